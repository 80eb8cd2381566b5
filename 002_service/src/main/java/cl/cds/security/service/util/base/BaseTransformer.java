/*
 * Shared base for converters that turn DTOs into domain objects. getObject builds the target
 * through its public no-argument constructor and copies the common audit properties by name with
 * commons BeanUtils. convert turns a ContextDTO into a Context that carries only the username.
 */
package cl.cds.security.service.util.base;

import cl.cds.security.domain.base.Context;
import cl.cds.security.dto.base.ContextDTO;

import java.lang.reflect.Constructor;

import org.apache.commons.beanutils.BeanUtils;

public abstract class BaseTransformer {

  public static Object getObject(Object object, Class classObject) {

    Object baseDomain = null;

    try {

        // The target class needs a public no-argument constructor; if creating it fails, the
        // exception is caught and null is returned.
        Constructor constructor = classObject.getConstructor();
        baseDomain  = constructor.newInstance();

        // BeanUtils.getProperty returns the value converted to a String, and setProperty converts
        // it back to the target's property type.
        Object id = BeanUtils.getProperty(object, "id");
        Object creatorUser = BeanUtils.getProperty(object, "creatorUser");
        BeanUtils.getProperty(object, "creationDate");
        Object changeUser = BeanUtils.getProperty(object, "changeUser");
        BeanUtils.getProperty(object, "modificationDate");

        // IDENTIFICADOR ENTIDAD
        if (id != null) { 
            BeanUtils.setProperty(baseDomain, "id", id);
        }

        // USUARIO CREADOR
        if (creatorUser != null) { 
            BeanUtils.setProperty(baseDomain, "creatorUser", creatorUser);
        }
        
        // USUARIO MODIFICADOR
        if (changeUser != null) { 
            BeanUtils.setProperty(baseDomain, "changeUser", changeUser);
        }

    } catch (Exception e) {
      e.printStackTrace();
    }

    return baseDomain;
  }

  public static Context convert(ContextDTO dto) {
    
    // A null context maps to null.
    if(dto == null){
        return null;
    }
    
    Context domain = new Context();
    domain.setUsername(dto.getUsername());

    return domain;
  }
}
