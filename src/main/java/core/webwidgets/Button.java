package core.webwidgets;

/**
 * A button, or any element that is clicked like one.
 */
public class Button extends WebWidget
{
	public Button(String sLocator)
	{
		super(sLocator);
	}

	@Override
	public void click()
	{
		super.click();
	}

	@Override
	public void focus()
	{
		super.focus();
	}

	@Override
	public String getText()
	{
		return super.getText();
	}

	@Override
	public String getAttribute(String sName)
	{
		return super.getAttribute(sName);
	}
}
