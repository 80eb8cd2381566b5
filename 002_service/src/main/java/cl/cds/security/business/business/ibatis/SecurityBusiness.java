/*
 * Implements the security business with iBATIS SqlMaps. The database operations build an example
 * object or a parameter map and run a named mapped statement, so the filtering itself lives in the
 * SQL map configured by security/sqlMapConfig.xml. One lazily created instance holds the single
 * SqlMapClient. The multi-step writes wrap their statements in startTransaction and
 * commitTransaction, with endTransaction in a finally block, so a return or exception before the
 * commit leaves the work uncommitted. Directory users come from a JNDI LDAP search instead of the
 * database.
 */
package cl.cds.security.business.business.ibatis;

import cl.cds.security.business.business.ISecurityBusiness;
import cl.cds.security.common.comparator.UserLdapComparator;
import cl.cds.security.common.enums.ApplicationEnum;
import cl.cds.security.common.facade.ResourceCommonFacade;
import cl.cds.security.domain.base.BaseDomain;
import cl.cds.security.domain.base.Context;
import cl.cds.security.domain.security.Access;
import cl.cds.security.domain.security.Password;
import cl.cds.security.domain.security.Rol;
import cl.cds.security.domain.security.User;
import cl.cds.security.dto.security.UserDTO;

import java.io.IOException;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import javax.naming.NamingEnumeration;
import javax.naming.directory.Attributes;
import javax.naming.directory.DirContext;
import javax.naming.directory.InitialDirContext;
import javax.naming.directory.SearchControls;
import javax.naming.directory.SearchResult;

import org.apache.commons.collections.IteratorUtils;

import com.ibatis.common.resources.Resources;
import com.ibatis.sqlmap.client.SqlMapClient;
import com.ibatis.sqlmap.client.SqlMapClientBuilder;

/**
 * Implementacion del negocio de seguridad con iBATIS SqlMaps
 */
public class SecurityBusiness implements ISecurityBusiness {

    /**
     * The constructor reads this classpath resource. If the file is missing or unreadable,
     * getInstance throws IllegalStateException.
     */
    private static final String SQL_MAP_CONFIG = "security/sqlMapConfig.xml";

    private static SecurityBusiness ourInstance;

    /**
     * Shared by every call on the singleton. iBATIS ties the transactions started on it to the
     * calling thread.
     */
    private SqlMapClient sqlMap;

    private SecurityBusiness() throws IOException {
        sqlMap = SqlMapClientBuilder.buildSqlMapClient(Resources.getResourceAsReader(SQL_MAP_CONFIG));
    }

    /**
     * The method is synchronized, so concurrent first calls build only one SqlMapClient.
     */
    public static synchronized SecurityBusiness getInstance() {
        if (ourInstance == null) {
            try {
                ourInstance = new SecurityBusiness();
            } catch (IOException e) {
                throw new IllegalStateException("Error to read : " + SQL_MAP_CONFIG);
            }
        }
        return ourInstance;
    }

    // ACCESOS

    public Access getAccessById(Context context, Long accessId) throws Exception {
        Access access = new Access();
        access.setId(accessId);
        // Sets only the id on the example. queryForObject returns null when no row matches.
        return (Access) sqlMap.queryForObject("findAccess", access);
    }

    public List findAccess(Context context, Access access) throws Exception {
        return sqlMap.queryForList("findAccess", access);
    }

    public List findAccess(Context context, ApplicationEnum application) throws Exception {
        Access access = new Access();
        access.setApplicationEnum(application);
        return findAccess(context, access);
    }

    public List getAllAccess(Context context) throws Exception {
        // Passes an Access with no criteria set, so the result is whatever findAccess returns
        // without filters.
        return findAccess(context, new Access());
    }

    public void saveAccess(Context context, Access access) throws Exception {
        save(context, access, "Access");
    }

    public Boolean deleteAccess(Context context, Long accessId) throws Exception {
        // Delegates with cascade FALSE, so an access that counts as in use is kept and the call
        // returns FALSE.
        return deleteAccess(context, accessId, Boolean.FALSE);
    }

    /**
     * Sin cascada, solo se elimina el acceso que ningun rol tiene y que no es padre de otro
     */
    public Boolean deleteAccess(Context context, Long accessId, Boolean cascade) throws Exception {
        sqlMap.startTransaction();
        try {
            // The in-use check runs for any cascade value other than TRUE, including null. A
            // positive count returns FALSE without committing, and endTransaction discards the
            // transaction.
            if (!Boolean.TRUE.equals(cascade) && count("countAccessInUse", accessId) > 0) {
                return Boolean.FALSE;
            }
            deleteAccessTree(accessId);
            sqlMap.commitTransaction();
            return Boolean.TRUE;
        } finally {
            sqlMap.endTransaction();
        }
    }

    /**
     * Deletes depth-first: it fetches the accesses whose father is this id, recurses into each
     * one, and only then deletes this access. For example, with 1 as parent of 2 and 2 as parent
     * of 3, the access rows go in the order 3, 2, 1.
     */
    private void deleteAccessTree(Long accessId) throws SQLException {
        Access example = new Access();
        example.setFatherAccessId(accessId);
        Iterator children = sqlMap.queryForList("findAccess", example).iterator();
        while (children.hasNext()) {
            deleteAccessTree(((Access) children.next()).getId());
        }
        // Removes the role links to this access before the access row itself.
        sqlMap.delete("deleteRolAccessByAccess", accessId);
        sqlMap.delete("deleteAccess", accessId);
    }

    public Boolean checkAccess(Context context, String username, Long accessId) throws Exception {
        Map parameters = new HashMap();
        parameters.put("username", username);
        parameters.put("accessId", accessId);
        // Any count above zero means the user has the access.
        return Boolean.valueOf(count("checkAccess", parameters) > 0);
    }

    // ROLES

    public Rol getRoleById(Context context, Long roleId) throws Exception {
        Rol role = new Rol();
        role.setId(roleId);
        return (Rol) sqlMap.queryForObject("findRole", role);
    }

    public List findRole(Context context, Rol role) throws Exception {
        return sqlMap.queryForList("findRole", role);
    }

    public List getAllRole(Context context) throws Exception {
        return findRole(context, new Rol());
    }

    public void saveRole(Context context, Rol role) throws Exception {
        // Saves the role and then replaces its role-access links with the role's associated
        // accesses.
        save(context, role, "Rol", "RolAccess", role.getAssociatedAccess());
    }

    /**
     * Un rol que algun usuario tiene no se elimina
     */
    public Boolean deleteRole(Context context, Long roleId) throws Exception {
        sqlMap.startTransaction();
        try {
            // A role still assigned to a user is not deleted. The FALSE return skips the commit.
            if (count("countUserRolByRol", roleId) > 0) {
                return Boolean.FALSE;
            }
            // Removes the role's access links before the role row.
            sqlMap.delete("deleteRolAccess", roleId);
            sqlMap.delete("deleteRol", roleId);
            sqlMap.commitTransaction();
            return Boolean.TRUE;
        } finally {
            sqlMap.endTransaction();
        }
    }

    public Boolean checkRole(Context context, String username, Long roleId) throws Exception {
        Map parameters = new HashMap();
        parameters.put("username", username);
        parameters.put("roleId", roleId);
        return Boolean.valueOf(count("checkRole", parameters) > 0);
    }

    // USUARIOS

    public User getUserById(Context context, Long userId) throws Exception {
        User user = new User();
        user.setId(userId);
        return (User) sqlMap.queryForObject("findUser", user);
    }

    public User getUserByName(Context context, String name) throws Exception {
        User user = new User();
        user.setName(name);
        return (User) sqlMap.queryForObject("findUser", user);
    }

    public List findUser(Context context, User user) throws Exception {
        return sqlMap.queryForList("findUser", user);
    }

    public List getAllUser(Context context) throws Exception {
        return findUser(context, new User());
    }

    public void saveUser(Context context, User user) throws Exception {
        // Saves the user and then replaces its user-role links with the associated roles.
        save(context, user, "User", "UserRol", user.getAssociatedRoles());
    }

    public void deleteUser(Context context, Long userId) throws Exception {
        sqlMap.startTransaction();
        try {
            // Deletes the rows that reference the user, its role links and its passwords, before
            // the user row, all in one transaction.
            sqlMap.delete("deleteUserRol", userId);
            sqlMap.delete("deletePasswordByUser", userId);
            sqlMap.delete("deleteUser", userId);
            sqlMap.commitTransaction();
        } finally {
            sqlMap.endTransaction();
        }
    }

    /**
     * Los accesos activos de la aplicacion que el usuario tiene por alguno de sus roles
     */
    public List findAccessByUser(Context context, ApplicationEnum application, String username) throws Exception {
        Map parameters = new HashMap();
        // Passes the enum's integer value in the map. A null application throws
        // NullPointerException here.
        parameters.put("application", new Integer(application.getValue()));
        parameters.put("username", username);
        return sqlMap.queryForList("findAccessByUser", parameters);
    }

    /**
     * Los usuarios del directorio (Active Directory), ordenados por nombre
     */
    public List getAllUserAD(Context context) throws Exception {
        // The JNDI environment comes from ResourceCommonFacade, and the context is closed in the
        // finally block.
        DirContext dirContext = new InitialDirContext(ResourceCommonFacade.getPropertiesContextLdap());
        try {
            SearchControls controls = new SearchControls();
            controls.setSearchScope(SearchControls.SUBTREE_SCOPE);
            // The empty name searches the whole subtree under the configured context for entries
            // of objectClass user.
            NamingEnumeration results = dirContext.search("", "(objectClass=user)", controls);
            List users = new ArrayList();
            while (results.hasMore()) {
                Attributes attributes = ((SearchResult) results.next()).getAttributes();
                UserDTO user = new UserDTO();
                // An entry without sAMAccountName or cn makes attributes.get return null, which
                // throws NullPointerException.
                user.setName((String) attributes.get("sAMAccountName").get());
                user.setLdapName((String) attributes.get("cn").get());
                users.add(user);
            }
            // The order comes from UserLdapComparator, applied after every entry has been read.
            Collections.sort(users, new UserLdapComparator());
            return users;
        } finally {
            dirContext.close();
        }
    }

    // CLAVES

    public void changePassword(Context context, Password password) throws Exception {
        // Clearing the id forces save to insert, so every change adds a row and the earlier ones
        // remain.
        password.setId(null);
        password.setFecha(new Date());
        save(context, password, "Password");
    }

    /**
     * La clave es valida cuando es igual a la ultima registrada del usuario
     */
    public Boolean checkPassword(Context context, Password password) throws Exception {
        // Takes the value that getLastPassword returns for the user and compares it with a
        // case-sensitive equals. If no value is stored, the result is FALSE.
        String last = (String) sqlMap.queryForObject("getLastPassword", password.getUserId());
        return Boolean.valueOf(last != null && last.equals(password.getPassword()));
    }

    /**
     * Inserta la entidad si no tiene id, si no la actualiza, registrando quien y cuando
     */
    private void save(Context context, BaseDomain domain, String entity) throws SQLException {
        // A null id means the entity is new. The statement name is built from the prefix and the
        // entity, for example insertAccess or updateAccess, and only the matching audit pair is
        // stamped.
        if (domain.getId() == null) {
            domain.setCreatorUser(context.getUsername());
            domain.setCreationDate(new Date());
            sqlMap.insert("insert" + entity, domain);
        } else {
            domain.setChangeUser(context.getUsername());
            domain.setModificationDate(new Date());
            sqlMap.update("update" + entity, domain);
        }
    }

    /**
     * Guarda la entidad y sus relaciones pasan a ser exactamente las de la lista, en una transaccion
     */
    private void save(Context context, BaseDomain domain, String entity, String link, List associated) throws SQLException {
        // Runs the entity save and the link replacement in one transaction. For example, role 7
        // with accesses 3 and 5 deletes all of role 7's links and then inserts {ownerId 7,
        // linkedId 3} and {ownerId 7, linkedId 5}.
        sqlMap.startTransaction();
        try {
            save(context, domain, entity);
            // For a new entity, this reads the id that the insert statement left on the object.
            sqlMap.delete("delete" + link, domain.getId());
            // A null list yields an empty iterator, so the saved entity ends with no links. A
            // duplicate element inserts its row twice.
            Iterator iter = IteratorUtils.getIterator(associated);
            while (iter.hasNext()) {
                Map row = new HashMap();
                row.put("ownerId", domain.getId());
                row.put("linkedId", ((BaseDomain) iter.next()).getId());
                sqlMap.insert("insert" + link, row);
            }
            sqlMap.commitTransaction();
        } finally {
            sqlMap.endTransaction();
        }
    }

    private int count(String statement, Object parameter) throws SQLException {
        // The statement must return an Integer. A null result throws NullPointerException on
        // intValue.
        return ((Integer) sqlMap.queryForObject(statement, parameter)).intValue();
    }
}
