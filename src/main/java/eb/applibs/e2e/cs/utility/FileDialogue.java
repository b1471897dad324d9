package eb.applibs.e2e.cs.utility;

import core.libs.Log;
import core.libs.Platform;

import java.io.File;

/**
 * Drives native browser file dialogs by running AutoIt helper executables found under
 * Log.gsAutomationAutoSupportDocs.
 */
public class FileDialogue {
	/**
	 * Handling of File Dialog box - Save File.
	 * Runs the AutoIt helper with the given option and returns its exit code.
	 */
	public static int handlingFileDialogue(String sOption) throws Exception {
		// The pause gives the dialog time to open before the helper looks for it.
		Platform.sleep(Log.giAutomationShortTO);
		File f1 = new File(Log.gsAutomationAutoSupportDocs
				+ "tools\\autoit\\HandleExportDialogBox_FF.exe");
		if (!f1.exists()) {
			Log.errorHandler("Invalid path in gsAutomationAutoSupportDocs of automation.properties file, Please update and try again...");
		}
		Process p = Runtime.getRuntime().exec(new String[] {f1.getPath(), sOption});
		int iExitCode = p.waitFor();
		p.destroy();
		return iExitCode;
	}

	/**
	 * Handling of File Upload Dialog box.
	 * 
	 * @param sFilePath
	 *            file path + file name
	 * @throws Exception
	 */
	public static void handlingFileUploadDialog(String sFilePath)
			throws Exception {
		Platform.sleep(Log.giAutomationShortTO);
		File f1 = new File(Log.gsAutomationAutoSupportDocs
				+ "tools\\autoit\\BrowseOpenFile.exe");
		if (!f1.exists()) {
			Log.errorHandler("Invalid path in gsAutomationAutoSupportDocs of automation.properties file, Please update and try again...");
		}
		Process p = Runtime.getRuntime().exec(new String[] {f1.getPath(), sFilePath});
		// Blocks until the helper exits. Its exit code is not used here.
		p.waitFor();
		p.destroy();
	}
}
