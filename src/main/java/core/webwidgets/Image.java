package core.webwidgets;

/**
 * An image, such as the arrow that opens or closes a panel.
 */
public class Image extends WebWidget
{
	public Image(String sLocator)
	{
		super(sLocator);
	}
}
