package cl.cds.security.common.report;

import java.util.Collection;
import java.util.Iterator;

import org.apache.commons.collections.IteratorUtils;
import org.apache.poi.hssf.usermodel.HSSFCell;
import org.apache.poi.hssf.usermodel.HSSFRow;
import org.apache.poi.hssf.usermodel.HSSFSheet;

/**
 * 
 * Esta clase se encarga de permitir la creacion de un reporte donde la
 * informacion se carga de un hijo de la instancia, debe crear varios metodos
 * para tener la funcion que necesita.
 * 
 * 
 */
public abstract class AbstractDetailXls extends AbstractLookAndFeelXls {

	private Collection listDetail;

	private String sheetName;
	
	/**
	 * This is the next free row index. createHeader and createHeaderRow advance it, and subclasses
	 * can read it to place detail rows.
	 */
	protected int numRow = 0;

	/**
	 * Se crea el objeto del reporte, sheetName: Nombre de la hoja,
	 * listDetail: Lista con la data para registrar
	 * 
	 */
	public AbstractDetailXls(String sheetName, Collection listDetail) {
		this.listDetail = listDetail;
		this.sheetName = sheetName;
	}

	/**
	 * Este metodo se encarga de generar el reporte tomando el nombre incicial y
	 * los campos de la cabecera del reporte
	 * 
	 * @param listHeader
	 */
	protected void generateDetailXls(Collection listHeader, short[] widths) {
		// The order matters: title rows, then one skipped row, then the header row, so the headers
		// land below the dates.
		HSSFSheet sheet = createHeader(listHeader);
		numRow++;
		createHeaderRow(sheet, listHeader);
		setColumnsWidths(sheet, listHeader);

		// Se define el tamaño de la primera celda
		sheet.setColumnWidth((short) 0, (short) 8000);
		// This runs after the fixed 8000 width, so widths[0] replaces it. widths needs at least
		// listHeader.size() + 1 entries, for example 4 for 3 headers.
		setHeadersWidths(sheet, listHeader, widths);
		fillReport(sheet);
	}

	/**
	 * Se crea la cabeceta del archivo
	 * 
	 * @param listHeader
	 */
	protected HSSFSheet createHeader(Collection listHeader) {
		// The sheet name format is "title[-date[-date]]". "A-B" gives sheet "A" and a "FECHA: B"
		// row, and "A-B-C" gives from and to rows. Any other part count adds no date rows, and a
		// hyphen inside a date changes the count.
		String[] nameMonitor = sheetName.split("-");
		HSSFSheet sheet = workbook.createSheet(nameMonitor[0]);
		HSSFRow row = sheet.createRow(numRow++);
		HSSFCell cell = row.createCell((short) 0);
		cell.setCellStyle(getTitleStyle());
		cell.setCellValue(nameMonitor[0]);
		if(nameMonitor.length  == 2){
			HSSFRow rowSecond = sheet.createRow(numRow++);
			HSSFCell cellSecond = rowSecond.createCell((short) 0);
			cellSecond.setCellStyle(getCellStyle());
			cellSecond.setCellValue(new StringBuffer("FECHA: ").append(nameMonitor[1]).toString());
		} else if(nameMonitor.length == 3){
			HSSFRow rowSecond = sheet.createRow(numRow++);
			HSSFCell cellSecond = rowSecond.createCell((short) 0);
			cellSecond.setCellStyle(getCellStyle());
			cellSecond.setCellValue(new StringBuffer("FECHA DESDE: ").append(nameMonitor[1]).toString());
			rowSecond = sheet.createRow(numRow++);
			cellSecond = rowSecond.createCell((short) 0);
			cellSecond.setCellStyle(getCellStyle());
			cellSecond.setCellValue(new StringBuffer("FECHA HASTA: ").append(nameMonitor[2]).toString());
		}
		return sheet;
	}

	/**
	 * Metodo que recorre la lista de data para ser desplegada de forma ordenada
	 * en el reporte
	 * 
	 * @param sheet
	 */
	protected void fillReport(HSSFSheet sheet) {
		// i is the zero-based position of the item in listDetail, not a sheet row; a null list
		// produces no rows.
		int i = 0;
		Iterator iDetail = IteratorUtils.getIterator(listDetail);
		while (iDetail.hasNext()) {
			Object obj = iDetail.next();
			createReportRow(sheet, obj, i++);
		}
	}

	/**
	 * Metodo que define el ancho de la columna por defecto
	 * 
	 * @param sheet
	 * @param listHeader
	 */
	protected void setColumnsWidths(HSSFSheet sheet, Collection listHeader) {
		int i;
		int sizeList = listHeader.size();
		for (i = 0; i <= sizeList; i++) {
			sheet.setColumnWidth((short) i, (short) 7500);
		}
	}
	
	/**
	 * Metodo que define el tamaño de las columnas definidas por el usuario
	 * 
	 * @param sheet
	 * @param listHeader
	 */
	protected void setHeadersWidths(HSSFSheet sheet, Collection listHeader, short[] widths) {
		int i;
		int sizeList = listHeader.size();
		for (i = 0; i <= sizeList; i++) {
			sheet.setColumnWidth((short) i, widths[i]);
		}
	}

	/**
	 * Este metodo se encarga de despelgar la fila de las cabeceras dentro del
	 * reporte
	 * 
	 * @param sheet
	 * @param listHeader
	 */
	protected void createHeaderRow(HSSFSheet sheet, Collection listHeader) {
		Iterator iHeader = IteratorUtils.getIterator(listHeader);
		int i = 0;
		HSSFRow header = sheet.createRow(numRow++);
		int sizeList = listHeader.size();
		while (iHeader.hasNext()) {
			HSSFCell cellHeader = header.createCell((short) i);
			if ((i + 1) == sizeList) {
				cellHeader.setCellStyle(getColumnStyle());
			} else {
				cellHeader.setCellStyle(getColumnStyle());
			}
			// Each header must be a String or the cast throws ClassCastException.
			cellHeader.setCellValue((String) iHeader.next());
			i = i + 1;
		}
	}

	protected abstract void createReportRow(HSSFSheet sheet, Object obj, int i);

}
