package eb.scripts;

import static org.junit.Assert.assertFalse;

import org.junit.Test;

/**
 * One run a job for the payments suite, ACH (both sets), alerts, account transfers, batch wire,
 * prerequisites and the smoke test: the test data folder comes from the package, every workbook
 * read is found, and the log ends with its counts.
 */
public class PaymentsJobsTest {

	// Payments and reporting
	@Test
	public void paymentsScriptLogsInToSystemSide() throws Exception {
		ScriptRunner.runScript(eb.scripts.e2e.pr.EB_E2E_ACH_Test.class, "PR", ScriptRunner.sSYSTEM_LOGIN);
	}

	// ACH; its scripts stop at the database client, the suite still sums them up.
	@Test
	public void achSuiteRunsItsScripts() throws Exception {
		ScriptRunner.runSuite(eb.scripts.e2e.pr.ach.TestACH_Suite.class, "ACH",
				"eb.scripts.e2e.pr.ach.ACH_Cust_CreateTransAndBatch_ReverseBatch");
	}

	// Alerts; the suite's script stops at the report loader tool.
	@Test
	public void alertsSuiteRunsItsScript() throws Exception {
		ScriptRunner.runSuite(eb.scripts.e2e.pr.alert.EB_E2E_Alerts_Suite.class, "ALERT",
				"eb.scripts.e2e.pr.alert.EB_E2E_Alerts_Setup_Script");
	}

	// Account transfers; the test area names the package, so the data is ATR's.
	@Test
	public void sequentialTransferReadsAtrDataAndLogsIn() throws Exception {
		ScriptRunner.runScript(eb.scripts.e2e.pr.atr.EB_SequentialBatchTransfer.class, "ATR",
				ScriptRunner.sCUSTOMER_LOGIN);
	}

	// Batch wire; the script stops at the database client.
	@Test
	public void batchWireScriptEndsItsLog() throws Exception {
		ScriptRunner.runScript(eb.scripts.e2e.pr.batchwire.BatchWireList_2.class, "BATCHWIRE");
	}

	// Prerequisites
	@Test
	public void prerequisitesLogInToSystemSide() throws Exception {
		ScriptRunner.runScript(eb.scripts.e2e.pr.prerequisites.E2E_PreRequisites.class, "PREREQUISITES",
				ScriptRunner.sSYSTEM_LOGIN);
	}

	// Smoke test at level 1 runs the two ACH transaction scripts.
	@Test
	public void smokeTestSuiteRunsLevelOneScripts() throws Exception {
		ScriptRunner.runSuite(eb.scripts.smoketest.SmokeTest_Suite.class, "PR", "eb.scripts.smoketest.pr.SACH_Trans",
				"End of script eb.scripts.smoketest.pr.ACH_Trans");
	}

	// ACH second set; the first script runs, fails to create the customer, and the suite stops.
	@Test
	public void achSecondSetSuiteStopsWithoutCustomer() throws Exception {
		String sOut = ScriptRunner.runSuite(eb.scripts.boa.ach.EB_E2E_ACH_Test_Suite.class, "ACH",
				"eb.scripts.boa.ach.EB_E2E_ACH_Setup_CreateBatch_Script_1", ScriptRunner.sSYSTEM_LOGIN,
				"hence stoping the suite execution");
		assertFalse(sOut, sOut.contains("Script:      eb.scripts.boa.ach.EB_E2E_ACH_Database_CashConcenPlusApp_Script_2"));
	}
}
