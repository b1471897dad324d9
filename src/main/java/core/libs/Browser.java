package core.libs;

/**
 * The browser calls a script makes: start it, load pages, wait for them, move between frames
 * and windows, answer dialogs and close it. They act on the running browser
 * (SeleniumCore.getBrowser()); a failure is logged through Log.errorHandler and the script
 * goes on. Timeouts are in seconds, as Log's, except where Selenium's own form in milliseconds
 * is named. Page classes may extend Browser to call these unqualified.
 */
public class Browser {

	/**************************************************************************
	 * Browser
	 **************************************************************************/

	/**
	 * Opens a new browser for the script (HtmlUnit with JavaScript on, driven through Selenium's
	 * RC API). A browser still open from an earlier script is ended first.
	 */
	public static void start() {
		try {
			if (SeleniumCore.getBrowser() != null)
				SeleniumCore.getBrowser().stop();
			SeleniumCore.setBrowser(new SeleniumCore());
		} catch (Exception e) {
			Log.errorHandler("Could not start the browser", e);
		}
	}

	/**
	 * Closes the selected window, e.g. a pop-up; select another window before the next call.
	 * Closing the main window, or the last one, ends the browser.
	 */
	public static void close() {
		try {
			if (SeleniumCore.getBrowser() != null)
				SeleniumCore.getBrowser().close();
		} catch (Exception e) {
			Log.errorHandler("Could not close the browser window", e);
		}
	}

	public static void maximize() {
		try {
			SeleniumCore.getBrowser().getSeleniumAPI().windowMaximize();
		} catch (Exception e) {
			Log.errorHandler("Could not maximize the browser window", e);
		}
	}

	/**************************************************************************
	 * Pages
	 **************************************************************************/

	/**
	 * Loads the URL in the selected window, waits up to giAutomationLongTO for it, and selects
	 * its top frame.
	 */
	public static void loadURL(String sURL) {
		loadURL(sURL, Log.giAutomationLongTO);
	}

	/**
	 * Loads the URL in the selected window, waits up to iTimeOut seconds for it, and selects
	 * its top frame.
	 */
	public static void loadURL(String sURL, int iTimeOut) {
		try {
			SeleniumCore.getBrowser().getSeleniumAPI().open(sURL);
		} catch (Exception e) {
			Log.errorHandler("Could not load " + sURL, e);
			return;
		}
		waitForReady(iTimeOut);
	}

	/**
	 * Same as loadURL.
	 */
	public static void open(String sURL) {
		loadURL(sURL);
	}

	public static void refresh() {
		SeleniumCore.getBrowser().refresh();
	}

	/**
	 * Waits up to giAutomationLongTO for the page of the selected frame to finish loading.
	 */
	public static void waitForReady() {
		waitForReady(Log.giAutomationLongTO);
	}

	/**
	 * Waits up to iTimeOut seconds for the page of the selected frame to finish loading.
	 */
	public static void waitForReady(int iTimeOut) {
		try {
			SeleniumCore.getBrowser().getSeleniumAPI().waitForPageToLoad(String.valueOf(iTimeOut * 1000L));
		} catch (Exception e) {
			Log.errorHandler("The page did not finish loading within " + iTimeOut + " seconds", e);
		}
	}

	/**
	 * Waits for the page to load and then up to iMilliSeconds for sText on it; logs an error if
	 * the text does not appear.
	 */
	public static void waitForReady(int iMilliSeconds, String sText) {
		waitForReady();
		long lEnd = System.currentTimeMillis() + iMilliSeconds;
		while (System.currentTimeMillis() <= lEnd) {
			try {
				if (SeleniumCore.getBrowser().getSeleniumAPI().isTextPresent(sText))
					return;
			} catch (Exception e) {
				// The page may be loading; tried again until the time is up.
			}
			SeleniumCore.pause();
		}
		Log.errorHandler("The text \"" + sText + "\" did not appear within " + iMilliSeconds + " ms");
	}

	/**
	 * Whether the text (a Selenium pattern: glob by default, or "regexp:", "exact:") is on the
	 * selected frame's page.
	 */
	public static boolean textExists(String sText) {
		return SeleniumCore.getBrowser().isTextPresent(sText);
	}

	public static void click(String sLocator) {
		SeleniumCore.getBrowser().click(sLocator);
	}

	/**************************************************************************
	 * Frames and windows
	 **************************************************************************/

	/**
	 * Selects a frame: "relative=top", "relative=up" (or "relative=parent"), or a frame's name or
	 * id, with or without "name=" / "id=", looked up in the selected frame.
	 */
	public static void selectFrame(String sFrame) {
		SeleniumCore.getBrowser().selectFrame(sFrame);
	}

	/**
	 * Waits up to giAutomationLongTO for the frame and selects it. Returns whether it was found.
	 */
	public static boolean waitForFrame(String sFrame) {
		return SeleniumCore.getBrowser().waitForFrame(sFrame);
	}

	/**
	 * Selects a window by name or title, and its top frame; null or "null" selects the main
	 * window.
	 */
	public static void selectWindow(String sWindow) {
		SeleniumCore.getBrowser().selectWindow(sWindow);
	}

	/**
	 * Waits for a pop-up window, named by name or title ("" for any), to load; sTimeOut is in
	 * milliseconds, as in Selenium. The selected window does not change.
	 */
	public static void waitForPopUp(String sWindow, String sTimeOut) {
		try {
			SeleniumCore.getBrowser().getSeleniumAPI().waitForPopUp(sWindow, sTimeOut);
		} catch (Exception e) {
			Log.errorHandler("The pop-up window \"" + sWindow + "\" did not open within " + sTimeOut + " ms", e);
		}
	}

	/**************************************************************************
	 * Alerts and confirmations
	 **************************************************************************/

	/**
	 * Returns the text of the oldest alert not read yet and removes it; logs an error and
	 * returns "" if there is none.
	 */
	public static String getAlert() {
		return SeleniumCore.getBrowser().getAlert();
	}

	/**
	 * Returns the text of the oldest confirmation not read yet and removes it; logs an error and
	 * returns "" if there is none.
	 */
	public static String getConfirmation() {
		return SeleniumCore.getBrowser().getConfirmation();
	}

	/**
	 * The next confirmation is answered OK (as all are unless told otherwise).
	 */
	public static void chooseOkOnNextConfirmation() {
		SeleniumCore.getBrowser().chooseOkOnNextConfirmation();
	}

	/**
	 * The next confirmation is answered Cancel; the ones after it OK again.
	 */
	public static void chooseCancelOnNextConfirmation() {
		SeleniumCore.getBrowser().chooseCancelOnNextConfirmation();
	}
}
