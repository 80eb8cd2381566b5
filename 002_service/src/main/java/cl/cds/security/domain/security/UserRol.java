/*
 * Holds one link between a user and a role.
 */
package cl.cds.security.domain.security;

import cl.cds.security.domain.base.BaseDomain;

/**
 * Relacion entre un usuario y un rol
 */
public class UserRol extends BaseDomain {

    /**
     * Together with rolId, identifies one row of the user-role link.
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
