package core.webwidgets;

/**
 * A check box.
 */
public class CheckBox extends WebWidget
{
	public CheckBox(String sLocator)
	{
		super(sLocator);
	}

	public CheckBox(String sLocator, String sIdentifier)
	{
		super(sLocator, sIdentifier);
	}

	/**
	 * Whether the box is checked; a box missing from the page is not checked.
	 */
	public boolean ischecked()
	{
		return isElementPresent() && selenium().isChecked(sLocator);
	}

	public void check()
	{
		selenium().check(sLocator);
	}

	public void uncheck()
	{
		selenium().uncheck(sLocator);
	}

	/**
	 * Whether the box is in the page now. Logs nothing; callers report the result.
	 */
	public boolean verifyElementIsPresent()
	{
		return isElementPresent();
	}

	/**
	 * Fires the named event (e.g. "click", "change") on the box.
	 */
	public void fireEvent(String sEvent)
	{
		selenium().fireEvent(sLocator, sEvent);
	}
}
