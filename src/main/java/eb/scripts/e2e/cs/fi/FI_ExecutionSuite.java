/*
 * Runs every FI test class in a fixed order from one JUnit test and records suite-level
 * statistics. setUp names the suite and resets the suite counters, FISuite runs each listed class
 * through JUnitCore one after another, and tearDown closes EBSetup and writes the collected
 * statistics.
 */
package eb.scripts.e2e.cs.fi;

import core.libs.Log;
import core.libs.Platform;

import eb.applibs.e2e.common.EBSetup;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.JUnitCore;

/**************************************************************************************************
 * Test Suite for all FI tests.
 **************************************************************************************************/

public class FI_ExecutionSuite {

	/**************************************************************************************************
	 * Initialize test script specific details like author, script name etc.
	 **************************************************************************************************/

	@Before
	public void setUp() throws Exception {

		//Name of script, test area, script description, script author
		Log.gsScriptName = getClass().getName();
		Log.gsScriptDescription = "CS FI Test Suite";
		Log.gsScriptAuthor = "Jordan Lee";
		Log.gsScriptTestArea = Platform.getCurrentProjectPath() + Log.gsScriptName.replace(".", "\\");
		// Only the suite counters are set up here; each script opens its own log in its own setUp.
		Log.initializeSuiteStats();
	}

	/**************************************************************************************************
	 * FISuite - Executes all scripts of FI Test suite.
	 **************************************************************************************************/
	@Test
	public void FISuite() {

		Class<?> [] lcScripts;

		// Array order is run order; a script added here runs in the position where it is inserted.
		lcScripts		= new Class<?>[]{	FI_Billing.class,
				FI_AlertsOptions.class,
				FI_Audit.class,
				FI_BannerMsg.class,
				FI_ChangePswd.class,
				FI_EntAcct_Add.class,
				FI_EntAcct_ConfTypes.class,
				FI_EntAcct_Edit.class,
				FI_EntAcct_View.class,
				FI_EntCust_Add.class,
				FI_EntCust_Edit.class,
				FI_EntCust_View.class,
				FI_EntFI_Edit.class,
				FI_EntFI_View.class,
				FI_EntProduct.class,
				FI_EntRole_Add.class,
				FI_EntRole_Edit.class,
				FI_EntRole_View.class,
				FI_EntUser_Cust.class,
				FI_EntUser_FI_ManageUser.class,
				FI_EntUser_FI_View.class,
				FI_HolidayTable.class,
				FI_PosPayFormats_Delimited.class,
				FI_PosPayFormats_Fixed.class,
				FI_PosPayFormats.class,
				FI_PR.class,
				FI_SecureMessaging.class

		};

		// Each class runs with its own @Before, @Test and @After methods, one class at a time.
		for(int x = 0; x < lcScripts.length; x++) {
			try {
				// JUnitCore records failures inside a script in the Result it returns instead of
				// throwing, so the catch sees only errors thrown by this call itself.
				JUnitCore.runClasses(lcScripts[x]);
			} catch (Exception e) {
				//Catch any unhandled exception
				Log.errorHandler("Error occurred during execution of script: " + lcScripts[x].toString(), e);
			}
		}
	}

	/**************************************************************************************************
	 * Cleanup activities.
	 **************************************************************************************************/

	@After
	public void tearDown() throws Exception {
		//Clean-up and logging activities
		EBSetup.terminate();
		// Written last, after every script has run and EBSetup has been closed.
		Log.logSuiteStats();
	}
}
