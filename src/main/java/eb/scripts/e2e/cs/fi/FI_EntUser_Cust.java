package eb.scripts.e2e.cs.fi;

import core.libs.Browser;
import core.libs.DateTime;
import core.libs.Excel;
import core.libs.Log;
import core.libs.Platform;
import core.libs.SeleniumCore;

import eb.applibs.e2e.common.EBSetup;
import eb.applibs.e2e.common.SystemLogin;
import eb.applibs.e2e.cs.common.AdministrationUI;
import eb.applibs.e2e.cs.common.CustomerList;
import eb.applibs.e2e.cs.common.CustomerUI;
import eb.applibs.e2e.cs.common.Ent_Customer_Add_AddCustomer;
import eb.applibs.e2e.cs.common.Ent_User_ManageUsers_SearchUser;
import eb.applibs.e2e.cs.common.PaymentsAndReportingUI;
import eb.applibs.e2e.cs.common.SetupUser;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/**
 * 
 * TestCase ID: 23
 * <h3>Covers:</h3>
 * Test Cases 23.1, 23.2, 23.3, 23.4, 23.5, 23.6, 23.7, 23.8, 23.9, 23.10, 23.11, 23.12, 23.13, 23.14, 23.15, 23.16, 
 * 23.17, 23.18, 23.19, 23.20, 23.21, 23.22, 23.23, 23.24, 23.25, 23.30, 23.31, 23.32, 23.33, 23.34, 23.35
 * 
 * <h6>Note: Pre-requisite is a FI user account should be set up. Pls check EBSetup Prop value</h6>
 * 
 * 
 */

public class FI_EntUser_Cust {

	/****************************************************************************************************
			Initialize Data
	*****************************************************************************************************/
	private final String sTESTDATA_FILENAME="EB_E2E_CS_EB_Testdata";
	private String sCustID;
	private String sUserID;
	/**
	 * Matches sCustID, which is passed to the customer list search below.
	 */
	private String sSearchBy="Customer ID";
	final static String sTESTDATA_PREFIX_SHEETNAME = "BE_Prefix";
	private static String sFunction="CSFI";
	/**
	 * Static, so these values are shared by all instances; setUp and the test assign them again on
	 * every run.
	 */
	private static String sFIUserPrefix="";
	private static String sFIUserPswd="";
	private static boolean bTerminateTest = false;
	private static boolean bUsersSetup = false;
	
	
	@Before
	public void setUp() throws Exception
	{
		    Log.gsScriptName = this.getClass().getName();
			Log.gsScriptDescription = "Verify the UI functionalities of User->Manageusers-> customer user Screens";
			Log.gsScriptAuthor = "Alex Doe";
			// Built from the class name with dots turned into backslashes, e.g.
			// "eb.scripts.e2e.cs.fi.FI_EntUser_Cust" gives "eb\scripts\e2e\cs\fi\FI_EntUser_Cust"
			// after the project path.
			Log.gsScriptTestArea=Platform.getCurrentProjectPath()+Log.gsScriptName.replace(".", "\\");
			
			/*
			 * Load the logger settings from log4j.properties file 
			 */
			Log.initialize();
			// Must run before EBSetup values are read, both in initialize below and in the test's
			// property lookups.
			EBSetup.loadEBProperties();
			/*
			 * The following message will be displayed's at the top of log file 
			 */
			Log.logBanner("Verify the UI functionalities of User->Manageusers-> customer user Screens ");
			
			// The browser must be started before the test loads the system URL.
			Browser.start();
			// Row "1" of the prefix sheet holds the password in column 2 and the user prefix in
			// column 1.
			sFIUserPswd=Excel.getXlsRowData(sTESTDATA_FILENAME, sTESTDATA_PREFIX_SHEETNAME, "1").get(2);
			// The prefix is upper-cased before it reaches EBSetup.initialize.
			sFIUserPrefix=Excel.getXlsRowData(sTESTDATA_FILENAME, sTESTDATA_PREFIX_SHEETNAME, "1").get(1).toUpperCase();
			EBSetup.initialize(sFunction, sFIUserPrefix, sFIUserPswd);
				
	}
	
	@Test
	public void testEntCustUser()
	{
		try
		{
			// Boolean.valueOf gives false for anything but "true" (any case), including a missing
			// key. A missing TERMINATE key lets the run go ahead, but a missing SETUPUSERS key
			// skips it.
			bTerminateTest=Boolean.valueOf(Log.getPropertyFromFile(EBSetup.TERMINATE_KEY, EBSetup.gsEBPropFile));
			bUsersSetup=Boolean.valueOf(Log.getPropertyFromFile(EBSetup.SETUPUSERS_KEY, EBSetup.gsEBPropFile));
			
			/**Note: If the 'TERMINATE' flag is set to false in the 'EBProperties' file then the script execution will go forward*/
			if(!bTerminateTest && bUsersSetup) 
			{	
					Browser.loadURL(EBSetup.stSystemURL);
					SystemLogin.login(sFIUserPswd);
					
			        // The returned name doubles as the organization ID. Customer, then user, must
			        // exist before any permission page can be searched.
			        sCustID=addCustomer();//CS-FI ent user done for specify organization id
					// Upper-cased because every later lookup and success message uses the
					// upper-case user ID.
					sUserID = createUser(sCustID).toUpperCase();
				
					verifyAdminPerm();
					//Customer Account Maintenance & Reporting			    
			        boolean bAcctAdded=CustomerUI.addAccount(sCustID,DateTime.genDateBasedRandVal());

					verifyAcctActivityPerm();
					verifyXferPerm();
					verifyPositivePayPerm();
					verifyBalanceInqPerm();
					verifyAlertPerm();
					
					PaymentsAndReportingUI.open();
					CustomerList.open();
									
					//verify FI Administration Consoles - Customer Summary  page
					SeleniumCore.getBrowser().waitForFrame(AdministrationUI.sMainFrame);
					// Page text lives in the main frame. The top frame is reselected afterwards so
					// the next navigation call finds its links.
					Log.altVerifyFatal(true,Browser.textExists(CustomerList.sPageHeader),"PageHeader: "+CustomerList.sPageHeader+" exists on page");;
					Browser.selectFrame(AdministrationUI.sTopFrame);
					
					CustomerList.searchCustomerInCustomerList(sSearchBy,sCustID);
					
					// The ACH and Wire accordions below look for Simple ACH and wire functions, so
					// these options are selected for the customer before those checks run.
					PaymentsAndReportingUI.selectPaymentandReportOptions(Arrays.asList("*Simple ACH","*Single Wire"));
					//to navigate back to the adminsiteation page
					AdministrationUI.open();
									
					//* Payments and Report Accounts 
					verifyPayAndRptAccts();
			
					//* Wire Permissions
					verifyWirePerm();
			
					//* ACH Permissions
					verifyACHPerm();
					
				// This is done for verifying  Check Services Account Assignment 
				if(bAcctAdded)
				{
					// Only run when addAccount reported success, because this section saves the
					// check services account assignment for that account.
					verifyCSAccounts();
				}
				else
					{
						Log.errorHandler("Account creation failed. So TestCase ID:23.35 TestCase Description:'check services account assignment' skipped");
				
					}	
				}
			else
				{
					Log.errorHandler("Error occurred during creation of FI User , hence stoping the suite execution");
				}
			}
		    catch(Exception e)
		    {
				// Exceptions from the steps are passed to Log.errorHandler rather than rethrown,
				// and the finally block below still runs.
				Log.errorHandler(e.getMessage());		    	
		    }
			finally
			{
				// logout of Administration console
				AdministrationUI.lnkExit().waitForExistence(Log.giAutomationLongTO);
				// This logout runs on every path, including the branch that skipped login.
				AdministrationUI.logoutFromSystemSide();
			}

		
		
		
	}
	/**
	 * 
	 * Support for Verify Admin Permissions Accordion of User (Customer) Page
	 * 
	 */
	public void verifyAdminPerm()
	{
		try
		{
			
				//* Navigate to User(Customer) page
				Log.startTestCase("TestCase ID:23.1 - TestCase Description:User (Customer)");
				// This method opens the user itself, unlike the other accordion checks, which call
				// navToSetupUserPage.
				Ent_User_ManageUsers_SearchUser.open();	
				Ent_User_ManageUsers_SearchUser.btnSearchUser().click();
				Browser.waitForReady();
				
				//* Verify that on Entitlements - User (Customer) page, user is able to view the list of customer users along with link
				Log.altVerify(true, Ent_User_ManageUsers_SearchUser.lnkCustUserNames().isVisible(),"customer user names with hyperlink exists on page");				
				Log.startTestCase("TestCase ID:23.2 - TestCase Description:User (Customer)");
				
					
					
					//* Search for a User
					Ent_User_ManageUsers_SearchUser.tfOrganizationId().setText(sCustID);
					Ent_User_ManageUsers_SearchUser.tfUserId().setText(sUserID);
					
			
				Ent_User_ManageUsers_SearchUser.btnSearchUser().click();
				Browser.waitForReady();	
				
				//* Click User ID for which u want to edit the permission
				Ent_User_ManageUsers_SearchUser.lnkUser(sUserID).click();
				Browser.waitForReady();
				
				//* Verify that the SETUP USER Page is displayed.
				Browser.selectFrame(AdministrationUI.sMainFrame);					
				Log.altVerify(true,Browser.textExists(SetupUser.sPageHeader),"PageHeader: '"+SetupUser.sPageHeader+"' exists on page");;
				Log.altVerify(true,Browser.textExists(sUserID.toUpperCase()),"Text User ID: "+sUserID.toUpperCase()+" exists on page");
				Browser.selectFrame(AdministrationUI.sTopFrame);				
				
					// A failure inside the accordion section is logged here; the outer catch
					// handles failures while opening the user.
					try
					{
					//* open the Administrative permissions Accordion 
							Log.startTestCase("TestCase ID:23.3 -"+" TestCase Description:Administrative permissions");
							SetupUser.lnkAdminPermissions().click();
					
							// Waiting on the Save button confirms the accordion has opened before
							// any check-box in it is used.
							Log.altVerifyFatal(true,SetupUser.btnSaveAdminPermissions().waitForExistence(Log.giAutomationLongTO),
												"Button 'Save Administrative Permissions' exists on page");
							
							//* Verify that the Administrative Permission (All) checkbox is present
							Log.altVerify(true,AdministrationUI.chkAdminTab("All").isVisible(),"Administrative permission checkbox 'All' exists on page");
							try
							{
							//* By default user checked should be selected and when selected it should be unselected
									Log.startTestCase("TestCase ID:23.5 -"+ " TestCase Description:Administrative permissions");
									// The starting state is recorded before the toggle. After
									// Cancel reloads the page, the box is compared against this
									// value rather than a fixed one.
									boolean bChecked = AdministrationUI.chkAdminTab("All").ischecked();
									AdministrationUI.chkAdminTab("All").click();
									Log.altVerifyFatal(true, AdministrationUI.chkAdminTab("All").ischecked(), "administrative permissions check-box 'All' is checked");
									
									//* button click below is to cancel the changes and reload the 'SetupUser' page
									SetupUser.btnCancelAdminPerm().click();

									Log.altVerify(!bChecked, !AdministrationUI.chkAdminTab("All").ischecked(), "Status of administrative permissions check-box 'All' is unchecked") ;
									
								}
							catch (Exception e)
							{
								Log.errorHandler("", e);
							}
							finally
							{
								// The click is a toggle, so "All" is forced back to unchecked
								// here, even when the check above throws; the later step that
								// clicks "All" once and saves relies on starting from unchecked.
								if(AdministrationUI.chkAdminTab("All").ischecked())
									AdministrationUI.chkAdminTab("All").click();
							}
							try
							{
							//* Verify that on clicking Help Button respective user manual page is displaying
							Log.startTestCase("TestCase ID:23.6 -"+" TestCase Description:Administrative permissions");
							SetupUser.btnHelpAdminPerm().click();
							// The wait takes milliseconds as a string, so the seconds timeout is
							// scaled, e.g. 30 becomes "30000".
							Browser.waitForPopUp(SetupUser.sHelpPopupName, String.valueOf(Log.giAutomationLongTO*1000));
							Browser.selectWindow(SetupUser.sHelpPopupName);
							Browser.close();
							}
							catch(Exception e)
							{
								Log.errorHandler("", e);
							}
							finally
							{
								// The string "null" reselects the main window. It sits in finally
								// so later steps act on the main window even if the help popup
								// never opened or close failed.
								Browser.selectWindow("null");
							}
								
							//Further to ensure check-box functionality, check All administrative permissions and save
							Log.startTestCase("TestCase ID:23.4 -"+" TestCase Description:Administrative permissions");
							// Starts from unchecked, because of the reset in the finally block
							// above, so this single click turns "All" on before saving.
							AdministrationUI.chkAdminTab("All").click();
									
							//* button click below is for submit 
							SetupUser.btnSaveAdminPermissions().click();
					
							Browser.waitForReady(Log.giAutomationLongTO);
							Browser.selectFrame(AdministrationUI.sMainFrame);
							// Both IDs are upper-cased in the expected text, e.g. user "user123"
							// of org "cust123" must show: User "USER123" of Organization "CUST123"
							// has been successfully edited.
							Log.altVerify(true,Browser.textExists("User \""+sUserID.toUpperCase()+"\" of Organization \""+ sCustID.toUpperCase()+"\" has been successfully edited"),"User \""+sUserID.toUpperCase()+"\" of Organization \""+ sCustID.toUpperCase()+"\" has been successfully edited exists on page");
							Browser.selectFrame(AdministrationUI.sTopFrame);			
			
				}
					
							catch (Exception e)
							{
								Log.errorHandler("", e);
							}
						
			}
			catch(Exception f)
			{
				Log.errorHandler("", f);			
				
			}
			
	}
	
	/**
	 * 
	 * Support for Verify Account Activity Permissions Accordion of User (Customer) Page
	 * 
	 */
	public void verifyAcctActivityPerm()
	{
		try
		{
					navToSetupUserPage();
			
					try
					{
					//* open the Account Activity Accordion 						
							Log.startTestCase("TestCase ID:23.7 -"+" TestCase Description:Account Activity permissions");
							SetupUser.lnkAccActivityandStopPaymentPermissions().click();
	
							Log.altVerifyFatal(true,SetupUser.btnSaveAcctStopPayPermissions().waitForExistence(Log.giAutomationLongTO),"Button 'Save Account Activity & Stop Payments Permissions' exists on page");
							Log.altVerify(true,SetupUser.chkAllAcctActivityPerm().isVisible(),"Account Activity & Stop Payments Permissions checkbox 'All' exists on page");
							try
							{
							
							//* By default user checked should be selected and when selected it should be unselected
							Log.startTestCase("TestCase ID:23.9 -"+" TestCase Description:Account Activity permissions");
							boolean bChecked = SetupUser.chkAllAcctActivityPerm().ischecked();
							SetupUser.chkAllAcctActivityPerm().click();
							Log.altVerifyFatal(true, SetupUser.chkAllAcctActivityPerm().ischecked(), "account activity permissions check-box 'All' is checked");

							//* button click below is to cancel the changes and reload the 'SetupUser' page
							SetupUser.btnCancelAcctActivityPerm().click();

							Log.altVerify(!bChecked, !SetupUser.chkAllAcctActivityPerm().ischecked(), "Status of account activity permissions check-box 'All' is unchecked");
				
							}
							catch (Exception e)
							{
								Log.errorHandler("", e);
							}
							finally
							{
								if(SetupUser.chkAllAcctActivityPerm().ischecked())
									SetupUser.chkAllAcctActivityPerm().click();
							}
							try
							{
									Log.startTestCase("TestCase ID:23.10 -"+" TestCase Description:Account Activity permissions");
									SetupUser.btnHelpAcctActivityPerm().click();
										
									Browser.waitForPopUp(SetupUser.sHelpPopupName, String.valueOf(Log.giAutomationLongTO*1000));
									Browser.selectWindow(SetupUser.sHelpPopupName);
									Browser.close();
							}
							catch(Exception e)
							{
								Log.errorHandler("", e);
							}
							finally
							{
								Browser.selectWindow("null");
							}
							//Further to ensure check-box functionality, check All account activity permissions and save
							Log.startTestCase("TestCase ID:23.8 -"+" TestCase Description:Account Activity permissions");
							// Relies on the finally block above having left "All" unchecked, so
							// this click turns it on.
							SetupUser.chkAllAcctActivityPerm().click();
										
							//* button click below is for submit 
							SetupUser.btnSaveAcctStopPayPermissions().click();
					
							Browser.waitForReady(Log.giAutomationLongTO);
							Browser.selectFrame(AdministrationUI.sMainFrame);
							Log.altVerify(true,Browser.textExists("User \""+sUserID.toUpperCase()+"\" of Organization \""+ sCustID.toUpperCase()+"\" has been successfully edited"),"User \""+sUserID.toUpperCase()+"\" of Organization \""+ sCustID.toUpperCase()+"\" has been successfully edited exists on page");
							Browser.selectFrame(AdministrationUI.sTopFrame);			
						
					}
					catch (Exception e)
					{
						Log.errorHandler("", e);
					}
			
		}
		catch(Exception f)
		{
			Log.errorHandler("", f);			
			
		}
	}
	
	/**
	 * 
	 * Support for Verify Transfers Permissions Accordion of User (Customer) Page
	 * 
	 */
	public void verifyXferPerm()
	{
		try
		{
			
			navToSetupUserPage();
					//* open the Transfer Accordion
					try
					{
							Log.startTestCase("TestCase ID:346 -"+" TestCase Description:Transfer permissions");
							SetupUser.lnkTransferPermissions().click();
							
							Log.altVerifyFatal(true,SetupUser.btnSaveTransfPermissions().waitForExistence(Log.giAutomationLongTO),"Button 'Save Transfer Permissions' exists on page");
							Log.altVerify(true,SetupUser.chkAllXferPerm().isVisible(),"Transfer Permissions checkbox 'All' exists on page");
							try
							{
							
							//* By default user checked should be selected and when selected it should be unselected
									Log.startTestCase("TestCase ID:23.12 -"+" TestCase Description:Transfer permissions");
									boolean bChecked = SetupUser.chkAllXferPerm().ischecked();
									SetupUser.chkAllXferPerm().click();
									Log.altVerifyFatal(true, SetupUser.chkAllXferPerm().ischecked(), "transfer permissions check-box 'All' is checked");

									//* button click below is to cancel the changes and reload the 'SetupUser' page
									SetupUser.btnCancelXferPerm().click();

									Log.altVerify(!bChecked, !SetupUser.chkAllXferPerm().ischecked(), "Status of transfer permissions check-box 'All' is unchecked") ;
							}
							catch (Exception e)
							{
								Log.errorHandler("", e);
							}
							finally
							{
								if(SetupUser.chkAllXferPerm().ischecked())
									SetupUser.chkAllXferPerm().click();
							}
							try
							{
							Log.startTestCase("TestCase ID:23.13 -"+" TestCase Description:Transfer permissions");
							SetupUser.btnHelpXferPerm().click();
									
							Browser.waitForPopUp(SetupUser.sHelpPopupName, String.valueOf(Log.giAutomationLongTO*1000));
							Browser.selectWindow(SetupUser.sHelpPopupName);
							Browser.close();
							}
							catch(Exception e)
							{
								Log.errorHandler("", e);
							}
							finally
							{
								Browser.selectWindow("null");
							}
							//Further to ensure check-box functionality, check All transfer permissions and save
							Log.startTestCase("TestCase ID:23.11 -"+" TestCase Description:Transfer permissions");
							// Relies on the finally block above having left "All" unchecked, so
							// this click turns it on.
							SetupUser.chkAllXferPerm().click();
										
							//* button click below is for submit 
							SetupUser.btnSaveTransfPermissions().click();
		
							Browser.waitForReady(Log.giAutomationLongTO);
							Browser.selectFrame(AdministrationUI.sMainFrame);
							Log.altVerify(true,Browser.textExists("User \""+sUserID.toUpperCase()+"\" of Organization \""+ sCustID.toUpperCase()+"\" has been successfully edited"),"User \""+sUserID.toUpperCase()+"\" of Organization \""+ sCustID.toUpperCase()+"\" has been successfully edited exists on page");
							Browser.selectFrame(AdministrationUI.sTopFrame);			
				
						
					}
					catch (Exception e)
					{
						Log.errorHandler("", e);
					}
			
		}
		catch(Exception f)
		{
			Log.errorHandler("", f);			
			
		}
			
	}

	/**
	 * 
	 * Support for Verify Positive Pay Permissions Accordion of User (Customer) Page
	 * 
	 */
	public void verifyPositivePayPerm()
	{
		try
		{
					navToSetupUserPage();
					//* open the Positive Pay Permissions Accordion
					try
					{
					
							Log.startTestCase("TestCase ID:23.14 -"+" TestCase Description:positive pay permissions");
							SetupUser.lnkPositivePayPermissions().click();
									
							Log.altVerifyFatal(true,SetupUser.btnSavePostivePayPermissions().waitForExistence(Log.giAutomationLongTO),"Button 'Save positive pay Permissions' exists on page");
							Log.altVerify(true,SetupUser.chkAllPositivePayPerm().isVisible(),"positive pay Permissions checkbox 'All' exists on page");
							try
							{
							
							//* By default user checked should be selected and when selected it should be unselected
									Log.startTestCase("TestCase ID:23.16 -"+" TestCase Description:positive pay permissions");
									boolean bChecked = SetupUser.chkAllPositivePayPerm().ischecked();
									SetupUser.chkAllPositivePayPerm().click();
									Log.altVerifyFatal(true, SetupUser.chkAllPositivePayPerm().ischecked(), "positive pay permissions check-box 'All' is checked");

									//* button click below is to cancel the changes and reload the 'SetupUser' page
									SetupUser.btnCancelPositivePayPerm().click();

									Log.altVerify(!bChecked, !SetupUser.chkAllPositivePayPerm().ischecked(), "Status of positive pay permissions check-box 'All' is unchecked") ;
				
							}
							catch (Exception e)
							{
								Log.errorHandler("", e);
							}
							finally
							{
								if(SetupUser.chkAllPositivePayPerm().ischecked())
									SetupUser.chkAllPositivePayPerm().click();
							}
							try
							{
								Log.startTestCase("TestCase ID:23.17 -"+" TestCase Description:positive pay permissions");
								SetupUser.btnHelpPositivePayPerm().click();
											
									
								Browser.waitForPopUp(SetupUser.sHelpPopupName, String.valueOf(Log.giAutomationLongTO*1000));
								Browser.selectWindow(SetupUser.sHelpPopupName);
								Browser.close();
							}
							catch(Exception e)
							{
								Log.errorHandler("", e);
							}
							finally
							{
								Browser.selectWindow("null");
							}
							//Further to ensure check-box functionality, check All positive pay permissions and save
							Log.startTestCase("TestCase ID:23.15 -"+" TestCase Description:positive pay permissions");
							// Relies on the finally block above having left "All" unchecked, so
							// this click turns it on.
							SetupUser.chkAllPositivePayPerm().click();
											
									//* Now verify that on clicking the Save button mapping is saved and appropriate message is displayed
									SetupUser.btnSavePostivePayPermissions().click();
									Browser.waitForReady(Log.giAutomationLongTO);
					
									Browser.selectFrame(AdministrationUI.sMainFrame);
									Log.altVerify(true,Browser.textExists("User \""+sUserID.toUpperCase()+"\" of Organization \""+ sCustID.toUpperCase()+"\" has been successfully edited"),"User \""+sUserID.toUpperCase()+"\" of Organization \""+ sCustID.toUpperCase()+"\" has been successfully edited exists on page");
									Browser.selectFrame(AdministrationUI.sTopFrame);			
							
					}
					catch (Exception e)
					{
						Log.errorHandler("", e);
									
									
					}		
					
		}
		catch(Exception f)
		{
			Log.errorHandler("", f);			
			
		}
			
	}

	/**
	 * 
	 * Support for Verify Balance Inq Permissions Accordion of User (Customer) Page
	 * 
	 */
	public void verifyBalanceInqPerm()
	{
		try
		{
			navToSetupUserPage();

					//* open the Balance Inquiry Accordion
					try
					{		
							Log.startTestCase("TestCase ID:23.18 -"+" TestCase Description:Balance Inquiry permissions");
							SetupUser.lnkBIPermissions().click();	
							Log.altVerifyFatal(true,SetupUser.btnSaveBIPermissions().waitForExistence(Log.giAutomationLongTO),"Button 'Save Balance Inquiry Permissions' exists on page");
							Log.altVerify(true,SetupUser.chkAllBIPerm().isVisible(),"Balance Inquiry Permissions checkbox 'All' exists on page");
							try
							{
							//* By default user checked should be selected and when selected it should be unselected
									Log.startTestCase("TestCase ID:23.20 -"+" TestCase Description:Balance Inquiry permissions");
									boolean bChecked = SetupUser.chkAllBIPerm().ischecked();
									SetupUser.chkAllBIPerm().click();
									Log.altVerifyFatal(true, SetupUser.chkAllBIPerm().ischecked(), "Balance Inquiry permissions check-box 'All' is checked");

									//* button click below is to cancel the changes and reload the 'SetupUser' page
									SetupUser.btnCancelBIPerm().click();
								
									Log.altVerify(!bChecked, !SetupUser.chkAllBIPerm().ischecked(), "Status of Balance Inquiry permissions check-box 'All' is unchecked");
								
							}
							catch (Exception e)
							{
								Log.errorHandler("", e);
							}
							finally
							{
								if(SetupUser.chkAllBIPerm().ischecked())
									SetupUser.chkAllBIPerm().click();
							}
							try
							{
	
							Log.startTestCase("TestCase ID:23.21 -"+" TestCase Description:Balance Inquiry permissions");
							SetupUser.btnHelpBIPerm().click();
									
							Browser.waitForPopUp(SetupUser.sHelpPopupName, String.valueOf(Log.giAutomationLongTO*1000));
							Browser.selectWindow(SetupUser.sHelpPopupName);
							Browser.close();
							}
							catch(Exception e)
							{
								Log.errorHandler("", e);
							}
							finally
							{
								Browser.selectWindow("null");
							}
							//Further to ensure check-box functionality, check All balance inquiry permissions and save
							Log.startTestCase("TestCase ID:23.19 -"+" TestCase Description:Balance Inquiry permissions");
							// Relies on the finally block above having left "All" unchecked, so
							// this click turns it on.
							SetupUser.chkAllBIPerm().click();			
	    					SetupUser.btnSaveBIPermissions().click();
							
							Browser.waitForReady(Log.giAutomationLongTO);
							Browser.selectFrame(AdministrationUI.sMainFrame);
							Log.altVerify(true,Browser.textExists("User \""+sUserID.toUpperCase()+"\" of Organization \""+ sCustID.toUpperCase()+"\" has been successfully edited"),"User \""+sUserID.toUpperCase()+"\" of Organization \""+ sCustID.toUpperCase()+"\" has been successfully edited exists on page");
							Browser.selectFrame(AdministrationUI.sTopFrame);			
						
						
					}
					catch (Exception e)
					{
						Log.errorHandler("", e);
					}
		}
		catch(Exception f)
		{
			Log.errorHandler("", f);			
			
		}		
						
	}
	
	/**
	 * 
	 * Support for Verify Alert Permissions Accordion of User (Customer) Page
	 * 
	 */
	public void verifyAlertPerm()
	{
		try
		{
					navToSetupUserPage();		
					//* open the Alert Permissions Accordion
					try
					{		
					
							Log.startTestCase("TestCase ID:23.22 -"+" TestCase Description:Alert permissions");
							SetupUser.lnkAlertPermissions().click();
		
							Log.altVerifyFatal(true,SetupUser.btnSaveAlertPermissions().waitForExistence(Log.giAutomationLongTO),"Button 'Save Alert Permissions' exists on page");
						
							Log.altVerify(true,SetupUser.chkAllAlertPerm().isVisible(),"Alert Permissions checkbox 'All' exists on page");
							try
							{
							
							//* By default user checked should be selected and when selected it should be unselected
								
								
								Log.startTestCase("TestCase ID:23.24 -"+" TestCase Description:Alert permissions");
								boolean bChecked = SetupUser.chkAllAlertPerm().ischecked();
								SetupUser.chkAllAlertPerm().click();
								Log.altVerifyFatal(true, SetupUser.chkAllAlertPerm().ischecked(), "Alert permissions check-box 'All' is checked");
																
								//* button click below is to cancel the changes and reload the 'SetupUser' page
								SetupUser.btnCancelAlertPerm().click();
								
								Log.altVerify(!bChecked, !SetupUser.chkAllAlertPerm().ischecked(), "Status of Alert permissions check-box 'All' is unchecked");				
							}
							catch (Exception e)
							{
								Log.errorHandler("", e);
							}
							finally
							{
								if(SetupUser.chkAllAlertPerm().ischecked())
									SetupUser.chkAllAlertPerm().click();
							}
							try
							{
									
							// Verify that on clicking Help Button respective user manual page is displaying
							Log.startTestCase("TestCase ID:23.25 -"+" TestCase Description:Alert permissions");
							SetupUser.btnHelpAlertPerm().click();
									
							Browser.waitForPopUp(SetupUser.sHelpPopupName, String.valueOf(Log.giAutomationLongTO*1000));
							Browser.selectWindow(SetupUser.sHelpPopupName);
							Browser.close();
							}
							catch(Exception e)
							{
								Log.errorHandler("", e);
							}
							finally
							{
								Browser.selectWindow("null");
							}
							//Further to ensure check-box functionality, check All alert permissions and save
							Log.startTestCase("TestCase ID:23.23 -"+" TestCase Description:Alert permissions");
							// Relies on the finally block above having left "All" unchecked, so
							// this click turns it on.
							SetupUser.chkAllAlertPerm().click();
							
							//* Verify that on clicking the Save button mapping is saved and appropriate message is displayed
							SetupUser.btnSaveAlertPermissions().click();
							Browser.waitForReady(Log.giAutomationLongTO);
							
							Browser.selectFrame(AdministrationUI.sMainFrame);
							Log.altVerify(true,Browser.textExists("User \""+sUserID.toUpperCase()+"\" of Organization \""+ sCustID.toUpperCase()+"\" has been successfully edited"),"User \""+sUserID.toUpperCase()+"\" of Organization \""+ sCustID.toUpperCase()+"\" has been successfully edited exists on page");
							Browser.selectFrame(AdministrationUI.sTopFrame);			
					
							
					}
					catch (Exception e)
					{
						Log.errorHandler("", e);
					}
								
		}
		catch(Exception f)
		{
			Log.errorHandler("", f);			
			
		}
	
	}

	/**
	 * 
	 * Support for Verify ACH Permissions Accordion of User (Customer) Page
	 * 
	 */
	public void verifyACHPerm()
	{
		try
		{
				
							navToSetupUserPage();
					
							SetupUser.lnkACHPermissions().click();
							
							Log.altVerifyFatal(true,SetupUser.btnSaveACHPermissions().waitForExistence(Log.giAutomationLongTO),"Button 'Save ACH Permissions' exists on page");	
									try 
									{
									
									Log.startTestCase("TestCase ID:23.31 -"+" TestCase Description:ACH permissions");
									boolean bChecked = SetupUser.chkSimpleACH().ischecked();
									SetupUser.chkSimpleACH().click();
									Log.altVerifyFatal(true, SetupUser.chkSimpleACH().ischecked(), "Status of 'Simple ACH' check-box under 'ACH Permissions' accordion tab is checked") ;
									SetupUser.btnCancelACHPerm().click();
		
									Log.altVerify(!bChecked, !SetupUser.chkSimpleACH().ischecked(), "Status of 'Simple ACH' check-box under 'ACH Permissions' accordion tab is unchecked");
									}
							
									catch (Exception e)
									{
										Log.errorHandler("", e);
									}
									
									try 
									{
									
									
									Log.startTestCase("TestCase ID:23.30 -"+" TestCase Description:ACH permissions");
									// The click toggles Simple ACH. Unlike the other accordions
									// there is no reset step, so this relies on Cancel above
									// having left the box unchecked.
									SetupUser.chkSimpleACH().click();
									SetupUser.btnSaveACHPermissions().click();
									
									Browser.waitForReady(Log.giAutomationLongTO);

									// The ACH save message is read from its own frame, not the
									// main frame.
									Browser.selectFrame(SetupUser.sPRACHSetupFrame);
									Log.altVerify(true,Browser.textExists("ACH Permissions are saved"),"Text: ACH Permissions are saved exists on page");
									Browser.selectFrame(AdministrationUI.sTopFrame);			
					
								}
								catch (Exception e)
								{
									Log.errorHandler("", e);
								}
			
			}
			catch(Exception f)
			{
				Log.errorHandler("", f);			
				
			}
			
	}

	/**
	 * 
	 * Support for Verify Wire Permissions Accordion of User (Customer) Page
	 * 
	 */
	public void verifyWirePerm() 
	{
		try
		{
			
			navToSetupUserPage();
			
			
							SetupUser.lnkWirePermissions().click();
							
							Log.altVerifyFatal(true,SetupUser.btnSaveWirePermissions().waitForExistence(Log.giAutomationLongTO),"Button 'Save Wire Permissions' exists on page");	
									
									try 
									{
									
									Log.startTestCase("TestCase ID:23.33 -"+" TestCase Description:Wire permissions");
									boolean bChecked = SetupUser.chkWireFunction("Setup Wire Templates").ischecked();
									SetupUser.chkWireFunction("Setup Wire Templates").click();
									Log.altVerifyFatal(true, SetupUser.chkWireFunction("Setup Wire Templates").ischecked(), "Status of 'Setup Wire Templates' check-box under 'Wire Permissions' accordion tab is checked");
		
									SetupUser.btnCancelWirePerm().click();
									Log.altVerify(!bChecked, !SetupUser.chkWireFunction("Setup Wire Templates").ischecked(), "Status of 'Setup Wire Templates' check-box under 'Wire Permissions' accordion tab is unchecked");
									
									}
									catch (Exception e)
									{
										Log.errorHandler("", e);
									}
								
									try 
									{
									
									Log.startTestCase("TestCase ID:23.32 -"+" TestCase Description:Wire permissions");
									// A toggle with no reset step before it, so this relies on
									// Cancel above having left "Setup Wire Templates" unchecked.
									SetupUser.chkWireFunction("Setup Wire Templates").click();
									SetupUser.btnSaveWirePermissions().click();
									
									Browser.waitForReady(Log.giAutomationLongTO);

									// The wire save message is read from its own frame, not the
									// main frame.
									Browser.selectFrame(SetupUser.sPRWireSetupFrame);
									Log.altVerify(true,Browser.textExists("Wire Permissions are saved"),"Text: Wire Permissions are saved exists on page");
									Browser.selectFrame(AdministrationUI.sTopFrame);			
				
								}
								catch (Exception e)
								{
									Log.errorHandler("", e);
								}
			
		}
		catch(Exception f)
		{
			Log.errorHandler("", f);			
			
		}

	}

	/**
	 * 
	 * Support for Verify Pay And Report Permissions Accordion of User (Customer) Page
	 * 
	 */
	public void verifyPayAndRptAccts()
	{
		try
		{
			
				navToSetupUserPage();
							
							//In this page all functions are selected for all accounts at once
							try 
							{			
								Log.startTestCase("TestCase ID:23.34 -"+" TestCase Description:Payments and Reporting Accounts");
								SetupUser.lnkPandRAccounts().click();
								Log.altVerifyFatal(true,SetupUser.btnSavePandRAccounts().waitForExistence(Log.giAutomationLongTO),"Button 'Save Payments and Reporting Accounts' exists on page");
								// Selects every function for every account in one action, so no
								// per-account check-box is touched.
								AdministrationUI.selectPermissions(Arrays.asList("Select all functions for all accounts"));
								
								//the following setting is to accept the javascript alert that comes up to identify the number of services/subservices selected
								Browser.chooseOkOnNextConfirmation();
							
								SetupUser.btnSavePandRAccounts().click();
								Browser.getConfirmation();
									
								Browser.waitForReady(Log.giAutomationLongTO);
								// The accounts save message is read from its own frame, not the
								// main frame.
								Browser.selectFrame(SetupUser.sPRAcctsFrame);
								Log.altVerify(true,Browser.textExists("Payments and Reporting Accounts are saved"),"Text: Payments and Reporting Accounts are saved exists on page");
								Browser.selectFrame(AdministrationUI.sTopFrame);			
				
								}
								catch (Exception e)
								{
									Log.errorHandler("", e);
								}
			
		}
		catch(Exception f)
		{
			Log.errorHandler("", f);			
			
		}

	}

	/**
	 * 
	 * Support for Verify Check Services Accounts Accordion of User (Customer) Page
	 * 
	 */
	public void verifyCSAccounts()
	{
		try
		{
									navToSetupUserPage();
					
									//* open the Check Services Account Assignment Accordion
									try 
									{ 
									Log.startTestCase("TestCase ID:23.35 -"+" TestCase Description:Check Services Account Assignment");
									// No check-box is changed here; the current assignment is
									// saved as shown.
									SetupUser.lnkCSAccounts().click();
								
									Log.altVerifyFatal(true,SetupUser.btnSaveCSAccounts().waitForExistence(Log.giAutomationLongTO),"Button 'Save Check Services Accounts' exists on page");	
								
									//the following setting is to accept the javascript alert that comes up to identify the services/subservices selected
									Browser.chooseOkOnNextConfirmation();
									SetupUser.btnSaveCSAccounts().click();
									Browser.getConfirmation();
			
																			
									Browser.waitForReady(Log.giAutomationLongTO);
									// Read from the check services frame, then the top frame is
									// reselected for the caller.
									Browser.selectFrame(SetupUser.sCSAcctFrame);
									Log.altVerify(true,Browser.textExists("Account successfully edited for"),"Text: 'Account successfully edited for' exists on page");
									Browser.selectFrame(AdministrationUI.sTopFrame);			
					
									}
									catch (Exception e)
									{
									Log.errorHandler("", e);
									}
			
		}
		catch(Exception f)
		{
			Log.errorHandler("", f);			
			
		}

	}
	
	/**
	 * Note;Supporting Method for User (Customer) Page Navigation and also used for verification purpose 
	 * 
	 * @throws Exception
	 */
	public void navToSetupUserPage() throws Exception 
	{
		//* Navigate to User(Customer) page
		Ent_User_ManageUsers_SearchUser.open();	
		//* Search for a User
		Ent_User_ManageUsers_SearchUser.tfOrganizationId().setText(sCustID);
		// The upper-case user ID goes into the search, and lnkUser below finds the link by the
		// same value.
		Ent_User_ManageUsers_SearchUser.tfUserId().setText(sUserID);

		Ent_User_ManageUsers_SearchUser.btnSearchUser().click();
		Browser.waitForReady();	

		//* Click User ID for which u want to edit the permission
		Ent_User_ManageUsers_SearchUser.lnkUser(sUserID).click();
		Browser.waitForReady();

		//* Verify that the SETUP USER Page is displayed.
		Browser.selectFrame(AdministrationUI.sMainFrame);					
		Log.altVerify(true,Browser.textExists(SetupUser.sPageHeader),"PageHeader: '"+SetupUser.sPageHeader+"' exists on page");;
		Log.altVerify(true,Browser.textExists(sUserID.toUpperCase()),"Text User ID: "+sUserID.toUpperCase()+" exists on page");
		Browser.selectFrame(AdministrationUI.sTopFrame);					
	}
	
	/**
	 * 
	 * To add customer on CS-EB System. 
	 * 
	 * Creates a random string based on Date and Time
	 * 
	 * @return String - Name of the organization added
	 * 
	 * @throws Exception
	 */
	public String addCustomer() throws Exception
	{
		Ent_Customer_Add_AddCustomer.open();
		
		//* Generate Random String based on Date Time
		String sCustName="cust"+DateTime.genDateBasedRandVal();

		//* Set the Organization Name
		Ent_Customer_Add_AddCustomer.tfCustomerName().setText(sCustName);

		//* Set the Organization ID
		Ent_Customer_Add_AddCustomer.tfCustomerId().setText(sCustName);
				
		AdministrationUI.btnSubmit().click();
		
		Browser.waitForReady();
		//* Verify that customer created with "Customer sXXX successfully added."
		Browser.selectFrame(AdministrationUI.sMainFrame);					
		Log.altVerify(true,Browser.textExists("Customer "+sCustName+" successfully added"),"Text: Customer "+sCustName+" successfully added exists on page");
		Browser.selectFrame(AdministrationUI.sTopFrame);			

		
		return sCustName;		
		
	}
	
	/**
	 * This function is used to create a organization with user under a customer
	 * 
	 * Takes the customer name as parameter and Creates a random string based on Date and Time
	 * 
	 * @param sCustID
	 * @return String - User ID created
	 * 
	 * @throws Exception
	 */
	
	public String createUser(String sCustID) throws Exception
	{
		//User ID is "user" followed by a date based random value
		String sCustUser = "user"+DateTime.genDateBasedRandVal();
		// Fixed values; only the user ID needs to be unique on each run.
		String sFirstName = "fname";
		String sLastName = "lname";
		// Password and Confirm Password are identical so the form accepts them as a matching pair.
		String sPwd = "testing123";
		String sConfPwd = "testing123";
		
		Ent_User_ManageUsers_SearchUser.open();
		
		Map<String, String> hmCustUserDtls = new HashMap<String, String>();

		// The keys match form field labels, and the Organization ID ties the new user to the
		// customer created earlier.
		hmCustUserDtls.put("Organization ID", sCustID);

		hmCustUserDtls.put("User ID", sCustUser);

		hmCustUserDtls.put("First Name", sFirstName);

		hmCustUserDtls.put("Last Name", sLastName);

		hmCustUserDtls.put("Password", sPwd);
		
		hmCustUserDtls.put("Confirm Password", sConfPwd);
		
		SetupUser.createNewCustomerUser(hmCustUserDtls, new ArrayList<String>());
				
		return sCustUser;
		
	}
	
	
	@After
	public void tearDown() throws Exception
	{
		// EBSetup is shut down before the logger so anything it logs on the way out is still
		// written.
		EBSetup.terminate();
		Log.terminate();
	}
	
	
	


}
