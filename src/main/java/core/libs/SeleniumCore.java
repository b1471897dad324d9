package core.libs;

import java.nio.file.Paths;
import java.util.LinkedList;

import org.openqa.selenium.NoSuchWindowException;
import org.openqa.selenium.WebDriver;
import org.openqa.selenium.htmlunit.HtmlUnitDriver;

import com.gargoylesoftware.htmlunit.AlertHandler;
import com.gargoylesoftware.htmlunit.ConfirmHandler;
import com.gargoylesoftware.htmlunit.Page;
import com.gargoylesoftware.htmlunit.WebClient;
import com.google.common.base.Supplier;
import com.thoughtworks.selenium.Selenium;
import com.thoughtworks.selenium.SeleniumException;
import com.thoughtworks.selenium.webdriven.WebDriverBackedSelenium;
import com.thoughtworks.selenium.webdriven.WebDriverCommandProcessor;

/**
 * The browser a script drives: Selenium's RC API (com.thoughtworks.selenium) backed by
 * HtmlUnit with JavaScript on. Browser.start() opens it and getBrowser() returns it until
 * Browser.close() ends it. getSeleniumAPI() gives the Selenium object itself; the other
 * methods are the calls the scripts make on it. Timeouts are in seconds, as Log's.
 *
 * Where the WebDriver-backed emulation does not act as Selenium RC defines, it is mended here:
 * selectWindow lands on the window's top frame, "relative=parent" selects the parent frame,
 * getEval knows "this.browserbot", locators by id work, getSelectedLabel reads the label,
 * openWindow with an empty URL opens a blank window, and alerts and confirmations are taken
 * from the browser itself, so dialogs that a page raises while it loads are read too.
 */
public class SeleniumCore {

	private static SeleniumCore scBrowser = null;

	private final ScriptDriver driver;
	private final ScriptSelenium selenium;
	private final String sMainWindow;

	/**
	 * Opens a new browser on a blank page; Browser.start() makes it the running one.
	 */
	SeleniumCore() {
		driver = new ScriptDriver();
		selenium = new ScriptSelenium(driver, Paths.get(Platform.getCurrentProjectPath()).toUri().toString());
		sMainWindow = driver.getWindowHandle();
	}

	/**
	 * Returns the running browser, or null when none is open.
	 */
	public static SeleniumCore getBrowser() {
		return scBrowser;
	}

	static void setBrowser(SeleniumCore scNew) {
		scBrowser = scNew;
	}

	/**
	 * Returns Selenium's own API on the running browser.
	 */
	public Selenium getSeleniumAPI() {
		return selenium;
	}

	/**************************************************************************
	 * Browser and windows
	 **************************************************************************/

	/**
	 * Ends the browser and all its windows.
	 */
	void stop() {
		if (scBrowser == this)
			scBrowser = null;
		// HtmlUnit cannot quit while a closed window is selected.
		if (driver.getWindowHandles().contains(sMainWindow))
			driver.switchTo().window(sMainWindow);
		selenium.stop();
	}

	/**
	 * Closes the selected window. Closing the main window, or the last one, ends the browser.
	 */
	void close() {
		if (driver.getWindowHandles().size() <= 1 || sMainWindow.equals(driver.getWindowHandle()))
			stop();
		else
			selenium.close();
	}

	/**
	 * Selects a window by name or title; null or "null" selects the main window. The window's
	 * top frame is selected, as in Selenium RC.
	 */
	public void selectWindow(String sWindow) {
		try {
			selenium.selectWindow(sWindow);
		} catch (Exception e) {
			Log.errorHandler("Could not select the window \"" + sWindow + "\"", e);
		}
	}

	public void refresh() {
		try {
			selenium.refresh();
		} catch (Exception e) {
			Log.errorHandler("Could not refresh the page", e);
		}
	}

	/**************************************************************************
	 * Frames
	 **************************************************************************/

	/**
	 * Selects a frame: "relative=top", "relative=up" (or "relative=parent"), or a frame's name or
	 * id, with or without "name=" / "id=", looked up in the selected frame.
	 */
	public void selectFrame(String sFrame) {
		try {
			selenium.selectFrame(sFrame);
		} catch (Exception e) {
			Log.errorHandler("Could not select the frame \"" + sFrame + "\"", e);
		}
	}

	/**
	 * Waits up to giAutomationLongTO for the frame and selects it. Returns whether it was found.
	 */
	public boolean waitForFrame(String sFrame) {
		long lEnd = System.currentTimeMillis() + Log.giAutomationLongTO * 1000L;
		while (true) {
			try {
				selenium.selectFrame(sFrame);
				return true;
			} catch (Exception e) {
				if (System.currentTimeMillis() > lEnd)
					return false;
			}
			pause();
		}
	}

	/**************************************************************************
	 * Page content
	 **************************************************************************/

	/**
	 * Whether the text (a Selenium pattern: glob by default, or "regexp:", "exact:") is on the
	 * selected frame's page.
	 */
	public boolean isTextPresent(String sText) {
		try {
			return selenium.isTextPresent(sText);
		} catch (Exception e) {
			Log.errorHandler("Could not look for the text \"" + sText + "\"", e);
			return false;
		}
	}

	public boolean isElementPresent(String sLocator) {
		try {
			return selenium.isElementPresent(sLocator);
		} catch (Exception e) {
			Log.errorHandler("Could not look for the element \"" + sLocator + "\"", e);
			return false;
		}
	}

	/**
	 * Same as isElementPresent.
	 */
	public boolean exists(String sLocator) {
		return isElementPresent(sLocator);
	}

	/**
	 * Waits up to iSeconds for the element. Returns whether it appeared.
	 */
	public boolean waitForElementPresent(int iSeconds, String sLocator) {
		long lEnd = System.currentTimeMillis() + iSeconds * 1000L;
		while (true) {
			try {
				if (selenium.isElementPresent(sLocator))
					return true;
			} catch (Exception e) {
				// The page may be loading; tried again below.
			}
			if (System.currentTimeMillis() > lEnd)
				return false;
			pause();
		}
	}

	public boolean isVisible(String sLocator) {
		try {
			return selenium.isVisible(sLocator);
		} catch (Exception e) {
			Log.errorHandler("Could not find the element \"" + sLocator + "\"", e);
			return false;
		}
	}

	public boolean ischecked(String sLocator) {
		try {
			return selenium.isChecked(sLocator);
		} catch (Exception e) {
			Log.errorHandler("Could not find the check box \"" + sLocator + "\"", e);
			return false;
		}
	}

	/**
	 * Number of nodes the XPath matches in the selected frame (an Integer).
	 */
	public Number getXpathCount(String sXpath) {
		try {
			return Integer.valueOf(selenium.getXpathCount(sXpath).intValue());
		} catch (Exception e) {
			Log.errorHandler("Could not count the nodes of \"" + sXpath + "\"", e);
			return Integer.valueOf(0);
		}
	}

	public String getText(String sLocator) {
		try {
			return selenium.getText(sLocator);
		} catch (Exception e) {
			Log.errorHandler("Could not read the text of \"" + sLocator + "\"", e);
			return "";
		}
	}

	/**
	 * Reads an attribute; sAttributeLocator is "locator@attribute".
	 */
	public String getAttribute(String sAttributeLocator) {
		try {
			return selenium.getAttribute(sAttributeLocator);
		} catch (Exception e) {
			Log.errorHandler("Could not read the attribute \"" + sAttributeLocator + "\"", e);
			return "";
		}
	}

	/**************************************************************************
	 * Actions
	 **************************************************************************/

	public void click(String sLocator) {
		try {
			selenium.click(sLocator);
		} catch (Exception e) {
			Log.errorHandler("Could not click \"" + sLocator + "\"", e);
		}
	}

	public void check(String sLocator) {
		try {
			selenium.check(sLocator);
		} catch (Exception e) {
			Log.errorHandler("Could not check \"" + sLocator + "\"", e);
		}
	}

	/**
	 * Selects an option of a list; sOption is a Selenium option locator, a label by default.
	 */
	public void select(String sLocator, String sOption) {
		try {
			selenium.select(sLocator, sOption);
		} catch (Exception e) {
			Log.errorHandler("Could not select \"" + sOption + "\" in \"" + sLocator + "\"", e);
		}
	}

	public void type(String sLocator, String sText) {
		try {
			selenium.type(sLocator, sText);
		} catch (Exception e) {
			Log.errorHandler("Could not type into \"" + sLocator + "\"", e);
		}
	}

	public void mouseOver(String sLocator) {
		try {
			selenium.mouseOver(sLocator);
		} catch (Exception e) {
			Log.errorHandler("Could not move the mouse over \"" + sLocator + "\"", e);
		}
	}

	/**************************************************************************
	 * Alerts and confirmations
	 **************************************************************************/

	/**
	 * Returns the text of the oldest alert not read yet and removes it.
	 */
	public String getAlert() {
		try {
			return selenium.getAlert();
		} catch (Exception e) {
			Log.errorHandler("Could not read an alert", e);
			return "";
		}
	}

	/**
	 * Returns the text of the oldest confirmation not read yet and removes it.
	 */
	public String getConfirmation() {
		try {
			return selenium.getConfirmation();
		} catch (Exception e) {
			Log.errorHandler("Could not read a confirmation", e);
			return "";
		}
	}

	/**
	 * The next confirmation is answered OK (as all are unless told otherwise).
	 */
	public void chooseOkOnNextConfirmation() {
		selenium.chooseOkOnNextConfirmation();
	}

	/**
	 * The next confirmation is answered Cancel; the ones after it OK again.
	 */
	public void chooseCancelOnNextConfirmation() {
		selenium.chooseCancelOnNextConfirmation();
	}

	/**
	 * A quarter of a second between two looks while waiting.
	 */
	static void pause() {
		try {
			Thread.sleep(250);
		} catch (InterruptedException e) {
			Thread.currentThread().interrupt();
		}
	}

	/**************************************************************************
	 * HtmlUnit driver
	 **************************************************************************/

	/**
	 * HtmlUnit with JavaScript on. HtmlUnit's document.contains() answers false for every
	 * element, which makes Selenium's locator script miss elements looked up by id; each script
	 * Selenium runs is preceded by a document.contains that answers right.
	 */
	static class ScriptDriver extends HtmlUnitDriver {

		private static final String sDOCUMENT_CONTAINS =
				"if (document.documentElement && !document.contains(document.documentElement)) {"
				+ " document.contains = function(oNode) {"
				+ " return oNode === document || document.documentElement === oNode"
				+ " || document.documentElement.contains(oNode); }; }\n";

		ScriptDriver() {
			super(true);
		}

		WebClient client() {
			return getWebClient();
		}

		@Override
		public Object executeScript(String sScript, Object... args) {
			return super.executeScript(sDOCUMENT_CONTAINS + sScript, args);
		}
	}

	/**************************************************************************
	 * Selenium RC API
	 **************************************************************************/

	/**
	 * WebDriverBackedSelenium with the RC forms it lacks. Alerts and confirmations are caught by
	 * HtmlUnit's dialog handlers for every page and frame (the emulation's own script overrides
	 * are off): an alert is queued, a confirmation is queued and answered OK, or Cancel once
	 * after chooseCancelOnNextConfirmation. As in RC, new lines in their texts read as spaces.
	 */
	static class ScriptSelenium extends WebDriverBackedSelenium {

		private final LinkedList<String> lsAlerts = new LinkedList<String>();
		private final LinkedList<String> lsConfirmations = new LinkedList<String>();
		private boolean bNextConfirmation = true;

		ScriptSelenium(ScriptDriver driver, String sBaseURL) {
			super(new Supplier<WebDriver>() {
				@Override
				public WebDriver get() {
					return driver;
				}
			}, sBaseURL);
			((WebDriverCommandProcessor) commandProcessor).setEnableAlertOverrides(false);
			start();
			driver.client().setAlertHandler(new AlertHandler() {
				@Override
				public void handleAlert(Page page, String sMessage) {
					synchronized (ScriptSelenium.this) {
						lsAlerts.add(sMessage);
					}
				}
			});
			driver.client().setConfirmHandler(new ConfirmHandler() {
				@Override
				public boolean handleConfirm(Page page, String sMessage) {
					synchronized (ScriptSelenium.this) {
						lsConfirmations.add(sMessage);
						boolean bAnswer = bNextConfirmation;
						bNextConfirmation = true;
						return bAnswer;
					}
				}
			});
		}

		@Override
		public void selectWindow(String sWindow) {
			try {
				getWrappedDriver().getWindowHandle();
			} catch (NoSuchWindowException e) {
				// The selected window was closed; the search starts from the main window.
				super.selectWindow(null);
			}
			super.selectWindow(sWindow);
			super.selectFrame("relative=top");
		}

		@Override
		public void selectFrame(String sFrame) {
			super.selectFrame("relative=parent".equals(sFrame) ? "relative=up" : sFrame);
		}

		@Override
		public String getEval(String sScript) {
			return super.getEval(sScript.replace("this.browserbot", "selenium.browserbot"));
		}

		/**
		 * An empty URL opens a blank window, as in RC (the emulation would open the base URL).
		 */
		@Override
		public void openWindow(String sURL, String sWindowID) {
			if ("".equals(sURL))
				getEval("window.open('', '" + sWindowID + "'); null;");
			else
				super.openWindow(sURL, sWindowID);
		}

		/**
		 * The emulation reads the label as the option's "text" attribute, which HtmlUnit does not
		 * give; it is taken from the option list instead.
		 */
		@Override
		public String getSelectedLabel(String sSelectLocator) {
			return getSelectOptions(sSelectLocator)[Integer.parseInt(getSelectedIndex(sSelectLocator))];
		}

		/**
		 * A list's value is its selected option's value, as in RC; the emulation reads a value
		 * property that HtmlUnit leaves empty on a list.
		 */
		@Override
		public String getValue(String sLocator) {
			String sValue = super.getValue(sLocator);
			if (!sValue.isEmpty())
				return sValue;
			try {
				return getSelectedValue(sLocator);
			} catch (RuntimeException e) {
				return sValue;
			}
		}

		@Override
		public synchronized boolean isAlertPresent() {
			return !lsAlerts.isEmpty();
		}

		@Override
		public synchronized String getAlert() {
			if (lsAlerts.isEmpty())
				throw new SeleniumException("There were no alerts");
			return lsAlerts.removeFirst().replace('\n', ' ');
		}

		@Override
		public synchronized boolean isConfirmationPresent() {
			return !lsConfirmations.isEmpty();
		}

		@Override
		public synchronized String getConfirmation() {
			if (lsConfirmations.isEmpty())
				throw new SeleniumException("There were no confirmations");
			return lsConfirmations.removeFirst().replace('\n', ' ');
		}

		@Override
		public synchronized void chooseOkOnNextConfirmation() {
			bNextConfirmation = true;
		}

		@Override
		public synchronized void chooseCancelOnNextConfirmation() {
			bNextConfirmation = false;
		}
	}
}
