/*
 * JUnit suite that runs the PR end-to-end script classes one after another in a fixed order. setUp
 * fills the logger's script fields and starts suite statistics. The test hands each class to
 * JUnitCore and stops early when the public static bCreateCustomerUser flag is false. tearDown
 * deletes the EBSetup temp file and writes the suite statistics. Both flags are public static and
 * can be seen by other classes, but only bCreateCustomerUser is read here.
 */
package eb.scripts.e2e.pr;

import core.libs.FileIO;
import core.libs.Log;
import core.libs.Platform;

import eb.applibs.e2e.common.EBSetup;
import eb.scripts.e2e.pr.ach.E2E_ACH_DBFrequency_3;
import eb.scripts.e2e.pr.ach.E2E_ACH_DBFrequency_4;
import eb.scripts.e2e.pr.ach.E2E_ACH_DBFrequency_5;
import eb.scripts.e2e.pr.ach.E2E_ACH_DB_CashConcenPlusApp_2;
import eb.scripts.e2e.pr.ach.E2E_ACH_Setup_CreateBatch_1;
import eb.scripts.e2e.pr.achabalookup.E2E_ACHABALookup_FI_Cust;
import eb.scripts.e2e.pr.atr.E2E_Account_Transfer;
import eb.scripts.e2e.pr.fi.E2E_FI;
import eb.scripts.e2e.pr.prm.E2E_PRMACH_FI_Cust;
import eb.scripts.e2e.pr.prm.E2E_PRMSimpleACH_FI_Cust;
import eb.scripts.e2e.pr.prm.E2E_PRM_Wire_FI_Cust;
import eb.scripts.e2e.pr.simpleach.E2E_SimpleACH_ApprovePayments_7;
import eb.scripts.e2e.pr.simpleach.E2E_SimpleACH_Billing_Validator_Reports_8;
import eb.scripts.e2e.pr.simpleach.E2E_SimpleACH_CreateCust_1;
import eb.scripts.e2e.pr.simpleach.E2E_SimpleACH_CreatePayments_2;
import eb.scripts.e2e.pr.simpleach.E2E_SimpleACH_FIThreshold_6;
import eb.scripts.e2e.pr.simpleach.E2E_SimpleACH_PmtHistory_5;
import eb.scripts.e2e.pr.simpleach.E2E_SimpleACH_Release_Unrelease_ACHPayment_3;
import eb.scripts.e2e.pr.simpleach.E2E_SimpleACH_SavedPayments_4;
import eb.scripts.e2e.pr.sr.E2E_SpecialReports;
import eb.scripts.e2e.pr.wire.E2E_Wire_Cust_1;
import eb.scripts.e2e.pr.wire.E2E_Wire_Cust_2;
import eb.scripts.e2e.pr.wire.E2E_Wire_Cust_3;
import eb.scripts.e2e.pr.wire.E2E_Wire_Cust_4;
import eb.scripts.e2e.pr.wire.E2E_Wire_FI_VerifyEnvSettings;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.JUnitCore;

public class TestSuite_PR {

	public static boolean bCreateCustomer = true;
	/**
	 * Checked before each script runs; nothing in this class sets it to false.
	 */
	public static boolean bCreateCustomerUser = true;

	/**
	 * This method initializes the suite logging.
	 */
	@Before
	public void setUp() throws Exception {

		Log.gsScriptName = getClass().getName().toString();
		Log.gsScriptDescription = "This suite include tests for all PR modules.";
		Log.gsScriptAuthor = "Jordan Blake";
		Log.gsScriptTestArea = new StringBuilder(String.valueOf(Platform
				.getCurrentProjectPath()))
				.append(Log.gsScriptName.replace(".", "\\")).toString();
		// Starts suite-level statistics rather than calling Log.initialize; tearDown reports them
		// through Log.logSuiteStats.
		Log.initializeSuiteStats();

	}

	/**
	 * This method runs test scripts for PR
	 */
	@Test
	public void testACHSuite() {

		// Array order is run order, so scripts that others depend on must stay ahead of them; the
		// array holds 25 classes.
		Class[] lcScripts = new Class[] {

				// ACH Tests -

				E2E_ACH_Setup_CreateBatch_1.class,
				E2E_ACH_DB_CashConcenPlusApp_2.class,
				E2E_ACH_DBFrequency_3.class, E2E_ACH_DBFrequency_4.class,
				E2E_ACH_DBFrequency_5.class,

				E2E_ACHABALookup_FI_Cust.class,

				// Simple ACH tests -

				E2E_SimpleACH_CreateCust_1.class,
				E2E_SimpleACH_CreatePayments_2.class,
				E2E_SimpleACH_Release_Unrelease_ACHPayment_3.class,
				E2E_SimpleACH_SavedPayments_4.class,
				E2E_SimpleACH_PmtHistory_5.class,
				E2E_SimpleACH_FIThreshold_6.class,
				E2E_SimpleACH_ApprovePayments_7.class,
				E2E_SimpleACH_Billing_Validator_Reports_8.class,

				// Account Transfers Customer - Tests

				E2E_Account_Transfer.class,

				// PRM ACH and Simple ACH tests -

				E2E_PRMACH_FI_Cust.class, E2E_PRMSimpleACH_FI_Cust.class,
				
				// PRM WIRE Tests -

				E2E_PRM_Wire_FI_Cust.class,

				E2E_FI.class,

				E2E_SpecialReports.class, 
				
				// Wire tests

				E2E_Wire_FI_VerifyEnvSettings.class,

				E2E_Wire_Cust_1.class, E2E_Wire_Cust_2.class,
				E2E_Wire_Cust_3.class, E2E_Wire_Cust_4.class};

		for (int x = 0; x < lcScripts.length; x++) {

			try {

				// The flag is tested before every script, the first included. If it turns false
				// during the first script, the check before the second script returns and the
				// remaining 24 never run. tearDown still runs after the return.
				if (bCreateCustomerUser == false) {
					Log
							.errorHandler("Error occurred during creation of customer/customer user, hence stoping the suite execution");
					return;
				}

				// Each class runs in its own JUnitCore call, with its own @Before and @After. The
				// returned result is discarded, so a failing script does not stop the loop.
				JUnitCore.runClasses(new Class[] { lcScripts[x] });

			} catch (Exception e) {
				// An exception is logged with the class name, and the loop moves on to the next
				// script.
				Log.errorHandler("Error occurred during execution of script: "
						+ lcScripts[x].toString(), e);
			}

		}
	}

	/**
	 * This method does the cleanup after the test is run.
	 */

	@After
	public void tearDown() throws Exception {

		// Runs after the test method, whether the loop finished or stopped early on the flag.
		FileIO.deleteFile(EBSetup.sSetupTempFileName);
		Log.logSuiteStats();

	}

}
