/*
 * Answers browser export and upload dialogs by running AutoIt helpers from tools\autoit under
 * Log.gsAutomationAutoSupportDocs. Each method pauses for Log.giAutomationShortTO and checks that
 * its helper exists. It then runs the helper with a single argument and waits for it to end.
 * Finally it logs standard output as info and each error-stream line through Log.errorHandler, and
 * destroys the process in a finally block.
 */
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
	 * Passes sOption to the export-dialog helper and returns that helper's exit code once all of
	 * its output has been logged.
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
		// The array form hands sOption over as one argument, so any spaces in it do not split it.
		Process p = Runtime.getRuntime().exec(new String[] {f1.getPath(), sOption});
		try
		{
			// The output streams are read only after the process has ended.
			int iExitCode = p.waitFor();
			try (BufferedReader brPass = new BufferedReader(new InputStreamReader(p.getInputStream()));
				BufferedReader brFail = new BufferedReader(new InputStreamReader(p.getErrorStream())))
			{
				String pline;
				while ((pline = brPass.readLine()) != null) 
				{
					Log.logScriptInfo(pline);			
				}
				String fline;
				while ((fline = brFail.readLine()) != null) 
				{
					Log.errorHandler("Error : "+ fline);	
				}
			}
			return iExitCode;
		}
		finally
		{
			// Runs on every path out of the try block, including an exception from waitFor or from
			// the readers.
			p.destroy();
		}
	}	
	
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
		
		// sFilePath reaches the upload helper as one argument, even if it contains spaces.
		Process p = Runtime.getRuntime().exec(new String[] {f1.getPath(), sFilePath});
		try
		{
			// The exit code is discarded; this method reports only through its log output.
			p.waitFor();
			try (BufferedReader brPass = new BufferedReader(new InputStreamReader(p.getInputStream()));
				BufferedReader brFail = new BufferedReader(new InputStreamReader(p.getErrorStream())))
			{
				String pline;
				while ((pline = brPass.readLine()) != null) 
				{
					Log.logScriptInfo(pline);			
				}
				String fline;
				while ((fline = brFail.readLine()) != null) 
				{
					Log.errorHandler("Error : "+ fline);	
				}
			}
		}
		finally
		{
			// Runs on every path out of the try block, including an exception from waitFor or from
			// the readers.
			p.destroy();
		}
	}	
}
