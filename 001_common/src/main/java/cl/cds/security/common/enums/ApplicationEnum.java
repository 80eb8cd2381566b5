/*
 * Defines a fixed set of applications as commons-lang valued enums, each with a display name and a
 * numeric id. Lookups go through the static helpers of ValuedEnum, which return the constant
 * registered for this class.
 */
package cl.cds.security.common.enums;

import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.apache.commons.lang.enums.ValuedEnum;

public class ApplicationEnum extends ValuedEnum {

	protected ApplicationEnum(String name, int value) {
		super(name, value);
	}

	public static final ApplicationEnum MHE = new ApplicationEnum("MHE", 1);
	public static final ApplicationEnum SMS = new ApplicationEnum("SMS Manager",
			3);
	public static final ApplicationEnum SECURITY = new ApplicationEnum(
			"Seguridad", 6);

	/**
	 * Matches the display name, such as "SMS Manager" or "Seguridad", not the field name; an
	 * unknown name yields null.
	 */
	public static ApplicationEnum getEnum(String name) {
		return (ApplicationEnum) getEnum(ApplicationEnum.class, name);
	}

	/**
	 * The ids are 1, 3 and 6, so any other value, such as 2, finds no constant and yields null.
	 */
	public static ApplicationEnum getEnum(int id) {
		return (ApplicationEnum) getEnum(ApplicationEnum.class, id);
	}

	/**
	 * Unboxes with intValue, so a null id throws NullPointerException before any lookup.
	 */
	public static ApplicationEnum getEnum(Long id) {
		return (ApplicationEnum) getEnum(ApplicationEnum.class, id.intValue());
	}

	public static Map getEnumMap() {
		return getEnumMap(ApplicationEnum.class);
	}

	public static List getEnumList() {
		return getEnumList(ApplicationEnum.class);
	}

	public static Iterator iterator() {
		return iterator(ApplicationEnum.class);
	}

	public Long getValueLong() {
		return new Long(this.getValue());
	}

}
