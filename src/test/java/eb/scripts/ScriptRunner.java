package eb.scripts;

import core.libs.Log;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.PrintStream;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.nio.charset.StandardCharsets;

import org.junit.runner.JUnitCore;

/**
 * Runs a script or suite class the way a user does (JUnit's runner, from the project root)
 * against the stand-in application, and returns what it printed to the console.
 */
public class ScriptRunner {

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
	 * stand-in lacks fails fast, and returns the console output of the run.
	 */
	public static String run(Class<?> cScript) throws Exception {
		startStandIn();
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
		}
		String sOutput = baosOut.toString(StandardCharsets.UTF_8.name());
		psConsole.print(sOutput);
		return sOutput;
	}
}
