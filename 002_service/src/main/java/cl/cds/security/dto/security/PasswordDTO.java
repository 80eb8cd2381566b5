/*
 * Carries one stored password of a user and its date, mirroring the domain Password.
 */
package cl.cds.security.dto.security;

import cl.cds.security.dto.base.BaseDTO;

import java.util.Date;

/**
 * Clave de un usuario
 */
public class PasswordDTO extends BaseDTO {

    private Long userId;
    private String password;
    /**
     * The date the password was stored, with no default in this class.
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
