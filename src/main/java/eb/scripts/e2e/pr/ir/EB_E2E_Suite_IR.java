/*
 * Runs each Information Reporting script class in turn through JUnitCore, with suite statistics
 * initialised before the run and logged after it.
 */
package eb.scripts.e2e.pr.ir;

import core.libs.Log;
import core.libs.Platform;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.JUnitCore;

/*
 * PURPOSE: This suite will execute all E2E Information Reporting Test Scripts
 */
public class EB_E2E_Suite_IR {

 
	@Before
	public void setUp() throws Exception {

		Log.gsScriptName = this.getClass().getName().toString();
		Log.gsScriptDescription = "Information Reporting Test Suite";
		Log.gsScriptAuthor = "Alex Morgan";
		// The test area is the project path plus the class name with dots turned into backslashes,
		// so eb.scripts.e2e.pr.ir.EB_E2E_Suite_IR becomes eb\scripts\e2e\pr\ir\EB_E2E_Suite_IR.
		Log.gsScriptTestArea = Platform.getCurrentProjectPath() + Log.gsScriptName.replace(".", "\\");
		
		Log.initializeSuiteStats();
	}

	@Test
	public void testIRSuite() {
		
		Class lcScripts[] = { EB_E2E_InformationReporting_1.class,
							  EB_E2E_InformationReporting_2.class};
		
		for (int x = 0; x < lcScripts.length; x++) {
			
			try {
				
				// Test failures inside a script are reported in the Result that runClasses
				// returns, which is not read here; the catch only sees exceptions thrown by the
				// call itself.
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
