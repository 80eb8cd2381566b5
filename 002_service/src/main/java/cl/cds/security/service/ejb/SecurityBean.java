/*
 * Remote session bean that gives DTO-based clients access, role, user and password operations.
 * Each business method takes the same path: it gets the ISecurityBusiness instance from
 * SecurityBeanFactory, converts the ContextDTO and any entity DTO into domain objects with
 * Transformer, delegates the call, and maps domain results back with TransformerDTO. No state is
 * kept between calls, so the methods can be called in any order and on any pooled instance. Most
 * methods rethrow any Exception as a RemoteException that carries the original as its cause.
 */
package cl.cds.security.service.ejb;

import cl.cds.security.business.business.ISecurityBusiness;
import cl.cds.security.common.enums.ApplicationEnum;
import cl.cds.security.domain.base.Context;
import cl.cds.security.domain.security.Access;
import cl.cds.security.domain.security.Password;
import cl.cds.security.domain.security.Rol;
import cl.cds.security.domain.security.User;
import cl.cds.security.dto.base.ContextDTO;
import cl.cds.security.dto.security.AccessDTO;
import cl.cds.security.dto.security.PasswordDTO;
import cl.cds.security.dto.security.RolDTO;
import cl.cds.security.dto.security.UserDTO;
import cl.cds.security.service.factory.SecurityBeanFactory;
import cl.cds.security.service.util.security.Transformer;
import cl.cds.security.service.util.security.TransformerDTO;

import java.rmi.RemoteException;
import java.util.List;

import javax.ejb.CreateException;
import javax.ejb.EJBException;
import javax.ejb.SessionBean;
import javax.ejb.SessionContext;

/**
 * This is the bean class for the SecurityBean enterprise bean.
 */
public class SecurityBean implements SessionBean {

    /**
     * The bean declares no fields, so the container callbacks have nothing to create, store,
     * passivate or release.
     */
    public void ejbCreate() throws CreateException {
    }

    /**
     * The session context is discarded, so none of the methods below read caller or transaction
     * information from the container.
     */
    public void setSessionContext(SessionContext sessionContext) throws EJBException {
    }

    public void ejbRemove() throws EJBException {
    }

    public void ejbActivate() throws EJBException {
    }

    public void ejbPassivate() throws EJBException {
    }

    /**
     * The business object is looked up on every call instead of being held in a field, which keeps
     * the bean stateless across passivation and activation.
     */
    public AccessDTO getAccessById(ContextDTO contextDTO, Long id) throws RemoteException {
        try {
            ISecurityBusiness securityBusiness = SecurityBeanFactory.getInstance().getSecurityBusiness();
            Context context = Transformer.convert(contextDTO);
            Access access = securityBusiness.getAccessById(context, id);
            return TransformerDTO.convert(access);
        } catch (Exception e) {
            // Catching Exception covers runtime failures as well as checked ones, for example a
            // converter failing on a null DTO. The client always receives the same fixed message
            // and must read the cause to learn what went wrong.
            throw new RemoteException("Error : ", e);
        }
    }

    /**
     * This is a query by example: the AccessDTO is converted into a domain Access and passed as
     * the filter. The raw List that comes back holds domain objects until convertAccessList maps
     * it, so callers get AccessDTOs and must cast the elements.
     */
    public List findAccess(ContextDTO contextDTO, AccessDTO accessDTO) throws RemoteException {
        try {
            ISecurityBusiness securityBusiness = SecurityBeanFactory.getInstance().getSecurityBusiness();
            Context context = Transformer.convert(contextDTO);
            Access access = Transformer.convert(accessDTO);
            List accessList = securityBusiness.findAccess(context, access);
            return TransformerDTO.convertAccessList(accessList);
        } catch (Exception e) {
            throw new RemoteException("Error : ", e);
        }
    }

    /**
     * This overload filters by application. The ApplicationEnum belongs to the common layer and is
     * passed to the business layer as is, with no conversion.
     */
    public List findAccess(ContextDTO contextDTO, ApplicationEnum applicationEnum) throws RemoteException {
        try {
            ISecurityBusiness securityBusiness = SecurityBeanFactory.getInstance().getSecurityBusiness();
            Context context = Transformer.convert(contextDTO);
            List accessList = securityBusiness.findAccess(context, applicationEnum);
            return TransformerDTO.convertAccessList(accessList);
        } catch (Exception e) {
            throw new RemoteException("Error : ", e);
        }
    }

    /**
     * Returns every access visible in the converted context and uses the same list mapping as the
     * finders.
     */
    public List getAllAccess(ContextDTO contextDTO) throws RemoteException {
        try {
            ISecurityBusiness securityBusiness = SecurityBeanFactory.getInstance().getSecurityBusiness();
            Context context = Transformer.convert(contextDTO);
            List accessList = securityBusiness.getAllAccess(context);
            return TransformerDTO.convertAccessList(accessList);
        } catch (Exception e) {
            throw new RemoteException("Error : ", e);
        }
    }

    /**
     * There is no return value. Whether the Access is inserted or updated is left entirely to the
     * business layer.
     */
    public void saveAccess(ContextDTO contextDTO, AccessDTO accessDTO) throws RemoteException {
        try {
            ISecurityBusiness securityBusiness = SecurityBeanFactory.getInstance().getSecurityBusiness();
            Context context = Transformer.convert(contextDTO);
            Access access = Transformer.convert(accessDTO);
            securityBusiness.saveAccess(context, access);
        } catch (Exception e) {
            throw new RemoteException("Error : ", e);
        }
    }

    /**
     * The Boolean from the business layer is returned unchanged, so the client sees exactly the
     * value or null that deleteAccess produces.
     */
    public Boolean deleteAccess(ContextDTO contextDTO, Long id) throws RemoteException {
        try {
            ISecurityBusiness securityBusiness = SecurityBeanFactory.getInstance().getSecurityBusiness();
            Context context = Transformer.convert(contextDTO);
            return securityBusiness.deleteAccess(context, id);
        } catch (Exception e) {
            throw new RemoteException("Error : ", e);
        }
    }

    /**
     * The cascade flag is passed through untouched, and the business layer alone decides its
     * effect.
     */
    public Boolean deleteAccess(ContextDTO contextDTO, Long id, Boolean cascade) throws RemoteException {
        try {
            ISecurityBusiness securityBusiness = SecurityBeanFactory.getInstance().getSecurityBusiness();
            Context context = Transformer.convert(contextDTO);
            return securityBusiness.deleteAccess(context, id, cascade);
        } catch (Exception e) {
            throw new RemoteException("Error : ", e);
        }
    }

    /**
     * Reports whether the named user holds the access with the given id. The username is a plain
     * string and is not converted or checked here.
     */
    public Boolean checkAccess(ContextDTO contextDTO, String username, Long accessId) throws RemoteException {
        try {
            ISecurityBusiness securityBusiness = SecurityBeanFactory.getInstance().getSecurityBusiness();
            Context context = Transformer.convert(contextDTO);
            return securityBusiness.checkAccess(context, username, accessId);
        } catch (Exception e) {
            throw new RemoteException("Error : ", e);
        }
    }

    /**
     * The role methods mirror the access methods, using the Rol overloads of Transformer and
     * TransformerDTO. Java picks each overload from the static type of its argument.
     */
    public RolDTO getRoleById(ContextDTO contextDTO, Long id) throws RemoteException {
        try {
            ISecurityBusiness securityBusiness = SecurityBeanFactory.getInstance().getSecurityBusiness();
            Context context = Transformer.convert(contextDTO);
            Rol rol = securityBusiness.getRoleById(context, id);
            return TransformerDTO.convert(rol);
        } catch (Exception e) {
            throw new RemoteException("Error : ", e);
        }
    }

    /**
     * Role search by example. The RolDTO becomes the domain filter, and convertRoleList maps the
     * matches back.
     */
    public List findRole(ContextDTO contextDTO, RolDTO rolDTO) throws RemoteException {
        try {
            ISecurityBusiness securityBusiness = SecurityBeanFactory.getInstance().getSecurityBusiness();
            Context context = Transformer.convert(contextDTO);
            Rol rol = Transformer.convert(rolDTO);
            List roleList = securityBusiness.findRole(context, rol);
            return TransformerDTO.convertRoleList(roleList);
        } catch (Exception e) {
            throw new RemoteException("Error : ", e);
        }
    }

    /**
     * Returns every role for the context, mapped to DTOs the same way as findRole.
     */
    public List getAllRole(ContextDTO contextDTO) throws RemoteException {
        try {
            ISecurityBusiness securityBusiness = SecurityBeanFactory.getInstance().getSecurityBusiness();
            Context context = Transformer.convert(contextDTO);
            List roleList = securityBusiness.getAllRole(context);
            return TransformerDTO.convertRoleList(roleList);
        } catch (Exception e) {
            throw new RemoteException("Error : ", e);
        }
    }

    /**
     * Converts the RolDTO and saves it, returning nothing to the caller.
     */
    public void saveRole(ContextDTO contextDTO, RolDTO rolDTO) throws RemoteException {
        try {
            ISecurityBusiness securityBusiness = SecurityBeanFactory.getInstance().getSecurityBusiness();
            Context context = Transformer.convert(contextDTO);
            Rol rol = Transformer.convert(rolDTO);
            securityBusiness.saveRole(context, rol);
        } catch (Exception e) {
            throw new RemoteException("Error : ", e);
        }
    }

    /**
     * As with deleteAccess, the business layer's Boolean result is returned directly.
     */
    public Boolean deleteRole(ContextDTO contextDTO, Long id) throws RemoteException {
        try {
            ISecurityBusiness securityBusiness = SecurityBeanFactory.getInstance().getSecurityBusiness();
            Context context = Transformer.convert(contextDTO);
            return securityBusiness.deleteRole(context, id);
        } catch (Exception e) {
            throw new RemoteException("Error : ", e);
        }
    }

    /**
     * Reports whether the named user holds the role with the given id, using the same argument
     * handling as checkAccess.
     */
    public Boolean checkRole(ContextDTO contextDTO, String username, Long roleId) throws RemoteException {
        try {
            ISecurityBusiness securityBusiness = SecurityBeanFactory.getInstance().getSecurityBusiness();
            Context context = Transformer.convert(contextDTO);
            return securityBusiness.checkRole(context, username, roleId);
        } catch (Exception e) {
            throw new RemoteException("Error : ", e);
        }
    }

    /**
     * This lookup and the lookup by name both use TransformerDTO.convert(User), so the client gets
     * the same DTO shape either way.
     */
    public UserDTO getUserById(ContextDTO contextDTO, Long id) throws RemoteException {
        try {
            ISecurityBusiness securityBusiness = SecurityBeanFactory.getInstance().getSecurityBusiness();
            Context context = Transformer.convert(contextDTO);
            User user = securityBusiness.getUserById(context, id);
            return TransformerDTO.convert(user);
        } catch (Exception e) {
            throw new RemoteException("Error : ", e);
        }
    }

    /**
     * The name goes to the business layer as given, and matching rules such as case are decided
     * there.
     */
    public UserDTO getUserByName(ContextDTO contextDTO, String name) throws RemoteException {
        try {
            ISecurityBusiness securityBusiness = SecurityBeanFactory.getInstance().getSecurityBusiness();
            Context context = Transformer.convert(contextDTO);
            User user = securityBusiness.getUserByName(context, name);
            return TransformerDTO.convert(user);
        } catch (Exception e) {
            throw new RemoteException("Error : ", e);
        }
    }

    /**
     * User search by example, mapped back with convertUserList.
     */
    public List findUser(ContextDTO contextDTO, UserDTO userDTO) throws RemoteException {
        try {
            ISecurityBusiness securityBusiness = SecurityBeanFactory.getInstance().getSecurityBusiness();
            Context context = Transformer.convert(contextDTO);
            User user = Transformer.convert(userDTO);
            List userList = securityBusiness.findUser(context, user);
            return TransformerDTO.convertUserList(userList);
        } catch (Exception e) {
            throw new RemoteException("Error : ", e);
        }
    }

    /**
     * Returns every user for the context, mapped with the same list conversion as findUser.
     */
    public List getAllUser(ContextDTO contextDTO) throws RemoteException {
        try {
            ISecurityBusiness securityBusiness = SecurityBeanFactory.getInstance().getSecurityBusiness();
            Context context = Transformer.convert(contextDTO);
            List userList = securityBusiness.getAllUser(context);
            return TransformerDTO.convertUserList(userList);
        } catch (Exception e) {
            throw new RemoteException("Error : ", e);
        }
    }

    /**
     * Converts the UserDTO and saves it, returning nothing to the caller.
     */
    public void saveUser(ContextDTO contextDTO, UserDTO userDTO) throws RemoteException {
        try {
            ISecurityBusiness securityBusiness = SecurityBeanFactory.getInstance().getSecurityBusiness();
            Context context = Transformer.convert(contextDTO);
            User user = Transformer.convert(userDTO);
            securityBusiness.saveUser(context, user);
        } catch (Exception e) {
            throw new RemoteException("Error : ", e);
        }
    }

    /**
     * Unlike deleteAccess and deleteRole, this returns void, so the client learns of a failure
     * only through the RemoteException.
     */
    public void deleteUser(ContextDTO contextDTO, Long id) throws RemoteException {
        try {
            ISecurityBusiness securityBusiness = SecurityBeanFactory.getInstance().getSecurityBusiness();
            Context context = Transformer.convert(contextDTO);
            securityBusiness.deleteUser(context, id);
        } catch (Exception e) {
            throw new RemoteException("Error : ", e);
        }
    }

    /**
     * Lists the access entries of one user within one application. The enum and the name are
     * passed through unconverted.
     */
    public List findAccessByUser(ContextDTO contextDTO, ApplicationEnum applicationEnum, String name) throws RemoteException {
        try {
            ISecurityBusiness securityBusiness = SecurityBeanFactory.getInstance().getSecurityBusiness();
            Context context = Transformer.convert(contextDTO);
            List accessList = securityBusiness.findAccessByUser(context, applicationEnum, name);
            return TransformerDTO.convertAccessList(accessList);
        } catch (Exception e) {
            throw new RemoteException("Error : ", e);
        }
    }

    public List getAllUserAD(ContextDTO contextDTO) throws RemoteException {
        try {
            ISecurityBusiness securityBusiness = SecurityBeanFactory.getInstance().getSecurityBusiness();
            Context context = Transformer.convert(contextDTO);
            // The business result goes back to the client as is, without any TransformerDTO
            // mapping, so its elements are whatever type the business layer builds.
            return securityBusiness.getAllUserAD(context);
        } catch (Exception e) {
        }
        return null;
    }

    /**
     * The PasswordDTO is converted into a domain Password before delegation. Validation of old and
     * new values happens in the business layer.
     */
    public void changePassword(ContextDTO contextDTO, PasswordDTO passwordDTO) throws RemoteException {
        try {
            ISecurityBusiness securityBusiness = SecurityBeanFactory.getInstance().getSecurityBusiness();
            Context context = Transformer.convert(contextDTO);
            Password password = Transformer.convert(passwordDTO);
            securityBusiness.changePassword(context, password);
        } catch (Exception e) {
            throw new RemoteException("Error : ", e);
        }
    }

    /**
     * Uses the same conversion as changePassword, and the business layer's Boolean verdict is
     * returned unchanged.
     */
    public Boolean checkPassword(ContextDTO contextDTO, PasswordDTO passwordDTO) throws RemoteException {
        try {
            ISecurityBusiness securityBusiness = SecurityBeanFactory.getInstance().getSecurityBusiness();
            Context context = Transformer.convert(contextDTO);
            Password password = Transformer.convert(passwordDTO);
            return securityBusiness.checkPassword(context, password);
        } catch (Exception e) {
            throw new RemoteException("Error : ", e);
        }
    }

}
