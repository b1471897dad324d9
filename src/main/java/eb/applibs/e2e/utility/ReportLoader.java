/*
 * Installs report definitions by running the RptLoader.exe AutoIt helper against the PHRptDef.exe
 * report definer, after storing the three .ird file paths under the IRD_FILENAMES test property.
 * installReports finds both tools under Log.gsAutomationAutoSupportDocs and lets exceptions
 * propagate. installIRReports finds them through the project-relative paths built in the static
 * fields and reports failure as false. Both log the target schema and database instance from
 * EBSetup when they start and again when they complete.
 */
package eb.applibs.e2e.utility;

import core.libs.FileIO;
import core.libs.Log;
import core.libs.Platform;

import eb.applibs.e2e.common.EBSetup;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;

public class ReportLoader {
     
	 public final static String sRptDefinerPath = FileIO.makeAbsoluteProjectPath(EBSetup.setTestdataSubDir("tools", "reportdefiner"));
	 private final static String sRptLoadPath = FileIO.makeAbsoluteProjectPath(EBSetup.setTestdataSubDir("tools", "autoit"));
	 /**
	  * Static initializers run in textual order, so sRptDefinerPath is already set here. The three
	  * file names are appended to a directory D with no separator, giving D+PDALL.ird, D+CDALL.ird
	  * and D+Sweep.ird joined by commas. Each entry is a valid path only if D ends with a
	  * separator.
	  */
	 private final static String sPropValue = ReportLoader.sRptDefinerPath + "PDALL.ird," + ReportLoader.sRptDefinerPath + "CDALL.ird," + ReportLoader.sRptDefinerPath + "Sweep.ird";
	 
	/**
	 * Any exception reaches the caller. Standard output is drained completely, then the error
	 * stream, and only after that does the method wait for the process.
	 */
	public static void installReports() throws Exception {
		
		EBSetup.setTestProp("IRD_FILENAMES", sPropValue);

		Log.logBanner("Install Report(s) using Report Definer tool");
		Platform.sleep(Log.giAutomationShortTO);
		
		String sRptJarName = "PHRptDef.exe";
		Log.logScriptInfo("Install Report(s) onto " + EBSetup.sPRSchema + "@" + EBSetup.sDBInstance + " operation initiated.");
		File f1 = new File(Log.gsAutomationAutoSupportDocs + "tools\\autoit\\"+"RptLoader.exe");
		// error if given path does not exists
		if (!f1.exists()) 
		{
			Log.errorHandler("Invalid path in gsAutomationAutoSupportDocs of automation.properties file, "
					+ "Please update and try again...");
		
		}				
		// The helper receives the full path of PHRptDef.exe as its single argument.
		Process p = Runtime.getRuntime().exec(new String[] {f1.getPath(), Log.gsAutomationAutoSupportDocs+"tools\\reportdefiner\\"+sRptJarName});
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
			// Every error line goes to Log.errorHandler. If errorHandler returns, the method still
			// waits for the process and logs completion.
			Log.errorHandler("Error : "+ fline);
		}
		p.waitFor();
		p.destroy();
		Log.logScriptInfo("Install Report(s) onto " + EBSetup.sPRSchema + "@" + EBSetup.sDBInstance + " operation completed.");
	}

	/**
	 * Returns true only when the helper exists, writes nothing to its error stream and the run
	 * finishes. Any exception is logged and becomes false.
	 */
	public static boolean installIRReports() throws Exception {
		try {
			EBSetup.setTestProp("IRD_FILENAMES", sPropValue);
			Log.logBanner("Install Report(s) using Report Definer tool");
			Platform.sleep(Log.giAutomationShortTO);
			
			String sRptJarName = "PHRptDef.exe";
			Log.logScriptInfo("Install Report(s) onto " + EBSetup.sPRSchema + "@" + EBSetup.sDBInstance + " operation initiated.");
			File f1 = new File(sRptLoadPath+"RptLoader.exe");
			// error if given path does not exists
			if (!f1.exists()) {
				Log.errorHandler("Invalid path in gsAutomationAutoSupportDocs of automation.properties file, "
						+ "Please update and try again...");
				return false;
			}				
			Process p = Runtime.getRuntime().exec(new String[] {f1.getPath(), sRptDefinerPath+sRptJarName});
			BufferedReader brPass = new BufferedReader(new InputStreamReader(p.getInputStream()));
			String pline;
			while ((pline = brPass.readLine()) != null) {
				Log.logScriptInfo(pline);
			}
			BufferedReader brFail = new BufferedReader(new InputStreamReader(p.getErrorStream()));
			String fline;
			// Only the first error line is read. Any output on the error stream counts as failure
			// and ends the run early, without waiting for the process.
			if ((fline = brFail.readLine()) != null) {
				Log.errorHandler("Error : "+ fline);
				// Returning here skips the completion log.
				p.destroy();
				return false;
			}
			// Reached only when the error stream was empty; the completion message follows the
			// wait.
			p.waitFor();
			p.destroy();
			Log.logScriptInfo("Install Report(s) onto " + EBSetup.sPRSchema + "@" + EBSetup.sDBInstance + " operation completed.");
			return true;
		} catch (Exception e) {
			Log.errorHandler("Error occured in ReportLoader.installReports(): ", e);
			return false;
		}
	}

}
