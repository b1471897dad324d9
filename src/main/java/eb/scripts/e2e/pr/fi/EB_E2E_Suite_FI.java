/*
 * Runs the EB_E2E_FI tests as one nested JUnit run inside a single suite test, setting up suite
 * statistics before the run and logging them after it.
 */
package eb.scripts.e2e.pr.fi;

import core.libs.Log;
import core.libs.Platform;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.JUnitCore;

public class EB_E2E_Suite_FI {

	@Before
	public void setUp() throws Exception {

		// Initializing Log file for this test script execution
		Log.gsScriptName = this.getClass().getName().toString();
		Log.gsScriptDescription = "Miscellaneous Test Suite";
		Log.gsScriptAuthor = "Sam Tester";
		// Turns the dotted class name into a backslash path under the project path, e.g.
		// eb.scripts.e2e.pr.fi.EB_E2E_Suite_FI becomes eb\scripts\e2e\pr\fi\EB_E2E_Suite_FI.
		Log.gsScriptTestArea = Platform.getCurrentProjectPath() + Log.gsScriptName.replace(".", "\\");
		Log.initializeSuiteStats();

	}

	@Test
	public void testFISuite() {

		// JUnitCore.runClasses records test failures in the Result it returns, and that Result is
		// not read here, so this catch sees only exceptions raised outside those tests.
		try {
			// Initiating run for EB_E2E_FI.java
			JUnitCore.runClasses(EB_E2E_FI.class);
		}
		catch (Exception e) {
			// Handling error
			Log.errorHandler("Error occurred during execution of script: " + (EB_E2E_FI.class).toString(), e);
		}
	}

	/**
	 * Runs after the nested run, so the logged stats cover the whole EB_E2E_FI run.
	 */
	@After
	public void tearDown() throws Exception {

		// Logging Suite Stats
		Log.logSuiteStats();
	}

}
