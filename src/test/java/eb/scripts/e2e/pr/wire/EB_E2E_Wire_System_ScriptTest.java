package eb.scripts.e2e.pr.wire;

import static org.junit.Assert.assertEquals;

import eb.scripts.ScriptRunner;

import org.junit.Test;

/**
 * Runs EB_E2E_Wire_System_Script against the stand-in.
 */
public class EB_E2E_Wire_System_ScriptTest {

	@Test
	public void customerLoginMapsAreBuiltForTheNewCustomerWhenNoUserWasCreated() throws Exception {
		// As after a customer user that failed: setupSystemSettings logs no new customer in.
		EB_E2E_Suite_Wire.bCreateCustomerUser = false;
		try {
			ScriptRunner.run(EB_E2E_Wire_System_Script.class);
		} finally {
			EB_E2E_Suite_Wire.bCreateCustomerUser = true;
		}
		String sCustomerID = EB_E2E_Wire_System_Script.hmCustomerDetails.get("Customer ID");
		assertEquals(sCustomerID, EB_E2E_Wire_System_Script.hmCustomerLogin1.get("Organization ID"));
		assertEquals(sCustomerID, EB_E2E_Wire_System_Script.hmCustomerLogin2.get("Organization ID"));
	}
}
