/*
 * Carries a role with its code, name, description and the accesses it groups.
 */
package cl.cds.security.dto.security;

import cl.cds.security.dto.base.BaseDTO;

import java.util.List;

/**
 * Rol: agrupa accesos
 */
public class RolDTO extends BaseDTO {

    private String code;
    private String name;
    private String description;
    /**
     * Raw List, so the element type is not checked here. It mirrors the role's associated accesses
     * that saveRole turns into link rows.
     */
    private List associatedAccess;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public List getAssociatedAccess() {
        return associatedAccess;
    }

    public void setAssociatedAccess(List associatedAccess) {
        this.associatedAccess = associatedAccess;
    }
}
