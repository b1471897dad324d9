package eb.applibs.e2e.pr.sr;

import core.webwidgets.CheckBox;

import eb.applibs.e2e.common.CustomerUI;

public class UserList
{
	public static String sPHUserList = "User List";

	public static CheckBox chkUserList(String sUserName)
	{
		// Selects the checkbox in the row whose cell contains the upper-cased user name.
		// contains() also matches a row where the name is part of a longer one.
		return new CheckBox("//td[contains(text(),'"
				+ sUserName.toUpperCase()
				+ "')]/../td/input[@type='checkbox']");
	}

	/*
	 * exists(): To check if the User List page is displayed
	 * 
	 * @param None
	 * 
	 * @return None
	 */
	public static void exists() throws Exception
	{
		CustomerUI.verifyPageHeader(sPHUserList);
	}
}
