/*
 * A JUnit test runs three command-line report utilities (history, packaged billing and transfers
 * FI) on a Windows or Unix server. setUp sets the Log script fields, loads EB properties and
 * starts a browser. The test then reads spreadsheet rows into maps and calls the three report
 * methods in turn. Each report method sets shared string fields, builds a map keyed by placeholder
 * tokens, passes a platform template, an output script name and that map to
 * BatchExecution.replaceFileSettings, copies the script to the server and runs the utility
 * described by a BatchDetails map. The report methods read hmCustDetails, and the history report
 * also reads hmAcctDetails, so those must be loaded first.
 */
package eb.scripts.e2e.cs.common;

import core.libs.Browser;
import core.libs.DateTime;
import core.libs.Excel;
import core.libs.Log;
import core.libs.Platform;

import eb.applibs.e2e.common.EBSetup;
import eb.applibs.e2e.cs.common.CustomerUI;
import eb.applibs.e2e.cs.utility.BatchDetails;
import eb.applibs.e2e.cs.utility.BatchExecution;

import java.util.HashMap;
import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

public class TestCommandLine_Reports 
{
	
	/**
	 * Workbook name used for all three Excel reads. The sheet-name fields below pick the sheet
	 * within it.
	 */
	private String sTESTDATA_FILENAME = "EB_E2E_CS_EB_Testdata";
	private String sTESTDATA_FIUSERLOGIN_SHEETNAME = "FI User Login";
	private String sTESTDATA_CUSTOMERLOGIN_SHEETNAME = "Customer Login";
	private String sTESTDATA_ACCOUNT_SHEETNAME = "Account";

	/**
	 * Row maps filled by testVerifyCommands. The report methods look values up by keys such as
	 * "Organization ID" and "Bank ID".
	 */
	Map<String,String> hmFIDetails;	
	Map<String,String> hmCustDetails;
	Map<String,String> hmAcctDetails; 
	/**
	 * Rebuilt by each report method, so it holds only the placeholders of the report currently
	 * being run.
	 */
	Map<String, String> hmCMDDetails;
	
	/**
	 * These instance fields are shared by the report methods. Each method overwrites only the
	 * fields it uses, so other fields keep whatever an earlier method assigned.
	 */
	String sUTILITY_NAME="", sVIRTUAL_DIRECTORY="", sNOOFDAYS="", sBEGIN_DATE="", sEND_DATE="", sSORTORDER="", sFI_ID="", sCUSTOMER_ID="", sUSER_ID = "", sGENERATEHEADER = "", sEXPORTFILETYPE = "", sSERVICE = "", 
			sREPORTTYPE = "", sABA = "", sAccount = "", sAccount_Type = "", sPROVIDER = "", sEVENT_TYPE = "";
	String 	sOUTPUT_FORMAT = "", sREPORT_OPTION = "", sGENERATE_HEADER = "", sCUSTOMER_TYPE = "";
	
	String sREPORT_DATE = "", sFI_SHORT_NAME = "", sUSER_IDENT = "", sCUSTOMER = "", sREPORT_FORMAT = "";
	
					
	
	@Before
	public void setUp() throws Exception 
	{
		Log.gsScriptName = getClass().getName().toString(); 
		Log.gsScriptDescription = "Verify the History report, Packaged Billing Report  & TransfersReport commands";																		
		Log.gsScriptAuthor = "Test Author";
 		// Turns the class name's dots into backslashes and appends the result to the project path,
 		// so eb.scripts.e2e becomes eb\scripts\e2e under it.
 		Log.gsScriptTestArea = Platform.getCurrentProjectPath()+Log.gsScriptName.replace(".", "\\");	
 		Log.initialize();
 		EBSetup.loadEBProperties();
 		Log.logBanner("Verify the History report, Packaged Billing Report  & TransfersReport commands");
 		Browser.start();
	}
	
	
	@Test
	public void testVerifyCommands()
	{
		try
		{	
			hmFIDetails = Excel.getXlsRowDataAsMap(sTESTDATA_FILENAME,sTESTDATA_FIUSERLOGIN_SHEETNAME, "1");
			// The customer row is "3" and the account row is "4". A report method that reads a map
			// still null here throws inside its own try and only logs the error.
			hmCustDetails = Excel.getXlsRowDataAsMap(sTESTDATA_FILENAME, sTESTDATA_CUSTOMERLOGIN_SHEETNAME, "3");
			hmAcctDetails = Excel.getXlsRowDataAsMap(sTESTDATA_FILENAME, sTESTDATA_ACCOUNT_SHEETNAME, "4");
			
			// History reports
			verifyHistoryReport();
			
			// Billing reports
			verifyPackageBillingReport();
			
			// Transfers Reports
			verifyTransfersFiReport();
			
		}
		catch(Exception e)
		{
			// Only the exception message is logged; the stack trace is not passed on.
			Log.errorHandler("An exception occurred in testVerifyCommands() Exception is " + e.getMessage());
		}
	}
	
	
	/*************************************************************************
	 * Method Name 	:	verifyHistoryReport
	 * 
	 * Description	:	Verify the  History Reports
	 * Input		: 
	 * Return Value	:
	*************************************************************************/
	
	public void verifyHistoryReport()
	{
		try
		{
			Log.startTestCase(" Test case ID - 2.3 - Test Case description: - Command Line Processes -> history report");
			
			// The utility name is a quote, a space and a quote, so the placeholder is replaced by
			// a quoted blank.
			sUTILITY_NAME = "\" \"";
			
			// The comparison ignores case, and any other value, including null, selects the Unix
			// paths.
			if("Windows".equalsIgnoreCase(BatchDetails.stEnvironment))
			{
				// sPodEnv is appended straight after "ebsuite", so a value of "2" gives
				// D:\apps\ebsuite2\scripts\...
				sVIRTUAL_DIRECTORY = "D:\\apps\\ebsuite"+BatchDetails.sPodEnv+"\\scripts\\framework\\nt_x86\\was\\historyreport";
			}
			else
			{
				sVIRTUAL_DIRECTORY = "/apps/ebsuite"+BatchDetails.sPodEnv+"/scripts/framework/unix/was/historyreport";
			}
			
			sNOOFDAYS = "\"\"";
			// Today's date in MM/dd/yyyy is passed with -15 and two zeros to
			// DateTime.datePlusBusinessDay. The result is reformatted to yyyyMMdd to match
			// sEND_DATE.
			sBEGIN_DATE = DateTime.formatDateString(DateTime.datePlusBusinessDay(-15, 0, 0, DateTime.getCurrentDate("MM/dd/yyyy")),"MM/dd/yyyy", "yyyyMMdd");
			sEND_DATE = DateTime.getCurrentDate("yyyyMMdd");
			sSORTORDER = "2";
			// For the history report the FI id is trimmed and upper-cased. The billing report only
			// trims it.
			sFI_ID = EBSetup.sOrganization_Id.trim().toUpperCase();
			sCUSTOMER_ID = hmCustDetails.get("Organization ID").trim().toUpperCase();
			sUSER_ID = "all";
			sGENERATEHEADER = "y";
			sEXPORTFILETYPE = "c";
			sSERVICE = "CheckServices.Check.StopPayments";
			sREPORTTYPE = "th";
			sEVENT_TYPE = "t";
			// ABA routing number is the last 9 characters of the bank id
			sABA = hmAcctDetails.get("Bank ID").substring(hmAcctDetails.get("Bank ID").length() - 9, hmAcctDetails.get("Bank ID").length());

			sAccount = "all";
			sAccount_Type = "ALL";
			sPROVIDER = BatchDetails.sProvider;
						
			// Each inner pair is a placeholder token and the value that replaces it in the
			// template.
			hmCMDDetails = CustomerUI.asMap(new String[][] { 
					{"UTILITYNAMETOBEREPLACED", sUTILITY_NAME},
					{"VIRTUALDIRTOBEREPLACED", sVIRTUAL_DIRECTORY},
					{"BEGINDATETOBEREPLACED", sBEGIN_DATE},
					{"ENDDATETOBEREPLACED", sEND_DATE},
					{"SORTORDERTOBEREPLACED", sSORTORDER},
					{"FIIDTOBEREPLACED", sFI_ID},
					{"CUSTOMERIDTOBEREPLACED", sCUSTOMER_ID},
					{"GENHEADERTOBEREPLACED", sGENERATEHEADER},
					{"EXPORTFILETYPETOBEREPLACED", sEXPORTFILETYPE},
					{"SERVICETOBEREPLACED", sSERVICE},
					{"REPORTTYPETOBEREPLACED", sREPORTTYPE},
					{"EVENTTYPETOBEREPLACED", sEVENT_TYPE},
					{"ABATOBEREPLACED", sABA},
					{"ACCOUNTTOBEREPLACED", sAccount},
					{"ACCOUNTTYPETOBEREPLACED", sAccount_Type},
					{"PROVIDERTOBEREPLACED", sPROVIDER},
					});
			
			
			// The template and the script extension (.bat or .sh) follow the same environment test
			// as the directory. The script is copied to the parent of the historyreport directory.
			if ("Windows".equalsIgnoreCase(BatchDetails.stEnvironment))
			{
					BatchExecution.replaceFileSettings("historysettings_windows_template.txt", "historysettings.bat", hmCMDDetails);
					BatchExecution.copyFileFromLocalToRemoteDir_AnyPlatform("historysettings.bat", "D:\\apps\\ebsuite"+BatchDetails.sPodEnv+"\\scripts\\framework\\nt_x86\\was");
			}
			else
			{
					BatchExecution.replaceFileSettings("historysettings_linux_template.txt", "historysettings.sh", hmCMDDetails);
					BatchExecution.copyFileFromLocalToRemoteDir_AnyPlatform("historysettings.sh", "/apps/ebsuite"+BatchDetails.sPodEnv+"/scripts/framework/unix/was");
			}
			// The cast throws ClassCastException if hmHistoryRpt is some other Map type. The catch
			// below logs it.
			BatchExecution.runUtility((HashMap<String, String>) BatchDetails.hmHistoryRpt);
			
			
		}
		catch(Exception e)
		{
			Log.errorHandler("An exception occurred in verifyHistoryReport() Exception is " + e.getMessage());
		}
	}

	
	/*************************************************************************
	 * Method Name 	:	verifyPackageBillingReport
	 * 
	 * Description	:	Generate the Billing Report
	 * Input		: 
	 * Return Value	:
	*************************************************************************/
	
	public void verifyPackageBillingReport()
	{
		try
		{
			Log.startTestCase(" Test case ID - 2.4 - Test Case description: - Command Line Processes -> Packaged Billing Report ");
			
			// Unlike the history report, this passes a named utility, and its placeholder map has
			// no sort order, service, account or event entries.
			sUTILITY_NAME = "PackageBilling_Utility";
			
			if("Windows".equalsIgnoreCase(BatchDetails.stEnvironment))
			{
				sVIRTUAL_DIRECTORY = "D:\\apps\\ebsuite"+BatchDetails.sPodEnv+"\\scripts\\framework\\nt_x86\\was\\billing";
			}
			else
			{
				sVIRTUAL_DIRECTORY = "/apps/ebsuite"+BatchDetails.sPodEnv+"/scripts/framework/unix/was/billing";
			}
			
			
			sBEGIN_DATE = DateTime.formatDateString(DateTime.datePlusBusinessDay(-15, 0, 0, DateTime.getCurrentDate("MM/dd/yyyy")),"MM/dd/yyyy", "yyyyMMdd");
			sEND_DATE = DateTime.getCurrentDate("yyyyMMdd");
			
			// The FI id is not upper-cased here, so it keeps the case stored in EBSetup.
			sFI_ID = EBSetup.sOrganization_Id.trim();
			sCUSTOMER_ID = hmCustDetails.get("Organization ID").trim().toUpperCase();
			sOUTPUT_FORMAT = "p";
			sREPORT_OPTION = "RE";
			// For billing the provider is upper-cased and trimmed. The history and transfers
			// reports pass BatchDetails.sProvider unchanged.
			sPROVIDER = BatchDetails.sProvider.toUpperCase().trim();
			sGENERATE_HEADER = "y";
			sCUSTOMER_TYPE = "1";
						
			
			hmCMDDetails = CustomerUI.asMap(new String[][] { 
					{"UTILITYNAMETOBEREPLACED", sUTILITY_NAME},
					{"VIRTUALDIRTOBEREPLACED", sVIRTUAL_DIRECTORY},
					{"BEGINDATETOBEREPLACED", sBEGIN_DATE},
					{"ENDDATETOBEREPLACED", sEND_DATE},
					{"FIIDTOBEREPLACED", sFI_ID},
					{"CUSTOMERIDTOBEREPLACED", sCUSTOMER_ID}, 
					{"OUTPUTFORMATTOBEREPLACED", sOUTPUT_FORMAT},
					{"REPORTOPTIONTOBEREPLACED", sREPORT_OPTION},
					{"PROVIDERTOBEREPLACED", sPROVIDER},
					{"GENHEADERTOBEREPLACED", sGENERATE_HEADER},
					{"CUSTOMERTYPETOBEREPLACED", sCUSTOMER_TYPE},
					});
			
			
			if ("Windows".equalsIgnoreCase(BatchDetails.stEnvironment))
			{
					BatchExecution.replaceFileSettings("packagebillingsettings_windows_template.txt", "packagebillingsettings.bat", hmCMDDetails);
					BatchExecution.copyFileFromLocalToRemoteDir_AnyPlatform("packagebillingsettings.bat", "D:\\apps\\ebsuite"+BatchDetails.sPodEnv+"\\scripts\\framework\\nt_x86\\was");
			}
			else
			{
					BatchExecution.replaceFileSettings("packagebillingsettings_linux_template.txt", "packagebillingsettings.sh", hmCMDDetails);
					BatchExecution.copyFileFromLocalToRemoteDir_AnyPlatform("packagebillingsettings.sh", "/apps/ebsuite"+BatchDetails.sPodEnv+"/scripts/framework/unix/was");
			}
			// The billing script is copied to the same was directory as the history script, then
			// run with the hmPackageBillingRpt settings.
			BatchExecution.runUtility((HashMap<String, String>) BatchDetails.hmPackageBillingRpt);
			
		}
		catch(Exception e)
		{
			Log.errorHandler("An exception occurred in verifyPackageBillingReport() Exception is " + e.getMessage());
		}
	}

	
	/*************************************************************************
	 * Method Name 	:	verifyTransfersFiReport
	 * 
	 * Description	:	Generate the Transfers FI Report
	 * Input		: 
	 * Return Value	:
	*************************************************************************/
	
	public void verifyTransfersFiReport()
	{
		try
		{
			Log.startTestCase(" Test case ID - 2.5 - Test Case description: - Command Line Processes -> TransfersFi Report");
			// The transfers report uses the checkservices logs directory rather than the framework
			// directory used by the other two reports.
			if("Windows".equalsIgnoreCase(BatchDetails.stEnvironment))
			{
				sVIRTUAL_DIRECTORY = "D:\\apps\\ebsuite"+BatchDetails.sPodEnv+"\\scripts\\checkservices\\nt_x86\\was\\logs";
			}
			else
			{
				sVIRTUAL_DIRECTORY = "/apps/ebsuite"+BatchDetails.sPodEnv+"/scripts/checkservices/unix/was/logs";
			}
			
			// Only today's date is used, with no begin-to-end range.
			sREPORT_DATE = DateTime.getCurrentDate("yyyyMMdd");
			sFI_SHORT_NAME = EBSetup.sOrganization_Id.trim().toUpperCase();
			// The user ident and customer are empty strings, so their placeholders are replaced
			// with nothing.
			sUSER_IDENT = "";
			sCUSTOMER = "";
			sREPORT_FORMAT = "F";
			sPROVIDER = BatchDetails.sProvider;
						
			
			hmCMDDetails = CustomerUI.asMap(new String[][] { 
					{"VIRTUALDIRTOBEREPLACED", sVIRTUAL_DIRECTORY},
					{"REPORTDATETOBEREPLACED", sREPORT_DATE},
					{"FISHORTNAMETOBEREPLACED", sFI_SHORT_NAME},
					{"USERIDENTTOBEREPLACED", sUSER_IDENT}, 
					{"CUSTOMERTOBEREPLACED", sCUSTOMER},
					{"REPORTFORMATTOBEREPLACED", sREPORT_FORMAT},
					{"PROVIDERTOBEREPLACED", sPROVIDER},										
					});
			
			
			if ("Windows".equalsIgnoreCase(BatchDetails.stEnvironment))
			{
					BatchExecution.replaceFileSettings("transfersfireportsettings_windows_template.txt", "transfersfireportsettings.bat", hmCMDDetails);
					// The script goes to the checkservices was directory, the parent of the logs
					// directory set above.
					BatchExecution.copyFileFromLocalToRemoteDir_AnyPlatform("transfersfireportsettings.bat", "D:\\apps\\ebsuite"+BatchDetails.sPodEnv+"\\scripts\\checkservices\\nt_x86\\was");
			}
			else
			{
					BatchExecution.replaceFileSettings("transfersfireportsettings_linux_template.txt", "transfersfireportsettings.sh", hmCMDDetails);
					BatchExecution.copyFileFromLocalToRemoteDir_AnyPlatform("transfersfireportsettings.sh", "/apps/ebsuite"+BatchDetails.sPodEnv+"/scripts/checkservices/unix/was");
			}
			// Runs the transfers utility with hmTxferFIRpt. The same HashMap cast applies as for
			// the other reports.
			BatchExecution.runUtility((HashMap<String, String>) BatchDetails.hmTxferFIRpt);
			
			
		}
		catch(Exception e)
		{
			Log.errorHandler("An exception occurred in verifyTransfersFiReport() Exception is " + e.getMessage());
		}
	}
	
	
	
	
	@After
	public void tearDown() throws Exception 
	{
		// Closes logging after each test, whether or not the report methods logged errors.
		Log.terminate();
	}
}
