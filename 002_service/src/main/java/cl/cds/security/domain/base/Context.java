package cl.cds.security.domain.base;

/**
 * Contexto de la llamada: el usuario que la realiza
 */
public class Context {

    private String username;

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }
}
