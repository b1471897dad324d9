/*
 * Runs modifyMultiPaymentDetailRecord twice on a generated page and judges it by what it prints.
 * The first save script copies the entered amount into the detail row; the second is empty, so the
 * row keeps 100.00. The test expects no error in the first log and the detail-record error in the
 * second.
 */
package eb.applibs.e2e.pr.simpleach;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import core.libs.Browser;

import eb.scripts.ScriptRunner;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.nio.file.Files;
import java.nio.file.Path;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

/**
 * Runs SavedPayments' detail-record change in the HtmlUnit browser against a small Payment
 * Summary page with its detail amount and Save and Close.
 */
public class SavedPaymentsTest {

	@BeforeClass
	public static void startBrowser() throws Exception {
		ScriptRunner.useSettingsCopy();
		Browser.start();
	}

	@AfterClass
	public static void closeBrowser() {
		Browser.close();
	}

	/**
	 * Changes the amount from 100.00 to 1200 on a page whose Save and Close runs sSaveScript,
	 * and returns what the change logged.
	 */
	private static String modifyAmount(String sSaveScript) throws Exception {
		Path pPage = Files.createTempFile("savedpayments", ".html");
		// The console is swapped for a buffer so the output can be returned; finally restores it
		// and echoes the buffer, so the output still shows when the call throws.
		PrintStream psConsole = System.out;
		ByteArrayOutputStream baosLog = new ByteArrayOutputStream();
		try {
			Files.write(pPage, ("<html><body><table id='tblPmtHistoryResults'><tr>"
					+ "<td><a id='lnkPayeeName1' href='#'>Payee One</a></td>"
					+ "<td><input type='text' id='inPmtAmt1' value='100.00'/></td></tr></table>"
					+ "<input type='text' id='AMOUNT' value='100.00'/>"
					+ "<a id='btnSave' href='#' onclick=\"" + sSaveScript + " return false;\">Save and Close</a>"
					+ "<a id='SaveChangesButtonId' href='#'>Save Changes and Exit</a>"
					+ "</body></html>").getBytes("UTF-8"));
			Browser.loadURL(pPage.toUri().toString());
			// Redirected only after the page load, so the captured text comes from the amount
			// change alone.
			System.setOut(new PrintStream(baosLog, true, "UTF-8"));
			SavedPayments.modifyMultiPaymentDetailRecord("1200");
		} finally {
			System.setOut(psConsole);
			psConsole.print(baosLog.toString("UTF-8"));
			Files.delete(pPage);
		}
		// Read again after finally, so the returned text matches what was echoed to the console.
		return baosLog.toString("UTF-8");
	}

	@Test
	public void modifyMultiPaymentDetailRecordComparesTheNewAmountWithTheSavedOne() throws Exception {
		String sLog = modifyAmount("document.getElementById('inPmtAmt1').value = document.getElementById('AMOUNT').value;");
		assertFalse(sLog, sLog.contains("ERROR"));
		sLog = modifyAmount("");
		assertTrue(sLog, sLog.contains("ERROR  User is not able to modify Payment entry information on detail record."));
	}
}
