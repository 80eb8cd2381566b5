/*
 * Builds the JNDI environment tables that the application uses to open naming contexts. Each
 * method reads its values from the ResourceReader configuration under fixed keys and maps them
 * onto the standard javax.naming.Context keys. One table targets the service lookup context, the
 * other the LDAP directory, which also carries a principal and credentials.
 */
package cl.cds.security.common.facade;

import cl.cds.security.common.resource.ResourceReader;

import java.util.Properties;

import javax.naming.Context;

/**
 * 
 * Esta clase se encarga de informar todas las propiedades necesaria para la conexion del aplicativo
 * 
 */
public final class ResourceCommonFacade {

    /**
     * Configuration keys for the service lookup context; their text matches the standard JNDI
     * property names.
     */
    private static String SL_CONTEXT = "java.naming.factory.initial";
    private static String SL_PKG = "java.naming.factory.url.pkgs";
    private static String SL_PROVIDER = "java.naming.provider.url";

    /**
     * Prefixed with "ldap." so that the directory connection has its own entries, separate from
     * the service lookup ones.
     */
    private static String LDAP_CONTEXT = "ldap.java.naming.factory.initial";
    private static String LDAP_PROVIDER = "ldap.java.naming.provider.url";
    private static String LDAP_PRINCIPAL = "ldap.java.naming.security.principal";
    private static String LDAP_CREDENCIALS = "ldap.java.naming.security.credentials";

    /**
     * no se deja instanciar la clase
     */
    private ResourceCommonFacade() {
        super();
    }

    /**
     * Returns a new table on each call and sets the initial context factory, URL package prefixes
     * and provider URL.
     */
    public static Properties getPropertiesContext() {
        Properties context = new Properties();
        // Properties is a Hashtable, so a null value read from the configuration would make put
        // throw NullPointerException.
        context.put(Context.INITIAL_CONTEXT_FACTORY, ResourceReader
                .getInstance().getConfig().getString(SL_CONTEXT));

        context.put(Context.URL_PKG_PREFIXES, ResourceReader.getInstance()
                .getConfig().getString(SL_PKG));
        context.put(Context.PROVIDER_URL, ResourceReader.getInstance()
                .getConfig().getString(SL_PROVIDER));

        return context;
    }

    /**
     * Sets no URL package prefixes, but adds the principal and credentials used to authenticate
     * against the directory.
     */
    public static Properties getPropertiesContextLdap() {
        Properties context = new Properties();

        context.put(Context.INITIAL_CONTEXT_FACTORY, ResourceReader
                .getInstance().getConfig().getString(LDAP_CONTEXT));

        context.put(Context.PROVIDER_URL, ResourceReader.getInstance()
                .getConfig().getString(LDAP_PROVIDER));

        context.put(Context.SECURITY_PRINCIPAL, ResourceReader.getInstance()
                .getConfig().getString(LDAP_PRINCIPAL));

        context.put(Context.SECURITY_CREDENTIALS, ResourceReader.getInstance()
                .getConfig().getString(LDAP_CREDENCIALS));

        return context;
    }
}
