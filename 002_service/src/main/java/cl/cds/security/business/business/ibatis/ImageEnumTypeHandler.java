/*
 * Maps ImageEnum columns to and from their integer value through ValuedEnumTypeHandler.
 */
package cl.cds.security.business.business.ibatis;

import cl.cds.security.common.enums.ImageEnum;

public class ImageEnumTypeHandler extends ValuedEnumTypeHandler {

    /**
     * Converts the integer read from the database into an ImageEnum.
     */
    protected Object getEnum(int value) {
        return ImageEnum.getEnum(value);
    }
}
