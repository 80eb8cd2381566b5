/*
 * Converts security DTOs into domain objects for access, role, user, role-access, user-role and
 * password records. Each converter first calls getObject to create the target and copy its audit
 * fields, then copies the type-specific fields one by one. The list helpers convert elements in
 * their original order. Nesting makes a user conversion walk its roles, and each role walks its
 * accesses.
 */
package cl.cds.security.service.util.security;

import cl.cds.security.domain.security.Access;
import cl.cds.security.domain.security.Password;
import cl.cds.security.domain.security.Rol;
import cl.cds.security.domain.security.RolAccess;
import cl.cds.security.domain.security.User;
import cl.cds.security.domain.security.UserRol;
import cl.cds.security.dto.security.AccessDTO;
import cl.cds.security.dto.security.PasswordDTO;
import cl.cds.security.dto.security.RolAccessDTO;
import cl.cds.security.dto.security.RolDTO;
import cl.cds.security.dto.security.UserDTO;
import cl.cds.security.dto.security.UserRolDTO;
import cl.cds.security.service.util.base.BaseTransformer;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.apache.commons.collections.IteratorUtils;

@SuppressWarnings({"ALL"})
public abstract class Transformer extends BaseTransformer {

  public static Access convert(AccessDTO dto) {

    if (dto == null){
        return null;
    }

    // getObject has already copied id, creatorUser and changeUser, so only the access-specific
    // fields follow.
    Access domain = (Access) getObject(dto, Access.class);
    domain.setCode(dto.getCode());
    domain.setName(dto.getName());
    domain.setActive(dto.getActive());
    domain.setButton(dto.getButton());
    domain.setDescription(dto.getDescription());
    domain.setUrl(dto.getUrl());
    domain.setFatherAccessId(dto.getFatherAccessId());
    domain.setOrder(dto.getOrder());
    domain.setApplicationEnum(dto.getApplicationEnum());
    domain.setImageEnum(dto.getImageEnum());

    return domain;
  }

  public static List convertAccessList(List listDTO) {

    if (listDTO == null){
        return null;
    }

    // The list is presized to the input's size. A null element becomes a null entry, because
    // convert returns null for null.
    List listDomain = new ArrayList(listDTO.size());
    AccessDTO accessDTO;

    // For a List, IteratorUtils.getIterator returns that list's own iterator, so the element order
    // is kept.
    Iterator iter = IteratorUtils.getIterator(listDTO);
    while (iter.hasNext()){
        // Every element must be an AccessDTO; any other type raises ClassCastException.
        accessDTO = (AccessDTO) iter.next();
        listDomain.add(convert(accessDTO));
    }

    return listDomain;
  }

  public static Rol convert(RolDTO dto) {
    
    if (dto == null){
        return null;
    }
    
    Rol domain = (Rol) getObject(dto, Rol.class);
    domain.setName(dto.getName());
    domain.setCode(dto.getCode());
    domain.setDescription(dto.getDescription());
    // The nested access list goes through the same conversion, and a null list stays null.
    domain.setAssociatedAccess(convertAccessList(dto.getAssociatedAccess()));
    return domain;
  }

  // Role counterpart of convertAccessList; a null input returns null and an empty input returns an
  // empty list.
  public static List convertRoleList(List listDTO) {

    if (listDTO == null){
        return null;
    }

    List listDomain = new ArrayList(listDTO.size());

    RolDTO rolDTO;

    Iterator iter = IteratorUtils.getIterator(listDTO);
    while (iter.hasNext()){
        rolDTO = (RolDTO) iter.next();
        listDomain.add(convert(rolDTO));
    }

    return listDomain;
  }

  public static User convert(UserDTO dto) {

    if (dto == null) {
        return null;
    }

    User domain = (User) getObject(dto, User.class);
    // The id is set again straight from the DTO, which overwrites the value getObject copied
    // through BeanUtils' string conversion.
    domain.setId(dto.getId());
    domain.setName(dto.getName());
    domain.setLdapName(dto.getLdapName());
    // Converting roles also converts each role's accesses, so one call maps the whole user, role
    // and access tree.
    domain.setAssociatedRoles(convertRoleList(dto.getAssociatedRoles()));

    
    return domain;
  }

  public static List convertUserList(List listDTO) {

    if (listDTO == null) {
        return null;
    }

    List listDomain = new ArrayList(listDTO.size());

    UserDTO userDTO;

    Iterator iter = IteratorUtils.getIterator(listDTO);
    while (iter.hasNext()) {
      userDTO = (UserDTO) iter.next();
      listDomain.add(convert(userDTO));
    }

    return listDomain;
  }

  // Link record between a role id and an access id; both ids are copied as they are.
  public static RolAccess convert(RolAccessDTO dto) {

    if (dto == null) {
        return null;
    }

    RolAccess domain = (RolAccess) getObject(dto, RolAccess.class);
    domain.setRolId(dto.getRolId());
    domain.setAccessId(dto.getAccessId());

    return domain;
  }

  // Elements must be RolAccessDTO; the output keeps the same size and order.
  public static List convertRoleAccessList(List listDTO) {

    if (listDTO == null) {
        return null;
    }

    List listDomain = new ArrayList(listDTO.size());
    RolAccessDTO rolAccessDTO;

    Iterator iter = IteratorUtils.getIterator(listDTO);
    while (iter.hasNext()) {
      rolAccessDTO = (RolAccessDTO) iter.next();
      listDomain.add(convert(rolAccessDTO));
    }

    return listDomain;
  }

  // Link record between a user id and a role id; both ids are copied as they are.
  public static UserRol convert(UserRolDTO dto) {
    if (dto == null) {
        return null;
    }

    UserRol domain = (UserRol) getObject(dto, UserRol.class);
    domain.setUserId(dto.getUserId());
    domain.setRolId(dto.getRolId());

    return domain;
  }

  // Elements must be UserRolDTO; a null input returns null.
  public static List convertUserRoleList(List listDTO) {

    if (listDTO == null) {
        return null;
    }

    List listDomain = new ArrayList(listDTO.size());
    UserRolDTO userRolDTO;

    Iterator iter = IteratorUtils.getIterator(listDTO);
    while (iter.hasNext()) {
      userRolDTO = (UserRolDTO) iter.next();
      listDomain.add(convert(userRolDTO));
    }
    
    return listDomain;
  }

  // This converter has no null check, so dto must be non-null before it reaches the getters below.
  public static Password convert(PasswordDTO dto){

    Password domain = (Password) getObject(dto, Password.class);
    // As in the user converter, the id is set again straight from the DTO after the BeanUtils
    // copy.
    domain.setId(dto.getId());
    domain.setUserId(dto.getUserId());
    domain.setPassword(dto.getPassword());
    domain.setFecha(dto.getFecha());

    return domain;
  }
}
