/*
 * Loads a two-row Sweep List table from a temp file and checks that verifySweepListTable returns
 * true for the sweep in the second row, given that row's name, frequency and status.
 */
package eb.applibs.e2e.pr.sweep;

import static org.junit.Assert.assertTrue;

import core.libs.Browser;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.HashMap;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

/**
 * Runs SweepList's table check in the HtmlUnit browser against a small Sweep List table.
 */
public class SweepListTest {

	@BeforeClass
	public static void startBrowser() {
		Browser.start();
	}

	@AfterClass
	public static void closeBrowser() {
		Browser.close();
	}

	@Test
	public void verifySweepListTableFindsASweepInALaterRow() throws Exception {
		Path pPage = Files.createTempFile("sweeplist", ".html");
		try {
			Files.write(pPage, ("<html><body><table>"
					+ "<thead><tr><th>Sweep Name</th><th>Frequency</th><th>Status</th></tr></thead><tbody>"
					+ "<tr><td>SweepA</td><td>Daily</td><td>Released</td></tr>"
					+ "<tr><td>SweepB</td><td>Monthly</td><td>Entered</td></tr>"
					+ "</tbody></table></body></html>").getBytes("UTF-8"));
			Browser.loadURL(pPage.toUri().toString());
			HashMap<String, String> hmSweep = new HashMap<String, String>();
			// All three values match the second row and none matches the first, so a check that
			// looked only at the first row could not pass.
			hmSweep.put("Sweep_Name", "SweepB");
			hmSweep.put("Frequency", "Monthly");
			hmSweep.put("Status", "Entered");
			assertTrue(SweepList.verifySweepListTable(hmSweep));
		} finally {
			Files.delete(pPage);
		}
	}
}
