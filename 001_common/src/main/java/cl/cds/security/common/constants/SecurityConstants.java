/*
 * Holds the name of the default security session, shared as a constant.
 */
package cl.cds.security.common.constants;

public class SecurityConstants {
    public static final String DEFAULT_SESSION = "SecuritySession";
}
