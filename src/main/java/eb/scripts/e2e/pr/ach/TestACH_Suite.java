/*
 * Runs three ACH end-to-end JUnit script classes in a fixed order as one suite. setUp fills the
 * static Log script fields and starts suite statistics. testACHSuite hands each class to
 * JUnitCore, checking the shared static flag bCreateCustomerUser before every run. tearDown
 * removes the setup temp file and logs the statistics.
 */
package eb.scripts.e2e.pr.ach;

import core.libs.FileIO;
import core.libs.Log;
import core.libs.Platform;

import eb.applibs.e2e.common.EBSetup;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.JUnitCore;

public class TestACH_Suite {
	public static boolean bCreateCustomer = true;
	/**
	 * Checked before each script, including the first; once it is false, no further scripts in the
	 * list are started.
	 */
	public static boolean bCreateCustomerUser = true;

	@Before
	public void setUp() throws Exception {
		Log.gsScriptName = this.getClass().getName().toString();
		Log.gsScriptDescription = "This tests consists of Setup of ACH settings for new customer and creating the new customer user for the ACH customer and assigning the ACH services to the customer user."
				+ " Creating the database and adding entries, creating the batches for the new databases. Also updating the batch status form Entered to Release etc.,";
		Log.gsScriptAuthor = "Alex Morgan";
		// Turns the dotted class name into a backslash path under the project path, so
		// eb.scripts.e2e.pr.ach.TestACH_Suite becomes eb\scripts\e2e\pr\ach\TestACH_Suite.
		Log.gsScriptTestArea = Platform.getCurrentProjectPath()
				+ Log.gsScriptName.replace(".", "\\");
		Log.initializeSuiteStats();
	}

	@Test
	public void testACHSuite() {
		Class<?>[] lcScripts = { ACH_FI_VerifyEnvSettings.class,
				ACH_FI_CreateCustAndUser.class,
				ACH_Cust_CreateTransAndBatch_ReverseBatch.class };
		for (int x = 0; x < lcScripts.length; x++) {
			try {
				// Later scripts depend on the customer user created earlier in the suite
				if (!bCreateCustomerUser) {
					Log.errorHandler("Error occurred during creation of customer/customer user, hence stoping the suite execution");
					break;
				}
				// The returned Result is not inspected, so a failing script does not end the loop;
				// only the flag check above does.
				JUnitCore.runClasses(lcScripts[x]);
			} catch (Exception e) {
				Log.errorHandler("Error occurred during execution of script: "
						+ lcScripts[x].toString(), e);
			}
		}
	}

	@After
	public void tearDown() throws Exception {
		FileIO.deleteFile(EBSetup.sSetupTempFileName);
		Log.logSuiteStats();
	}
}
