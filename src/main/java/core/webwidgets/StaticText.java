package core.webwidgets;

/**
 * Text shown in the page. The locator is an element locator, or for isTextPresentIgnoreError the
 * text itself.
 */
public class StaticText extends WebWidget
{
	public StaticText(String sLocator)
	{
		super(sLocator);
	}

	public StaticText(String sLocator, String sIdentifier)
	{
		super(sLocator, sIdentifier);
	}

	/**
	 * Whether the locator, taken as plain text, appears anywhere in the page. Logs nothing, so a
	 * missing text is not reported as an error.
	 */
	public boolean isTextPresentIgnoreError()
	{
		return selenium().isTextPresent(sLocator);
	}
}
