/*
 * Lists the services that can be looked up, each as a plain commons-lang enum whose name is the
 * full interface name used as the lookup key.
 */
package cl.cds.security.common.enums;

import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class ServiceEnum extends org.apache.commons.lang.enums.Enum {

    /**
     * The single name acts as both identity and lookup key; no numeric value exists.
     */
    protected ServiceEnum(String jndi) {
        super(jndi);
    }

    public static final ServiceEnum SECURITY = new ServiceEnum(
            "cl.cds.security.service.iface.ISecurity");

    /**
     * Needs the exact full interface name; any other string yields null.
     */
    public static ServiceEnum getEnum(String jndi) {
        return (ServiceEnum) getEnum(ServiceEnum.class, jndi);
    }

    public static Map getEnumMap() {
        return getEnumMap(ServiceEnum.class);
    }

    public static List getEnumList() {
        return getEnumList(ServiceEnum.class);
    }

    public static Iterator iterator() {
        return iterator(ServiceEnum.class);
    }

}
