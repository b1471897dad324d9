package core.webwidgets;

/**
 * A table, or the rows or cells a locator matches in it.
 */
public class Table extends WebWidget
{
	public Table(String sLocator)
	{
		super(sLocator);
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

	@Override
	public int countXpaths()
	{
		return super.countXpaths();
	}
}
