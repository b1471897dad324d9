/*
 * Tests the Excel readers against a small .xls workbook that setUp builds with JXL in a temporary
 * folder. setUp points Log's base and result paths at that folder and writes an EXCEL.properties
 * whose TESTDATA_FILELOC names the data folder. Rows are then looked up by key or by index, and a
 * column by its header. Lookups that miss must return empty results and write named messages to
 * the script log. tearDown puts the Log paths back.
 */
package core.libs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.io.FileNotFoundException;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.Date;
import java.util.Map;

import jxl.Workbook;
import jxl.write.Label;
import jxl.write.WritableSheet;
import jxl.write.WritableWorkbook;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class ExcelTest {

	@Rule
	public TemporaryFolder tmpFolder = new TemporaryFolder();

	/**
	 * Log's base and result paths from before the test, restored in tearDown.
	 */
	private String sOrigBasePath;
	private String sOrigResultPath;
	private String sBook;

	@Before
	public void setUp() throws Exception {
		sOrigBasePath = Log.gsAutoBasePath;
		sOrigResultPath = Log.gsAutomationAutoResultPath;
		Log.gsAutoBasePath = tmpFolder.getRoot().getPath() + File.separator;
		Log.gsAutomationAutoResultPath = tmpFolder.newFolder("results").getPath() + File.separator;
		File fData = tmpFolder.newFolder("data");
		Files.write(new File(tmpFolder.getRoot(), "EXCEL.properties").toPath(),
				Arrays.asList("TESTDATA_FILELOC=" + fData.getPath().replace("\\", "\\\\") + File.separator));

		// Sheet Login: header, then rows keyed "1", "SBT1" (with an empty cell) and "2" (with a date)
		WritableWorkbook wbBook = Workbook.createWorkbook(new File(fData, "EB_Test.xls"));
		WritableSheet shLogin = wbBook.createSheet("Login", 0);
		// Row "1" stops before Start Date and row "SBT1" has an empty User ID. Row "2" gets its
		// Start Date from the date cell added below at column 3, row 3.
		String[][] sCells = { { "Key", "User ID", "Password", "Start Date" },
				{ "1", "fiadmin", "Passw0rd1" },
				{ "SBT1", "", "3" },
				{ "2", "custadmin", "Passw0rd2" } };
		for (int iRow = 0; iRow < sCells.length; iRow++)
			for (int iCol = 0; iCol < sCells[iRow].length; iCol++)
				shLogin.addCell(new Label(iCol, iRow, sCells[iRow][iCol]));
		// 2024-03-14 00:00 GMT
		shLogin.addCell(new jxl.write.DateTime(3, 3, new Date(1710374400000L)));
		// The workbook reaches the disk only through write, and close releases the file before
		// Excel opens it.
		wbBook.write();
		wbBook.close();
		// Tests name the workbook without its .xls extension.
		sBook = "EB_Test";
	}

	@After
	public void tearDown() {
		Log.gsAutoBasePath = sOrigBasePath;
		Log.gsAutomationAutoResultPath = sOrigResultPath;
	}

	@Test
	public void rowsAreFoundByKeyOrIndexInTheTestDataFolder() throws Exception {
		Map<String, String> hmRow = Excel.getXlsRowDataAsMap(sBook, "Login", "2");
		assertEquals("custadmin", hmRow.get("User ID"));
		// A date cell is read back as text in day, month, year, hour:minute:second form.
		assertEquals("14 03 2024 00:00:00", hmRow.get("Start Date"));
		// a short row still has every column
		assertEquals("", Excel.getXlsRowDataAsMap(sBook, "Login", "1").get("Start Date"));

		// the lists leave the key out: index 0 = the second column
		assertEquals(Arrays.asList("fiadmin", "Passw0rd1"), Excel.getXlsRowData(sBook, "Login", "1"));
		// getXlsRowDataAsList drops empty cells, so SBT1 gives only "3". getXlsRowDataReadEmpty
		// keeps empty cells and pads to the requested 4 columns.
		assertEquals(Arrays.asList("3"), Excel.getXlsRowDataAsList(sBook, "Login", "SBT1"));
		assertEquals(Arrays.asList("", "3", "", ""), Excel.getXlsRowDataReadEmpty(sBook, "Login", "SBT1", 4));

		// Index 1 is the first row after the header, and the row count of 4 includes the header.
		assertEquals("fiadmin", Excel.getXlsRowContentAsMap(sBook, "Login", 1).get("User ID"));
		assertEquals(4, Excel.getXlsRowCount(sBook, "Login"));
		assertEquals(Arrays.asList("1", "SBT1", "2"), Excel.getXlsColumnData(sBook, "Login", "Key"));
	}

	@Test
	public void missingDataIsLoggedByName() throws Exception {
		// Initializing Log gives the misses below a script log. It is the only file in the results
		// folder, which the count of 1 relies on.
		Log.gsScriptName = "ExcelMissing";
		Log.initialize();
		assertTrue(Excel.getXlsRowDataAsMap(sBook, "Login", "9").isEmpty());
		assertTrue(Excel.getXlsRowData(sBook, "Logins", "1").isEmpty());
		assertTrue(Excel.getXlsRowContentAsMap(sBook, "Login", 4).isEmpty());
		assertTrue(Excel.getXlsColumnData(sBook, "Login", "Sno").isEmpty());
		// A missing workbook throws FileNotFoundException and is also logged as not found.
		assertThrows(FileNotFoundException.class, () -> Excel.getXlsRowDataAsMap("EB_None", "Login", "1"));
		Log.terminate();

		File[] fLogs = new File(Log.gsAutomationAutoResultPath).listFiles();
		assertEquals(1, fLogs.length);
		String sLog = new String(Files.readAllBytes(fLogs[0].toPath()), "UTF-8");
		assertTrue(sLog, sLog.contains("no row with key '9' in sheet 'Login' of workbook 'EB_Test'"));
		assertTrue(sLog, sLog.contains("no sheet 'Logins' in workbook 'EB_Test'"));
		assertTrue(sLog, sLog.contains("no row 4 in sheet 'Login' of workbook 'EB_Test'"));
		assertTrue(sLog, sLog.contains("no column 'Sno' in sheet 'Login' of workbook 'EB_Test'"));
		assertTrue(sLog, sLog.contains("workbook 'EB_None' not found"));
	}
}
