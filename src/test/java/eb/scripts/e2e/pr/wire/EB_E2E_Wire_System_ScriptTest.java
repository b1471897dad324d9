/*
 * Two checks of the wire system script. The first is a full run through ScriptRunner with the wire
 * suite's bCreateCustomerUser turned off. Afterwards, both customer login maps must name the
 * customer ID from hmCustomerDetails as their organization. The second is a direct call of
 * setWirePermissions on a temporary page in the browser. Afterwards, the two checkboxes after the
 * Repetitive cell must be ticked. The flag is a static field shared by every run in the JVM, so it
 * is put back in a finally block.
 */
package eb.scripts.e2e.pr.wire;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import core.libs.Browser;
import core.libs.SeleniumCore;

import eb.scripts.ScriptRunner;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Arrays;
import java.util.Collections;

import org.junit.Test;

/**
 * Runs EB_E2E_Wire_System_Script against the stand-in, and its wire permission setting in the
 * HtmlUnit browser against a small wire setup page.
 */
public class EB_E2E_Wire_System_ScriptTest {

	@Test
	public void customerLoginMapsAreBuiltForTheNewCustomerWhenNoUserWasCreated() throws Exception {
		// As after a customer user that failed: setupSystemSettings logs no new customer in.
		EB_E2E_Suite_Wire.bCreateCustomerUser = false;
		// If the script fails, the finally block still sets the flag to true, so later tests in
		// the same JVM see the suite's usual value.
		try {
			ScriptRunner.run(EB_E2E_Wire_System_Script.class);
		} finally {
			EB_E2E_Suite_Wire.bCreateCustomerUser = true;
		}
		// These are static maps that the script filled during the run; they are read only after it
		// has ended.
		String sCustomerID = EB_E2E_Wire_System_Script.hmCustomerDetails.get("Customer ID");
		assertEquals(sCustomerID, EB_E2E_Wire_System_Script.hmCustomerLogin1.get("Organization ID"));
		assertEquals(sCustomerID, EB_E2E_Wire_System_Script.hmCustomerLogin2.get("Organization ID"));
	}

	@Test
	public void setWirePermissionsTicksEveryFunctionOfTheApplication() throws Exception {
		// The frame page holds the saved message and is shown in the setup page's iframe named
		// prwiresetupframe, which the save step appears to read.
		Path pFrame = Files.createTempFile("wiresaved", ".html");
		Path pPage = Files.createTempFile("wiresetup", ".html");
		Files.write(pFrame, "<html><body>Wire Permissions are saved</body></html>".getBytes("UTF-8"));
		// The one table row has a checkbox, the Repetitive cell and two unchecked checkboxes. The
		// named application boxes start checked, and the save link's onclick returns false, so
		// clicking it does not leave the page.
		Files.write(pPage, ("<html><body><div id='WireSetup'><div id='header9'>Wire Permissions</div></div><table><tr>"
				+ "<td><input type='checkbox'/></td><td>Repetitive</td><td><input type='checkbox'/></td><td><input type='checkbox'/></td>"
				+ "</tr></table><input type='checkbox' name='AppCheckboxName' checked/><input type='checkbox' name='EntRev' checked/>"
				+ "<input type='checkbox' name='Appr' checked/><input type='checkbox' name='Appr2nd' checked/>"
				+ "<input type='checkbox' name='Rel' checked/><input type='checkbox' name='Del' checked/>"
				+ "<a href='#' onclick='return false;'>Save Wire Permissions</a>"
				+ "<iframe name='prwiresetupframe' src='" + pFrame.toUri() + "'></iframe></body></html>").getBytes("UTF-8"));
		Browser.start();
		try {
			Browser.loadURL(pPage.toUri().toString());
			// The call gets an empty first list and Repetitive in the second, so only that row's
			// function boxes should change.
			EB_E2E_Wire_System_Script.setWirePermissions(Collections.<String>emptyList(), Arrays.asList("Repetitive"));
			// The application's function boxes sit in the same document as its own box.
			for (int i = 1; i <= 2; i++)
				assertTrue(SeleniumCore.getBrowser().ischecked("xpath=(//td[contains(text(),'Repetitive')]/following-sibling::td/input)[" + i + "]"));
		} finally {
			// The browser is closed before the two temporary files are deleted, including when an
			// assertion fails.
			Browser.close();
			Files.delete(pPage);
			Files.delete(pFrame);
		}
	}
}
