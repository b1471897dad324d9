/*
 * Runs the account transfer test class as a suite. setUp names the log and resets suite stats, the
 * single test launches the class through JUnitCore, and tearDown logs the stats that run produced.
 */
package eb.scripts.e2e.pr.atr;

import core.libs.Log;
import core.libs.Platform;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.JUnitCore;

public class EB_E2E_SuiteAT {

	@Before
	public void setUp() throws Exception {
		Log.gsScriptName = this.getClass().getName().toString();
		Log.gsScriptDescription = "Account Transfer Test Suite";
		Log.gsScriptAuthor = "Robin Author";
		// The dotted class name becomes a backslash path, so a.b.C becomes a\b\C under the project
		// path.
		Log.gsScriptTestArea = Platform.getCurrentProjectPath() + Log.gsScriptName.replace(".", "\\");
		
		Log.initializeSuiteStats();

	}

	@Test
	public void testATSuite() {
		try {
			// Failures inside the nested class go into the returned Result, which is not read
			// here. Only exceptions thrown by this call reach the catch.
			JUnitCore.runClasses(EB_E2E_Account_Transfer.class); 
			
		} catch(Exception e) {
			Log.errorHandler("Error occurred during execution of script: " + EB_E2E_Account_Transfer.class.toString(), e);
		}
		
	}
	
	@After
	public void tearDown() throws Exception {
		Log.logSuiteStats();
	}
}
