/*
 * Declares the remote EJB interface for security administration. It covers lookups, searches,
 * saves and deletes for accesses, roles and users, along with membership checks and password
 * operations. Each method takes a ContextDTO as its first argument. Because the interface extends
 * EJBObject, every call can throw RemoteException. The List results are raw, so callers cast the
 * elements themselves.
 */
package cl.cds.security.service.iface;

import cl.cds.security.common.enums.ApplicationEnum;
import cl.cds.security.dto.base.ContextDTO;
import cl.cds.security.dto.security.AccessDTO;
import cl.cds.security.dto.security.PasswordDTO;
import cl.cds.security.dto.security.RolDTO;
import cl.cds.security.dto.security.UserDTO;

import java.rmi.RemoteException;
import java.util.List;

import javax.ejb.EJBObject;

public interface ISecurity extends EJBObject {

  /**
   * Looks up one access by its numeric id.
   */
  public AccessDTO getAccessById(ContextDTO context, Long accessId) throws RemoteException;

  /**
   * Searches accesses using an AccessDTO as the criteria; the returned List has no declared
   * element type.
   */
  public List findAccess(ContextDTO context, AccessDTO access) throws RemoteException;

  /**
   * Overload that selects accesses by the ApplicationEnum value instead of by a DTO.
   */
  public List findAccess(ContextDTO context, ApplicationEnum application) throws RemoteException;

  public List getAllAccess(ContextDTO context) throws RemoteException;

  public void saveAccess(ContextDTO context, AccessDTO access) throws RemoteException;

  public Boolean deleteAccess(ContextDTO context, Long accessId) throws RemoteException;

  /**
   * Overload of deleteAccess with an extra Boolean cascade argument; the two-argument form omits
   * it.
   */
  public Boolean deleteAccess(ContextDTO context, Long accessId, Boolean cascade) throws RemoteException;

  /**
   * Answers with a Boolean whether the named user is linked to the given access id.
   */
  public Boolean checkAccess(ContextDTO context, String username, Long accessId) throws RemoteException;

  public RolDTO getRoleById(ContextDTO context, Long roleId) throws RemoteException;

  public List findRole(ContextDTO context, RolDTO role) throws RemoteException;

  public List getAllRole(ContextDTO context) throws RemoteException;

  public void saveRole(ContextDTO context, RolDTO role) throws RemoteException;

  public Boolean deleteRole(ContextDTO context, Long roleId) throws RemoteException;

  /**
   * Role counterpart of checkAccess, taking a username and a role id.
   */
  public Boolean checkRole(ContextDTO context, String username, Long roleId) throws RemoteException;

  public UserDTO getUserById(ContextDTO context, Long userId) throws RemoteException;

  /**
   * Looks up a user by name instead of by numeric id.
   */
  public UserDTO getUserByName(ContextDTO context, String name) throws RemoteException;

  public List findUser(ContextDTO context, UserDTO user) throws RemoteException;

  public List getAllUser(ContextDTO context) throws RemoteException;

  public void saveUser(ContextDTO context, UserDTO user) throws RemoteException;

  public void deleteUser(ContextDTO context, Long userId) throws RemoteException;

  /**
   * Combines an application and a username to list that user's accesses.
   */
  public List findAccessByUser(ContextDTO context, ApplicationEnum application, String username) throws RemoteException;

  public List getAllUserAD(ContextDTO context) throws RemoteException;

  public void changePassword(ContextDTO context, PasswordDTO password) throws RemoteException;

  /**
   * Returns a Boolean verdict for a PasswordDTO, while changePassword returns nothing.
   */
  public Boolean checkPassword(ContextDTO context, PasswordDTO password) throws RemoteException;
}
