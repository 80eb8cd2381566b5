package cl.cds.security.dto.base;

import java.io.Serializable;

/**
 * Contexto de la llamada: el usuario que la realiza
 */
public class ContextDTO implements Serializable {

    private String username;

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }
}
