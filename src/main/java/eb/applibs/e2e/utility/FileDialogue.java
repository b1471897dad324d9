package eb.applibs.e2e.utility;

import core.libs.Log;
import core.libs.Platform;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;

/**
 * Drives browser file dialogs through AutoIt helper executables.
 *
 */

public class FileDialogue 
{	
	/**
	 * Runs the export-dialog helper with sOption and returns its exit code unchanged. The caller
	 * decides what a nonzero code means.
	 */
	public static int handlingFileDialogue(String sOption) throws Exception 
	{
		Platform.sleep(Log.giAutomationShortTO);
		String sFilePath = "tools\\autoit\\HandleExportDialogBox_FF.exe";
		File f1 = new File(Log.gsAutomationAutoSupportDocs + sFilePath);
		// error if given path does not exists
		if (!f1.exists()) 
		{
			Log.errorHandler("Invalid path in gsAutomationAutoSupportDocs of automation.properties file, "
					+ "Please update and try again...");		
		}
		// The command string is split on whitespace and sOption is passed unquoted, so an option
		// containing spaces reaches the helper as several arguments.
		Process p = Runtime.getRuntime().exec(f1 + " " + sOption);
		// Output is read only after the helper exits.
		int iExitCode = p.waitFor();
		BufferedReader brPass = new BufferedReader(new InputStreamReader(p.getInputStream()));
		String pline;
		while ((pline = brPass.readLine()) != null) 
		{
			Log.logScriptInfo(pline);			
		}
		BufferedReader brFail = new BufferedReader(new InputStreamReader(p.getErrorStream()));
		String fline;
		while ((fline = brFail.readLine()) != null) 
		{
			Log.errorHandler("Error : "+ fline);	
		}
		p.destroy();
		return iExitCode;
	}	
	
	/**
	 * Runs the file-open helper with sFilePath. Its exit code is not returned.
	 */
	public static void handlingFileUploadDialog(String sFilePath) throws Exception 
	{
		Platform.sleep(Log.giAutomationShortTO);
		String sFile = "tools\\autoit\\BrowseOpenFile.exe";
		File f1 = new File(Log.gsAutomationAutoSupportDocs + sFile);
	
		// error if given path does not exists
		if (!f1.exists()) 
		{
			Log.errorHandler("Invalid path in gsAutomationAutoSupportDocs of automation.properties file, "
					+ "Please update and try again...");		
		}
		
		// The file path is wrapped in double quotes, unlike sOption in handlingFileDialogue.
		Process p = Runtime.getRuntime().exec(f1 + " " + "\"" + sFilePath + "\"");
		p.waitFor();
		BufferedReader brPass = new BufferedReader(new InputStreamReader(p.getInputStream()));
		String pline;
		while ((pline = brPass.readLine()) != null) 
		{
			Log.logScriptInfo(pline);			
		}
		BufferedReader brFail = new BufferedReader(new InputStreamReader(p.getErrorStream()));
		String fline;
		while ((fline = brFail.readLine()) != null) 
		{
			Log.errorHandler("Error : "+ fline);	
		}
		p.destroy();
	}	
}
