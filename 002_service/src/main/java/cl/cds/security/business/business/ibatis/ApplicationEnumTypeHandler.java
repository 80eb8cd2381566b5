/*
 * Maps ApplicationEnum columns to and from their integer value through ValuedEnumTypeHandler.
 */
package cl.cds.security.business.business.ibatis;

import cl.cds.security.common.enums.ApplicationEnum;

public class ApplicationEnumTypeHandler extends ValuedEnumTypeHandler {

    /**
     * Converts the integer read from the database into an ApplicationEnum.
     */
    protected Object getEnum(int value) {
        return ApplicationEnum.getEnum(value);
    }
}
