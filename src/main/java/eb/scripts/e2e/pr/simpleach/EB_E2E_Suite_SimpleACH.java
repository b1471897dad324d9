/*
 * Runs the eight numbered Simple ACH scripts in a fixed order as one JUnit suite, with suite
 * statistics initialized before the run and logged after it. Each script class runs through
 * JUnitCore, and the public static flags below are shared state that the loop checks before every
 * script.
 */
package eb.scripts.e2e.pr.simpleach;

import core.libs.Log;
import core.libs.Platform;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.JUnitCore;

public class EB_E2E_Suite_SimpleACH {
	
	/**
	 * Customer and customer user creation flags; the suite stops
	 * running scripts when 'bCreateCustomerUser' is false
	 */
	public static boolean bCreateCustomer = true;
	public static boolean bCreateCustomerUser = true;
	
	@Before
	public void setUp() throws Exception
	{

		// Script Syntax
		Log.gsScriptName = this.getClass().getName().toString();
		Log.gsScriptDescription = "QuickPayments_Setup List Suite";
		Log.gsScriptAuthor = "Jordan Blake";
		Log.gsScriptTestArea = Platform.getCurrentProjectPath()
				+ Log.gsScriptName.replace(".", "\\");

		// Initialize Script Statistics
		Log.initializeSuiteStats();
	}
	
	@Test
	public void testQuickPaymentsSuite() 
	{
		boolean bScriptFailed = false; 
		
		Class<?>[] lcScripts = {
				EB_E2E_SimpleACH_CreateCustomer_1.class,
				EB_E2E_SimpleACH_CreateSimpleACHPayments_2.class,
				EB_E2E_SimpleACH_Release_Unrelease_ACHPayment_3.class,
				EB_E2E_SimpleACH_SavedPayments_4.class,
				EB_E2E_SimpleACH_PaymentHistory_5.class,
				EB_E2E_SimpleACH_FIThreshold_6.class,
				EB_E2E_SimpleACH_ApprovePayments_7.class,
				EB_E2E_SimpleACH_Billing_Validator_Reports_8.class
		};
		
		for (int x = 0; x < lcScripts.length; x++) {
			try {
				if (bCreateCustomerUser) {
					// JUnitCore.runClasses returns a Result instead of throwing on test failures,
					// so a failed test inside a script does not set bScriptFailed; only an
					// exception from the call itself does.
					JUnitCore.runClasses(lcScripts[x]);
				} else {
					// Thrown when the flag is false so the catch logs it and the break ends the
					// loop, skipping every later script.
					throw new Exception("Error occurred during creation of customer/customer user, hence stoping the suite execution");
				}
			} catch (Exception e) {
				bScriptFailed = true;
				Log.errorHandler("Error occurred during execution of script: "
						+ lcScripts[x].toString(), e);
			}
			// bScriptFailed is never reset, so the first failure stops all remaining scripts.
			if (bScriptFailed)
				break;
		}
	}
	
	@After
	public void tearDown() throws Exception {
		
		// Log Script Statistics
		Log.logSuiteStats();
	}

}
