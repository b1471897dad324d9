package eb.scripts.boa.simpleach;

import core.libs.Log;
import core.libs.Platform;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.JUnitCore;

public class EB_E2E_Suite_SimpleACH {
	
	public static boolean bCreateCustomer = true;
	public static boolean bCreateCustomerUser = true;
	
	@Before
	public void setUp() throws Exception
	{
		// Initialize the log file and log writer object
		Log.gsScriptName = getClass().getName().toString();
		Log.gsScriptDescription  =  "QuickPayments_Setup List Suite";
		Log.gsScriptAuthor = "Jane Example";
		Log.gsScriptTestArea = Platform.getCurrentProjectPath() + Log.gsScriptName.replace(".", "\\");
		
		// Initialize the Suite Summary counter
		Log.initializeSuiteStats();
	}

	@Test
	public void testQuickPaymentsSuite()
	{
		
		// Scripts run in this order
		Class<?> [] lcScripts = {
									EB_E2E_SimpleACH_CreateCustomer_1.class,  // 1. Create Customer - SimpleACH
									EB_E2E_SimpleACH_CreateSimpleACHPayments_2.class, // 2. Create Simple ACH Payments
									EB_E2E_SimpleACH_Release_Unrelease_ACHPayment_3.class, // 3.	Release/Unrelease Simple ACH Payment
									EB_E2E_SimpleACH_SavedPayments_4.class, // 4.	Saved Payment List, Multiple payments
									EB_E2E_SimpleACH_PaymentHistory_5.class, // 5.Simple ACH Payment History
									EB_E2E_SimpleACH_FIThreshold_6.class,// 6.Simple ACH FI Threshold
									EB_E2E_SimpleACH_ApprovePayments_7.class, // 7.Simple ACH Approve Payments
									EB_E2E_SimpleACH_Billing_Validator_Reports_8.class // 8.	Billing, Validator and Reports
								};
		
		for (int x = 0; x < lcScripts.length; x++)
		{
			try 
			{
				// The flag is checked before every script. Once it is false, the throw is caught
				// and break skips all remaining scripts.
				if(bCreateCustomerUser)
					JUnitCore.runClasses(lcScripts[x]);
				else
					throw new Exception("Error occurred during creation of customer/customer user, hence stoping the suite execution");
			}
			catch(Exception e)
			{
				// JUnitCore.runClasses reports test failures in its Result rather than throwing,
				// so this catch sees only the flag case or an error from the runner itself.
				Log.errorHandler("Error occurred during execution of script: " + lcScripts[x].toString(), e);
				break;
			}

		}

	}
	
	/**
	 * Runs once after the loop, including when the loop stopped early.
	 */
	@After
	public void tearDown() throws Exception
	{
		// Log Suite Summary results
		Log.logSuiteStats();

	}

}
