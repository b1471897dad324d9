package eb.scripts;

import static org.junit.Assert.assertTrue;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.junit.Test;

/**
 * The two ways a user runs the project: one script, and a suite of scripts.
 */
public class JobsTest {

	@Test
	public void scriptLogsInChecksAndLogsItsCounts() throws Exception {
		// Wrong password first: the login code takes its Invalid Login path.
		ScriptRunner.runScript(eb.scripts.e2e.cs.cust.TestCust_Login.class, "CUST", "PASS   login fail message",
				ScriptRunner.sSYSTEM_LOGIN);
	}

	@Test
	public void suiteRunsItsScriptsAndAddsUpTheirCounts() throws Exception {
		String sOut = ScriptRunner.run(eb.scripts.e2e.cs.host.TestHost_ExecutionSuite_Host.class);
		int iScripts = 0, iPassed = 0, iFailed = 0;
		Matcher mScript = Pattern.compile("Checks passed:  (\\d+)\\R.*Checks failed:  (\\d+)\\R.*Duration:.*\\R.*Script result:").matcher(sOut);
		while (mScript.find()) {
			iScripts++;
			iPassed += Integer.parseInt(mScript.group(1));
			iFailed += Integer.parseInt(mScript.group(2));
		}
		assertTrue(sOut, iScripts > 1);
		assertTrue(sOut, sOut.contains("Scripts run:    " + iScripts));
		assertTrue(sOut, sOut.contains("Checks passed:  " + iPassed + System.lineSeparator() + "Checks failed:  " + iFailed));
		assertTrue(sOut, sOut.contains("Suite result:   " + (iFailed == 0 ? "PASSED" : "FAILED")));
		// TestHost_EntUser: each case has its own try, so 3.61-3.63 run after 3.60 fails
		assertTrue(sOut, sOut.contains("TestCase ID:3.63"));
	}
}
