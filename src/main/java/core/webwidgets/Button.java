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
}
