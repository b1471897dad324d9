/*
 * Builds a three-page site in a temp folder, loads its Add Customer page and calls
 * createNewCustomer with a customer name and ID. Nothing is asserted, so the test passes exactly
 * when that call returns without throwing.
 */
package eb.applibs.e2e.cs.common;

import core.libs.Browser;
import core.libs.Log;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.HashMap;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

/**
 * Runs the Add Customer page's customer creation in the HtmlUnit browser against a small Add
 * Customer page whose submit shows the edit-customer status in the main frame.
 */
public class Ent_Customer_Add_AddCustomerTest {

	@BeforeClass
	public static void startBrowser() {
		Browser.start();
	}

	@AfterClass
	public static void closeBrowser() {
		Browser.close();
	}

	@Test
	public void createNewCustomerFindsTheStatusInTheMainFrame() throws Exception {
		// The long timeout is a shared static field, so it is saved and set to 2 to make a wait
		// that never succeeds end quickly, and finally restores it for other tests.
		int iLongTO = Log.giAutomationLongTO;
		Path pFolder = Files.createTempDirectory("addcustomer");
		try {
			Log.giAutomationLongTO = 2;
			Files.write(pFolder.resolve("blank.html"), "<html><body></body></html>".getBytes("UTF-8"));
			Files.write(pFolder.resolve("added.html"), ("<html><body id=\"editCustomer\"><div id=\"header\">"
					+ "<div id=\"status\"><span>Customer Acme successfully added.</span></div></div></body></html>")
					.getBytes("UTF-8"));
			// The Submit link targets the iframe named main, so clicking it loads added.html
			// inside that frame while the outer page stays the Add Customer page.
			Files.write(pFolder.resolve("add.html"), ("<html><body id=\"addCustomer\">"
					+ "<div id=\"header\"><div id=\"customTitle\">Entitlements &gt; Add Customer</div></div>"
					+ "<input id=\"custname\"/><input id=\"customerid\"/><input id=\"date2\"/>"
					+ "<a href=\"added.html\" target=\"main\">Submit</a>"
					+ "<iframe name=\"main\" src=\"blank.html\"></iframe></body></html>").getBytes("UTF-8"));
			Browser.loadURL(pFolder.resolve("add.html").toUri().toString());
			HashMap<String, String> hmCustomerDetails = new HashMap<String, String>();
			hmCustomerDetails.put("Customer Name", "Acme");
			hmCustomerDetails.put("Customer ID", "ACME01");
			Ent_Customer_Add_AddCustomer.createNewCustomer(hmCustomerDetails, new ArrayList<String>());
		} finally {
			Log.giAutomationLongTO = iLongTO;
			// The files are removed one by one first because Files.delete on the folder only
			// succeeds once it is empty.
			for (String sFile : new String[] { "add.html", "added.html", "blank.html" })
				Files.deleteIfExists(pFolder.resolve(sFile));
			Files.delete(pFolder);
		}
	}
}
