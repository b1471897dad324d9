/*
 * Runs the two iPay script classes one after another as one suite. Suite-level log fields are set
 * before the run, and aggregate suite statistics are written after it.
 */
package eb.scripts.e2e.cs.ipay;

import core.libs.Log;
import core.libs.Platform;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.JUnitCore;

public class Test_iPay_ExecutionSuite {

	@Before
	public void setUp() throws Exception {
		Log.gsScriptName = this.getClass().getName();
		Log.gsScriptDescription = "iPay Test Suite";
		Log.gsScriptAuthor = "QA Author 1";
		// The test area is the project path plus the class name with dots turned into backslashes,
		// so eb.scripts.e2e becomes eb\scripts\e2e.
		Log.gsScriptTestArea = Platform.getCurrentProjectPath()+ Log.gsScriptName.replace(".", "\\");
		Log.initializeSuiteStats();
	}

	@Test
	public void testiPaySuite() {
		Class<?> lcScripts[] = {TestIpay_FIAdmin.class,
				TestIpay_CustAdmin.class};
		
		for(int x=0;x<lcScripts.length;x++){
			try {
				// JUnitCore.runClasses reports test failures in its returned Result rather than
				// throwing, so this catch sees only errors raised by the runner itself.
				JUnitCore.runClasses(lcScripts[x]);
			} catch (Exception e) {
				Log.errorHandler("Error occurred during execution of script: "+lcScripts[x].toString(), e);
			}
		}
		
	}

	@After
	public void tearDown() throws Exception {
		Log.logSuiteStats();
	}

}
