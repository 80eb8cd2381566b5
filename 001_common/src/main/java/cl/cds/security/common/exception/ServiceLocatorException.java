package cl.cds.security.common.exception;

/**
 * Clase de excepcion generada por el localizador de servicios
 *
 */
public class ServiceLocatorException extends Exception {

    public ServiceLocatorException(String message, Throwable cause) {
        super(message, cause);
    }

}
