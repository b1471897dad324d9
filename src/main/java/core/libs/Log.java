package core.libs;

import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Properties;

/**
 * The framework settings and the result log.
 *
 * The settings are read when the class loads, from automation.properties in gsAutoBasePath
 * (<project root>/config/). Each script sets gsScriptName, gsScriptDescription, gsScriptAuthor and
 * gsScriptTestArea, then calls initialize(), which opens <gsAutomationAutoResultPath><script
 * name>_<date>_<time>.log. Every line is written to that file and to the console. Checks
 * (altVerify, altVerifyFatal) count as passed or failed, errorHandler counts as a failed check,
 * and terminate() writes the totals and closes the file. A suite calls initializeSuiteStats()
 * before its scripts and logSuiteStats() after them to add up the scripts' totals.
 */
public class Log {

	/**************************************************************************
	 * Settings, from automation.properties
	 **************************************************************************/

	private static final String sAUTOMATION_PROPERTY_FILE = "automation.properties";

	/** Settings folder, <project root>/config/ */
	public static String gsAutoBasePath = Platform.getCurrentProjectPath() + "config" + Platform.getFileSeparator();
	/** Folders, absolute and ending with a separator */
	public static String gsAutomationAutoPath;
	public static String gsAutomationAutoSupportDocs;
	public static String gsAutomationAutoResultPath;
	/** Timeouts and pauses, in seconds */
	public static int giAutomationShortTO;
	public static int giAutomationMedTO;
	public static int giAutomationNormalTO;
	public static int giAutomationLongTO;
	public static int giAutomationWaitTO;
	public static int giAutomationPause1TO;
	public static int giAutomationPause2TO;
	/** 1 logs script info only, 2 also logs debug info */
	public static int giAutomationLogType;
	/** Smoke test level: 1 or 2 */
	public static int giAutomationTestLevel;

	/**************************************************************************
	 * Script fields, set by each script before initialize()
	 **************************************************************************/

	public static String gsScriptName = "";
	public static String gsScriptDescription = "";
	public static String gsScriptAuthor = "";
	public static String gsScriptTestArea = "";

	/** True between initializeSuiteStats() and logSuiteStats() */
	public static boolean gbIsSuite = false;

	/**************************************************************************
	 * Log state
	 **************************************************************************/

	private static final String sLINE_DATE_FORMAT = "yyyy-MM-dd HH:mm:ss";
	private static final String sFILE_NAME_DATE_FORMAT = "yyyyMMdd_HHmmss";

	private static PrintWriter pwLog = null;
	private static String sLogFile = "";
	private static String sRunStamp = "";
	private static Date dtScriptStart = null;
	private static int iPassCount = 0;
	private static int iFailCount = 0;
	private static int iTestCaseCount = 0;
	private static int iCaptureCount = 0;

	private static String sSuiteName = "";
	private static String sSuiteDescription = "";
	private static Date dtSuiteStart = null;
	private static int iSuiteScriptCount = 0;
	private static int iSuiteFailedScriptCount = 0;
	private static int iSuitePassCount = 0;
	private static int iSuiteFailCount = 0;
	private static List<String> lsSuiteScripts = new ArrayList<String>();

	static {
		Properties pSettings = new Properties();
		try (InputStream in = new FileInputStream(gsAutoBasePath + sAUTOMATION_PROPERTY_FILE)) {
			pSettings.load(in);
		} catch (IOException e) {
			System.out.println("Could not read " + gsAutoBasePath + sAUTOMATION_PROPERTY_FILE
					+ ", default settings are used: " + e);
		}
		gsAutomationAutoPath = projectFolder(pSettings.getProperty("gsAutomationAutoPath", "./"));
		gsAutomationAutoSupportDocs = projectFolder(pSettings.getProperty("gsAutomationAutoSupportDocs", "testdata/EB/"));
		gsAutomationAutoResultPath = projectFolder(pSettings.getProperty("gsAutomationAutoResultPath", "results/"));
		giAutomationShortTO = intSetting(pSettings, "giAutomationShortTO", 5);
		giAutomationMedTO = intSetting(pSettings, "giAutomationMedTO", 10);
		giAutomationNormalTO = intSetting(pSettings, "giAutomationNormalTO", 15);
		giAutomationLongTO = intSetting(pSettings, "giAutomationLongTO", 30);
		giAutomationWaitTO = intSetting(pSettings, "giAutomationWaitTO", 60);
		giAutomationPause1TO = intSetting(pSettings, "giAutomationPause1TO", 1);
		giAutomationPause2TO = intSetting(pSettings, "giAutomationPause2TO", 2);
		giAutomationLogType = intSetting(pSettings, "giAutomationLogType", 2);
		giAutomationTestLevel = intSetting(pSettings, "giAutomationTestLevel", 1);
	}

	/**************************************************************************
	 * Script log
	 **************************************************************************/

	/**
	 * Opens the result log of the script named gsScriptName and starts its counts at zero.
	 */
	public static void initialize() {
		closeLogFile();
		if (gbIsSuite)
			addCountsToSuite();
		iPassCount = 0;
		iFailCount = 0;
		iTestCaseCount = 0;
		iCaptureCount = 0;
		dtScriptStart = new Date();
		sRunStamp = DateTime.getFormattedDateTime(dtScriptStart.getTime(), sFILE_NAME_DATE_FORMAT);
		sLogFile = gsAutomationAutoResultPath + gsScriptName + "_" + sRunStamp + ".log";
		try {
			Files.createDirectories(Paths.get(gsAutomationAutoResultPath));
			pwLog = new PrintWriter(new OutputStreamWriter(
					new FileOutputStream(sLogFile, true), StandardCharsets.UTF_8), true);
		} catch (IOException e) {
			pwLog = null;
			writeLine("Could not open the result log '" + sLogFile + "', logging to the console only: " + e);
		}
		writeLine("Script:      " + gsScriptName);
		writeLine("Description: " + gsScriptDescription);
		writeLine("Author:      " + gsScriptAuthor);
		writeLine("Test area:   " + gsScriptTestArea);
		writeLine("Started:     " + DateTime.getFormattedDateTime(dtScriptStart.getTime(), sLINE_DATE_FORMAT));
		writeLine("Result log:  " + sLogFile);
	}

	/**
	 * Writes the script's totals of passed and failed checks and closes its result log.
	 */
	public static void terminate() {
		Date dtEnd = new Date();
		String sResult = iFailCount == 0 ? "PASSED" : "FAILED";
		logBanner("End of script " + gsScriptName);
		writeLine("Test cases:     " + iTestCaseCount);
		writeLine("Checks passed:  " + iPassCount);
		writeLine("Checks failed:  " + iFailCount);
		if (dtScriptStart != null)
			writeLine("Duration:       " + formatDuration(dtEnd.getTime() - dtScriptStart.getTime()));
		writeLine("Script result:  " + sResult);
		closeLogFile();
		if (gbIsSuite) {
			iSuiteScriptCount++;
			if (iFailCount > 0)
				iSuiteFailedScriptCount++;
			lsSuiteScripts.add(sResult + "  " + gsScriptName + "  (passed " + iPassCount
					+ ", failed " + iFailCount + ")  " + sLogFile);
			addCountsToSuite();
		}
		dtScriptStart = null;
	}

	public static void logBanner(String sText) {
		String sLine = "==============================================================================";
		writeLine(sLine);
		writeLine(sText);
		writeLine(sLine);
	}

	/**
	 * Starts a new test case; the checks that follow belong to it.
	 */
	public static void startTestCase(String sDescription) {
		iTestCaseCount++;
		writeLine("------------------------------------------------------------------------------");
		writeLine("TEST CASE " + iTestCaseCount + ": " + sDescription);
	}

	public static void logScriptInfo(String sText) {
		writeLine("INFO   " + sText);
	}

	/**
	 * Written only when giAutomationLogType is 2 or more.
	 */
	public static void logDebugInfo(String sText) {
		if (giAutomationLogType >= 2)
			writeLine("DEBUG  " + sText);
	}

	/**
	 * Logs an error; it counts as a failed check.
	 */
	public static void errorHandler(String sMessage) {
		iFailCount++;
		writeLine("ERROR  " + sMessage);
	}

	/**
	 * Logs an error with the exception and where it was thrown; it counts as a failed check.
	 */
	public static void errorHandler(String sMessage, Exception e) {
		iFailCount++;
		writeLine("ERROR  " + sMessage + " " + e);
		StringWriter swTrace = new StringWriter();
		e.printStackTrace(new PrintWriter(swTrace));
		for (String sTraceLine : swTrace.toString().split("\\R"))
			if (sTraceLine.startsWith("\t"))
				writeLine("       " + sTraceLine.trim());
	}

	/**************************************************************************
	 * Checks
	 **************************************************************************/

	/**
	 * Logs a passed check if bActual equals bExpected, a failed one otherwise. Returns whether
	 * they matched.
	 */
	public static boolean altVerify(boolean bExpected, boolean bActual, String sDescription) {
		return check(bExpected == bActual, sDescription,
				"expected " + bExpected + ", actual " + bActual);
	}

	/**
	 * Compares two texts, with or without regard to letter case. Returns whether they matched.
	 */
	public static boolean altVerify(String sExpected, String sActual, boolean bCaseSensitive) {
		return altVerify(sExpected, sActual, bCaseSensitive, "Text comparison");
	}

	public static boolean altVerify(String sExpected, String sActual, boolean bCaseSensitive, String sDescription) {
		return check(textsMatch(sExpected, sActual, bCaseSensitive), sDescription,
				"expected '" + sExpected + "', actual '" + sActual + "'");
	}

	/**
	 * As altVerify, but a failed check stops the script: it throws an AssertionError, which the
	 * scripts' catch (Exception) blocks let through to JUnit.
	 */
	public static boolean altVerifyFatal(boolean bExpected, boolean bActual, String sDescription) {
		if (!altVerify(bExpected, bActual, sDescription))
			stopScript(sDescription);
		return true;
	}

	public static boolean altVerifyFatal(String sExpected, String sActual, boolean bCaseSensitive, String sDescription) {
		if (!altVerify(sExpected, sActual, bCaseSensitive, sDescription))
			stopScript(sDescription);
		return true;
	}

	/**************************************************************************
	 * Screen capture
	 **************************************************************************/

	public static void logScreenCapture() {
		logScreenCapture("");
	}

	/**
	 * Keeps the page the browser shows as <script>_<date>_<time>_<step>.html in the result folder
	 * and logs where. Without a running browser it logs that and goes on.
	 */
	public static void logScreenCapture(String sDescription) {
		String sSource;
		try {
			SeleniumCore scBrowser = SeleniumCore.getBrowser();
			if (scBrowser == null || scBrowser.getSeleniumAPI() == null) {
				writeLine("CAPTURE " + sDescription + " (no browser is running, nothing captured)");
				return;
			}
			sSource = scBrowser.getSeleniumAPI().getHtmlSource();
		} catch (Exception e) {
			writeLine("CAPTURE " + sDescription + " (the page could not be read, nothing captured: " + e + ")");
			return;
		}
		iCaptureCount++;
		if (sRunStamp.isEmpty())
			sRunStamp = DateTime.getCurrentDate(sFILE_NAME_DATE_FORMAT);
		String sCaptureFile = gsAutomationAutoResultPath + gsScriptName + "_" + sRunStamp
				+ String.format("_%03d.html", iCaptureCount);
		try {
			Files.createDirectories(Paths.get(gsAutomationAutoResultPath));
			Files.write(Paths.get(sCaptureFile), sSource.getBytes(StandardCharsets.UTF_8));
			writeLine("CAPTURE " + sDescription + " -> " + sCaptureFile);
		} catch (IOException e) {
			writeLine("CAPTURE " + sDescription + " (could not write '" + sCaptureFile + "': " + e + ")");
		}
	}

	/**************************************************************************
	 * Suite statistics
	 **************************************************************************/

	/**
	 * Starts the totals of a suite named gsScriptName; each script's terminate() adds to them.
	 */
	public static void initializeSuiteStats() {
		gbIsSuite = true;
		sSuiteName = gsScriptName;
		sSuiteDescription = gsScriptDescription;
		dtSuiteStart = new Date();
		iSuiteScriptCount = 0;
		iSuiteFailedScriptCount = 0;
		iSuitePassCount = 0;
		iSuiteFailCount = 0;
		lsSuiteScripts.clear();
		iPassCount = 0;
		iFailCount = 0;
		writeLine("Suite " + sSuiteName + " started: " + sSuiteDescription);
	}

	/**
	 * Writes the suite's totals to the console and to <suite name>_<date>_<time>.log in the result
	 * folder, and ends the suite.
	 */
	public static void logSuiteStats() {
		addCountsToSuite();
		Date dtEnd = new Date();
		List<String> lsLines = new ArrayList<String>();
		lsLines.add("==============================================================================");
		lsLines.add("Suite:          " + sSuiteName);
		lsLines.add("Description:    " + sSuiteDescription);
		for (String sScript : lsSuiteScripts)
			lsLines.add("  " + sScript);
		lsLines.add("Scripts run:    " + iSuiteScriptCount);
		lsLines.add("Scripts failed: " + iSuiteFailedScriptCount);
		lsLines.add("Checks passed:  " + iSuitePassCount);
		lsLines.add("Checks failed:  " + iSuiteFailCount);
		if (dtSuiteStart != null)
			lsLines.add("Duration:       " + formatDuration(dtEnd.getTime() - dtSuiteStart.getTime()));
		lsLines.add("Suite result:   " + (iSuiteFailCount == 0 ? "PASSED" : "FAILED"));
		lsLines.add("==============================================================================");
		String sSuiteLog = gsAutomationAutoResultPath + sSuiteName + "_"
				+ DateTime.getFormattedDateTime((dtSuiteStart == null ? dtEnd : dtSuiteStart).getTime(), sFILE_NAME_DATE_FORMAT) + ".log";
		StringBuilder sbText = new StringBuilder();
		for (String sLine : lsLines) {
			System.out.println(sLine);
			sbText.append(sLine).append(System.lineSeparator());
		}
		try {
			Files.createDirectories(Paths.get(gsAutomationAutoResultPath));
			Files.write(Paths.get(sSuiteLog), sbText.toString().getBytes(StandardCharsets.UTF_8));
			System.out.println("Suite log: " + sSuiteLog);
		} catch (IOException e) {
			System.out.println("Could not write the suite log '" + sSuiteLog + "': " + e);
		}
		gbIsSuite = false;
	}

	/**************************************************************************
	 * Property files
	 **************************************************************************/

	/**
	 * Returns the value of sKey in the properties file sFullPath, or null when the key is not in it.
	 */
	public static String getPropertyFromFile(String sKey, String sFullPath) {
		Properties pFile = new Properties();
		try (InputStream in = new FileInputStream(sFullPath)) {
			pFile.load(in);
		} catch (IOException e) {
			errorHandler("Could not read property '" + sKey + "' from '" + sFullPath + "'", e);
			return null;
		}
		return pFile.getProperty(sKey);
	}

	/**
	 * Sets sKey to sValue in the properties file sFileName in gsAutoBasePath, keeping its other
	 * lines and comments; a missing key is added at the end. The value is written as given, so a
	 * backslash in it has to be doubled by the caller. Returns the value written, or null when the
	 * file could not be written.
	 */
	public static String setAutomationProperty(String sFileName, String sKey, String sValue) {
		Path pFile = Paths.get(gsAutoBasePath + sFileName);
		try {
			List<String> lsLines = Files.exists(pFile)
					? new ArrayList<String>(Files.readAllLines(pFile, StandardCharsets.ISO_8859_1))
					: new ArrayList<String>();
			boolean bFound = false;
			for (int i = 0; i < lsLines.size() && !bFound; i++) {
				String sLine = lsLines.get(i).trim();
				if (sLine.startsWith("#") || sLine.startsWith("!"))
					continue;
				String sLineKey = sLine.split("\\s*[=:]\\s*|\\s+", 2)[0];
				if (sLineKey.equals(sKey)) {
					lsLines.set(i, sKey + "=" + sValue);
					bFound = true;
				}
			}
			if (!bFound)
				lsLines.add(sKey + "=" + sValue);
			Files.write(pFile, lsLines, StandardCharsets.ISO_8859_1);
			return sValue;
		} catch (IOException e) {
			errorHandler("Could not set property '" + sKey + "' in '" + pFile + "'", e);
			return null;
		}
	}

	/**************************************************************************
	 * Private helpers
	 **************************************************************************/

	private static boolean check(boolean bMatched, String sDescription, String sDetail) {
		if (bMatched) {
			iPassCount++;
			writeLine("PASS   " + sDescription + " (" + sDetail + ")");
		} else {
			iFailCount++;
			writeLine("FAIL   " + sDescription + " (" + sDetail + ")");
		}
		return bMatched;
	}

	private static boolean textsMatch(String sExpected, String sActual, boolean bCaseSensitive) {
		if (sExpected == null || sActual == null)
			return sExpected == sActual;
		return bCaseSensitive ? sExpected.equals(sActual) : sExpected.equalsIgnoreCase(sActual);
	}

	private static void stopScript(String sDescription) {
		writeLine("FATAL  The script stops here: " + sDescription);
		throw new AssertionError("Fatal check failed: " + sDescription);
	}

	private static void writeLine(String sText) {
		String sLine = "[" + DateTime.getCurrentDate(sLINE_DATE_FORMAT) + "] " + sText;
		System.out.println(sLine);
		if (pwLog != null)
			pwLog.println(sLine);
	}

	private static void closeLogFile() {
		if (pwLog != null) {
			pwLog.close();
			pwLog = null;
		}
	}

	private static void addCountsToSuite() {
		iSuitePassCount += iPassCount;
		iSuiteFailCount += iFailCount;
		iPassCount = 0;
		iFailCount = 0;
	}

	private static String formatDuration(long lMilliSeconds) {
		long lSeconds = lMilliSeconds / 1000;
		return String.format("%d:%02d:%02d", lSeconds / 3600, (lSeconds % 3600) / 60, lSeconds % 60);
	}

	/**
	 * Makes a folder setting absolute against the project root, with a separator at its end.
	 */
	private static String projectFolder(String sFolder) {
		Path pFolder = Paths.get(Platform.getCurrentProjectPath()).resolve(sFolder.trim()).normalize();
		return pFolder.toString() + Platform.getFileSeparator();
	}

	private static int intSetting(Properties pSettings, String sKey, int iDefault) {
		return Integer.parseInt(pSettings.getProperty(sKey, String.valueOf(iDefault)).trim());
	}
}
