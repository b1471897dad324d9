/*
 * Runs two more wire customer script classes in order as one JUnit suite, with no flag that stops
 * the run early. setUp sets the Log fields the scripts report under and loads the properties and
 * suite counters. The test passes each class to JUnitCore, and tearDown logs the collected suite
 * statistics.
 */
package eb.scripts.e2e.pr.wire;

import core.libs.Log;
import core.libs.Platform;

import eb.applibs.e2e.common.EBSetup;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.JUnitCore;

public class EB_E2E_Suite_Wire2 {
	
	@Before
	public void setUp() throws Exception {
		Log.gsScriptName = this.getClass().getName().toString();
		Log.gsScriptDescription = "This tests included importing a valid wire having 10 wires after importing successfully, releasing/revising the wires form transaction list and approving(2 levels) the wires form wire details page. " +
				"NOTE: 1. Ensure that Non Repetative Feb is set for Approval(2 levels) required in System side Bank Settings > Wire templates." +
				"2. Ensure the wire file to import is available in test data folder, wire transactions are imported for the account number '000000828'";
		
		Log.gsScriptAuthor = "Jordan Lee";
		// The test area is the project path plus the class name with its dots turned into
		// backslashes, so eb.scripts.e2e.pr.wire.EB_E2E_Suite_Wire2 becomes
		// eb\scripts\e2e\pr\wire\EB_E2E_Suite_Wire2.
		Log.gsScriptTestArea = Platform.getCurrentProjectPath()
				+ Log.gsScriptName.replace(".", "\\");

		EBSetup.loadEBProperties();
		Log.initializeSuiteStats();	
	}

	@Test
	public void testWireRegressionSuite() {
		
		Class[] lcScripts = { 
				EB_E2E_Wire_Customer_Script_3.class,
				EB_E2E_Wire_Customer_Script_4.class
				};

		for(int x = 0; x < lcScripts.length; x++){
			try{
				JUnitCore.runClasses(lcScripts[x]);
			}
			catch(Exception e){
				Log.errorHandler("Error occurred during execution of script: "+lcScripts[x].toString(), e);
			}
		}
		
	}

	@After
	public void tearDown() throws Exception {
		Log.logSuiteStats();
	}
}
