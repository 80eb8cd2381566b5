/*
 * Base of the serializable DTOs, carrying the identifier and the audit fields for creation and
 * last change. All fields are plain properties that nothing in this class fills or checks.
 */
package cl.cds.security.dto.base;

import java.io.Serializable;
import java.util.Date;

/**
 * Clase base de las entidades: identificador y datos de auditoria
 */
public abstract class BaseDTO implements Serializable {

    /**
     * Boxed Long, so it can be null.
     */
    private Long id;
    private String creatorUser;
    private Date creationDate;
    /**
     * Pairs with modificationDate to record the last change, while creatorUser and creationDate
     * record the creation.
     */
    private String changeUser;
    private Date modificationDate;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getCreatorUser() {
        return creatorUser;
    }

    public void setCreatorUser(String creatorUser) {
        this.creatorUser = creatorUser;
    }

    public Date getCreationDate() {
        return creationDate;
    }

    public void setCreationDate(Date creationDate) {
        this.creationDate = creationDate;
    }

    public String getChangeUser() {
        return changeUser;
    }

    public void setChangeUser(String changeUser) {
        this.changeUser = changeUser;
    }

    public Date getModificationDate() {
        return modificationDate;
    }

    public void setModificationDate(Date modificationDate) {
        this.modificationDate = modificationDate;
    }
}
