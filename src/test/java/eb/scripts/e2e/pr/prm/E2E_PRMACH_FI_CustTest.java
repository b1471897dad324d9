package eb.scripts.e2e.pr.prm;

import static org.junit.Assert.assertEquals;

import core.libs.Log;

import eb.applibs.e2e.common.EBSetup;
import eb.scripts.ScriptRunner;

import org.junit.Test;

/**
 * Runs a test case of E2E_PRMACH_FI_Cust after its setUp against the stand-in.
 */
public class E2E_PRMACH_FI_CustTest {

	@Test
	public void unreleasedBatchLeavesTheRunsCustomerInTheLoginMap() throws Exception {
		ScriptRunner.useSettingsCopy();
		ScriptRunner.startStandIn();
		E2E_PRMACH_FI_Cust oScript = new E2E_PRMACH_FI_Cust();
		oScript.setUp();
		try {
			oScript.unReleasedBatch();
		} finally {
			EBSetup.terminate();
			Log.terminate();
		}
		// The risk-reject case and the later logins of case 17 log in with this map.
		assertEquals("AUTO_CUST_PRMA", oScript.hmCustomerLogin.get("Organization ID"));
		assertEquals(Log.getPropertyFromFile("CUSTUSER_ID", EBSetup.gsEBPropFile), oScript.hmCustomerLogin.get("User ID"));
	}
}
