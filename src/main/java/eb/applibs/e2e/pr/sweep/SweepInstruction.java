/*
 * Page object for the Sweep Instruction form. The header part is filled by fillSweepInstruction,
 * which also opens the frequency page and applies the schedule through SweepInstructionFrequency.
 * The amount rows are filled by fillSweepInstructionAmount or fillBalExcessandPercentagecondition.
 * Row locators build element names from the static counter intAmoutTableRow, which only
 * nextPayment advances, so rows are filled in order with nextPayment called between them.
 * buttonFrequencySettings clicks Save or Reset and asserts which page follows.
 */
package eb.applibs.e2e.pr.sweep;

import core.libs.Browser;
import core.libs.Log;
import core.libs.SeleniumCore;
import core.webwidgets.Button;
import core.webwidgets.CheckBox;
import core.webwidgets.Link;
import core.webwidgets.ListBox;
import core.webwidgets.TextField;

import eb.applibs.e2e.common.CustomerUI;
import eb.applibs.e2e.pr.ach.Frequency;

import java.util.HashMap;

import org.junit.Assert;

public class SweepInstruction
{
	/**
	 * Static, so its value is kept across calls and tests in the same JVM; nothing in this class
	 * resets it to 0.
	 */
	public static int intAmoutTableRow = 0;
	public static String sPageHeader = "Sweep Instruction";

	/**
	 * Set to false by fillSweepInstruction whenever the name field is present.
	 */
	public static boolean bFillSweepInstructions = true;

	public static TextField tfSweepName()
	{
		return new TextField("//input[@id='SWEEPS_NAME']");
	}

	public static TextField tfSweepComment()
	{
		return new TextField("//input[@name='SWEEPS_COMMENT']");
	}

	public static CheckBox chkAutoReleaseTransactions()
	{
		return new CheckBox("//input[@name='AUTO_RELEASE']");
	}

	public static Link lnkFrequency()
	{
		return new Link("//td[text()='Frequency:']/following-sibling::td/a");
	}

	public static ListBox lstSweeptoAccount()
	{
		return new ListBox(
				"//select[@name='SelectSweepAcct']");
	}

	/*----------------------- Sweep Instruction run time objects ---------------------------------*/

	public static ListBox lstBank(int intAmoutTableRow)
	{
		// The row index is appended to the select name, e.g. row 2 gives ABARoutingNumberRow2.
		return new ListBox(
				"//select[@name='ABARoutingNumberRow" + intAmoutTableRow + "']");
	}

	public static ListBox lstFromAccount(int intRowNo)
	{
		// The name comes from the shared counter, e.g. a counter of 1 gives AccountNumberRow1.
		return new ListBox(
				"//select[@name='AccountNumberRow" + intAmoutTableRow
						+ "']");
	}

	public static Link lnkSweepList()
	{
		return new Link(
				"//div[@id='breadcrumb']/a[contains(text(),'Sweep List')]");
	}

	public static ListBox lstCondition(int intRowNo)
	{
		return new ListBox("//select[@name='Condition" + intAmoutTableRow
				+ "']");
	}

	public static TextField tfAmountPercentage(int intRowNo)
	{
		return new TextField(
				"//input[@name='Amount" + intAmoutTableRow + "']");

	}

	public static CheckBox chkAmtCheckbox(String sValue)
	{
		return new CheckBox(
				"//td/input[@value='" + sValue
						+ "']/../preceding-sibling::td/input[@type='checkbox']");
	}

	public static Button btnSweepInstruction(String strButtonToClick)
	{
		// Both id and value must match, e.g. "Save" needs id btnSave and value Save.
		return new Button("//input[@id='btn" + strButtonToClick + "'"
				+ " and @value='" + strButtonToClick + "']");
	}

	
	public static Button btnDelete()
	{
		return new Button("//input[@id='btnDelete' and @value='Delete']");

	}

	/**
	 * Finds an input by its current value rather than by row.
	 */
	public static TextField tfAmountPercentage(String sValue)
	{
		return new TextField("//input[@value='" + sValue + "']");
	}

	public static ListBox lstSweepInstructionsCompany()
	{
		return new ListBox("//td[text()='Company:']/../td[2]/select");
	}
	
	
	public static CheckBox chkSelectInstructionByBank(String strBankName)
	{
		// Matches the checkbox in the row whose selected option has this value; @selected=''
		// matches an empty selected attribute.
		return new CheckBox("//option[@selected='' and @value='"
				+ strBankName
				+ "']/ancestor::tr/td/input[@type='checkbox']");
	}
	
	public static void selectInstruction(String strBankName)
	{
		chkSelectInstructionByBank(strBankName).click();
	}
	
	
	public static void deleteInstruction(String strSweepName)
	{
		selectInstruction(strSweepName);
		btnSweepInstruction("Delete").click();
		Browser.textExists(strSweepName);
	}
	
	
	/**
	 * fillSweepInstruction(): Filling Sweep Instruction
	 * 
	 * @param hmSweepInstructionDetail
	 * @return None
	 * @throws Exception 
	 */

	public static void fillSweepInstruction(
			HashMap<String, String> hmSweepInstructionDetail) throws Exception
	{
		// The name field is filled only when the page shows it.
		if (tfSweepName().isElementPresent())
		{
			bFillSweepInstructions = false;

			tfSweepName().setText(
					hmSweepInstructionDetail.get("Sweep_Name"));
		}

		if (tfSweepComment().isVisible())
		{
			tfSweepComment().setText(
					hmSweepInstructionDetail.get("Sweep_Comment"));
		}

		// "yes" in any case checks the box, any other value unchecks it, and a missing key leaves
		// it alone.
		if (hmSweepInstructionDetail.get("AutoReleaseTransactions") != null)
		{
			if (hmSweepInstructionDetail.get("AutoReleaseTransactions")
					.toUpperCase().equals("YES"))
			{
				chkAutoReleaseTransactions().check();
			}
			else
			{
				chkAutoReleaseTransactions().uncheck();
			}
		}
		// The frequency is set on a separate page, which Frequency.exists() confirms before any
		// setter runs.
		lnkFrequency().click();
		Frequency.exists();

		// The Frequency entry must be present, since toUpperCase is called on it; matching ignores
		// case, and a value other than the four names sets nothing.
		if (hmSweepInstructionDetail.get("Frequency").toUpperCase()
				.equals("NONE"))
		{
			SweepInstructionFrequency.setFrequencyNone();
		}
		if (hmSweepInstructionDetail.get("Frequency").toUpperCase()
				.equals("DAILY"))
		{
			SweepInstructionFrequency.setFrequencyDaily();
		}
		if (hmSweepInstructionDetail.get("Frequency").toUpperCase()
				.equals("WEEKLY"))
		{
			SweepInstructionFrequency.setFrequencyWeekly(hmSweepInstructionDetail);
		}
		if (hmSweepInstructionDetail.get("Frequency").toUpperCase()
				.equals("MONTHLY"))
		{
			SweepInstructionFrequency.setFrequencyMonthly(hmSweepInstructionDetail);
		}
		// A confirmation raised by the frequency step is logged with its text before the form is
		// used further.
		if (SeleniumCore.getBrowser().getSeleniumAPI()
				.isConfirmationPresent())
		{
			Log.logScriptInfo("Alert present as: "
					+ Browser.getConfirmation());

		}
		if (lstSweeptoAccount().isElementPresent())
		{
			lstSweeptoAccount().select(
					hmSweepInstructionDetail.get("SweepToAccount"));
		}

	}

	public static void fillSweepInstructionAmount(
			HashMap<String, String> hmSweepInstAmtDetail)
	{
		// Each field is set only when its key is present, non-null and non-empty, and always on
		// the row given by the shared counter.
		if (hmSweepInstAmtDetail.containsKey("Bank")
				&& hmSweepInstAmtDetail.get("Bank") != null
				&& !hmSweepInstAmtDetail.get("Bank").equals(""))
		{
			lstBank(intAmoutTableRow).select(
					hmSweepInstAmtDetail.get("Bank"));
		}

		if (hmSweepInstAmtDetail.containsKey("FromAccount")
				&& hmSweepInstAmtDetail.get("FromAccount") != null
				&& !hmSweepInstAmtDetail.get("FromAccount").equals(""))
		{
			lstFromAccount(intAmoutTableRow).select(
					hmSweepInstAmtDetail.get("FromAccount"));
		}

		if (hmSweepInstAmtDetail.containsKey("Condition")
				&& hmSweepInstAmtDetail.get("Condition") != null
				&& !hmSweepInstAmtDetail.get("Condition").equals(""))
		{
			lstCondition(intAmoutTableRow).select(
					hmSweepInstAmtDetail.get("Condition"));
		}

		if (hmSweepInstAmtDetail.containsKey("Amount_Percentage")
				&& hmSweepInstAmtDetail.get("Amount_Percentage") != null
				&& !hmSweepInstAmtDetail.get("Amount_Percentage")
						.equals(""))
		{
			tfAmountPercentage(intAmoutTableRow).setText(
					hmSweepInstAmtDetail.get("Amount_Percentage"));
		}
		// The button entry is passed on unconditionally, so it must name Save or Reset.
		buttonFrequencySettings(hmSweepInstAmtDetail
				.get("ButtonONSweepInstruction"));
	}

	/**
	 * fillBalExcessandPercentagecondition(): Filling balance excess and percentage condition
	 * @param Hash Map
	 * @return None
	 */
	public static void fillBalExcessandPercentagecondition(
			HashMap<String, String> hmSweepInstAmtDetail)
	{
		// Unlike fillSweepInstructionAmount, every key here must be present, because equals is
		// called on each value, and no amount is entered.
		if (!hmSweepInstAmtDetail.get("Bank").equals(""))
		{
			lstBank(intAmoutTableRow).select(
					hmSweepInstAmtDetail.get("Bank"));
		}

		if (!hmSweepInstAmtDetail.get("FromAccount").equals(""))
		{
			lstFromAccount(intAmoutTableRow).select(
					hmSweepInstAmtDetail.get("FromAccount"));

		}

		if (!hmSweepInstAmtDetail.get("Condition").equals(""))
		{
			lstCondition(intAmoutTableRow).select(
					hmSweepInstAmtDetail.get("Condition"));

		}
		// An alert raised by choosing the condition is logged before the button is clicked.
		if (SeleniumCore.getBrowser().getSeleniumAPI().isAlertPresent())
		{
			Log.logScriptInfo("::" + Browser.getAlert() + "::");
		}
		if (!hmSweepInstAmtDetail.get("ButtonONSweepInstruction").equals(
				""))
		{
			buttonFrequencySettings(hmSweepInstAmtDetail
					.get("ButtonONSweepInstruction"));
		}

	}

	public static void getSweepInstructionAmount(
			HashMap<String, String> hmSweepInstAmtDetail)
	{
		if (!hmSweepInstAmtDetail.get("Bank")
				.equals(lstBank(intAmoutTableRow).getSelectedValue(
						lstBank(intAmoutTableRow).sLocator)))
		{
			if (!hmSweepInstAmtDetail.get("FromAccount").equals(
					lstBank(intAmoutTableRow).getSelectedValue(
							lstFromAccount(intAmoutTableRow).sLocator)))
			{
				if (!hmSweepInstAmtDetail.get("Condition").equals(
						lstBank(intAmoutTableRow).getSelectedValue(
								lstCondition(intAmoutTableRow).sLocator)))
				{
					if (hmSweepInstAmtDetail.get("Amount_Percentage")
							.equals(tfAmountPercentage(intAmoutTableRow)
									.getText()))
					{

					}
				}
			}
		}
	}

	/*
	 * nextPayment(): moves to the next row of the amount table
	 */
	public static void nextPayment(int... Row)
	{
		// Moves every row-based locator to the next row.
		intAmoutTableRow++;
	}

	/**
	 * buttonFrequencysettings():cliks Save button on sweep setup(sweep instruction) page and verify
	 * the upcoming sweep list page or clicks reset and return to sweep setup page.
	 * @param btnToClick
	 * @return None
	 */
	public static void buttonFrequencySettings(String btnToClick)
	{
		String strUpcomingPage = "";

		// For "Save" or "Reset" the loop ends in its first pass, leaving the header expected after
		// the click.
		for (int i = 0; i >= 0; i++)
		{
			if (btnToClick.equals("Save"))
			{
				strUpcomingPage = "Sweep List";
				break;
			}
			if (btnToClick.equals("Reset"))
			{
				strUpcomingPage = "Sweep Instruction";
				break;
			}

		}
		// Click, wait, then assert the expected header; Save should lead to Sweep List and Reset
		// should stay on Sweep Instruction.
		try
		{
			// Note btnToClick = Parameter to state which button to click
			btnSweepInstruction(btnToClick).click();
			Browser.waitForReady();
			CustomerUI.verifyPageHeader(strUpcomingPage);
		}
		catch (Exception e)
		{
			e.printStackTrace();
			Assert.assertTrue(false);
		}
	}

	
	/*
	 * exists(): To check if the Sweep Instructions page is displayed
	 * @param None
	 * @return None
	 */
	public static void exists() throws Exception
	{
		CustomerUI.verifyPageHeader(sPageHeader);
	}

}
