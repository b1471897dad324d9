package eb.scripts;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import core.libs.Log;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.PrintStream;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.regex.Pattern;

import org.junit.runner.JUnitCore;

/**
 * Runs a script or suite class the way a user does (JUnit's runner, from the project root)
 * against the stand-in application, and returns what it printed to the console.
 */
public class ScriptRunner {

	/** The log line of a login on the system (FI) side. */
	public static final String sSYSTEM_LOGIN = "PASS   Exit Link present on the EB System Side Home Page.";
	/** The log line of a login on the customer side. */
	public static final String sCUSTOMER_LOGIN = "PASS   Log Off Link on EB Customer Home Page exists";

	private static final int iSTANDIN_PORT = 8480;
	private static Process pStandIn = null;

	/**
	 * Starts stubs/EBStandIn.java on the port that config/EB.properties names, unless it already
	 * answers there, and waits until it does.
	 */
	public static synchronized void startStandIn() throws Exception {
		if (isListening() || pStandIn != null)
			return;
		String sJava = System.getProperty("java.home") + File.separator + "bin" + File.separator + "java";
		pStandIn = new ProcessBuilder(sJava, "stubs/EBStandIn.java", String.valueOf(iSTANDIN_PORT))
				.redirectErrorStream(true).redirectOutput(new File("target", "standin.log")).start();
		Runtime.getRuntime().addShutdownHook(new Thread(pStandIn::destroy));
		for (int i = 0; i < 120 && !isListening(); i++)
			Thread.sleep(250);
	}

	private static boolean isListening() {
		try (Socket sSocket = new Socket()) {
			sSocket.connect(new InetSocketAddress("127.0.0.1", iSTANDIN_PORT), 500);
			return true;
		} catch (IOException e) {
			return false;
		}
	}

	/**
	 * Runs the class with JUnitCore, with every timeout cut to one second so that a screen the
	 * stand-in lacks fails fast, and returns the console output of the run. The settings files,
	 * in which scripts keep their run state, are put back afterwards, so that each run starts
	 * from the settings as shipped.
	 */
	public static String run(Class<?> cScript) throws Exception {
		startStandIn();
		Path pEBProps = Paths.get("config", "EB.properties");
		Path pExcelProps = Paths.get("config", "EXCEL.properties");
		byte[] bEBProps = Files.readAllBytes(pEBProps);
		byte[] bExcelProps = Files.readAllBytes(pExcelProps);
		Log.giAutomationShortTO = 1;
		Log.giAutomationMedTO = 1;
		Log.giAutomationNormalTO = 1;
		Log.giAutomationLongTO = 1;
		Log.giAutomationWaitTO = 1;
		Log.giAutomationPause1TO = 0;
		Log.giAutomationPause2TO = 0;
		PrintStream psConsole = System.out;
		ByteArrayOutputStream baosOut = new ByteArrayOutputStream();
		System.setOut(new PrintStream(baosOut, true, "UTF-8"));
		try {
			new JUnitCore().run(cScript);
		} finally {
			System.setOut(psConsole);
			Files.write(pEBProps, bEBProps);
			Files.write(pExcelProps, bExcelProps);
		}
		String sOutput = baosOut.toString(StandardCharsets.UTF_8.name());
		psConsole.print(sOutput);
		return sOutput;
	}

	/**
	 * What every run shows: it took its test data from testdata/<sFunction>/, read it without an
	 * Excel error, and the log of the script sScriptName ended with its counts.
	 */
	public static void assertRan(String sOut, String sFunction, String sScriptName) {
		assertTrue(sOut, Pattern.compile("TESTDATA_FILELOC' set with '[^']*testdata/" + sFunction + "/'").matcher(sOut).find());
		assertFalse(sOut, sOut.contains("Excel: "));
		assertTrue(sOut, sOut.contains("End of script " + sScriptName));
		assertTrue(sOut, sOut.contains("Checks passed:  "));
	}
}
