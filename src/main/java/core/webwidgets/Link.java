package core.webwidgets;

/**
 * A link or menu item.
 */
public class Link extends WebWidget
{
	public Link(String sLocator)
	{
		super(sLocator);
	}
}
