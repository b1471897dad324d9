/*
 * Runs a billing batch utility for a fixed customer organisation and then checks on the customer
 * side whether the ACH validator links are shown. setUp loads eb.properties, starts the browser,
 * reads customer login, new customer login and prefix rows from the workbook and passes the
 * function name, FI prefix, password, customer prefix and setup map to EBSetup.initialize. The
 * test method reads three flags from eb.properties and runs billing then validator only when users
 * and customer users are set up and termination is not requested. The static maps and strings are
 * written in setUp and read by the test methods.
 */
package eb.scripts.e2e.pr.simpleach;

import core.libs.Browser;
import core.libs.Excel;
import core.libs.Log;
import core.libs.Platform;

import eb.applibs.e2e.common.CustomerLogin;
import eb.applibs.e2e.common.CustomerUI;
import eb.applibs.e2e.common.EBSetup;
import eb.applibs.e2e.pr.simpleach.SavedPayments;
import eb.applibs.e2e.utility.BatchDetails;
import eb.applibs.e2e.utility.BatchEnrollments;
import eb.applibs.e2e.utility.BatchExecution;

import java.util.HashMap;
import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

public class E2E_SimpleACH_Billing_Validator_Reports_8 {

      /**
       * Workbook name used for every sheet read in setUp and stored in msCustomerSetupInfo for
       * EBSetup.
       */
      static final String sTESTDATA_FILENAME                                                              = "EB_E2E_SimpleACH_Testdata";

      static final String sTESTDATA_SYSLOGIN_SHEETNAME                                                        = "System Login";

      static final String sTESTDATA_CUSTLOGIN_SHEETNAME                                                       = "Customer Login";

      static final String sTESTDATA_NEWCUSTLOGIN_SHEETNAME                                                    = "New Customer Login";

      static final String sTESTDATA_ADDCOM_SHEETNAME                                                          = "AddCompany";

      static final String sTESTDATA_ADDCUST_SHEETNAME                                                         = "AddCustomer";

      static final String sTESTDATA_ADDCUSTUSR_SHEETNAME                                                      = "AddCustomerUser";

      static final String sTESTDATA_PAYDETAILS_SHEETNAME                                                      = "Payment Details";

      static final String sTESTDATA_PAYEEDETAILS_SHEETNAME                                                    = "Payee Details";

      static final String sTESTDATA_PREFIX_SHEETNAME                                                          = "BE_Prefix";

     

      /**
       * Function name passed first to EBSetup.initialize.
       */
      private static String sFunction                                                                                     = "SACH";

      private static String sFIUserPrefix                                                                                 = "";

      private static String sPassword                                                                                     = "";

      private static String sCustID                                                                                       = "";

      private static String sCustUserPrfx                                                                           = "";

      /**
       * The three flags are not set in setUp; the test method reads them from eb.properties before
       * choosing what to run.
       */
      private static boolean bTerminateTest                                                                         = false;

      private static boolean bUsersSetup                                                                           = false;

      private static boolean bCustUsersSetup                                                                         = false;

      /**
       * The initial empty map is replaced in setUp by row 1 of the New Customer Login sheet, which
       * validator then passes to CustomerLogin.login.
       */
      static Map<String, String> hmSecurityLoginInfo                                                   = new HashMap<String, String>();

      /**
       * Static and never cleared, but setUp writes the same two keys each time, so a repeated
       * setUp overwrites rather than adds entries.
       */
      static Map<String, String> msCustomerSetupInfo          = new HashMap<String, String>();

      static Map<String, String> hmCustData                                        = null;

     

     

      @Before

      public void setUp() throws Exception {

           

            Log.gsScriptName                                        = this.getClass().getName().toString();

            Log.gsScriptDescription                                             = "Setup FI,FI User,Customer with ACH and Quick Payments services and verify payments settings";

            Log.gsScriptAuthor                                                              = "Casey Brooks";

            Log.gsScriptTestArea                                                    = Platform.getCurrentProjectPath()

                                                                                    + Log.gsScriptName.replace(".", "\\");

            Log.initialize();

           

            //Read data and login details from eb.properties

            EBSetup.loadEBProperties();

            Log.logBanner("SimpleACH Billing and Validaotr");

            Browser.start();

          

          

            // Fixed customer organisation ID, stored as the CUSTORG_ID test property and used
            // below to override the Organization ID read from Excel.
            sCustID                             = "AUTO_SACHORG";   

           

            EBSetup.setTestProp("CUSTORG_ID",sCustID);

         

            // Its Organization ID, replaced on the next line by sCustID, is what billing passes to
            // the batch utility.
            hmCustData                                      = Excel.getXlsRowDataAsMap(sTESTDATA_FILENAME, sTESTDATA_CUSTLOGIN_SHEETNAME, "1");

            hmCustData.put("Organization ID",sCustID);

            hmSecurityLoginInfo                         = Excel.getXlsRowDataAsMap(sTESTDATA_FILENAME, sTESTDATA_NEWCUSTLOGIN_SHEETNAME, "1");

            // The password is the element at index 2 of row 1 of the prefix sheet; it is used both
            // for EBSetup.initialize and for the customer login.
            sPassword                                      =  Excel.getXlsRowData(sTESTDATA_FILENAME, sTESTDATA_PREFIX_SHEETNAME, "1").get(2);

           sFIUserPrefix                                                      = "AUTO_FI_TEST";

           // The customer user prefix is the element at index 1 of row 3 of the prefix sheet,
           // converted to upper case.
           sCustUserPrfx                                                   = Excel.getXlsRowData(sTESTDATA_FILENAME, sTESTDATA_PREFIX_SHEETNAME, "3").get(1).toUpperCase();

            msCustomerSetupInfo.put(BatchEnrollments.sDataFile_Key, sTESTDATA_FILENAME);

            msCustomerSetupInfo.put(BatchEnrollments.sCompanyTab_Key, sTESTDATA_ADDCOM_SHEETNAME);

           

           

           

            // Called last because it takes every value read above as an argument.
            EBSetup.initialize(sFunction, sFIUserPrefix, sPassword, sCustUserPrfx, msCustomerSetupInfo);

           

      }

     

      @Test

      public void testSimpleACHBillingValidatorReports() {

           

            try{

                 

                 // Boolean.valueOf yields true only for the text "true" in any case; a missing
                 // property or any other text gives false.
                 bTerminateTest                 = Boolean.valueOf(Log.getPropertyFromFile(EBSetup.TERMINATE_KEY, EBSetup.gsEBPropFile));

                  bUsersSetup                  = Boolean.valueOf(Log.getPropertyFromFile(EBSetup.SETUPUSERS_KEY, EBSetup.gsEBPropFile));

                  bCustUsersSetup =     Boolean.valueOf(Log.getPropertyFromFile(EBSetup.SETUPCUSTUSERS_KEY, EBSetup.gsEBPropFile));

                 

                  // With terminate false, users true and customer users true, billing and
                  // validator run; if users is false the users message is logged whatever
                  // terminate is, so terminate true with users false gives the users message, and
                  // the terminate message only appears when users is true.
                  if(!bTerminateTest && bUsersSetup){

                         if(bCustUsersSetup){

                              billing();

                               validator();

                         }else{

                              Log.errorHandler("Terminating the test execution because bCustUsersSetup property in eb.properties file is set to FALSE. Review EBSetup.setCustDataForTest().");

                         }//if(bCustUsersSetup)

                        

                  }else if(!bUsersSetup){

                        

                         Log.errorHandler("Terminating the test execution because bUsersSetup property in eb.properties file is set to FALSE. Review EBSetup.setFIUsersForTest().");

                 

                 }else if(bTerminateTest){

                        

                         Log.errorHandler("Terminating the test execution because bTerminateTest property in eb.properties file is set to TRUE. Review EBSetup.setPRFunctionalityEnv().");

                 

                 }//if(!bTerminateTest && bUsersSetup)

                  

            }catch(Exception e){

                  Log.errorHandler("Error occurred in testSimpleACHBillingValidatorReports()",e);

            }          

      }

      

      public void billing(){

           

            Log.startTestCase("Test Case ID-26.0.1 : Test Case description: - Billing");

           

            try{         

                  // The batch is set up for the FI user ID stored in eb.properties and for the
                  // organisation in hmCustData, which setUp set to AUTO_SACHORG.
                  BatchExecution.specifyBatchDetails(Log.getPropertyFromFile("FIUSER_ID", EBSetup.gsEBPropFile),

                              hmCustData.get("Organization ID"));

                  BatchExecution.runUtility((HashMap<String, String>) BatchDetails.hmPhgenerateBilling);

            }catch (Exception e){

                  // Billing catches its own exceptions, so a billing failure is logged and
                  // validator still runs after it.
                  Log.errorHandler(e.getMessage());      

            } 

      }

      public void validator(){

           

            try{

                 

                  Log.startTestCase("Test Case ID-28.0.1 : Test Case description: - Auto generate and manual release with approvals");

                  // The customer side is reached through the customer URL and logged into with the
                  // prefix sheet password and the new customer login map.
                  Browser.loadURL(EBSetup.stCustomerURL);

                 CustomerLogin.login(sPassword, hmSecurityLoginInfo);

            

              SavedPayments.open();

              SavedPayments.exists();

               // Only when both the validator link and the validator list link are missing is the
               // user reported as lacking full ACH permissions; if either one is shown, the else
               // branch reports full permissions.
               if (!SavedPayments.lnkACHValidator().exists()&&

                       !SavedPayments.lnkValidatorList().exists()){

               Log.logScriptInfo("User does not have Full ACH permissions");

               }

              

               else{

              

               Log.logScriptInfo("User has Full ACH Permissions");

               }

                  }catch (Exception e){

                  Log.errorHandler("An exception occured in verifying the validator functionality: "+e.getMessage()); 

            }finally{

                 // Logout runs whether or not the login and checks above succeeded.
                 CustomerUI.logoutFromCustomerSide();

            }

           

      } 

     

      @After

      public void tearDown() throws Exception {

           

            // EBSetup is terminated before the log is closed, as in the other scripts.
            EBSetup.terminate();

            Log.terminate();

      }

}
