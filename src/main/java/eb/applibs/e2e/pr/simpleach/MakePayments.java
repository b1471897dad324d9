package eb.applibs.e2e.pr.simpleach;

import core.libs.Browser;
import core.libs.DateTime;
import core.libs.Log;
import core.libs.SeleniumCore;
import core.webwidgets.Button;
import core.webwidgets.CheckBox;
import core.webwidgets.Image;
import core.webwidgets.Link;
import core.webwidgets.ListBox;
import core.webwidgets.RadioButton;
import core.webwidgets.StaticText;
import core.webwidgets.TextField;

import eb.applibs.e2e.common.AdministrationUI;
import eb.applibs.e2e.common.CustomerUI;

import java.text.ParsePosition;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Map;

/**
 * Page object for the Simple ACH Make Payments page: its New Payment tab (step 1 of 3, the
 * payment and its recurrence), the Payment Summary (step 2 of 3, the payees) and the way to the
 * Confirm Payment page (step 3 of 3).
 * <p>
 * The payment maps are rows of the "Payment Details" sheet: PaymentNickName (required), ToDate,
 * ChooseCompany, ChoosePaymentType and Amount. The payee maps are rows of the "Payee Details"
 * sheet: Receiver Name, Amount, Transaction Type, Routing Number, Account Number and Account Type.
 * A blank or missing optional cell leaves the page's default in place. Names are pasted into
 * single-quoted XPath literals, so they must not contain an apostrophe.
 */
public class MakePayments {

	public static String sNewPaymentHeader = "New Payment";

	// ---------- UI Objects ----------

	// Top Link > Make Payments
	public static Link lnkMakePayments() {
		return new Link("//div[@id='TopMenu']//a[contains(text(),'Make Payments')]");
	}

	public static Link lnkNewPaymentTab() {
		return new Link("//a[contains(text(),'New Payment')]");
	}

	public static RadioButton rbOneTimePayment() {
		return new RadioButton("//input[@type='radio' and @id='oneTimePaymentId']");
	}

	public static RadioButton rbRecurringPayment() {
		return new RadioButton("//input[@type='radio' and @id='recurringPaymentId']");
	}

	public static RadioButton rbSavePayment() {
		// "Save payment information for later use": the payment is only saved, with no date.
		return new RadioButton("//input[@type='radio' and @id='savePaymentId']");
	}

	public static TextField tfToDate() {
		// The same field holds the effective date on the New Payment tab and on the Make Extra
		// Payment page.
		return new TextField("//input[@id='effectiveDate']");
	}

	public static Image imgCalendar() {
		// The calendar icon right after the effective date field.
		return new Image(tfToDate().sLocator + "/following-sibling::img[contains(@src,'calendar')]");
	}

	public static ListBox lstChooseCompany() {
		return new ListBox("//select[@id='companyNameId']");
	}

	public static TextField tfPaymentNickname() {
		return new TextField("//input[@id='paymentNameId']");
	}

	public static ListBox lstChoosePaymentType() {
		return new ListBox("//select[@id='paymentTypeId']");
	}

	public static Button btnContinuetoStep2() {
		// Matches a link that has either this id or the text Continue to Step 2.
		return new Button("//a[@id='ContinueStep2ButtonId' or contains(text(),'Continue to Step 2')]");
	}

	public static Button btnContinuetoStep3() {
		return new Button("//a[@id='ContinueStep3ButtonId' or contains(text(),'Continue to Step 3')]");
	}

	// Recurring Payment Schedule

	public static RadioButton rbDaily() {
		return new RadioButton("//input[@type='radio' and @id='dailyId']");
	}

	public static RadioButton rbWeekly() {
		return new RadioButton("//input[@type='radio' and @id='weeklyId']");
	}

	public static TextField tfWeekInterval() {
		// The N of "every N week(s)".
		return new TextField("//input[@id='weekIntervalId']");
	}

	public static CheckBox chkWeekDay(String sDayName) {
		// sDayName is the full day name shown as the box's label, e.g. Monday.
		return new CheckBox("//label[text()='" + sDayName + "']/preceding-sibling::input[@type='checkbox'][1]");
	}

	public static RadioButton rbScheduleEnd(String sScheduleEnd) {
		// The end of the schedule is chosen by its label: Continue indefinitely or Continue until.
		return new RadioButton("//label[contains(text(),'" + sScheduleEnd + "')]/preceding-sibling::input[@type='radio'][1]");
	}

	public static TextField tfEndDate() {
		return new TextField("//input[@id='ENDDATE']");
	}

	public static TextField tfOccurrences() {
		// Number of payments after which the schedule ends.
		return new TextField("//input[@id='OCCURRENCES']");
	}

	public static Button btnSave() {
		// The Save button of the schedule, the same one SavedPayments saves an edited schedule
		// with.
		return CustomerUI.btnSave();
	}

	public static StaticText stRecurrenceText() {
		// Its text includes the link, "Recurrence has been set. Click to change."
		return new StaticText("//span[contains(text(),'Recurrence has been set')]");
	}

	public static Link lnkClickToChange() {
		return new Link("//a[contains(text(),'Click to change')]");
	}

	// Payment Summary (2 of 3)

	public static Button btnAddNewPayee() {
		return new Button("//a[@id='AddNewPayeeButtonId' or contains(text(),'Add New Payee')]");
	}

	public static StaticText stEntered() {
		// Status cell of a payee entered in this payment and not yet confirmed.
		return new StaticText("//td[contains(@class,'colStatus') and contains(text(),'Entered')]");
	}

	// New Payee window. Receiver Name and Amount are the fields PaymentDetail names.

	public static RadioButton rbPayeeType(String sPayeeType) {
		// One-Time, Recurring or Saved, chosen by its label.
		return new RadioButton("//label[contains(text(),'" + sPayeeType + "')]/preceding-sibling::input[@type='radio'][1]");
	}

	public static TextField tfRoutingNumber() {
		return new TextField("//input[@id='ROUTINGNUMBER']");
	}

	public static TextField tfAccountNumber() {
		return new TextField("//input[@id='ACCOUNTNUMBER']");
	}

	public static ListBox lstAccountType() {
		return new ListBox("//select[@id='ACCOUNTTYPE']");
	}

	public static ListBox lstTransactionType() {
		// Payment or Collection.
		return new ListBox("//select[@id='TRANSACTIONTYPE']");
	}

	public static CheckBox chkSendPrenote() {
		return new CheckBox("//input[@type='checkbox' and @id='PRENOTE']");
	}

	public static CheckBox chkHoldPayment() {
		return new CheckBox("//input[@type='checkbox' and @id='HOLD']");
	}

	public static Button btnSaveandClose() {
		// This accepts the id of the Payment Detail popup's button or the button text, so it
		// serves both the New Payee window and the Payment Detail popup.
		return new Button("//a[@id='btnSave' or contains(text(),'Save and Close')]");
	}

	public static Button btnSaveandAddAnother() {
		return new Button("//a[@id='btnSaveAddAnother' or contains(text(),'Save and Add Another')]");
	}

	// ---------- Methods ----------

	/*******************************************************************
	'### Function Name:			open
	'### Description:			To open the Make Payments page (its Saved Payments tab comes up)
	'### Element: 				
	'### Date Created:			
	'### Return Value: 			
	'### Prerequisite:			Logged in on the customer side
	'### Usage: 				open()
	'########################################################
	'### Revision History
	'### 
	********************************************************/
	public static void open() throws Exception {
		if (SavedPayments.lnkQuickPayments().waitForExistence(Log.giAutomationLongTO)) {
			SavedPayments.lnkQuickPayments().click();
			if (lnkMakePayments().waitForExistence(Log.giAutomationLongTO)) {
				lnkMakePayments().click();
				Browser.waitForReady();
			} else {
				throw new Exception("Make Payments link did not appear in the Simple ACH menu");
			}
		} else {
			throw new Exception("Simple ACH menu did not appear on customer side");
		}
	}

	/*******************************************************************
	'### Function Name:			exists
	'### Description:			To check for the New Payment tab of the Make Payments page
	'### Element: 				
	'### Date Created:			
	'### Return Value: 			
	'### Prerequisite:	
	'### Usage: 				exists()
	'########################################################
	'### Revision History
	'### 
	********************************************************/
	public static void exists() throws Exception {
		AdministrationUI.verifyPageHeader(sNewPaymentHeader);
	}

	/*******************************************************************
	'### Function Name:			ContinuetoStep2
	'### Description:			Clicks Continue to Step 2. What the page shows next (the Payment
	'###						Summary or an error such as an invalid effective date) is left to
	'###						the caller.
	'### Usage: 				ContinuetoStep2()
	********************************************************/
	public static void ContinuetoStep2() throws Exception {
		if (btnContinuetoStep2().waitForExistence(Log.giAutomationLongTO)) {
			btnContinuetoStep2().click();
			Browser.waitForReady();
		} else {
			throw new Exception("\"Continue to Step 2\" button is not available in the New Payment page");
		}
	}

	/*******************************************************************
	'### Function Name:			ContinuetoStep3
	'### Description:			Clicks Continue to Step 3 on the Payment Summary (2 of 3)
	'### Usage: 				ContinuetoStep3()
	********************************************************/
	public static void ContinuetoStep3() throws Exception {
		if (btnContinuetoStep3().waitForExistence(Log.giAutomationLongTO)) {
			btnContinuetoStep3().click();
			Browser.waitForReady();
		} else {
			throw new Exception("\"Continue to Step 3\" button is not available in the Payment Summary page");
		}
	}

	/*******************************************************************
	'### Function Name:			createOneTimePayment
	'### Description:			Fills step 1 of a one-time payment and continues to step 2
	'### Element: 				hmPaymentDetails: a "Payment Details" row
	'###						lsPaymentOptions: options to select, e.g.
	'###						"Create a group (multiple) of payments"
	'### Prerequisite:			The New Payment tab is open
	'### Usage: 				createOneTimePayment(hmPaymentDetails, lsPaymentOptions)
	'########################################################
	'### Revision History
	'### 
	********************************************************/
	public static void createOneTimePayment(Map<String, String> hmPaymentDetails, List<String> lsPaymentOptions) throws Exception {
		createOneTimePayment(hmPaymentDetails, lsPaymentOptions, null);
	}

	/**
	 * The same, and the options of lsDeselectOptions (e.g. "Release Payment Automatically") are
	 * cleared after those of lsPaymentOptions are selected.
	 */
	public static void createOneTimePayment(Map<String, String> hmPaymentDetails, List<String> lsPaymentOptions, List<String> lsDeselectOptions) throws Exception {
		// The Step 2 button is the sign that the New Payment tab has loaded.
		if (!btnContinuetoStep2().waitForExistence(Log.giAutomationLongTO)) {
			throw new Exception("Create New Payment sheet not available or the page is not yet loaded");
		}
		if (!rbOneTimePayment().exists()) {
			throw new Exception("User not have rights to use One time payment option");
		}
		rbOneTimePayment().click();

		// A blank ToDate keeps the date the page proposes.
		if (isFilled(hmPaymentDetails.get("ToDate"))) {
			tfToDate().setText(hmPaymentDetails.get("ToDate"));
		}
		setPaymentDetails(hmPaymentDetails);
		setPaymentOptions(lsPaymentOptions, lsDeselectOptions);

		ContinuetoStep2();
		Log.logScriptInfo("One-time payment " + hmPaymentDetails.get("PaymentNickName") + " is set up");
	}

	/*******************************************************************
	'### Function Name:			createRecurringDailyPayment
	'### Description:			Fills step 1 of a payment that recurs every business day and
	'###						continues to step 2
	'### Element: 				sStartDate: "Start Payment after" date, "" for the default
	'###						sEndDate: end date for "Continue until", else ""
	'###						sScheduleEnd: "Continue indefinitely" or "Continue until"
	'### Prerequisite:			The New Payment tab is open
	'### Usage: 				createRecurringDailyPayment("", "", "Continue indefinitely", hmPaymentDetails, lsPaymentOptions)
	'########################################################
	'### Revision History
	'### 
	********************************************************/
	public static void createRecurringDailyPayment(String sStartDate, String sEndDate, String sScheduleEnd, Map<String, String> hmPaymentDetails, List<String> lsPaymentOptions) throws Exception {
		chooseRecurringPayment();

		if (!rbDaily().waitForExistence(Log.giAutomationNormalTO)) {
			throw new Exception("Daily radio button not exist in application");
		}
		rbDaily().click();
		if (isFilled(sStartDate)) {
			SavedPayments.tfStartDate().setText(sStartDate);
		}
		setPaymentSchedule(sScheduleEnd, sEndDate);
		saveRecurrence();

		setPaymentDetails(hmPaymentDetails);
		setPaymentOptions(lsPaymentOptions, null);

		ContinuetoStep2();
		Log.logScriptInfo("Daily recurring payment " + hmPaymentDetails.get("PaymentNickName") + " is set up");
	}

	/*******************************************************************
	'### Function Name:			createRecurringWeeklyPayment
	'### Description:			Fills step 1 of a payment that recurs every sWeekInterval weeks on
	'###						the days of lsDays and continues to step 2
	'### Element: 				sStartDate, sEndDate, sScheduleEnd: as for the daily payment
	'###						sWeekInterval: "1" for every week
	'###						lsDays: full day names, e.g. Monday
	'###						sOccurrences: number of payments after which the schedule ends,
	'###						"" to leave it unset
	'### Prerequisite:			The New Payment tab is open
	'### Usage: 				createRecurringWeeklyPayment("", "", "Continue indefinitely", "1", Arrays.asList("Monday"), "", hmPaymentDetails, lsPaymentOptions)
	'########################################################
	'### Revision History
	'### 
	********************************************************/
	public static void createRecurringWeeklyPayment(String sStartDate, String sEndDate, String sScheduleEnd, String sWeekInterval, List<String> lsDays, String sOccurrences,
			Map<String, String> hmPaymentDetails, List<String> lsPaymentOptions) throws Exception {
		chooseRecurringPayment();

		if (!rbWeekly().waitForExistence(Log.giAutomationNormalTO)) {
			throw new Exception("Weekly radio button not exist in application");
		}
		rbWeekly().click();
		if (isFilled(sStartDate)) {
			SavedPayments.tfStartDate().setText(sStartDate);
		}
		if (isFilled(sWeekInterval)) {
			tfWeekInterval().setText(sWeekInterval);
		}
		for (String sDay : lsDays) {
			chkWeekDay(sDay).check();
		}
		setPaymentSchedule(sScheduleEnd, sEndDate);
		if (isFilled(sOccurrences)) {
			tfOccurrences().setText(sOccurrences);
		}
		saveRecurrence();

		setPaymentDetails(hmPaymentDetails);
		setPaymentOptions(lsPaymentOptions, null);

		ContinuetoStep2();
		Log.logScriptInfo("Weekly recurring payment " + hmPaymentDetails.get("PaymentNickName") + " on " + lsDays + " is set up");
	}

	/*******************************************************************
	'### Function Name:			setPaymentSchedule
	'### Description:			Chooses how the recurrence ends
	'### Element: 				sScheduleEnd: "Continue indefinitely" or "Continue until"
	'###						sEndDate: the end date for "Continue until", else ""
	'### Prerequisite:			The Recurring Payment Schedule is shown
	'### Usage: 				setPaymentSchedule("Continue indefinitely", "")
	'########################################################
	'### Revision History
	'### 
	********************************************************/
	public static void setPaymentSchedule(String sScheduleEnd, String sEndDate) throws Exception {
		rbScheduleEnd(sScheduleEnd).click();
		if (isFilled(sEndDate)) {
			tfEndDate().setText(sEndDate);
		}
		Log.logScriptInfo("Payment schedule: " + sScheduleEnd + (isFilled(sEndDate) ? " " + sEndDate : ""));
	}

	/*******************************************************************
	'### Function Name:			createNewPayee
	'### Description:			Fills the New Payee window and saves the payee
	'### Element: 				sPayeeType: "One-Time", "Recurring" or "Saved"
	'###						hmPayeeDetails: a "Payee Details" row
	'###						sSaveOption: "Save and Close" ends the payee entry, "Save and Add
	'###						Another" keeps the window open for the next payee
	'###						bSendPrenote, bHoldPayment: state of the two boxes
	'### Prerequisite:			Add New Payee was clicked, or the previous payee was saved with
	'###						"Save and Add Another"
	'### Usage: 				createNewPayee("One-Time", hmPayeeDetails, "Save and Close", false, false)
	'########################################################
	'### Revision History
	'### 
	********************************************************/
	public static void createNewPayee(String sPayeeType, Map<String, String> hmPayeeDetails, String sSaveOption, boolean bSendPrenote, boolean bHoldPayment) throws Exception {
		if (!PaymentDetail.tfPaymentDetailsReceiverName().waitForExistence(Log.giAutomationLongTO)) {
			throw new Exception("New Payee window is not opened");
		}
		rbPayeeType(sPayeeType).click();
		PaymentDetail.tfPaymentDetailsReceiverName().setText(hmPayeeDetails.get("Receiver Name"));
		if (isFilled(hmPayeeDetails.get("Routing Number"))) {
			tfRoutingNumber().setText(hmPayeeDetails.get("Routing Number"));
		}
		if (isFilled(hmPayeeDetails.get("Account Number"))) {
			tfAccountNumber().setText(hmPayeeDetails.get("Account Number"));
		}
		if (isFilled(hmPayeeDetails.get("Account Type"))) {
			lstAccountType().select(hmPayeeDetails.get("Account Type"));
		}
		if (isFilled(hmPayeeDetails.get("Transaction Type"))) {
			lstTransactionType().select(hmPayeeDetails.get("Transaction Type"));
		}
		PaymentDetail.tfAmount().setText(hmPayeeDetails.get("Amount"));

		if (bSendPrenote) {
			chkSendPrenote().check();
		} else {
			chkSendPrenote().uncheck();
		}
		if (bHoldPayment) {
			chkHoldPayment().check();
		} else {
			chkHoldPayment().uncheck();
		}

		if (sSaveOption.equals("Save and Close")) {
			btnSaveandClose().click();
		} else if (sSaveOption.equals("Save and Add Another")) {
			btnSaveandAddAnother().click();
		} else {
			throw new Exception("Unknown save option for the New Payee window: " + sSaveOption);
		}
		Browser.waitForReady();
		Log.logScriptInfo(sPayeeType + " payee " + hmPayeeDetails.get("Receiver Name") + " is added with " + sSaveOption);
	}

	/*******************************************************************
	'### Function Name:			confirmPayment
	'### Description:			From the Payment Summary (2 of 3), continues to Confirm Payment
	'###						(3 of 3) and confirms the payment
	'### Usage: 				confirmPayment()
	'########################################################
	'### Revision History
	'### 
	********************************************************/
	public static void confirmPayment() throws Exception {
		ContinuetoStep3();
		confirmOnConfirmPaymentPage();
	}

	/*******************************************************************
	'### Function Name:			changeDateandConfirmPayment
	'### Description:			On My Saved Payments, schedules the saved payment named
	'###						PaymentNickName on its ToDate, with its Amount when the row has
	'###						one, and confirms it
	'### Prerequisite:			The Saved Payments tab is open
	'### Usage: 				changeDateandConfirmPayment(hmPaymentDetails)
	'########################################################
	'### Revision History
	'### 
	********************************************************/
	public static void changeDateandConfirmPayment(Map<String, String> hmPaymentDetails) throws Exception {
		String sPaymentName = hmPaymentDetails.get("PaymentNickName");

		SavedPayments.chkMySavedPayments(sPaymentName).check();
		SavedPayments.tfScheduleDate(sPaymentName).setText(hmPaymentDetails.get("ToDate"));
		if (isFilled(hmPaymentDetails.get("Amount"))) {
			PaymentSummary.tfPaymentAmountSavedPayments(sPaymentName).setText(hmPaymentDetails.get("Amount"));
		}
		Log.logScriptInfo(sPaymentName + " is scheduled on " + hmPaymentDetails.get("ToDate"));

		SavedPayments.btnMakePayments().click();
		Browser.waitForReady();
		confirmOnConfirmPaymentPage();
	}

	/*******************************************************************
	'### Function Name:			verifyCalendarIconEnabled
	'### Description:			Verifies that the calendar icon of the effective date is shown and
	'###						the date can be changed
	'### Usage: 				verifyCalendarIconEnabled()
	********************************************************/
	public static void verifyCalendarIconEnabled() {
		Log.altVerify(true, imgCalendar().isElementPresent() && SeleniumCore.getBrowser().getSeleniumAPI().isEditable(tfToDate().sLocator),
				"Calendar icon of the payment date is enabled: ");
	}

	/*******************************************************************
	'### Function Name:			paymentTypeOptions
	'### Description:			Reads and logs the options of the Choose Payment Type list
	'### Return Value: 			The option labels in page order
	'### Usage: 				paymentTypeOptions()
	********************************************************/
	public static String[] paymentTypeOptions() {
		String[] sOptions = SeleniumCore.getBrowser().getSeleniumAPI().getSelectOptions(lstChoosePaymentType().sLocator);
		Log.logScriptInfo("Payment type options: " + Arrays.toString(sOptions));
		return sOptions;
	}

	/*******************************************************************
	'### Function Name:			verifyPaymentTypeOptions
	'### Description:			Verifies that each expected name is an option of Choose Payment
	'###						Type; the list may hold more options
	'### Usage: 				verifyPaymentTypeOptions(new String[] {"Corporate Payments"})
	********************************************************/
	public static void verifyPaymentTypeOptions(String[] sExpectedOptions) {
		List<String> lsOptions = Arrays.asList(paymentTypeOptions());
		for (String sOption : sExpectedOptions) {
			Log.altVerify(true, lsOptions.contains(sOption), "Payment type " + sOption + " is offered: ");
		}
	}

	// ---------- Dates ----------

	/**
	 * The next business date after today, MM/dd/yyyy, skipping weekends and the holidays that
	 * EBSetup loaded.
	 */
	public static String setNextBusinessDate() {
		return CustomerUI.getNextBusinessDate(DateTime.getCurrentDate("MM/dd/yyyy"));
	}

	/**
	 * The first Saturday or Sunday after today, MM/dd/yyyy; no payment can be made on it.
	 */
	public static String setNonBusinessDate() {
		Calendar cDate = Calendar.getInstance();
		do {
			cDate.add(Calendar.DATE, 1);
		} while (cDate.get(Calendar.DAY_OF_WEEK) != Calendar.SATURDAY && cDate.get(Calendar.DAY_OF_WEEK) != Calendar.SUNDAY);
		return new SimpleDateFormat("MM/dd/yyyy").format(cDate.getTime());
	}

	/**
	 * Whether sDate is a real date in the form the workbooks give dates in, dd MM yyyy HH:mm:ss
	 * (e.g. "31 01 2018 00:00:00"). A day or month out of range, or anything after the seconds,
	 * makes it invalid.
	 */
	public static boolean isValidDate(String sDate) {
		SimpleDateFormat sdfDate = new SimpleDateFormat("dd MM yyyy HH:mm:ss");
		sdfDate.setLenient(false);
		ParsePosition ppEnd = new ParsePosition(0);
		Date dtDate = sdfDate.parse(sDate.trim(), ppEnd);
		return dtDate != null && ppEnd.getIndex() == sDate.trim().length();
	}

	/**
	 * The day name of an MM/dd/yyyy date, e.g. Monday.
	 */
	public static String returnDayName(String sDate) {
		return DateTime.returnDayName(sDate);
	}

	// ---------- Helpers ----------

	private static boolean isFilled(String sValue) {
		return sValue != null && !sValue.isEmpty();
	}

	/**
	 * Company, nickname and payment type of step 1. The company is set first because it decides
	 * which payment types are offered.
	 */
	private static void setPaymentDetails(Map<String, String> hmPaymentDetails) throws Exception {
		if (isFilled(hmPaymentDetails.get("ChooseCompany"))) {
			lstChooseCompany().select(hmPaymentDetails.get("ChooseCompany"));
		}
		if (!isFilled(hmPaymentDetails.get("PaymentNickName"))) {
			throw new Exception("Payment Nick Name should not be null");
		}
		tfPaymentNickname().setText(hmPaymentDetails.get("PaymentNickName"));
		if (isFilled(hmPaymentDetails.get("ChoosePaymentType"))) {
			lstChoosePaymentType().select(hmPaymentDetails.get("ChoosePaymentType"));
		}
	}

	private static void setPaymentOptions(List<String> lsSelectOptions, List<String> lsDeselectOptions) throws Exception {
		if (lsSelectOptions != null) {
			AdministrationUI.selectPermissions(lsSelectOptions);
		}
		if (lsDeselectOptions != null) {
			AdministrationUI.deSelectPermissions(lsDeselectOptions);
		}
	}

	/**
	 * Chooses a recurring payment on the New Payment tab, which opens the Recurring Payment
	 * Schedule.
	 */
	private static void chooseRecurringPayment() throws Exception {
		if (!btnContinuetoStep2().waitForExistence(Log.giAutomationLongTO)) {
			throw new Exception("Create New Payment sheet not available or the page is not yet loaded");
		}
		if (!rbRecurringPayment().exists()) {
			throw new Exception("User not have rights of recurring payment option");
		}
		rbRecurringPayment().click();
	}

	private static void saveRecurrence() throws Exception {
		if (!btnSave().exists()) {
			throw new Exception("Save button not exist in Recurring Payment Schedule page");
		}
		btnSave().click();
		Browser.waitForReady();
		Log.altVerify(true, stRecurrenceText().waitForExistence(Log.giAutomationNormalTO), "Recurrence has been set: ");
	}

	private static void confirmOnConfirmPaymentPage() throws Exception {
		ConfirmPayment.exists();
		if (!ConfirmPayment.btnConfirmPayment().waitForExistence(Log.giAutomationLongTO)) {
			throw new Exception("Confirm Payment button not exist in Confirm Payment page");
		}
		ConfirmPayment.btnConfirmPayment().click();
		Browser.waitForReady();
		PaymentConfirmed.exists();
		Log.logScriptInfo("Payment is confirmed");
	}

}
