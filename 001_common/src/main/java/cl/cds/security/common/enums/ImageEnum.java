/*
 * Defines a catalogue of menu icons as commons-lang valued enums, each pairing a Spanish display
 * name and a numeric id with a web path to its image. Callers find an icon by name or id through
 * the static helpers and read its image location with getPath.
 */
package cl.cds.security.common.enums;

import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.apache.commons.lang.enums.ValuedEnum;

public class ImageEnum extends ValuedEnum {

	/**
	 * Lives on the shared constant instance, so any value set here is seen by every later reader
	 * of that constant.
	 */
	private String path;

	protected ImageEnum(String name, int value, String path) {
		super(name, value);
		this.path = path;
	}

	/**
	 * Catalogo de iconos utilizado para los menu en las diferentes pantallas
	 */
	public static final ImageEnum FIND = new ImageEnum("Busqueda", 1,
    "/security/img/menu/icono_ver.gif");
	public static final ImageEnum OK = new ImageEnum("Ok", 2,
			"/security/img/menu/go.gif");
	public static final ImageEnum HISTORY = new ImageEnum("Historial", 3,
			"/security/img/menu/history.gif");
	public static final ImageEnum CANCEL = new ImageEnum("Cancelar", 4,
			"/security/img/menu/icono_cancelar.gif");
	public static final ImageEnum CLEAN = new ImageEnum("Limpiar", 5,
			"/security/img/menu/icono_goma.gif");
	public static final ImageEnum IMPORT = new ImageEnum("Importar", 6,
			"/security/img/menu/import.gif");
	public static final ImageEnum MORE = new ImageEnum("Mas", 7,
			"/security/img/menu/more.gif");
	public static final ImageEnum PENCIL = new ImageEnum("Lapiz", 8,
			"/security/img/menu/pencil.gif");
	public static final ImageEnum PRINT = new ImageEnum("Imprimir", 9,
			"/security/img/menu/print.gif");
	public static final ImageEnum REFRESH = new ImageEnum("Actualizar", 10,
			"/security/img/menu/refresh.gif");
	public static final ImageEnum SAVE = new ImageEnum("Grabar", 11,
			"/security/img/menu/save.gif");

	public String getPath() {
		return path;
	}

	/**
	 * Changes the path of a shared constant rather than a copy; for example, calling it on SAVE
	 * alters the path that every later getEnum(11) caller gets.
	 */
	public void setPath(String path) {
		this.path = path;
	}

	/**
	 * Matches the display name, such as "Grabar" for SAVE, not the field name; an unmatched name
	 * yields null.
	 */
	public static ImageEnum getEnum(String name) {
		return (ImageEnum) getEnum(ImageEnum.class, name);
	}

	/**
	 * Ids run from 1 to 11; any other value finds no constant and yields null.
	 */
	public static ImageEnum getEnum(int id) {
		return (ImageEnum) getEnum(ImageEnum.class, id);
	}

	/**
	 * Calls intValue first, so a null id throws NullPointerException.
	 */
	public static ImageEnum getEnum(Long id) {
		return (ImageEnum) getEnum(ImageEnum.class, id.intValue());
	}

	public static Map getEnumMap() {
		return getEnumMap(ImageEnum.class);
	}

	public static List getEnumList() {
		return getEnumList(ImageEnum.class);
	}

	public static Iterator iterator() {
		return iterator(ImageEnum.class);
	}

	/**
	 * Boxes the int id into a Long, for example 10 for REFRESH.
	 */
	public Long getValueLong() {
		return new Long(this.getValue());
	}

}
