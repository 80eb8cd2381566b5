/*
 * Holds one password row of a user together with the date it was stored.
 */
package cl.cds.security.domain.security;

import cl.cds.security.domain.base.BaseDomain;

import java.util.Date;

/**
 * Clave de un usuario
 */
public class Password extends BaseDomain {

    /**
     * Lets checkPassword look up the user's last stored password.
     */
    private Long userId;
    private String password;
    /**
     * changePassword sets this to the current date before saving.
     */
    private Date fecha;

    public Long getUserId() {
        return userId;
    }

    public void setUserId(Long userId) {
        this.userId = userId;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public Date getFecha() {
        return fecha;
    }

    public void setFecha(Date fecha) {
        this.fecha = fecha;
    }
}
