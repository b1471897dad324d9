/*
 * Caches the utility server's host key by running the StoreHostKey.exe AutoIt helper with the path
 * of WinSCP.exe under Log.gsAutomationAutoSupportDocs. addHostKey returns false if the helper is
 * missing, writes to its error stream or throws, and true once the run ends with no error output.
 * Once the process has started, it is destroyed and its streams closed on every path.
 */
package eb.applibs.e2e.utility;

import core.libs.FileIO;
import core.libs.Log;
import core.libs.Platform;

import eb.applibs.e2e.common.EBSetup;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;

public class UtilityHost {
	/**
	 * The autoit folder of the test data; the helper name is appended to it directly.
	 */
	private final static String sAddHostKeyPath = FileIO.makeAbsoluteProjectPath(EBSetup.setTestdataSubDir("tools", "autoit"));
	private final static String sWinSCPPath = FileIO.makeAbsoluteProjectPath(EBSetup.setTestdataSubDir("tools", " "));

	public static boolean addHostKey() throws Exception {
		try {
		Log.logBanner("Add Utility Server Host Key in Cache");
		Platform.sleep(Log.giAutomationShortTO);
		
		String sScriptName = "StoreHostKey.exe";
		Log.logScriptInfo("Store Utility Server Host Key in Cache");
		File f1 = new File(sAddHostKeyPath+sScriptName);
		// error if given path does not exists
		if (!f1.exists()) {
			Log.errorHandler("Invalid path in gsAutomationAutoSupportDocs of automation.properties file, "
					+ "Please update and try again...");
			return false;
		}				
		// The WinSCP path comes from Log.gsAutomationAutoSupportDocs, not from the
		// project-relative folders in the static fields.
		Process p = Runtime.getRuntime().exec(new String[] {f1.getPath(), Log.gsAutomationAutoSupportDocs+"tools\\"+"WinSCP.exe"});
		try {
		// Waits for the helper to finish before reading any of its output.
		p.waitFor();
		BufferedReader brPass = new BufferedReader(new InputStreamReader(p.getInputStream()));
		String pline;
		while ((pline = brPass.readLine()) != null) {
			Log.logScriptInfo(pline);
		}
		BufferedReader brFail = new BufferedReader(new InputStreamReader(p.getErrorStream()));
		String fline;
		if ((fline = brFail.readLine()) != null) {
			Log.errorHandler("Error : "+ fline);
			// The finally block still destroys the process and closes its streams before this
			// false is returned.
			return false;
		}
		} finally {
			p.destroy();
			p.getInputStream().close();
			p.getErrorStream().close();
		}
		// Reached only when the helper's error stream was empty.
		Log.logScriptInfo("Storing Utility Host Key in Cache for the Host "+EBSetup.strUtilityHostName+" completed.");
		return true;
		}
	catch (Exception e) {
		Log.errorHandler("Error occured in Storing the Utility Host Key in Cache: ", e);
		return false;
	}
	}
}
