package core.webwidgets;

/**
 * A text input or text area.
 */
public class TextField extends WebWidget
{
	public TextField(String sLocator)
	{
		super(sLocator);
	}

	public TextField(String sLocator, String sIdentifier)
	{
		super(sLocator, sIdentifier);
	}

	/**
	 * Replaces the content of the field with sText.
	 */
	public void setText(String sText)
	{
		selenium().type(sLocator, sText);
	}

	/**
	 * Types sText key by key after the current content, firing the key events.
	 */
	public void typeKeys(String sText)
	{
		selenium().typeKeys(sLocator, sText);
	}

	@Override
	public boolean exists(int iSeconds)
	{
		return super.exists(iSeconds);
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
	public void keyPressNative(String sKeyCode)
	{
		super.keyPressNative(sKeyCode);
	}

	@Override
	public String getText()
	{
		return super.getText();
	}

	@Override
	public String getValue()
	{
		return super.getValue();
	}

	@Override
	public String getAttribute(String sName)
	{
		return super.getAttribute(sName);
	}
}
