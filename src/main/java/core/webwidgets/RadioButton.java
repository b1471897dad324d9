package core.webwidgets;

/**
 * A radio button.
 */
public class RadioButton extends WebWidget
{
	public RadioButton(String sLocator)
	{
		super(sLocator);
	}

	/**
	 * "on" or "off" for the radio button at sRadioLocator, which callers give as this button's
	 * own locator.
	 */
	public String getValue(String sRadioLocator)
	{
		return selenium().getValue(sRadioLocator);
	}
}
