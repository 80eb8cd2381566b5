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

  public static AccessDTO convert(Access targetObject) {

    if (targetObject == null){
        return null;
    }

    AccessDTO dto = (AccessDTO) getObject(targetObject, AccessDTO.class);
    dto.setCode(targetObject.getCode());
    dto.setName(targetObject.getName());
    dto.setActive(targetObject.getActive());
    dto.setButton(targetObject.getButton());
    dto.setDescription(targetObject.getDescription());
    dto.setUrl(targetObject.getUrl());
    dto.setFatherAccessId(targetObject.getFatherAccessId());
    dto.setOrder(targetObject.getOrder());
    dto.setApplicationEnum(targetObject.getApplicationEnum());
    dto.setImageEnum(targetObject.getImageEnum());
    
    return dto;
  }

  public static List convertAccessList(List listDomain) {
    if (listDomain == null){
        return null;
    }
    List listDTO = new ArrayList(listDomain.size());
    Access access;

    Iterator iter = IteratorUtils.getIterator(listDomain);
    while (iter.hasNext()){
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
    dto.setAssociatedAccess(convertAccessList(model.getAssociatedAccess()));
    return dto;
  }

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

  public static UserDTO convert(User targetObject) {

    if (targetObject == null){
        return null;
    }

    UserDTO dto = (UserDTO) getObject(targetObject, UserDTO.class);
    dto.setName(targetObject.getName());
    dto.setLdapName(targetObject.getLdapName());
    dto.setAssociatedRoles(convertRoleList(targetObject.getAssociatedRoles()));
    
    return dto;
  }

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

    RolAccessDTO dto = (RolAccessDTO) getObject(model, RolAccessDTO.class);
    dto.setRolId(model.getRolId());
    dto.setAccessId(model.getAccessId());

    return dto;
  }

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

  public static UserRolDTO convert(UserRol targetObject) {

    if (targetObject == null){
        return null;
    }

    UserRolDTO dto = (UserRolDTO) getObject(targetObject, UserRolDTO.class);
    dto.setUserId(targetObject.getUserId());
    dto.setRolId(targetObject.getRolId());

    return dto;
  }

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
