/*
 * Runs a fixed list of customer-side test classes one after another through JUnitCore inside a
 * single JUnit test, with suite statistics started in setUp and logged in tearDown. runClasses
 * returns a result that is not inspected here.
 */
package eb.scripts.e2e.cs.cust;

import core.libs.Log;
import core.libs.Platform;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.JUnitCore;

public class TestCust_ExecutionSuite_1 {
	
	@Before
	public void setUp() throws Exception {
		Log.gsScriptName = this.getClass().getName();
		Log.gsScriptDescription = "CS Cust Test Suite";
		Log.gsScriptAuthor = "Casey Morgan";
		Log.gsScriptTestArea = Platform.getCurrentProjectPath() + Log.gsScriptName.replace(".", "\\");
		Log.initializeSuiteStats();
	}

	@Test
	public void testCustSuite() {
		Class[] lcScripts = {
				TestCust_PosPay_Import.class,
				TestCust_PosPay_Approvals.class,
				
				TestCust_Dshb_FavReports.class,
				TestCust_Dshb_Bal.class,
				TestCust_Dshb_Maint.class, 
				TestCust_Dshb_Pref.class,
				
				TestCust_AllActivityInq.class,
			
				TestCust_PosPay_IssueMaint.class
		};
		
		// Each class runs in its own JUnitCore call in the listed order; an exception from one
		// call is logged with the class name and the loop moves on to the next class.
		for(int i = 0; i < lcScripts.length; i++){
			try{
				JUnitCore.runClasses(lcScripts[i]);
			}catch(Exception gEx){
				Log.errorHandler("Error occurred during execution of script: " + lcScripts[i].toString(), gEx);
			}
		}
	}
	
	@After
	public void tearDown() throws Exception {
		Log.logSuiteStats();
	}

}
