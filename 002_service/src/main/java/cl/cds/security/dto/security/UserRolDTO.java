/*
 * Carries one user-role link, mirroring the domain UserRol.
 */
package cl.cds.security.dto.security;

import cl.cds.security.dto.base.BaseDTO;

/**
 * Relacion entre un usuario y un rol
 */
public class UserRolDTO extends BaseDTO {

    /**
     * Together with rolId, identifies one link row.
     */
    private Long userId;
    private Long rolId;

    public Long getUserId() {
        return userId;
    }

    public void setUserId(Long userId) {
        this.userId = userId;
    }

    public Long getRolId() {
        return rolId;
    }

    public void setRolId(Long rolId) {
        this.rolId = rolId;
    }
}
