/*
 * Checks the event audit report as a host user. setUp logs in with the first row of the host login
 * sheet. The test filters the report criteria to the "Add User" event and views the summary.
 * tearDown logs out and closes the log. Because login happens in setUp, a missing credential
 * column throws there before the test runs.
 */
package eb.scripts.e2e.cs.host;

import core.libs.Browser;
import core.libs.Excel;
import core.libs.Log;
import core.libs.Platform;

import eb.applibs.e2e.common.EBSetup;
import eb.applibs.e2e.cs.common.AdministrationUI;
import eb.applibs.e2e.cs.common.Audit_AuditSummaryReport;
import eb.applibs.e2e.cs.common.Audit_Criteria_ViewAuditReport;
import eb.applibs.e2e.cs.common.SystemLogin;
import eb.applibs.e2e.cs.host.Ent_Host_AuditSearch;

import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

public class TestHost_Ent_AuditEvents 
	{
	private final String sTESTDATA_FILENAME 				= "EB_E2E_CS_EB_Testdata";
	private final String sTESTDATA_HOSTLOGIN_SHEETNAME 	= "Host Login";
	private Map<String,String> hmHostDetails				= null;
	
	@Before
	public void setUp() throws Exception 
		{
		Log.gsScriptName 				= this.getClass().getName();
		Log.gsScriptDescription 		= "Verify the Audit Events functionality with host user";
		Log.gsScriptAuthor 				= "Casey";
		Log.gsScriptTestArea 			= Platform.getCurrentProjectPath() + Log.gsScriptName.replace(".", "\\");
		
		Log.initialize();
		EBSetup.loadEBProperties();
		Log.logBanner("Verify the Audit Events functionality with host user");
		Browser.start();
		
		Browser.loadURL(SystemLogin.sSystemSideLoginURL);
		hmHostDetails = Excel.getXlsRowDataAsMap( sTESTDATA_FILENAME , sTESTDATA_HOSTLOGIN_SHEETNAME , "1");
		
		// All three columns must be present, so a sheet with other headers fails with a message
		// naming the needed columns instead of failing at login.
		if(hmHostDetails.containsKey("Organization ID") && hmHostDetails.containsKey("User ID") && hmHostDetails.containsKey("Password"))
			SystemLogin.loginToSystemSide(hmHostDetails.get("Organization ID"), hmHostDetails.get("User ID"), hmHostDetails.get("Password"));
		else throw new Exception("Test Data doesn't have either \"Organization ID\" or \"User ID\" or \"Password\" columns");
		}
	//_____BEFORE::END____//
	
	@Test
	public void verifyEventAuditRpt() 
		{
		Log.startTestCase("Test Case ID: 91 Description: Event Audit Report");
		
		try
			{
			Audit_Criteria_ViewAuditReport.open();
			Browser.waitForReady();
			
			Audit_Criteria_ViewAuditReport.btnEventEllipse().click();
			Browser.waitForReady();
			
			// The event ellipse should open the audit search page. If it is absent, the thrown
			// message ends this test through the catch below.
			if(Ent_Host_AuditSearch.exists())
				{
				Ent_Host_AuditSearch.lstEvents().select("Add User");
				Ent_Host_AuditSearch.btnDone().click();
				Browser.waitForReady();
				}
			else throw new Exception("After clicking the Service Ellipse button the Audit Search page not loaded");
			
			if(Audit_Criteria_ViewAuditReport.exists())
				{
				Audit_Criteria_ViewAuditReport.btnViewAuditRpt().click();
				Browser.waitForReady();
				}
			else throw new Exception("After clicking Done button on Audit Search Page the View Audit Report page not loaded");

			// A screen capture of the summary is logged when it opens. Each failure path above
			// throws an Exception, and only its message is passed to Log.errorHandler.
			if(Audit_AuditSummaryReport.exists())
				Log.logScreenCapture("Events Audit Report");
			else 
				throw new Exception("After clicking the 'View Audit Report' button the 'Audit Summary Report' page is not opened");
			}
		catch(Exception e)
			{ Log.errorHandler(e.getMessage()); }
		}
	
	
	/**
	 * JUnit runs this even when setUp threw, so the logout is attempted after a failed login too.
	 */
	@After
	public void tearDown()
		{
		AdministrationUI.logoutFromSystemSide();
		
		Log.terminate();
		}
	}
