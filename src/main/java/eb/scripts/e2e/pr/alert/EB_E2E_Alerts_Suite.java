/*
 * Runs the alerts setup script through JUnitCore as a one-script suite. setUp fills the Log
 * metadata and starts suite statistics before the run, and tearDown logs them afterwards.
 */
package eb.scripts.e2e.pr.alert;

import core.libs.Log;
import core.libs.Platform;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.JUnitCore;

public class EB_E2E_Alerts_Suite {

	@Before
	public void setUp() throws Exception {
		Log.gsScriptName = this.getClass().getName().toString();
		Log.gsScriptDescription = "Alerts Test Suite";
		Log.gsScriptAuthor = "Jordan Lee";
		Log.gsScriptTestArea = Platform.getCurrentProjectPath() + Log.gsScriptName.replace(".", "\\");
		Log.initializeSuiteStats();
	}

	@Test
	public void testAlertSuite() {
		try {
			// The returned Result is ignored; the catch below only logs exceptions thrown out of
			// runClasses itself, along with the class name.
			JUnitCore.runClasses(EB_E2E_Alerts_Setup_Script.class);
		} catch (Exception e) {
			Log.errorHandler("Error occurred during execution of script: " + 
				EB_E2E_Alerts_Setup_Script.class.toString(), e);
		}
	}

	@After
	public void tearDown() throws Exception {
		Log.logSuiteStats();
	}
}
