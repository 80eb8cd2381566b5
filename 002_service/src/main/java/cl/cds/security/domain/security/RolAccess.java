/*
 * Holds one link between a role and an access.
 */
package cl.cds.security.domain.security;

import cl.cds.security.domain.base.BaseDomain;

/**
 * Relacion entre un rol y un acceso
 */
public class RolAccess extends BaseDomain {

    /**
     * Together with accessId, identifies one row of the role-access link.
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
