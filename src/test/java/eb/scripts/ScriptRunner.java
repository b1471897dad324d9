package eb.scripts;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import core.libs.Log;

import eb.applibs.e2e.common.EBSetup;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.PrintStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.Comparator;
import java.util.List;
import java.util.regex.Pattern;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import org.junit.function.ThrowingRunnable;
import org.junit.runner.JUnitCore;

/**
 * Runs a script or suite class the way a user does (JUnit's runner, from the project root)
 * against the stand-in application, started here on a free port of 127.0.0.1, with a temporary
 * copy of config/ pointing at it, and returns what the run's result logs say.
 */
public class ScriptRunner {

	/** The log line of a login on the system (FI) side. */
	public static final String sSYSTEM_LOGIN = "PASS   Exit Link present on the EB System Side Home Page.";
	/** The log line of a login on the customer side. */
	public static final String sCUSTOMER_LOGIN = "PASS   Log Off Link on EB Customer Home Page exists";

	private static int iStandInPort = 0;
	private static Path pSettings = null;
	private static Path pResults = null;
	private static Process pStandIn = null;

	/**
	 * Points the framework at a temporary copy of config/, in which the application's URLs name
	 * the stand-in's free port, and at a temporary result folder; every timeout is cut to one
	 * second so that a screen the stand-in lacks fails fast. Each call puts the shipped settings
	 * back into the copy. Returns the copy's folder, ending with a separator. The tracked
	 * settings files are never written.
	 */
	public static synchronized String useSettingsCopy() throws IOException {
		if (pSettings == null) {
			iStandInPort = findFreePortPair();
			pSettings = Files.createTempDirectory("eb-settings");
			pResults = Files.createTempDirectory("eb-results");
		}
		for (String sFile : new String[] { "automation.properties", "EB.properties", "EXCEL.properties" }) {
			String sText = new String(Files.readAllBytes(Paths.get("config", sFile)), StandardCharsets.ISO_8859_1);
			sText = sText.replace("127.0.0.1:8480", "127.0.0.1:" + iStandInPort)
					.replace("127.0.0.1:8481", "127.0.0.1:" + (iStandInPort + 1))
					.replace("ADMINCONSOLE_PORTNUMBER=8481", "ADMINCONSOLE_PORTNUMBER=" + (iStandInPort + 1));
			Files.write(pSettings.resolve(sFile), sText.getBytes(StandardCharsets.ISO_8859_1));
		}
		Log.gsAutoBasePath = pSettings.toString() + File.separator;
		EBSetup.gsEBPropFile = Log.gsAutoBasePath + EBSetup.sEB_PROPERTY_FILE;
		Log.gsAutomationAutoResultPath = pResults.toString() + File.separator;
		Log.giAutomationShortTO = 1;
		Log.giAutomationMedTO = 1;
		Log.giAutomationNormalTO = 1;
		Log.giAutomationLongTO = 1;
		Log.giAutomationWaitTO = 1;
		Log.giAutomationPause1TO = 0;
		Log.giAutomationPause2TO = 0;
		return Log.gsAutoBasePath;
	}

	/** A port p of 127.0.0.1 such that p and p + 1 (the admin console) are both free. */
	private static int findFreePortPair() throws IOException {
		InetAddress iaLocal = InetAddress.getByName("127.0.0.1");
		while (true) {
			try (ServerSocket ssFirst = new ServerSocket(0, 1, iaLocal)) {
				int iPort = ssFirst.getLocalPort();
				if (iPort < 65535) {
					try (ServerSocket ssSecond = new ServerSocket(iPort + 1, 1, iaLocal)) {
						return iPort;
					} catch (IOException e) {
						// taken: try another
					}
				}
			}
		}
	}

	/**
	 * Starts stubs/EBStandIn.java on the port of the settings copy, once for all tests, and waits
	 * until it answers.
	 */
	public static synchronized void startStandIn() throws Exception {
		if (pStandIn != null)
			return;
		String sJava = System.getProperty("java.home") + File.separator + "bin" + File.separator + "java";
		pStandIn = new ProcessBuilder(sJava, "stubs/EBStandIn.java", String.valueOf(iStandInPort))
				.redirectErrorStream(true).redirectOutput(new File("target", "standin.log")).start();
		Runtime.getRuntime().addShutdownHook(new Thread(pStandIn::destroy));
		for (int i = 0; i < 120 && !isListening(); i++)
			Thread.sleep(250);
	}

	private static boolean isListening() {
		try (Socket sSocket = new Socket()) {
			sSocket.connect(new InetSocketAddress("127.0.0.1", iStandInPort), 500);
			return true;
		} catch (IOException e) {
			return false;
		}
	}

	/**
	 * Runs the class with JUnitCore on the shipped settings, and returns its result logs (the
	 * suite's log last), oldest first.
	 */
	public static String run(Class<?> cScript) throws Exception {
		useSettingsCopy();
		startStandIn();
		try (Stream<Path> stOld = Files.list(pResults)) {
			for (Path pOld : stOld.collect(Collectors.toList()))
				Files.delete(pOld);
		}
		PrintStream psConsole = System.out;
		ByteArrayOutputStream baosOut = new ByteArrayOutputStream();
		System.setOut(new PrintStream(baosOut, true, "UTF-8"));
		try {
			new JUnitCore().run(cScript);
		} finally {
			System.setOut(psConsole);
		}
		psConsole.print(baosOut.toString(StandardCharsets.UTF_8.name()));
		StringBuilder sbLogs = new StringBuilder();
		try (Stream<Path> stLogs = Files.list(pResults)) {
			List<Path> lsLogs = stLogs.filter(p -> p.toString().endsWith(".log"))
					.sorted(Comparator.comparingLong((Path p) -> p.toFile().lastModified()).thenComparing(Path::toString)).collect(Collectors.toList());
			for (Path pLog : lsLogs)
				sbLogs.append(new String(Files.readAllBytes(pLog), StandardCharsets.UTF_8));
		}
		return sbLogs.toString();
	}

	/**
	 * Runs the script class cScript, checks its log as runAndCheck does, and that it holds each
	 * of asLines. Returns the log.
	 */
	public static String runScript(Class<?> cScript, String sFunction, String... asLines) throws Exception {
		return runAndCheck(cScript, sFunction, cScript.getName(), asLines);
	}

	/**
	 * Runs the suite class cSuite, checks the log of its script sScriptName as runAndCheck does, and
	 * that the logs hold the suite result and each of asLines. Returns the logs.
	 */
	public static String runSuite(Class<?> cSuite, String sFunction, String sScriptName, String... asLines) throws Exception {
		String sLog = runAndCheck(cSuite, sFunction, sScriptName, asLines);
		assertTrue(sLog, sLog.contains("Suite result:"));
		return sLog;
	}

	/**
	 * What every run's log shows: it took its test data from testdata/EB/<sFunction>/, read it
	 * without an Excel error, and the log of the script sScriptName ended with its counts.
	 */
	private static String runAndCheck(Class<?> cRun, String sFunction, String sScriptName, String... asLines) throws Exception {
		String sLog = run(cRun);
		assertTrue(sLog, Pattern.compile("TESTDATA_FILELOC' set with '[^']*testdata/EB/" + sFunction + "/'").matcher(sLog).find());
		assertFalse(sLog, sLog.contains("Excel: "));
		assertTrue(sLog, sLog.contains("End of script " + sScriptName));
		assertTrue(sLog, sLog.contains("Checks passed:  "));
		for (String sLine : asLines)
			assertTrue(sLog, sLog.contains(sLine));
		return sLog;
	}

	/**
	 * Runs rCall, a batch-utility call, up to its start of cmd.exe (missing here, so the call
	 * throws an IOException after writing its command files), and returns what it logged.
	 */
	public static String untilCmd(ThrowingRunnable rCall) throws Exception {
		PrintStream psConsole = System.out;
		ByteArrayOutputStream baosOut = new ByteArrayOutputStream();
		System.setOut(new PrintStream(baosOut, true, "UTF-8"));
		try {
			assertTrue(assertThrows(IOException.class, rCall).getMessage().contains("cmd.exe"));
		} finally {
			System.setOut(psConsole);
		}
		return baosOut.toString("UTF-8");
	}
}
