/*
 * Shared helpers for customer-side and entitlement test flows: static locators built fresh on each
 * call, frame locators and date formats, and routines that compute business dates and create
 * customers, users and accounts through the admin pages. On their normal path, the customer and
 * account flows switch to the main frame to read confirmation text and switch back to the top
 * frame before clicking further widgets. The business-date routines read the cut-off time and
 * holiday list from EBSetup and return MM/dd/yyyy strings. When the cut-off option is PM,
 * getBusinessDate rewrites the shared cut-off string.
 */
package eb.applibs.e2e.cs.common;

import core.libs.Browser;
import core.libs.DateTime;
import core.libs.Log;
import core.libs.SeleniumCore;
import core.webwidgets.Button;
import core.webwidgets.CheckBox;
import core.webwidgets.Link;
import core.webwidgets.RadioButton;
import core.webwidgets.StaticText;

import eb.applibs.e2e.common.EBSetup;
import eb.applibs.e2e.cs.fi.Ent_Acct_AssignUserstoAcct;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CustomerUI {
	
	public static String sHelpPopupTitle = "Help";
	/**
	 * Selenium frame locators passed to Browser.selectFrame: relative=top returns to the top
	 * document, and name= targets a frame by its name attribute.
	 */
	public static String sTopFrame = "relative=top";
	public static String sMainFrame = "name=main";
	public static String sPortalDSIMainFrame = "name=mainFrame";
	public static String sClientFrame = "name=client";
	
	/**
	 * Every business-date string this class builds or compares goes through sdf, so holiday-list
	 * entries must use the same MM/dd/yyyy text for contains to match. sdf1 is 12-hour and parses
	 * the cut-off when the option is not PM.
	 */
	public static SimpleDateFormat sdf = new SimpleDateFormat("MM/dd/yyyy");
	public static SimpleDateFormat sdf1 = new SimpleDateFormat("hh:mm");
	
	/**
	 * A leading * asks for an exact cell-text match with the * removed; otherwise any cell
	 * containing the label matches. Example: "*Admin" finds only a cell reading Admin, while
	 * "Admin" also finds "Sub Admin". The checkbox is taken from a cell before the matching one.
	 */
	public static CheckBox chkCustomerSideCheckbox(String sOptionLabel){
		if (sOptionLabel.startsWith("*")){
			return new CheckBox("//td[text()= '" + sOptionLabel.substring(1) + "']/preceding-sibling::td/input[@type='checkbox']");
		}
		else{
			return new CheckBox("//td[contains(text(), '" + sOptionLabel + "')]/preceding-sibling::td/input[@type='checkbox']");
		}
	}
	
	/**
	 * The union lets one locator serve either layout: the header's customTitle div or a navbar
	 * cell.
	 */
	public static StaticText stPageTitle(){
		return new StaticText("//div[@id='header']/div[@id='customTitle'] | //td[@class='navbar']");
	}
	

	/**
	 * Uses the same * convention as chkCustomerSideCheckbox, but on labels. position()=1 on the
	 * preceding-sibling axis picks the radio input nearest before the label.
	 */
	public static RadioButton rbCustomerSideRadioButton(String sOptionLabel){
		if (sOptionLabel.startsWith("*")){
			return new RadioButton("//label[text()= '" + sOptionLabel.substring(1) + "']/preceding-sibling::input[@type='radio'][position()=1]");
		}
		else{
			return new RadioButton("//label[contains(text(), '" + sOptionLabel + "')]/preceding-sibling::input[@type='radio'][position()=1]");
		}
	}
	
	
	public static Button lnkHelp(){
		return new Button("//a[@id='helpBTN' or text()='Help']");
	}
	
	public static Button btnDelete(){
		return new Button("//input[@value ='Delete' and @type ='button']");
	}
	
	public static Button btnDone(){
		return new Button("//input[@value ='Done' and @type ='button']");
	}
	
	public static Button btnHelp(){
		return new Button("//input[@value ='Help' and @type ='button']");
	}
	
	public static Button btnDisplay(){
		return new Button("//input[@value ='Display' and @type ='button']");
	}
	
	public static Button btnClose(){
		return new Button("//input[@id='btnClose']");
	}
	
	public static Button btnExport(){
		return new Button("//input[@value ='Export' and @type ='button']");
	}
	
	/**
	 * Matches either an OK input button or an anchor with id btnOK. btnOk below matches only an
	 * input whose value is the mixed-case Ok.
	 */
	public static Button btnOK(){
		return new Button("//input[@value ='OK' and @type ='button']|//a[@id='btnOK']");
	}
	
	public static Button btnOk(){
		return new Button("//input[@value ='Ok' and @type ='button']");
	}
	
	public static Link lnkAll(){
		return new Link("//a[text() = 'All']");
	}
	
	public static Link lnkLogoff(){
		return new Link("//li[@id='Exit']/span");
	}
	
	public static Button btnReport(){
		return new Button("//input[@id='btnReport']");
	}
	
	public static StaticText stMainTab(){
		return new StaticText("//font[@class='integrationLinkCurrent']");
	}
	
	public static Link lnkReports(){
		return new Link("//a[text()='Reports']");
	}
	
	public static Button btnAdd(){
		return new Button("//input[@value ='Add' and @type ='button']");
	}
	
	public static StaticText stBreadCrumb(){
		return new StaticText("//div[@id='breadcrumb']");
	}
	
	public static Button btnSave(){
		return new Button("//input[@value ='Save' and @type ='button']|//a[@id='btnSave']");
	}
	
	public static Button btnSearch(){
		return new Button("link=Search");
	}   
	
	public static Button btnSubmit(){
		return new Button("//a[text()='Submit']");
	}
	
	/**
	 * Same XPath that verifyServiceMenuItemsExists checks: a span whose text contains the item,
	 * under any list inside the service menu container.
	 */
	public static Link lnkServiceItems(String sSerivceItem){
		return new Link("//div[@id='serviceMenuContainer']/child::*/child::li/span[contains(text(),'" + sSerivceItem + "')]");
	}
	
	public static Link lnkBreadCrumb(String sBreadcrumb){
		return new Link("//div[@id='breadcrumb']/a[contains(text(),'" + sBreadcrumb +"')]");
	}
	
	public static Link lnkSetup(){
		return new Link("//span[text()='Setup']");
	}
	
	/**
	 * 
	 * Method: logoutFromCustomerSide()
	 * To Logout from Customer Side
	 */
	public static void logoutFromCustomerSide(){
		// Logout counts as done when the login page's button appears within the medium timeout;
		// the outcome is logged through altVerify, not returned.
		lnkLogoff().click();
		Browser.waitForReady();
		Log.altVerify(true, SystemLogin.btLogin().waitForExistence(Log.giAutomationMedTO),"Logout.");
	}
	
	
	public static Link lnkTopMenuItems(String sTopMenuItem){
		return new Link("//div[@id='TopMenu']/child::*/child::*/child::tr/td/div/a[contains(text(),'" + sTopMenuItem + "')]");
	}
	
	public static Boolean pageExists(String sPage){
		// Delegates to AdministrationUI, as verifyPageHeader and verifyTopMenuItemsExists do, so
		// customer and admin pages share the same checks.
		return AdministrationUI.pageExists(sPage);
	}
	
	public static void verifyServiceMenuItemsExists(List<String> lstMenuItems) throws Exception{
		// Items are checked in list order, and the first missing one throws. This method's own
		// catch hands that to Log.errorHandler, so later items are not checked. An empty list
		// checks nothing.
		try{
			Browser.waitForReady();
			if (!lstMenuItems.isEmpty()){
				for (String sMenuItem : lstMenuItems){
					if (!Log.altVerify(true, SeleniumCore.getBrowser().isElementPresent("//div[@id='serviceMenuContainer']/child::*/child::li/span[contains(text(),'" + sMenuItem + "')]"), "Service Menu Item " + sMenuItem + " Exists on customer home page")){
						throw new Exception("Service Menu Item" + sMenuItem + " is not ound on customer home page.");
					}
					else{
						Log.logScriptInfo("Found Service Menu Item" + sMenuItem + " on customer home page.");
					}
				}
			}
		}
		catch(Exception e){
			Log.errorHandler("Error occured while trying to verify the Service Menu Item" + lstMenuItems + " on the page");
		}
	}
	
	public static void verifyPageHeader(String strPageHeader) throws Exception{
		AdministrationUI.verifyPageHeader(strPageHeader);
	}
	
	public static void verifyTopMenuItemsExists(List<String> lstMenuItems) throws Exception{
		AdministrationUI.verifyTopMenuItemsExists(lstMenuItems);
	}
	
    /**
     * Converts a multi-dimensional array to a map with [][0]- keys and [][1]- values
     * @param keyValuePair Two dimensional array
     * @return HashMap of keyValuePair
    **/
	public static <K> HashMap<K,K> asMap(K[][] keyValuePair){
	    // Each row gives key [0] and value [1]. A later row overwrites an earlier one with the
	    // same key, elements past [1] are ignored, and a row shorter than two throws
	    // ArrayIndexOutOfBoundsException. An empty array yields an empty map.
	    HashMap<K,K> result = new HashMap<K, K>();
	    for(int i=0; i < keyValuePair.length;i++) {
	        result.put(keyValuePair[i][0], keyValuePair[i][1]);
	    }
	    return result;
	}
	
	/**
	 * To get Business date depending on Time(PR Cut off time configured in Application setup)
	 * 		skips weekends and holidays
	 * @see: Will return the business day depending on PR Cut off time:
	 * 			return format will be: MM/dd/yyyy
	 */
	public static String getBusinessDate(){
		
		// Stays null if parsing the cut-off fails before a date is chosen, because the outer catch
		// only logs.
		String sBusinessDate = null;
		if (EBSetup.sPRCutoffTimeMeriOption.equalsIgnoreCase("PM")){			// if the cut off time selected in PM	
			// Converts a PM cut-off to 24-hour text in the shared EBSetup field: "05:30" gives
			// 5%12+12=17, so "17:30", and "12:15" keeps 12. A second call leaves the value
			// unchanged, since 17%12+12 is still 17.
			EBSetup.sPRCutoffTime = Integer.parseInt(EBSetup.sPRCutoffTime.substring(0, EBSetup.sPRCutoffTime.indexOf(":")))%12+12+EBSetup.sPRCutoffTime.substring(EBSetup.sPRCutoffTime.indexOf(":"), EBSetup.sPRCutoffTime.length());
		}
		Calendar calendarDate = Calendar.getInstance();
		Calendar currentSystemDate = Calendar.getInstance();
		// Both calendars keep the current time of day and only their date fields are set, one to 1
		// January 1970 and one to today. Their difference is therefore the whole days since that
		// date, in milliseconds.
		calendarDate.set(1970, 0, 1);
		currentSystemDate.set(Integer.parseInt(DateTime.getCurrentDate("yyyy")), Integer.parseInt(DateTime.getCurrentDate("MM"))-1, Integer.parseInt(DateTime.getCurrentDate("dd")));
		long milliseconds1 = calendarDate.getTimeInMillis();
		long milliseconds2 = currentSystemDate.getTimeInMillis();
		long diff = milliseconds2 - milliseconds1;
		try{
			// Parsing only a time gives that time on 1 January 1970, so adding diff moves it to
			// today. Example: with cut-off 17:30, a run at 16:00 gives a negative difference and
			// today's date, while a run at 18:00 rolls the date to tomorrow.
			Date dCutOffDate = (EBSetup.sPRCutoffTimeMeriOption.equalsIgnoreCase("PM") ? new SimpleDateFormat("HH:mm") : sdf1).parse(EBSetup.sPRCutoffTime);
			if (((System.currentTimeMillis()) - (dCutOffDate.getTime() + diff)) <= 0){	//if (Time now) is before cut off time
				sBusinessDate = sdf.format(currentSystemDate.getTime());
			}
			else{
				currentSystemDate.add(Calendar.DATE, 1);
				sBusinessDate = sdf.format(currentSystemDate.getTime());
			}
			
			//check if the return Business date day is Saturday or Sunday
			 try {
				 
	            // Sunday is passed to DateTime.datePlusBusinessDay with offset 1 and Saturday with
	            // offset 2. Other days are only reformatted through sdf, so the string compares
	            // equal to holiday-list entries.
	            if(DateTime.returnDayName(sBusinessDate).equals("Sunday")){
	            	sBusinessDate = DateTime.datePlusBusinessDay(1,0,0, sdf.format(DateTime.stringToDate(sBusinessDate,"MM/dd/yyyy")));
	            }
	            else if(DateTime.returnDayName(sBusinessDate).equals("Saturday")){
	            	sBusinessDate = DateTime.datePlusBusinessDay(2,0,0, sdf.format(DateTime.stringToDate(sBusinessDate,"MM/dd/yyyy")));
	            }else{
	            	sBusinessDate = sdf.format(DateTime.stringToDate(sBusinessDate,"MM/dd/yyyy"));
	            }
	            
			 }	catch (Exception e){
				 Log.errorHandler("An error occured in verifying the businessday: "+e.getMessage());
			 }
			
			//check if holiday
			while(EBSetup.lsHolidayList.contains(sBusinessDate)){
            	sBusinessDate = DateTime.datePlusBusinessDay(1,0,0, sdf.format(DateTime.stringToDate(sBusinessDate,"MM/dd/yyyy")));
            	try {
		            if(DateTime.returnDayName(sBusinessDate).equals("Sunday")){
		            	sBusinessDate = DateTime.datePlusBusinessDay(1,0,0, sdf.format(DateTime.stringToDate(sBusinessDate,"MM/dd/yyyy")));
		            }
		            else if(DateTime.returnDayName(sBusinessDate).equals("Saturday")){
		            	sBusinessDate = DateTime.datePlusBusinessDay(2,0,0, sdf.format(DateTime.stringToDate(sBusinessDate,"MM/dd/yyyy")));
		            }
            	}catch(Exception e){
            		Log.errorHandler("Error occured in verify the holiday");
            	}
            }
			
		}
		catch (Exception e){
			Log.errorHandler("Error occured during cut off time verification error is: " + e);
		}
		return sBusinessDate;
	}
	
	/**
	 * To get Next Business date depending on the give date. This method will skip Saturdays, Sundays and holidays
	 * @param  sDate
	 * @return String next business date
	 */
	public static String getNextBusinessDate(String sDate){
		
		String sBusinessDate = null;
		try{
				// A weekday that is not a holiday comes back as the same date, reformatted; only
				// Saturdays, Sundays and holidays move forward. Unlike getBusinessDate, this
				// ignores the cut-off time. If the first day-name check fails, sDate is returned
				// unchanged.
				sBusinessDate = sDate;
				
				//check if the return Business date day is Saturday or Sunday
	            if(DateTime.returnDayName(sBusinessDate).equals("Sunday")){
	            	sBusinessDate = DateTime.datePlusBusinessDay(1,0,0, sdf.format(DateTime.stringToDate(sBusinessDate,"MM/dd/yyyy")));
	            }
	            else if(DateTime.returnDayName(sBusinessDate).equals("Saturday")){
	            	sBusinessDate = DateTime.datePlusBusinessDay(2,0,0, sdf.format(DateTime.stringToDate(sBusinessDate,"MM/dd/yyyy")));
	            }else{
	            	sBusinessDate = sdf.format(DateTime.stringToDate(sBusinessDate,"MM/dd/yyyy"));
	            }
	            
	        	//check if holiday
	            while(EBSetup.lsHolidayList.contains(sBusinessDate)){
	            	sBusinessDate = DateTime.datePlusBusinessDay(1,0,0, sdf.format(DateTime.stringToDate(sBusinessDate,"MM/dd/yyyy")));
	            	
	            	if(DateTime.returnDayName(sBusinessDate).equals("Sunday")){
		            	sBusinessDate = DateTime.datePlusBusinessDay(1,0,0, sdf.format(DateTime.stringToDate(sBusinessDate,"MM/dd/yyyy")));
		            }
		            else if(DateTime.returnDayName(sBusinessDate).equals("Saturday")){
		            	sBusinessDate = DateTime.datePlusBusinessDay(2,0,0, sdf.format(DateTime.stringToDate(sBusinessDate,"MM/dd/yyyy")));
		            }
	            }	
		}
		catch (Exception e){
			Log.errorHandler("Error occured during cut off time verification error is: " + e);
		}
		return sBusinessDate;
	}
	
	/**
	 * Method: addCustomer()
	 * Navigates to Entitlements > Customer > Add Customer to add a new customer
	 * @throws Exception 
	 * @return Customer Id of the customer Created
	 */
	public static String addCustomer() throws Exception{
		
		Ent_Customer_Add_AddCustomer.open();

		// The generated value serves as both the customer name and the ID, and the success text is
		// then matched on it.
		String sCustID = "cust" + DateTime.genDateBasedRandVal();
		Ent_Customer_Add_AddCustomer.tfCustomerName().setText(sCustID);
		Ent_Customer_Add_AddCustomer.tfCustomerId().setText(sCustID);
		// The deactivation date comes from DateTime.datePlusBusinessDay with 3 applied to today's
		// MM/dd/yyyy date.
		Ent_Customer_Add_AddCustomer.tfDeactivationDt().setText(DateTime.datePlusBusinessDay(3, 0, 0, DateTime.getCurrentDate("MM/dd/yyyy")));
		AdministrationUI.btnSubmit().click();
		Browser.waitForReady();
		// The confirmation text is in the main frame. Selecting the top frame again afterwards
		// lets later widget lookups resolve from the top document.
		Browser.selectFrame(AdministrationUI.sMainFrame);
		Log.altVerifyFatal(true, Browser.textExists("Customer " + sCustID + " successfully added"), "Text: Customer " + sCustID + " successfully added exists on page");
		Browser.selectFrame(AdministrationUI.sTopFrame);
		
		return sCustID;
	}
	
	
	/**
	 * Method: createCustUser()
	 * To create a new customer user 
	 * @param sCustID
	 * @throws Exception 
	 * @return details of the customer user created
	 */
	public static Map<String, String> createCustUser(String sCustID) throws Exception
	{
		// Only the User ID varies per run, through genDateBasedRandVal. The names are fixed, and
		// Password and Confirm Password hold the same fixed value.
		String sCustUser = "user"+DateTime.genDateBasedRandVal();
		String sFirstName = "fname";
		String sLastName = "lname";
		String sPwd = "testing123";
		String sConfPwd = "testing123";
				
		Ent_User_ManageUsers_SearchUser.open();
		
		// Keys are the field labels that SetupUser.createNewCustomerUser receives. The same map is
		// returned, so callers can read back the User ID and Password.
		Map<String,String> hmCustUserDtls = new HashMap<String,String>();
		hmCustUserDtls.put("Organization ID", sCustID);
		hmCustUserDtls.put("User ID", sCustUser);
		hmCustUserDtls.put("First Name", sFirstName);
		hmCustUserDtls.put("Last Name", sLastName);
		hmCustUserDtls.put("Password", sPwd);
		hmCustUserDtls.put("Confirm Password", sConfPwd);
		
		SetupUser.createNewCustomerUser(hmCustUserDtls, new ArrayList<String>());
		
		// Permissions are set only after the user is created, and each group gets the single value
		// All.
		SetupUser.setAdminPermissions(Arrays.asList("All"));
		SetupUser.setAccActivityandStopPaymentPermissions(Arrays.asList("All"));
		SetupUser.setTransferPermissions(Arrays.asList("All"));
		SetupUser.setPositivePayPermissions(Arrays.asList("All"));
		SetupUser.setBIPermissions(Arrays.asList("All"));
		SetupUser.setAlertPermissions(Arrays.asList("All"));
		
		return hmCustUserDtls;
		
	}
	
	/**
	 * Method: addAccount()
	 * To add an account to the customer
	 * @param sCustID
	 * @param sAcctNumber, AccountNumber to be added
	 * @return true if account is added successfully
	 *         false when the account is not added successfully 
	 */
	public static boolean addAccount(String sCustID, String sAcctNumber){
		
		// bStatus becomes false in two cases: the customer search does not show Results 1, or any
		// step throws. The exception is logged and not rethrown.
		boolean bStatus = true;
		try{
			Ent_Account_Add_AddAccount.open();
			Ent_Account_Add_AddAccount.tfAcctNumber().setText(sAcctNumber);
			Ent_Account_Add_AddAccount.btnAssignSvcsToAcct().click();
			Browser.waitForReady();
			
			//Verify the redirection to Assign Services to Account
			Log.altVerify(true, AssignSvcsToAcct.exists(), "Entitlements > Assign Services to Account page loaded");
			Browser.selectFrame(AdministrationUI.sMainFrame);
			Log.altVerify(true, Browser.textExists("Account " + sAcctNumber + " added successfully."), "Text: \"Account " + sAcctNumber + " added successfully.\" infomration present on the page: ");
			Browser.selectFrame(AdministrationUI.sTopFrame);
			AssignSvcsToAcct.btnAssignCust().click();
			Browser.waitForReady();
			//Verify the redirection to Search Customer
			Log.altVerify(true, AccountSearchCustomer.exists(),"user in Search customer page: ");
			
			Browser.selectFrame(AdministrationUI.sMainFrame);
			Log.altVerify(true, Browser.textExists("Service(s) changes successfully saved for Account " + sAcctNumber + "."), "Text \"Service(s) changes successfully saved for Account " + sAcctNumber + ".\" present: ");
			Browser.selectFrame(AdministrationUI.sTopFrame);
			AccountSearchCustomer.tfCustomerId().setText(sCustID);
			AccountSearchCustomer.btnSearchCustomer().click();
	
			Browser.waitForReady();
			Browser.selectFrame(AdministrationUI.sMainFrame);
			
			// Results 1 on the search page is taken as the customer being found. The text check
			// runs in the main frame, so both branches select the top frame again before using
			// widgets.
			if (Browser.textExists("Results 1")){
				Browser.selectFrame(AdministrationUI.sTopFrame);
				AccountSearchCustomer.chkChooseCustomer(sCustID).click();
				AccountSearchCustomer.btnSubmitandAssignUsers().click();
		
				Browser.waitForReady();
				
				Log.altVerifyFatal(true, Ent_Acct_AssignUserstoAcct.exists(), Ent_Acct_AssignUserstoAcct.sPageHeader+" page is loaded:");
	
				// Ticks every listed All column on the assign-users page before submitting; unlike
				// in addAcctType, these are clicked unconditionally.
				Ent_Acct_AssignUserstoAcct.chkAllDashBoard().click();
				Ent_Acct_AssignUserstoAcct.chkAllExceptions().click();
				Ent_Acct_AssignUserstoAcct.chkAllOnlineStatements().click();
				Ent_Acct_AssignUserstoAcct.chkAllCheck().click();
				Ent_Acct_AssignUserstoAcct.chkAllAcctTransfers().click();
				Ent_Acct_AssignUserstoAcct.chkAllBalInquiry().click();
				Ent_Acct_AssignUserstoAcct.chkAllMaintenance().click();
				Ent_Acct_AssignUserstoAcct.btnSubmit().click();
				Browser.waitForReady();
			}
			else{
				Browser.selectFrame(AdministrationUI.sTopFrame);
				bStatus = false;
			}
		}
		catch(Exception e){
			Log.errorHandler(e.getMessage());
			bStatus = false;
		}
		
		return bStatus;
	}
	
	/**
	 * Adds an account of the given account type and assigns it to the customer
	 * @param sCustID
	 * @param sLabel account type to select
	 * @return the generated account number
	 * @throws Exception
	 */
	public static String addAcctType(String sCustID, String sLabel) throws Exception{
		
		// The account number is a date-based random value. It is returned even when the customer
		// search finds nothing, and any failure propagates as an exception because this method
		// catches nothing.
		String sAcctNumber = DateTime.genDateBasedRandVal(); 
		
		String sNote = "My Notes";
		String sDesc = "My Description";
		
		//Navigate to the Edit FI page
		Ent_FI_Edit_EditFI.open();
		
		Ent_Account_Add_AddAccount.open();
		Ent_Account_Add_AddAccount.tfAcctNumber().setText(sAcctNumber);
		Ent_Account_Add_AddAccount.lstAcctType().select(sLabel);
		Browser.waitForReady();
		// Note and Description are filled only when the chosen account type shows them after the
		// select and page wait.
		if(	Ent_Account_Add_AddAccount.tfNote().isVisible()){
			Ent_Account_Add_AddAccount.tfNote().setText(sNote);
			Ent_Account_Add_AddAccount.tfDesc().setText(sDesc);
		}
		Ent_Account_Add_AddAccount.btnAssignSvcsToAcct().click();
		Browser.waitForReady();
		
		//Verify the redirection to Assign Services to Account
		Log.altVerify(true, AssignSvcsToAcct.exists(), "Entitlements > Assign Services to Account page loaded");
		Browser.selectFrame(AdministrationUI.sMainFrame);
		Log.altVerify(true, Browser.textExists("Account " + sAcctNumber + " added successfully."), "Text: \"Account " + sAcctNumber + " added successfully.\" infomration present on the page: ");
		
		Browser.selectFrame(AdministrationUI.sTopFrame);
		AssignSvcsToAcct.btnAssignCust().click();
		Browser.waitForReady();
		
		//Verify the redirection to Search Customer
		Log.altVerify(true, AccountSearchCustomer.exists(),"user in Search customer page: ");
		
		Browser.selectFrame(AdministrationUI.sMainFrame);
		Log.altVerify(true, Browser.textExists("Service(s) changes successfully saved for Account " + sAcctNumber + "."), "Text \"Service(s) changes successfully saved for Account " + sAcctNumber + ".\" present: ");
		Browser.selectFrame(AdministrationUI.sTopFrame);
		AccountSearchCustomer.tfCustomerId().setText(sCustID);
		AccountSearchCustomer.btnSearchCustomer().click();
	
		Browser.waitForReady();
		Browser.selectFrame(AdministrationUI.sMainFrame);
		
		if (Browser.textExists("Results 1")){	
			Browser.selectFrame(AdministrationUI.sTopFrame);
			AccountSearchCustomer.chkChooseCustomer(sCustID).click();
			AccountSearchCustomer.btnSubmitandAssignUsers().click();
			
			Browser.waitForReady();
			
			Log.altVerifyFatal(true, Ent_Acct_AssignUserstoAcct.exists(), Ent_Acct_AssignUserstoAcct.sPageHeader+" page is loaded:");
	
			Ent_Acct_AssignUserstoAcct.chkAllDashBoard().click();
			Ent_Acct_AssignUserstoAcct.chkAllExceptions().click();
			Ent_Acct_AssignUserstoAcct.chkAllOnlineStatements().click();
			Ent_Acct_AssignUserstoAcct.chkAllCheck().click();
			// The transfer, balance-inquiry and loan-transfer columns are clicked only when
			// present and visible. The other columns are clicked unconditionally.
			if (Ent_Acct_AssignUserstoAcct.chkAllAcctTransfers().exists() && Ent_Acct_AssignUserstoAcct.chkAllAcctTransfers().isVisible())
			{
				Ent_Acct_AssignUserstoAcct.chkAllAcctTransfers().click();
			}
			if (Ent_Acct_AssignUserstoAcct.chkAllBalInquiry().exists() && Ent_Acct_AssignUserstoAcct.chkAllBalInquiry().isVisible())
			{
				Ent_Acct_AssignUserstoAcct.chkAllBalInquiry().click();
			}
			if (Ent_Acct_AssignUserstoAcct.chkAllLoanXfer().exists() && Ent_Acct_AssignUserstoAcct.chkAllLoanXfer().isVisible())
			{
				Ent_Acct_AssignUserstoAcct.chkAllLoanXfer().click();
			}
			Ent_Acct_AssignUserstoAcct.chkAllMaintenance().click();
			Ent_Acct_AssignUserstoAcct.btnSubmit().click();
			Browser.waitForReady();
		}
		else{
			// When no customer matches, only the frame is reset and no users are assigned, yet the
			// new account number is still returned.
			Browser.selectFrame(AdministrationUI.sTopFrame);
		}
		return sAcctNumber;
	}
}
