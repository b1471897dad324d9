/*
 * Checks that FI_HolidayTable's audit report step fills the FI user field from the FIUSER_ID
 * setting. The settings copy is made and FIUSER_ID set first. Then a temporary HTML page holding
 * only the title, the two text fields and the link the step looks up is loaded in the browser. The
 * step runs, and the field's value is read back.
 */
package eb.scripts.e2e.cs.fi;

import static org.junit.Assert.assertEquals;

import core.libs.Browser;
import core.libs.Log;

import eb.applibs.e2e.common.EBSetup;
import eb.applibs.e2e.cs.common.Audit_Criteria_ViewAuditReport;
import eb.scripts.ScriptRunner;

import java.nio.file.Files;
import java.nio.file.Path;

import org.junit.Test;

/**
 * Runs FI_HolidayTable's audit report case in the HtmlUnit browser against a small audit criteria
 * page.
 */
public class FI_HolidayTableTest {

	@Test
	public void auditReportIsFilteredByTheLoggedInFIUser() throws Exception {
		ScriptRunner.useSettingsCopy();
		// This must follow useSettingsCopy, because each of its calls writes the shipped
		// EB.properties back into the copy and would undo this value.
		Log.setAutomationProperty(EBSetup.sEB_PROPERTY_FILE, "FIUSER_ID", "AUTO_CSFI2");
		Path pPage = Files.createTempFile("auditcriteria", ".html");
		try {
			// The div text, the field names and the link text are what the step and
			// Audit_Criteria_ViewAuditReport locate, so renaming any of them breaks the lookup.
			Files.write(pPage, ("<html><body><div id='customTitle'>View Audit Report</div>"
					+ "<input type='text' name='fi_users'><input type='text' name='filterevents'>"
					+ "<a href='#'>View Audit Report</a></body></html>").getBytes("UTF-8"));
			Browser.start();
			Browser.loadURL(pPage.toUri().toString());
			new FI_HolidayTable().verifyAuditReport();
			assertEquals("AUTO_CSFI2", Audit_Criteria_ViewAuditReport.tfFIUserID().getValue());
		} finally {
			// The browser is closed and the page deleted even when the step throws, so later tests
			// start without an open browser.
			Browser.close();
			Files.delete(pPage);
		}
	}
}
