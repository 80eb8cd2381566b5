/*
 * Shared base for converters that turn domain objects into DTOs. getObject builds the target
 * through its public no-argument constructor and copies id, creatorUser and changeUser with
 * commons BeanUtils.
 */
package cl.cds.security.service.util.base;

import java.lang.reflect.Constructor;

import org.apache.commons.beanutils.BeanUtils;

public abstract class BaseTransformerDTO {

  public static Object getObject(Object object, Class classObject) {

    Object baseDTO = null;

    try {

        // If construction fails, null is returned; if a later property step fails, the instance is
        // returned holding only the properties copied before the failure.
        Constructor constructor = classObject.getConstructor();
        baseDTO  = constructor.newInstance();

        Object id = BeanUtils.getProperty(object, "id");
        Object creatorUser = BeanUtils.getProperty(object, "creatorUser");
        BeanUtils.getProperty(object, "creationDate");
        Object changeUser = BeanUtils.getProperty(object, "changeUser");
        BeanUtils.getProperty(object, "modificationDate");

        // IDENTIFICADOR ENTIDAD
        if (id != null) { 
            BeanUtils.setProperty(baseDTO, "id", id);
        }

        // USUARIO CREADOR
        if (creatorUser != null) { 
            BeanUtils.setProperty(baseDTO, "creatorUser", creatorUser);
        }
        
        // USUARIO MODIFICADOR
        if (changeUser != null) { 
            BeanUtils.setProperty(baseDTO, "changeUser", changeUser);
        }

    } catch (Exception e) {
      e.printStackTrace();
    }

    return baseDTO;
  }
}
