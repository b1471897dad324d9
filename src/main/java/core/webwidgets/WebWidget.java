package core.webwidgets;

import com.thoughtworks.selenium.Selenium;

import core.libs.SeleniumCore;

/**
 * Base of the page widgets. A widget is only a Selenium locator (XPath, "link=", "name=", "id=",
 * "xpath=(...)[n]", ...) with a name; every call goes to the running browser through
 * SeleniumCore.getBrowser().getSeleniumAPI(), so a widget may be built before its page is shown.
 *
 * The queries (isElementPresent, exists, waitForExistence, isVisible, CheckBox.ischecked) answer
 * false for an element that is not in the page. Every other member reads or acts on the element
 * and lets Selenium's exception (SeleniumException) through when the element is missing. Timeouts are in seconds, as Log.giAutomation*TO.
 *
 * Every member here is shared by all widget types; a type adds only the members of its own.
 */
public abstract class WebWidget
{
	/** Pause between two looks for the element while waiting, in milliseconds. */
	private static final int iPollMillis = 250;

	public String sLocator;
	/** Name used in messages: the logical name given to the constructor, else the locator. */
	public String sIdentifier;
	/** Simple name of the widget type, e.g. "Button". */
	public String sClassName;

	public WebWidget(String sLocator)
	{
		this(sLocator, sLocator);
	}

	public WebWidget(String sLocator, String sIdentifier)
	{
		this.sLocator = sLocator;
		this.sIdentifier = sIdentifier;
		this.sClassName = getClass().getSimpleName();
	}

	protected static Selenium selenium()
	{
		return SeleniumCore.getBrowser().getSeleniumAPI();
	}

	/***********************************************************************************************
	 * Queries
	 ***********************************************************************************************/
	public boolean isElementPresent()
	{
		return selenium().isElementPresent(sLocator);
	}

	/**
	 * Whether the element is in the page now; no wait.
	 */
	public boolean exists()
	{
		return isElementPresent();
	}

	/**
	 * Looks for the element until it is present or iSeconds have passed.
	 * 
	 * @return true as soon as the element is present, false once the timeout has passed.
	 */
	public boolean waitForExistence(int iSeconds)
	{
		long lEnd = System.currentTimeMillis() + iSeconds * 1000L;
		while (!isElementPresent())
		{
			if (System.currentTimeMillis() >= lEnd)
				return false;
			try
			{
				Thread.sleep(iPollMillis);
			}
			catch (InterruptedException e)
			{
				Thread.currentThread().interrupt();
				return isElementPresent();
			}
		}
		return true;
	}

	/**
	 * Present and displayed; an element missing from the page is not visible.
	 */
	public boolean isVisible()
	{
		return isElementPresent() && selenium().isVisible(sLocator);
	}

	/***********************************************************************************************
	 * Actions and reads
	 ***********************************************************************************************/
	/**
	 * Whether the element is present within iSeconds; the same as waitForExistence.
	 */
	public boolean exists(int iSeconds)
	{
		return waitForExistence(iSeconds);
	}

	public void click()
	{
		selenium().click(sLocator);
	}

	/**
	 * A click on the element itself: Selenium's clickAt aims at coordinates, which the HtmlUnit
	 * browser does not support, and callers give none.
	 */
	public void clickAt()
	{
		selenium().click(sLocator);
	}

	public void focus()
	{
		selenium().focus(sLocator);
	}

	/**
	 * Presses the key of the given decimal character code (e.g. "9" or "09" for Tab) in the
	 * focused element.
	 */
	public void keyPressNative(String sKeyCode)
	{
		selenium().keyPressNative(sKeyCode);
	}

	public String getText()
	{
		return selenium().getText(sLocator);
	}

	/**
	 * The value of a field; "on" or "off" for a check box or radio button.
	 */
	public String getValue()
	{
		return selenium().getValue(sLocator);
	}

	/**
	 * Reads attribute sName with Selenium's "locator@attribute" form. An attribute the element
	 * lacks reads as "", as callers compare the result with "" or call equals on it.
	 */
	public String getAttribute(String sName)
	{
		String sValue = selenium().getAttribute(sLocator + "@" + sName);
		return sValue == null ? "" : sValue;
	}

	/**
	 * Number of nodes the locator matches; the locator must be a plain XPath.
	 */
	public int countXpaths()
	{
		return selenium().getXpathCount(sLocator).intValue();
	}
}
