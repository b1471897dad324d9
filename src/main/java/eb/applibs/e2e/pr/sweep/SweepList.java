/*
 * Models the sweep list page. Locator factories cover its rows, buttons and links, and actions
 * find, select, delete and verify sweeps by reading table cells by position: column 2 holds the
 * name, column 3 the frequency and column 6 the status. open navigates through the Sweep service
 * item only when the header is absent, while exists asserts the header through CustomerUI.
 */
package eb.applibs.e2e.pr.sweep;

import core.libs.Browser;
import core.libs.SeleniumCore;
import core.webwidgets.Button;
import core.webwidgets.CheckBox;
import core.webwidgets.Link;
import core.webwidgets.Table;
import core.webwidgets.TextField;

import eb.applibs.e2e.common.CustomerUI;

import java.util.HashMap;

import org.junit.Assert;

public class SweepList
{
	public static String sPageHeader = "Sweep List";

	public static CheckBox chkSelectSweep(String strSweepName)
	{
		// Finds the row whose cell text equals the sweep name exactly, then takes the checkbox
		// from an earlier cell of that row.
		return new CheckBox("//td[text()='"+strSweepName+"']/preceding-sibling::td/input[@type='checkbox']");
	}

	public static CheckBox chkSelectFirstSweep(String strSweepName)
	{
		// Picks the input in the second tr of the table headed Sweep Name.
		return new CheckBox("//th[contains(text(),'Sweep Name')]/ancestor::table//tr[2]//input");
	}

	public static CheckBox chkSelectAnySweep()
	{
		return new CheckBox("//div[@id='content']//table//input[@type='checkbox']");
	}

	public static Button btnInstruction()
	{
		return new Button("//input[@id='btnInsrtuct']");
	}

	public static Link lnkGetSweepTransationLink(String strSweepTransaction)
	{
		return new Link("//a[text() ='" + strSweepTransaction + "']");
	}

	public static Button btnSweepList(String strButtonToClick)
	{
		// The id is "btn" plus the label and the value is the label, so "Delete" yields id
		// btnDelete with value Delete.
		return new Button("//input[@id='btn" + strButtonToClick + "' and @value='" + strButtonToClick + "']");
	}

	public static Button btnHistory()
	{
		return new Button("//input[@id='btnHistory' and @value='History']");
	}

	public static Button btnDelete()
	{
		return new Button("//input[@id='btnDelete' and @value='Delete']");
	}


	public static Link lnkSweepClosingBal()
	{
		return new Link("//a[contains(text(),'Sweep Closing bal')]");
	}
	
	public static CheckBox chkAllAccounts()
	{
		return new CheckBox("//table[@id='tblAccselData1']//td[text()='All Accounts']/preceding-sibling::td/input[@type='checkbox']");
	}
	
	public static Link lnkSweepAmount()
	{
		return new Link("//a[contains(text(),'$')]");
	}
	
	public static TextField tfSweepAmount()
	{
		return new TextField("//input[@name ='Amt0']");
	}
	
	public static Table tblSweepList() {
        Table tbl;
        tbl = new Table("//thead[contains(.,'Sweep Name')]/parent::table");
        return tbl;
    }

	public static String selectSweepWithFrequency(String strFrequency, String strStatus)
	{
		String strSweepInstraction = null;
		// Counts the data rows so they can be addressed as tr[1] to tr[n], using XPath's one-based
		// positions.
		int nXpathCount = (Integer) SeleniumCore.getBrowser().getXpathCount("//div[@id='content']/div/table/tbody/tr");
		for (int i = 1; i <= nXpathCount; i++)
		{
			String strSweepListFrequency = SeleniumCore.getBrowser().getText("//div[@id='content']/div/table/tbody/tr[" + i + "]/td[3]");
			if (strSweepListFrequency.equalsIgnoreCase(strFrequency))
			{
				strSweepInstraction = SeleniumCore.getBrowser().getText("//div[@id='content']/div/table/tbody/tr[" + i + "]/td[2]");
				// The status is read through the sweep's link to its row and then column 6, not
				// through index i.
				String strSweepTransactionStatus = SeleniumCore.getBrowser().getText("//a[text() ='" + strSweepInstraction + "']/../../td[6]");
				if (strSweepTransactionStatus.equalsIgnoreCase(strStatus))
				{
					new CheckBox("//div[@id='content']/div/table/tbody/tr[" + i + "]/td[1]/input[@type='checkbox']").click();
				}
				// Stops at the first row whose frequency matches even when the status differs. The
				// name of that row is returned ticked or not, and null is returned when no
				// frequency matches.
				break;
			}
		}
		return strSweepInstraction;
	}

	public static String getSweepTransationStatus(String strSweepTransaction)
	{
		String strSweepTransationStatus = null;
		strSweepTransationStatus = SeleniumCore.getBrowser().getText("//a[text() ='" + strSweepTransaction + "']/../../td[6]");
		return strSweepTransationStatus;
	}


	public static void selectSweep(String strSweepName)
	{
		chkSelectSweep(strSweepName).click();
	}
	
	public static void clickButtonSweepList(String btnToClick)
	{
		String strUpcomingPage = "";
		String strButton = "";
		// Both "Add" and "Instruction" expect the Sweep Instruction header after the click.
		for (int i = 0; i >= 0; i++)
		{
			if(btnToClick.equals("Add"))
			{
				strUpcomingPage = "Sweep Instruction";
				break;
			}
			else if(btnToClick.equals("Instruction"))
			{
				strUpcomingPage = "Sweep Instruction";
				break;
			}
		}
		try
		{
			btnSweepList(btnToClick).click();
			Browser.waitForReady();
			// Any exception from the click, wait or header check is printed and turned into a
			// failed assertion.
			CustomerUI.verifyPageHeader(strUpcomingPage);
		}
		catch(Exception e)
		{
			e.printStackTrace();
			Assert.assertTrue(false);
		}
	}
	
	public static boolean deleteSweep(String strSweepName)
	{
		selectSweep(strSweepName);
		// OK is armed before Delete so the confirmation is accepted, then consumed after the
		// click.
		Browser.chooseOkOnNextConfirmation();
        btnSweepList("Delete").click();
		Browser.getConfirmation();
		// Success means the sweep name no longer appears anywhere on the page.
		if(!Browser.textExists(strSweepName))
	    {
			return true;
	    }
		else
		{
			return false;
		}
	}
	
	public static boolean verifySweepListTable(HashMap<String, String> hmSweep)
	{
		String strRow = tblSweepList().sLocator + "//tr";
		int intNoOFRow = SeleniumCore.getBrowser().getXpathCount(strRow).intValue();
		// The expected value is the three fields joined with nothing between them. Only the page
		// text has its spaces removed, so the map values must themselves contain no spaces to
		// match.
		String strRowData = hmSweep.get("Sweep_Name")+hmSweep.get("Frequency")+hmSweep.get("Status");
		// Starts at i = 1 and reads row i + 1, which skips the first tr (the header) and reaches
		// the last row. With 4 rows, rows 2, 3 and 4 are compared.
		for(int i=1;i<intNoOFRow;i++)
		{
			String strRowDataOnAppliaction = SeleniumCore.getBrowser().getText("xpath=(" + strRow + ")[" + (i + 1) + "]");
			// For example, "Sweep1 Daily Active" becomes "Sweep1DailyActive", which matches
			// Sweep_Name Sweep1, Frequency Daily and Status Active.
			strRowDataOnAppliaction = strRowDataOnAppliaction.replaceAll(" ", "");
			if(strRowDataOnAppliaction.equals(strRowData))
			{
				return true;
			}
		}
		return false;
	}
	public static void open() throws Exception
	{
		// Navigates only when the Sweep List header is not already shown, so calling it again does
		// nothing.
		if(!CustomerUI.pageExists(sPageHeader))
		{
			openSweepList();
		}
	}

	public static void exists() throws Exception
	{
		CustomerUI.verifyPageHeader(sPageHeader);
	}
	
	public static void openSweepList() throws Exception
	{
		CustomerUI.lnkServiceItems("Sweep").click();
		Browser.waitForReady();
	}

}
