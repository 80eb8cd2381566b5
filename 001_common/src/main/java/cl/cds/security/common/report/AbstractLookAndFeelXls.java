package cl.cds.security.common.report;

import org.apache.poi.hssf.usermodel.HSSFCellStyle;
import org.apache.poi.hssf.usermodel.HSSFDataFormat;
import org.apache.poi.hssf.usermodel.HSSFFont;
import org.apache.poi.hssf.usermodel.HSSFPalette;

/**
 * 
 * esta clase se encarga de generar el formato del excel, los colores y otros
 * parametros
 */
public abstract class AbstractLookAndFeelXls extends AbstractXls {

	/**
	 * Field initializers run after the AbstractXls constructor, so workbook is already set here.
	 */
	private HSSFDataFormat df = workbook.createDataFormat();

	/**
	 * For example, 1234.5 shows as "1,234.5000" with the amount format and as "1,234.50 UF" with
	 * the decimal one.
	 */
	private short amountStyleFormat = df.getFormat("#,##0.0000");
	private short decimalStyleFormat = df.getFormat("#,###.00 UF");

	// Variables globales que definen los colores de las celdas en el reporte

	private static short COLUMN_COLOR = 15;
	/**
	 * These are palette indexes. COLUMN_COLOR's slot is redefined by customPalette, so any other
	 * use of that index in this workbook gets the new color.
	 */
	private static short MY_CELL_COLOR = 1;

	// Definicion de los tipos de fuente a utilizar en la generacion del reporte

	public static String FONT_CALIBRI = "Calibri";

	// Fuentes que definen el estilo de las letras
	private HSSFFont calibriBold;
	private HSSFFont calibri;
	private HSSFFont calibriTitle;

	// Formatos que definen el uso de sus respectivas fuentes
	private HSSFCellStyle cellStyle;
	private HSSFCellStyle numberStyle;
	private HSSFCellStyle decimalNumberStyle;
	private HSSFCellStyle columnStyle;
	private HSSFCellStyle titleStyle;

	/**
	 * Constructor que define una pelata para la combinacion de colores
	 * 
	 */
	public AbstractLookAndFeelXls() {
		// This runs after the field initializers, so the palette is set before any style is built.
		customPalette();
	}

	/**
	 * Se genera la paleta de colores
	 * 
	 * @see org.apache.poi.hssf.usermodel.HSSFPalette
	 */
	private void customPalette() {
		HSSFPalette palette = workbook.getCustomPalette();
		// The arguments are red, green and blue. Casting values above 127 to byte makes them
		// negative in Java but keeps the bit pattern the palette stores.
		palette.setColorAtIndex(COLUMN_COLOR, (byte) 156, (byte) 207, (byte) 255);
	}

	/**
	 * @param fontHeightInPoints
	 *            altura de la fuente
	 * @param boldweight
	 *            de negrita
	 * @return El tipo de fuente permitido para el aplicativo.
	 */
	private HSSFFont creatDefaultTypeFont(short fontHeightInPoints, short boldweight) {
		// Each call adds a new font to the workbook, which is why the getters below create each
		// font only once.
		HSSFFont font = workbook.createFont();

		font.setFontHeightInPoints(fontHeightInPoints);
		font.setFontName(FONT_CALIBRI);
		font.setBoldweight(boldweight);

		return font;
	}

	/**
	 * Estilo de letras utilizadas. Se genera una fuente en negrita y 10
	 * 
	 * @see creatDefaultTypeFont
	 * @return HSSFFont fuente
	 */
	private HSSFFont getCalibriBold() {
		// The font is created on first use and cached per instance, so every cell using it shares
		// one font.
		if (calibriBold == null) {
			calibriBold = creatDefaultTypeFont((short) 10, (short) 32767);
		}
		return calibriBold;
	}
	
	/**
	 * Estilo de letras utilizadas. Se genera una fuente de tamaño 10
	 * 
	 * @see creatDefaultTypeFont
	 * @return HSSFFont fuente
	 */
	private HSSFFont getCalibri() {
		if (calibri == null) {
			calibri = creatDefaultTypeFont((short) 10, (short) 0);
		}
		return calibri;
	}

	
	private HSSFFont getCalibriBoldTitle() {
		if (calibriTitle == null) {
			calibriTitle = creatDefaultTypeFont((short) 14, HSSFFont.BOLDWEIGHT_BOLD);
		}
		return calibriTitle;
	}

	/**
	 * 
	 * @param font
	 *            tipo de fuente
	 * @param hAling
	 *            alineamiento horizontal
	 * @param indexColor
	 *            color de fondo
	 * @return
	 */
	private HSSFCellStyle cellFullStyle(HSSFFont font, short hAling, short indexColor) {
		HSSFCellStyle cellStyle = workbook.createCellStyle();

		cellStyle.setFont(font);

		// A negative index means no background fill; only the borders and alignment are set.
		if (indexColor > -1) {
			cellStyle.setFillPattern(HSSFCellStyle.SOLID_FOREGROUND);
			cellStyle.setFillForegroundColor(indexColor);
		}

		// se aplican los bordes a las celdas
		cellStyle.setBorderTop(HSSFCellStyle.BORDER_THIN);
		cellStyle.setBorderLeft(HSSFCellStyle.BORDER_THIN);
		cellStyle.setBorderRight(HSSFCellStyle.BORDER_THIN);
		cellStyle.setBorderBottom(HSSFCellStyle.BORDER_THIN);
		cellStyle.setAlignment(hAling);

		return cellStyle;
	}

	private HSSFCellStyle cellNumberStyle(HSSFFont font, short hAling, short indexColor) {
		HSSFCellStyle cellStyle = workbook.createCellStyle();

		cellStyle.setFont(font);

		if (indexColor > -1) {
			cellStyle.setFillPattern(HSSFCellStyle.SOLID_FOREGROUND);
			cellStyle.setFillForegroundColor(indexColor);
		}

		// se aplican los bordes a las celdas
		cellStyle.setBorderTop(HSSFCellStyle.BORDER_THIN);
		cellStyle.setBorderLeft(HSSFCellStyle.BORDER_THIN);
		cellStyle.setBorderRight(HSSFCellStyle.BORDER_THIN);
		cellStyle.setBorderBottom(HSSFCellStyle.BORDER_THIN);
		cellStyle.setAlignment(hAling);
		// This is the same as cellFullStyle plus the four-decimal amount format.
		cellStyle.setDataFormat(amountStyleFormat);

		return cellStyle;
	}
	
	private HSSFCellStyle cellDecimalNumberStyle(HSSFFont font, short hAling, short indexColor) {
		HSSFCellStyle cellStyle = workbook.createCellStyle();

		cellStyle.setFont(font);

		if (indexColor > -1) {
			cellStyle.setFillPattern(HSSFCellStyle.SOLID_FOREGROUND);
			cellStyle.setFillForegroundColor(indexColor);
		}

		// se aplican los bordes a las celdas
		cellStyle.setBorderTop(HSSFCellStyle.BORDER_THIN);
		cellStyle.setBorderLeft(HSSFCellStyle.BORDER_THIN);
		cellStyle.setBorderRight(HSSFCellStyle.BORDER_THIN);
		cellStyle.setBorderBottom(HSSFCellStyle.BORDER_THIN);
		cellStyle.setAlignment(hAling);
		// This is the same as cellFullStyle plus the two-decimal format with the "UF" suffix.
		cellStyle.setDataFormat(decimalStyleFormat);

		return cellStyle;
	}

	/**
	 * Se genera el estilo de las columnas indicadas al usuario para un reporte
	 * 
	 * @param font
	 *            tipo de fuente
	 * @param hAling
	 *            alineado horizontal
	 * @param indexColor
	 *            color de fondo
	 * @return
	 */
	private HSSFCellStyle cellColumStyle(HSSFFont font, short hAling, short indexColor) {
		HSSFCellStyle cellStyle = workbook.createCellStyle();

		cellStyle.setFont(font);

		if (indexColor > -1) {
			cellStyle.setFillPattern(HSSFCellStyle.SOLID_FOREGROUND);
			cellStyle.setFillForegroundColor(indexColor);
		}

		// se aplican los bordes a las celdas
		cellStyle.setBorderTop(HSSFCellStyle.BORDER_THIN);
		cellStyle.setBorderLeft(HSSFCellStyle.BORDER_THIN);
		cellStyle.setBorderRight(HSSFCellStyle.BORDER_THIN);
		cellStyle.setBorderBottom(HSSFCellStyle.BORDER_THIN);
		cellStyle.setAlignment(HSSFCellStyle.ALIGN_GENERAL); 

		return cellStyle;
	}
	
	private HSSFCellStyle cellTitleStyle(HSSFFont font, short hAling, short indexColor) {
		HSSFCellStyle cellStyle = workbook.createCellStyle();

		cellStyle.setFont(font);

		if (indexColor > -1) {
			cellStyle.setFillPattern(HSSFCellStyle.SOLID_FOREGROUND);
			cellStyle.setFillForegroundColor(indexColor);
		}

		// se aplican los bordes a las celdas
		cellStyle.setBorderTop(HSSFCellStyle.BORDER_THIN);
		cellStyle.setBorderLeft(HSSFCellStyle.BORDER_THIN);
		cellStyle.setBorderRight(HSSFCellStyle.BORDER_THIN);
		cellStyle.setBorderBottom(HSSFCellStyle.BORDER_THIN);
		cellStyle.setAlignment(HSSFCellStyle.ALIGN_GENERAL); 

		return cellStyle;
	}

	/**
	 * Styles are built on first use and cached, so all cells of one kind share a single workbook
	 * style instead of adding one per cell.
	 */
	public HSSFCellStyle getCellStyle() {
		if (cellStyle == null) {
			cellStyle = cellFullStyle(getCalibri(), HSSFCellStyle.ALIGN_LEFT,
					MY_CELL_COLOR);
		}
		return cellStyle;
	}

	public HSSFCellStyle getNumberStyle() {
		if (numberStyle == null) {
			numberStyle = cellNumberStyle(getCalibri(),
					HSSFCellStyle.ALIGN_RIGHT, MY_CELL_COLOR);
		}
		return numberStyle;
	}

	public HSSFCellStyle getDecimalNumberStyle() {
		if (decimalNumberStyle == null) {
			decimalNumberStyle = cellDecimalNumberStyle(getCalibri(),
					HSSFCellStyle.ALIGN_RIGHT, MY_CELL_COLOR);
		}
		return decimalNumberStyle;
	}

	/**
	 * Header cells use the COLUMN_COLOR fill, so they show the palette color set in the
	 * constructor.
	 */
	public HSSFCellStyle getColumnStyle() {
		if (columnStyle == null) {
			columnStyle = cellColumStyle(getCalibriBold(),
					HSSFCellStyle.ALIGN_CENTER, COLUMN_COLOR);
		}
		return columnStyle;
	}
	
	/**
	 * The title uses the 14-point bold font rather than the 10-point fonts used by the other
	 * styles.
	 */
	public HSSFCellStyle getTitleStyle() {
		if (titleStyle == null) {
			titleStyle = cellTitleStyle(getCalibriBoldTitle(),
					HSSFCellStyle.ALIGN_FILL, MY_CELL_COLOR);
		}
		return titleStyle;
	}

}
