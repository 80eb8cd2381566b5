/*
 * Base for spreadsheet generators built on the POI HSSF workbook, which subclasses fill with
 * sheets, rows and styled cells before the whole workbook is written out in memory.
 */
package cl.cds.security.common.report;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;

import org.apache.poi.hssf.usermodel.HSSFCell;
import org.apache.poi.hssf.usermodel.HSSFCellStyle;
import org.apache.poi.hssf.usermodel.HSSFRow;
import org.apache.poi.hssf.usermodel.HSSFSheet;
import org.apache.poi.hssf.usermodel.HSSFWorkbook;

/**
 * Clase base para la generacion de excel
 * 
 */
public abstract class AbstractXls {
    /**
     * Shared with subclasses; fonts, styles and sheets they create all belong to this one
     * workbook.
     */
    protected HSSFWorkbook workbook;

    public AbstractXls() {
        workbook = new HSSFWorkbook();
    }

    /**
     * Lets several generators write into one workbook instead of each creating its own.
     */
    public AbstractXls(HSSFWorkbook workbook) {
        this.workbook = workbook;
    }

    /**
     * Narrows numCol to short, so it must stay within the short range.
     */
    protected HSSFCell createCell(HSSFRow row, int numCol, HSSFCellStyle cellStyle) {
        HSSFCell cell = row.createCell((short) numCol);
        cell.setCellStyle(cellStyle);
        return cell;
    }

    /**
     * Holds the whole file in memory; close has no effect on a ByteArrayOutputStream, so its bytes
     * can still be read after the return.
     */
    protected OutputStream generateOutputStream() throws IOException {
        OutputStream baos = new ByteArrayOutputStream();
        workbook.write(baos);
        baos.close();
        return baos;
    }

    protected HSSFSheet createSheet(String name) {
        return workbook.createSheet(name);
    }
}
