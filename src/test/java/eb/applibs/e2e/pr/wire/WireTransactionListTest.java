/*
 * Loads a page showing the import-started message but no import status link, then calls
 * importFileMsg; the test passes if the call returns.
 */
package eb.applibs.e2e.pr.wire;

import core.libs.Browser;

import eb.scripts.ScriptRunner;

import java.nio.file.Files;
import java.nio.file.Path;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

/**
 * Runs WireTransactionList's wait for the import status in the HtmlUnit browser against a small
 * Wire Transaction List page.
 */
public class WireTransactionListTest {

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
	 * The 60000 ms limit fails the test if importFileMsg keeps waiting for a link the page never
	 * shows instead of returning.
	 */
	@Test(timeout = 60000)
	public void importFileMsgReturnsWhenTheImportStatusLinkNeverAppears() throws Exception {
		Path pPage = Files.createTempFile("wiretransactionlist", ".html");
		try {
			Files.write(pPage, ("<html><body><div id='messageDiv'>Wire import has successfully started. "
					+ "Please refresh your screen to get the import results.</div></body></html>").getBytes("UTF-8"));
			Browser.loadURL(pPage.toUri().toString());
			WireTransactionList.importFileMsg();
		} finally {
			Files.delete(pPage);
		}
	}
}
