package core.libs;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.TimeZone;

import jxl.Cell;
import jxl.CellType;
import jxl.DateCell;
import jxl.Sheet;
import jxl.Workbook;
import jxl.read.biff.BiffException;

/**
 * Reads test data from .xls workbooks. Row 0 of every sheet is the header row; a data row is
 * found by the value of its first column (the key) or by its row index. The list forms of a row
 * leave the key out. A date cell is given as text in the form "dd MM yyyy HH:mm:ss".
 * 
 * A workbook is named without extension. A name without a path is looked up in the folder that
 * TESTDATA_FILELOC in EXCEL.properties names; a relative folder or path is taken from the project
 * root. A missing workbook is logged and thrown; a missing sheet, row or column is logged and
 * gives an empty result.
 */
public class Excel
{
	private static final String sEXCEL_PROPERTY_FILE = "EXCEL.properties";
	private static final String sTESTDATA_FILELOC_KEY = "TESTDATA_FILELOC";
	// Date cells are given as text in this form, e.g. "14 03 2024 00:00:00".
	private static final String sDATE_CELL_FORMAT = "dd MM yyyy HH:mm:ss";

	/***********************************************************************************************
	 * Function to read a value from EXCEL.properties in Log.gsAutoBasePath
	 ***********************************************************************************************/
	public static String getProperty(String sKey)
	{
		return Log.getPropertyFromFile(sKey, Log.gsAutoBasePath + sEXCEL_PROPERTY_FILE);
	}

	/***********************************************************************************************
	 * Function to get a row as a map of column header to cell value
	 * 
	 * @param sKey
	 *            - value of the row's first column
	 * @return the map (columns of a short row hold ""), or an empty map if the sheet or row is
	 *         missing
	 ***********************************************************************************************/
	public static HashMap<String, String> getXlsRowDataAsMap(String sWorkbook, String sSheet, String sKey)
			throws BiffException, IOException
	{
		String[][] sRows = readSheet(sWorkbook, sSheet);
		int iRow = findRow(sRows, sKey, sWorkbook, sSheet);
		if (iRow < 0)
			return new LinkedHashMap<String, String>();
		return rowAsMap(sRows, iRow);
	}

	/***********************************************************************************************
	 * Function to get sheet row iRow (1 = first data row) as a map of column header to cell value
	 * 
	 * @return the map, or an empty map if the sheet or row is missing
	 ***********************************************************************************************/
	public static HashMap<String, String> getXlsRowContentAsMap(String sWorkbook, String sSheet, int iRow)
			throws BiffException, IOException
	{
		String[][] sRows = readSheet(sWorkbook, sSheet);
		if (sRows == null)
			return new LinkedHashMap<String, String>();
		if (iRow < 1 || iRow >= sRows.length)
		{
			Log.errorHandler("Excel: no row " + iRow + " in sheet '" + sSheet + "' of workbook '"
					+ sWorkbook + "' (it has " + sRows.length + " rows with the header)");
			return new LinkedHashMap<String, String>();
		}
		return rowAsMap(sRows, iRow);
	}

	/***********************************************************************************************
	 * Function to get the non-empty values of the row with the given key, without the key:
	 * index 0 = the second column.
	 * 
	 * @return the values, or an empty list if the sheet or row is missing
	 ***********************************************************************************************/
	public static ArrayList<String> getXlsRowData(String sWorkbook, String sSheet, String sKey)
			throws BiffException, IOException
	{
		return getValues(sWorkbook, sSheet, sKey);
	}

	/***********************************************************************************************
	 * Function to get iNumCols values of the row with the given key, without the key: index 0 =
	 * the second column; empty cells are kept as "".
	 * 
	 * @return the values, or an empty list if the sheet or row is missing
	 ***********************************************************************************************/
	public static ArrayList<String> getXlsRowDataReadEmpty(String sWorkbook, String sSheet, String sKey,
			int iNumCols) throws BiffException, IOException
	{
		ArrayList<String> lsValues = new ArrayList<String>();
		String[][] sRows = readSheet(sWorkbook, sSheet);
		int iRow = findRow(sRows, sKey, sWorkbook, sSheet);
		if (iRow < 0)
			return lsValues;
		for (int iCol = 1; iCol <= iNumCols; iCol++)
			lsValues.add(iCol < sRows[iRow].length ? sRows[iRow][iCol] : "");
		return lsValues;
	}

	/***********************************************************************************************
	 * Function to get the non-empty values of the row with the given key, without the key:
	 * index 0 = the second column (as getXlsRowData).
	 * 
	 * @return the values, or an empty list if the sheet or row is missing
	 ***********************************************************************************************/
	public static ArrayList<String> getXlsRowDataAsList(String sWorkbook, String sSheet, String sKey)
			throws BiffException, IOException
	{
		return getValues(sWorkbook, sSheet, sKey);
	}

	/***********************************************************************************************
	 * Function to get the number of rows of a sheet, the header row included
	 * 
	 * @return the count, or 0 if the sheet is missing
	 ***********************************************************************************************/
	public static int getXlsRowCount(String sWorkbook, String sSheet) throws BiffException, IOException
	{
		String[][] sRows = readSheet(sWorkbook, sSheet);
		return (sRows == null) ? 0 : sRows.length;
	}

	/***********************************************************************************************
	 * Function to get the non-empty values below the header sColumn, one for each data row
	 * 
	 * @return the values, or an empty list if the sheet or column is missing
	 ***********************************************************************************************/
	public static ArrayList<String> getXlsColumnData(String sWorkbook, String sSheet, String sColumn)
			throws BiffException, IOException
	{
		ArrayList<String> lsValues = new ArrayList<String>();
		String[][] sRows = readSheet(sWorkbook, sSheet);
		if (sRows == null)
			return lsValues;
		int iCol = -1;
		for (int i = 0; sRows.length > 0 && i < sRows[0].length; i++)
		{
			if (sRows[0][i].equals(sColumn))
			{
				iCol = i;
				break;
			}
		}
		if (iCol < 0)
		{
			Log.errorHandler("Excel: no column '" + sColumn + "' in sheet '" + sSheet + "' of workbook '"
					+ sWorkbook + "'");
			return lsValues;
		}
		for (int iRow = 1; iRow < sRows.length; iRow++)
		{
			if (iCol < sRows[iRow].length && !sRows[iRow][iCol].isEmpty())
				lsValues.add(sRows[iRow][iCol]);
		}
		return lsValues;
	}

	// Non-empty cells of the keyed row after the key column.
	private static ArrayList<String> getValues(String sWorkbook, String sSheet, String sKey)
			throws BiffException, IOException
	{
		ArrayList<String> lsValues = new ArrayList<String>();
		String[][] sRows = readSheet(sWorkbook, sSheet);
		int iRow = findRow(sRows, sKey, sWorkbook, sSheet);
		if (iRow < 0)
			return lsValues;
		for (int iCol = 1; iCol < sRows[iRow].length; iCol++)
		{
			if (!sRows[iRow][iCol].isEmpty())
				lsValues.add(sRows[iRow][iCol]);
		}
		return lsValues;
	}

	private static LinkedHashMap<String, String> rowAsMap(String[][] sRows, int iRow)
	{
		LinkedHashMap<String, String> hmRow = new LinkedHashMap<String, String>();
		for (int iCol = 0; iCol < sRows[0].length; iCol++)
		{
			if (!sRows[0][iCol].isEmpty())
				hmRow.put(sRows[0][iCol], iCol < sRows[iRow].length ? sRows[iRow][iCol] : "");
		}
		return hmRow;
	}

	// Index of the first data row whose column 0 equals sKey; -1 (logged) if none or no sheet.
	private static int findRow(String[][] sRows, String sKey, String sWorkbook, String sSheet)
	{
		if (sRows == null)
			return -1;
		for (int iRow = 1; iRow < sRows.length; iRow++)
		{
			if (sRows[iRow].length > 0 && sRows[iRow][0].equals(sKey))
				return iRow;
		}
		Log.errorHandler("Excel: no row with key '" + sKey + "' in sheet '" + sSheet + "' of workbook '"
				+ sWorkbook + "'");
		return -1;
	}

	// All cells of a sheet as text; null (logged) if the workbook has no such sheet.
	private static String[][] readSheet(String sWorkbook, String sSheet) throws BiffException, IOException
	{
		File fWorkbook = getWorkbookFile(sWorkbook);
		if (!fWorkbook.isFile())
		{
			String sMsg = "Excel: workbook '" + sWorkbook + "' not found at " + fWorkbook.getPath();
			Log.errorHandler(sMsg);
			throw new FileNotFoundException(sMsg);
		}
		Workbook wbBook;
		try
		{
			wbBook = Workbook.getWorkbook(fWorkbook);
		}
		catch (BiffException e)
		{
			Log.errorHandler("Excel: workbook '" + sWorkbook + "' at " + fWorkbook.getPath()
					+ " can not be read as .xls", e);
			throw e;
		}
		try
		{
			Sheet shSheet = wbBook.getSheet(sSheet);
			if (shSheet == null)
			{
				Log.errorHandler("Excel: no sheet '" + sSheet + "' in workbook '" + sWorkbook + "' ("
						+ fWorkbook.getPath() + ")");
				return null;
			}
			SimpleDateFormat sdfDate = new SimpleDateFormat(sDATE_CELL_FORMAT);
			// jxl gives date cells in GMT
			sdfDate.setTimeZone(TimeZone.getTimeZone("GMT"));
			String[][] sRows = new String[shSheet.getRows()][];
			for (int iRow = 0; iRow < sRows.length; iRow++)
			{
				Cell[] cRow = shSheet.getRow(iRow);
				sRows[iRow] = new String[cRow.length];
				for (int iCol = 0; iCol < cRow.length; iCol++)
				{
					if (cRow[iCol].getType() == CellType.DATE)
						sRows[iRow][iCol] = sdfDate.format(((DateCell) cRow[iCol]).getDate());
					else
						sRows[iRow][iCol] = cRow[iCol].getContents();
				}
			}
			return sRows;
		}
		finally
		{
			wbBook.close();
		}
	}

	private static File getWorkbookFile(String sWorkbook)
	{
		String sFile = sWorkbook.toLowerCase().endsWith(".xls") ? sWorkbook : sWorkbook + ".xls";
		File fWorkbook;
		if (sFile.contains("/") || sFile.contains("\\"))
			fWorkbook = new File(sFile);
		else
			fWorkbook = new File(getProperty(sTESTDATA_FILELOC_KEY), sFile);
		if (!fWorkbook.isAbsolute())
			fWorkbook = new File(Platform.getCurrentProjectPath(), fWorkbook.getPath());
		return fWorkbook;
	}
}
