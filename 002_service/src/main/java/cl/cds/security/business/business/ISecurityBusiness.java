/*
 * Declares the security operations on accesses, roles, users and passwords, all taking a Context
 * that carries the calling user. SecurityBusiness implements them over iBATIS, and it records that
 * user as creator or modifier whenever a save writes a row. The find methods take an example
 * object and return raw Lists. The delete methods that return Boolean report FALSE when a usage
 * check blocks the deletion.
 */
package cl.cds.security.business.business;

import cl.cds.security.common.enums.ApplicationEnum;
import cl.cds.security.domain.base.Context;
import cl.cds.security.domain.security.Access;
import cl.cds.security.domain.security.Password;
import cl.cds.security.domain.security.Rol;
import cl.cds.security.domain.security.User;

import java.util.List;

/**
 * Negocio de seguridad: accesos, roles, usuarios y claves
 */
public interface ISecurityBusiness {

    public Access getAccessById(Context context, Long accessId) throws Exception;

    /**
     * The fields set on the example act as the search criteria, and the matches come back as a raw
     * List of domain objects.
     */
    public List findAccess(Context context, Access access) throws Exception;

    public List findAccess(Context context, ApplicationEnum application) throws Exception;

    public List getAllAccess(Context context) throws Exception;

    public void saveAccess(Context context, Access access) throws Exception;

    public Boolean deleteAccess(Context context, Long accessId) throws Exception;

    /**
     * When cascade is TRUE, the implementation skips the in-use check and also removes child
     * accesses and their role links.
     */
    public Boolean deleteAccess(Context context, Long accessId, Boolean cascade) throws Exception;

    /**
     * Returns TRUE when the statement counts at least one matching row for this username and
     * access id.
     */
    public Boolean checkAccess(Context context, String username, Long accessId) throws Exception;

    public Rol getRoleById(Context context, Long roleId) throws Exception;

    public List findRole(Context context, Rol role) throws Exception;

    public List getAllRole(Context context) throws Exception;

    public void saveRole(Context context, Rol role) throws Exception;

    public Boolean deleteRole(Context context, Long roleId) throws Exception;

    public Boolean checkRole(Context context, String username, Long roleId) throws Exception;

    public User getUserById(Context context, Long userId) throws Exception;

    public User getUserByName(Context context, String name) throws Exception;

    public List findUser(Context context, User user) throws Exception;

    public List getAllUser(Context context) throws Exception;

    public void saveUser(Context context, User user) throws Exception;

    public void deleteUser(Context context, Long userId) throws Exception;

    public List findAccessByUser(Context context, ApplicationEnum application, String username) throws Exception;

    /**
     * Reads users from the LDAP directory instead of the database and returns UserDTO objects, not
     * User.
     */
    public List getAllUserAD(Context context) throws Exception;

    /**
     * Always stores the password as a new row stamped with the current date.
     */
    public void changePassword(Context context, Password password) throws Exception;

    public Boolean checkPassword(Context context, Password password) throws Exception;
}
