package cl.cds.security.common.exception;

/**
 * Clase de excepcion generada al leer la configuracion del aplicativo
 *
 */
public class ConfigurationException extends RuntimeException {

    public ConfigurationException(String message, Throwable cause) {
        super(message, cause);
    }

}
