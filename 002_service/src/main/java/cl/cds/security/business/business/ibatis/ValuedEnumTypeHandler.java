/*
 * Stores ValuedEnum values in the database as their integer value and turns integers back into
 * enums through the subclass's getEnum.
 */
package cl.cds.security.business.business.ibatis;

import java.sql.SQLException;

import org.apache.commons.lang.enums.ValuedEnum;

import com.ibatis.sqlmap.client.extensions.ParameterSetter;
import com.ibatis.sqlmap.client.extensions.ResultGetter;
import com.ibatis.sqlmap.client.extensions.TypeHandlerCallback;

/**
 * Los catalogos (ValuedEnum) se guardan en la base por su valor entero
 */
public abstract class ValuedEnumTypeHandler implements TypeHandlerCallback {

    protected abstract Object getEnum(int value);

    public void setParameter(ParameterSetter setter, Object parameter) throws SQLException {
        // A null parameter throws NullPointerException on getValue.
        setter.setInt(((ValuedEnum) parameter).getValue());
    }

    public Object getResult(ResultGetter getter) throws SQLException {
        int value = getter.getInt();
        // getInt returns 0 for SQL NULL, so without the wasNull check a NULL column would become
        // getEnum(0).
        return getter.wasNull() ? null : getEnum(value);
    }

    public Object valueOf(String s) {
        // Parses the text as a decimal integer. Non-numeric text throws NumberFormatException.
        return getEnum(Integer.parseInt(s));
    }
}
