/*
 * Converts security domain objects back into DTOs, mirroring the DTO-to-domain converter type by
 * type. Each converter calls getObject to create the DTO and copy id, creatorUser and changeUser,
 * then copies the type-specific fields. The list helpers keep element order and turn a null list
 * into null. Nested lists are converted recursively, so a user carries its roles and each role
 * carries its accesses. Unlike the user converter, the password converter has no domain-to-DTO
 * counterpart here.
 */
package cl.cds.security.service.util.security;

import cl.cds.security.domain.security.Access;
import cl.cds.security.domain.security.Rol;
import cl.cds.security.domain.security.RolAccess;
import cl.cds.security.domain.security.User;
import cl.cds.security.domain.security.UserRol;
import cl.cds.security.dto.security.AccessDTO;
import cl.cds.security.dto.security.RolAccessDTO;
import cl.cds.security.dto.security.RolDTO;
import cl.cds.security.dto.security.UserDTO;
import cl.cds.security.dto.security.UserRolDTO;
import cl.cds.security.service.util.base.BaseTransformerDTO;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.apache.commons.collections.IteratorUtils;

@SuppressWarnings({"ALL"})
public abstract class TransformerDTO extends BaseTransformerDTO {

  public static AccessDTO convert(Access model) {

    if (model == null){
        return null;
    }

    // The audit fields come from getObject; the lines below copy the access-specific fields.
    AccessDTO dto = (AccessDTO) getObject(model, AccessDTO.class);
    dto.setCode(model.getCode());
    dto.setName(model.getName());
    dto.setActive(model.getActive());
    dto.setButton(model.getButton());
    dto.setDescription(model.getDescription());
    dto.setUrl(model.getUrl());
    dto.setFatherAccessId(model.getFatherAccessId());
    dto.setOrder(model.getOrder());
    dto.setApplicationEnum(model.getApplicationEnum());
    dto.setImageEnum(model.getImageEnum());
    
    return dto;
  }

  public static List convertAccessList(List listDomain) {
    if (listDomain == null){
        return null;
    }
    // The list is presized to the domain list's size. Null elements stay null, because convert
    // returns null for null.
    List listDTO = new ArrayList(listDomain.size());
    Access access;

    Iterator iter = IteratorUtils.getIterator(listDomain);
    while (iter.hasNext()){
      // Every element must be an Access; any other type raises ClassCastException.
      access = (Access) iter.next();
      listDTO.add(convert(access));
    }
    return listDTO;
  }

  public static RolDTO convert(Rol model) {

    if (model == null) {
        return null;
    }

    RolDTO dto = (RolDTO) getObject(model, RolDTO.class);
    dto.setName(model.getName());
    dto.setCode(model.getCode());
    dto.setDescription(model.getDescription());
    // The nested accesses are converted with the same helper, and a null list on the model stays
    // null.
    dto.setAssociatedAccess(convertAccessList(model.getAssociatedAccess()));
    return dto;
  }

  // A null input returns null and an empty input returns an empty list; elements must be Rol.
  public static List convertRoleList(List listDomain) {

    if (listDomain == null){
        return null;
    }

    List listDTO = new ArrayList(listDomain.size());
    Rol rol;

    Iterator iter = IteratorUtils.getIterator(listDomain);
    while (iter.hasNext()){
      rol = (Rol) iter.next();
      listDTO.add(convert(rol));
    }

    return listDTO;
  }

  public static UserDTO convert(User model) {

    if (model == null){
        return null;
    }

    // Here the id reaches the DTO only through getObject's BeanUtils copy; unlike the user
    // converter in the other direction, it is not set again directly.
    UserDTO dto = (UserDTO) getObject(model, UserDTO.class);
    dto.setName(model.getName());
    dto.setLdapName(model.getLdapName());
    // Converting the roles also converts each role's accesses.
    dto.setAssociatedRoles(convertRoleList(model.getAssociatedRoles()));
    
    return dto;
  }

  // Elements must be User; the output keeps the input's size and order.
  public static List convertUserList(List listDomain) {

    if (listDomain == null){
        return null;
    }

    List listDTO = new ArrayList(listDomain.size());
    User user;

    Iterator iter = IteratorUtils.getIterator(listDomain);
    while (iter.hasNext()){
      user = (User) iter.next();
      listDTO.add(convert(user));
    }

    return listDTO;
  }

  public static RolAccessDTO convert(RolAccess model) {

    if (model == null){
        return null;
    }

    // Only the role id and access id are copied beyond the audit fields.
    RolAccessDTO dto = (RolAccessDTO) getObject(model, RolAccessDTO.class);
    dto.setRolId(model.getRolId());
    dto.setAccessId(model.getAccessId());

    return dto;
  }

  // Elements must be RolAccess; a null input returns null.
  public static List convertRoleAccessList(List listDomain) {

    if (listDomain == null){
        return null;
    }

    List listDTO = new ArrayList(listDomain.size());
    RolAccess rolAccess;

    Iterator iter = IteratorUtils.getIterator(listDomain);
    while (iter.hasNext()){
      rolAccess = (RolAccess) iter.next();
      listDTO.add(convert(rolAccess));
    }

    return listDTO;
  }

  public static UserRolDTO convert(UserRol model) {

    if (model == null){
        return null;
    }

    // Only the user id and role id are copied beyond the audit fields.
    UserRolDTO dto = (UserRolDTO) getObject(model, UserRolDTO.class);
    dto.setUserId(model.getUserId());
    dto.setRolId(model.getRolId());

    return dto;
  }

  // Elements must be UserRol; a null input returns null and an empty input returns an empty list.
  public static List convertUserRoleList(List listDomain) {

    if (listDomain == null){
        return null;
    }

    List listDTO = new ArrayList(listDomain.size());
    UserRol userRol;

    Iterator iter = IteratorUtils.getIterator(listDomain);
    while (iter.hasNext()){
      userRol = (UserRol) iter.next();
      listDTO.add(convert(userRol));
    }

    return listDTO;
  }
}
