/*
 * Tests the static Browser facade and SeleniumCore against local test pages, covering frame and
 * window selection, JavaScript dialogs, pop-ups and closing. Every test goes through one shared
 * browser that SeleniumCore holds. Before each test, startBrowser refreshes the base URL and calls
 * Browser.start. After all tests, closeBrowser stops the browser only if one is still held.
 */
package core.libs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.Test;

import com.thoughtworks.selenium.Selenium;

/**
 * Drives Browser and SeleniumCore against the pages in src/test/resources/pages/.
 */
public class BrowserTest {

	/**
	 * Base URL of the test pages, set again from TestPages before every test.
	 */
	private static String sBaseURL;

	@Before
	public void startBrowser() throws Exception {
		sBaseURL = TestPages.baseURL();
		Browser.start();
	}

	@AfterClass
	public static void closeBrowser() {
		// The null check is needed because closeEndsAPopUpThenTheBrowser expects
		// SeleniumCore.getBrowser() to be null once it has run.
		if (SeleniumCore.getBrowser() != null)
			SeleniumCore.getBrowser().stop();
	}

	/**
	 * Raw Selenium API, used for checks Browser does not wrap, such as whether a dialog is
	 * present, the page title, script eval and window opening.
	 */
	private static Selenium selenium() {
		return SeleniumCore.getBrowser().getSeleniumAPI();
	}

	@Test
	public void framesAreSelectedByNameAndRelativeForms() {
		Browser.loadURL(sBaseURL + "frames.html");
		// A frame can be named by a "name=" locator or by its bare name. "client" is found from
		// inside main, and relative=up returns to main. relative=parent then reaches the top,
		// where menu is a sibling of main.
		Browser.selectFrame("name=main");
		assertTrue(Browser.textExists("Main frame text"));
		Browser.selectFrame("client");
		assertTrue(Browser.textExists("Client frame text"));
		Browser.selectFrame("relative=up");
		assertTrue(Browser.textExists("Main frame text"));
		Browser.selectFrame("relative=parent");
		Browser.selectFrame("menu");
		assertTrue(Browser.textExists("Menu frame text"));
		Browser.selectFrame("relative=top");
		assertTrue(Browser.waitForFrame("main"));
		assertTrue(Browser.textExists("Main frame text"));
	}

	@Test
	public void selectWindowLandsOnTheTopFrame() {
		Browser.loadURL(sBaseURL + "frames.html");
		Browser.selectFrame("name=main");
		// A null window selects the top of the main window, so the menu frame is reachable again
		// from inside main.
		Browser.selectWindow(null);
		Browser.selectFrame("menu");
		assertTrue(Browser.textExists("Menu frame text"));
	}

	@Test
	public void waitForFrameReturnsFalseForAMissingFrame() {
		int iLongTO = Log.giAutomationLongTO;
		// Shortening the long timeout to 1 makes the wait for a missing frame end quickly. The
		// finally block restores the old value so later tests keep their timeouts.
		Log.giAutomationLongTO = 1;
		try {
			Browser.loadURL(sBaseURL + "frames.html");
			assertFalse(Browser.waitForFrame("name=nosuchframe"));
		} finally {
			Log.giAutomationLongTO = iLongTO;
		}
	}

	@Test
	public void loadURLFromAFrameStartsAtTheTopOfTheNewPageAndFindsIds() {
		Browser.loadURL(sBaseURL + "frames.html");
		Browser.selectFrame("name=main");
		// The page is loaded while main is still selected. The checks below expect lookups to
		// start from the top of the new page, with the bare id btnDelete resolving like
		// "id=btnSave", and three input elements on it.
		Browser.loadURL(sBaseURL + "dialogs.html");
		assertTrue(SeleniumCore.getBrowser().isElementPresent("btnDelete"));
		assertTrue(SeleniumCore.getBrowser().isElementPresent("id=btnSave"));
		assertEquals(Integer.valueOf(3), SeleniumCore.getBrowser().getXpathCount("//input"));
	}

	@Test
	public void confirmationIsAnsweredCancelOnceThenOk() {
		Browser.loadURL(sBaseURL + "dialogs.html");
		// Cancel applies only to the next confirmation. The first click leaves the status "Kept",
		// and the second click, answered OK by default, gives "Deleted".
		Browser.chooseCancelOnNextConfirmation();
		Browser.click("btnDelete");
		assertTrue(selenium().isConfirmationPresent());
		assertEquals("Delete the item?", Browser.getConfirmation());
		assertEquals("Kept", SeleniumCore.getBrowser().getText("status"));
		// Reading the confirmation through getConfirmation also dismisses it.
		assertFalse(selenium().isConfirmationPresent());

		Browser.click("btnDelete");
		assertEquals("Delete the item?", Browser.getConfirmation());
		assertEquals("Deleted", SeleniumCore.getBrowser().getText("status"));
	}

	@Test
	public void alertTextIsReadWithNewLinesAsSpaces() {
		Browser.loadURL(sBaseURL + "dialogs.html");
		SeleniumCore.getBrowser().click("btnSave");
		assertTrue(selenium().isAlertPresent());
		// The test name says a line break in the alert text comes back as a space. Reading the
		// alert also clears it.
		assertEquals("Saved fine", Browser.getAlert());
		assertFalse(selenium().isAlertPresent());
	}

	@Test
	public void alertRaisedWhileTheNextPageLoadsIsRead() {
		Browser.loadURL(sBaseURL + "dialogs.html");
		Browser.click("lnkSaved");
		// The alert is raised during the next page load, so waitForReady comes before getAlert.
		// The "Saved" title confirms the new page did load.
		Browser.waitForReady();
		assertEquals("Record saved", Browser.getAlert());
		assertEquals("Saved", selenium().getTitle());
	}

	@Test
	public void getConfirmationWithoutOneReturnsEmptyText() {
		Browser.loadURL(sBaseURL + "dialogs.html");
		// With no pending confirmation, the expected result is empty text, not null or an
		// exception.
		assertEquals("", Browser.getConfirmation());
	}

	@Test
	public void popUpClosedByScriptThenMainWindowSelected() {
		Browser.loadURL(sBaseURL + "dialogs.html");
		Browser.click("btnHelp");
		// The pop-up is awaited by its window name, with the timeout in milliseconds passed as a
		// string, and then selected by its title "Help".
		Browser.waitForPopUp("helpWin", "5000");
		Browser.selectWindow("Help");
		assertTrue(Browser.textExists("Help text"));
		selenium().getEval("this.browserbot.getUserWindow().close()");
		// The pop-up has been closed by script, so the text "null" is expected to select the main
		// window again.
		Browser.selectWindow("null");
		assertEquals("Dialogs", selenium().getTitle());
	}

	@Test
	public void openWindowWithoutURLOpensABlankWindow() {
		Browser.loadURL(sBaseURL + "dialogs.html");
		selenium().openWindow("", "NewWindow");
		selenium().selectWindow("NewWindow");
		assertEquals("about:blank", selenium().getLocation());
	}

	@Test
	public void selectedLabelIsRead() {
		Browser.loadURL(sBaseURL + "dialogs.html");
		SeleniumCore.getBrowser().select("name=lstAction", "Reject");
		assertEquals("Reject", selenium().getSelectedLabel("name=lstAction"));
	}

	@Test
	public void closeEndsAPopUpThenTheBrowser() {
		Browser.loadURL(sBaseURL + "dialogs.html");
		Browser.click("btnHelp");
		Browser.selectWindow("helpWin");
		// The first close ends only the selected pop-up. The second close, with only the main
		// window left, ends the browser and clears SeleniumCore.
		Browser.close();
		Browser.selectWindow("Dialogs");
		assertTrue(Browser.textExists("Nothing done"));
		Browser.close();
		assertNull(SeleniumCore.getBrowser());
	}
}
