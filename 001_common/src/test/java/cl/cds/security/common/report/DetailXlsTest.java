/*
 * Builds a small spreadsheet report through a subclass of AbstractDetailXls, writes it to bytes,
 * parses those bytes back with POI and checks the cells and column widths. UserReport supplies two
 * fixed users as data and writes one row per item in createReportRow. It advances the shared
 * numRow counter, which the base class also moves while writing the title, date and header rows.
 */
package cl.cds.security.common.report;

import static org.junit.Assert.assertEquals;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.util.Arrays;

import org.apache.poi.hssf.usermodel.HSSFRow;
import org.apache.poi.hssf.usermodel.HSSFSheet;
import org.apache.poi.hssf.usermodel.HSSFWorkbook;
import org.junit.Test;

/**
 * Un reporte de detalle hecho como lo hace una aplicacion: una subclase con su hoja y sus filas
 */
public class DetailXlsTest {

    private static class UserReport extends AbstractDetailXls {

        UserReport(String sheetName) {
            super(sheetName, Arrays.asList(new String[][] {{"amunoz", "Ana Munoz"}, {"projas", "Pedro Rojas"}}));
        }

        protected void createReportRow(HSSFSheet sheet, Object obj, int i) {
            String[] user = (String[]) obj;
            // numRow++ writes on the current row and then advances it. The tests expect the first
            // data row at 4 when the title holds one date and at 5 when it holds a range, so the
            // counter must already be past the headers here.
            HSSFRow row = sheet.createRow(numRow++);
            createCell(row, 0, getCellStyle()).setCellValue(user[0]);
            createCell(row, 1, getCellStyle()).setCellValue(user[1]);
        }

        HSSFSheet generate() throws Exception {
            generateDetailXls(Arrays.asList(new String[] {"Usuario", "Nombre"}), new short[] {4000, 9000, 2000});
            // The cast holds only if generateOutputStream returns a ByteArrayOutputStream; any
            // other stream type fails here with ClassCastException.
            byte[] bytes = ((ByteArrayOutputStream) generateOutputStream()).toByteArray();
            // Reading the bytes back means the assertions see the file as written, not the objects
            // still in memory.
            return new HSSFWorkbook(new ByteArrayInputStream(bytes)).getSheetAt(0);
        }
    }

    private static String text(HSSFSheet sheet, int row, int column) {
        return sheet.getRow(row).getCell(column).getStringCellValue();
    }

    @Test
    public void reportHoldsTitleDateHeadersRowsAndWidths() throws Exception {
        // The tests expect the text before the first hyphen to become both the sheet name and the
        // title, and what follows it to become one date row, or two rows for a from-to pair.
        HSSFSheet sheet = new UserReport("Usuarios-11/12/2026").generate();
        assertEquals("Usuarios", sheet.getSheetName());
        assertEquals("Usuarios", text(sheet, 0, 0));
        assertEquals("FECHA: 11/12/2026", text(sheet, 1, 0));
        assertEquals("Usuario", text(sheet, 3, 0));
        assertEquals("Nombre", text(sheet, 3, 1));
        assertEquals("amunoz", text(sheet, 4, 0));
        assertEquals("Pedro Rojas", text(sheet, 5, 1));
        assertEquals(4000, sheet.getColumnWidth(0));
        assertEquals(9000, sheet.getColumnWidth(1));
    }

    @Test
    public void fromToTitleAddsBothDateRows() throws Exception {
        HSSFSheet sheet = new UserReport("Usuarios-01/12/2026-11/12/2026").generate();
        assertEquals("FECHA DESDE: 01/12/2026", text(sheet, 1, 0));
        assertEquals("FECHA HASTA: 11/12/2026", text(sheet, 2, 0));
        assertEquals("Usuario", text(sheet, 4, 0));
        assertEquals("amunoz", text(sheet, 5, 0));
    }
}
