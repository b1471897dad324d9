/*
 * Runs SQL scripts against the EB database through a command-line client and checks their logs.
 * setSQLScriptDataPath comes first and sets the shared prefix sSQLScriptDataPath. Each update
 * wrapper then calls updateDBTbl, which fills a definition input file and points the SQL file at
 * it. It runs the script under the CS or PR schema and checks the resulting logs through
 * verifyDefFileLog. createSQLFileFromTemplate writes under the same prefix, and
 * getCountFromTextFile reads a count from a query's text output.
 */
package eb.applibs.common;

import core.libs.Database;
import core.libs.FileIO;
import core.libs.Log;
import core.libs.Platform;

import eb.applibs.e2e.common.EBSetup;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Scanner;

public class EBDatabase {
	/**
	 * Empty until setSQLScriptDataPath runs; until then the paths built by updateDBTbl and
	 * createSQLFileFromTemplate are bare file names.
	 */
	public static String sSQLScriptDataPath = ""; // value set dynamically so updates don't need to be made in code.
	public static final String sSQLTestdataFilePath = EBSetup.setTestdataSubDir("SQL", ""); // parent folder of all SQL Testdata files
	public static final String sSQL_TESTDATA_FILENAME = "SQL_TestData";
	public static final String sSQLFILEINFO_WORKSHEET = "SQLFiles";
	public static final String sSQLQUERIES_WORKSHEET = "SQLQueries";
	public static final String sCUSTOM_FEATURE_FILENAME = "CustomFeatures";
	public static final String sCUSTOM_FEATURE_WORKSHEET = "PR";

	/**
	 * Finds the definition-log line containing the SQL log prefix and keeps the text from that
	 * prefix onward as the SQL output log name. That log is then checked under the result folder
	 * for the error text. For example, a line "spool LOG_a.txt" with prefix LOG_ gives LOG_a.txt.
	 * If the prefix is absent, indexOf returns -1 and substring throws, so the catch returns
	 * false.
	 */
	public static boolean verifyDefFileLog(String sDefLogName, String sSQLLogPrefix, String sErrText) {
		try {
			Platform.sleep(Log.giAutomationPause2TO); // wait for files to update/create
			if (FileIO.fileExists(sDefLogName)){
				String sLogOutput = Database.getLineFromOutputLog(sDefLogName, sSQLLogPrefix);
				String sSQLLogName = sLogOutput.substring(sLogOutput.indexOf(sSQLLogPrefix));
				Log.logDebugInfo("Verifying SQL Output Log: " + sSQLLogName);
				if (!Database.verifySQLOutputLog((Log.gsAutomationAutoResultPath + sSQLLogName), sErrText)){return false;}
			}else{
				Log.errorHandler("The following Definition Log File is missing: " + sDefLogName);
				return false;
			}
		} catch(Exception e) {
			Log.errorHandler("Error caught in EBDatabase.verifyDefFileLog(): ", e);
			return false;
		}
		return true;
	}
	
	public static boolean updateUsersPswdsInTbl(String sDefInputFileName, String sSQLFileName, 
			Map<String, String> hmUsersData, List<String> lsDefLogVerifyInfo) {
		try {
			// Password updates run under the CS schema (flag true); the wrapper only adds logging
			// around updateDBTbl.
			return updateDBTbl(sDefInputFileName, sSQLFileName, true, hmUsersData, lsDefLogVerifyInfo, "password change");
		} catch(Exception e) {
			Log.errorHandler("Error caught in EBDatabase.updateUsersPswds(): ", e);
			return false;
		}
	}	
	
	/**
	 * Finds the first non-blank line containing COUNT, then reads the two lines after it: the
	 * dashes and the number. For the sample below, lsResults becomes COUNT, -----, 39 and 39 is
	 * returned. Returns -1 if the file is missing or anything throws. That includes a file with no
	 * COUNT line (get(2) fails) and a non-numeric count.
	 */
	public static int getCountFromTextFile(String sOutputTxtFileName) {
		try {
			String sLine = "";
			List<String> lsResults = new ArrayList<String>();

			Platform.sleep(Log.giAutomationPause2TO); // wait for files to update/create
			if (FileIO.fileExists(sOutputTxtFileName)){
				try (Scanner fileScanner = new Scanner(new File(sOutputTxtFileName))) {
				//Sample found in text file
				//COUNT
				//-----
				//    39
				while (fileScanner.hasNextLine()) {
					sLine = fileScanner.nextLine().trim();
					if (sLine.length() != 0){
						if (sLine.contains("COUNT")){
							lsResults.add(0, sLine);
							for (int i=1; i < 3; i++){ // only need 3 items, don't have to read until end of file
								// Needs at least two lines after the header; fewer makes nextLine
								// throw, and the outer catch returns -1.
								sLine = fileScanner.nextLine().trim();
								lsResults.add(i, sLine);
							}
							break;
						}
					}
				}
				// The log line also parses EBSetup.sNumFIUsers, so a non-numeric setting there
				// gives -1 even when the file count is valid.
				Log.logScriptInfo("Count from EB Database = " + lsResults.get(2).trim() + " vs. Count from eb.properties = " + Integer.parseInt(EBSetup.sNumFIUsers));
				return Integer.parseInt(lsResults.get(2).trim()); // return count in logFile
				}
			}else{
				Log.errorHandler("File '" + sOutputTxtFileName + "' is NOT present.");
				return -1; // error
			}
		} catch(Exception e) {
			Log.errorHandler("Error caught in EBDatabase.getCountFromTxtFile(): ", e);
			return -1; // error
		}
	}
	
	public static boolean updateCustFuncInTbl(String sDefInputFileName, String sSQLFileName, 
			Map<String, String> hmPRFunctionData, List<String> lsDefLogVerifyInfo) {
		try {
			// PR function assignment runs under the PR schema (flag false), as do custom features
			// below.
			return updateDBTbl(sDefInputFileName, sSQLFileName, false, hmPRFunctionData, lsDefLogVerifyInfo, "PR function assignment to Customer");
		} catch(Exception e) {
			Log.errorHandler("Error caught in EBDatabase.updateCustFuncInTbl(): ", e);
			return false;
		}
	}
	
	public static boolean updateCustomFeaturesInTbl(String sDefInputFileName, String sSQLFileName, 
			Map<String, String> hmCustmFeatureInfo, List<String> lsDefLogVerifyInfo) {
		try {
			return updateDBTbl(sDefInputFileName, sSQLFileName, false, hmCustmFeatureInfo, lsDefLogVerifyInfo, "Custom Features update");
		} catch(Exception e) {
			Log.errorHandler("Error caught in EBDatabase.updateCustomFeaturesInTbl(): ", e);
			return false;
		}
	}
		
	public static boolean updateFIFuncInTbl(String sDefInputFileName, String sSQLFileName, 
			Map<String, String> hmCSFunctionData, List<String> lsDefLogVerifyInfo) {
		try {
			// FI function assignment uses the CS schema (flag true).
			return updateDBTbl(sDefInputFileName, sSQLFileName, true, hmCSFunctionData, lsDefLogVerifyInfo, "function assignment in CS FI table");
		} catch(Exception e) {
			Log.errorHandler("Error caught in EBDatabase.updateFIFuncInTbl(): ", e);
			return false;
		}
	}	

	// Update Database Table 
	public static boolean updateDBTbl(String sDefInputFileName, String sSQLFileName, boolean bCSSchema, 
			Map<String, String> hmDefFileInputData, List<String> lsDefLogVerifyInfo, String sErrorText) {

		// The list must hold at least three entries in order: definition log name, SQL log prefix,
		// error text to find. A shorter list throws here, and only the calling wrappers catch it.
		String sDefLogName = lsDefLogVerifyInfo.get(0);
		String sLogFilePrefix = lsDefLogVerifyInfo.get(1);
		String sErrTxtToFind = lsDefLogVerifyInfo.get(2);
		// The flag selects the schema user: true for CS, false for PR; the NONE default is always
		// replaced.
		String sDBSchema = "NONE";
		if (bCSSchema){
			sDBSchema = EBSetup.sCSSchema;
		}else{
			sDBSchema = EBSetup.sPRSchema;
		}

		// Each step runs only if the one before returned true. The steps fill the definition input
		// file, update the SQL file to reference it, and run the SQL with the schema, owner
		// password and instance. Any false returns false at once; only the log check logs its own
		// message.
		if (Database.updateDefInputFile (sSQLScriptDataPath + sDefInputFileName, hmDefFileInputData)){
			if (Database.updateSQLFile(sSQLScriptDataPath + sSQLFileName, sDefInputFileName, sSQLScriptDataPath)){
				if (Database.runSQLFileFromClient(sSQLScriptDataPath + sSQLFileName, sDBSchema, EBSetup.sSchema_OwnerPW, EBSetup.sDBInstance)){
					Platform.sleep(Log.giAutomationWaitTO); // wait for updates to complete before verifying logs
					if (!verifyDefFileLog(Log.gsAutomationAutoResultPath + sDefLogName, sLogFilePrefix, sErrTxtToFind)){
						Log.errorHandler("Could not verify if " + sErrorText + " was successful!");
						return false;
					}
				}else{return false;}
			}else{return false;}
		}else{return false;}
		return true;
	}
	
	/**
	 * Takes the last two folder names of the support-docs path and places them under the current
	 * project path, then asks EBSetup for the SQL subfolder below that. For example, a
	 * support-docs path ending in x/docs/ gives project path + x + separator + docs + separator.
	 */
	public static void setSQLScriptDataPath(String sSQLSubFolderName){
		try {
			String sFolder2 = FileIO.getLastChildInPath(Log.gsAutomationAutoSupportDocs);
			String sFolder1 = FileIO.getLastChildInPath(FileIO.getParentPath(FileIO.stripTrailingSlash(Log.gsAutomationAutoSupportDocs)));
			String sPath = Platform.getCurrentProjectPath() + sFolder1 + Platform.getFileSeparator() + sFolder2 + Platform.getFileSeparator();
			// Forward slashes become backslashes so the path works on the command line.
			sSQLScriptDataPath = EBSetup.setTestdataSubDir("SQL", sSQLSubFolderName, sPath).replace("/", "\\"); 
			//convert "/" to "\" for command line usage
			Log.logScriptInfo("SQL Data Path is set to " + sSQLScriptDataPath);
		} catch(Exception e) {
			Log.errorHandler("Error caught in EBDatabase.setSQLTestdataPath(): ", e);
		}
	}

	/**
	 * Copies the template to a new file in the data folder, appends the given lines, and returns
	 * the new full path. Returns an empty string if the template is missing or a step throws.
	 */
	public static String createSQLFileFromTemplate(String sSQLTemplateName, String sNewSQLFileName, List<String> lsInfoToAdd) {
		try {
			// A template name containing no slash or backslash is taken as a file in the data
			// folder; otherwise it is used as given.
			if (!sSQLTemplateName.contains("\\") && !sSQLTemplateName.contains("/")){
				//parent folder + filename
				sSQLTemplateName = sSQLScriptDataPath + sSQLTemplateName;
			}
			sNewSQLFileName = sSQLScriptDataPath + sNewSQLFileName;
			
			if (FileIO.fileExists(sSQLTemplateName)){
				FileIO.copyFile(sSQLTemplateName, sNewSQLFileName);
				Database.appendSQLFile(sNewSQLFileName, lsInfoToAdd);
				Log.logScriptInfo("Created '" + sNewSQLFileName + "' file for SQL execution.");
				return sNewSQLFileName;
			}else{
				Log.errorHandler("File '" + sSQLTemplateName + "' does not exist. Can NOT create executable sql file.");
				return "";
			}
		} catch(Exception e) {
			Log.errorHandler("Error caught in EBDatabase.createSQLFileFromTemplate(): ", e);
			return "";
		}
	}	

}
