/*
 * Checks getAllUserAD against a live LDAP listener. An in-memory UnboundID server is started at
 * the address, base DN and bind account named in the configured LDAP context properties, loaded
 * from an LDIF file, and then queried through the service locator. The second test calls the same
 * method with nothing listening and expects null rather than an exception.
 */
package cl.cds.security.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import cl.cds.security.common.enums.ServiceEnum;
import cl.cds.security.common.facade.ResourceCommonFacade;
import cl.cds.security.common.sl.ServiceLocator;
import cl.cds.security.dto.base.ContextDTO;
import cl.cds.security.dto.security.UserDTO;
import cl.cds.security.service.iface.ISecurity;

import java.util.List;
import java.util.Properties;

import javax.naming.Context;

import org.junit.Test;

import com.unboundid.ldap.listener.InMemoryDirectoryServer;
import com.unboundid.ldap.listener.InMemoryDirectoryServerConfig;
import com.unboundid.ldap.listener.InMemoryListenerConfig;
import com.unboundid.ldap.sdk.LDAPURL;

/**
 * getAllUserAD contra el directorio de reemplazo (stubs/users.ldif) en el puerto de la configuracion
 */
public class DirectoryUsersTest {

    private List getAllUserAD() throws Exception {
        ISecurity security = (ISecurity) ServiceLocator.getService(ServiceEnum.SECURITY);
        return security.getAllUserAD(new ContextDTO());
    }

    @Test
    public void directoryUsersComeSortedByName() throws Exception {
        Properties ldap = ResourceCommonFacade.getPropertiesContextLdap();
        LDAPURL url = new LDAPURL(ldap.getProperty(Context.PROVIDER_URL));
        InMemoryDirectoryServerConfig config = new InMemoryDirectoryServerConfig(url.getBaseDN());
        config.setListenerConfigs(InMemoryListenerConfig.createLDAPConfig("ldap", url.getPort()));
        config.addAdditionalBindCredentials(ldap.getProperty(Context.SECURITY_PRINCIPAL), ldap.getProperty(Context.SECURITY_CREDENTIALS));
        // A null schema turns off schema checking, so the LDIF entries load whatever object
        // classes and attributes they use.
        config.setSchema(null);
        InMemoryDirectoryServer server = new InMemoryDirectoryServer(config);
        // Passing true clears any existing entries before the import; the path is resolved from
        // the working directory, one level up.
        server.importFromLDIF(true, "../stubs/users.ldif");
        server.startListening();
        try {
            List users = getAllUserAD();
            assertEquals(3, users.size());
            String[] names = {"amunoz", "cvaldes", "projas"};
            for (int i = 0; i < names.length; i++) {
                assertEquals(names[i], ((UserDTO) users.get(i)).getName());
            }
            assertEquals("Ana Munoz", ((UserDTO) users.get(0)).getLdapName());
        } finally {
            // Shutting down in finally frees the port even when an assertion fails. The
            // null-answer test needs this, because a server left running on that port would answer
            // it.
            server.shutDown(true);
        }
    }

    @Test
    public void directoryDownAnswersNull() throws Exception {
        assertNull(getAllUserAD());
    }
}
