/*
 * Page object for the system settings page. Each static factory builds a new widget from an XPath
 * or CSS locator on every call, so nothing is cached and the element is looked up again each time.
 * open() reaches the page through the Setup link in PaymentsAndReportingUI, and exists() confirms
 * it by title text. verifySystemSettingsNachaFile does not navigate and acts on whatever page is
 * showing. It sets six file options to a fixed state: Merge, Control-Z and Carriage Return
 * checked, and Concatenate, Nine Fill and the two date options cleared. It logs a verification
 * after each option.
 */
package eb.applibs.e2e.common;

import core.libs.Log;
import core.webwidgets.CheckBox;
import core.webwidgets.ListBox;
import core.webwidgets.StaticText;
import core.webwidgets.TextField;

import org.junit.Assert;

public class SystemSettings {

	/**
	 * Expected page title; exists() needs an exact, case-sensitive match against the text read
	 * from stPageTitle().
	 */
	public static String sPHSetup = "System Settings";

	/**
	 * Finds the current-day checkbox by its name attribute, while chkBlockTheCurrentDay reaches a
	 * checkbox through the text of its enclosing cell.
	 */
	public static CheckBox chkBlockTheCurrDay(){

		return new CheckBox("//input[@name='ACHCutoffCurrentAction']");
	}

	public static ListBox lstACHCutoffFutureAction(){

		return new ListBox("//select[@name='ACHCutoffFutureAction']");
	}

	public static ListBox lstACHCutoffPastAction(){

		return new ListBox("//select[@name='ACHCutoffPastAction']");
	}

	public static CheckBox chkBlockTheCurrentDay(){

		// :contains matches any cell whose text includes this phrase, trailing space included, and
		// the selector takes that cell's direct input child.
		return new CheckBox("css= td:contains('Block the current day from being an allowable ')" +
				" > input");
	}

	public static TextField tfACHCutoffTime(){

		return new TextField("//input[@name='ACHCutoffTime']");
	}

	public static ListBox lstACHCutoff(){

		return new ListBox("//select[@name='MeridienOption']");
	}

	public static TextField tfSystemTimeSuffix(){

		return new TextField("//input[@name='SystemTimeSuffix']");
	}

	public static TextField tfACHCutoffFutureHigh(){

		return new TextField("//input[@name='ACHCutoffFutureHigh']");
	}

	public static TextField tfNachaFileRetention(){

		return new TextField("//input[@name='NACHAFileRetention']");
	}

	public static TextField tfAutoGenerateWindowMin(){

		return new TextField("//input[@name='AutoGenerateWindowMin']");
	}

	public static TextField tfACHCutoffPastHigh(){

		return new TextField("//input[@name='ACHCutoffPastHigh']");
	}

	public static TextField tfAutoGenerateWindowMax(){

		return new TextField("//input[@name='AutoGenerateWindowMax']");
	}

	public static boolean exists() throws Exception {

		// The && short-circuits, so getText() is read only after exists() has found the element.
		if(stPageTitle().exists() && (stPageTitle().getText().equals(sPHSetup)))
			return true;
		return false;
	}

	public static StaticText stPageTitle()
	{
		// The XPath union matches either the custom title div under the header or a navbar cell,
		// so one widget covers both page structures.
		return new StaticText("//div[@id='header']/div[@id='customTitle'] | //td[@class='navbar']");
	}

	public static void open() throws Exception
	{
		// If the Setup link does not appear within the medium timeout, the method returns without
		// clicking, logging or failing.
		if(PaymentsAndReportingUI.lnkSetup().waitForExistence(Log.giAutomationMedTO))
		{
			PaymentsAndReportingUI.lnkSetup().click();
			// The value that Log.altVerify returns is passed to assertTrue, so a title that does
			// not appear within the long timeout stops the test here.
			Assert.assertTrue(Log.altVerify(true, stPageTitle().waitForExistence(Log.giAutomationLongTO),
					"Loading System Settings Page "));
		}

	}

	/**
	 * Drives the file options to a known state. Each step reads the box first and acts only when
	 * it is in the wrong state, so calling the method twice changes nothing the second time.
	 */
	public static void verifySystemSettingsNachaFile() throws Exception{

		// check() is used only when the box is unchecked, so a box that is already selected is
		// left alone.
		if(!PaymentsAndReportingUI.chkPayandReportOption
				("Set to Merge").ischecked()) {
			PaymentsAndReportingUI.chkPayandReportOption
			("Set to Merge").check();
		}

		Log.altVerify(true,
				 PaymentsAndReportingUI.chkPayandReportOption("Set to Merge").ischecked(),
				"Verifying Nacha File settings \"Set to Merge\" is selected");

		// Clearing uses click(), which flips the box. Without the ischecked() guard, a box that is
		// already clear would be turned on.
		if(PaymentsAndReportingUI.chkPayandReportOption
				("Set to Concatenate").ischecked()) {
			PaymentsAndReportingUI.chkPayandReportOption
			("Set to Concatenate").click();
		}

		// Expects false here, so the log passes only when the box ended up cleared.
		Log.altVerify(false,
				 PaymentsAndReportingUI.chkPayandReportOption("Set to Concatenate").ischecked(),
				"Verifying Nacha File settings \"Set to Concatenate\" is de-selected");


		if(!PaymentsAndReportingUI.chkPayandReportOption
				("Use Control-Z").ischecked()) {
			PaymentsAndReportingUI.chkPayandReportOption
			("Use Control-Z").check();
		}

		Log.altVerify(true,
				 PaymentsAndReportingUI.chkPayandReportOption("Use Control-Z").ischecked(),
				"Verifying Nacha File settings \"Use Control-Z\" is selected");

		if(!PaymentsAndReportingUI.chkPayandReportOption
				("Use Carriage Return").ischecked()) {
			PaymentsAndReportingUI.chkPayandReportOption
			("Use Carriage Return").check();
		}

		Log.altVerify(true,
				 PaymentsAndReportingUI.chkPayandReportOption("Use Carriage Return").ischecked(),
				"Verifying Nacha File settings \"Use Carriage Return\" is selected");

		// Same read-then-click pattern as Concatenate. Only a checked box is clicked, so Nine Fill
		// ends up cleared.
		if(PaymentsAndReportingUI.chkPayandReportOption
				("Use Nine Fill").ischecked()) {
			PaymentsAndReportingUI.chkPayandReportOption
			("Use Nine Fill").click();
		}

		Log.altVerify(false,
				 PaymentsAndReportingUI.chkPayandReportOption("Use Nine Fill").ischecked(),
				"Verifying Nacha File settings \"Use Nine Fill\" is de-selected");

		if(PaymentsAndReportingUI.chkPayandReportOption
				("Set Company Descriptive Date to be the Effective Date").ischecked()) {
			PaymentsAndReportingUI.chkPayandReportOption
			("Set Company Descriptive Date to be the Effective Date").click();
		}

		Log.altVerify(false,
				 PaymentsAndReportingUI.chkPayandReportOption("Set Company Descriptive Date to be the Effective Date").ischecked(),
				"Verifying Nacha File settings \"Set Company Descriptive Date to be the Effective Date\" is de-selected");

		// This is the last option handled; the method does not submit the form.
		if(PaymentsAndReportingUI.chkPayandReportOption
				("Set Settlement Date to be the effective Julian date").ischecked()) {
			PaymentsAndReportingUI.chkPayandReportOption
			("Set Settlement Date to be the effective Julian date").click();
		}

		Log.altVerify(false,
				 PaymentsAndReportingUI.chkPayandReportOption("Set Settlement Date to be the effective Julian date").ischecked(),
				"Verifying Nacha File settings \"Set Settlement Date to be the effective Julian date\" is de-selected");


}




}
