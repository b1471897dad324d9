/*
 * Runs five command-line script test classes one after another with JUnitCore inside one test,
 * with setUp initializing suite statistics and tearDown logging them.
 */
package eb.scripts.e2e.cs.common;

import core.libs.Log;
import core.libs.Platform;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.JUnitCore;

public class TestCommon_ExecutionSuite {

	@Before
	public void setUp() throws Exception {
		// Mandatory pre-initialization for script and test suite
		Log.gsScriptName = this.getClass().getName();
		Log.gsScriptDescription = "CS Cust Test Suite";
		Log.gsScriptAuthor = "Casey Lee";
		Log.gsScriptTestArea = Platform.getCurrentProjectPath()
				+ Log.gsScriptName.replace(".", "\\");
		Log.initializeSuiteStats();

	}

	@Test
	public void testCommonSuite() {

		Class<?> lcScripts[] = new Class<?>[] {
		
                TestHelp.class, TestCommandLine_Admin.class, TestCommandLine_Reports.class, TestCommandLine_Trans.class, TestCommandLine_Purge.class};
		
		// runClasses reports test failures in its returned Result, which is discarded here; the
		// catch only sees exceptions thrown out of the runner call itself.
		for (int x = 0; x < lcScripts.length; x++) {
			try {
				JUnitCore.runClasses(lcScripts[x]);
			} catch (Exception e) {
				Log.errorHandler("Error occurred during execution of script: "
						+ lcScripts[x].toString(), e);
			}
		}
	}

	@After
	public void tearDown() throws Exception {
		Log.logSuiteStats();
	}
}
