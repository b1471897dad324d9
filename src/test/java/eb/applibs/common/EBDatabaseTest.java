/*
 * Tests the file-based SQL helpers of EBDatabase: setting the script data path, building a SQL
 * file from a template, rewriting definition and SQL files, reading a count from spooled output
 * and checking definition logs. Each test points the static EBDatabase.sSQLScriptDataPath at a
 * fresh temporary SQL/Users folder and sends System.out into a buffer, so log lines can be
 * asserted. tearDown restores both and replays the buffered output to the real console.
 */
package eb.applibs.common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assume.assumeTrue;

import core.libs.Log;

import eb.applibs.e2e.common.EBSetup;
import eb.scripts.ScriptRunner;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class EBDatabaseTest {

	@Rule
	public TemporaryFolder tmpFolder = new TemporaryFolder();

	/**
	 * Holds everything printed during one test; log checks search it for the "INFO   " and "ERROR
	 * " prefixed lines.
	 */
	private final ByteArrayOutputStream baosLog = new ByteArrayOutputStream();
	private PrintStream psConsole;
	private String sOrigScriptPath, sPath;

	@BeforeClass
	public static void useSettingsCopy() throws Exception {
		ScriptRunner.useSettingsCopy();
	}

	@Before
	public void setUp() throws Exception {
		// The path is static and shared by all tests, so its value is saved here and put back in
		// tearDown.
		sOrigScriptPath = EBDatabase.sSQLScriptDataPath;
		// The trailing separator lets tests build file paths by plain concatenation, e.g. sPath +
		// "runFeatures.sql".
		sPath = tmpFolder.newFolder("SQL", "Users").getPath() + File.separator;
		EBDatabase.sSQLScriptDataPath = sPath;
		psConsole = System.out;
		// Autoflush makes each printed line reach baosLog before the test reads it.
		System.setOut(new PrintStream(baosLog, true, "UTF-8"));
	}

	@After
	public void tearDown() throws Exception {
		// The console is restored first, so printing the buffer reaches the real console and not
		// the buffer itself.
		System.setOut(psConsole);
		psConsole.print(baosLog.toString("UTF-8"));
		EBDatabase.sSQLScriptDataPath = sOrigScriptPath;
	}

	@Test
	public void sqlDataPathIsASubfolderOfTheShippedSQLTestData() throws Exception {
		// Log read the shipped config/automation.properties when it loaded, as a run's Log does.
		EBDatabase.setSQLScriptDataPath("FIFunctions");
		File fSQLTestData = new File(EBDatabase.sSQLTestdataFilePath, EBDatabase.sSQL_TESTDATA_FILENAME + ".xls");
		assertTrue(fSQLTestData.getPath(), fSQLTestData.isFile());
		// The expected path uses backslashes throughout: on Linux a parent of /w/SQL gives
		// \w\SQL\FIFunctions\ with a trailing backslash.
		String sExpected = (fSQLTestData.getParent() + File.separator + "FIFunctions" + File.separator).replace("/", "\\");
		assertEquals(sExpected, EBDatabase.sSQLScriptDataPath);
		assertTrue(baosLog.toString("UTF-8").contains("INFO   SQL Data Path is set to " + sExpected));
	}

	@Test
	public void sqlFileIsBuiltFromTemplate() throws Exception {
		Files.write(Paths.get(sPath, "run_template.txt"), Arrays.asList("SET ECHO OFF", "SPOOL &ResultPath.features.log"));
		List<String> lsAdd = Arrays.asList("define FeaturesInfo='12|Foo|BAR';", "@" + sPath + "Features.sql", "SPOOL OFF");
		assertEquals(sPath + "runFeatures.sql", EBDatabase.createSQLFileFromTemplate("run_template.txt", "runFeatures.sql", lsAdd));
		// The output is the template's lines followed by the added lines in list order.
		assertEquals(Arrays.asList("SET ECHO OFF", "SPOOL &ResultPath.features.log", lsAdd.get(0), lsAdd.get(1), "SPOOL OFF"),
				Files.readAllLines(Paths.get(sPath, "runFeatures.sql")));

		// A name with a separator is used as given; the new file, still in the script path, is replaced.
		File fOther = Files.write(tmpFolder.newFile("other_template.txt").toPath(), Arrays.asList("SET TERMOUT OFF")).toFile();
		assertEquals(sPath + "runFeatures.sql", EBDatabase.createSQLFileFromTemplate(fOther.getPath(), "runFeatures.sql", lsAdd));
		// The earlier template's lines are gone, so the output file is rewritten, not appended to.
		assertEquals(Arrays.asList("SET TERMOUT OFF", lsAdd.get(0), lsAdd.get(1), "SPOOL OFF"),
				Files.readAllLines(Paths.get(sPath, "runFeatures.sql")));

		// A missing template gives an empty name, and the error names the template's full path
		// inside the script path.
		assertEquals("", EBDatabase.createSQLFileFromTemplate("none_template.txt", "runNone.sql", lsAdd));
		assertTrue(baosLog.toString("UTF-8").contains("ERROR  File '" + sPath + "none_template.txt' does not exist"));
	}

	@Test
	public void updateFillsDefinitionAndSQLFileThenNeedsTheClient() throws Exception {
		// The test is skipped when a sqlplus executable is on PATH, because it expects the update
		// to fail for lack of that client.
		assumeTrue(Arrays.stream(System.getenv("PATH").split(File.pathSeparator)).noneMatch(sDir -> new File(sDir, "sqlplus").canExecute()));
		Path pDef = Paths.get(sPath, "UsersDef.sql");
		Files.write(pDef, Arrays.asList("define UserList='OLD1'", "define ResultPath='C:\\old\\'"));
		Path pSQL = Paths.get(sPath, "Users.sql");
		Files.write(pSQL, Arrays.asList("SET ECHO OFF", "@C:\\auto\\SQL\\Users\\UsersDef.sql", "SPOOL OFF"));
		// Logs of a clean earlier run are there: only the missing client can make the update fail.
		Files.write(Paths.get(Log.gsAutomationAutoResultPath, "UsersDef.log"), Arrays.asList("output written to pswd_1.log"));
		Files.write(Paths.get(Log.gsAutomationAutoResultPath, "pswd_1.log"), Arrays.asList("1 row updated."));
		Map<String, String> hmUsers = new LinkedHashMap<String, String>();
		hmUsers.put("UserList", "'AUTO1,AUTO2'");
		// Values carry their own quotes and are written after the equals sign as given, e.g.
		// define UserList='AUTO1,AUTO2'.
		hmUsers.put("ResultPath", "'" + Log.gsAutomationAutoResultPath + "'");

		// The list holds the definition log name, the SQL log prefix and the error text, the same
		// roles verifyDefFileLog takes below.
		assertFalse(EBDatabase.updateUsersPswdsInTbl("UsersDef.sql", "Users.sql", hmUsers, Arrays.asList("UsersDef.log", "pswd_", "ORA-")));
		assertEquals(Arrays.asList("define UserList='AUTO1,AUTO2'", "define ResultPath='" + Log.gsAutomationAutoResultPath + "'"),
				Files.readAllLines(pDef));
		// The @ line is repointed from its old folder to the definition file in the script path.
		assertEquals(Arrays.asList("SET ECHO OFF", "@" + sPath + "UsersDef.sql", "SPOOL OFF"), Files.readAllLines(pSQL));
	}

	@Test
	public void countIsReadBelowTheCountHeader() throws Exception {
		EBSetup.sNumFIUsers = "1";
		File fOut = Files.write(tmpFolder.newFile("CountUserIDs.txt").toPath(),
				Arrays.asList("", "  COUNT(*)", "----------", "        39", "", "1 row selected.")).toFile();
		// The count is the number on the line after the COUNT(*) header and its dashes, with
		// padding trimmed: 39.
		assertEquals(39, EBDatabase.getCountFromTextFile(fOut.getPath()));
		Files.write(fOut.toPath(), Arrays.asList("ORA-12154: TNS:could not resolve the connect identifier specified"));
		// Output without the header and a file that does not exist both give -1.
		assertEquals(-1, EBDatabase.getCountFromTextFile(fOut.getPath()));
		assertEquals(-1, EBDatabase.getCountFromTextFile(fOut.getPath() + ".none"));
	}

	@Test
	public void sqlLogNamedInDefinitionLogIsChecked() throws Exception {
		File fDefLog = Files.write(tmpFolder.newFile("FuncDef.log").toPath(),
				Arrays.asList("started", "output written to C:\\auto\\results\\func_8.log")).toFile();
		// The SQL log is looked for by its name in the result folder.
		Path pSQLLog = Paths.get(Log.gsAutomationAutoResultPath, "func_8.log");
		Files.write(pSQLLog, Arrays.asList("1 row created."));
		// True while the SQL log named in the definition log holds no ORA- text; false once it
		// does.
		assertTrue(EBDatabase.verifyDefFileLog(fDefLog.getPath(), "func_", "ORA-"));
		Files.write(pSQLLog, Arrays.asList("ORA-00001: unique constraint violated"));
		assertFalse(EBDatabase.verifyDefFileLog(fDefLog.getPath(), "func_", "ORA-"));
		// A prefix that does not match the log name written in the definition log also gives
		// false.
		assertFalse(EBDatabase.verifyDefFileLog(fDefLog.getPath(), "pswd_", "ORA-"));

		assertFalse(EBDatabase.verifyDefFileLog(fDefLog.getPath() + ".none", "func_", "ORA-"));
		// A missing definition log gives false and logs its full path as an error.
		assertTrue(baosLog.toString("UTF-8").contains("ERROR  The following Definition Log File is missing: " + fDefLog.getPath() + ".none"));
	}
}
