package eb.scripts;

import static org.junit.Assert.assertTrue;

import org.junit.Test;

/**
 * One short run a job for information reporting, PRM, Simple ACH (both sets), special reports,
 * sweeps, wires and wire rollover: the script finds its test data folder, reads its workbook,
 * logs in to the stand-in and ends its log with the counts (a suite: with its suite result).
 */
public class ReportingJobsTest {

	@Test
	public void job20InformationReportingScriptRuns() throws Exception {
		Class<?> cScript = eb.scripts.e2e.pr.ir.EB_E2E_InformationReporting_2.class;
		String sOut = ScriptRunner.run(cScript);
		ScriptRunner.assertRan(sOut, "IR", cScript.getName());
		assertTrue(sOut, sOut.contains(ScriptRunner.sSYSTEM_LOGIN));
	}

	@Test
	public void job22PrmScriptRuns() throws Exception {
		Class<?> cScript = eb.scripts.e2e.pr.prm.EB_E2E_PRM_ACH_Script_1.class;
		String sOut = ScriptRunner.run(cScript);
		ScriptRunner.assertRan(sOut, "PRM", cScript.getName());
		assertTrue(sOut, sOut.contains(ScriptRunner.sSYSTEM_LOGIN));
	}

	@Test
	public void job23SimpleACHScriptRuns() throws Exception {
		Class<?> cScript = eb.scripts.e2e.pr.simpleach.EB_E2E_SimpleACH_Billing_Validator_Reports_8.class;
		String sOut = ScriptRunner.run(cScript);
		ScriptRunner.assertRan(sOut, "SIMPLEACH", cScript.getName());
		assertTrue(sOut, sOut.contains(ScriptRunner.sSYSTEM_LOGIN));
	}

	@Test
	public void job30SimpleACHSecondSetScriptRuns() throws Exception {
		Class<?> cScript = eb.scripts.boa.simpleach.EB_E2E_SimpleACH_Billing_Validator_Reports_8.class;
		String sOut = ScriptRunner.run(cScript);
		ScriptRunner.assertRan(sOut, "SIMPLEACH", cScript.getName());
		assertTrue(sOut, sOut.contains(ScriptRunner.sSYSTEM_LOGIN));
	}

	@Test
	public void job24SpecialReportsSuiteRuns() throws Exception {
		String sOut = ScriptRunner.run(eb.scripts.e2e.pr.sr.EB_E2E_Suite_SpecialReports.class);
		ScriptRunner.assertRan(sOut, "SR", eb.scripts.e2e.pr.sr.EB_E2E_SpecialReports.class.getName());
		assertTrue(sOut, sOut.contains(ScriptRunner.sSYSTEM_LOGIN));
		assertTrue(sOut, sOut.contains("Suite result:"));
	}

	@Test
	public void job25SweepScriptRuns() throws Exception {
		Class<?> cScript = eb.scripts.e2e.pr.sweep.EB_E2E_VerifyShadow_5.class;
		String sOut = ScriptRunner.run(cScript);
		ScriptRunner.assertRan(sOut, "SWEEP", cScript.getName());
		assertTrue(sOut, sOut.contains(ScriptRunner.sSYSTEM_LOGIN));
	}

	@Test
	public void job26WireScriptRuns() throws Exception {
		Class<?> cScript = eb.scripts.e2e.pr.wire.EB_E2E_Wire_Customer_Script_2.class;
		String sOut = ScriptRunner.run(cScript);
		ScriptRunner.assertRan(sOut, "WIRE", cScript.getName());
		assertTrue(sOut, sOut.contains(ScriptRunner.sSYSTEM_LOGIN));
	}

	@Test
	public void job27WireRollOverScriptRuns() throws Exception {
		Class<?> cScript = eb.scripts.e2e.pr.wirerollover.EB_E2E_WireRollOver_ForiegnCurrWire.class;
		String sOut = ScriptRunner.run(cScript);
		ScriptRunner.assertRan(sOut, "WIREROLLOVER", cScript.getName());
		assertTrue(sOut, sOut.contains(ScriptRunner.sSYSTEM_LOGIN));
	}
}
