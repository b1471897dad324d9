/*
 * Fills the same Add a New Alert form twice, once through this package's Setup class and once
 * through the FI Setup class of the same name. Each run must return true and leave the chosen
 * account and threshold selected. The form is a single temp HTML file whose save link writes the
 * saved message into the status div. The page is reloaded between runs so the second starts from
 * the default selections.
 */
package eb.applibs.e2e.pr.alert;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import core.libs.Browser;
import core.libs.SeleniumCore;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.HashMap;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

/**
 * Runs the Add an Alert form filling of the alert and FI Setup pages in the HtmlUnit browser
 * against a small Add a New Alert form.
 */
public class SetupTest {

	@BeforeClass
	public static void startBrowser() {
		Browser.start();
	}

	@AfterClass
	public static void closeBrowser() {
		Browser.close();
	}

	@Test
	public void createIncomingWireReceivedAlertSetsTheThresholdAndKeepsTheAccount() throws Exception {
		Path pPage = Files.createTempFile("alertsetup", ".html");
		try {
			// Both selects default to their first option, so finding the second options selected
			// afterwards shows the method chose them; the save link's onclick returns false so the
			// browser does not follow the # link.
			Files.write(pPage, ("<html><body><form>"
					+ "<select name='alerttype'><option>Balance Threshold</option><option>Incoming Wire Received</option></select>"
					+ "<select name='accountnumber'><option>1111111111</option><option>2222222222</option></select>"
					+ "<input type='text' name='alertname'/>"
					+ "<select name='threshold'><option>Greater than</option><option>Less than</option></select>"
					+ "<input type='text' name='amount'/>"
					+ "<input type='checkbox' name='secureinbox'/><input type='checkbox' name='internetemail'/>"
					+ "<input type='text' name='contactemailaddress2'/><input type='checkbox' name='contactcb2'/>"
					+ "<a id='alertinfosubmit' href='#' onclick=\"document.getElementById('status').innerHTML = "
					+ "'<span>Alert Preference(s) saved.</span>'; return false;\">Save Alert Info</a>"
					+ "</form><div id='status'></div></body></html>").getBytes("UTF-8"));
			HashMap<String, String> hmAlertDetails = new HashMap<String, String>();
			hmAlertDetails.put("AlertType", "Incoming Wire Received");
			hmAlertDetails.put("AlertAccountNo", "2222222222");
			hmAlertDetails.put("AlertName", "IncomingWire1");
			hmAlertDetails.put("Threshold", "Less than");
			hmAlertDetails.put("ThresholdAmout", "500.00");
			hmAlertDetails.put("SecureInbox", "Yes");
			hmAlertDetails.put("InternetEmail", "No");
			hmAlertDetails.put("EmailContactPoint", "");
			hmAlertDetails.put("EmailContactEmailCheckbox", "No");
			Browser.loadURL(pPage.toUri().toString());
			assertTrue(Setup.CreateIncomingWireReceivedAlert(hmAlertDetails));
			// Read through the running browser's Selenium API, which gives the visible label of
			// the option currently selected.
			assertEquals("2222222222", SeleniumCore.getBrowser().getSeleniumAPI().getSelectedLabel("//select[@name='accountnumber']"));
			assertEquals("Less than", SeleniumCore.getBrowser().getSeleniumAPI().getSelectedLabel("//select[@name='threshold']"));
			// Reloading resets both selects to their first options before the FI version runs.
			Browser.loadURL(pPage.toUri().toString());
			// Fully qualified because the FI Setup class shares its simple name with the Setup of
			// this package.
			assertTrue(eb.applibs.e2e.pr.fi.Setup.CreateIncomingWireReceivedAlert(hmAlertDetails));
			assertEquals("2222222222", SeleniumCore.getBrowser().getSeleniumAPI().getSelectedLabel("//select[@name='accountnumber']"));
			assertEquals("Less than", SeleniumCore.getBrowser().getSeleniumAPI().getSelectedLabel("//select[@name='threshold']"));
		} finally {
			Files.delete(pPage);
		}
	}
}
