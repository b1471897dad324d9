/*
 * Runs three wire end-to-end script classes as one JUnit suite, in a fixed order. setUp fills the
 * shared Log fields, loads the EB properties and resets the suite counters before the test runs.
 * The test hands each class to JUnitCore in turn, and tearDown logs the suite statistics
 * afterwards.
 */
package eb.scripts.e2e.pr.wire;

import core.libs.Log;
import core.libs.Platform;

import eb.applibs.e2e.common.EBSetup;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.JUnitCore;

public class EB_E2E_Suite_Wire {

	public static boolean bCreateCustomer = true;
	public static boolean bCreateCustomerUser = true;

	@Before
	public void setUp() throws Exception {
		Log.gsScriptName = this.getClass().getName().toString();
		Log.gsScriptDescription = "Wire test suite";
		Log.gsScriptAuthor = "Jordan Lee";
		Log.gsScriptTestArea = Platform.getCurrentProjectPath()
				+ Log.gsScriptName.replace(".", "\\");

		EBSetup.loadEBProperties();
		Log.initializeSuiteStats();
	}

	@Test
	public void testWireRegressionSuite() {
		
		Class[] lcScripts = { 
				EB_E2E_Wire_System_Script.class, 
				EB_E2E_Wire_Customer_Script_1.class, 
				EB_E2E_Wire_Customer_Script_2.class
				};
		
		// bCreateCustomerUser is checked before every script, so once it is false the remaining
		// scripts are skipped. Failures inside a script stay in the JUnit result, which is
		// discarded, so they do not stop the loop.
		for(int x = 0; x < lcScripts.length; x++){	
			try{
				if(!bCreateCustomerUser){
					Log.logScriptInfo("Error occurred during creation of customer/customer user, hence stoping the suite execution");
					break;					
				}
				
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
