/*
 * Exercises the ISecurity service end to end from a client: each test saves accesses, roles, users
 * or passwords, then reads them back and checks stored values, ordering, cascades and refusals.
 * The save helpers store an object and then fetch it again by example or by name, because only the
 * fetched copy carries the id assigned on save. All tests share one database, so each uses its own
 * code prefix, filters lists through codes, and compares totals as lower bounds rather than exact
 * counts.
 */
package cl.cds.security.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import cl.cds.security.common.enums.ApplicationEnum;
import cl.cds.security.common.enums.ImageEnum;
import cl.cds.security.common.enums.ServiceEnum;
import cl.cds.security.common.exception.ServiceLocatorException;
import cl.cds.security.common.sl.ServiceLocator;
import cl.cds.security.dto.base.ContextDTO;
import cl.cds.security.dto.security.AccessDTO;
import cl.cds.security.dto.security.PasswordDTO;
import cl.cds.security.dto.security.RolDTO;
import cl.cds.security.dto.security.UserDTO;
import cl.cds.security.service.iface.ISecurity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.junit.Before;
import org.junit.Test;

/**
 * Los trabajos del servicio, desde un cliente, con el contenedor dentro de la JVM (jndi.properties)
 */
public class SecurityServiceTest {

    private ISecurity security;

    /**
     * Every call reuses this context; lookup sets its user to admin, which the tests expect to
     * find back as creator and change user.
     */
    private ContextDTO context = new ContextDTO();

    @Before
    public void lookup() throws Exception {
        security = (ISecurity) ServiceLocator.getService(ServiceEnum.SECURITY);
        context.setUsername("admin");
    }

    private AccessDTO saveAccess(String code, ApplicationEnum application, int order, Long fatherAccessId, boolean active) throws Exception {
        AccessDTO access = new AccessDTO();
        access.setCode(code);
        access.setName("Menu " + code);
        access.setActive(Boolean.valueOf(active));
        access.setButton(Boolean.FALSE);
        access.setOrder(new Integer(order));
        access.setFatherAccessId(fatherAccessId);
        access.setApplicationEnum(application);
        access.setImageEnum(ImageEnum.SAVE);
        security.saveAccess(context, access);
        // get(0) takes the first match for the example, so each test gives its accesses codes that
        // no other test saves.
        return (AccessDTO) security.findAccess(context, access).get(0);
    }

    private RolDTO saveRole(String code, List accesses) throws Exception {
        RolDTO role = new RolDTO();
        role.setCode(code);
        role.setName("Rol " + code);
        role.setAssociatedAccess(accesses);
        security.saveRole(context, role);
        return (RolDTO) security.findRole(context, role).get(0);
    }

    private UserDTO saveUser(String name, List roles) throws Exception {
        UserDTO user = new UserDTO();
        user.setName(name);
        user.setLdapName("CN=" + name);
        user.setAssociatedRoles(roles);
        security.saveUser(context, user);
        return security.getUserByName(context, name);
    }

    /** los codigos de la lista que empiezan con prefix: las pruebas comparten la base */
    private static List codes(List accesses, String prefix) {
        // The result keeps the service's order, so comparing it with a list also checks ordering.
        // An empty prefix keeps every code, since every string starts with it.
        List codes = new ArrayList();
        for (int i = 0; i < accesses.size(); i++) {
            String code = ((AccessDTO) accesses.get(i)).getCode();
            if (code.startsWith(prefix)) {
                codes.add(code);
            }
        }
        return codes;
    }

    @Test
    public void accessesAreSavedReadAndUpdated() throws Exception {
        AccessDTO menu = saveAccess("ACC-MENU", ApplicationEnum.SMS, 2, null, true);
        AccessDTO item = saveAccess("ACC-ITEM", ApplicationEnum.SMS, 1, menu.getId(), true);

        AccessDTO read = security.getAccessById(context, item.getId());
        assertEquals("Menu ACC-ITEM", read.getName());
        assertEquals(menu.getId(), read.getFatherAccessId());
        assertEquals(ApplicationEnum.SMS, read.getApplicationEnum());
        assertEquals(ImageEnum.SAVE, read.getImageEnum());
        assertEquals("admin", read.getCreatorUser());
        // The item comes first although it was saved second: it has order 1 and the menu has order
        // 2, so the list is expected to be sorted by order, not by insertion.
        assertEquals(Arrays.asList(new String[] {"ACC-ITEM", "ACC-MENU"}), codes(security.findAccess(context, ApplicationEnum.SMS), "ACC-"));
        assertEquals(2, codes(security.getAllAccess(context), "ACC-").size());

        read.setName("Renombrado");
        // Saving an object that already has an id is expected to update it: the name changes, the
        // change user is set and the count stays at 2.
        security.saveAccess(context, read);
        read = security.getAccessById(context, item.getId());
        assertEquals("Renombrado", read.getName());
        assertEquals("admin", read.getChangeUser());
        assertEquals(2, codes(security.findAccess(context, ApplicationEnum.SMS), "ACC-").size());
    }

    @Test
    public void deleteAccessIsRefusedWhileInUseAndCascades() throws Exception {
        AccessDTO father = saveAccess("DEL-FATHER", ApplicationEnum.MHE, 1, null, true);
        AccessDTO child = saveAccess("DEL-CHILD", ApplicationEnum.MHE, 2, father.getId(), true);
        AccessDTO grandchild = saveAccess("DEL-GRANDCHILD", ApplicationEnum.MHE, 3, child.getId(), true);
        RolDTO role = saveRole("DEL-ROL", Collections.singletonList(grandchild));

        // The father still has a child, so the plain delete is expected to answer FALSE. With
        // FALSE as the third argument, the grandchild is refused too, because a role holds it, and
        // all three entries remain.
        assertEquals(Boolean.FALSE, security.deleteAccess(context, father.getId()));
        assertEquals(Boolean.FALSE, security.deleteAccess(context, grandchild.getId(), Boolean.FALSE));
        assertEquals(3, codes(security.findAccess(context, ApplicationEnum.MHE), "DEL-").size());

        // With TRUE, the whole chain under the father is expected to go, and the role is left with
        // an empty access list.
        assertEquals(Boolean.TRUE, security.deleteAccess(context, father.getId(), Boolean.TRUE));
        assertTrue(codes(security.getAllAccess(context), "DEL-").isEmpty());
        assertTrue(security.getRoleById(context, role.getId()).getAssociatedAccess().isEmpty());
    }

    @Test
    public void rolesKeepTheirAccessesAndAreNotDeletedWhileHeld() throws Exception {
        AccessDTO first = saveAccess("ROL-A", ApplicationEnum.SECURITY, 1, null, true);
        AccessDTO second = saveAccess("ROL-B", ApplicationEnum.SECURITY, 2, null, true);
        RolDTO role = saveRole("ROL-1", Arrays.asList(new AccessDTO[] {first, second}));
        assertEquals(Arrays.asList(new String[] {"ROL-A", "ROL-B"}), codes(security.getRoleById(context, role.getId()).getAssociatedAccess(), ""));

        // Replacing the list and saving again is expected to drop the link to ROL-A rather than
        // add to the old links.
        role.setAssociatedAccess(Collections.singletonList(second));
        security.saveRole(context, role);
        assertEquals(Collections.singletonList("ROL-B"), codes(security.getRoleById(context, role.getId()).getAssociatedAccess(), ""));
        assertTrue(security.getAllRole(context).size() >= 1);

        UserDTO user = saveUser("rol.holder", Collections.singletonList(role));
        // A role held by a user is refused. Once that user is deleted, the role can be deleted,
        // while its accesses stay.
        assertEquals(Boolean.FALSE, security.deleteRole(context, role.getId()));
        assertNotNull(security.getRoleById(context, role.getId()));

        security.deleteUser(context, user.getId());
        assertEquals(Boolean.TRUE, security.deleteRole(context, role.getId()));
        assertNull(security.getRoleById(context, role.getId()));
        assertEquals(2, codes(security.findAccess(context, ApplicationEnum.SECURITY), "ROL-").size());
    }

    @Test
    public void usersKeepTheirRolesAndAreDeleted() throws Exception {
        // A null access list is accepted when saving a role.
        RolDTO role = saveRole("USR-ROL", null);
        UserDTO user = saveUser("jperez", Collections.singletonList(role));

        UserDTO read = security.getUserById(context, user.getId());
        assertEquals("CN=jperez", read.getLdapName());
        assertEquals("USR-ROL", ((RolDTO) read.getAssociatedRoles().get(0)).getCode());
        // An example with only ldapName set is expected to find exactly the one user saved with
        // it.
        UserDTO example = new UserDTO();
        example.setLdapName("CN=jperez");
        assertEquals(1, security.findUser(context, example).size());
        assertTrue(security.getAllUser(context).size() >= 1);

        security.deleteUser(context, user.getId());
        assertNull(security.getUserByName(context, "jperez"));
    }

    @Test
    public void userMenuHoldsTheActiveAccessesOfItsRoles() throws Exception {
        // Worked case for the user menu. The operator role holds MENU-2, the inactive MENU-OFF and
        // the SMS entry; the supervisor role holds MENU-1 and MENU-2. The MHE menu is expected as
        // MENU-1 then MENU-2: the inactive and other-application entries drop out, MENU-2 appears
        // once although both roles hold it, and order 10 comes before 20 although MENU-1 was saved
        // later.
        AccessDTO second = saveAccess("MENU-2", ApplicationEnum.MHE, 20, null, true);
        AccessDTO first = saveAccess("MENU-1", ApplicationEnum.MHE, 10, null, true);
        AccessDTO inactive = saveAccess("MENU-OFF", ApplicationEnum.MHE, 5, null, false);
        AccessDTO other = saveAccess("MENU-SMS", ApplicationEnum.SMS, 1, null, true);
        RolDTO operator = saveRole("MENU-OPER", Arrays.asList(new AccessDTO[] {second, inactive, other}));
        RolDTO supervisor = saveRole("MENU-SUP", Arrays.asList(new AccessDTO[] {first, second}));
        RolDTO unused = saveRole("MENU-NONE", null);
        saveUser("menu.user", Arrays.asList(new RolDTO[] {operator, supervisor}));

        assertEquals(Arrays.asList(new String[] {"MENU-1", "MENU-2"}), codes(security.findAccessByUser(context, ApplicationEnum.MHE, "menu.user"), ""));
        // An unknown user gets an empty list, not null.
        assertTrue(security.findAccessByUser(context, ApplicationEnum.MHE, "nobody").isEmpty());

        assertEquals(Boolean.TRUE, security.checkAccess(context, "menu.user", first.getId()));
        assertEquals(Boolean.FALSE, security.checkAccess(context, "other.user", first.getId()));
        assertEquals(Boolean.TRUE, security.checkRole(context, "menu.user", supervisor.getId()));
        assertEquals(Boolean.FALSE, security.checkRole(context, "menu.user", unused.getId()));
    }

    @Test
    public void onlyTheLatestPasswordIsValid() throws Exception {
        UserDTO user = saveUser("pwd.user", null);
        PasswordDTO password = new PasswordDTO();
        password.setUserId(user.getId());
        password.setPassword("secreta");
        // No password has been set yet, so the check is expected to fail.
        assertEquals(Boolean.FALSE, security.checkPassword(context, password));

        security.changePassword(context, password);
        assertEquals(Boolean.TRUE, security.checkPassword(context, password));
        password.setPassword("nueva");
        security.changePassword(context, password);

        assertEquals(Boolean.TRUE, security.checkPassword(context, password));
        password.setPassword("secreta");
        // After the second change, the first password no longer passes.
        assertEquals(Boolean.FALSE, security.checkPassword(context, password));
    }

    @Test
    public void aWrongNameIsNotFound() throws Exception {
        try {
            ServiceLocator.getService("cl.cds.security.service.iface.Unknown");
            fail();
        } catch (ServiceLocatorException e) {
            // indexOf above zero requires the name to appear in the message, but not at its very
            // start.
            assertTrue(e.getMessage().indexOf("Unknown") > 0);
        }
    }
}
