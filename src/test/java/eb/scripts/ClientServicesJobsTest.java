package eb.scripts;

import static org.junit.Assert.assertTrue;

import org.junit.Test;

/**
 * One run for each job of the client services areas (FI administration, customer side,
 * command-line utilities, host administration) and of the FI settings for payments.
 */
public class ClientServicesJobsTest {

	// Job 3: the add step finds no banner message page; the script ends its steps and still logs out.
	@Test
	public void fiAdministrationScriptLogsInAndOut() throws Exception {
		String sOut = ScriptRunner.run(eb.scripts.e2e.cs.fi.TestFI_BannerMsg.class);
		ScriptRunner.assertRan(sOut, "FI", "eb.scripts.e2e.cs.fi.TestFI_BannerMsg");
		assertTrue(sOut, sOut.contains(ScriptRunner.sSYSTEM_LOGIN));
		assertTrue(sOut, sOut.contains("PASS   Logout."));
	}

	// Job 4: a suite of the customer side.
	@Test
	public void customerSideSuiteRunsItsScript() throws Exception {
		String sOut = ScriptRunner.run(eb.scripts.e2e.cs.cust.TestCust_ExecutionSuite_4.class);
		ScriptRunner.assertRan(sOut, "CUST", "eb.scripts.e2e.cs.cust.TestCust_AllActivityPod7V4");
		assertTrue(sOut, sOut.contains(ScriptRunner.sCUSTOMER_LOGIN));
		assertTrue(sOut, sOut.contains("Scripts run:    1"));
		assertTrue(sOut, sOut.contains("Suite result:"));
	}

	// Job 5: one login each for the host, FI and customer users.
	@Test
	public void commonScriptLogsInOnBothSides() throws Exception {
		String sOut = ScriptRunner.run(eb.scripts.e2e.cs.common.TestHelp.class);
		ScriptRunner.assertRan(sOut, "COMMON", "eb.scripts.e2e.cs.common.TestHelp");
		assertTrue(sOut, sOut.contains(ScriptRunner.sSYSTEM_LOGIN));
		assertTrue(sOut, sOut.contains(ScriptRunner.sCUSTOMER_LOGIN));
		assertTrue(sOut, sOut.contains("Test cases:     3"));
	}

	// Job 6
	@Test
	public void hostAdministrationScriptLogsIn() throws Exception {
		String sOut = ScriptRunner.run(eb.scripts.e2e.cs.host.TestHost_Ent_AuditEvents.class);
		ScriptRunner.assertRan(sOut, "HOST", "eb.scripts.e2e.cs.host.TestHost_Ent_AuditEvents");
		assertTrue(sOut, sOut.contains(ScriptRunner.sSYSTEM_LOGIN));
	}

	// Job 19: the suite of the FI settings for payments.
	@Test
	public void fiSettingsSuiteRunsItsScript() throws Exception {
		String sOut = ScriptRunner.run(eb.scripts.e2e.pr.fi.EB_E2E_Suite_FI.class);
		ScriptRunner.assertRan(sOut, "FI", "eb.scripts.e2e.pr.fi.EB_E2E_FI");
		assertTrue(sOut, sOut.contains(ScriptRunner.sSYSTEM_LOGIN));
		assertTrue(sOut, sOut.contains("Suite result:"));
	}
}
