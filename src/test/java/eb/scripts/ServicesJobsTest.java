package eb.scripts;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import eb.applibs.e2e.utility.BatchDetails;

import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;

import org.junit.Test;

/**
 * One script a job for the service areas: portal integration, sequential batch transfers, account
 * groups, sign-on to bill pay, mobile entitlements, ACH ABA lookup, ACH applications checklist and
 * the template for new scripts.
 */
public class ServicesJobsTest {

	private static final String sSYSTEM_LOGIN = "PASS   Exit Link present on the EB System Side Home Page.";
	private static final String sCUSTOMER_LOGIN = "PASS   Log Off Link on EB Customer Home Page exists";

	/**
	 * What every run shows: the test data folder of its package, no Excel error, and the log's end
	 * with the counts.
	 */
	private static void assertRan(String sOut, Class<?> cScript, String sFunction) {
		assertTrue(sOut, sOut.contains("TESTDATA_FILELOC' set with '") && sOut.contains("testdata/" + sFunction + "/"));
		assertFalse(sOut, sOut.contains("Excel: "));
		assertTrue(sOut, sOut.contains("End of script " + cScript.getName()));
		assertTrue(sOut, sOut.contains("Checks passed:  "));
	}

	@Test
	public void portalLogsInOnBothSidesAndOff() throws Exception {
		Class<?> cScript = eb.scripts.e2e.cs.portaldsi.TestPortalID_Login.class;
		String sOut = ScriptRunner.run(cScript);
		assertRan(sOut, cScript, "PORTALDSI");
		assertTrue(sOut, sOut.contains("FI User is authenticated successfully and logged into EB."));
		assertTrue(sOut, sOut.contains("Customer User is authenticated successfully and logged into EB."));
		assertTrue(sOut, sOut.contains("PASS   Logout."));
	}

	@Test
	public void sequentialBatchTemplatesLogsInAsCustomer() throws Exception {
		Class<?> cScript = eb.scripts.e2e.cs.sbt.EB_E2E_SBT_MaintainTemplates.class;
		String sOut = ScriptRunner.run(cScript);
		assertRan(sOut, cScript, "SBT");
		assertTrue(sOut, sOut.contains(sCUSTOMER_LOGIN));
	}

	@Test
	public void accountGroupsLogsInAsFIUser() throws Exception {
		Class<?> cScript = eb.scripts.e2e.cs.accountgroups.AG_Entitlements.class;
		String sOut = ScriptRunner.run(cScript);
		assertRan(sOut, cScript, "ACCOUNTGROUPS");
		assertTrue(sOut, sOut.contains(sSYSTEM_LOGIN));
	}

	@Test
	public void billPayLogsInOnBothSides() throws Exception {
		Class<?> cScript = eb.scripts.e2e.cs.ipay.TestIpay_CustAdmin.class;
		String sOut = ScriptRunner.run(cScript);
		assertRan(sOut, cScript, "IPAY");
		assertTrue(sOut, sOut.contains(sCUSTOMER_LOGIN));
		assertTrue(sOut, sOut.contains(sSYSTEM_LOGIN));
	}

	@Test
	public void mobileAuditLogsInAsFIUser() throws Exception {
		Class<?> cScript = eb.scripts.e2e.cs.mobile.TestMobile_Audit.class;
		String sOut = ScriptRunner.run(cScript);
		assertRan(sOut, cScript, "MOBILE");
		assertTrue(sOut, sOut.contains(sSYSTEM_LOGIN));
	}

	@Test
	public void abaLookupLogsInAsFIUser() throws Exception {
		Class<?> cScript = eb.scripts.e2e.pr.achabalookup.EB_E2E_ACHABALookup.class;
		String sOut = ScriptRunner.run(cScript);
		assertRan(sOut, cScript, "ACHABALOOKUP");
		assertTrue(sOut, sOut.contains(sSYSTEM_LOGIN));
	}

	@Test
	public void achAppsChecklistLogsInAndGivesTheFIUserToTheBatch() throws Exception {
		Class<?> cScript = eb.scripts.e2e.pr.achmandate.EB_ACHApps_CheckList.class;
		String sOut = ScriptRunner.run(cScript);
		assertRan(sOut, cScript, "ACHMANDATE");
		assertTrue(sOut, sOut.contains(sCUSTOMER_LOGIN));
		// The nachascoop batch runs as the system user of the SystemLoginDetails sheet.
		assertEquals("fiadmin1", BatchDetails.sSystemID);
	}

	@Test
	public void templateLoadsSettingsAndStopsWithoutFIUsers() throws Exception {
		Class<?> cScript = eb.templates.TemplateEBScript.class;
		// EBSetup.initialize writes its run state into EB.properties; the test puts the file back.
		Path pProps = Paths.get("config", "EB.properties");
		byte[] bProps = Files.readAllBytes(pProps);
		String sOut;
		try {
			sOut = ScriptRunner.run(cScript);
		} finally {
			Files.write(pProps, bProps);
		}
		assertRan(sOut, cScript, "TEMPLATES");
		assertTrue(sOut, sOut.contains("Property 'FIUSER_ID' set with 'FIADMIN1'"));
		assertTrue(sOut, sOut.contains("Terminating the test execution because bUsersSetup property"));
	}
}
