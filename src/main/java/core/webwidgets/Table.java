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
}
