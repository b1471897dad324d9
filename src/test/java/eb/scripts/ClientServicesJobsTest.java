package eb.scripts;

import org.junit.Test;

/**
 * One run for each job of the client services areas (FI administration, customer side,
 * command-line utilities, host administration) and of the FI settings for payments.
 */
public class ClientServicesJobsTest {

	// The add step finds no banner message page; the script ends its steps and still logs out.
	@Test
	public void fiAdministrationScriptLogsInAndOut() throws Exception {
		ScriptRunner.runScript(eb.scripts.e2e.cs.fi.TestFI_BannerMsg.class, "FI",
				ScriptRunner.sSYSTEM_LOGIN, "PASS   Logout.");
	}

	// A suite of the customer side.
	@Test
	public void customerSideSuiteRunsItsScript() throws Exception {
		ScriptRunner.runSuite(eb.scripts.e2e.cs.cust.TestCust_ExecutionSuite_4.class, "CUST",
				"eb.scripts.e2e.cs.cust.TestCust_AllActivityPod7V4",
				ScriptRunner.sCUSTOMER_LOGIN, "Scripts run:    1");
	}

	// The stand-in has no Stops and Inquiries page, so the help step fails before the help
	// window is selected; the script goes on in the main window.
	@Test
	public void customerHelpStepThatFailsLeavesTheMainWindowOpen() throws Exception {
		ScriptRunner.runScript(eb.scripts.e2e.cs.cust.TestCust_StopPay.class, "CUST", "Test case  ID -  42.12");
	}

	// One login each for the host, FI and customer users.
	@Test
	public void commonScriptLogsInOnBothSides() throws Exception {
		ScriptRunner.runScript(eb.scripts.e2e.cs.common.TestHelp.class, "COMMON",
				ScriptRunner.sSYSTEM_LOGIN, ScriptRunner.sCUSTOMER_LOGIN, "Test cases:     3");
	}

	@Test
	public void hostAdministrationScriptLogsIn() throws Exception {
		ScriptRunner.runScript(eb.scripts.e2e.cs.host.TestHost_Ent_AuditEvents.class, "HOST",
				ScriptRunner.sSYSTEM_LOGIN);
	}

	// The suite of the FI settings for payments.
	@Test
	public void fiSettingsSuiteRunsItsScript() throws Exception {
		ScriptRunner.runSuite(eb.scripts.e2e.pr.fi.EB_E2E_Suite_FI.class, "FI", "eb.scripts.e2e.pr.fi.EB_E2E_FI",
				ScriptRunner.sSYSTEM_LOGIN);
	}
}
