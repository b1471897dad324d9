/*
 * Runs command-line utilities and moves files on a remote Linux or Windows host from a Windows
 * test machine. It writes small .bat and .sh files into the local testdata folder and launches
 * them with cmd.exe start. Because start returns at once, each step waits with Platform.sleep, and
 * runUtility also polls the redirected console output until 'Exit Code' appears. Linux hosts are
 * reached through plink and WinSCP from gsToolsPath, Windows hosts through PsExec or a drive
 * mapped as x: with net use. Static fields carry state between calls: runUtility sets
 * sUtilityResultFile before the exit-code checks read it, and the run methods record the temp
 * script paths that deleteTempBatFiles removes.
 */
package eb.applibs.e2e.utility;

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
import java.io.FileNotFoundException;
import java.io.FileWriter;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Writer;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Scanner;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class BatchExecution {

    /**
     * Paths of generated scripts, recorded by runCommandOnWindow and runCommandOnLinux so that
     * deleteTempBatFiles can remove them after a run; they stay empty until the matching run
     * method has been called.
     */
    public static String sTempMainBatFile = "";
    public static String sTempIntBatFile = "";
    public static String sTempMainShFile = "";
    public static String sTempIntShFile = "";
    public static String sWinSCPRemoveFileOnUtility = "";
    public static String sWinSCPCopyLocalTORemove = "";
    /**
     * Taken once when the class loads, so every Linux temp script created in the same JVM gets the
     * same tempsh<value>.sh name, and a later run overwrites the earlier script.
     */
    public static String sCurrentTime = DateTime.genDateBasedRandVal();
    public static String sLineSeparator = System.getProperty("line.separator");
    /**
     * Set by runUtility to the current result file; verifyExitCode, searchExitCode and
     * getActualExitCode read it, so those must run after runUtility has set it.
     */
    public static String sUtilityResultFile = "";

    /**
     * Tool executables (plink, winscp, PsExec) are appended directly to this path when the batch
     * lines are built.
     */
    public static final String gsToolsPath = FileIO.makeAbsoluteProjectPath(EBSetup.setTestdataSubDir("tools", ""));

    public static void main(String[] args) throws IOException, InterruptedException
    {
    }

    /**
     * Writes the commands to a local shell script, uploads it with WinSCP, then runs mainbat.bat,
     * which uses plink to execute the script on the host and redirect its console output to
     * sOutPutPath on this machine. Remote.bat, which deletes the uploaded script, is only written
     * here; runUtility launches it.
     */
    public static void runCommandOnLinux(String sPathOfTestdata, String sPlinkPath, String sHostName, String sUserName,
            String sPassword, String sOutPutPath, String sCommand) throws IOException, InterruptedException
    {

        // A '|' in sCommand splits it into separate script lines, so one command cannot itself
        // contain a pipe.
        makeCommandSh(sPathOfTestdata + "\\" + "tempsh" + sCurrentTime + ".sh", sCommand);
        Platform.sleep(Log.giAutomationMedTO);

        Writer output = null;

        File file = new File(sPathOfTestdata + "\\" + "mainbat.bat");
        output = new BufferedWriter(new FileWriter(file));
        output.write("cd " + sPathOfTestdata);
        output.write("\n\t");
        // Writes the drive letter alone, such as "C:" from "C:\tests\data" (colon at index 1, so
        // substring(0, 2)), because cd does not switch drives in cmd. A path without a colon gives
        // indexOf -1 and an empty line.
        output.write(sPathOfTestdata.substring(0, sPathOfTestdata.indexOf(":") + 1));
        output.write("\n\t");
        // The script name is relative, so the remote sh finds it in the login directory where the
        // WinSCP put without cd leaves it; the '>' redirect is handled by the local cmd, so the
        // output lands on this machine.
        output.write(sPlinkPath + "plink -ssh -l " + sUserName + " -pw " + sPassword + " " + sHostName + " sh "
                + "tempsh" + sCurrentTime + ".sh" + " > " + sOutPutPath);

        output.write("\n\t");
        output.write("Exit");
        output.write("\n\t");
        output.close();
        sWinSCPCopyLocalTORemove = sPathOfTestdata + "\\" + "copytoRemote.bat";

        // Copy the shell script from local testdata to the remote host via a local bat file
        copyFileFromLocalToRemoteDir_Linux(sPathOfTestdata, sUserName, sPassword, sHostName,
                sPathOfTestdata + "\\" + "tempsh" + sCurrentTime + ".sh", sWinSCPCopyLocalTORemove);

        Platform.sleep(Log.giAutomationMedTO);
        Log.logScriptInfo("Start creating result file at " + sOutPutPath);

        Runtime.getRuntime().exec("cmd.exe /c start  " + sPathOfTestdata + "\\" + "mainbat.bat");

        Platform.sleep(Log.giAutomationLongTO);

        Writer RemoveFileFormUtility = null;
        // Remote.bat is the file which will remove remote temp file name="tempsh"+sCurrentTime+".sh"
        File fileRemove = new File(sPathOfTestdata + "\\" + "Remote.bat");
        RemoveFileFormUtility = new BufferedWriter(new FileWriter(fileRemove));
        RemoveFileFormUtility.write("cd " + sPathOfTestdata);
        RemoveFileFormUtility.write("\n");

        RemoveFileFormUtility.write(sPlinkPath + "plink -ssh -l " + sUserName + " -pw " + sPassword + " " + sHostName
                + " rm " + "tempsh" + sCurrentTime + ".sh" + " ");
        RemoveFileFormUtility.write("\n");
        // exit
        RemoveFileFormUtility.write("Exit");
        RemoveFileFormUtility.write("\n");
        RemoveFileFormUtility.close();

        // Recording these paths lets deleteTempBatFiles remove the copy, remove and main scripts
        // together with the local shell script.
        sWinSCPRemoveFileOnUtility = sPathOfTestdata + "\\" + "Remote.bat";

        sTempMainShFile = sPathOfTestdata + "\\" + "mainbat.bat";
        sTempIntShFile = sPathOfTestdata + "\\" + "tempsh" + sCurrentTime + ".sh";

    }

    /**
     * Deletes any stale local copy first, so a file left from an earlier run is not taken for the
     * fresh download. Any sEnv other than "Windows" (case-insensitive) takes the Linux path.
     */
    public static void copyFilefromRemoteToLocal(String sEnv, String sFileName, String sSource, String sHost, String sUser,
            String sPassword) throws Exception

    {

        if (FileIO.fileExists(BatchDetails.sPathOfTestdata + "\\" + sFileName)) {

            FileIO.deleteFile(BatchDetails.sPathOfTestdata + "\\" + sFileName);

        }

        if ("Windows".equalsIgnoreCase(sEnv)) {
            copyFileFromRemoteToLocalDir_Windows(BatchDetails.sPathOfTestdata, sHost, sUser, sPassword, sSource, sFileName);
        } else {
            copyFileFromRemoteToLocalDir_Linux(BatchDetails.sPathOfTestdata, sUser, sPassword, sHost, sSource, sFileName);
        }

    }

    /**
     * Splits sCommand on '|' and writes each trimmed part on its own line; for example "cd /app |
     * ./run.sh" becomes the lines "cd /app" and "./run.sh". Trailing empty parts are dropped by
     * String.split.
     */
    public static void makeCommandSh(String sTemplatePath, String sCommand) throws IOException
    {
        Writer output = null;
        File file = new File(sTemplatePath);
        output = new BufferedWriter(new FileWriter(file));
        final String[] arrCommand = sCommand.split("\\|");
        for (int i = 0; i <= arrCommand.length - 1; i++) {
            output.write(arrCommand[i].trim());
            output.write("\n\t");
        }
        output.close();

    }

    /**
     * Same splitting as makeCommandSh, plus a final Exit line so the cmd window closes after the
     * commands run.
     */
    public static void makeCommandBat(String sTemplatePath, String sCommand) throws IOException
    {
        Writer output = null;
        File file = new File(sTemplatePath);
        output = new BufferedWriter(new FileWriter(file));
        final String[] arrCommand = sCommand.split("\\|");
        for (int i = 0; i <= arrCommand.length - 1; i++) {
            output.write(arrCommand[i].trim());
            output.write("\n\t");
        }
        output.write("\n\t");
        output.write("Exit");
        output.write("\n\t");
        output.close();
    }

    /**
     * Builds Tempbat.bat from the commands and a mainbat.bat that runs it remotely with PsExec,
     * then starts mainbat.bat and sleeps. The remote console output is redirected into sOutputPath
     * locally.
     */
    public static void runCommandOnWindow(String sTestDataPath, String sHostName, String sUserName, String sPassword,
            String sOutputPath, String sCommand) throws IOException, InterruptedException
    {
        Writer output = null;

        File file = new File(sTestDataPath + "\\" + "mainbat.bat");
        output = new BufferedWriter(new FileWriter(file));
        output.write("cd " + sTestDataPath);
        output.write("\n\t");
        output.write(sTestDataPath.substring(0, (sTestDataPath.indexOf(":") + 1)));
        output.write("\n\t");
        // Tempbat.bat is written before mainbat.bat is launched, and PsExec's -c copies it to the
        // host; its relative name resolves because mainbat.bat first changes into sTestDataPath.
        makeCommandBat(sTestDataPath + "\\" + "Tempbat.bat", sCommand);
        output.write(gsToolsPath + "PsExec" + " \\\\" + sHostName + " -u " + "\"" + sUserName + "\"" + " -p " + "\""
                + sPassword + "\" -c -v Tempbat.bat" + " > " + sOutputPath);

        output.write("\n\t");
        output.write("Exit");
        output.write("\n\t");
        output.close();
        Log.logScriptInfo("Start creating result file at " + sOutputPath);
        Runtime.getRuntime().exec("cmd.exe /c start  " + sTestDataPath + "\\" + "mainbat.bat");
        Log.logScriptInfo("Waiting for output file to be complete" + sOutputPath);
        Platform.sleep(Log.giAutomationLongTO);

        sTempMainBatFile = sTestDataPath + "\\" + "mainbat.bat";
        sTempIntBatFile = sTestDataPath + "\\" + "Tempbat.bat";
    }

    /**
     * Returns true when the file exists and its whole content contains sVerifyText as a plain
     * substring; an empty verify text matches any existing file because indexOf("") is 0. Each
     * failure is reported through Log.errorHandler before returning false.
     */
    public static boolean verifyUtilityRunStatus(String sFileName, String sVerifyText)
    {
        if (FileIO.fileExists(sFileName)) {

            String sFileContent = FileIO.getFileContents(sFileName);
            if (sFileContent.indexOf(sVerifyText) >= 0) {
                Log.logScriptInfo("File content  contains text :" + sVerifyText);
                return true;
            } else {
                Log.errorHandler("File Content does not contains text :" + sVerifyText);
                return false;
            }

        } else {
            Log.errorHandler("File not found at " + sFileName);
            return false;
        }

    }

    /**
     * Each delete is guarded by an existence check, so files from a platform that was not used in
     * this run are skipped. The result file itself is kept.
     */
    public static void deleteTempBatFiles()
    {
        if (FileIO.fileExists(sTempMainBatFile)) {
            FileIO.deleteFile(sTempMainBatFile);
        }
        if (FileIO.fileExists(sTempIntBatFile)) {
            FileIO.deleteFile(sTempIntBatFile);

        }

        if (FileIO.fileExists(sTempMainShFile)) {
            FileIO.deleteFile(sTempMainShFile);
        }
        if (FileIO.fileExists(sTempIntShFile)) {
            FileIO.deleteFile(sTempIntShFile);

        }
        if (FileIO.fileExists(sWinSCPRemoveFileOnUtility)) {
            FileIO.deleteFile(sWinSCPRemoveFileOnUtility);

        }

        if (FileIO.fileExists(sWinSCPCopyLocalTORemove)) {
            FileIO.deleteFile(sWinSCPCopyLocalTORemove);

        }
    }

    /**
     * Writes and launches CopyFromD.bat, whose WinSCP script opens a session as
     * user:password@host, changes to sSourceLocation and gets sFileName into the bat's working
     * directory, which is sPathOfTestdata. CopyFromD.bat is not deleted here.
     */
    public static void copyFileFromRemoteToLocalDir_Linux(String sPathOfTestdata, String sUserName, String sPassword,
            String sHostName, String sSourceLocation, String sFileName) throws IOException, InterruptedException
    {
        Writer output = null;

        File file = new File(sPathOfTestdata + "\\" + "CopyFromD.bat");
        output = new BufferedWriter(new FileWriter(file));
        output.write("cd " + sPathOfTestdata);
        output.write("\n\t");
        output.write(sPathOfTestdata.substring(0, (sPathOfTestdata.indexOf(":") + 1)));
        String sWinSCPCommand = gsToolsPath + "winscp" + " /console" + " /command " + "\"option batch abort\" "
                + "\"open " + sUserName + ":" + sPassword + "@" + sHostName + "\" " + "\"cd " + sSourceLocation
                + "\" " + "\"get " + sFileName + "\" " + "\"quit\"";

        output.write("\n\t");
        output.write(sWinSCPCommand);
        output.write("\n\t");
        output.write("Exit");
        output.write("\n\t");
        output.close();
        Runtime.getRuntime().exec("cmd.exe /c start  " + sPathOfTestdata + "\\" + "CopyFromD.bat");
        Platform.sleep(Log.giAutomationLongTO);
    }

    /**
     * Builds a testdata path from the caller's class name: stack frame 1 is the method that called
     * getPath. For a caller "a.b.c.tests.MyTest" the two last dots are found, giving
     * "a.b.c.testdata", which becomes "a\b\c\testdata" under the canonical current directory,
     * followed by sOutputFileName. A caller class name with fewer than two dots makes substring
     * throw.
     */
    public static String getPath(String sOutputFileName) throws IOException
    {
        String s = "";
        s = new Throwable().fillInStackTrace().getStackTrace()[1].getClassName();
        s = s.substring(0, s.lastIndexOf('.', (s.lastIndexOf('.')) - 1)) + ".testdata";
        s = s.replace(".", "\\");
        File f = new File(".");
        s = f.getCanonicalPath() + "\\" + s + "\\" + sOutputFileName;
        return s;
    }

    /**
     * Same as the two-argument form with no file to load, so any FILETOLOAD placeholder stays in
     * the command.
     */
    public static void runUtility(HashMap<String, String> hmUtilityDetails) throws Exception
    {

        runUtility(hmUtilityDetails, "");

    }

    /**
     * Picks the Windows or Linux template from hmUtilityDetails, fills its placeholders from
     * BatchDetails and EBSetup, runs it, waits for 'Exit Code' in the result file, checks the
     * expected text and removes the temp scripts. Any BatchDetails.sEnvironment other than
     * "Windows" takes the Linux branch.
     */
    public static void runUtility(HashMap<String, String> hmUtilityDetails, String sFileNameToLoad) throws Exception
    {
        // A fresh date-based value per run keeps the result files apart; the path is also stored
        // statically for the polling methods.
        String sOutPutPath = BatchDetails.sUtilityResult + DateTime.genDateBasedRandVal() + ".txt";
        sUtilityResultFile = sOutPutPath;
        String sTextToVerifyInResult = "";
        if ("Windows".equalsIgnoreCase(BatchDetails.sEnvironment)) {
            String sCommandLIne = hmUtilityDetails.get("Windows_Command_Line");
            sCommandLIne = Strings.replace(sCommandLIne, "PODTOBEREPLACE", BatchDetails.sPodEnv);
            sCommandLIne = Strings.replace(sCommandLIne, "FIIDTOBEREPLACE", BatchDetails.sFiID);
            sCommandLIne = Strings.replace(sCommandLIne, "ORGIDTOBEREPLACE", EBSetup.sOrganization_Id);

            sCommandLIne = Strings.replace(sCommandLIne, "PROVIDERTOBEREPLACE", BatchDetails.sProvider);
            sCommandLIne = Strings.replace(sCommandLIne, "SYSIDTOBEREPLACE", BatchDetails.sSystemID);
            sCommandLIne = Strings.replace(sCommandLIne, "CUSTTOBEREPLACE", BatchDetails.sCustID);
            sCommandLIne = Strings.replace(sCommandLIne, "BANKTOBEREPLACE", BatchDetails.sBankID);
            sCommandLIne = Strings.replace(sCommandLIne, "LINKSERVERTOBEREPLACE", BatchDetails.sPRMLinkServer);
            sCommandLIne = Strings.replace(sCommandLIne, "FISHORTNAMETOBEREPLACE", BatchDetails.sFIShortName);
            // The Windows placeholders are CPSCHEMANAME and PRSCHEMANAME. The Linux branch uses
            // CPSCHEMA_NAME and PRSCHEMA_NAME. Templates have to use the spelling for their platform.
            sCommandLIne = Strings.replace(sCommandLIne, "CPSCHEMANAME", EBSetup.sCSSchema);
            sCommandLIne = Strings.replace(sCommandLIne, "PRSCHEMANAME", EBSetup.sPRSchema);
            sCommandLIne = Strings.replace(sCommandLIne, "SCHEMA_OWNER_PW", EBSetup.sSchema_OwnerPW);
            sCommandLIne = Strings.replace(sCommandLIne, "SCHEMA_BATCH_PW", EBSetup.sSchema_BatchPW);
            sCommandLIne = Strings.replace(sCommandLIne, "DATABASE_NAME", EBSetup.sDBInstance);

            sCommandLIne = Strings.replace(sCommandLIne, "BEFILENAME", EBSetup.sAddFIUser_FileName);
            // The one-argument overload passes an empty name, which skips this replacement.
            if (!sFileNameToLoad.isEmpty() || sFileNameToLoad != "") {
                sCommandLIne = Strings.replace(sCommandLIne, "FILETOLOAD", sFileNameToLoad);
            }

            sTextToVerifyInResult = hmUtilityDetails.get("Windows_Text_To_Verify");
            // The logged command has the schema passwords replaced by maskPasswords; the unmasked
            // command is the one that runs.
            Log.logScriptInfo("Command Execution: " + maskPasswords(sCommandLIne));
            runCommandOnWindow(BatchDetails.sPathOfTestdata, BatchDetails.sHostName, BatchDetails.sUserName,
                    BatchDetails.sPassword, sOutPutPath, sCommandLIne);
            Log.logScriptInfo("Waiting for max " + EBSetup.sBatchCommandWaitTime + " min(s) to complete batch execution ");
            // Blocks until 'Exit Code' shows up in the output or the wait budget is used up; it
            // does not fail by itself, the text check below decides.
            verifyExitCode();
        } else {
            String sCommandLIne = hmUtilityDetails.get("Linux_Command_Line");
            sCommandLIne = Strings.replace(sCommandLIne, "PODTOBEREPLACE", BatchDetails.sPodEnv);
            sCommandLIne = Strings.replace(sCommandLIne, "FIIDTOBEREPLACE", BatchDetails.sFiID);
            sCommandLIne = Strings.replace(sCommandLIne, "PROVIDERTOBEREPLACE", BatchDetails.sProvider);
            sCommandLIne = Strings.replace(sCommandLIne, "SYSIDTOBEREPLACE", BatchDetails.sSystemID);
            sCommandLIne = Strings.replace(sCommandLIne, "CUSTTOBEREPLACE", BatchDetails.sCustID);
            sCommandLIne = Strings.replace(sCommandLIne, "ORGIDTOBEREPLACE", EBSetup.sOrganization_Id);
            sCommandLIne = Strings.replace(sCommandLIne, "BANKTOBEREPLACE", BatchDetails.sBankID);
            sCommandLIne = Strings.replace(sCommandLIne, "LINKSERVERTOBEREPLACE", BatchDetails.sPRMLinkServer);
            sCommandLIne = Strings.replace(sCommandLIne, "FISHORTNAMETOBEREPLACE", BatchDetails.sFIShortName);

            sCommandLIne = Strings.replace(sCommandLIne, "CPSCHEMA_NAME", EBSetup.sCSSchema);
            sCommandLIne = Strings.replace(sCommandLIne, "PRSCHEMA_NAME", EBSetup.sPRSchema);
            sCommandLIne = Strings.replace(sCommandLIne, "SCHEMA_OWNER_PW", EBSetup.sSchema_OwnerPW);
            sCommandLIne = Strings.replace(sCommandLIne, "SCHEMA_BATCH_PW", EBSetup.sSchema_BatchPW);
            sCommandLIne = Strings.replace(sCommandLIne, "DATABASE_NAME", EBSetup.sDBInstance);

            sCommandLIne = Strings.replace(sCommandLIne, "BEFILENAME", EBSetup.sAddFIUser_FileName);
            if (!sFileNameToLoad.isEmpty() || sFileNameToLoad != "") {
                sCommandLIne = Strings.replace(sCommandLIne, "FILETOLOAD", sFileNameToLoad);
            }

            sTextToVerifyInResult = hmUtilityDetails.get("Linux_Text_To_Verify");

            Log.logScriptInfo("Command Execution: " + maskPasswords(sCommandLIne));

            // The Linux branch connects with the utility host and credentials from BatchDetails
            // rather than sHostName, sUserName and sPassword used by the Windows branch.
            runCommandOnLinux(BatchDetails.sPathOfTestdata, gsToolsPath, BatchDetails.sUtilityHostName,
                    BatchDetails.sUtilityUserName, BatchDetails.strUtilityPassword, sOutPutPath, sCommandLIne);

            Platform.sleep(Log.giAutomationLongTO);

            // Run Remote.bat to remove the temp shell script from the remote host, which was created for the main bat
            // execution
            Runtime.getRuntime()
                    .exec("cmd.exe /c start  " + BatchDetails.sPathOfTestdata + "//" + "Remote.bat");
            Log.logScriptInfo("Waiting for max " + EBSetup.sBatchCommandWaitTime + " min(s) to complete batch execution ");
            verifyExitCode();
        }

        Log.logScriptInfo("End creating result file at " + sOutPutPath);

        // On failure the log shows the expected text next to the first "Exit Code: n" match found
        // in the result file, or a fixed message when none is present.
        if (verifyUtilityRunStatus(sOutPutPath, sTextToVerifyInResult)) {
            Log.logScriptInfo("Batch Execution: console result contains expected " + sTextToVerifyInResult);
        } else {

            Log.errorHandler(
                    "Batch Execution: expected console result " + sTextToVerifyInResult + "; actual console result "
                            + getActualExitCode());

        }

        // Temp scripts are removed only after the result has been checked, since the result file
        // check does not depend on them.
        deleteTempBatFiles();

    }

    // Hides the schema passwords in a command line before it is logged
    private static String maskPasswords(String sText)
    {
        // A null text comes back as null. Empty secrets are skipped because replacing "" would
        // insert the mask between every character, for example "ab" would become "****a****b****".
        String sMasked = sText;
        for (String sSecret : new String[] { EBSetup.sSchema_OwnerPW, EBSetup.sSchema_BatchPW }) {
            if (sMasked != null && sSecret != null && !sSecret.isEmpty()) {
                sMasked = sMasked.replace(sSecret, "****");
            }
        }
        return sMasked;
    }

    // Polls the result file until the text 'Exit Code' appears or the wait time built from sBatchCommandWaitTime is
    // used up
    public static void verifyExitCode() throws InterruptedException, FileNotFoundException
    {
        long i = 0;
        // The loop counter grows by 60000 per pass no matter how long each sleep is. For example
        // with giAutomationLongTO 60 and sBatchCommandWaitTime "5", SLEEP_TIME is 60000 ms and
        // MAX_TIME is 300000, so i takes 0, 60000 up to 300000: six passes of one minute each. A
        // non-numeric wait time makes parseInt throw NumberFormatException.
        long SLEEP_TIME = Log.giAutomationLongTO * 1000;
        long MAX_TIME = Log.giAutomationLongTO * Integer.parseInt(EBSetup.sBatchCommandWaitTime) * 1000;
        boolean status = false;

        while (i <= MAX_TIME) {
            i = i + 60000;
            // Wait till sleep time is done
            Thread.sleep(SLEEP_TIME);
            // If the result file has not been created yet, searchExitCode throws
            // FileNotFoundException, which ends the wait and propagates to the caller.
            status = searchExitCode();
            if (status) {
                // loop will be terminated if text "Exit Code" is found in file
                Log.logScriptInfo("Found text 'Exit Code' in " + sUtilityResultFile + " file");
                break;
            }
        }

    }

    /**
     * findWithinHorizon with horizon 0 scans the whole remaining input; each hit advances past the
     * match, so the loop stops after the last occurrence and status is true when there was at
     * least one.
     */
    public static boolean searchExitCode() throws FileNotFoundException
    {
        boolean status = false;
        Scanner s = new Scanner(new File(sUtilityResultFile));
        while (s.findWithinHorizon("Exit Code", 0) != null) {
            status = true;
        }
        s.close();
        return status;
    }

    /**
     * Fills BatchDetails positionally: system ID, customer ID, bank ID, FI ID, in that order. One
     * to four values are used; zero or more than four change nothing, and fields beyond the given
     * count keep their earlier values.
     */
    public static void specifyBatchDetails(String...arrParameterDetails)
    {
        int iNoofParameter = arrParameterDetails.length;

        if (iNoofParameter == 1) {
            BatchDetails.sSystemID = arrParameterDetails[0];
        }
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
     * Reads sFileName from the testdata folder line by line, replaces sFind in each line and
     * writes the result to sNewFileName. Every line, the last included, ends with the platform
     * separator. The source is fully read and closed before writing, so sNewFileName may equal
     * sFileName. Errors are only printed to standard error, so the caller gets no signal and no
     * new file may exist.
     */
    public static void findAndReplaceInFile(String sFileName, String sFind, String sReplace, String sNewFileName)
    {
        try {
            // Open the file
            StringBuffer strContent = new StringBuffer("");
            FileInputStream fstream = new FileInputStream(BatchDetails.sPathOfTestdata + "//" + sFileName);
            DataInputStream in = new DataInputStream(fstream);
            BufferedReader br = new BufferedReader(new InputStreamReader(in));
            String str;
            while ((str = br.readLine()) != null) {
                String newstr = Strings.replace(str, sFind, sReplace);
                strContent.append(newstr);
                strContent.append(sLineSeparator);
            }
            in.close();

            FileWriter fstream1 = new FileWriter(BatchDetails.sPathOfTestdata + "//" + sNewFileName);
            BufferedWriter out1 = new BufferedWriter(fstream1);
            out1.write(strContent.toString());
            out1.close();

        } catch (Exception e) {
            System.err.println(e);
        }
    }

    public static String getActualExitCode()
    {
        try {

            StringBuffer strContent = new StringBuffer("");
            FileInputStream fstream = new FileInputStream(sUtilityResultFile);

            DataInputStream in = new DataInputStream(fstream);
            BufferedReader br = new BufferedReader(new InputStreamReader(in));
            String str;
            while ((str = br.readLine()) != null) {
                strContent.append(str);
                strContent.append(sLineSeparator);
            }
            in.close();

            // The whole match is returned, for example "Exit Code: 12"; only the first occurrence
            // in the file counts.
            String pattern = "Exit Code: (\\d)+";
            Pattern r = Pattern.compile(pattern);
            Matcher m = r.matcher(strContent);
            if (m.find()) {
                return m.group(0);
            } else {
                return "No Exit Code in the utility result";
            }
        } catch (Exception e) {
            return "Exception while reading utility result";
        }
    }

    /**
     * Deletes sFileWithPath on the host through plink, using BatchDetails.sHostName, sUserName and
     * sPassword. The bat is launched between two sleeps and then deleted locally, so the method
     * takes at least two long timeouts.
     */
    public static void removeFileFromLinux(String sFileWithPath) throws IOException
    {

        Writer RemoveFileFormUtility = null;

        String sHostName = BatchDetails.sHostName;
        File fileRemove = new File(BatchDetails.sPathOfTestdata + "\\" + "RemoveLinuxFile.bat");
        RemoveFileFormUtility = new BufferedWriter(new FileWriter(fileRemove));

        RemoveFileFormUtility.write("cd " + BatchDetails.sPathOfTestdata);
        RemoveFileFormUtility.write("\n");

        RemoveFileFormUtility.write(gsToolsPath + "plink -ssh -l " + BatchDetails.sUserName + " -pw "
                + BatchDetails.sPassword + " " + sHostName + " rm " + sFileWithPath);
        RemoveFileFormUtility.write("\n");
        // exit
        RemoveFileFormUtility.write("Exit");
        RemoveFileFormUtility.write("\n\t");

        RemoveFileFormUtility.close();

        Platform.sleep(Log.giAutomationLongTO);

        Runtime.getRuntime()
                .exec("cmd.exe /c start  " + BatchDetails.sPathOfTestdata + "\\" + "RemoveLinuxFile.bat");

        Platform.sleep(Log.giAutomationLongTO);

        if (FileIO.fileExists(BatchDetails.sPathOfTestdata + "\\" + "RemoveLinuxFile.bat")) {
            FileIO.deleteFile(BatchDetails.sPathOfTestdata + "\\" + "RemoveLinuxFile.bat");
        }

    }

    /**
     * Maps the remote drive's admin share to x:, deletes sFileName there and removes the mapping.
     * The net use credentials come from EBSetup.strPassword and EBSetup.strUtilityUserName, not
     * from the sUserName and sPassword parameters.
     */
    public static void removeFileFromWindows(String sTestdataPath, String sHostName, String sUserName, String sPassword,
            String sDestinationLocation, String sFileName) throws IOException
    {
        Writer output = null;

        File file = new File(sTestdataPath + "\\" + "RemoveWindowsFile.bat");
        output = new BufferedWriter(new FileWriter(file));

        // The cut position is the colon index in the local testdata path, not in the destination.
        // For local "C:\td" and destination "D:\app\in\" it is 1, giving "D", so both paths need
        // their colon at the same index.
        String sDriveOFRemote = sDestinationLocation.substring(0, sTestdataPath.indexOf(":"));
        String sCommandLine = "Net Use x: \\\\" + sHostName + "\\" + sDriveOFRemote + "$ " + EBSetup.strPassword
                + " " + "/USER:" + EBSetup.strUtilityUserName;
        output.write(sCommandLine);
        output.write("\n\t");

        // "D:\app\in\" becomes "x:\app\in\"; sFileName is appended with no separator, so the
        // destination has to end with one.
        sDestinationLocation = Strings.replace(sDestinationLocation, sDriveOFRemote + ":", "x:");
        sCommandLine = "del " + sDestinationLocation + sFileName;
        output.write(sCommandLine);
        output.write("\n\t");

        sCommandLine = "net use x: /delete";
        output.write(sCommandLine);
        output.write("\n\t");

        output.write("Exit");
        output.write("\n\t");

        output.close();

        Platform.sleep(Log.giAutomationMedTO);

        Runtime.getRuntime().exec("cmd.exe /c start  " + sTestdataPath + "\\" + "RemoveWindowsFile.bat");

        Platform.sleep(Log.giAutomationLongTO);

        if (FileIO.fileExists(sTestdataPath + "\\" + "RemoveWindowsFile.bat")) {
            FileIO.deleteFile(sTestdataPath + "\\" + "RemoveWindowsFile.bat");
        }

    }

    /**
     * Reads ENVIRONMENT from the EB property file on every call; any value other than "Windows"
     * (case-insensitive) is handled as Linux, where the remote path is joined with "/".
     */
    public static void removeFilefromRemote(String sFileName, String sDestination) throws Exception
    {
        if ("Windows".equalsIgnoreCase(Log.getPropertyFromFile("ENVIRONMENT", EBSetup.gsEBPropFile))) {

            removeFileFromWindows(BatchDetails.sPathOfTestdata, BatchDetails.sHostName, BatchDetails.sUserName,
                    BatchDetails.sPassword, sDestination, sFileName);

        } else {

            removeFileFromLinux(sDestination + "/" + sFileName);

        }
    }

    /**
     * Copies a file from the default testdata folder to sDestination on the configured host,
     * removing any existing remote copy first. A missing local file is reported through
     * Log.altVerify, after which the removal and copy are still attempted.
     */
    public static void copyFileFromLocalToRemoteDir_AnyPlatform(String sFileName, String sDestination) throws Exception
    {

        if (!FileIO.fileExists(BatchDetails.sPathOfTestdata + "//" + sFileName)) {

            Log.altVerify(true, false, sFileName + "  file is not present in testdata");
        }

        removeFilefromRemote(sFileName, sDestination);
        Log.logScriptInfo(
                "Start copying File " + sFileName + " from local testdata folder to " + sDestination);

        if ("Windows".equalsIgnoreCase(Log.getPropertyFromFile("ENVIRONMENT", EBSetup.gsEBPropFile))) {
            copyFileFromLocalToRemoteDir_Windows(BatchDetails.sPathOfTestdata, BatchDetails.sHostName,
                    BatchDetails.sUserName, BatchDetails.sPassword, sDestination, sFileName);
        } else {
            createBatchFileandCopytoRemoteDir(BatchDetails.sPathOfTestdata, BatchDetails.sHostName,
                    BatchDetails.sUserName, BatchDetails.sPassword, sDestination, sFileName);
        }
        Log.logScriptInfo(
                "End copying File " + sFileName + " from local testdata folder to " + sDestination);
    }

    /**
     * Same as the two-argument overload, but the file is taken from sFileLocalPath instead of the
     * default testdata folder.
     */
    public static void copyFileFromLocalToRemoteDir_AnyPlatform(String sFileLocalPath, String sFileName, String sDestination)
            throws Exception
    {

        if (!FileIO.fileExists(sFileLocalPath + "\\" + sFileName)) {

            Log.altVerify(true, false, sFileName + "  file is not present in testdata");

        }

        removeFilefromRemote(sFileName, sDestination);
        Log.logScriptInfo(
                "Start copying File " + sFileName + " from local testdata folder to " + sDestination);

        if ("Windows".equalsIgnoreCase(Log.getPropertyFromFile("ENVIRONMENT", EBSetup.gsEBPropFile))) {
            copyFileFromLocalToRemoteDir_Windows(sFileLocalPath, BatchDetails.sHostName, BatchDetails.sUserName,
                    BatchDetails.sPassword, sDestination, sFileName);
        } else {
            createBatchFileandCopytoRemoteDir(sFileLocalPath, BatchDetails.sHostName, BatchDetails.sUserName,
                    BatchDetails.sPassword, sDestination, sFileName);
        }
        Log.logScriptInfo("End copying File " + sFileName + " from local testdata folder to " + sDestination);
    }

    public static void copyFileFromLocalToRemoteDir_AnyPlatform(ArrayList<String> lsFileName, String sDestination)
            throws Exception
    {
    }

    /**
     * Writes and runs CopyTOD.bat, whose WinSCP script opens a session, changes to
     * sDestinationLocation and puts sFileName. The relative put resolves in sPathOfTestdata
     * because the bat changes into that folder first. The bat is deleted after the second sleep.
     */
    public static void createBatchFileandCopytoRemoteDir(String sPathOfTestdata, String sHostName, String sUserName,
            String sPassword, String sDestinationLocation, String sFileName) throws IOException, InterruptedException
    {

        Writer output = null;
        File file = new File(sPathOfTestdata + "\\" + "CopyTOD.bat");
        output = new BufferedWriter(new FileWriter(file));
        output.write("cd " + sPathOfTestdata);
        output.write("\n\t");
        output.write(sPathOfTestdata.substring(0, (sPathOfTestdata.indexOf(":") + 1)));
        String sWinSCPCommand = gsToolsPath + "winscp" + " /console" + " /command " + "\"option batch abort\" "
                + "\"open " + sUserName + ":" + sPassword + "@" + sHostName + "\" " + "\"cd " + sDestinationLocation
                + "\" " + "\"put " + sFileName + "\" " + "\"quit\"";

        output.write("\n\t");
        output.write(sWinSCPCommand);
        output.write("\n\t");
        output.write("Exit");
        output.write("\n\t");
        output.close();

        Platform.sleep(Log.giAutomationMedTO);

        Runtime.getRuntime().exec("cmd.exe /c start  " + sPathOfTestdata + "\\" + "CopyTOD.bat");
        Platform.sleep(Log.giAutomationLongTO);

        if (FileIO.fileExists(sPathOfTestdata + "\\" + "CopyTOD.bat")) {
            FileIO.deleteFile(sPathOfTestdata + "\\" + "CopyTOD.bat");
        }

    }

    /**
     * Uploads sSourceLocation with WinSCP without changing the remote directory, so the file lands
     * in the login directory. The bat path is chosen by the caller and is not deleted here;
     * runCommandOnLinux records it for deleteTempBatFiles.
     */
    public static void copyFileFromLocalToRemoteDir_Linux(String sPathOfTestdata, String sUserName, String sPassword,
            String sHostName, String sSourceLocation, String sBatFileWithPath) throws IOException, InterruptedException
    {
        Writer output = null;

        File file = new File(sBatFileWithPath);
        output = new BufferedWriter(new FileWriter(file));
        output.write("cd " + sPathOfTestdata);
        output.write("\n\t");

        output.write(sPathOfTestdata.substring(0, (sPathOfTestdata.indexOf(":") + 1)));
        String sWinSCPCommand = gsToolsPath + "winscp" + " /console" + " /command " + "\"option batch abort\" "
                + "\"open " + sUserName + ":" + sPassword + "@" + sHostName + "\" " + "\"put " + sSourceLocation + "\" "
                + "\"quit\"";

        output.write("\n\t");
        output.write(sWinSCPCommand);
        output.write("\n\t");
        output.write("Exit");
        output.write("\n\t");
        output.close();

        Platform.sleep(Log.giAutomationMedTO);

        Runtime.getRuntime().exec("cmd.exe /c start  " + sBatFileWithPath);
        Platform.sleep(Log.giAutomationLongTO);

    }

    /**
     * Maps the remote drive to x:, copies the file from sTestdataPath into the mapped destination
     * and removes the mapping. It uses the same CopyTOD.bat name as
     * createBatchFileandCopytoRemoteDir, and the net use credentials come from
     * EBSetup.strUtilityPassword and strUtilityUserName, not from the parameters.
     */
    public static void copyFileFromLocalToRemoteDir_Windows(String sTestdataPath, String sHostName, String sUserName,
            String sPassword, String sDestinationLocation, String sFileName) throws IOException
    {

        Writer output = null;

        File file = new File(sTestdataPath + "\\" + "CopyTOD.bat");
        output = new BufferedWriter(new FileWriter(file));

        // The drive letter is cut at the colon position of the local path, as in
        // removeFileFromWindows.
        String sDriveOFRemote = sDestinationLocation.substring(0, sTestdataPath.indexOf(":"));
        String sCommandLine = "Net Use x: \\\\" + sHostName + "\\" + sDriveOFRemote + "$ "
                + EBSetup.strUtilityPassword + " /user:" + EBSetup.strUtilityUserName;
        output.write(sCommandLine);
        output.write("\n\t");

        sDestinationLocation = Strings.replace(sDestinationLocation, sDriveOFRemote + ":", "x:");
        sCommandLine = "copy " + sTestdataPath + "\\" + sFileName + " " + sDestinationLocation;
        output.write(sCommandLine);
        output.write("\n\t");

        sCommandLine = "net use x: /delete";
        output.write(sCommandLine);
        output.write("\n\t");

        output.write("Exit");
        output.write("\n\t");

        output.close();

        Platform.sleep(Log.giAutomationLongTO);

        Runtime.getRuntime().exec("cmd.exe /c start  " + sTestdataPath + "\\" + "CopyTOD.bat");
        Platform.sleep(Log.giAutomationLongTO);

        if (FileIO.fileExists(sTestdataPath + "\\" + "CopyTOD.bat")) {
            FileIO.deleteFile(sTestdataPath + "\\" + "CopyTOD.bat");
        }
    }

    /**
     * Maps the source drive to x: with the given user and password, copies
     * sSorceLocation\sFileName into sTestdataPath and removes the mapping.
     */
    public static void copyFileFromRemoteToLocalDir_Windows(String sTestdataPath, String sHostName, String sUserName,
            String sPassword, String sSorceLocation, String sFileName) throws IOException
    {
        Writer output = null;
        File file = new File(sTestdataPath + "\\" + "CopyFromD.bat");

        output = new BufferedWriter(new FileWriter(file));

        String sDriveOFRemote = sSorceLocation.substring(0, sTestdataPath.indexOf(":"));
        String sCommandLine = "Net Use x: " + "\\\\" + sHostName + "\\" + sDriveOFRemote + "$ " + sPassword
                + " " + "/user:" + sUserName;
        output.write(sCommandLine);
        output.write("\n\t");

        sSorceLocation = Strings.replace(sSorceLocation, sDriveOFRemote + ":", "x:");
        sCommandLine = "copy " + sSorceLocation + "\\" + sFileName + " " + sTestdataPath;
        output.write(sCommandLine);
        output.write("\n\t");

        sCommandLine = "net use x: /delete";
        output.write(sCommandLine);
        output.write("\n\t");

        output.write("Exit");
        output.write("\n\t");

        output.close();

        // Removing the existing local copy before launching means a file present afterwards came
        // from this copy.
        if (FileIO.fileExists(sTestdataPath + "//" + sFileName)) {
            FileIO.deleteFile(sTestdataPath + "//" + sFileName);
        }

        Platform.sleep(Log.giAutomationMedTO);

        Runtime.getRuntime().exec("cmd.exe /c start  " + sTestdataPath + "\\" + "CopyFromD.bat");
        Platform.sleep(Log.giAutomationLongTO);

        if (FileIO.fileExists(sTestdataPath + "\\" + "CopyFromD.bat")) {
            FileIO.deleteFile(sTestdataPath + "\\" + "CopyFromD.bat");
        }

    }

    /**
     * Returns the PR scripts path for the environment named in EBSetup.stEnvironment, with the pod
     * placeholder filled from EBSetup.sPodEnv; any environment other than Linux or Windows gives
     * an empty string.
     */
    public static String getPR_ScriptsPath()
    {

        String sPath = "";

        if (EBSetup.stEnvironment.equalsIgnoreCase("Linux")) {
            sPath = BatchDetails.hmPR_ScriptsPath.get("Linux_Path");
            sPath = Strings.replace(sPath, "PODTOBEREPLACE", EBSetup.sPodEnv);

        } else if (EBSetup.stEnvironment.equalsIgnoreCase("Windows")) {
            sPath = BatchDetails.hmPR_ScriptsPath.get("Windows_Path");
            sPath = Strings.replace(sPath, "PODTOBEREPLACE", EBSetup.sPodEnv);

        }

        return sPath;
    }

}
