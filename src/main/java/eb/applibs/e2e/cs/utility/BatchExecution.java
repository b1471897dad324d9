/*
 * Runs batch utilities on a remote Windows or Linux host from a Windows machine. It writes small
 * .bat and .sh scripts to local folders and launches them through cmd.exe, and PsExec, plink and
 * WinSCP do the remote work. runUtility is the main path: it fills placeholders in a command from
 * BatchDetails, hands it to runCommandOnWindow or runCommandOnLinux, waits, then checks the
 * redirected console output file for expected text. The run methods record their script paths in
 * static fields and sUtilityResultFile keeps the output path, so deleteTempBatFiles,
 * getActualExitCode and getMobileString read state left by an earlier run. Other helpers copy,
 * fetch or delete single files on the remote host, or rewrite test-data files by token
 * replacement, and all timing rests on fixed sleeps.
 */
package eb.applibs.e2e.cs.utility;

import core.libs.DateTime;
import core.libs.FileIO;
import core.libs.Log;
import core.libs.Platform;
import core.libs.Strings;

import eb.applibs.e2e.common.EBSetup;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.DataInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileWriter;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Writer;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class BatchExecution {
	/**
	 * Script paths below start empty and are set by the run methods; deleteTempBatFiles checks
	 * each with fileExists, so fields never set by the current run are passed over.
	 */
	public static String sTempMainBatFile = "";
	public static String sTempIntBatFile = "";
	public static String sTempMainShFile = "";
	public static String sTempIntShFile = "";
	public static String sWinSCPRemoveFileOnUtility = "";
	public static String sWinSCPCopyLocalTORemove = "";
	/**
	 * Computed once when the class loads, so every .sh script written in one JVM gets the same
	 * name, and a later run overwrites the earlier one.
	 */
	public static String sCurrentTime = DateTime.genDateBasedRandVal();
	/**
	 * Used when files are rebuilt line by line, so rewritten files get the local platform's line
	 * ending.
	 */
	public static String sLineSeparator = System.getProperty("line.separator");
	/**
	 * Set by runUtility; getActualExitCode and getMobileString read the result file from this
	 * path, so they give a useful result only after a run.
	 */
	public static String sUtilityResultFile = "";
	public static String sMobileEncrypt = "";


	public static void main(String[] args) throws IOException, InterruptedException {
		
	}

	/**
	 * Writes the commands as a remote shell script and copies it to the host with WinSCP. It then
	 * starts mainbat.bat, which runs the script over plink and redirects the output to
	 * sOutPutPath. It also prepares Remote.bat to delete the script on the host, but it does not
	 * run it; runUtility launches it afterwards.
	 */
	public static void runCommandOnLinux(String sWinScpPath, String sPlinkPath, String sHostName, String sUserName,
			String sPassword, String sOutPutPath, String sCommand) throws IOException, InterruptedException {
		
		//CREATING SHELL SCRIPT FILE WITH THE COMMAND  
				makeCommandSh(sPlinkPath + "\\" + "tempsh" + sCurrentTime + ".sh", sCommand);
				// The sleeps stand in for completion checks, since nothing here waits on the file
				// write or on the launched processes.
				Platform.sleep(Log.giAutomationMedTO);

				//READY A BAT FILE COMMAND FOR EXECUTE THE sh FILE
				Writer output = null;
				File file = new File(sPlinkPath + "\\mainbat.bat");
				output = new BufferedWriter(new FileWriter(file));
				output.write("cd " + sPlinkPath);
				output.write("\n	");
				// Writes the bare drive so cmd switches drive after cd, because cd alone does not
				// change drives: "D:\tools\plink" gives "D:". With no colon, indexOf returns -1
				// and an empty line is written.
				output.write(sPlinkPath.substring(0, sPlinkPath.indexOf(":") + 1));
				output.write("\n	");
				// plink logs in with the given user and password, runs "sh tempsh<time>.sh" in the
				// remote login directory, and sends the console output to the local file
				// sOutPutPath.
				output.write("plink -ssh -l" + " " + sUserName + " -pw" + " " + sPassword + " " + sHostName + " sh"+" "+"tempsh"+sCurrentTime+".sh"+" > " + sOutPutPath);
				output.write("\n	");
				output.write("Exit");
				output.close();

				//Copy sh file to the remote machine using the copytoRemote.bat file 
				sWinSCPCopyLocalTORemove = sWinScpPath + "\\" + "copytoRemote.bat";
				// The script must reach the host before mainbat.bat runs, since plink only names
				// the file and does not upload it.
				copyFileFromLocalToRemoteDir_Linux(sWinScpPath, sUserName, sPassword, sHostName,
						sPlinkPath + "\\" + "tempsh" + sCurrentTime + ".sh", sWinScpPath + "\\" + "copytoRemote.bat");		
				Platform.sleep(Log.giAutomationMedTO);

				//Run the bat file that executes the sh file on the remote machine
				Log.logScriptInfo("Start creating result file at " + sOutPutPath);
				// "start" opens a new console and returns at once, so the long sleep that follows
				// is the only wait for the remote run and the output file.
				Runtime.getRuntime().exec("cmd.exe /c start " + " " + sPlinkPath + "\\" + "mainbat.bat");
				Platform.sleep(Log.giAutomationLongTO);

				// Prepare Remote.bat that deletes the sh file after the command is executed
				Writer RemoveFileFormUtility = null;
				File fileRemove = new File(sPlinkPath + "\\" + "Remote.bat");
				RemoveFileFormUtility = new BufferedWriter(new FileWriter(fileRemove));
				RemoveFileFormUtility.write("cd " + sPlinkPath);
				RemoveFileFormUtility.write("\n");
				RemoveFileFormUtility.write(
						"plink -ssh -l " + sUserName + " -pw " + sPassword + " " + sHostName + " rm " + "tempsh" + sCurrentTime + ".sh" + " ");
				RemoveFileFormUtility.write("\n");
				RemoveFileFormUtility.write("Exit");
				RemoveFileFormUtility.close();
				sWinSCPRemoveFileOnUtility = sPlinkPath + "\\" + "Remote.bat";
				
				// The Linux run records its scripts in the Sh fields, so deleteTempBatFiles can
				// remove them together with the Windows ones.
				sTempMainShFile = sPlinkPath + "\\" + "mainbat.bat";
				sTempIntShFile = sPlinkPath + "\\" + "tempsh" + sCurrentTime + ".sh";
	}

	/**
	 * Fetches sFileName from the remote directory sSorce. Any earlier local copy in
	 * BatchDetails.strPeExePath is deleted first; sEnv "Windows" (any case) picks the shared-drive
	 * copy, and any other value picks WinSCP.
	 */
	public static void remoteToLocal(String sEnv, String sFileName, String sSorce,String sHost,String sUser,String sPassword) throws Exception {

		// sEnv-Source
		if(FileIO.fileExists(BatchDetails.strPeExePath + "\\" +sFileName))
		FileIO.deleteFile(BatchDetails.strPeExePath + "\\" +sFileName);

		if("Windows".equalsIgnoreCase(sEnv)) {
			copyFileFromRemoteToLocalDir_Windows(BatchDetails.strPeExePath, sHost, sUser, sPassword,sSorce,sFileName);		
		}

		else {
			copyFileFromRemoteToLocalDir_Linux(BatchDetails.sWinScpPath,sUser,sPassword,sHost,sSorce,sFileName);
		}

	}

	/**
	 * Writes one script line per pipe-separated command, trimmed: "cd /opt/app | ./run.sh x"
	 * becomes two lines, each followed by a newline and a tab. The pipe is escaped because split
	 * takes a regular expression. The target file is overwritten.
	 */
	public static void makeCommandSh(String stemplatePath, String scommand) throws IOException {
		Writer output = null;
		File file = new File(stemplatePath);
		output = new BufferedWriter(new FileWriter(file));
		String[] arrCommand = scommand.split("\\|");

		for (int i = 0; i <= arrCommand.length - 1; i++) {
			output.write(arrCommand[i].trim());
			output.write("\n	");
		}
		output.close();
	}

	/*
	 * This method is used for copy file from local (testdata) to remote(Linux)
	 * machine
	 */
	public static void copyFileFromLocalToRemoteDir_Linux(String sWinSCPPath, String sUserName,
			String sPassword, String sHostName, String sSorceLocation, String sPathofBat ) throws IOException, InterruptedException {
		Writer output = null;
		File file = new File(sPathofBat);
		output = new BufferedWriter(new FileWriter(file));
		output.write("cd " + sWinSCPPath);
		output.write("\n	");
		output.write(sWinSCPPath.substring(0, sWinSCPPath.indexOf(":") + 1));
		String sWinSCPCommand = "winscp /console /command " + "\"option batch abort\" " + "\"open " + sUserName + ":"
				+ sPassword + "@" + sHostName + "\" " + "\"put " + sSorceLocation + "\" " + "\"quit\"";
		output.write("\n	");
		output.write(sWinSCPCommand);
		output.write("\n	");
		output.write("Exit");
		output.close();
		Platform.sleep(Log.giAutomationMedTO);
		Runtime.getRuntime().exec("cmd.exe /c start " + " " + sPathofBat);
		Platform.sleep(Log.giAutomationMedTO);
	}

	/* This method is used for create a bat file from the pipe-separated commands */
	public static void makeCommandBat(String stemplatePath, String scommand) throws IOException {
		Writer output = null;
		File file = new File(stemplatePath);
		output = new BufferedWriter(new FileWriter(file));
		String[] arrCommand = scommand.split("\\|");

		for (int i = 0; i <= arrCommand.length - 1; i++) {
			output.write(arrCommand[i].trim());
			output.write("\n	");
		}
		output.write("\n	");
		output.write("Exit");
		output.close();
	}

	/**
	 * Builds mainbat.bat, which runs PsExec against the host with the given credentials. "-c"
	 * copies Tempbat.bat to the host and runs it there, and its console output is redirected to
	 * sOutPutPath.
	 */
	public static void runCommandOnWindow(String sPeExePath, String sHostName, String sUserName, String sPassword,
			String sOutPutPath, String sCommand) throws IOException, InterruptedException {
		Writer output = null;
		File file = new File(sPeExePath + "\\mainbat.bat");
		output = new BufferedWriter(new FileWriter(file));
		output.write("cd " + sPeExePath);
		output.write("\n	");
		output.write(sPeExePath.substring(0, sPeExePath.indexOf(":") + 1));
		output.write("\n	");
		// Tempbat.bat must be fully written before mainbat.bat is launched, because PsExec copies
		// it from sPeExePath when the bat runs.
		makeCommandBat(sPeExePath + "\\Tempbat.bat",sCommand );
		output.write("PsExec \\\\" + sHostName + " -u " + "\"" + sUserName + "\" " + "-p " + "\"" + sPassword + "\""
				+ " -c -v " + "Tempbat.bat"  + " > "
				+ sOutPutPath);
		output.write("\n	");
		output.write("Exit");
		output.close();
		Log.logScriptInfo("Start creating result file at " + sOutPutPath);
		// Starts asynchronously; the long sleep is the only wait for PsExec to produce the output
		// file.
		Runtime.getRuntime().exec("cmd.exe /c start " + " " + sPeExePath + "\\" + "mainbat.bat");
		Log.logScriptInfo("Waiting for output file to be complete" + sOutPutPath);
		Platform.sleep(Log.giAutomationLongTO);
		sTempMainBatFile =  sPeExePath + "\\mainbat.bat";
		sTempIntBatFile =  sPeExePath + "\\Tempbat.bat";
	}

	/**
	 * Plain substring test on the whole file: a missing file or text not present both give false,
	 * and each case is logged.
	 */
	public static boolean verifyUtilityRunStatus(String sFileName, String sVerifyText) {
		if (FileIO.fileExists(sFileName)) {
			String sFileContent = FileIO.getFileContents(sFileName);
			if (sFileContent.indexOf(sVerifyText) >= 0) {
				Log.logScriptInfo("File content  contains text :" + sVerifyText);
				return true;
			}

			else {
				Log.logScriptInfo("File Content does not contains text :" + sVerifyText);
				return false;
			}
		} else {
			Log.logScriptInfo("File not found at " + sFileName);
			return false;
		}

	}

	/**
	 * Removes each script a run recorded, skipping paths that do not exist. A Windows-only run
	 * leaves the Sh and WinSCP fields empty, so those checks are passed over.
	 */
	public static void deleteTempBatFiles() {
		if(FileIO.fileExists(sTempMainBatFile))
		FileIO.deleteFile(sTempMainBatFile);
		if(FileIO.fileExists(sTempIntBatFile))
		FileIO.deleteFile(sTempIntBatFile);
		if(FileIO.fileExists(sTempMainShFile))
		FileIO.deleteFile(sTempMainShFile);
		if(FileIO.fileExists(sTempIntShFile))
		FileIO.deleteFile(sTempIntShFile);
		if(FileIO.fileExists(sWinSCPRemoveFileOnUtility))
		FileIO.deleteFile(sWinSCPRemoveFileOnUtility);
		if(FileIO.fileExists(sWinSCPCopyLocalTORemove))
		FileIO.deleteFile(sWinSCPCopyLocalTORemove);
	}

	/**
	 * Writes and starts CopyFromD.bat, which has WinSCP change to sSorceLocation on the host and
	 * "get" sFileName. It does not wait for the transfer to finish, and it does not delete the
	 * bat.
	 */
	public static void copyFileFromRemoteToLocalDir_Linux(String sWinSCPPath, String sUserName,
			String sPassword, String sHostName, String sSorceLocation, String sFileName) throws IOException, InterruptedException {
		Writer output = null;
		File file = new File(sWinSCPPath+ "\\CopyFromD.bat");
		output = new BufferedWriter(new FileWriter(file));
		output.write("cd " + sWinSCPPath);
		output.write("\n	");
		output.write(sWinSCPPath.substring(0, sWinSCPPath.indexOf(":") + 1));
		String sWinSCPCommand = "winscp /console /command " + "\"option batch abort\" " + "\"open " + sUserName + ":"
				+ sPassword + "@" + sHostName + "\" " + "\"cd " + sSorceLocation + "\" " + "\"get " + sFileName + "\" " + "\"quit\"";
		output.write("\n	");
		output.write(sWinSCPCommand);
		output.write("\n	");
		output.write("Exit");
		output.close();
		Runtime.getRuntime().exec("cmd.exe /c start " + " " + sWinSCPPath + "\\CopyFromD.bat");  
	}
	
	/**
	 * Builds a testdata path from the calling class. Stack element 1 is the caller, and the last
	 * two name segments are dropped. For a caller "a.b.c.tests.MyTest" this gives
	 * "a.b.c.testdata", then "a\b\c\testdata", and the result is "<working dir>\a\b\c\testdata\"
	 * plus soutputFileName.
	 */
	public static String getPath(String soutputFileName) throws IOException{
		String s="";
				s= new Throwable().fillInStackTrace().getStackTrace()[1].getClassName(); 
				s=s.substring(0,s.lastIndexOf(".",s.lastIndexOf(".")-1))+".testdata";
				s=s.replace(".","\\");
			    File f = new File(".");
				s=f.getCanonicalPath()+"\\"+s+"\\"+soutputFileName;
				return s;
	}

	/*
	 * Runs the utility command for the configured environment and verifies its console result
	 */
	public static void runUtility(HashMap<String, String> hmUtilityDetails) throws Exception {
		// A fresh date-based suffix keeps each run's output separate, and the static copy lets
		// getActualExitCode find it when verification fails.
		String sOutPutPath = BatchDetails.sUtilityResult + DateTime.genDateBasedRandVal() +".txt";
		sUtilityResultFile = sOutPutPath;
		String sTextToVerifyInResult;
		// Picks the branch from BatchDetails.stEnvironment, unlike the file-copy helpers, which
		// read ENVIRONMENT from EB.properties.
		if ("Windows".equalsIgnoreCase(BatchDetails.stEnvironment)) {		
			String sCommandLIne =  hmUtilityDetails.get("Windows_Command_Line");
			// Both the Windows and the Linux branch replace FIIDTOBEREPLACE with the FI ID.
			sCommandLIne = Strings.replace(sCommandLIne, "PODTOBEREPLACE",BatchDetails.sPodEnv);
			sCommandLIne = Strings.replace(sCommandLIne, "FIIDTOBEREPLACE",BatchDetails.sFiID);
			sCommandLIne = Strings.replace(sCommandLIne, "PROVIDERTOBEREPLACE",BatchDetails.sProvider);
			sCommandLIne = Strings.replace(sCommandLIne, "SYSIDTOBEREPLACE",BatchDetails.sSystemID);
			sCommandLIne = Strings.replace(sCommandLIne, "CUSTTOBEREPLACE",BatchDetails.sCustID);
			sCommandLIne = Strings.replace(sCommandLIne, "BANKTOBEREPLACE",BatchDetails.sBankID);
			sCommandLIne = Strings.replace(sCommandLIne, "LINKSERVERTOBEREPLACE",BatchDetails.stLinkServer);
			sCommandLIne = Strings.replace(sCommandLIne, "FISHORTNAMETOBEREPLACE",BatchDetails.stFIShortName);
            sTextToVerifyInResult = hmUtilityDetails.get("Windows_Text_To_Verify");
            Log.logScriptInfo("Command Execution: " + sCommandLIne );
			runCommandOnWindow(BatchDetails.strPeExePath, BatchDetails.strHostName, BatchDetails.strUserName,
					BatchDetails.strPassword, sOutPutPath, sCommandLIne);
			Log.logScriptInfo("Waiting for "+ EBSetup.sBatchCommandWaitTime +" min(s) to complete batch execution ");
			// The wait is giAutomationLongTO multiplied by EBSetup.sBatchCommandWaitTime, so that
			// setting must be a whole number or parseInt throws NumberFormatException.
			Platform.sleep(Log.giAutomationLongTO * Integer.parseInt(EBSetup.sBatchCommandWaitTime));

		}
		else {

			String sCommandLIne =  hmUtilityDetails.get("Linux_Command_Line");
			sCommandLIne = Strings.replace(sCommandLIne, "PODTOBEREPLACE",BatchDetails.sPodEnv);
			sCommandLIne = Strings.replace(sCommandLIne, "FIIDTOBEREPLACE",BatchDetails.sFiID);
			sCommandLIne = Strings.replace(sCommandLIne, "PROVIDERTOBEREPLACE",BatchDetails.sProvider);
			sCommandLIne = Strings.replace(sCommandLIne, "SYSIDTOBEREPLACE",BatchDetails.sSystemID);
			sCommandLIne = Strings.replace(sCommandLIne, "CUSTTOBEREPLACE",BatchDetails.sCustID);
			sCommandLIne = Strings.replace(sCommandLIne, "BANKTOBEREPLACE",BatchDetails.sBankID);
			sCommandLIne = Strings.replace(sCommandLIne, "LINKSERVERTOBEREPLACE",BatchDetails.stLinkServer);
			sCommandLIne = Strings.replace(sCommandLIne, "FISHORTNAMETOBEREPLACE",BatchDetails.stFIShortName);
            sTextToVerifyInResult = hmUtilityDetails.get("Linux_Text_To_Verify");
            Log.logScriptInfo("Command Execution: " + sCommandLIne );
			runCommandOnLinux(BatchDetails.sWinScpPath,BatchDetails.strPlinkPath, BatchDetails.strUtilityHostName,
					BatchDetails.strUtilityUserName, BatchDetails.strUtilityPassword, sOutPutPath, sCommandLIne);
			// Waits for the remote script to finish before Remote.bat deletes it from the host.
			Platform.sleep(Log.giAutomationLongTO);

			// Runs the cleanup bat that runCommandOnLinux wrote, which removes tempsh<time>.sh on
			// the host through plink.
			Runtime.getRuntime().exec("cmd.exe /c start " + " " + BatchDetails.strPlinkPath+ "//" + "Remote.bat");
			Log.logScriptInfo("Waiting "+EBSetup.sBatchCommandWaitTime+" mins to complete batch execution ");
			Platform.sleep(Log.giAutomationLongTO * Integer.parseInt(EBSetup.sBatchCommandWaitTime));
		}
		
		Log.logScriptInfo("End creating result file at " + sOutPutPath);
		// On a mismatch, the report carries the "Exit Code: n" text found in the result file, or a
		// fixed message if there is none.
		if(verifyUtilityRunStatus (sOutPutPath,sTextToVerifyInResult )) {
			
			Log.logScriptInfo("Batch Execution: console result contains expected " + sTextToVerifyInResult);
		}else
			Log.errorHandler("Batch Execution: expected console result "+ sTextToVerifyInResult +"; actual console result "+ getActualExitCode());	
		deleteTempBatFiles();	
	}

	/**
	 * Fills BatchDetails fields by position (system, customer, bank, FI) for 1 to 4 arguments.
	 * Earlier fields are overwritten and later ones are kept; with zero or more than four
	 * arguments nothing changes.
	 */
	static public void specifyBatchDetails(String... arrParameterDetails) {
		int iNoofParameter = arrParameterDetails.length;
		if (iNoofParameter == 1) 
		BatchDetails.sSystemID = arrParameterDetails[0];
		if (iNoofParameter == 2) {
			BatchDetails.sSystemID = arrParameterDetails[0];
			BatchDetails.sCustID = arrParameterDetails[1];
		}
		if (iNoofParameter == 3) {
			BatchDetails.sSystemID = arrParameterDetails[0];
			BatchDetails.sCustID = arrParameterDetails[1];
			BatchDetails.sBankID = arrParameterDetails[2];
		}
		if (iNoofParameter == 4) {
			BatchDetails.sSystemID = arrParameterDetails[0];
			BatchDetails.sCustID = arrParameterDetails[1];
			BatchDetails.sBankID = arrParameterDetails[2];
			BatchDetails.sFiID = arrParameterDetails[3];
		}
	}
	/**
	 * Reads the whole input from BatchDetails.sPathOfTestdata, replacing sFind with sReplace on
	 * every line, and closes it before writing snewFileName. Because of that, input and output may
	 * be the same file. Lines are rejoined with the platform separator, so the file always ends
	 * with one. Errors are printed to stderr and not thrown.
	 */
	public static void findAndReplaceInFile(String sFileName, String sFind,String sReplace,String snewFileName)
	{
		try{         
			StringBuffer strContent = new StringBuffer("");

			FileInputStream fstream = new FileInputStream(BatchDetails.sPathOfTestdata  + "//" + sFileName);
			DataInputStream in = new DataInputStream(fstream);
			BufferedReader br = new BufferedReader(new InputStreamReader(in));
			String str;
			while ((str = br.readLine()) != null)   {

				String newstr = Strings.replace(str, sFind, sReplace);
				strContent.append(newstr);
				strContent.append(sLineSeparator);           
			}
			in.close();

			FileWriter fstream1 = new FileWriter(BatchDetails.sPathOfTestdata  + "//" +  snewFileName);
			BufferedWriter out1 = new BufferedWriter(fstream1);
			out1.write(strContent.toString());

			out1.close();
		}
		catch (Exception e){
			System.err.println(e);
		}       
	}

	/**
	 * Applies every map entry to a copy of the input. The first key is read from sInputFileName
	 * and written to sOutputFileName, then each later key rewrites sOutputFileName in place, so
	 * the map needs at least one entry. The check above throws only when the map and both names
	 * are all empty.
	 */
	static public void replaceFileSettings(String sInputFileName,String sOutputFileName,
			Map<String,String> hmFields) throws Exception {

		String sKeys = null;
		if (hmFields.isEmpty() && sInputFileName.equals("")
				&& sOutputFileName.equals(""))
		{
			throw new Exception("Please supply the valid entries");
		}

		Set<String> sKeyset = hmFields.keySet();
		Iterator<String> iKeyset = sKeyset.iterator();

		sKeys = iKeyset.next();
		findAndReplaceInFile(sInputFileName,sKeys,hmFields.get(sKeys),sOutputFileName);
		while(iKeyset.hasNext()) {
			sKeys = iKeyset.next();
			findAndReplaceInFile(sOutputFileName,sKeys,hmFields.get(sKeys),sOutputFileName);
		}

	}

	/**
	 * Loads the result file of the last runUtility call and returns the first full match of "Exit
	 * Code:" followed by digits, such as "Exit Code: 12", label included. Read errors give a fixed
	 * message and are not thrown.
	 */
	public static String getActualExitCode() {
		try {
			StringBuffer strContent = new StringBuffer("");
			FileInputStream fstream = new FileInputStream(sUtilityResultFile);
			DataInputStream in = new DataInputStream(fstream);
			BufferedReader br = new BufferedReader(new InputStreamReader(in));
			String str;
			while ((str = br.readLine()) != null)   {
				strContent.append(str);
				strContent.append(sLineSeparator);           
			}
			in.close();
			// The group repeats single digits, but group(0) still spans the whole number.
			String pattern = "Exit Code: (\\d)+";
			Pattern r = Pattern.compile(pattern);
			Matcher m = r.matcher(strContent);
			if(m.find()) {
				return m.group(0);
			}
			return "No Exit Code in the utility result";
		}

		catch (Exception e){
			return "Exception while reading utility result";
		}       

	}
	
	/**
	 * Same file scan as getActualExitCode, but it returns the first "Encrypted Str: " followed by
	 * word characters, with the label included.
	 */
	public static String getMobileString() {
		try {
			StringBuffer strContent = new StringBuffer("");
			FileInputStream fstream = new FileInputStream(sUtilityResultFile);
			DataInputStream in = new DataInputStream(fstream);
			BufferedReader br = new BufferedReader(new InputStreamReader(in));
			String str;
			while ((str = br.readLine()) != null)   {
				strContent.append(str);
				strContent.append(sLineSeparator);           
			}
			in.close();
			String pattern = "Encrypted Str: (\\w)+";
			Pattern r = Pattern.compile(pattern);
			Matcher m = r.matcher(strContent);
			if(m.find()) {
				return m.group(0);
			}
			return "No Exit Code in the utility result";
		}

		catch (Exception e){
			return "Exception while reading utility result";
		}       

	}
	
	/**
	 * Deletes a path on the host through plink. It uses BatchDetails.strHostName and
	 * strUserName/strPassword rather than the utility-host credentials that runCommandOnLinux
	 * uses. The bat is removed after the fixed waits.
	 */
	public static void removeFileFromLinux(String sPathofFile) throws IOException {
		Writer RemoveFileFormUtility = null;
		String sHostName = BatchDetails.strHostName;

		File fileRemove = new File(BatchDetails.strPlinkPath + "\\" + "RemoveLinuxFile.bat");
		RemoveFileFormUtility = new BufferedWriter(new FileWriter(fileRemove));
		RemoveFileFormUtility.write("cd " + BatchDetails.strPlinkPath);
		RemoveFileFormUtility.write("\n");
		RemoveFileFormUtility.write(
				"plink -ssh -l " + BatchDetails.strUserName + " -pw " + BatchDetails.strPassword + " " + sHostName + " rm " + sPathofFile + "");
		RemoveFileFormUtility.write("\n");
		RemoveFileFormUtility.write("Exit");
		RemoveFileFormUtility.close();
		Platform.sleep(Log.giAutomationLongTO);
		Runtime.getRuntime().exec("cmd.exe /c start  "+BatchDetails.strPlinkPath+ "//" + "RemoveLinuxFile.bat");
		Platform.sleep(Log.giAutomationLongTO);
		if (FileIO.fileExists(BatchDetails.strPlinkPath+ "//" + "RemoveLinuxFile.bat")) {
			FileIO.deleteFile(BatchDetails.strPlinkPath+ "//" + "RemoveLinuxFile.bat");
		}
	}
	
	/**
	 * Maps the host's administrative drive share as x:, deletes the file there, then unmaps x:.
	 * The drive text is the front of sDestinationLocation, cut at the colon index of
	 * stestDataPath. With "C:\td" the cut is at 1, so "D:\app\in\" maps \\host\D$ and deletes
	 * "x:\app\in\" plus sFileName.
	 */
	public static void removeFileFromWindows(String stestDataPath, String sHostName, String sUserName,
			String sPassword, String sDestinationLocation, String sFileName) throws IOException {
		Writer output = null;
		File file = new File(stestDataPath + "\\" + "RemoveLinuxFile.bat");
		output = new BufferedWriter(new FileWriter(file));	
		String sDriveOFRemote =sDestinationLocation.substring(0, stestDataPath.indexOf( ":"));
		String sCommandLine = "Net Use x: " + "\\\\"+sHostName +"\\" + sDriveOFRemote + "$ " + sPassword + " /USER:"+sUserName ;
		output.write(sCommandLine);
		output.write("\n	");
		sDestinationLocation = Strings.replace(sDestinationLocation,sDriveOFRemote+":", "x:");
		// The path and file name are joined directly, so sDestinationLocation must end with a
		// separator.
		sCommandLine = "del"+" " + sDestinationLocation + sFileName;
		output.write(sCommandLine);
		output.write("\n	");
		sCommandLine = "net use x: /delete";
		output.write(sCommandLine);
		output.write("\n	");
		output.write("Exit");
		output.write("\n	");
		output.close();
		Platform.sleep(Log.giAutomationMedTO);
		Runtime.getRuntime().exec("cmd.exe /c start  "+ stestDataPath+ "//" + "RemoveLinuxFile.bat");
		Platform.sleep(Log.giAutomationLongTO);
		if (FileIO.fileExists(stestDataPath+ "//" + "RemoveLinuxFile.bat")) {
			FileIO.deleteFile(stestDataPath+ "//" + "RemoveLinuxFile.bat");
		}
	}
	
	/**
	 * Chooses the removal method from the ENVIRONMENT property in EB.properties under
	 * Log.gsAutoBasePath. The Linux path is sDestination + "/" + sFileName.
	 */
	public static void removeFromRemote(String sFileName, String sDestination) throws Exception
	{
		String gsEBPropFile = Log.gsAutoBasePath + "EB.properties";
		if("Windows".equalsIgnoreCase(Log.getPropertyFromFile("ENVIRONMENT",gsEBPropFile))) {
			removeFileFromWindows(BatchDetails.sPathOfTestdata, BatchDetails.strHostName,BatchDetails.strUserName,
					BatchDetails.strPassword,sDestination,sFileName);
			}
		else {
			removeFileFromLinux(sDestination+"/"+sFileName);
			}
		
	}
	
	/*
	 * @param sFileName
	 * @param sDestination
	 * @throws Exception
	 * This method is used to copy the file from local(testdata) directory to remote directory based on envr detaild
	 */
	public static void copyFileFromLocalToRemoteDir_AnyPlatform(String sFileName, String sDestination) throws Exception {
		// The file is looked up in BatchDetails.sWinScpPath, and a missing file is reported
		// through Log.altVerify without returning from this method.
		if(!FileIO.fileExists(BatchDetails.sWinScpPath+ "//" + sFileName)) 
			Log.altVerify(true, false, sFileName + " file is not present in testdata");
		// Removes any old remote copy before uploading, so the later copy step does not run into
		// an existing file.
		removeFromRemote(sFileName, sDestination);		
		String gsEBPropFile = Log.gsAutoBasePath + "EB.properties";	
		Log.logScriptInfo("Start copying File "+ sFileName+" From local testdata folder to "+sDestination);
		if("Windows".equalsIgnoreCase(Log.getPropertyFromFile("ENVIRONMENT",gsEBPropFile))) {		
			copyFileFromLocalToRemoteDir_Windows(BatchDetails.sWinScpPath,BatchDetails.strHostName,
					BatchDetails.strUserName,BatchDetails.strPassword,sDestination,sFileName);
			}
		else {
			WinSCPLocalToRemoteCopy(BatchDetails.sWinScpPath,BatchDetails.strHostName,
					BatchDetails.strUserName,BatchDetails.strPassword,sDestination,sFileName);
			}		
	}
	
	/*
	 * @param sWinSCPPath
	 * @param sHostName
	 * @param sUserName
	 * @param sPassword
	 * @param sDestinationLocation
	 * @param sFileName
	 * @throws IOException
	 * @throws InterruptedException
	 * This method copy file from local(testdata) folder to remote server using winscp file for Linux
	 */
	public static void WinSCPLocalToRemoteCopy(String sWinSCPPath, String sHostName, String sUserName, String sPassword ,String sDestinationLocation, String sFileName) throws IOException, InterruptedException {
		Writer output = null;
		File file = new File(sWinSCPPath + "\\" + "CopyTOD.bat");
		output = new BufferedWriter(new FileWriter(file));
		output.write("cd " + sWinSCPPath);
		output.write("\n	");
		output.write(sWinSCPPath.substring(0, sWinSCPPath.indexOf(":") + 1));
		String sWinSCPCommand = "winscp /console /command " + "\"option batch abort\" " + "\"open " + sUserName + ":"
				+ sPassword + "@" + sHostName + "\" " + "\"cd " + sDestinationLocation + "\" " + "\"put " + sFileName + "\" " + "\"quit\"";
		output.write("\n	");
		output.write(sWinSCPCommand);
		output.write("\n	");
		output.write("Exit");
		output.close();
		Platform.sleep(Log.giAutomationMedTO);
		Runtime.getRuntime().exec("cmd.exe /c start " + " " + sWinSCPPath+"\\"+"CopyTOD.bat");
		Platform.sleep(Log.giAutomationMedTO);
		if (FileIO.fileExists(sWinSCPPath+ "//CopyTOD.bat")) {
			FileIO.deleteFile(sWinSCPPath+ "//CopyTOD.bat");
		}
	}
	
	/*
	 * @param stestdataPath
	 * @param sHostName
	 * @param sUserName
	 * @param sPassword
	 * @param sDestinationLocation
	 * @param sFileName
	 * @throws IOException
	 * This method is used to copy from local(testdata) folder to remote(Windows) using shared drive 
	 */
	public static void copyFileFromLocalToRemoteDir_Windows(String stestdataPath, String sHostName, String sUserName, String sPassword ,String sDestinationLocation, String sFileName) throws IOException {
		Writer output = null;
		File file = new File(stestdataPath + "\\" + "CopyTOD.bat");
		output = new BufferedWriter(new FileWriter(file));	
		String sDriveOFRemote =sDestinationLocation.substring(0, stestdataPath.indexOf( ":"));
		// The share is mapped with EBSetup.strUtilityUserName and strUtilityPassword; the
		// sUserName and sPassword parameters are not used here.
		String sCommandLine = "Net Use x: " + "\\\\"+sHostName+"\\" + sDriveOFRemote + "$ " + EBSetup.strUtilityPassword + " /user:"+EBSetup.strUtilityUserName ;
		output.write(sCommandLine);
		output.write("\n	");
		sDestinationLocation = Strings.replace(sDestinationLocation,sDriveOFRemote+":", "x:");
		sCommandLine = "copy "+stestdataPath+"\\"+sFileName+" " + sDestinationLocation;
		output.write(sCommandLine);
		output.write("\n	");
		sCommandLine = "net use x: /delete";
		output.write(sCommandLine);
		output.write("\n	");
		output.write("Exit");
		output.write("\n	");
		output.close();

		Platform.sleep(Log.giAutomationLongTO);
		Runtime.getRuntime().exec("cmd.exe /c start  "+stestdataPath+"\\"+"CopyTOD.bat");
		// Only a short wait follows the launch before the bat is deleted, so the copy may still be
		// running when this method returns.
		Platform.sleep(Log.giAutomationShortTO);
		if (FileIO.fileExists(stestdataPath+ "//CopyTOD.bat")) {
			FileIO.deleteFile(stestdataPath+ "//CopyTOD.bat");
		}
	}
	
	/**
	 * Mirrors the upload in reverse: it maps the share as x:, copies x:-based sSorceLocation + "\"
	 * + sFileName into stestdataPath, then unmaps.
	 */
	public static void copyFileFromRemoteToLocalDir_Windows(String stestdataPath, String sHostName, String sUserName, String sPassword ,String sSorceLocation, String sFileName) throws IOException {
		Writer output = null;
		File file = new File(stestdataPath + "\\" + "CopyFromD.bat");
		output = new BufferedWriter(new FileWriter(file));	

		String sDriveOFRemote =sSorceLocation.substring(0, stestdataPath.indexOf( ":"));
		String sCommandLine = "Net Use x: " + "\\\\"+sHostName+"\\" + sDriveOFRemote + "$ " + sPassword + " /user:"+sUserName ;
		output.write(sCommandLine);
		output.write("\n	");
		sSorceLocation = Strings.replace(sSorceLocation,sDriveOFRemote+":", "x:") ;
		sCommandLine = "copy "+ sSorceLocation+"\\"+sFileName+" " + stestdataPath ;
		output.write(sCommandLine);
		output.write("\n	");
		sCommandLine = "net use x: /delete";
		output.write(sCommandLine);
		output.write("\n	");
		output.write("Exit");
		output.write("\n	");
		output.close();
		// The old local copy is deleted before the bat runs, so a file found afterwards can only
		// have come from this copy.
		if (FileIO.fileExists(stestdataPath+"//"+sFileName)) {
			FileIO.deleteFile(stestdataPath+"//"+sFileName);
		}

		Platform.sleep(Log.giAutomationMedTO);
		Runtime.getRuntime().exec("cmd.exe /c start  "+stestdataPath+"\\CopyFromD.bat");
		Platform.sleep(Log.giAutomationLongTO);
		if (FileIO.fileExists(stestdataPath+ "//CopyFromD.bat")) {
			FileIO.deleteFile(stestdataPath+ "//CopyFromD.bat");
		}
	}

}
