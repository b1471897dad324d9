/*
 * Runs the Account Groups script classes one after another through JUnitCore, between suite-level
 * logging: setUp loads properties and resets the suite statistics, and tearDown logs the totals
 * gathered while the scripts ran.
 */
package eb.scripts.e2e.cs.accountgroups;

import core.libs.Log;
import core.libs.Platform;

import eb.applibs.e2e.common.EBSetup;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.JUnitCore;

public class TestAG_ExecutionSuite {

	@Before
	public void setUp() throws Exception {
		Log.gsScriptName = this.getClass().getName().toString();
		Log.gsScriptDescription = "Account Groups test suite";
		Log.gsScriptAuthor = "Alex Morgan";
		Log.gsScriptTestArea = (Platform.getCurrentProjectPath())
				+ Log.gsScriptName.replace(".", "\\");
		EBSetup.loadEBProperties();
		Log.initializeSuiteStats();
	}

	@Test
	public void testAGRegressionSuite() {
		Class[] lcScripts = {
				AG_Entitlements.class,
				FIAdmin_DualOff.class
		};
		//execute JUnit test cases
		for (int x = 0; x < lcScripts.length; x++){
			try {
				// runClasses reports test failures in the Result it returns rather than throwing;
				// that Result is not kept, so the catch sees only exceptions thrown by the runner
				// itself.
				JUnitCore.runClasses(lcScripts[x]);
			} catch (Exception e){
				Log.errorHandler("Error occurred during execution of script: "+lcScripts[x].toString(),
						e);
			}
		}
	}

	@After
	public void tearDown() throws Exception {

		Log.logSuiteStats();

	}

}
