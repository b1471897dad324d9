/*
 * Tests Log's script and suite statistics, fatal checks, property-file editing, screen captures
 * and the settings it holds. setUp points the result path at a folder that does not exist yet and
 * the base path at a temporary folder. tearDown clears suite mode and restores both paths. Each
 * test runs initialize, then checks, then terminate, and readLog then finds the single log whose
 * name starts with the script name.
 */
package core.libs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class LogTest {

	@Rule
	public TemporaryFolder tmpFolder = new TemporaryFolder();

	private String sOrigResultPath;
	private String sOrigBasePath;
	/**
	 * Results folder of this test, which initialize is expected to create.
	 */
	private String sResultPath;

	@Before
	public void setUp() {
		sOrigResultPath = Log.gsAutomationAutoResultPath;
		sOrigBasePath = Log.gsAutoBasePath;
		// The result folder does not exist yet: initialize creates it.
		sResultPath = tmpFolder.getRoot().getPath() + File.separator + "results" + File.separator;
		Log.gsAutomationAutoResultPath = sResultPath;
		Log.gsAutoBasePath = tmpFolder.getRoot().getPath() + File.separator;
	}

	@After
	public void tearDown() {
		// Suite mode is cleared here so a suite test that fails early cannot leave later tests
		// counting into a suite.
		Log.gbIsSuite = false;
		Log.gsAutomationAutoResultPath = sOrigResultPath;
		Log.gsAutoBasePath = sOrigBasePath;
	}

	private String readLog(String sPrefix) throws Exception {
		// Asserts that exactly one .log file carries the prefix before reading it.
		File[] fFiles = new File(sResultPath).listFiles((fDir, sName) -> sName.startsWith(sPrefix) && sName.endsWith(".log"));
		assertEquals(1, fFiles.length);
		return new String(Files.readAllBytes(fFiles[0].toPath()), "UTF-8");
	}

	@Test
	public void scriptLogCountsPassedAndFailedChecks() throws Exception {
		Log.gsScriptName = "LogCountsScript";
		Log.initialize();
		// Passed: the boolean match and the case-insensitive match (flag false), so 2. Failed: the
		// case-sensitive mismatch, the null actual value and errorHandler, so 3.
		assertTrue(Log.altVerify(true, true, "flag set"));
		assertTrue(Log.altVerify("Submitted", "SUBMITTED", false, "status, any case"));
		assertFalse(Log.altVerify("Submitted", "SUBMITTED", true));
		assertFalse(Log.altVerify(null, "x", true));
		Log.errorHandler("step failed", new Exception("boom"));
		Log.terminate();

		String sLog = readLog("LogCountsScript_");
		assertTrue(sLog.contains("Checks passed:  2"));
		assertTrue(sLog.contains("Checks failed:  3"));
		assertTrue(sLog.contains("Script result:  FAILED"));
		assertTrue(sLog.contains("boom"));
	}

	@Test
	public void fatalCheckGetsPastCatchException() {
		Log.gsScriptName = "LogFatalScript";
		Log.initialize();
		assertTrue(Log.altVerifyFatal(true, true, "page open"));
		// altVerifyFatal is expected to raise an AssertionError. That is an Error, so the catch of
		// Exception inside the lambda does not stop it.
		assertThrows(AssertionError.class, () -> {
			try {
				Log.altVerifyFatal("Setup", "Home", true, "page header");
			} catch (Exception e) {
				// the scripts' own catch blocks must not stop a fatal check
			}
		});
		Log.terminate();
	}

	@Test
	public void suiteAddsUpItsScripts() throws Exception {
		Log.gsScriptName = "LogSuite";
		// initializeSuiteStats turns on suite mode. Each script's terminate then adds its totals,
		// and logSuiteStats writes them and turns suite mode off. Scripts A and B pass a check
		// each, so 2 checks pass. Only B calls errorHandler, so 1 check and 1 script fail.
		Log.initializeSuiteStats();
		assertTrue(Log.gbIsSuite);
		for (String sScript : Arrays.asList("LogSuiteScriptA", "LogSuiteScriptB")) {
			Log.gsScriptName = sScript;
			Log.initialize();
			Log.altVerify(true, true, "ok");
			if (sScript.endsWith("B"))
				Log.errorHandler("failed");
			Log.terminate();
		}
		Log.logSuiteStats();

		assertFalse(Log.gbIsSuite);
		String sSuiteLog = readLog("LogSuite_");
		assertTrue(sSuiteLog.contains("Scripts run:    2"));
		assertTrue(sSuiteLog.contains("Scripts failed: 1"));
		assertTrue(sSuiteLog.contains("Checks passed:  2"));
		assertTrue(sSuiteLog.contains("Checks failed:  1"));
	}

	@Test
	public void setPropertyKeepsOtherLinesAndReadsBack() throws Exception {
		File fProps = new File(Log.gsAutoBasePath + "EB.properties");
		// TERMINATE is written with spaces around "=" to show it is still matched.
		Files.write(fProps.toPath(), Arrays.asList("# run state", "FIUSER_ID=fiadmin", "TERMINATE = NO"));

		assertEquals("true", Log.setAutomationProperty("EB.properties", "TERMINATE", "true"));
		// The value is written with escaped backslashes and read back with single ones. Three old
		// lines plus this new key make the 4 lines checked below.
		Log.setAutomationProperty("EB.properties", "TESTDATA_FILELOC", "C:\\\\data\\\\FI\\\\");

		assertEquals("true", Log.getPropertyFromFile("TERMINATE", fProps.getPath()));
		assertEquals("fiadmin", Log.getPropertyFromFile("FIUSER_ID", fProps.getPath()));
		assertEquals("C:\\data\\FI\\", Log.getPropertyFromFile("TESTDATA_FILELOC", fProps.getPath()));
		assertNull(Log.getPropertyFromFile("CUSTUSER_ID", fProps.getPath()));
		List<String> lsLines = Files.readAllLines(fProps.toPath());
		assertEquals("# run state", lsLines.get(0));
		assertEquals(4, lsLines.size());
	}

	@Test
	public void screenCaptureKeepsThePageSourceOnlyWithABrowser() throws Exception {
		Log.gsScriptName = "LogCaptureScript";
		Log.initialize();
		// The capture taken with a browser saves one .html page source containing lnkShow. The
		// capture taken after close writes no file and logs "no browser is running".
		Browser.start();
		try {
			Browser.loadURL(TestPages.baseURL() + "widgets.html");
			Log.logScreenCapture("widgets page");
		} finally {
			Browser.close();
		}
		Log.logScreenCapture("after close");
		Log.terminate();

		File[] fCaptures = new File(sResultPath).listFiles((fDir, sName) -> sName.endsWith(".html"));
		assertEquals(1, fCaptures.length);
		assertTrue(fCaptures[0].getName().startsWith("LogCaptureScript_"));
		assertTrue(new String(Files.readAllBytes(fCaptures[0].toPath()), "UTF-8").contains("lnkShow"));
		assertTrue(readLog("LogCaptureScript_").contains("no browser is running"));
	}

	@Test
	public void settingsAreAbsoluteFolders() {
		String sRoot = Platform.getCurrentProjectPath();
		assertEquals(sRoot, Log.gsAutomationAutoPath);
		assertEquals(sRoot + "testdata" + File.separator + "EB" + File.separator, Log.gsAutomationAutoSupportDocs);
	}
}
