package eb.scripts;

import static org.junit.Assert.assertEquals;

import eb.applibs.e2e.utility.BatchDetails;

import org.junit.Test;

/**
 * One script a job for the service areas: portal integration, sequential batch transfers, account
 * groups, sign-on to bill pay, mobile entitlements, ACH ABA lookup, ACH applications checklist and
 * the template for new scripts.
 */
public class ServicesJobsTest {

	@Test
	public void portalLogsInOnBothSidesAndOff() throws Exception {
		ScriptRunner.runScript(eb.scripts.e2e.cs.portaldsi.TestPortalID_Login.class, "PORTALDSI",
				"FI User is authenticated successfully and logged into EB.",
				"Customer User is authenticated successfully and logged into EB.", "PASS   Logout.");
	}

	@Test
	public void sequentialBatchTemplatesLogsInAsCustomer() throws Exception {
		ScriptRunner.runScript(eb.scripts.e2e.cs.sbt.EB_E2E_SBT_MaintainTemplates.class, "SBT",
				ScriptRunner.sCUSTOMER_LOGIN);
	}

	@Test
	public void accountGroupsLogsInAsFIUser() throws Exception {
		ScriptRunner.runScript(eb.scripts.e2e.cs.accountgroups.AG_Entitlements.class, "ACCOUNTGROUPS",
				ScriptRunner.sSYSTEM_LOGIN);
	}

	@Test
	public void billPayLogsInOnBothSides() throws Exception {
		ScriptRunner.runScript(eb.scripts.e2e.cs.ipay.TestIpay_CustAdmin.class, "IPAY", ScriptRunner.sCUSTOMER_LOGIN,
				ScriptRunner.sSYSTEM_LOGIN);
	}

	@Test
	public void mobileAuditLogsInAsFIUser() throws Exception {
		ScriptRunner.runScript(eb.scripts.e2e.cs.mobile.TestMobile_Audit.class, "MOBILE", ScriptRunner.sSYSTEM_LOGIN);
	}

	@Test
	public void abaLookupLogsInAsFIUser() throws Exception {
		ScriptRunner.runScript(eb.scripts.e2e.pr.achabalookup.EB_E2E_ACHABALookup.class, "ACHABALOOKUP",
				ScriptRunner.sSYSTEM_LOGIN);
	}

	@Test
	public void achAppsChecklistLogsInAndGivesTheFIUserToTheBatch() throws Exception {
		ScriptRunner.runScript(eb.scripts.e2e.pr.achmandate.EB_ACHApps_CheckList.class, "ACHMANDATE",
				ScriptRunner.sCUSTOMER_LOGIN);
		// The nachascoop batch runs as the system user of the SystemLoginDetails sheet.
		assertEquals("fiadmin1", BatchDetails.sSystemID);
	}

	@Test
	public void templateLoadsSettingsAndStopsWithoutFIUsers() throws Exception {
		ScriptRunner.runScript(eb.templates.TemplateEBScript.class, "TEMPLATES",
				"Property 'FIUSER_ID' set with 'FIADMIN1'",
				"Terminating the test execution because bUsersSetup property");
	}
}
