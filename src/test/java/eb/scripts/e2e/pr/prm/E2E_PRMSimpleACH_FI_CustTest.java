/*
 * Checks that E2E_PRMSimpleACH_FI_Cust's test method gets past its user-setup checks and reaches
 * entitlements case 18. After setUp, the termination, users-setup and customer-users-setup
 * properties are forced to the values a successful user setup leaves. The method's console output
 * is captured, echoed and then searched.
 */
package eb.scripts.e2e.pr.prm;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import eb.applibs.e2e.common.EBSetup;
import eb.scripts.ScriptRunner;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import org.junit.Test;

/**
 * Runs E2E_PRMSimpleACH_FI_Cust's test method against the stand-in, after its setUp, on the
 * settings that a setup which created the FI and customer users leaves.
 */
public class E2E_PRMSimpleACH_FI_CustTest {

	@Test
	public void testCasesRunWhenTheFIAndCustomerUsersAreSetUp() throws Exception {
		ScriptRunner.useSettingsCopy();
		ScriptRunner.startStandIn();
		E2E_PRMSimpleACH_FI_Cust oScript = new E2E_PRMSimpleACH_FI_Cust();
		oScript.setUp();
		// These are set after setUp, so they hold when testPRMSimpleACH reads them. With
		// bCustUsersSetup true, the method must not log its customer-users termination message.
		EBSetup.setTestProp(EBSetup.TERMINATE_KEY, "false");
		EBSetup.setTestProp(EBSetup.SETUPUSERS_KEY, "true");
		EBSetup.setTestProp(EBSetup.SETUPCUSTUSERS_KEY, "true");
		PrintStream psConsole = System.out;
		ByteArrayOutputStream baosOut = new ByteArrayOutputStream();
		System.setOut(new PrintStream(baosOut, true, "UTF-8"));
		try {
			oScript.testPRMSimpleACH();
		} finally {
			// The console is restored before tearDown, so tearDown's output is not captured, and
			// it is restored even when the test method throws.
			System.setOut(psConsole);
			oScript.tearDown();
		}
		String sOut = baosOut.toString("UTF-8");
		// The captured text is echoed, so the run still shows on the console when an assertion
		// below fails.
		psConsole.print(sOut);
		assertFalse(sOut, sOut.contains("bCustUsersSetup property"));
		assertTrue(sOut, sOut.contains("PRM-SIMPLE ACH: 18  Test Case Description:- Entitlements"));
	}
}
