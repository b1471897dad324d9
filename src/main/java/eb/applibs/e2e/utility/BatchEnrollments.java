package eb.applibs.e2e.utility;

import core.libs.DateTime;
import core.libs.Excel;
import core.libs.FileIO;
import core.libs.Log;
import core.libs.Platform;
import core.libs.Strings;

import eb.applibs.e2e.common.EBSetup;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileWriter;
import java.io.Writer;
import java.util.ArrayList;
import java.util.Map;

public class BatchEnrollments {

	/** Batch Enrollment Support Directory Files **/
	
	private static String sCSDataPath = ""; // To be dynamically updated depending on the environment
	private static String sPRDataPath = ""; // To be dynamically updated depending on the environment
	/**
	 * Local working directory for generated data files and temporary scripts. Names are appended
	 * to it with no separator added, and its text up to the first colon is reused as the drive to
	 * switch to in several scripts.
	 */
	private static String sTestDataPath = FileIO.makeAbsoluteProjectPath(Log.gsAutomationAutoSupportDocs);// Location of the utility directory to store data file and bat file
	/**
	 * Absolute form of the results directory. Loader output is redirected here, while
	 * transferDataFileToResults and the log messages use the unconverted
	 * Log.gsAutomationAutoResultPath.
	 */
	private final static String sResultsPath= FileIO.makeAbsoluteProjectPath(Log.gsAutomationAutoResultPath);
	
	// Below property holds entry for the Test Data File, defined as Excel, where customer setup data are stored
	public static String sDataFile_Key = "File"; 
	public static String sAcctTab_Key = "Accounts";
	public static String sCompanyTab_Key = "Companies";
	public static String sTabInfo_Key = "Tabs";
	/**
	 * Shared scratch value that addCustRecords, addAcctRecords, addCompRecords and addUserRecords
	 * overwrite for each line they append, so overlapping builds would overwrite each other's
	 * pending line. createFIUserFile and createAllFIUsersFile use a local variable of the same
	 * name instead.
	 */
	public static String sBERecord=""; // Global var to add the BE File Lines

	/**
	 * Record templates: each string becomes one line of the data file, and its first field is the
	 * record type. Every angle-bracket token is a placeholder filled with Strings.replace before
	 * the line is appended, and quoted parts hold comma lists that must stay one field. s14000 and
	 * s14009 describe an FI user keyed by <FIUSERID>.
	 */
	public static String s14000 = "14000,,<FIUSERID>,A955397EE2823ED84DD880595A26FAF772AB2A7446F487C1A3172584A4D9CE1072BCCF5E0E3C0CD486E7B091ACB90B2CFFE36AF8805DF8802C9D968273D4B5D2,A955397EE2823ED84DD880595A26FASETUPUSERF772AB2A7446F487C1A3172584A4D9CE1072BCCF5E0E3C0CD486E7B091ACB90B2CFFE36AF8805DF8802C9D968273D4B5D2,,,Automation,User,N,,,";
	public static String s14009 = "14009,,<FIUSERID>,\"AUDITCONFIG,AUDITCRITACTION,AUDITCRITERIA,AUDITCRITTRANS,VIEWAUDITRPT,ACCTGROUP,AGMAINTENANCE,AGMAINTAIN,AGVIEW,AGAPPRMOBILEACCESS,BANNERSETUP,BANNERMSG,BILLCONFIG,BILLEXPORT,BILLEXPORTACTION,BILLEXPORTOBS,VIEWBILLRPT,PAYREP,PPIMPTMPLADD,PPIMPTMPLEDIT,PPIMPTMPLVIEW,ALERTOPTIONS,ALERTOPTIONSACCESS,SETUPACCOUNT,SETUPACCTADD,SETUPACCTEDIT,SETUPACCTVIEW,SETUPACCTCONFIG,SETUPBANKSET,SETUPCUST,SETUPCUSTUSER,SETUPFIEDIT,SETUPFIVIEW,SETUPPROD,SETUPSYSSET,SETUPROLE,SETUPUSER,SETUPSYSUSER,VIEWCUST,AUTORESETPWD,TIACCTACTIVITY,TILOANACTIVITY,TILOANBALANCE,TILOANS,DBPREFERENCES,SECUREMSG,SECUREMAIL,INTERNET,SETUPCUSTPROF,SETUPCUSTUSERSEARCH,SETUPHOLTBL,SETUPIMPORTF,SETUPCOMP,SETUPSR,SETUPWRFORMAT,ACCESSIR,ACHBTCHLSTEXP,ACHDBLISTEXP,DELETEBATCH,RELBATCH,REPORTBATCH,VIEWSR,WRACT,WRACTIVITY,WRFWTUPDATE,WRRECOVERY,WRTRANAPPR,WRTRANAPPR2,WRTRANDEL,WRTRANRELEASE,WRIMPSETUP,WRTRANAPPR3,WRTRANREPORT,WRCUSTSUMMRPT,WRBANKOPTRPT,WRBKOPTSUMMRPT,WRCUSTTRNRPT,WRRCTTLRPT,WRRCDTLRPT\",";
	/**
	 * Customer-level templates keyed only by <CUSTID>, which addCustRecords writes in a fixed
	 * order. The first two carry <CUSTID> in two fields.
	 */
	public static String s10000 = "10000,,<CUSTID>,<CUSTID>,,,,,,,,N,,";
	public static String s10002 = "10002,,<CUSTID>,<CUSTID>,,,,,,,,N,,";
	public static String s10010 = "10010,,<CUSTID>,\"ACCESSACTXFR,ACH,SIMPLEACH,VALIDATOR,ACHDATAEXPORT,DBIMP,INFORPTG,IRIMAGE,BAI2EXPORT,RECON,RECONQ,RECONQB,SR,SINGLEWIRE,BATCHWIRE,FILOOKUP,WRACTIVITY,WIREGROUPTEMPLATE,STOPPAYMENTS,SWEEPS,SENDMESSAGE,VIEWAUDITRPT,WRSERVERIMPORT,WRBROWSERIMPORT,BALTHRSHLDALRT,ACHBTCHRLSSUMALRT,ACHBTCHRLSMULTALRT,IRCHECKCLEARALRT,IRTRANSCLEARALRT,WIREOUTMULTALRT,WIREOUTSUMALRT,WIREINRCVDALRT,PPEXEXISTALRT,SECUREMAIL,INTERNET,DBBALACCTACTIV,DBBALCURRAVAIL,DBPREFERENCES,AUTORESETPWD,MOBILEACCESS,PPIMPTMPLADD,PPIMPTMPLEDIT,PPIMPTMPLVIEW,SECUREMSG,BIACCTBAL,BICURRAVAIL,BICURRLDGR,CKAPPROVAL,CKMONITOR,CKMONITORSTOPS,CKMONITORTOTALS,CKSTOPRANGE,CKSTOPSINGLE,CKSTOPME,TIACCTACTIVITY,TIACCTACTIVITYVIEW,TIACCTACTIVITYCSVTSVEXP,TIACCTACTIVITYQUICKENEXP,TIACCTACTIVITYQBEXP,TIACCTACTIVITYMSMONEYEXP,TILOANBALANCE,TILOANACTIVITY,TIALLCREDITS,TIALLDEBITS,TICHKSTATUS,TIDEBITMEMOS,TIDEPOSITITEMS,TIDEPOSITTKTS,TIISSUES,TIOTCCHKS,TIPAIDCHKS,TISTOPPAY,TIVOIDS,ONLINESTATEMENT,PPEXPAY,PPEXPWI,PPEXRET,PPEXVIEW,PPIMPRUN,PPIMPVIEW,PPISSADD,PPISSCHG,PPAPPROVALEX,PPAPPROVALISS,PPMONITOREX,PPMONITORISS,PAYREP,RECURRINGTRANSFER,ACCTTRANSFER,ACCTTRANSFERADD,ACCTTRANSFEREDIT,ACCTTRANSFERVIEW,ACCTTRANSFERDELETE,ACCTTRANSFERAPPROVAL,LOANTRANSFER,LOANTRANSFERADD,LOANTRANSFEREDIT,LOANTRANSFERVIEW,LOANTRANSFERDELETE,LOANTRANSFERAPPROVAL,WEBPAYBILLPAY,WEBPAYBILLPAYADMIN,ITMS,BILLPAY,CCDREP\",";
	public static String s10020 = "10020,,<CUSTID>,,,,T,T,F,F,F,F,F,F,F,F";
	public static String s10030 = "10030,,<CUSTID>,ALL,";
	public static String s10050 = "10050,,<CUSTID>,\"PDALL,CD903189,PD031215\",";
	public static String s10060;
	public static String s10070 = "10070,,<CUSTID>,,,F,F,F,,,,,,F,,F,F,F";
	public static String s10080 = "10080,,<CUSTID>,ALL,0";
	public static String s10090 = "10090,,<CUSTID>,,,,,,,,,,T";
	public static String s10125;
	public static String s10135;
	public static String s10145;
	public static String s10155;
	public static String s10165;
	/**
	 * Account-level templates. addAcctRecords fills in the bank ID, account number and mapped
	 * account type from one spreadsheet row, plus the transfer, sweep and IR codes where a
	 * template has them.
	 */
	public static String s11000 = "11000,,<CUSTID>,<BANK_ABA>,ABA,<ACCT_NUM>,<ACCT_TYPE>,<ACCT_NAME>,,";
	public static String s11010 = "11010,,<CUSTID>,<BANK_ABA>,ABA,<ACCT_NUM>,<ACCT_TYPE>,<TRANS_TYPE>";
	public static String s11020 = "11020,,<CUSTID>,<BANK_ABA>,ABA,<ACCT_NUM>,<ACCT_TYPE>,<SWEEP_TRANS_TYPE>";
	public static String s11030 = "11030,,<CUSTID>,<BANK_ABA>,ABA,<ACCT_NUM>,<ACCT_TYPE>,<IR_ACCT_TYPE>,<IR_ACCT_PER>";
	public static String s11040 = "11040,,<CUSTID>,<BANK_ABA>,ABA,<ACCT_NUM>,<ACCT_TYPE>";
	public static String s11050 = "11050,,<CUSTID>,<BANK_ABA>,ABA,<ACCT_NUM>,<ACCT_TYPE>";
	public static String s11060 = "11060,,<CUSTID>,<BANK_ABA>,ABA,<ACCT_NUM>,<ACCT_TYPE>,T,,";
	public static String s11070 = "11070,,<CUSTID>,<BANK_ABA>,ABA,<ACCT_NUM>,<ACCT_TYPE>,\"DBBALACCTACTIV,DBBALCURRAVAIL,BIACCTBAL,BICURRAVAIL,BICURRLDGR,CKSTOPPAYMENTS,TIACCTACTIVITY,TIALLCREDITS,TIALLDEBITS,TICHKSTATUS,TIDEBITMEMOS,TIDEPOSITTKTS,TIDEPOSITITEMS,TIISSUES,TILOANS,TIOTCCHKS,TIPAIDCHKS,TISTOPPAY,TIVOIDS,ONLINESTATEMENT,PPIMPORTS,PPEXCEPTIONS,PPISSUES,ACCTTRANSFER,LOANTRANSFER\",";
	/**
	 * Company template that addCompRecords fills field by field from one row of the companies tab.
	 * s12010 then ties the company short name to the customer.
	 */
	public static String s12000 = "12000,,<CUSTID>,<CO_NAME>,<CO_SHORT_NAME>,<ACH_ID>,<IMMED_ORIGIN_ID>,<IMMED_ORIGIN_NAME>,<IMMED_DEST_ID>,<IMMED_DEST_NAME>,<OFFSET_ROUT_NUM>,<OFFSET_ACCT_NUM>,<OFFSET_ACCT_TYPE>,<ORIGIN_BANK_ID>,F,,,,,";
	public static String s12010 = "12010,,<CUSTID>,<CO_SHORT_NAME>,ALL,";
	/**
	 * Customer user templates that addUserRecords fills per user, keyed by <CUSTID> and <USERID>.
	 */
	public static String s13000 = "13000,,<CUSTID>,<USERID>,BACE8B33841BC9D0FF931C568F9CA44C67E9D68C4ED8B306E020E73483BB064ECE3EB34B0E96E5D4E552264989223FDA7823953AC0370CC8C2BEAE84EEB42673,BACE8B33841BC9D0FF931C568F9CA44C67E9D68C4ED8B306E020E73483BB064ECE3EB34B0E96E5D4E552264989223FDA7823953AC0370CC8C2BEAE84EEB42673,,,Auto,User,F,,,";
	public static String s13009 = "13009,,<CUSTID>,<USERID>,\"SETUPACCOUNT,SETUPCUST,SETUPWRTMPL,WIREGROUPTEMPLATE,APPROVEWRTMPL,APPROVEOWNWRTMPL,VIEWAUDITRPT,VIEWCOMPLIST,ACH,SIMPLEACH,SENDMESSAGE,VIEWSR,WRBROWSERIMPORT,BALTHRSHLDALRT,ACHBTCHRLSSUMALRT,ACHBTCHRLSMULTALRT,IRCHECKCLEARALRT,IRTRANSCLEARALRT,WIREOUTMULTALRT,WIREOUTSUMALRT,WIREINRCVDALRT,PPEXEXISTALRT,SECUREMAIL,INTERNET,DBBALACCTACTIV,DBBALCURRAVAIL,DBPREFERENCES,AUTORESETPWD,SETUPUSER,SETUPCUSTUSERADD,SETUPCUSTUSEREDIT,SETUPCUSTUSERVIEW,SETUPCUSTUSERCLR,SETUPCUSTUSERAPPR,SETUPCUSTUSERPWD,SETUPCUSTUSERSEARCH,MOBILEACCESS,PPIMPTMPLADD,PPIMPTMPLEDIT,PPIMPTMPLVIEW,SECUREMSGVIEWREPLY,SECUREMSGVIEWOTHERS,BIACCTBAL,BICURRAVAIL,BICURRLDGR,CKAPPROVAL,CKMONITOR,CKMONITORSTOPS,CKMONITORTOTALS,CKSTOPRANGE,CKSTOPSINGLE,CKSTOPME,TIACCTACTIVITY,TIACCTACTIVITYVIEW,TIACCTACTIVITYCSVTSVEXP,TIACCTACTIVITYQUICKENEXP,TIACCTACTIVITYQBEXP,TIACCTACTIVITYMSMONEYEXP,TILOANBALANCE,TILOANACTIVITY,TIALLCREDITS,TIALLDEBITS,TICHKSTATUS,TIDEBITMEMOS,TIDEPOSITITEMS,TIDEPOSITTKTS,TIISSUES,TIOTCCHKS,TIPAIDCHKS,TISTOPPAY,TIVOIDS,ONLINESTATEMENT,PPEXPAY,PPEXPWI,PPEXRET,PPEXVIEW,PPIMPRUN,PPIMPVIEW,PPISSADD,PPISSCHG,PPAPPROVALEX,PPAPPROVALISS,PPMONITOREX,PPMONITORISS,PAYREP,ACCTTRANSFERADD,ACCTTRANSFEREDIT,ACCTTRANSFERVIEW,ACCTTRANSFERDELETE,ACCTTRANSFERAPPROVAL,LOANTRANSFERADD,LOANTRANSFEREDIT,LOANTRANSFERVIEW,LOANTRANSFERDELETE,LOANTRANSFERAPPROVAL,WEBPAYBILLPAYADMIN\",";
	public static String s13020 = "13020,,<CUSTID>,<CO_SHORT_NAME>,<USERID>,ALL,";
	public static String s13023 = "13023,,<CUSTID>,<USERID>,0,0";
	public static String s13024 = "13024,,<CUSTID>,<USERID>,000,,,,,";
	public static String s13025 = "13025,,<CUSTID>,<USERID>,000,SD,T,T,T,T,T,T,T,T,T,T";
	/**
	 * s13030, s13070, s13080, s13090, s13120 and s13130 are the six account-level user templates
	 * that addUserRecords repeats for every account row.
	 */
	public static String s13030 = "13030,,<CUSTID>,<USERID>,<BANK_ABA>,ABA,<ACCT_NUM>,<ACCT_TYPE>,T";
	public static String s13040 = "13040,,<CUSTID>,<USERID>,,,T,T,T";
	public static String s13050= "13050,,<CUSTID>,<USERID>,\"PDALL,CD903189,PD031215\",";
	public static String s13060;
	public static String s13070 = "13070,,<CUSTID>,<USERID>,<BANK_ABA>,ABA,<ACCT_NUM>,<ACCT_TYPE>,T";
	public static String s13080 = "13080,,<CUSTID>,<USERID>,<BANK_ABA>,ABA,<ACCT_NUM>,<ACCT_TYPE>,T";
	public static String s13090 = "13090,,<CUSTID>,<USERID>,<BANK_ABA>,ABA,<ACCT_NUM>,<ACCT_TYPE>,T";
	public static String s13100 = "13100,,<CUSTID>,<USERID>,,";
	public static String s13120 = "13120,,<CUSTID>,<USERID>,<BANK_ABA>,ABA,<ACCT_NUM>,<ACCT_TYPE>,T";
	public static String s13130 = "13130,,<CUSTID>,<USERID>,<BANK_ABA>,ABA,<ACCT_NUM>,<ACCT_TYPE>,T";
	public static String s13140 = "13140,,<CUSTID>,<USERID>,ALL,T,T,T,T,,T,T,T";
	public static String s13150;

	/**
	 * To set the paths for Batch Enrollment Data files - CS & PR 
	 */
	public static void setDataPath() {

		// Only "Linux" and "Windows", in any case, set the paths; any other environment leaves
		// both as they were, which is empty on the first call. The pod name is swapped in, so a
		// template like "/data/PODTOBEREPLACE/in/" with sPodEnv "p01" becomes "/data/p01/in/".
		if (EBSetup.stEnvironment.equalsIgnoreCase("Linux")) {
			sCSDataPath = Strings.replace(BatchDetails.hmBE_CP_DataPath.get("Linux_Path"), "PODTOBEREPLACE", EBSetup.sPodEnv);
			sPRDataPath = Strings.replace(BatchDetails.hmBE_PR_DataPath.get("Linux_Path"), "PODTOBEREPLACE", EBSetup.sPodEnv);
		}
		else if (EBSetup.stEnvironment.equalsIgnoreCase("Windows")) {
			sCSDataPath = Strings.replace(BatchDetails.hmBE_CP_DataPath.get("Windows_Path"), "PODTOBEREPLACE", EBSetup.sPodEnv);
			sPRDataPath = Strings.replace(BatchDetails.hmBE_PR_DataPath.get("Windows_Path"), "PODTOBEREPLACE", EBSetup.sPodEnv);
		}

		Log.logScriptInfo("Batch enrollments CS data path is set to " + sCSDataPath);
		Log.logScriptInfo("Batch enrollments PR data path is set to " + sPRDataPath);

	}

	/**
	 * This method copies file from local machine to remote machine
	 * 
	 * @throws Exception
	 */
	public static void copyBatchEnrDataFileToRemote_Windows(String sCSDataPath, String sPRDataPath, String sFileName) throws Exception {

		// Writes a throwaway script that maps drive x: to the remote drive's share, deletes any
		// earlier copy of the file in the CS and PR directories, copies the local file into both,
		// unmaps x: and exits. The parameters hide the static path fields, so the drive rewrite
		// below changes only these local values.
		try
		{ 
			Writer output = null;

			File file = new File(sTestDataPath + "CopyDataToRemote.bat");
			output = new BufferedWriter(new FileWriter(file));

			// Takes as many leading characters of the remote CS path as there are before the first
			// colon in sTestDataPath. With both paths in "E:\..." form that is the one-letter
			// drive, for example "E" from "E:\app\cs\".
			String sDriveOfRemote = sCSDataPath.substring(0,sTestDataPath.indexOf(":")); // Drive String value of the remote machine to be copied

			// Maps x: to the "E$"-style share of that drive on the host under the utility account
			// name. The del and copy lines that follow reach the remote directories only through
			// this mapping.
			String sCommandLine = "Net Use x: \\\\" + EBSetup.strHostName + "\\" + sDriveOfRemote + "$ " + EBSetup.strPassword + " /USER:" + EBSetup.strUtilityUserName;
			output.write(sCommandLine); //Write command to *.bat file
			// Each command ends with a newline and a tab, and the tab is just leading whitespace
			// on the next script line.
			output.write("\n\t");

			// Turns "E:\app\cs\" into "x:\app\cs\" so that del and copy go through the mapped
			// drive.
			sCSDataPath = Strings.replace(sCSDataPath,sDriveOfRemote+":","x:"); // Replace the drive string of the remote machine to Drive String of the local machine
			sPRDataPath = Strings.replace(sPRDataPath,sDriveOfRemote+":","x:"); // Replace the drive string of the remote machine to Drive String of the local machine

			// Delete existing file in server, if any
			sCommandLine = "del " + sCSDataPath + sFileName; //Prepare delete command
			output.write(sCommandLine);
			output.write("\n\t");// Write delete command to *.bat file

			sCommandLine = "del " + sPRDataPath + sFileName; //Prepare delete command
			output.write(sCommandLine);
			output.write("\n\t");				

			sCommandLine = "copy " + sTestDataPath + sFileName + " " + sCSDataPath;
			output.write(sCommandLine);
			output.write("\n\t");						

			sCommandLine = "copy " + sTestDataPath + sFileName + " " + sPRDataPath;
			output.write(sCommandLine);
			output.write("\n\t");						

			// Unmapping has to come after both copies, since they write through x:.
			sCommandLine = "net use x: /delete";
			output.write(sCommandLine);
			output.write("\n\t");

			// Exit closes the console window that "start" opened.
			output.write("Exit");
			output.write("\n\t");
			output.close();

			Log.logDebugInfo("Execute command: cmd.exe /c start " + " " + sTestDataPath + "CopyDataToRemote.bat");
			// "start" opens a separate window and returns at once, so the giAutomationMedTO sleep
			// is the only wait for the copy before the script is deleted and the method returns.
			Runtime.getRuntime().exec("cmd.exe /c start " + " " + sTestDataPath + "CopyDataToRemote.bat");

			Platform.sleep(Log.giAutomationMedTO);

			if (FileIO.fileExists(sTestDataPath + "CopyDataToRemote.bat"))
			{
				FileIO.deleteFile(sTestDataPath + "CopyDataToRemote.bat");
			}

		}
		catch (Exception e)
		{
			// The error is logged and not rethrown, so callers see no exception even though the
			// signature declares one.
			Log.errorHandler("Error occurred in BatchEnrollments.copyBatchEnrDataFileToRemote_Windows().", e);
		}
	}

	/**
	 * This method copies file from local machine to remote machine
	 * 
	 * @throws Exception
	 */
	public static void copyBatchEnrDataFileToRemote_Linux(String sCSDataPath, String sPRDataPath, String sFileName ) throws Exception {

		try
		{
			// Uploads the local file to both remote directories in a single WinSCP console
			// session, driven from a generated batch script.
			Writer output = null;

			Log.logDebugInfo("Creating CopyDataToRemote.bat in the " + sTestDataPath + " directory"); 
			File file = new File(sTestDataPath + "CopyDataToRemote.bat");
			output = new BufferedWriter(new FileWriter(file));

			output.write("cd " + sTestDataPath);
			output.write("\n\t");

			// A plain cd does not switch drives in cmd, so the script also writes the bare drive,
			// for example "C:", taken from sTestDataPath up to and including its first colon.
			output.write(sTestDataPath.substring(0,sTestDataPath.indexOf(":")+1));

			// "option batch abort" makes WinSCP abort instead of prompting when a command fails.
			// The session then changes into the CS directory and uploads, changes into the PR
			// directory and uploads the same local file again.
			String sWinSCSCommand = BatchExecution.gsToolsPath + "winscp /console /command \"option batch abort\" \"open " + EBSetup.strUserName + ":" + EBSetup.strPassword + "@" + EBSetup.strHostName + "\""
					+ " \"cd " + sCSDataPath + "\" \"put " + sTestDataPath + sFileName + "\" \"cd " + sPRDataPath + "\" \"put " + sTestDataPath + sFileName + "\" \"quit\"";

			output.write("\n\t");
			output.write(sWinSCSCommand);
			output.write("\n\t");
			output.write("Exit");
			output.write("\n\t");
			output.close();

			// Short pause between closing the writer and launching the script.
			Platform.sleep(Log.giAutomationShortTO);

			Log.logDebugInfo("Execute command: cmd.exe /c start " + file);
			// "start" does not wait, so the giAutomationNormalTO sleep is all the time the upload
			// gets before the script file is deleted.
			Runtime.getRuntime().exec("cmd.exe /c start " +file);
			Platform.sleep(Log.giAutomationNormalTO);


			if (FileIO.fileExists(sTestDataPath + "CopyDataToRemote.bat"))
			{
				FileIO.deleteFile(sTestDataPath + "CopyDataToRemote.bat");
			}
		}
		catch (Exception e)
		{
			Log.errorHandler("Error occurred in BatchEnrollments.copyBatchEnrDataFileToRemote_Linux().", e);
		}
	}

	/**
	 * This method copies files from local machine to remote machine
	 * 
	 * @throws Exception
	 * 
	 */
	public static void copyTempFileToRemote_Linux(String sCSFileName, String sPRFileName) throws Exception
	{

		try
		{	
			// Uploads the two generated shell scripts in one WinSCP session so that loadData_Linux
			// can run them on the host.
			Writer CopyFileToServerOutput = null;

			String sBatFileName = sTestDataPath + "CopyTempToRemote.bat";	

			Log.logScriptInfo("Creating CopyTempToRemote.bat file in the " + sTestDataPath + " directory");

			File fileCopy = new File(sBatFileName);
			CopyFileToServerOutput = new BufferedWriter(new FileWriter(fileCopy));
			// winscp is called by bare name, so the script first changes to the tools directory
			// and then switches to the drive of sTestDataPath.
			CopyFileToServerOutput.write("cd " + BatchExecution.gsToolsPath);// Winscp.exe is in Tools directory
			CopyFileToServerOutput.write("\n\t");
			CopyFileToServerOutput.write(sTestDataPath.substring(0,sTestDataPath.indexOf(":")+1));

			// No remote cd is issued, so both files land in the directory the session opens in.
			// The later plink "sh" and "rm" commands name them by bare file name and rely on their
			// remote shell starting in that directory.
			String sWinSCPCommand = "winscp /console /command \"option batch abort\" \"open " + EBSetup.strUserName + ":" + EBSetup.strPassword + "@" + EBSetup.strHostName + "\""
					+ " \"put " + sTestDataPath + sCSFileName + "\" \"put " + sTestDataPath + sPRFileName + "\" \"quit\"";

			CopyFileToServerOutput.write("\n\t");
			CopyFileToServerOutput.write(sWinSCPCommand); // This command will copy CS and PR file
			CopyFileToServerOutput.write("\n\t");
			CopyFileToServerOutput.write("Exit");
			CopyFileToServerOutput.write("\n\t");
			CopyFileToServerOutput.close();

			Platform.sleep(Log.giAutomationShortTO);

			Log.logDebugInfo("Execute command: cmd.exe /c start " + sBatFileName );
			Runtime.getRuntime().exec("cmd.exe /c start " + sBatFileName );

			// "start" returns at once, so giAutomationWaitTO is the only wait for the upload.
			Platform.sleep(Log.giAutomationWaitTO);	

			if (FileIO.fileExists(sBatFileName))
			{
				FileIO.deleteFile(sBatFileName);
			}

			Log.logDebugInfo("Delete CopyTempToRemote.bat file from the " + sTestDataPath + " directory");
		}
		catch (Exception e)
		{
			Log.errorHandler("Error occurred in BatchEnrollments.copyTempFileToRemote_Linux().", e);
		}

	}

	/**
	 * This method removes files from remote machine
	 * 
	 * @throws Exception
	 * 
	 */
	public static void removeTempFileFromRemote_Linux(String sCSFileName, String sPRFileName) throws Exception
	{

		try
		{	
			// Deletes the two uploaded shell scripts from the host with two separate plink SSH
			// calls, each running rm on a bare file name.
			Writer RemoveFileFromServerOutput = null;

			String sBatFileName = sTestDataPath + "RemoveTempFromRemote.bat";

			Log.logScriptInfo("Creating RemoveTempFromRemote.bat file in the " + sTestDataPath + " directory");

			File fileRemove = new File(sBatFileName);	
			RemoveFileFromServerOutput = new BufferedWriter(new FileWriter(fileRemove)); //Create file at the local machine
			// Lines in this script end with a plain newline, without the tab used in the other
			// generated scripts.
			RemoveFileFromServerOutput.write("cd " + sTestDataPath); //Change the drive in command prompt to local machine
			RemoveFileFromServerOutput.write("\n");

			RemoveFileFromServerOutput.write(BatchExecution.gsToolsPath + "plink -ssh -l " + EBSetup.strUserName + " -pw " + EBSetup.strPassword + " " + EBSetup.strHostName + " rm " + sCSFileName + " ");
			RemoveFileFromServerOutput.write("\n");

			RemoveFileFromServerOutput.write(BatchExecution.gsToolsPath + "plink -ssh -l " + EBSetup.strUserName + " -pw " + EBSetup.strPassword + " " + EBSetup.strHostName + " rm " + sPRFileName + " ");
			RemoveFileFromServerOutput.write("\n");
			RemoveFileFromServerOutput.write("Exit");
			RemoveFileFromServerOutput.write("\n");
			RemoveFileFromServerOutput.close();

			Platform.sleep(Log.giAutomationShortTO);
			Log.logDebugInfo("Execute command: cmd.exe /c start " + " " +  sBatFileName);
			Runtime.getRuntime().exec("cmd.exe /c start "  +  " " + sBatFileName);

			Platform.sleep(Log.giAutomationWaitTO);	

			if (FileIO.fileExists(sBatFileName))
			{
				FileIO.deleteFile(sBatFileName);
			}

			Log.logDebugInfo("Delete RemoveTempFromRemote.bat file from the " + sTestDataPath + " directory");
		}
		catch (Exception e)
		{
			Log.errorHandler("Error occurred in BatchEnrollments.removeTempFileFromRemote_Linux().", e);
		}


	}

	/**
	 * Copy Batch Enrollment file from local machine to remote machine
	 * Customer and Customer Users Data File (for all functions)
	 */
	public static void copyDataFileToServer(String sNewFileName)
	{
		try
		{
			// Dispatches on the environment name using the static CS and PR paths, so setDataPath
			// must already have run. Any value other than Linux or Windows copies nothing, yet the
			// closing info message is still logged.
			if (EBSetup.stEnvironment.equalsIgnoreCase("Linux"))
			{
				copyBatchEnrDataFileToRemote_Linux(sCSDataPath, sPRDataPath, sNewFileName);
				Log.logDebugInfo("End copying File " + sNewFileName + " to the remote CS and PR directories.");
			}
			else if (EBSetup.stEnvironment.equalsIgnoreCase("WINDOWS"))
			{
				copyBatchEnrDataFileToRemote_Windows(sCSDataPath, sPRDataPath, sNewFileName);
				Log.logDebugInfo("End copying File " + sNewFileName + " to the remote CS and PR directories.");
			}

			Log.logScriptInfo("Copy " + sNewFileName + " to the CS and PR locations on the app server.");

		} 
		catch (Exception e1)
		{
			// Only the exception message is passed on, not the exception itself.
			Log.errorHandler("Error in file copy from local machine to remote machine in BatchEnrollments.copyDataFileToServer(): " + e1.getMessage());
		}
	}

	/**
	 * This method removes file from remote machine for Windows environment
	 * 
	 * @throws Exception
	 */
	public static void removeBatchEnrDataFileFromRemote_Windows(String sCSDataPath, String sPRDataPath, String sFileName) throws Exception
	{

		try
		{
			// Uses the same drive mapping as copyBatchEnrDataFileToRemote_Windows, but this script
			// only deletes the file from the CS and PR directories.
			Writer output = null;

			Log.logDebugInfo("Creating RemoveDataFile.bat file in the " + sTestDataPath + " directory");
			File file = new File(sTestDataPath + "RemoveDataFile.bat");
			output = new BufferedWriter(new FileWriter(file));

			// The drive is derived exactly as in the copy method: the CS path's characters before
			// the position of the first colon in sTestDataPath.
			String sDriveOFRemote = sCSDataPath.substring(0,sTestDataPath.indexOf(":")); // Drive String value of the remote machine to be copied

			String sCommandLine = "Net Use x: \\\\" + EBSetup.strHostName + "\\" + sDriveOFRemote + "$ " + EBSetup.strPassword + " /USER:" + EBSetup.strUtilityUserName;
			output.write(sCommandLine); //Write command to *.bat file
			output.write("\n\t");			

			sCSDataPath = Strings.replace(sCSDataPath,sDriveOFRemote+":","x:");
			sPRDataPath = Strings.replace(sPRDataPath,sDriveOFRemote+":","x:");

			sCommandLine = "del " + sCSDataPath + sFileName; //Prepare delete command
			output.write(sCommandLine); //Write command to *.bat file
			output.write("\n\t");

			sCommandLine = "del " + sPRDataPath + sFileName; //Prepare delete command
			output.write(sCommandLine); //Write command to *.bat file
			output.write("\n\t");

			sCommandLine = "net use x: /delete";
			output.write(sCommandLine);
			output.write("\n\t");

			output.write("Exit");
			output.write("\n\t");
			output.close();

			// A short pause before launch and giAutomationLongTO after it, the longest wait among
			// the remove helpers, before the script is deleted.
			Platform.sleep(Log.giAutomationShortTO);

			Log.logDebugInfo( "Execute command: cmd.exe /c start " + " " +  sTestDataPath + "RemoveDataFile.bat");
			Runtime.getRuntime().exec("cmd.exe /c start "  +  " " + sTestDataPath + "RemoveDataFile.bat");

			Platform.sleep(Log.giAutomationLongTO);	
			Log.logDebugInfo("Deleting RemoveDataFile.bat from the " + sTestDataPath + " directory");
			if (FileIO.fileExists(sTestDataPath + "RemoveDataFile.bat"))
			{
				FileIO.deleteFile(sTestDataPath + "RemoveDataFile.bat");
			}

		}
		catch (Exception e)
		{
			Log.errorHandler("Error occurred in BatchEnrollments.removeBatchEnrDataFileFromRemote_Windows().", e);
		}
	}

	/**
	 * This method removes file from remote machine for Linux environment
	 * 
	 * @throws Exception
	 */
	public static void removeBatchEnrDataFileFromRemote_Linux(String sCSDataPath, String sPRDataPath, String sFileName) throws Exception {

		try
		{	
			// Removes the data file from both remote directories through one plink SSH session,
			// whose remote command is built from both full paths.
			Writer output = null;	

			Log.logDebugInfo("Creating RemoveDataFile.bat file in the " + sTestDataPath + " directory");
			File fileRemove = new File(sTestDataPath + "RemoveDataFile.bat");
			output = new BufferedWriter(new FileWriter(fileRemove)); //Create file at the local machine		
			output.write("cd " + sTestDataPath); //Change the drive in command prompt to local machine
			output.write("\n");

			output.write(BatchExecution.gsToolsPath + "plink -ssh -l " + EBSetup.strUserName + " -pw " + EBSetup.strPassword + " " + EBSetup.strHostName + " rm " + sCSDataPath + sFileName + " " + "rm " + sPRDataPath + sFileName);
			output.write("\n");

			output.write("Exit");
			output.write("\n\t");
			output.close();

			// Unlike the other helpers, the long timeout comes before launch and only the short
			// one after it, so the script file is deleted soon after "start" returns.
			Platform.sleep(Log.giAutomationLongTO);

			Log.logDebugInfo( "Execute command: cmd.exe /c start " + " " +  sTestDataPath + "RemoveDataFile.bat");
			Runtime.getRuntime().exec("cmd.exe /c start "  +  " " + sTestDataPath + "RemoveDataFile.bat");

			Platform.sleep(Log.giAutomationShortTO);
			if (FileIO.fileExists(sTestDataPath + "RemoveDataFile.bat"))
			{
				FileIO.deleteFile(sTestDataPath + "RemoveDataFile.bat");
			}

			Log.logDebugInfo("Delete RemoveDataFile.bat file from the " + sTestDataPath + " directory");
		}
		catch (Exception e)
		{
			Log.errorHandler("Error occurred in BatchEnrollments.removeBatchEnrDataFileFromRemote_Linux().", e);
		}
	}

	/**
	 * Remove Batch Enrollment Data file from remote CP and PR locations 
	 * Drivers for Windows and Linux
	 */
	public static void removeDataFileFromServer(String sNewFileName) 
	{
		try
		{

			// Same dispatch as copyDataFileToServer, with the same dependence on setDataPath. An
			// unrecognized environment removes nothing, but the message is still logged.
			if (EBSetup.stEnvironment.equalsIgnoreCase("Linux"))
			{
				removeBatchEnrDataFileFromRemote_Linux(sCSDataPath, sPRDataPath, sNewFileName);
			}
			else if (EBSetup.stEnvironment.equalsIgnoreCase("WINDOWS"))
			{
				removeBatchEnrDataFileFromRemote_Windows(sCSDataPath, sPRDataPath, sNewFileName);
			}

			Log.logDebugInfo("Remove Batch Enrollment Data File '" + sNewFileName + "' from the Remote CS and PR location");
		} 

		catch (Exception e1)
		{
			Log.errorHandler("Error while removing file from remote machine, in BatchEnrollments.removeDataFileFromServer(): " + e1.getMessage());
		}

	}

	/**
	 * Copy Batch Enrollment Data file to Results directory
	 */
	public static void transferDataFileToResults(String sNewFileName) 
	{
		// Transfer Data File to Results Directory
		String sResultFile = FileIO.removeFileExtension(sNewFileName+ Character.toString('_'),".txt") + DateTime.genDateBasedRandVal()+ ".txt";
		// The archived name is sNewFileName with "_" added, passed through
		// FileIO.removeFileExtension for ".txt", then followed by a DateTime.genDateBasedRandVal
		// value and ".txt". The copy goes to Log.gsAutomationAutoResultPath as given, not to the
		// absolute sResultsPath.
		FileIO.copyFile(sTestDataPath + sNewFileName, Log.gsAutomationAutoResultPath + sResultFile,1000);

		Log.logScriptInfo("Copy '" + sResultFile  + "' to " + Log.gsAutomationAutoResultPath + " directory.");
		// The local file is deleted after the copy and this pause, so a second call for the same
		// name finds nothing to copy.
		Platform.sleep(Log.giAutomationPause2TO);
		
		// Delete the file from the utility folder
		FileIO.deleteFile(sTestDataPath + sNewFileName);
		Log.logDebugInfo("Remove '" + sNewFileName + "' from " + sTestDataPath + " directory.");
	}

	/**
	 * Data Loader process 
	 */
	public static void loadData(boolean bCust, boolean bSmokeTest) throws Exception
	{

		try
		{
			Log.logDebugInfo("Running the Batch Enrollment Utility for the CS & PR schemas");
			String sDataFileKey ="";
			String sFileName = "";
			String sCSCommandLine = "";
			String sPRCommandLine = "";

			// The two flags pick the property key that names the data file: smoke plus customer
			// gives ADDSMOKECUST_FILENAME, smoke alone ADDSMOKEFIUSER_FILENAME, customer alone
			// ADDFULLCUST_FILENAME, and neither ADDFIUSER_FILENAME.
			if (bSmokeTest)
			{
				if (bCust)
					sDataFileKey = "ADDSMOKECUST_FILENAME";
				else
					sDataFileKey = "ADDSMOKEFIUSER_FILENAME";
			}
			else
			{
				if (bCust)
					sDataFileKey = "ADDFULLCUST_FILENAME";
				else
					sDataFileKey = "ADDFIUSER_FILENAME";			
			}

			Log.logDebugInfo("Building commands to load enrollments data.");
			// The loader is pointed at the file named in the properties file, not at a parameter,
			// so the file uploaded earlier must carry that same name.
			sFileName = Log.getPropertyFromFile(sDataFileKey, EBSetup.gsEBPropFile);

			// Windows uses the "Windows_Command_Line" templates. Every other environment value,
			// not only Linux, takes the Linux branch.
			if (EBSetup.stEnvironment.equalsIgnoreCase("Windows"))
			{

				sCSCommandLine = BatchDetails.hmBatchEnrCP.get("Windows_Command_Line");
				sPRCommandLine = BatchDetails.hmBatchEnrPR.get("Windows_Command_Line");

				// The CS command gets the CS schema and the owner password, while the PR command
				// gets the PR schema and the batch password. Both get the pod, the database
				// instance and the file name.
				sCSCommandLine = Strings.replace(sCSCommandLine, "CPSCHEMANAME", EBSetup.sCSSchema);
				sCSCommandLine = Strings.replace(sCSCommandLine, "PODTOBEREPLACE", EBSetup.sPodEnv);
				sCSCommandLine = Strings.replace(sCSCommandLine, "SCHEMA_OWNER_PW", EBSetup.sSchema_OwnerPW);
				sCSCommandLine = Strings.replace(sCSCommandLine, "DATABASE_NAME", EBSetup.sDBInstance);
				sCSCommandLine = Strings.replace(sCSCommandLine, "BEFILENAME", sFileName);

				sPRCommandLine = Strings.replace(sPRCommandLine, "PODTOBEREPLACE", EBSetup.sPodEnv);
				sPRCommandLine = Strings.replace(sPRCommandLine, "PRSCHEMANAME", EBSetup.sPRSchema);
				sPRCommandLine = Strings.replace(sPRCommandLine, "SCHEMA_BATCH_PW", EBSetup.sSchema_BatchPW);
				sPRCommandLine = Strings.replace(sPRCommandLine, "DATABASE_NAME", EBSetup.sDBInstance);
				sPRCommandLine = Strings.replace(sPRCommandLine, "BEFILENAME", sFileName);

				// Print command items to log file, with the schema passwords masked
				Log.logBanner("Commands to execute load of enrollments data: \n" + 
						maskPassword(sCSCommandLine, EBSetup.sSchema_OwnerPW) + "\n" +
						maskPassword(sPRCommandLine, EBSetup.sSchema_BatchPW)
						);

				// The unmasked commands are passed here; only the logged copies were masked.
				loadData_Windows(sCSCommandLine, sPRCommandLine);

			}
			else
			{
				sCSCommandLine = BatchDetails.hmBatchEnrCP.get("Linux_Command_Line");
				sPRCommandLine = BatchDetails.hmBatchEnrPR.get("Linux_Command_Line");

				sCSCommandLine = Strings.replace(sCSCommandLine, "CPSCHEMANAME", EBSetup.sCSSchema);
				sCSCommandLine = Strings.replace(sCSCommandLine, "PODTOBEREPLACE", EBSetup.sPodEnv);
				sCSCommandLine = Strings.replace(sCSCommandLine, "SCHEMA_OWNER_PW", EBSetup.sSchema_OwnerPW);
				sCSCommandLine = Strings.replace(sCSCommandLine, "DATABASE_NAME", EBSetup.sDBInstance);
				sCSCommandLine = Strings.replace(sCSCommandLine, "BEFILENAME", sFileName);

				sPRCommandLine = Strings.replace(sPRCommandLine, "PODTOBEREPLACE", EBSetup.sPodEnv);
				sPRCommandLine = Strings.replace(sPRCommandLine, "PRSCHEMANAME", EBSetup.sPRSchema);
				sPRCommandLine = Strings.replace(sPRCommandLine, "SCHEMA_BATCH_PW", EBSetup.sSchema_BatchPW);
				sPRCommandLine = Strings.replace(sPRCommandLine, "DATABASE_NAME", EBSetup.sDBInstance);
				sPRCommandLine = Strings.replace(sPRCommandLine, "BEFILENAME", sFileName);

				Log.logBanner("Commands to execute load of enrollments data: \n" + 
						maskPassword(sCSCommandLine, EBSetup.sSchema_OwnerPW) + "\n" +
						maskPassword(sPRCommandLine, EBSetup.sSchema_BatchPW)
						);

				loadData_Linux(sCSCommandLine, sPRCommandLine);

			}	
		}

		catch (Exception e)
		{
			Log.errorHandler("Error occurred in BatchEnrollments.loadData().", e);
		}
	}

	/**
	 * Replaces the password in a command line with a mask, for logging
	 */
	private static String maskPassword(String sCommandLine, String sPassword)
	{
		// Returns the command unchanged when either argument is null or the password is empty. The
		// empty check matters because String.replace with an empty target inserts the mask between
		// every character, turning "ab" into "********a********b********".
		if (sCommandLine == null || sPassword == null || sPassword.isEmpty())
		{
			return sCommandLine;
		}
		// Replaces every occurrence of the password text wherever it appears, so "-p Secret1 db"
		// becomes "-p ******** db".
		return sCommandLine.replace(sPassword, "********");
	}

	/**
	 * Load enrollment data on a Linux server
	 * @throws Exception
	 */
	public static void loadData_Linux(String sCSCommandLine, String sPRCommandLine) throws Exception
	{

		try

		{
			// These bare names are used both on the host and in the plink commands, while the
			// local copies live under sTestDataPath.
			String sTempCSFile = "tempCS.sh";
			String sTempPRFile = "tempPR.sh";			

			String sBatFileName = sTestDataPath + "LoadData.bat" ;
			// Each output name calls DateTime.genDateBasedRandVal separately, so the CS and PR
			// files are told apart by their EnrLoaderCS_ and EnrLoaderPR_ prefixes, not by that
			// value.
			String sOutputCS = sResultsPath + "EnrLoaderCS_" + DateTime.genDateBasedRandVal() + ".txt" ;
			String sOutputPR = sResultsPath + "EnrLoaderPR_" + DateTime.genDateBasedRandVal() + ".txt" ;

			// BatchExecution.makeCommandSh writes each command line into a local script file,
			// which copyTempFileToRemote_Linux uploads further down.
			BatchExecution.makeCommandSh(sTestDataPath + sTempCSFile, sCSCommandLine);
			BatchExecution.makeCommandSh(sTestDataPath + sTempPRFile, sPRCommandLine);

			Writer LoadEnrDataOutput = null;

			File file = new File(sBatFileName);
			LoadEnrDataOutput = new BufferedWriter(new FileWriter(file));
			LoadEnrDataOutput.write("cd " + sTestDataPath );
			LoadEnrDataOutput.write("\n\t");
			LoadEnrDataOutput.write(sTestDataPath.substring(0,sTestDataPath.indexOf(":")+1));
			LoadEnrDataOutput.write("\n\t");

			// Each plink runs "sh" on an uploaded script, and the "> file" redirect is read by the
			// local cmd, so the loader's console output lands in the local results directory. The
			// CS line runs before the PR line because each plink line finishes before the next one
			// starts.
			LoadEnrDataOutput.write(BatchExecution.gsToolsPath + "plink -ssh -l " +  EBSetup.strUserName + " -pw " + EBSetup.strPassword + " " + EBSetup.strHostName + " sh " + sTempCSFile + " > " + sOutputCS);
			LoadEnrDataOutput.write("\n\t");
			LoadEnrDataOutput.write(BatchExecution.gsToolsPath + "plink -ssh -l " +  EBSetup.strUserName + " -pw " + EBSetup.strPassword + " "+ EBSetup.strHostName + " sh " + sTempPRFile + " > " + sOutputPR);
			LoadEnrDataOutput.write("\n\t");
			LoadEnrDataOutput.write("Exit");
			LoadEnrDataOutput.write("\n\t");

			LoadEnrDataOutput.close();		

			// Copy Temp CS and PR files to Remote Machine
			copyTempFileToRemote_Linux(sTempCSFile, sTempPRFile);

			// The temporary scripts were uploaded just before this, and the load script runs them,
			// so that upload, which only waits a fixed time, has to be complete by now.
			Log.logDebugInfo("Start File Load.");
			Runtime.getRuntime().exec("cmd.exe /c start " + " " + sBatFileName);
			// "start" returns at once, so twice giAutomationLongTO is the only wait for both loads
			// before the remote scripts are removed.
			Platform.sleep(Log.giAutomationLongTO*2); 
			Log.logDebugInfo("End File Load.");		
			Log.logScriptInfo("Load enrollments data and create Enrollment Result files 'EnrLoaderCS' & 'EnrLoaderPR' in "+ Log.gsAutomationAutoResultPath + " directory.");

			// Removes Temp file from Remote Machine
			removeTempFileFromRemote_Linux(sTempCSFile, sTempPRFile);

			Platform.sleep(Log.giAutomationWaitTO);

			// The local temporary scripts are deleted only when the load script is still present.
			if(FileIO.fileExists(sBatFileName))
			{
				FileIO.deleteFile(sBatFileName);
				FileIO.deleteFile(sTestDataPath + sTempPRFile);
				FileIO.deleteFile(sTestDataPath + sTempCSFile);
			}

		}

		catch (Exception e)
		{
			Log.errorHandler("Error occurred in BatchEnrollments.loadData_Linux().", e);
		}
	}

	/**
	 * Load Enrollment Data on a Windows server
	 * 
	 * @throws Exception
	 */
	public static void loadData_Windows(String sCSCommandLine, String sPRCommandLine) throws Exception
	{

		try

		{
			// Writes a main batch script that runs the CS and PR commands on the host one after
			// the other through PsExec, each wrapped in its own small local batch file.
			String sPsExecPath = sTestDataPath;

			String sTempMainBatFile = sPsExecPath + "LoadData.bat";
			String sTempCSBatFile = sPsExecPath + "TempCS.bat";
			String sTempPRBatFile = sPsExecPath + "TempPR.bat";

			String sOutputCS = sResultsPath + "EnrLoaderCS_" + DateTime.genDateBasedRandVal() + ".txt" ;
			String sOutputPR = sResultsPath + "EnrLoaderPR_" + DateTime.genDateBasedRandVal() + ".txt" ;

			Writer output = null;

			File file = new File(sTempMainBatFile);	   

			output = new BufferedWriter(new FileWriter(file));
			output.write("cd " + sPsExecPath );
			output.write("\n\t");
			output.write(sPsExecPath.substring(0,sPsExecPath.indexOf(":")+1));
			output.write("\n\t");

			// makeCommandBat writes these files into sTestDataPath. The PsExec lines name them as
			// "TempCS.bat" and "TempPR.bat" relative to the current directory, which is why the
			// main script first does cd and switches to the drive of sPsExecPath.
			BatchExecution.makeCommandBat(sTempCSBatFile, sCSCommandLine);
			BatchExecution.makeCommandBat(sTempPRBatFile, sPRCommandLine);

			// PsExec -c copies the local batch file to the host and runs it there, and -v copies
			// it only if it is newer than a copy already on the host. The "> file" redirect is
			// handled locally, so the output is captured in the results directory.
			output.write(BatchExecution.gsToolsPath + "PsExec \\\\" + EBSetup.strHostName + " -u \"" + EBSetup.strUserName + "\" -p \"" + EBSetup.strPassword + "\" -c -v " + "TempCS.bat" + " > " + sOutputCS);
			output.write("\n\t");

			output.write(BatchExecution.gsToolsPath + "PsExec \\\\" + EBSetup.strHostName + " -u \"" + EBSetup.strUserName + "\" -p \"" + EBSetup.strPassword + "\" -c -v " + "TempPR.bat" + " > " + sOutputPR);
			output.write("\n\t");
			output.write("Exit");
			output.write("\n\t");
			output.close();

			Log.logDebugInfo("Start File Load.");

			Runtime.getRuntime().exec("cmd.exe /c start " + " " + sTempMainBatFile);
			// Three times giAutomationLongTO, the longest fixed wait in this class, covers both
			// runs, because "start" does not wait.
			Platform.sleep(Log.giAutomationLongTO*3);

			Log.logDebugInfo("End File Load."); 
			Log.logScriptInfo("Load enrollments data and create Enrollment Result files 'EnrLoaderCS' & 'EnrLoaderPR' in "+ Log.gsAutomationAutoResultPath + " directory.");

			// The local scripts are deleted only when the main script is still present.
			if(FileIO.fileExists(sTempMainBatFile))
			{
				FileIO.deleteFile(sTempMainBatFile);
				FileIO.deleteFile(sTestDataPath + "TempPR.bat");
				FileIO.deleteFile(sTestDataPath + "TempCS.bat");
			}
		}

		catch (Exception e)
		{
			Log.errorHandler("Error occurred in BatchEnrollments.loadData_Windows().", e);
		}
	}

	/**
	 * Adds FI User Records to the delimited data file.
	 */
	public static void createFIUserFile(String sNewFileName, String sFIUserIDPrfx)
	{
		// Builds an FI user file from scratch. It deletes any file with this name, then writes two
		// lines, s14000 and s14009, per user, with IDs made from the prefix and a counter starting
		// at 1.
		ArrayList<String> sUserList = new ArrayList<String>();
		String sBERecord = "";
		String sAddedUserIDs = "";
		int x = 0;
		int i = 0;

		// Delete Batch Enrollment Data File FIUsers, if any is existing			
		if (FileIO.fileExists(sTestDataPath + sNewFileName))
		{
			FileIO.deleteFile(sTestDataPath + sNewFileName);
		}
		// Pause between deleting the old file and appending the first line.
		Platform.sleep(Log.giAutomationShortTO);

		// Create FI User Record(s) 
		for (i=1; i<=Integer.valueOf(EBSetup.sNumFIUsers); i++)
		{
			// The user count is EBSetup.sNumFIUsers parsed with Integer.valueOf, so non-numeric
			// text throws NumberFormatException, and "0" writes nothing. For example, prefix "FIU"
			// with "2" gives FIU1 and FIU2, four lines in total.
			sBERecord=Strings.replace(s14000, "<FIUSERID>", sFIUserIDPrfx + i);
			FileIO.appendStringToFile(sTestDataPath + sNewFileName, sBERecord); 

			sBERecord = Strings.replace(s14009, "<FIUSERID>", sFIUserIDPrfx + i);
			FileIO.appendStringToFile(sTestDataPath + sNewFileName, sBERecord); 

			//Add '<FIUSERID>' to sUserList
			sUserList.add(sFIUserIDPrfx + i);
		}

		Log.logScriptInfo("Create Batch Enrollment File to Add new FI Users with Prefix: " + sNewFileName);

		// Create a String value for all FI UserIDs added
		i--;
		sAddedUserIDs += "'";
		for (x=0; x+1 <= i; x++)
		{
			if (x+1 == i)
			{
				sAddedUserIDs += sUserList.get(x) + "'";
			}
			else
			{
				sAddedUserIDs += sUserList.get(x) + ",";
			} 
		}
	}
	/**
	 * Adds Customer Records to the delimited data file.
	 */
	public static void addCustRecords(String sNewFileName,String sCustID)
	{
		// Appends and never truncates, so calling it twice for one file writes the nine-line
		// customer block twice. The path is built from Log.gsAutomationAutoSupportDocs as given,
		// while the create methods delete the file and addUserRecords appends to it through the
		// absolute sTestDataPath, so both forms must point to the same file.
		sBERecord = Strings.replace(s10000, "<CUSTID>", sCustID);
		FileIO.appendStringToFile(Log.gsAutomationAutoSupportDocs + sNewFileName, sBERecord); 

		sBERecord = Strings.replace(s10002, "<CUSTID>", sCustID);
		FileIO.appendStringToFile(Log.gsAutomationAutoSupportDocs + sNewFileName, sBERecord); 

		sBERecord = Strings.replace(s10010, "<CUSTID>", sCustID);
		FileIO.appendStringToFile(Log.gsAutomationAutoSupportDocs + sNewFileName, sBERecord); 

		sBERecord = Strings.replace(s10020, "<CUSTID>", sCustID);
		FileIO.appendStringToFile(Log.gsAutomationAutoSupportDocs + sNewFileName, sBERecord); 

		sBERecord = Strings.replace(s10030, "<CUSTID>", sCustID);
		FileIO.appendStringToFile(Log.gsAutomationAutoSupportDocs + sNewFileName, sBERecord); 

		sBERecord = Strings.replace(s10050, "<CUSTID>", sCustID);
		FileIO.appendStringToFile(Log.gsAutomationAutoSupportDocs + sNewFileName, sBERecord);

		sBERecord = Strings.replace(s10070, "<CUSTID>", sCustID);
		FileIO.appendStringToFile(Log.gsAutomationAutoSupportDocs + sNewFileName, sBERecord);

		sBERecord = Strings.replace(s10080, "<CUSTID>", sCustID);
		FileIO.appendStringToFile(Log.gsAutomationAutoSupportDocs + sNewFileName, sBERecord);

		sBERecord = Strings.replace(s10090, "<CUSTID>", sCustID);
		FileIO.appendStringToFile(Log.gsAutomationAutoSupportDocs + sNewFileName, sBERecord); 

		Log.logDebugInfo("Add Batch Enrollment Customer Records to " + sNewFileName + " for customer: " + sCustID);	
		
	}

	/**
	 * Adds Account Records to the delimited data file.
	 * 
	 * 
	 * @throws Exception
	 * 
	 */
	public static void addAcctRecords(String sNewFileName,String sCustID, String sTestDataFile, String sAcctTab) throws Exception
	{
		// Reads the accounts tab row by row and appends eight lines per account, s11000 through
		// s11070, in that order.
		int i=1;
		String sAcctType="";
		String sSwpTxType="";
		String sTxType="";
		String sBankID = "";
		String sAcctName = "";
		String sAcctNum = "";
		String sIRAcctPer="";
		String sIRAcctType="";

		// Create Account Record(s)
		int iNumRows=Excel.getXlsColumnData(sTestDataFile, sAcctTab, "Sno").size();

		// The row count is the number of values in the "Sno" column, and each row is fetched by i
		// as text, so every row is reached only when Sno runs 1, 2, ..., N.
		for (i=1; i<=iNumRows; i++)
		{				
			Map<String, String> hmAccount=Excel.getXlsRowDataAsMap(sTestDataFile, sAcctTab, String.valueOf(i));				
			sBankID=hmAccount.get("Bank ID");
			sAcctName=hmAccount.get("Account Name");
			sAcctNum=hmAccount.get("Account Number");
			// The account type mapping below turns Checking into DDA, Savings into SDA, General
			// Ledger into GLA and Loan into CLA. Any other text keeps the previous row's code,
			// which is empty on the first row, and a missing column makes get return null so that
			// equalsIgnoreCase throws NullPointerException.
			sIRAcctType=hmAccount.get("IR Acct Type");

			// Set the Account Type value accordingly
			if (hmAccount.get("Account Type").equalsIgnoreCase("Checking"))
			{
				sAcctType="DDA";
			}
			else if (hmAccount.get("Account Type").equalsIgnoreCase("Savings"))
			{
				sAcctType="SDA";
			}
			else if (hmAccount.get("Account Type").equalsIgnoreCase("General Ledger"))
			{
				sAcctType="GLA";
			}
			else if (hmAccount.get("Account Type").equalsIgnoreCase("Loan"))
			{
				sAcctType="CLA";
			}
			
			// Each line starts again from the unfilled template, so no value from the previous row
			// or line carries into it.
			sBERecord= Strings.replace(s11000, "<CUSTID>", sCustID);
			sBERecord=Strings.replace(sBERecord, "<BANK_ABA>", sBankID);
			sBERecord=Strings.replace(sBERecord, "<ACCT_NUM>", sAcctNum);
			sBERecord=Strings.replace(sBERecord, "<ACCT_TYPE>", sAcctType);
			sBERecord=Strings.replace(sBERecord, "<ACCT_NAME>", sAcctName);
			FileIO.appendStringToFile(Log.gsAutomationAutoSupportDocs + sNewFileName, sBERecord);

			sBERecord= Strings.replace(s11010, "<CUSTID>", sCustID);
			sBERecord=Strings.replace(sBERecord, "<BANK_ABA>", sBankID);
			sBERecord=Strings.replace(sBERecord, "<ACCT_NUM>", sAcctNum);
			sBERecord=Strings.replace(sBERecord, "<ACCT_TYPE>", sAcctType);

			// "Debit and Credit" gives B, "Debit" gives D, "Credit" gives C, and any other text
			// leaves the field empty.
			if (hmAccount.get("Transfer Type").equalsIgnoreCase("Debit and Credit"))  
			{
				sTxType="B";
			}
			else if (hmAccount.get("Transfer Type").equalsIgnoreCase("Debit")) 
		    {
				sTxType="D";
			}
			else if (hmAccount.get("Transfer Type").equalsIgnoreCase("Credit")) 
			{
				sTxType="C";
			}
			else
			{
				sTxType="";
			}
			sBERecord=Strings.replace(sBERecord, "<TRANS_TYPE>", sTxType);
			FileIO.appendStringToFile(Log.gsAutomationAutoSupportDocs + sNewFileName, sBERecord);

			sBERecord= Strings.replace(s11020, "<CUSTID>", sCustID);
			sBERecord=Strings.replace(sBERecord, "<BANK_ABA>", sBankID);
			sBERecord=Strings.replace(sBERecord, "<ACCT_NUM>", sAcctNum);
			sBERecord=Strings.replace(sBERecord, "<ACCT_TYPE>", sAcctType);
			// The sweep transfer type uses the same B, D, C or empty mapping.
			if (hmAccount.get("Sweep Transfer Type").equalsIgnoreCase("Debit and Credit"))
			{
				sSwpTxType="B";
			}		
			else if (hmAccount.get("Sweep Transfer Type").equalsIgnoreCase("Debit"))
			{
				sSwpTxType="D";
			}
			else if (hmAccount.get("Sweep Transfer Type").equalsIgnoreCase("Credit"))
			{
				sSwpTxType="C";
			}
			else
			{
				sSwpTxType="";
			}
			sBERecord=Strings.replace(sBERecord, "<SWEEP_TRANS_TYPE>", sSwpTxType);
			FileIO.appendStringToFile(Log.gsAutomationAutoSupportDocs + sNewFileName, sBERecord);

			sBERecord= Strings.replace(s11030, "<CUSTID>", sCustID);
			sBERecord=Strings.replace(sBERecord, "<BANK_ABA>", sBankID);
			sBERecord=Strings.replace(sBERecord, "<ACCT_NUM>", sAcctNum);
			sBERecord=Strings.replace(sBERecord, "<ACCT_TYPE>", sAcctType);
			sBERecord=Strings.replace(sBERecord, "<IR_ACCT_TYPE>", sIRAcctType);
			// The IR period maps "Previous and Current Day" to B, "Previous Day" to P, "Current
			// Day" to C, and anything else to an empty field. The IR account type, by contrast, is
			// copied as written.
			if (hmAccount.get("IR Acct Period").equalsIgnoreCase("Previous and Current Day"))
			{
				sIRAcctPer="B";
			}
			else if (hmAccount.get("IR Acct Period").equalsIgnoreCase("Previous Day") )
			{
				sIRAcctPer="P";
			}
			else if (hmAccount.get("IR Acct Period").equalsIgnoreCase("Current Day") )
			{
				sIRAcctPer="C";
			}
			else
			{
				sIRAcctPer="";
			}
			sBERecord=Strings.replace(sBERecord, "<IR_ACCT_PER>", sIRAcctPer);
			FileIO.appendStringToFile(Log.gsAutomationAutoSupportDocs + sNewFileName, sBERecord);

			sBERecord= Strings.replace(s11040, "<CUSTID>", sCustID);
			sBERecord=Strings.replace(sBERecord, "<BANK_ABA>", sBankID);
			sBERecord=Strings.replace(sBERecord, "<ACCT_NUM>", sAcctNum);
			sBERecord=Strings.replace(sBERecord, "<ACCT_TYPE>", sAcctType);
			FileIO.appendStringToFile(Log.gsAutomationAutoSupportDocs + sNewFileName, sBERecord);

			sBERecord= Strings.replace(s11050, "<CUSTID>", sCustID);
			sBERecord=Strings.replace(sBERecord, "<BANK_ABA>", sBankID);
			sBERecord=Strings.replace(sBERecord, "<ACCT_NUM>", sAcctNum);
			sBERecord=Strings.replace(sBERecord, "<ACCT_TYPE>", sAcctType);
			FileIO.appendStringToFile(Log.gsAutomationAutoSupportDocs + sNewFileName, sBERecord);

			sBERecord= Strings.replace(s11060, "<CUSTID>", sCustID);
			sBERecord=Strings.replace(sBERecord, "<BANK_ABA>", sBankID);
			sBERecord=Strings.replace(sBERecord, "<ACCT_NUM>", sAcctNum);
			sBERecord=Strings.replace(sBERecord, "<ACCT_TYPE>", sAcctType);
			FileIO.appendStringToFile(Log.gsAutomationAutoSupportDocs + sNewFileName, sBERecord);

			sBERecord= Strings.replace(s11070, "<CUSTID>", sCustID);
			sBERecord=Strings.replace(sBERecord, "<BANK_ABA>", sBankID);
			sBERecord=Strings.replace(sBERecord, "<ACCT_NUM>", sAcctNum);
			sBERecord=Strings.replace(sBERecord, "<ACCT_TYPE>", sAcctType);
			FileIO.appendStringToFile(Log.gsAutomationAutoSupportDocs + sNewFileName, sBERecord);
		}

		Log.logDebugInfo("Add Batch Enrollment Account Records to " + sNewFileName + " for customer: " + sCustID);
	}

	/**
	 * Adds Company Records to the delimited data file.
	 * 
	 * 
	 * @throws Exception
	 * 
	 */
	public static void addCompRecords(String sNewFileName,String sCustID, String sTestDataFile, String sCompTab) throws Exception
	{
		// Appends two lines per row of the companies tab: the full company record, then the s12010
		// line linking its short name to the customer. Rows are fetched by Sno as in
		// addAcctRecords.
		int i=1; // "Sno" to start on
		String sCompName="";
		String sCompShortName="";
		String sOffsetAcctType="";

		// Create Company Record(s)
		int iNumRows=Excel.getXlsColumnData(sTestDataFile, sCompTab, "Sno").size();
		for (i=1; i<=iNumRows; i++)
		{			
			Map<String, String> hmCompany=Excel.getXlsRowDataAsMap(sTestDataFile, sCompTab, String.valueOf(i));				
			sCompName=hmCompany.get("Company Name");
			// The offset type below maps Checking to C, Savings to S, General Ledger to G and Loan
			// to L. Other text keeps the previous row's code, which is empty for the first row.
			sCompShortName=hmCompany.get("Company Short Name");

			// Set the Offset Account Type value accordingly
			if (hmCompany.get("Offset Account Type").equalsIgnoreCase("Checking"))
			{
				sOffsetAcctType="C";
			}
			else if (hmCompany.get("Offset Account Type").equalsIgnoreCase("Savings"))
			{
				sOffsetAcctType="S";
			}
			else if (hmCompany.get("Offset Account Type").equalsIgnoreCase("General Ledger"))
			{
				sOffsetAcctType="G";
			}
			else if (hmCompany.get("Offset Account Type").equalsIgnoreCase("Loan"))
			{
				sOffsetAcctType="L";
			}
			
			sBERecord= Strings.replace(s12000, "<CUSTID>", sCustID);
			sBERecord=Strings.replace(sBERecord, "<CO_NAME>", sCompName);
			sBERecord=Strings.replace(sBERecord, "<CO_SHORT_NAME>", sCompShortName);
			// The remaining company fields are copied straight from the columns with these exact
			// headers.
			sBERecord=Strings.replace(sBERecord, "<ACH_ID>",hmCompany.get("ACH Identification Number"));
			sBERecord=Strings.replace(sBERecord, "<IMMED_ORIGIN_ID>", hmCompany.get("Immediate Origin ID"));
			sBERecord=Strings.replace(sBERecord, "<IMMED_ORIGIN_NAME>", hmCompany.get("Immediate Origin Name"));
			sBERecord=Strings.replace(sBERecord, "<IMMED_DEST_ID>", hmCompany.get("Immediate Destination ID"));
			sBERecord=Strings.replace(sBERecord, "<IMMED_DEST_NAME>", hmCompany.get("Immediate Destination Name"));
			sBERecord=Strings.replace(sBERecord, "<OFFSET_ROUT_NUM>", hmCompany.get("Offset Routing Number"));
			sBERecord=Strings.replace(sBERecord, "<OFFSET_ACCT_NUM>", hmCompany.get("Offset Account Number"));
			sBERecord=Strings.replace(sBERecord, "<OFFSET_ACCT_TYPE>", sOffsetAcctType);
			sBERecord=Strings.replace(sBERecord, "<ORIGIN_BANK_ID>", hmCompany.get("Originating Bank ID"));
			FileIO.appendStringToFile(Log.gsAutomationAutoSupportDocs + sNewFileName, sBERecord);

			sBERecord= Strings.replace(s12010, "<CUSTID>", sCustID);
			sBERecord=Strings.replace(sBERecord, "<CO_SHORT_NAME>", sCompShortName);
			FileIO.appendStringToFile(Log.gsAutomationAutoSupportDocs + sNewFileName, sBERecord);
		}

		Log.logDebugInfo("Add Batch Enrollment Company Records to " + sNewFileName + " for customer: " + sCustID);
	}

	/**
	 * Adds Customer and Users Records to the delimited data file.
	 * 
	 * 
	 * @throws Exception
	 * 
	 */
	public static void addUserRecords(String sCustID, String sFunction, String sNewFileName, String sUserIDPrfx, String sTestDataFile, String sAcctTab, String sCompTab) throws Exception
	{
		String sBankID="";
	    String sAddedUserIDs="";
		String sCompShortName="";
		String sAcctType="";
		// The user count is EBSetup.sNumCustUsers parsed with Integer.valueOf, and "0" writes no
		// user lines.
		int iNumUsers=Integer.valueOf(EBSetup.sNumCustUsers);

		// If Customer ID parameter is not supplied with value, assign value from Property file
		if (sCustID.equals("") || sCustID == "")
		{
			// An empty customer ID falls back to the CUSTORG_ID property, which is how
			// createFullCustDataFile calls this method.
			sCustID = Log.getPropertyFromFile("CUSTORG_ID", EBSetup.gsEBPropFile);
		}

		ArrayList<String> sAcctRecList=new ArrayList<String>();
		ArrayList<String> sUserList = new ArrayList<String>();

		// Create Customer User Record(s)
		int i, x, y;
		// Per user, in this order: s13000 and s13009; one s13020 per company row for ACH-type
		// functions; s13023 and s13025; six lines per account row for account-type functions; then
		// s13040, s13050, s13100 and s13140. With 2 users, function "WIRE" and 3 account rows,
		// that is 2 + 2 + 18 + 4 = 26 lines per user, 52 in all.
		for (i=1; i<=iNumUsers; i++)
		{
			String sUserID=sUserIDPrfx + i;

			sBERecord=Strings.replace(s13000, "<CUSTID>", sCustID);
			sBERecord=Strings.replace(sBERecord, "<USERID>", sUserID);
			// User lines are appended under the absolute sTestDataPath, unlike the customer,
			// account and company blocks.
			FileIO.appendStringToFile(sTestDataPath + sNewFileName, sBERecord);

			sBERecord=Strings.replace(s13009, "<CUSTID>", sCustID);
			sBERecord=Strings.replace(sBERecord, "<USERID>", sUserID);
			FileIO.appendStringToFile(sTestDataPath + sNewFileName, sBERecord);

			// contains("ACH") matches any function name with ACH inside it, while SWEEP, ALERTS
			// and ATR must match exactly. The account condition below treats "WIRE" the same way.
			if (sFunction.contains("ACH") || sFunction.equals("SWEEP") || sFunction.equals("ALERTS") || sFunction.equals("ATR") )
			{

				int iNumRows=Excel.getXlsColumnData(sTestDataFile, sCompTab, "Sno").size();

				for (x=1; x<=iNumRows; x++)
				{			
					Map<String, String> hmCompany=Excel.getXlsRowDataAsMap(sTestDataFile, sCompTab, String.valueOf(x));				
					sCompShortName=hmCompany.get("Company Short Name");

					sBERecord= Strings.replace(s13020, "<CUSTID>", sCustID);
					sBERecord=Strings.replace(sBERecord, "<CO_SHORT_NAME>", sCompShortName);
					sBERecord= Strings.replace(sBERecord, "<USERID>", sUserID);
					FileIO.appendStringToFile(sTestDataPath + sNewFileName, sBERecord);		
				}					
			}

			sBERecord= Strings.replace(s13023, "<CUSTID>", sCustID);
			sBERecord=Strings.replace(sBERecord, "<USERID>", sUserID);
			FileIO.appendStringToFile(sTestDataPath + sNewFileName, sBERecord);

			sBERecord= Strings.replace(s13025, "<CUSTID>", sCustID);
			sBERecord=Strings.replace(sBERecord, "<USERID>", sUserID);
			FileIO.appendStringToFile(sTestDataPath + sNewFileName, sBERecord);
			
			// This condition also includes ALERTS, which the account-record condition in both
			// create methods leaves out.
			if (sFunction.contains("WIRE") || sFunction.equals("IR") || sFunction.equals("SR") || sFunction.equals("SWEEP") || sFunction.equals("ALERTS") || sFunction.equals("ATR"))
			{

				// The list gains the same six templates again for every user, but only indices 0
				// to 5 are read, and those are always these six in this order.
				sAcctRecList.add(s13030);
				sAcctRecList.add(s13070);
				sAcctRecList.add(s13080);
				sAcctRecList.add(s13090);
				sAcctRecList.add(s13120);
				sAcctRecList.add(s13130);


				int iNumRows=Excel.getXlsColumnData(sTestDataFile, sAcctTab, "Sno").size();
				for (x=1; x<=iNumRows; x++)
				{			
					Map<String, String> hmAccount=Excel.getXlsRowDataAsMap(sTestDataFile, sAcctTab, String.valueOf(x));				
					sBankID=hmAccount.get("Bank ID");
					String sAcctNum=hmAccount.get("Account Number");

					// Same account type mapping as addAcctRecords, including the carry-over of the
					// previous row's code for unrecognized text.
					if (hmAccount.get("Account Type").equalsIgnoreCase("Checking"))
					{
						sAcctType="DDA";
					}
					else if (hmAccount.get("Account Type").equalsIgnoreCase("Savings")) 
					{
						sAcctType="SDA";
					}
					else if (hmAccount.get("Account Type").equalsIgnoreCase("General Ledger")) 
					{
						sAcctType="GLA";
					}
					else if (hmAccount.get("Account Type").equalsIgnoreCase("Loan")) 
					{
						sAcctType="CLA";
					}

					// Add 'All Account(s)' Records for each user created with access to Wires, IR, SR, Sweeps, ATR and Alerts
					for (y=0; y<6; y++)
					{
						sBERecord=Strings.replace(sAcctRecList.get(y), "<CUSTID>", sCustID);
						sBERecord=Strings.replace(sBERecord, "<USERID>", sUserID);
						sBERecord=Strings.replace(sBERecord, "<BANK_ABA>", sBankID);
						sBERecord=Strings.replace(sBERecord, "<ACCT_NUM>", sAcctNum);
						sBERecord=Strings.replace(sBERecord, "<ACCT_TYPE>", sAcctType);
						FileIO.appendStringToFile(sTestDataPath + sNewFileName, sBERecord);

					}				
				}
			}

			sBERecord= Strings.replace(s13040, "<CUSTID>", sCustID);
			sBERecord=Strings.replace(sBERecord, "<USERID>", sUserID);
			FileIO.appendStringToFile(sTestDataPath + sNewFileName, sBERecord);

			sBERecord= Strings.replace(s13050, "<CUSTID>", sCustID);
			sBERecord=Strings.replace(sBERecord, "<USERID>", sUserID);
			FileIO.appendStringToFile(sTestDataPath + sNewFileName, sBERecord);

			sBERecord= Strings.replace(s13100, "<CUSTID>", sCustID);
			sBERecord=Strings.replace(sBERecord, "<USERID>", sUserID);
			FileIO.appendStringToFile(sTestDataPath + sNewFileName, sBERecord);

			sBERecord= Strings.replace(s13140, "<CUSTID>", sCustID);
			sBERecord=Strings.replace(sBERecord, "<USERID>", sUserID);
			FileIO.appendStringToFile(sTestDataPath + sNewFileName, sBERecord);

			sUserList.add(sUserIDPrfx + i );
		}
		Log.logDebugInfo("Add Batch Enrollment Customer User Records to " + sNewFileName + " for customer: " + sCustID);

		//Create a String value for all Customer UserIDs added
		i--;
		sAddedUserIDs += "'";
		for (x=0; x+1 <= i; x++)
		{
			if (x+1 == i)
			{
				sAddedUserIDs += sUserList.get(x) + "'";
			}
			else
			{
				sAddedUserIDs += sUserList.get(x) + ",";
			} 
		}
	}

	/**
	 * Create customer data file, including Customer, Company(ies), User(s), Account(s) (where applicable) for each function
	 * 
	 * @throws Exception
	 */
	public static boolean createFullCustDataFile(String sFunction, String sFileName, String sUserIDPrfx, Map<String, String> msCustomerInfo) throws Exception {

		try
		{
			// Builds a data file for one function. It takes the spreadsheet path and tab names
			// from msCustomerInfo, writes the customer block, then accounts and companies when the
			// function needs them, then the users. It returns false if the File entry or a needed
			// tab is missing, or if any exception is raised.
			String sTestDataFile="";
			String sAcctTab="";
			String sCompTab="";
			boolean bTerminateTest=false; 

			Log.logDebugInfo("Creating Full Customer Data File, including Customer, Company(ies), User(s), Account(s) (where applicable)");

			// Acquire Organization ID Prefix stored in Property file
			String sCustID = Log.getPropertyFromFile("CUSTORG_ID", EBSetup.gsEBPropFile);

			// Retrieve stored Test Data File information for reference
			if (msCustomerInfo.containsKey("File"))
			{
				// A missing key is treated the same as an empty value.
				sTestDataFile=msCustomerInfo.get("File"); // Test Data File
			}
			else
			{
				sTestDataFile="";
			}
			if (msCustomerInfo.containsKey("Accounts"))
			{
				sAcctTab=msCustomerInfo.get("Accounts"); // Reference Account Tab in the Test Data File
			}
			else
			{
				sAcctTab="";
			}
			if (msCustomerInfo.containsKey("Companies"))
			{	
				sCompTab=msCustomerInfo.get("Companies"); // Reference Company Tab in the Test Data File
			}
			else
			{
				sCompTab="";
			}

			// Only a non-empty File entry lets the method delete the old file and start writing;
			// without it nothing is written.
			if (!sTestDataFile.isEmpty() && sTestDataFile != null)
			{

				if (FileIO.fileExists(sTestDataPath + sFileName))
				{
					FileIO.deleteFile(sTestDataPath + sFileName);
				}
				Platform.sleep(Log.giAutomationShortTO);

				// Create Customer Record
				addCustRecords(sFileName, sCustID);

				// Create Account Record(s)
				if (sFunction.contains("WIRE") || sFunction.equals("IR") || sFunction.equals("SR") || sFunction.equals("SWEEP") || sFunction.equals("ATR"))
				{

					// Account records are written for functions that contain WIRE or equal IR, SR,
					// SWEEP or ATR.
					if (!sAcctTab.isEmpty() && sAcctTab != null)
					{
						Log.logScriptInfo("Adding Batch Enrollment Account Records to " + sFileName + " for customer: " + sCustID);
						addAcctRecords(sFileName, sCustID, sTestDataFile, sAcctTab);
					}
					else
					{
						// A missing tab marks the run to stop but does not halt writing. Company
						// records can still be appended, which leaves a partial file on disk when
						// false is returned.
						Log.errorHandler("Account Tab value passed is empty. Verify in script's setUp() if Customer Setup Info, including this value, is properly initialized.");
						bTerminateTest=true;
					}
				}

				// Create Company Record(s)
				if (sFunction.contains("ACH") || sFunction.equals("SWEEP") || sFunction.equals("ALERTS") || sFunction.equals("ATR"))
				{

					if (!sCompTab.isEmpty() && sCompTab != null)
					{
						Log.logScriptInfo("Adding Batch Enrollment Company Records to " + sFileName + " for customer: " + sCustID);
						addCompRecords(sFileName, sCustID, sTestDataFile, sCompTab);

					}
					else
					{
						Log.errorHandler("Company Tab value passed is empty. Verify in script's setUp() if Customer Setup Info, including this value, is properly initialized.");
						bTerminateTest=true;

					}
				}

				//	Create Customer User Record(s)
				if (!bTerminateTest)
				{
					Log.logScriptInfo("Adding Batch Enrollment Customer User Records to " + sFileName + " for customer: " + sCustID);
					// Passing "" makes addUserRecords read CUSTORG_ID itself, the same value the
					// customer block above used.
					addUserRecords("", sFunction, sFileName, sUserIDPrfx, sTestDataFile, sAcctTab, sCompTab);
				}
			}
			else
			{
				Log.errorHandler("Excel Test Data File value passed is empty. Verify in script's setUp() if Test Data File is properly initialized.");
				bTerminateTest=true;
			}

			if (bTerminateTest)
			{
				return false;
			}

			Log.logBanner("Create Full Customer Data File, including Customer, Company(ies), User(s), Account(s)...");
			return true;
		}
		catch (Exception e)
		{
			Log.errorHandler("Error occurred in BatchEnrollments.createFullCustDataFile().", e);
			return false;
		}
	}
	
	/**
	 * Create all FI Users Data File to be uploaded via Batch Enrollments process
	 */
	public static void createAllFIUsersFile(String sNewFileName, ArrayList<String> lsUserList)
	{
		// Works like createFIUserFile but takes the user IDs from the list as given, in list
		// order. An empty list still deletes any old file and writes nothing.
		String sBERecord = "";
		int i = 0;

		// Delete Batch Enrollment Data File FIUsers, if any is existing			
		if (FileIO.fileExists(sTestDataPath + sNewFileName))
		{
			FileIO.deleteFile(sTestDataPath + sNewFileName);
		}
		Platform.sleep(Log.giAutomationShortTO);

		// Create FI User Record(s) 
		for (i=0; i<lsUserList.size() ; i++)
		{
			sBERecord=Strings.replace(s14000, "<FIUSERID>", lsUserList.get(i));
			FileIO.appendStringToFile(sTestDataPath + sNewFileName, sBERecord); 

			sBERecord = Strings.replace(s14009, "<FIUSERID>", lsUserList.get(i));
			FileIO.appendStringToFile(sTestDataPath + sNewFileName, sBERecord); 
		}

		Log.logScriptInfo("Create Batch Enrollment File to Add new FI Users: " + sNewFileName);
	}

	/**
	 * Create All Customer File, including Customer, Company(ies), User(s), Account(s) (where applicable) for each function in the Excel File
	 * 
	 * @throws Exception
	 */
	public static boolean createAllCustAndUsersFile(String sBEFileName, String sCustOrgPrefix, String sCustUserPrefix, Map<String, String> msCustomerInfo) throws Exception {

		try
		{
			// Writes one file holding a customer with its accounts, companies and users for every
			// function listed in the SMOKETEST_SERVICES property.
			String sTestDataFile="";
			String sTabsInfo="";
			String sAcctTab="";
			String sCompTab="";
			String sCustID = "";
			String sUserIDPrfx = "";
			String sFunction = "";
			int iNumFunct = 0;
			boolean bTerminateTest=false;

			// Retrieve stored Test Data File information for reference
			if (msCustomerInfo.containsKey("File"))
			{
				sTestDataFile=msCustomerInfo.get("File"); // Test Data File
			}
			else
			{
				sTestDataFile="";
			}
			if (msCustomerInfo.containsKey("Tabs"))
			{
				sTabsInfo=msCustomerInfo.get("Tabs"); // Reference to the Tabs info sheet in the Test Data File
			}
			else
			{
				sTabsInfo="";
			}

			// Tab names come from the Tabs sheet, where row "2" gives the accounts tab and row "1"
			// the companies tab, each from the second cell (index 1). A missing Tabs entry leaves
			// an empty sheet name for these lookups.
			sAcctTab=Excel.getXlsRowData(sTestDataFile, sTabsInfo, "2").get(1);
			sCompTab=Excel.getXlsRowData(sTestDataFile, sTabsInfo, "1").get(1);

			// The property is upper-cased and split on commas without trimming, so "ach, wire"
			// yields "ACH" and " WIRE". contains("WIRE") still matches the second, but an exact
			// check such as equals("SR") would miss " SR".
			String[] lsSmokeFuncts = Log.getPropertyFromFile("SMOKETEST_SERVICES", EBSetup.gsEBPropFile).toUpperCase().split(",");
			iNumFunct = lsSmokeFuncts.length;

			Log.logDebugInfo("Start creating Smoke Customer Data File, including Customer, Company(ies), User(s), Account(s) (where applicable)");

			// Delete Batch Enrollment Data File, if any is existing			
			if (FileIO.fileExists(sTestDataPath + sBEFileName))
			{
				// The old file is deleted once, before the loop, so every function appends into
				// the same file.
				FileIO.deleteFile(sTestDataPath + sBEFileName);
			}
			Platform.sleep(Log.giAutomationShortTO);

			for (int i = 0; i < iNumFunct; i++)
			{				
				// SR uses the fixed customer ID "AUTOSMCS". Every other function uses the prefix
				// plus the function name, so prefix "AUTO" with "ACH" gives "AUTOACH".
				sFunction = lsSmokeFuncts[i];
				
				//Set Customer ID
				if (sFunction.equals("SR"))
				{
					sCustID = "AUTOSMCS";
				}
				else
				{
					sCustID = sCustOrgPrefix + sFunction;					
				}

				// Create Customer Record
				addCustRecords(sBEFileName, sCustID);

				// Create Account Record(s)
				if (sFunction.contains("WIRE") || sFunction.equals("IR") || sFunction.equals("SR") || sFunction.equals("SWEEP") || sFunction.equals("ATR"))
				{
					if (!sAcctTab.isEmpty() && sAcctTab != null)
					{						
						addAcctRecords(sBEFileName, sCustID, sTestDataFile, sAcctTab);
					}
					else
					{
						Log.errorHandler("Account Tab value passed is empty. Verify in script's setUp() if Customer Setup Info, including this value, is properly initialized.");
						bTerminateTest=true;
					}
				}

				// Create Company Record(s)
				if (sFunction.contains("ACH") || sFunction.equals("SWEEP") || sFunction.equals("ALERTS") || sFunction.equals("ATR"))
				{
					if (!sCompTab.isEmpty() && sCompTab != null)
					{						
						addCompRecords(sBEFileName, sCustID, sTestDataFile, sCompTab);
					}
					else
					{
						Log.errorHandler("Company Tab value passed is empty. Verify in script's setUp() if Customer Setup Info, including this value, is properly initialized.");
						bTerminateTest=true;
					}
				}

				//	Create Customer User Record(s)
				if (!bTerminateTest)
				{
					// Once bTerminateTest is set it stays set, so users are skipped for this
					// function and all later ones while their customer, account and company lines
					// are still appended. The user prefix adds the function name, so "U" with
					// "ACH" gives users UACH1, UACH2 and so on.
					sUserIDPrfx = sCustUserPrefix + sFunction;
					addUserRecords(sCustID, sFunction, sBEFileName, sUserIDPrfx, sTestDataFile, sAcctTab, sCompTab);
				}
			}

			if (bTerminateTest)
			{
				return false;
			}
			else
			{
				Log.logScriptInfo("Create Batch Enrollment File to add a Customer and users  for each function: " + sBEFileName);
				return true;
			}
		}
		catch (Exception e)
		{
			Log.errorHandler("Error occurred in BatchEnrollments.createFullCustDataFile().", e);
			return false;
		}
	}
}
