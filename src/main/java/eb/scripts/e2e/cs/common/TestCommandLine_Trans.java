/*
 * Runs three command-line batch utilities on a remote server, in order: event generation,
 * transaction generation, then end-of-day transfer processing. Each step fills placeholder tokens
 * in a local settings-script template and an XML template, copies both results to a remote
 * directory, and runs the utility with a parameter map from BatchDetails. Paths and file
 * extensions branch on whether BatchDetails.stEnvironment equals "Windows" ignoring case; any
 * other value takes the Unix paths. The steps share the instance fields below, each overwriting
 * what the one before it set. Exceptions inside a step are caught in that step and passed to
 * Log.errorHandler.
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

public class TestCommandLine_Trans{
	/**
	 * Workbook and sheet names passed to Excel.getXlsRowDataAsMap in testVerifyCommands.
	 */
	private  String sTESTDATA_FILENAME = "EB_E2E_CS_EB_Testdata";
	private  String sTESTDATA_FIUSERLOGIN_SHEETNAME = "FI User Login";
	private  String sTESTDATA_CUSTOMERLOGIN_SHEETNAME = "Customer Login";
	Map<String, String> hmFIDetails;
	Map<String, String> hmCustDetails;
	/**
	 * Rebuilt twice per step: first with the tokens for the settings script, then with the tokens
	 * for the XML file, so each replaceFileSettings call sees only the map built just before it.
	 */
	Map<String, String> hmCMDDetails;
	/**
	 * Empty until a step runs; each step assigns the values its own templates need before building
	 * the token maps.
	 */
	String sINPUT_XML = "";
	String sUTILITY_LOGFILE = "";
	String sSCHEMA_LOCATION = "";
	String sPROVIDER = "";
	String sLOG_DIR = "";
	String sLOG_NAME = "";
	String sFI_ID = "";
	String sSERVICE1_NAME = "";
	String sSERVICE2_NAME = "";
	String sPROCESS_WAIT_TIME = "";
	String sEFFECTIVE_DATE = "";
	
	/**
	 * The Log fields must be assigned before Log.initialize. gsScriptTestArea appends the class
	 * name with dots turned into backslashes, so eb.scripts.e2e.cs.common.TestCommandLine_Trans
	 * becomes eb\scripts\e2e\cs\common\TestCommandLine_Trans after the project path.
	 */
	@Before
	public void setUp() throws Exception {

		// Mandatory pre-initialization for script and test suite
		Log.gsScriptName = this.getClass().getName().toString();
		Log.gsScriptDescription = "Verify the commands like event generator, transaction generator and process transfers eod";
		Log.gsScriptAuthor = "Jordan Smith";
		Log.gsScriptTestArea = Platform.getCurrentProjectPath()
				+ Log.gsScriptName.replace(".", "\\");
		Log.initialize();
		EBSetup.loadEBProperties();
		Log.logBanner("Verify the commands like event generator, transaction generator and process transfers eod");
		Browser.start();

	}

	/**
	 * Loads row "1" of both login sheets, then runs the three utility steps in sequence; an
	 * exception escaping any of them is reported through Log.errorHandler here.
	 */
	@Test
	public void testVerifyCommands() {
		try {
								
			hmFIDetails = Excel.getXlsRowDataAsMap(sTESTDATA_FILENAME, sTESTDATA_FIUSERLOGIN_SHEETNAME,"1");
			hmCustDetails = Excel.getXlsRowDataAsMap(sTESTDATA_FILENAME,sTESTDATA_CUSTOMERLOGIN_SHEETNAME, "1");
			
			// The order is kept as written: events first, then transactions, then end-of-day
			// processing of transfers.
			verifyEventGenerator();
			verifyTransactionGenerator();
			verifyProcessTransfersEOD();
			
			
		} catch (Exception e) {
			Log.errorHandler("An exception occurred in testVerifyCommands() Exception is "
					+ e.getMessage());
		}
	}
	
	
	
	/**
	 * Prepares and runs the event generator from the checkservices script directory, the only step
	 * that upper-cases the provider and FI id.
	 */
	public void verifyEventGenerator(){

		try{
			
			Log.startTestCase(" Test case ID - 2.19 - Test Case description: - EventGen");
			
			// Set eventgen.xml input details
			
			if ("Windows".equalsIgnoreCase(BatchDetails.stEnvironment)) {
				
				// With sPodEnv "2", the input XML resolves to
				// D:\apps\ebsuite2\scripts\checkservices\nt_x86\was\eventgen.xml; every path here
				// embeds sPodEnv the same way.
				sSCHEMA_LOCATION = "http://www.vendor.example/wcmsuite/eventgeneration/apps/ebsuite" + BatchDetails.sPodEnv + "/scripts/checkservices/nt_x86/was/eventgen.xsd";
				
				sINPUT_XML = "D:\\apps\\ebsuite" + BatchDetails.sPodEnv + "\\scripts\\checkservices\\nt_x86\\was\\eventgen.xml";
				
				sUTILITY_LOGFILE = "D:\\apps\\ebsuite" + BatchDetails.sPodEnv + "\\scripts\\checkservices\\nt_x86\\was\\logs\\utilitylogfile.txt";
				
				sLOG_DIR= "D:\\apps\\ebsuite" + BatchDetails.sPodEnv + "\\scripts\\checkservices\\nt_x86\\was\\logs";
			
			}
			else{
				
				sSCHEMA_LOCATION =  "http://www.vendor.example/wcmsuite/eventgeneration/apps/ebsuite" + BatchDetails.sPodEnv + "/scripts/checkservices/unix/was/eventgen.xsd";
				
				sINPUT_XML =  "/apps/ebsuite" + BatchDetails.sPodEnv + "/scripts/checkservices/unix/was/eventgen.xml";
				
				sUTILITY_LOGFILE = "/apps/ebsuite" + BatchDetails.sPodEnv + "/scripts/checkservices/unix/was/logs/utilitylogfile.txt";
				
				sLOG_DIR = "/apps/ebsuite" + BatchDetails.sPodEnv + "/scripts/checkservices/unix/was/logs";
			
				
			}
			
			// Upper-cased only in this step. A provider of "abc" gives the log name
			// "provABCeventgen.txt".
			sPROVIDER = BatchDetails.sProvider.toUpperCase();
			
			sLOG_NAME = "prov" + sPROVIDER + "eventgen.txt";
			
			// Trimmed and upper-cased here; the other two steps only trim.
			sFI_ID =  EBSetup.sOrganization_Id.toUpperCase().trim();
			
			sSERVICE1_NAME = "Transfer Services.Transfers.Account Transfer";
			
			sSERVICE2_NAME = "Transfer Services.Transfers.Loan Transfer";
			
			// Tokens for the settings script: where the input XML and the utility log file will
			// sit on the remote host.
			hmCMDDetails = CustomerUI.asMap(new String[][] {
					{ "INPUTXMLTOBEREPLACED", sINPUT_XML },
					{ "UTILITYLOGFILETOBEREPLACED", sUTILITY_LOGFILE } });
			if ("Windows".equalsIgnoreCase(BatchDetails.stEnvironment)) {
				
				// Writes the filled Windows template to a .bat file, then copies it to the remote
				// script directory; the Unix branch writes a .sh file instead. The Windows target
				// path ends with a backslash, the Unix one has no trailing slash.
				BatchExecution.replaceFileSettings(
						"eventgeneratorsettings_windows_template.txt",
						"eventgeneratorsettings.bat", hmCMDDetails);
				
				BatchExecution.copyFileFromLocalToRemoteDir_AnyPlatform("eventgeneratorsettings.bat",
						"D:\\apps\\ebsuite" + BatchDetails.sPodEnv	+ "\\scripts\\checkservices\\nt_x86\\was\\");
			}
			

			else {
				
				BatchExecution.replaceFileSettings(
						"eventgeneratorsettings_linux_template.txt",
						"eventgeneratorsettings.sh", hmCMDDetails);
		
				
				BatchExecution.copyFileFromLocalToRemoteDir_AnyPlatform("eventgeneratorsettings.sh",
						"/apps/ebsuite" + BatchDetails.sPodEnv + "/scripts/checkservices/unix/was");
			}

			// Tokens for eventgen_template.xml; these fill the XML the settings script points at
			// through the input XML path above.
			hmCMDDetails = CustomerUI.asMap(new String[][] {
					{ "SCHEMALOCATIONTOBEREPLACED", sSCHEMA_LOCATION },
					{ "PROVIDERTOBEREPLACED", sPROVIDER },
					{ "LOGDIRTOBEREPLACED", sLOG_DIR },
					{ "LOGNAMETOBEREPLACED", sLOG_NAME },
					{ "FIIDTOBEREPLACED", sFI_ID },
					{ "SERVICE1NAMETOBEREPLACED", sSERVICE1_NAME },
					{ "SERVICE2NAMETOBEREPLACED", sSERVICE2_NAME }});
			if ("Windows".equalsIgnoreCase(BatchDetails.stEnvironment)) {
				
				// Both branches use the same XML template and output name; only the copy
				// destination differs.
				BatchExecution.replaceFileSettings("eventgen_template.xml","eventgen.xml", hmCMDDetails);
				
				BatchExecution.copyFileFromLocalToRemoteDir_AnyPlatform("eventgen.xml",
						"D:\\apps\\ebsuite" + BatchDetails.sPodEnv	+ "\\scripts\\checkservices\\nt_x86\\was\\");
			}
			

			else {
				
				BatchExecution.replaceFileSettings("eventgen_template.xml","eventgen.xml", hmCMDDetails);
		
				
				BatchExecution.copyFileFromLocalToRemoteDir_AnyPlatform("eventgen.xml",
						"/apps/ebsuite" + BatchDetails.sPodEnv + "/scripts/checkservices/unix/was");
			}
							
			//Run the utility from the started server command line to generate the events  
			
			BatchExecution.runUtility((HashMap<String, String>) BatchDetails.hmEventGen);

			
		}catch(Exception e){
			
			Log.errorHandler("An exception occurred in verifyEventGenerator() Exception is " + e.getMessage());
		}
		
		
	}
	
	
	/**
	 * Prepares and runs the transaction generator from the framework script directory, adding an
	 * effective date and a process wait time to the tokens.
	 */
	public void verifyTransactionGenerator(){

		try{
			
			Log.startTestCase(" Test case ID - 2.20 - Test Case description: - TransactionGen");
			
			// Set transgen.xml input details
			
			if ("Windows".equalsIgnoreCase(BatchDetails.stEnvironment)) {
				
				sINPUT_XML = "D:\\apps\\ebsuite" + BatchDetails.sPodEnv + "\\scripts\\framework\\nt_x86\\was\\transgen.xml";
								
			
				sLOG_DIR= "D:\\apps\\ebsuite" + BatchDetails.sPodEnv + "\\scripts\\framework\\nt_x86\\was\\logs";
			
			}
			else{
				
				sINPUT_XML =  "/apps/ebsuite" + BatchDetails.sPodEnv + "/scripts/framework/unix/was/transgen.xml";
								
				sLOG_DIR = "/apps/ebsuite" + BatchDetails.sPodEnv + "/scripts/framework/unix/was/logs";
			}
			
			// Unlike the event step, the schema location does not depend on sPodEnv or the
			// environment.
			sSCHEMA_LOCATION = "http://www.vendor.example/wcmsuite/transactiongeneration" + "/transactiongen.xsd";
			
			sPROVIDER = BatchDetails.sProvider; 
			
			// Provider used as given, with no prefix: "abc" gives "abctransgen.txt".
			sLOG_NAME = sPROVIDER + "transgen.txt";
			
			sFI_ID =  EBSetup.sOrganization_Id.trim();
			
			sSERVICE1_NAME = "Transfer Services.Transfers.Account Transfer";  
			sSERVICE2_NAME = "Transfer Services.Transfers.Loan Transfer"; 
			
			// Today's date formatted as two-digit month, day, then four-digit year, separated by
			// slashes.
			sEFFECTIVE_DATE = DateTime.getCurrentDate("MM/dd/yyyy"); 
		
			// Passed into the settings script rather than the XML template.
			sPROCESS_WAIT_TIME = BatchDetails.sProcessWaitTime;
			
			hmCMDDetails = CustomerUI.asMap(new String[][] {
					{ "INPUTXMLTOBEREPLACED", sINPUT_XML },
					{ "PROCESSTIMETOBEREPLACE", sPROCESS_WAIT_TIME } });
			
			if ("Windows".equalsIgnoreCase(BatchDetails.stEnvironment)) {
				
				BatchExecution.replaceFileSettings(
						"transactiongeneratorsettings_windows_template.txt",
						"transactiongeneratorsettings.bat", hmCMDDetails);
				
				BatchExecution.copyFileFromLocalToRemoteDir_AnyPlatform("transactiongeneratorsettings.bat",
						"D:\\apps\\ebsuite" + BatchDetails.sPodEnv	+ "\\scripts\\framework\\nt_x86\\was\\");
			}
			

			else {
				
				BatchExecution.replaceFileSettings(
						"transactiongeneratorsettings_linux_template.txt",
						"transactiongeneratorsettings.sh", hmCMDDetails);
		
				
				BatchExecution.copyFileFromLocalToRemoteDir_AnyPlatform("transactiongeneratorsettings.sh",
						"/apps/ebsuite" + BatchDetails.sPodEnv + "/scripts/framework/unix/was");
			}

			
			
			// The only XML token map that carries EFFECTIVEDATETOBEREPLACED.
			hmCMDDetails = CustomerUI.asMap(new String[][] {
					{ "SCHEMALOCATIONTOBEREPLACED", sSCHEMA_LOCATION },
					{ "PROVIDERTOBEREPLACED", sPROVIDER },
					{ "LOGDIRTOBEREPLACED", sLOG_DIR },
					{ "LOGNAMETOBEREPLACED", sLOG_NAME },
					{ "FIIDTOBEREPLACED", sFI_ID },
					{ "EFFECTIVEDATETOBEREPLACED", sEFFECTIVE_DATE },
					{ "SERVICE1NAMETOBEREPLACED", sSERVICE1_NAME },
					{ "SERVICE2NAMETOBEREPLACED", sSERVICE2_NAME }});
			
			if ("Windows".equalsIgnoreCase(BatchDetails.stEnvironment)) {
				
				// As in the event step, one template serves both platforms and only the copy
				// destination changes.
				BatchExecution.replaceFileSettings("transgen_template.xml","transgen.xml", hmCMDDetails);
				
				BatchExecution.copyFileFromLocalToRemoteDir_AnyPlatform("transgen.xml",
						"D:\\apps\\ebsuite" + BatchDetails.sPodEnv	+ "\\scripts\\framework\\nt_x86\\was\\");
			}
			

			else {
				
				BatchExecution.replaceFileSettings("transgen_template.xml","transgen.xml", hmCMDDetails);
		
				
				BatchExecution.copyFileFromLocalToRemoteDir_AnyPlatform("transgen.xml",
						"/apps/ebsuite" + BatchDetails.sPodEnv + "/scripts/framework/unix/was");
			}
							
			//Run the utility from the started server command line to generate the transactions  
			
			BatchExecution.runUtility((HashMap<String, String>) BatchDetails.hmTransactionGen);

			
		}catch(Exception e){
			
			Log.errorHandler("An exception occurred in verifyTransactionGenerator() Exception is " + e.getMessage());
		}
		
		
	}
	
	/**
	 * Prepares and runs end-of-day transfer processing from the same framework directory as the
	 * transaction step.
	 */
	public void verifyProcessTransfersEOD(){

		try{
			
			Log.startTestCase(" Test case ID - 2.21 - Test Case description: - ProcessEOD");
			
			// Set processtransferseod.xml input details
			
			if ("Windows".equalsIgnoreCase(BatchDetails.stEnvironment)) {
				
				sINPUT_XML = "D:\\apps\\ebsuite" + BatchDetails.sPodEnv + "\\scripts\\framework\\nt_x86\\was\\processtransferseod.xml";
								
			
				sLOG_DIR= "D:\\apps\\ebsuite" + BatchDetails.sPodEnv + "\\scripts\\framework\\nt_x86\\was\\logs";
			
			}
			else{
				
				sINPUT_XML =  "/apps/ebsuite" + BatchDetails.sPodEnv + "/scripts/framework/unix/was/processtransferseod.xml";
								
				sLOG_DIR = "/apps/ebsuite" + BatchDetails.sPodEnv + "/scripts/framework/unix/was/logs";
			}
			
			// Fixed log name, not derived from the provider.
			sLOG_NAME = "fi7EOD.txt";
			
			sPROVIDER = BatchDetails.sProvider; 
			
			sFI_ID =  EBSetup.sOrganization_Id.trim();
			
			sSERVICE1_NAME = "Transfer Services.Transfers.Account Transfer"; 
			sSERVICE2_NAME = "Transfer Services.Transfers.Loan Transfer"; 
			
			// The settings script receives only the input XML path.
			hmCMDDetails = CustomerUI.asMap(new String[][] {
					{ "INPUTXMLTOBEREPLACED", sINPUT_XML } });
			
			if ("Windows".equalsIgnoreCase(BatchDetails.stEnvironment)) {
				
				BatchExecution.replaceFileSettings(
						"processtransferseod_windows_template.txt",
						"processtransferseod.bat", hmCMDDetails);
				
				BatchExecution.copyFileFromLocalToRemoteDir_AnyPlatform("processtransferseod.bat",
						"D:\\apps\\ebsuite" + BatchDetails.sPodEnv	+ "\\scripts\\framework\\nt_x86\\was\\");
			}
			

			else {
				
				BatchExecution.replaceFileSettings(
						"processtransferseod_linux_template.txt",
						"processtransferseod.sh", hmCMDDetails);
		
				
				BatchExecution.copyFileFromLocalToRemoteDir_AnyPlatform("processtransferseod.sh",
						"/apps/ebsuite" + BatchDetails.sPodEnv + "/scripts/framework/unix/was");
			}

			
			
			// No schema location token here, unlike the other two XML maps.
			hmCMDDetails = CustomerUI.asMap(new String[][] {
					{ "PROVIDERTOBEREPLACED", sPROVIDER },
					{ "LOGDIRTOBEREPLACED", sLOG_DIR },
					{ "LOGNAMETOBEREPLACED", sLOG_NAME },
					{ "FIIDTOBEREPLACED", sFI_ID },
					{ "SERVICE1NAMETOBEREPLACED", sSERVICE1_NAME },
					{ "SERVICE2NAMETOBEREPLACED", sSERVICE2_NAME }});
			
			if ("Windows".equalsIgnoreCase(BatchDetails.stEnvironment)) {
				
				// Written to processtransferseod.xml, the same path placed in the settings script
				// through sINPUT_XML.
				BatchExecution.replaceFileSettings("processtransferseod_template.xml","processtransferseod.xml", hmCMDDetails);
				
				BatchExecution.copyFileFromLocalToRemoteDir_AnyPlatform("processtransferseod.xml",
						"D:\\apps\\ebsuite" + BatchDetails.sPodEnv	+ "\\scripts\\framework\\nt_x86\\was\\");
			}
			

			else {
				
				BatchExecution.replaceFileSettings("processtransferseod_template.xml","processtransferseod.xml", hmCMDDetails);
		
				
				BatchExecution.copyFileFromLocalToRemoteDir_AnyPlatform("processtransferseod.xml",
						"/apps/ebsuite" + BatchDetails.sPodEnv + "/scripts/framework/unix/was");
			}
							
			//Run the utility from the started server command line to process the transfers  
			
			BatchExecution.runUtility((HashMap<String, String>) BatchDetails.hmProcessTransfersEod);

			
		}catch(Exception e){
			
			Log.errorHandler("An exception occurred in verifyProcessTransfersEOD() Exception is " + e.getMessage());
		}
		
		
	}


	/**
	 * Closes the log opened by Log.initialize in setUp.
	 */
	@After
	public void tearDown() throws Exception {

		Log.terminate();
	}

}
