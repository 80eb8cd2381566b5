package cl.cds.security.common.exception;

/**
 * Clase de exceptcion generada por el modulo de envio JMS
 *
 */
public class SendJMSException extends Exception {

    /**
     * This is a checked exception, so callers of the sending code must catch or declare it.
     */
    public SendJMSException() {
    }

    public SendJMSException(String message) {
        super(message);
    }

    public SendJMSException(Throwable cause) {
        super(cause);
    }

    public SendJMSException(String message, Throwable cause) {
        super(message, cause);
    }

}
