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
}
