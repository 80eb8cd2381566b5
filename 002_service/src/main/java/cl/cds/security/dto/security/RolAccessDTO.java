/*
 * Carries one role-access link, mirroring the domain RolAccess.
 */
package cl.cds.security.dto.security;

import cl.cds.security.dto.base.BaseDTO;

/**
 * Relacion entre un rol y un acceso
 */
public class RolAccessDTO extends BaseDTO {

    /**
     * Together with accessId, identifies one link row.
     */
    private Long rolId;
    private Long accessId;

    public Long getRolId() {
        return rolId;
    }

    public void setRolId(Long rolId) {
        this.rolId = rolId;
    }

    public Long getAccessId() {
        return accessId;
    }

    public void setAccessId(Long accessId) {
        this.accessId = accessId;
    }
}
