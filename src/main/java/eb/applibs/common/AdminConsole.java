/*
 * Drives the admin console web page during browser tests. Two entry URLs are built once from
 * EBSetup settings when the class loads, and each widget method returns a fresh locator. login
 * opens the plain URL and waits for the installer link. It then runs an external executable from
 * the test-data tools folder to answer the authentication prompt, and waits for the cache link as
 * proof of login. login_CredAppended avoids the executable by carrying the credentials in the URL.
 * refreshCache expects one of these logins to have happened first.
 */
package eb.applibs.common;

import core.libs.Browser;
import core.libs.FileIO;
import core.libs.Log;
import core.libs.Platform;
import core.webwidgets.Link;
import core.webwidgets.ListBox;

import eb.applibs.e2e.common.EBSetup;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;

public class AdminConsole {
	public static String sAdminConsoleLoginURL = ""; // admin console login URL
	public static String sAdminConsoleURL = ""; // admin console URL with credentials appended
	/**
	 * Folder holding the authentication executable, resolved to an absolute project path;
	 * handleAdminConsoleAuthentication appends the file name with no separator of its own.
	 */
	private static final String sAdminConsolePath = FileIO.makeAbsoluteProjectPath(EBSetup.setTestdataSubDir("tools", "autoit"));
	
	static 
	{
		// Both URLs are set once, at class load, from EBSetup fields, so later changes to those
		// fields do not reach them.
		sAdminConsoleLoginURL = EBSetup.sAdminConsoleURL;
		// Credentials go into the URL as user:password@host:port, followed by the console page
		// path.
		sAdminConsoleURL = "https://" + EBSetup.sAdminConsoleUserName + ":" + EBSetup.sAdminConsolePassword + "@" +
				EBSetup.strHostName + ":" + EBSetup.sAdminConsolePortNumber + "/WCMSuiteAdmin" + "/html/administrationconsole.htm";
	}

	public static ListBox lstProviders() {
		return (new ListBox("name=provider"));
	}

	public static Link lnkRefreshCacheProps() {
		return (new Link("link=Refresh Cache Properties"));
	}

	public static Link lnkRefreshCompleteCache() {
		return (new Link("link=Refresh Complete Cache"));
	}

	public static Link lnkAppsInstaller() {
		return (new Link("//td[text()='Apps Installer']"));
	}

	public static Link btnStartAppsInstaller() {
		return (new Link("//a[text()='Start Application Installer']"));
	}

	public static Link btnAbort() {
		return (new Link("//a[text()='Abort']"));
	}	
	
	public static Link chkProvider(String sProvider) {
		// The schema user and password locators below start from this checkbox and step to its
		// second and third following table cells.
		return (new Link("//input[@name='install_" + sProvider + "' and @type='checkbox']"));
	}	
	
	public static Link tfPRSchemaUsername(String sProvider) {
		return (new Link("//input[@name='install_" + sProvider + "' and @type='checkbox']/../following-sibling::td[2]/input"));
	}	
	public static Link tfPRSchemaPassword(String sProvider) {
		return (new Link("//input[@name='install_" + sProvider + "' and @type='checkbox']/../following-sibling::td[3]/input"));
	}

	/**
	 * Pauses so the browser's authentication prompt can appear, then runs the executable and waits
	 * for it to exit before reading its output. Each stdout line goes to the script log and each
	 * stderr line goes to the error handler, then the process is destroyed.
	 */
	public static void handleAdminConsoleAuthentication() throws Exception {
		Platform.sleep(Log.giAutomationShortTO);
		File exeFile = new File(sAdminConsolePath + "AdminConsole" + ".exe");
		if(!exeFile.exists()){
			Log.errorHandler("Invalid path in gsAutomationAutoSupportDocs of automation.properties file, Please update and try again...");
		}
		// The executable path is followed only by spaces, and exec splits on whitespace, so the
		// program gets no arguments.
		Process process = Runtime.getRuntime().exec(exeFile + " " + " ");
		process.waitFor();
		BufferedReader outReader = new BufferedReader(new InputStreamReader(process.getInputStream()));
		String line = null;
		while ((line = outReader.readLine()) != null) {
			Log.logScriptInfo(line);
		}
		BufferedReader errReader = new BufferedReader(new InputStreamReader(process.getErrorStream()));
		String errorLine;
		while ((errorLine = errReader.readLine()) != null) {
			Log.errorHandler("Error : " + errorLine);
		}
		//kill the process
		process.destroy();
	}


	public static void login_CredAppended(){
		//https://<username>:<password>@<host>:<port>/WCMSuiteAdmin/html/administrationconsole.htm
		try{
			Browser.loadURL(sAdminConsoleURL);
			if (lnkRefreshCompleteCache().waitForExistence(Log.giAutomationLongTO)) {
				Log.logScriptInfo("Logged in to AdminConsole application successfully");
			}else{
				Log.errorHandler("Login to AdminConsole application Failed");
			}
		}catch(Exception e){
			Log.errorHandler("Login to AdminConsole application Failed: ",e);
		}
	}

	public static void login(){
		try{
			Browser.loadURL(sAdminConsoleLoginURL);
			// The executable runs only after the installer link shows that the page has loaded.
			if (lnkAppsInstaller().waitForExistence(Log.giAutomationLongTO)) {
				Log.logScriptInfo("AdminConsole Login window launched successfully");
				handleAdminConsoleAuthentication();
			}else{
				Log.errorHandler("Failed to launch AdminConsole Login window");
			}
			// Both login paths treat the Refresh Complete Cache link as the sign of a successful
			// login.
			if (lnkRefreshCompleteCache().waitForExistence(Log.giAutomationLongTO)) {
				Log.logScriptInfo("Logged in to AdminConsole application successfully");
			}else{
				Log.errorHandler("Login to AdminConsole application Failed");
			}
		}catch(Exception e){
			Log.errorHandler("Login to AdminConsole application Failed: ",e);
		}
	}

	public static void selectProvider(String sProviderID){
		if (lstProviders().waitForExistence(Log.giAutomationPause2TO)) {
			lstProviders().select(sProviderID);
		}else{
			Log.errorHandler("Provider list is NOT available!");
		}
	}

	/**
	 * Order matters: pick the provider, refresh cache properties, then refresh the complete cache,
	 * with a long sleep after each click so the server finishes before the next step.
	 */
	public static void refreshCache(String sProviderID){
		try {
			selectProvider(sProviderID);
			lnkRefreshCacheProps().click();
			Platform.sleep(Log.giAutomationLongTO);
			lnkRefreshCompleteCache().click();
			Platform.sleep(Log.giAutomationLongTO);
			Log.logScriptInfo("Cache update on EB Admin Console complete.");
		}catch(Exception e){
			Log.errorHandler("Error while refreshing cache in EB Admin Console: ",e);
		}
	}

}
