package eb.applibs.e2e.pr.ach;

import core.libs.Browser;
import core.libs.Log;
import core.libs.Platform;
import core.libs.SeleniumCore;
import core.webwidgets.CheckBox;
import core.webwidgets.Image;
import core.webwidgets.Link;
import core.webwidgets.ListBox;
import core.webwidgets.RadioButton;
import core.webwidgets.TextField;

import eb.applibs.e2e.common.CustomerUI;

import java.util.Map;

/**
 * Represents the UI components of page  Add Database.
 */
public class AddDatabase {

	/**
	 * Header text that exists() passes to CustomerUI.verifyPageHeader to confirm this page is
	 * shown.
	 */
	public static final String sPageHeader = "Add Database";

	/**
	 * Represents the UI element: List Box 'Company' on page 'AddDatabase'.
	 * 
	 * @return ListBox LstObject for 'Company'.
	 */

	 public static ListBox lstDbCompany() {
	        // Matches the visible select named DB_COMPANY. tfHidden_DbCompany uses the same name,
	        // so the two locators differ only in element type.
	        return new ListBox("//select[@name='DB_COMPANY']");
	    }

	/**
	 * Represents the hidden 'Company' field on page 'AddDatabase'.
	 * 
	 * @return TextField for the hidden 'Company' field.
	 */
	 public static TextField tfHidden_DbCompany() {
		 // The type='hidden' condition keeps this locator off the DB_COMPANY select, which has the
		 // same name.
		 return new TextField("//input[@type='hidden' and @name='DB_COMPANY']");
	 }
	/**
	 * Represents the UI element: List Box 'Application' on page
	 * 'AddDatabase'.
	 * 
	 * @return ListBox LstObject for 'Application'.
	 */

	public static ListBox lstApplication() {

		return new ListBox("//select[@name='DB_APP']");

	}

	/**
	 * Represents the UI element: Radio Button 'businessDay' on page
	 * 'AddDatabase'.
	 * 
	 * @param sBusinessDay
	 * @return RadioButton for 'businessDay'.
	 */
	public static RadioButton rbSelectBusinessDay(final String sBusinessDay) {
		// Exact match on the label cell text. The radio is the input in an earlier sibling cell.
		// The value is spliced into single quotes, so it must not contain an apostrophe.
		return new RadioButton("//td[text()='" + sBusinessDay
				+ "']/preceding-sibling::td/input");
	}

	/**
	 * Represents the UI element: Text Field 'DatabaseTextField' on page
	 * 'AddDatabase'.
	 * 
	 * @return TextField for 'DatabaseTextField'.
	 */
	public static TextField tfDatabaseName() {
		return new TextField("//input[@name='DB_NAME']");
	}
	

	/**
	 * Represents the UI element: Link 'Default Frequency' on page
	 * 'AddDatabase'.
	 * 
	 * @return Link for 'Default Frequency'.
	 */
	public static Link lnkDefaultFrequency() {
		// Found by the link text containing 'None', not by a name, so it only resolves while the
		// frequency still shows that text.
		return new Link("//a[contains(text(),'None')]");
	}

	/**
	 * Represents the UI element: Check Box 'Auto Generate Transactions' on page
	 * 'AddDatabase'. to check Auto Generate Transaction is Check Or Uncheck
	 * 
	 * @return CheckBox object
	 */
	public static CheckBox chkAutoGenerateTransactions() {

		return new CheckBox(
				"//td[text()='Auto-Generate Transactions']/preceding-sibling::td//input[@type='checkbox']");
	}

	/**
	 * Represents the UI element: Check Box 'Auto Release Transactions' on page
	 * 'AddDatabase'. for autoRelease Transactions
	 * 
	 * @return CheckBox object
	 */
	public static CheckBox chkAutoReleaseTransactions() {

		return new CheckBox(
				"//td[text()='Auto-Release Transactions']/preceding-sibling::td//input[@type='checkbox']");
	}

	/**
	 * Represents the UI element: Radio Button 'frequencyMode' on page
	 * 'AddDatabase'.
	 * 
	 * @param sFrequency
	 * @return Radio Button for 'frequencyMode'.
	 */
	public static RadioButton rbFrequency(final String sFrequency) {
		// Substring match on the label, unlike the exact match in rbSelectBusinessDay, so a
		// partial label such as "Week" also resolves.
		return new RadioButton("//td[contains(text(),'" + sFrequency
				+ "')]/preceding-sibling::td/input");
	}

	/**
	 * Represents the UI element: Text Field 'weekInterval' on page
	 * 'AddDatabase'.
	 * 
	 * @return TextField for 'weekInterval'.
	 */
	public static TextField tfWeekInterval() {
		return new TextField("//input[@name='WEEKINTERVAL']");
	}

	/**
	 * Represents the UI element: Text Field 'Month Interval' on page
	 * 'AddDatabase'.
	 * 
	 * @return TextField for 'Month Interval'.
	 */
	public static TextField tfMonthInterval() {
		return new TextField("//input[@name='MONTHINTERVAL']");
	}

	/**
	 * Represents the UI element: Image Day Of The month on page
	 * 'AddDatabase'.
	 * 
	 * @param sMonthOfTheDay
	 * @return Image for the given day of the month.
	 */
	public static Image imgMonthInterval(String sMonthOfTheDay) {
		// The name is built from the value, e.g. "15" gives DaysOfMonth_btn_15.
		return new Image("//img[@name='DaysOfMonth_btn_" + sMonthOfTheDay
				+ "']");
	}
	

	/**
	 * Represents the UI element: Check Box 'selectWeeklyDay' on page
	 * 'AddDatabase'.
	 * 
	 * @param selectWeeklyDay
	 * @return Check Box for 'selectWeeklyDay'. This checkbox will be <Monday,
	 *         Wednesday, Tuesday, Thursday, Friday>
	 */
	public static CheckBox chkSelectWeeklyDay(final String selectWeeklyDay) {
		// The name is built from the day, e.g. "Monday" gives checkbox1Monday_cb, so the case must
		// match the page.
		return new CheckBox("//input[@name='checkbox1" + selectWeeklyDay
				+ "_cb']");
	}

	/**
	 * Represents the UI element: Check Box 'lastDayofMonth' on page
	 * 'AddDatabase'.
	 * 
	 * @return CheckBox for 'lastDayofMonth'.
	 */
	public static CheckBox chkLastDayOfMonth() {
		return new CheckBox("//input[@name='LASTDAYOFMONTH']");
	}

	/**
	 * Fills Company (optional, only if its list is rendered), Application and DatabaseName (both
	 * required), and BusinessDay (optional), then saves and checks the confirmation text. Every
	 * exception, including the ones raised here for missing data, ends in the catch at the bottom
	 * and goes to Log.errorHandler.
	 */
	public static void createDatabase(
			Map<String, String> hmdatabaseDetail) throws Exception {

		try {

			// A present Save button is what counts as the page having loaded. Without it nothing
			// is entered.
			if (CustomerUI.btnSave().isElementPresent()) {
				// An empty map skips all field entry, but the save and the text check below still
				// run.
				if (!hmdatabaseDetail.isEmpty()) {
					// select company name from Compay list
					if (hmdatabaseDetail.get("Company") != null
							&& !"".equalsIgnoreCase(hmdatabaseDetail
									.get("Company"))) {
						// When the company list is not rendered the selection is skipped silently.
						if(lstDbCompany().exists()){
						lstDbCompany().select(hmdatabaseDetail.get("Company"));
						}

					}
					// select application from application list
					if ((hmdatabaseDetail.get("Application") != null)
							&& (!hmdatabaseDetail.get("Application").equalsIgnoreCase(""))) {
						lstApplication().select(
								hmdatabaseDetail.get("Application"));
					} else {

						Log.errorHandler("Please add **Application** details in the createDatabaseEntry test data.");
						throw new Exception(
								"Please add **Application** details in the createDatabaseEntry test data.");

					}

					// enter Database name
					if (hmdatabaseDetail.get("DatabaseName") != null
							&& !"".equalsIgnoreCase(hmdatabaseDetail
									.get("DatabaseName"))) {
						tfDatabaseName().setText(
								hmdatabaseDetail.get("DatabaseName"));
					} else {
						Log.errorHandler("Please add **DatabaseName** details in the createDatabaseEntry test data.");
						throw new Exception(
								"Please add **DatabaseName** details in the createDatabaseEntry test data.");

					}
					// Select Business day as radio button
					if (hmdatabaseDetail.get("BusinessDay") != null
							&& !"".equalsIgnoreCase(hmdatabaseDetail
									.get("BusinessDay"))) {
						rbSelectBusinessDay(
								hmdatabaseDetail
										.get("BusinessDay")).click();

					} else {
						Log.logScriptInfo("****Could not find the test data for Non-Mandatory radio button field --BusinessDay--, Hence continuing next test script Execution ");
					}

				}
			} else {
				Log.errorHandler("Save Button is not existing create database page");
				throw new Exception(
						"Add database page is not loded properly,  please verify once");

			}
			// click on save button
			CustomerUI.btnSave().click();
			// Waits for the reload and a fixed pause before switching frames, because the
			// confirmation text is read inside the main frame.
			Browser.waitForReady();
			Platform.sleep(Log.giAutomationNormalTO);
			Browser.selectFrame(CustomerUI.sMainFrame);
			try {
				// verify page information to ensure correct page is displayed
				if (Log.altVerify(
						true,
						(Browser.textExists("Database created: "
								+ hmdatabaseDetail.get("DatabaseName")
								+ "."))," text \"Database Created\" text is present on the page.")) {

				} else {
					throw new Exception(
							"Could not find text: \"Database Created.\" on Database Creation page.Unable to create Database.");
				}
			}

			finally {
				// Runs even when the check throws, so later lookups start from the top document.
				Browser.selectFrame("relative=top");
			}
		} catch (Exception e) {
			Log.errorHandler(
					"Error occurred while adding a company in database List.",
					e);
		}
	}

	/**
	 * 
	 * This method is to create Data base with Frequency functionality
	 * 
	 * @param hmDataBaseWithFrequencyDetails
	 *            database and frequency details
	 */
	public static void createDatabaseWithFrequency(
			Map<String, String> hmDataBaseWithFrequencyDetails) {

		try {
			// An empty map only logs an error. No exception is raised and the page is left
			// untouched.
			if (!hmDataBaseWithFrequencyDetails.isEmpty()) {

				// Application is required. The exception thrown here is caught by this method's
				// own catch.
				if ((hmDataBaseWithFrequencyDetails.get("Application") == null)
						|| (hmDataBaseWithFrequencyDetails.get("Application")
								.equalsIgnoreCase(""))) {

					Log.errorHandler("Please add **Application** details in the createDatabaseEntry test data.");
					throw new Exception(
							"Please add **Application** details in the createDatabaseEntry test data.");

				}

				lstApplication()
						.select(hmDataBaseWithFrequencyDetails
								.get("Application"));

				if ((hmDataBaseWithFrequencyDetails.get("DatabaseName") == null)
						|| (hmDataBaseWithFrequencyDetails.get("DatabaseName")
								.equalsIgnoreCase(""))) {

					Log.errorHandler("Please add **DatabaseName** details in the createDatabaseEntry test data.");
					throw new Exception(
							"Please add **DatabaseName** details in the createDatabaseEntry test data.");
				} else {

					tfDatabaseName().setText(
							hmDataBaseWithFrequencyDetails
									.get("DatabaseName"));
				}

				// Accepts "true" or "false" in any case, and the box must start in the opposite
				// state or an exception is thrown. Any other non-empty value leaves the box as it
				// is.
				if (hmDataBaseWithFrequencyDetails
						.get("AutoGenerateTransactions") != null
						&& !"".equalsIgnoreCase(hmDataBaseWithFrequencyDetails
								.get("AutoGenerateTransactions"))) {
					if ("true".equalsIgnoreCase(hmDataBaseWithFrequencyDetails
							.get("AutoGenerateTransactions"))) {
						if (!chkAutoGenerateTransactions().ischecked()) {
							chkAutoGenerateTransactions().click();
						} else {
							Log.errorHandler("AutoGenerateTransactionsCheckBox is already cheked.");
							throw new Exception(
									"AutoGenerate Transactions CheckBox is already checked.");
						}

					} else if ("false"
							.equalsIgnoreCase(hmDataBaseWithFrequencyDetails
									.get("AutoGenerateTransactions"))) {
						if (chkAutoGenerateTransactions().ischecked()) {
							chkAutoGenerateTransactions().click();
						} else {
							Log.errorHandler("AutoGenerateTransactionsCheckBox is not cheked, so cannot uncheck.");
							throw new Exception(
									"AutoGenerate Transactions CheckBox is already checked.");
						}
					}

				} else {
					Log.logScriptInfo("Could not find the test data for Non-Mandatory Check Box field --Auto Generate Transactions--, Hence continuing next test script Execution ");
				}

				// Same rules as AutoGenerateTransactions, except that a missing value is not
				// logged.
				if ((hmDataBaseWithFrequencyDetails
						.get("AutoReleaseTransactions") != null)
						&& !"".equalsIgnoreCase(hmDataBaseWithFrequencyDetails
								.get("AutoReleaseTransactions"))) {
					if ("true"
							.equalsIgnoreCase(hmDataBaseWithFrequencyDetails
									.get("AutoReleaseTransactions"))) {
						if (!chkAutoReleaseTransactions().ischecked()) {
							chkAutoReleaseTransactions().click();
						} else {
							Log.errorHandler("AutoReleaseTransactions is already cheked.");
							throw new Exception(
									"AutoReleaseTransactions CheckBox is already checked.");
						}

					} else if ("false"
							.equalsIgnoreCase(hmDataBaseWithFrequencyDetails
									.get("AutoReleaseTransactions"))) {
						if (chkAutoReleaseTransactions().ischecked()) {
							chkAutoReleaseTransactions().click();
						} else {
							Log.errorHandler("AutoReleaseTransactions is not cheked, so cannot uncheck.");
							throw new Exception(
									"AutoReleaseTransactions CheckBox is already checked.");
						}
					}

				}
				// Select Business day as radio button
				if (hmDataBaseWithFrequencyDetails.get("BusinessDay") != null
						&& !"".equalsIgnoreCase(hmDataBaseWithFrequencyDetails
								.get("BusinessDay"))) {
					rbSelectBusinessDay(
							hmDataBaseWithFrequencyDetails
									.get("BusinessDay")).click();

				} else {
					Log.logScriptInfo("Could not find the test data for Non-Mandatory radio button field --BusinessDay--, Hence continuing next test script Execution ");
				}
				// click Default Frequency link
				lnkDefaultFrequency().click();
				Browser.waitForReady();
				// Confirms the Frequency page opened before the mode radio is chosen.
				Frequency.exists();
				// Frequency is not checked for null or empty like the other keys. A missing value
				// makes the equalsIgnoreCase calls below throw, and that exception lands in the
				// catch.
				rbFrequency(
						hmDataBaseWithFrequencyDetails
								.get("Frequency")).click();

				Log.logScriptInfo("Selected  "
						+ hmDataBaseWithFrequencyDetails.get("Frequency")
						+ "  frequency mode");
				if (hmDataBaseWithFrequencyDetails.get("Frequency")
						.equalsIgnoreCase("Weekly")) {
					if (hmDataBaseWithFrequencyDetails.get("WeekInterval") != null
							&& !"".equalsIgnoreCase(hmDataBaseWithFrequencyDetails
									.get("WeekInterval"))) {
						tfWeekInterval().setText(
								hmDataBaseWithFrequencyDetails
										.get("WeekInterval"));

						Log.logScriptInfo("Selected Week Interval as :"
								+ hmDataBaseWithFrequencyDetails
										.get("WeekInterval"));

					} else {
						Log.logScriptInfo("Could not find the test data for WeekInterval text field --WeekInterval--, and continuing next test script Execution ");
					}
					// Any non-empty value ticks the day, whatever its content. click() toggles the
					// box, so a day that is already ticked becomes unticked.
					if (hmDataBaseWithFrequencyDetails.get("Monday") != null
							&& !"".equalsIgnoreCase(hmDataBaseWithFrequencyDetails
									.get("Monday"))) {

						chkSelectWeeklyDay("Monday").click();
						Log.logScriptInfo("Selected  day of the week as Monday from  weekly frequency");
					} else {
						Log.logScriptInfo("Could not find the test data for WeekInterval text field --Monday--, and continuing next test script Execution ");
					}
					if (hmDataBaseWithFrequencyDetails.get("Tuesday") != null
							&& !"".equalsIgnoreCase(hmDataBaseWithFrequencyDetails
									.get("Tuesday"))) {
						chkSelectWeeklyDay("Tuesday").click();
						Log.logScriptInfo("Selected  day of the week as Tuesday from  weekly frequency");
					} else {
						Log.logScriptInfo("Could not find the test data for WeekInterval text field --Tuesday--, and continuing next test script Execution ");
					}
					if (hmDataBaseWithFrequencyDetails.get("Wednesday") != null
							&& !"".equalsIgnoreCase(hmDataBaseWithFrequencyDetails
									.get("Wednesday"))) {
						chkSelectWeeklyDay("Wednesday").click();
						Log.logScriptInfo("Selected  day of the week as Wednesday from  weekly frequency");
					} else {
						Log.logScriptInfo("Could not find the test data for WeekInterval text field --Wednesday--, and continuing next test script Execution ");
					}
					if (hmDataBaseWithFrequencyDetails.get("Thursday") != null
							&& !"".equalsIgnoreCase(hmDataBaseWithFrequencyDetails
									.get("Thursday"))) {
						chkSelectWeeklyDay("Thursday").click();
						Log.logScriptInfo("Selected  day of the week as Thursday from  weekly frequency");
					} else {
						Log.logScriptInfo("Could not find the test data for WeekInterval text field --Thursday--, and continuing next test script Execution ");
					}
					if (hmDataBaseWithFrequencyDetails.get("Friday") != null
							&& !"".equalsIgnoreCase(hmDataBaseWithFrequencyDetails
									.get("Friday"))) {
						chkSelectWeeklyDay("Friday").click();
						Log.logScriptInfo("Selected  day of the week as Friday from  weekly frequency");
					} else {
						Log.logScriptInfo("Could not find the test data for WeekInterval text field --Friday--, and continuing next test script Execution ");
					}

				}

				if (hmDataBaseWithFrequencyDetails.get("Frequency")
						.equalsIgnoreCase("Monthly")) {
					// This key is upper case, unlike the other keys in the map.
					if (hmDataBaseWithFrequencyDetails.get("MONTHINTERVAL") != null
							&& !"".equalsIgnoreCase(hmDataBaseWithFrequencyDetails
									.get("MONTHINTERVAL"))) {
						tfMonthInterval().setText(
								hmDataBaseWithFrequencyDetails
										.get("MONTHINTERVAL"));
						Log.logScriptInfo("Selected Month Interval as :"
								+ hmDataBaseWithFrequencyDetails
										.get("MONTHINTERVAL"));

					} else {
						Log.logScriptInfo("Could not find the test data for MONTHINTERVAL text field --, and continuing next test script Execution ");
					}
					if (hmDataBaseWithFrequencyDetails.get("DayOfTheMonth") != null
							&& !"".equalsIgnoreCase(hmDataBaseWithFrequencyDetails
									.get("DayOfTheMonth"))) {
						// Selenium must be told to accept a confirmation before the click that
						// raises it. The pending dialog is read afterwards so it does not block
						// the next command.
						Browser.chooseOkOnNextConfirmation();
						imgMonthInterval(
								hmDataBaseWithFrequencyDetails
										.get("DayOfTheMonth")).click();
						Platform.sleep(Log.giAutomationPause2TO);
						if (SeleniumCore.getBrowser().getSeleniumAPI()
								.isConfirmationPresent()) {
							Browser.getConfirmation();
						}

						Log.logScriptInfo("Selected \""
								+ hmDataBaseWithFrequencyDetails
										.get("DayOfTheMonth")
								+ "\" day of the month from the monthly frequency,");
					} else {
						Log.logScriptInfo("Could not find the test data for DayOfTheMonth field --, and continuing next test script Execution ");
					}

					if (hmDataBaseWithFrequencyDetails.get("LastDayofMonth") != null
							&& !"".equalsIgnoreCase(hmDataBaseWithFrequencyDetails
									.get("LastDayofMonth"))) {

						// Clicks only when unchecked, so a repeated run leaves the box ticked.
						if (!chkLastDayOfMonth().ischecked()) {
							chkLastDayOfMonth().click();
						}

					} else {
						Log.logScriptInfo("Could not find the test data for LastDayofMonth check box field --, and continuing next test script Execution ");
					}

				}
				// click of on done button
				CustomerUI.btnDone().click();
				Browser.waitForReady();
				// Done returns to the Add Database page, and the page is verified before Save is
				// pressed.
				AddDatabase.exists();
				// click on save button
				CustomerUI.btnSave().click();
				// waits for view database list page to render
				DatabaseSummary.lstSearchBy().waitForExistence(
						Log.giAutomationLongTO);
				// Select main frame
				Browser.selectFrame(CustomerUI.sMainFrame);

				// Unlike createDatabase, this check expects no trailing period after the name.
				if (!Log.altVerify(
						true,
						(Browser.textExists("Database created: "
								+ hmDataBaseWithFrequencyDetails
										.get("DatabaseName"))),
						" the creation of the database.")) {
					throw new Exception(
							"The status of the database creation is not done.");
				}
			} else {

				Log.errorHandler("Test database is Empty. Please add test data into AddDatabaseWithFrequency sheet");

			}
		} catch (Exception e) {
			Log.errorHandler("Error occurred while creating frequency database.",
					e);

		} finally {
			// Restores the top frame on every path, including the empty-map and error paths.
			Browser.selectFrame("relative=top");
		}

	}

	/**
	 * 
	 * This method is to click on created database
	 * 
	 * @param sDatabaseName
	 *            name of the database
	 */
	public static void clickDatabase(String sDatabaseName) throws Exception {

		try {

			// To navigate to database result list page by clicking on All
			CustomerUI.lnkAll().click();
			Browser.waitForReady();
			DatabaseSummary.lstSearchBy().waitForExistence(
					Log.giAutomationLongTO);

			// To select database name from result list
			DatabaseList.lnkDatabaseName(sDatabaseName).click();
			Log.logScriptInfo("Selected " + sDatabaseName
					+ "  database from the list.");

			// To verify database are navigation from result list.
			Browser.waitForReady();
			// The details page is judged only by the name appearing anywhere in the text. A miss
			// is logged, not thrown.
			if (Browser.textExists(sDatabaseName))
				Log.logScriptInfo("database details page is opened successfully");
			else {
				Log.errorHandler("Error occurred while viewing database result List");
			}

		} catch (Exception e) {
			Log.errorHandler(
					"Error occurred while viewing database result List.", e);
		}
	}

	/**
	 * Verifies existence of page 'AddDatabase'. Verification is performed
	 * using the characteristics of the unique page identifier.
	 */
	public static void exists() throws Exception {

		CustomerUI.verifyPageHeader(sPageHeader);
	}
	
	

}
