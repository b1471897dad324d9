package eb.scripts;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

/**
 * One short run a job for information reporting, PRM, Simple ACH (both sets), special reports,
 * sweeps, wires and wire rollover: the script finds its test data folder, reads its workbook,
 * logs in to the stand-in and ends its log with the counts (a suite: with its suite result).
 */
public class ReportingJobsTest {

	@Test
	public void informationReportingScriptRuns() throws Exception {
		ScriptRunner.runScript(eb.scripts.e2e.pr.ir.EB_E2E_InformationReporting_2.class, "IR",
				ScriptRunner.sSYSTEM_LOGIN);
	}

	@Test
	public void prmScriptRuns() throws Exception {
		ScriptRunner.runScript(eb.scripts.e2e.pr.prm.EB_E2E_PRM_ACH_Script_1.class, "PRM", ScriptRunner.sSYSTEM_LOGIN);
	}

	@Test
	public void simpleACHScriptRuns() throws Exception {
		ScriptRunner.runScript(eb.scripts.e2e.pr.simpleach.EB_E2E_SimpleACH_Billing_Validator_Reports_8.class,
				"SIMPLEACH",
				ScriptRunner.sSYSTEM_LOGIN);
	}

	@Test
	public void simpleACHSecondSetScriptRuns() throws Exception {
		ScriptRunner.runScript(eb.scripts.boa.simpleach.EB_E2E_SimpleACH_Billing_Validator_Reports_8.class, "SIMPLEACH",
				ScriptRunner.sSYSTEM_LOGIN);
	}

	@Test
	public void specialReportsSuiteRuns() throws Exception {
		ScriptRunner.runSuite(eb.scripts.e2e.pr.sr.EB_E2E_Suite_SpecialReports.class, "SR",
				"eb.scripts.e2e.pr.sr.EB_E2E_SpecialReports",
				ScriptRunner.sSYSTEM_LOGIN);
	}

	@Test
	public void sweepScriptRuns() throws Exception {
		ScriptRunner.runScript(eb.scripts.e2e.pr.sweep.EB_E2E_VerifyShadow_5.class, "SWEEP",
				ScriptRunner.sSYSTEM_LOGIN);
	}

	@Test
	public void wireScriptRuns() throws Exception {
		ScriptRunner.runScript(eb.scripts.e2e.pr.wire.EB_E2E_Wire_Customer_Script_2.class, "WIRE",
				ScriptRunner.sSYSTEM_LOGIN);
	}

	@Test
	public void wireSystemScriptLogsAFailedCustomerSetupAndStopsBeforeTheEmailCase() throws Exception {
		String sLog = ScriptRunner.runScript(eb.scripts.e2e.pr.wire.EB_E2E_Wire_System_Script.class, "WIRE",
				ScriptRunner.sSYSTEM_LOGIN, "Wire TestCase ID: - 7 TestCase Description: - Create a Wire Customer");
		// No customer is created here, so the new customer's login fails in setupSystemSettings
		assertTrue(sLog, sLog.contains("at eb.applibs.e2e.common.CustomerLogin.loginToNewCustSide("));
		assertFalse(sLog, sLog.contains("Wire TestCase ID:13"));
	}

	@Test
	public void wireRollOverScriptRuns() throws Exception {
		ScriptRunner.runScript(eb.scripts.e2e.pr.wirerollover.EB_E2E_WireRollOver_ForiegnCurrWire.class, "WIREROLLOVER",
				ScriptRunner.sSYSTEM_LOGIN);
	}
}
