package eb.scripts;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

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
		Class<?> cScript = eb.scripts.e2e.cs.portaldsi.TestPortalID_Login.class;
		String sOut = ScriptRunner.run(cScript);
		ScriptRunner.assertRan(sOut, "PORTALDSI", cScript.getName());
		assertTrue(sOut, sOut.contains("FI User is authenticated successfully and logged into EB."));
		assertTrue(sOut, sOut.contains("Customer User is authenticated successfully and logged into EB."));
		assertTrue(sOut, sOut.contains("PASS   Logout."));
	}

	@Test
	public void sequentialBatchTemplatesLogsInAsCustomer() throws Exception {
		Class<?> cScript = eb.scripts.e2e.cs.sbt.EB_E2E_SBT_MaintainTemplates.class;
		String sOut = ScriptRunner.run(cScript);
		ScriptRunner.assertRan(sOut, "SBT", cScript.getName());
		assertTrue(sOut, sOut.contains(ScriptRunner.sCUSTOMER_LOGIN));
	}

	@Test
	public void accountGroupsLogsInAsFIUser() throws Exception {
		Class<?> cScript = eb.scripts.e2e.cs.accountgroups.AG_Entitlements.class;
		String sOut = ScriptRunner.run(cScript);
		ScriptRunner.assertRan(sOut, "ACCOUNTGROUPS", cScript.getName());
		assertTrue(sOut, sOut.contains(ScriptRunner.sSYSTEM_LOGIN));
	}

	@Test
	public void billPayLogsInOnBothSides() throws Exception {
		Class<?> cScript = eb.scripts.e2e.cs.ipay.TestIpay_CustAdmin.class;
		String sOut = ScriptRunner.run(cScript);
		ScriptRunner.assertRan(sOut, "IPAY", cScript.getName());
		assertTrue(sOut, sOut.contains(ScriptRunner.sCUSTOMER_LOGIN));
		assertTrue(sOut, sOut.contains(ScriptRunner.sSYSTEM_LOGIN));
	}

	@Test
	public void mobileAuditLogsInAsFIUser() throws Exception {
		Class<?> cScript = eb.scripts.e2e.cs.mobile.TestMobile_Audit.class;
		String sOut = ScriptRunner.run(cScript);
		ScriptRunner.assertRan(sOut, "MOBILE", cScript.getName());
		assertTrue(sOut, sOut.contains(ScriptRunner.sSYSTEM_LOGIN));
	}

	@Test
	public void abaLookupLogsInAsFIUser() throws Exception {
		Class<?> cScript = eb.scripts.e2e.pr.achabalookup.EB_E2E_ACHABALookup.class;
		String sOut = ScriptRunner.run(cScript);
		ScriptRunner.assertRan(sOut, "ACHABALOOKUP", cScript.getName());
		assertTrue(sOut, sOut.contains(ScriptRunner.sSYSTEM_LOGIN));
	}

	@Test
	public void achAppsChecklistLogsInAndGivesTheFIUserToTheBatch() throws Exception {
		Class<?> cScript = eb.scripts.e2e.pr.achmandate.EB_ACHApps_CheckList.class;
		String sOut = ScriptRunner.run(cScript);
		ScriptRunner.assertRan(sOut, "ACHMANDATE", cScript.getName());
		assertTrue(sOut, sOut.contains(ScriptRunner.sCUSTOMER_LOGIN));
		// The nachascoop batch runs as the system user of the SystemLoginDetails sheet.
		assertEquals("fiadmin1", BatchDetails.sSystemID);
	}

	@Test
	public void templateLoadsSettingsAndStopsWithoutFIUsers() throws Exception {
		Class<?> cScript = eb.templates.TemplateEBScript.class;
		String sOut = ScriptRunner.run(cScript);
		ScriptRunner.assertRan(sOut, "TEMPLATES", cScript.getName());
		assertTrue(sOut, sOut.contains("Property 'FIUSER_ID' set with 'FIADMIN1'"));
		assertTrue(sOut, sOut.contains("Terminating the test execution because bUsersSetup property"));
	}
}
