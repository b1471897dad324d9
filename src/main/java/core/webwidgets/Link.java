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
	public void clickAt()
	{
		super.clickAt();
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
