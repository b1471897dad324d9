/*
 * Runs four wire rollover script classes, for single, batch and foreign-currency wires, in a fixed
 * order as one JUnit suite. setUp fills the Log fields and loads the properties and suite
 * counters. The test hands each class to JUnitCore, and tearDown logs the suite statistics.
 */
package eb.scripts.e2e.pr.wirerollover;

import core.libs.Log;
import core.libs.Platform;

import eb.applibs.e2e.common.EBSetup;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.JUnitCore;

public class EB_E2E_Suite_WireRollOver {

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
				EB_E2E_WireRollOver_SingleWire.class, 
				EB_E2E_WireRollOver_BatchWire.class, 
				EB_E2E_WireRollOver_ForiegnCurrWire.class,
				EB_E2E_WireRollOver_ForiegnCurrWire_ChngeStatus.class
				};
		
		for(int x = 0; x < lcScripts.length; x++){	
			try{
				if(!bCreateCustomerUser){
					Log.logScriptInfo("Error occurred during creation of customer/customer user, hence stoping the suite execution");
					break;					
				}
				
				// runClasses keeps test failures in the result it returns, which is dropped here.
				// The catch below therefore only sees errors raised outside the scripts' own
				// tests.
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
