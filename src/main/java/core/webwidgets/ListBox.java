package core.webwidgets;

import java.util.ArrayList;

import core.libs.Log;

/**
 * A drop-down list (select), or the options a locator matches in one.
 */
public class ListBox extends WebWidget
{
	public ListBox(String sLocator)
	{
		super(sLocator);
	}

	public ListBox(String sLocator, String sIdentifier)
	{
		super(sLocator, sIdentifier);
	}

	/**
	 * Selects an option by Selenium option locator; a plain text is the option's label.
	 */
	public void select(String sOption)
	{
		selenium().select(sLocator, sOption);
	}

	/**
	 * Chooses the option whose label is sText, as typing it into the list would. The HtmlUnit
	 * browser ignores keys typed into a list, so this selects the option instead.
	 */
	public void setText(String sText)
	{
		select(sText);
	}

	/**
	 * The value of the option selected in the list at sListLocator, which may be another list
	 * than this one.
	 */
	public String getSelectedValue(String sListLocator)
	{
		return selenium().getSelectedValue(sListLocator);
	}

	/**
	 * The texts of the nodes the locator matches (e.g. "//select[@id='x']/option"), in page order.
	 * They are also written to the script log.
	 */
	public ArrayList<String> getListValues()
	{
		ArrayList<String> lsValues = new ArrayList<String>();
		int iCount = countXpaths();
		for (int i = 1; i <= iCount; i++)
		{
			lsValues.add(selenium().getText("xpath=(" + sLocator + ")[" + i + "]"));
		}
		Log.logScriptInfo("Values of " + sIdentifier + ": " + lsValues);
		return lsValues;
	}
}
