/*
 * Applies bank-side settings on the system side from one Excel workbook, as setup content for
 * other E2E scripts. setUp loads eb.properties, adds a host key on Linux, starts the browser and
 * reads the system login row, replacing its Organization ID with the configured one; every setup
 * method reads its credentials from that shared map. testSetupBankSettings calls the steps in a
 * fixed order. Each setup method loads the system URL, logs in, opens an admin area, applies one
 * group of settings and logs out in finally. tearDown ends the EBSetup session and then the log.
 */
package eb.scripts.e2e.pr.prerequisites;

import core.libs.Browser;
import core.libs.Excel;
import core.libs.Log;
import core.libs.Platform;

import eb.applibs.e2e.common.Admin_Ent_EditFI;
import eb.applibs.e2e.common.AdministrationUI;
import eb.applibs.e2e.common.EBSetup;
import eb.applibs.e2e.common.PaymentsAndReportingUI;
import eb.applibs.e2e.common.SystemLogin;
import eb.applibs.e2e.cs.common.Billing;
import eb.applibs.e2e.cs.fi.Audit_Configure;
import eb.applibs.e2e.utility.UtilityHost;

import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/*
 * PURPOSE: This class contains methods which performs pre-requisite content setup on ePortal. 
 * 			The pre-requisite content is setup as per excel inputs. This script is intended to 
 * 			be used by other E2E scripts.
 */

public class E2E_PreRequisites {

	//Constants
	static final String sTESTDATA_SYSLOGIN_SHEETNAME 		= "SystemLoginDetails"; //This contains SystemLogin details
	/**
	 * Workbook name passed with a sheet name to every Excel read and EBSetup settings call in this
	 * class.
	 */
	static final String sTESTDATA_FILENAME 					= "E2E_PreRequisites_TestData";
	static final String sTESTDATA_BANKSETTIGS_MASTERSETTINGS_SHEETNAME 				= "BS_MasterSettings";
	static final String sTESTDATA_BANKSETTIGS_CASH_MANAGEMENT_SERVICES_SHEETNAME 	= "BS_CashMgmtServices";
	static final String sTESTDATA_BANKSETTIGS_WIRE_SERVICES_SHEETNAME 				= "BS_WireServices";
	static final String sTESTDATA_BANKSETTIGS_WIRE_APPLICATIONS_SHEETNAME 			= "WR_Applications";
	static final String sTESTDATA_BANKSETTIGS_ACH_SERVICES_SHEETNAME 			= "BS_ACHServices";
	static final String sTESTDATA_BANKSETTIGS_ACH_APPLICATIONS_SHEETNAME 			= "ACH_Applications";
	static final String sTESTDATA_BANKSETTIGS_System_Settings_SHEETNAME 			= "SystemSettings";


	//ABA data files to load
	static final String sACHABAFile = "FedACHdir.txt";
    /**
     * Data files handed to EBSetup.loadACHABAs and EBSetup.loadWireABAs in the test method.
     */
    static final String sWireABAFile = "aba.dat";  

	//Variables
	String sMailAddr = null;
	private static String sFunction = "SETUP"; //Generic function name
	private static String sFIUserPrefix = ""; //FI User name prefix
	private static String sFIUserPswd = ""; //FI User password
	private static boolean bTerminateTest = false;
	private static boolean bUsersSetup = false;
	/**
	 * Filled in setUp from row 1 of the system login sheet and read by each setup method for
	 * Organization ID, User ID and Password.
	 */
	Map<String, String> hmSystemLogin = null;
	Map<String, String> hmMastersettings = null;
	Map<String, String> hmSystemSettings = null;
	Map<String, String> hmACHServices = null;
	Map<String, String> hmIATSettings = null;
	Map<String, String> hmBilling = null;
	Map<String, String> hmCashMgmtServices = null;
	Map<String, String> hmWireActivity = null;
	
	boolean bWireOrg = false;
	boolean bUser2CannotAprroveOnOwn = false;
	boolean bUser2CanAprroveotherTemplates = false;
	boolean bWireOrg1 = false;
	boolean bRewise_A_Wire = false;
	boolean bRelase_A_Wire = false;

	boolean bbatch = false;

	@Before
	public void setUp() throws Exception {

		Log.gsScriptName = this.getClass().getName().toString();
		Log.gsScriptDescription = "This script will Setup Bank settings. This test script consists of PreRequisities scripts.";
		Log.gsScriptAuthor = "Jordan Lee";
		Log.gsScriptTestArea = Platform.getCurrentProjectPath() + Log.gsScriptName.replace(".", "\\");

		Log.initialize();
		
		// Loaded before any EBSetup field is read here, since the environment, alerts email,
		// organization ID and system URL used below come from it.
		EBSetup.loadEBProperties();	
		
		//Adding the IPs to the known hosts file
		if(EBSetup.stEnvironment.equalsIgnoreCase("Linux"))
		{
			UtilityHost.addHostKey();
		}
				
		sMailAddr = EBSetup.sAlertsEmailID;
		
		Browser.start();

		// Row "1" comes back as a map keyed by column header, which is why the setup methods look
		// up "Organization ID", "User ID" and "Password" by name.
		hmSystemLogin = Excel.getXlsRowDataAsMap(sTESTDATA_FILENAME,
				sTESTDATA_SYSLOGIN_SHEETNAME, "1");
		
		//Overwrite the Organization ID read from Excel by the one read from eb.properties
		hmSystemLogin.put("Organization ID",EBSetup.sOrganization_Id);
		
	}

	@Test
	public void testSetupBankSettings() {
		
		// Each setup method catches its own exceptions, so one failed step does not skip the rest;
		// the ABA loads and updateCustomFeatures are called without a catch here, so an exception
		// from them ends the method and skips every later step.
		Log.logBanner("Setup Bank Settings for Wire Services");
		setupBankSettingsWireServices();
				
		Log.logBanner("Loading ABAs for ACH");
		EBSetup.loadACHABAs(sACHABAFile);
		
		Log.logBanner("Updating Custom Features");
		EBSetup.updateCustomFeatures();
		
		Log.logBanner("Loading ABAs for Wire");
		EBSetup.loadWireABAs(sWireABAFile);
		
		Log.logBanner("Setup Bank Settings for ACH Services");
		setupBankSettingsACHServices();
		
		Log.logBanner("Setup Bank Settings for Cash Management Services");
		setupBankSettingsCashMgmtServices();
		
		Log.logBanner("Setup System Settings");
		setupSystemSettings();

		Log.logBanner("Setup Bank Settings for Master Settings");
		setupMasterSettings();
		
		Log.logBanner("Setup Bank Settings for Billing Services");
		setupBankSettingsBilling();

		Log.logBanner("Configure Audit Events");
		configureAuditEvents();
		
		Log.logBanner("Disable FI Dual Approval");
		disableFiDualApproval();
		
		Log.logBanner("Configure Billing Events");
		configurBillingEvents();
	}
	
	public void setupMasterSettings(){
		
		try{	
			
			// Each step starts again from the system URL and logs in afresh, so it does not depend
			// on the page or session left by the step before.
			Browser.loadURL(EBSetup.stSystemURL);
			SystemLogin.loginToSystemSide(hmSystemLogin.get("Organization ID"),
					hmSystemLogin.get("User ID"),
					hmSystemLogin.get("Password"));

			PaymentsAndReportingUI.open();
			
			EBSetup.setMasterSvs(sTESTDATA_FILENAME, sTESTDATA_BANKSETTIGS_MASTERSETTINGS_SHEETNAME);
			
		}catch (Exception e1) {
			// The return still lets the finally block run first, so the logout check happens on
			// failure too.
			e1.printStackTrace();
			return;

		}finally{
						
			// Logout is only attempted when the Exit link is present, which avoids a logout call
			// when login failed or the session is already gone.
			if(AdministrationUI.lnkExit().exists()) {
				 
				AdministrationUI.logoutFromSystemSide();
				
			}		
		}//try
	}
	
	public void setupSystemSettings(){
		
		try{	
			
			Browser.loadURL(EBSetup.stSystemURL);
			SystemLogin.loginToSystemSide(hmSystemLogin.get("Organization ID"),
					hmSystemLogin.get("User ID"),
					hmSystemLogin.get("Password"));

			PaymentsAndReportingUI.open();
			
			// System settings come from the SystemSettings sheet.
			EBSetup.setSystemSvs(sTESTDATA_FILENAME, sTESTDATA_BANKSETTIGS_System_Settings_SHEETNAME);
			
		}catch (Exception e1) {
			e1.printStackTrace();
			return;

		}finally{
						
			if(AdministrationUI.lnkExit().exists()) {
				 
				AdministrationUI.logoutFromSystemSide();
				
			}		
		}//try
		
		
	}
	
	public void setupBankSettingsWireServices(){
		
		try{	
			
			Browser.loadURL(EBSetup.stSystemURL);
			SystemLogin.loginToSystemSide(hmSystemLogin.get("Organization ID"),
					hmSystemLogin.get("User ID"),
					hmSystemLogin.get("Password"));

			PaymentsAndReportingUI.open();
			
			// Wire setup reads two sheets, one for the services settings and one for the wire
			// applications.
			EBSetup.setWireSvs(sTESTDATA_FILENAME, 
							   sTESTDATA_BANKSETTIGS_WIRE_SERVICES_SHEETNAME,
							   sTESTDATA_BANKSETTIGS_WIRE_APPLICATIONS_SHEETNAME);
			
		}catch (Exception e1) {
			e1.printStackTrace();
			return;

		}finally{
						
			if(AdministrationUI.lnkExit().exists()) {
				 
				AdministrationUI.logoutFromSystemSide();
				
			}		
		}//try
	}
	
	public void setupBankSettingsCashMgmtServices(){
		
		try{	
			
			Browser.loadURL(EBSetup.stSystemURL);
			SystemLogin.loginToSystemSide(hmSystemLogin.get("Organization ID"),
					hmSystemLogin.get("User ID"),
					hmSystemLogin.get("Password"));

			PaymentsAndReportingUI.open();
			
			// Cash management settings come from the BS_CashMgmtServices sheet.
			EBSetup.setCashMgmtSvs(sTESTDATA_FILENAME, sTESTDATA_BANKSETTIGS_CASH_MANAGEMENT_SERVICES_SHEETNAME);
			
		}catch (Exception e1) {
			e1.printStackTrace();
			return;

		}finally{
						
			if(AdministrationUI.lnkExit().exists()) {
				 
				AdministrationUI.logoutFromSystemSide();
				
			}		
		}//try
	}
// Billing	
	public void setupBankSettingsBilling(){
			
			try{	
				
				Browser.loadURL(EBSetup.stSystemURL);
				SystemLogin.loginToSystemSide(hmSystemLogin.get("Organization ID"),
						hmSystemLogin.get("User ID"),
						hmSystemLogin.get("Password"));

				PaymentsAndReportingUI.open();
				
				// Billing settings are read from the same sheet name that setupMasterSettings
				// uses.
				EBSetup.setBillingSvs(sTESTDATA_FILENAME, sTESTDATA_BANKSETTIGS_MASTERSETTINGS_SHEETNAME);
				
			}catch (Exception e1) {
				e1.printStackTrace();
				return;

			}finally{
							
				if(AdministrationUI.lnkExit().exists()) {
					 
					AdministrationUI.logoutFromSystemSide();
					
				}		
			}//try
		}
	
	public void setupBankSettingsACHServices(){
		
		try{	
			
			Browser.loadURL(EBSetup.stSystemURL);
			SystemLogin.loginToSystemSide(hmSystemLogin.get("Organization ID"),
					hmSystemLogin.get("User ID"),
					hmSystemLogin.get("Password"));

			PaymentsAndReportingUI.open();
			
			// ACH setup, like wire setup, reads a services sheet and an applications sheet.
			EBSetup.setACHSvs(sTESTDATA_FILENAME, 
							   sTESTDATA_BANKSETTIGS_ACH_SERVICES_SHEETNAME,
							   sTESTDATA_BANKSETTIGS_ACH_APPLICATIONS_SHEETNAME);
			
		}catch (Exception e1) {
			e1.printStackTrace();
			return;

		}finally{
						
			if(AdministrationUI.lnkExit().exists()) {
				 
				AdministrationUI.logoutFromSystemSide();
				
			}		
		}//try
	}
	
//Dual Approval	
	public void disableFiDualApproval()
	{
		try{				
			Browser.loadURL(EBSetup.stSystemURL);
			SystemLogin.loginToSystemSide(hmSystemLogin.get("Organization ID"),
					hmSystemLogin.get("User ID"),
					hmSystemLogin.get("Password"));
			
			// This step opens the FI edit area instead of the payments and reporting area before
			// changing the dual approval setting.
			Admin_Ent_EditFI.open();
			
			EBSetup.disFiDualAppr();
			
			}catch (Exception e) {
				// The last three steps report failures through Log.errorHandler with only the
				// message, while the earlier steps print the stack trace.
				Log.errorHandler(e.getMessage());

				return;

			}
			finally{
							
				if(AdministrationUI.lnkExit().exists()) {
				 
					AdministrationUI.logoutFromSystemSide();
				}	
			}	
		}
	
//Billing	
	public void configurBillingEvents()
	{
		try{				
			Browser.loadURL(EBSetup.stSystemURL);
			SystemLogin.loginToSystemSide(hmSystemLogin.get("Organization ID"),
					hmSystemLogin.get("User ID"),
					hmSystemLogin.get("Password"));
			
			// Billing events are configured from the Billing area; no sheet is passed, so the data
			// source is up to EBSetup.configBillEvents.
			Billing.open();
			
			EBSetup.configBillEvents();
			
		}catch (Exception e) {
			Log.errorHandler(e.getMessage());

			return;

		}finally{
						
			if(AdministrationUI.lnkExit().exists()) {
				 
				AdministrationUI.logoutFromSystemSide();
				}	
			}	

	}
	public void configureAuditEvents(){
		try{
		
		Browser.loadURL(EBSetup.stSystemURL);
		SystemLogin.loginToSystemSide(hmSystemLogin.get("Organization ID"),
				hmSystemLogin.get("User ID"),
				hmSystemLogin.get("Password"));
		
		// Audit events are configured from the audit configuration area; as with billing events,
		// no sheet is passed.
		Audit_Configure.open();
		
		EBSetup.configAuditEvents();
		
	}catch (Exception e) {
		Log.errorHandler(e.getMessage());

		return;

	}finally{
					
		if(AdministrationUI.lnkExit().exists()) {
			 
			AdministrationUI.logoutFromSystemSide();
			
		}		
	}//try
	
}

	@After
	public void tearDown() throws Exception {
		
		// EBSetup is terminated before the log is closed, so anything it logs while shutting down
		// can still be written.
		EBSetup.terminate();
		Log.terminate();
	}

	

}
