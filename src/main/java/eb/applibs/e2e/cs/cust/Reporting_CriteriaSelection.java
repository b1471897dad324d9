/*
 * Recognises the Reporting Criteria Selection page by an exact match of the shared administration
 * page header text against a fixed title.
 */
package eb.applibs.e2e.cs.cust;

import eb.applibs.e2e.cs.common.AdministrationUI;

/**
 * Reporting > Criteria Selection page.
 *
 */
public class Reporting_CriteriaSelection{
	
	public static String sPageHeader = "Criteria Selection";
	
	public static boolean exists () throws Exception {
		if (AdministrationUI.stPageHeader().exists() && AdministrationUI.stPageHeader().getText().equals(sPageHeader))
			return true;
		return false;
	}
}
