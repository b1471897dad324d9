package eb.applibs.e2e.cs.portaldsi;

import core.libs.Browser;
import core.libs.Log;
import core.libs.Platform;
import core.libs.SeleniumCore;
import core.webwidgets.Button;
import core.webwidgets.RadioButton;
import core.webwidgets.TextField;

import eb.applibs.e2e.common.EBSetup;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

/**
 * @Desc	  : This class holds Web Elements of Portal DSI Login page
 */

public class PortalDSILogin {
	
	/**
	 * Copied from EBSetup once, when this class loads. Later changes to EBSetup.sPortalDSIURL are
	 * not seen here.
	 */
	public static String sPortalDSI_URL="";
	public static String sPageTitle="Form for SSO Configuration Parameters";
	
	/**
	 * These option labels are also keys in loginToPortalDSI's control map. A caller selects a
	 * radio button by passing one of them as a map value.
	 */
	public static final String sOrgUser="OrgUser";
	public static final String sGUID="GUID";
	public static final String sSysLogin="SystemLogin";
	public static final String sCustLogin="CustomerLogin";
	
	/**
	 * These must stay equal to the literal labels in loginToPortalDSI's sLoginDtls, which spells
	 * them out again.
	 */
	public static final String sMenuInteg="Menu Integration";
	public static final String sWCMSuiteOverlayWin="WCM Suite Overlay Window";
	public static final String sWCMSuiteNewWin="WCM Suite New Window";
	
	public static final String sServerCallEnabled="Server To Server Call Enabled";
	public static final String sServerCallDisabled="Server To Server Call Disabled";
	
	public static final String sCreateSvcArtifact="Create new Artifact for each Service";
	public static final String sCreateArtifactOnce="Create Artifact only once";
	
	
	
	static{
	
		sPortalDSI_URL=EBSetup.sPortalDSIURL;
	}
	
	/**
	 * To get Org User RadioButton object
	 * 
	 * @return Object of type RadioButton
	 */
	public static RadioButton rbOrgUser()
	{return new RadioButton("//input[@value='orguser']");}
	
	/**
	 * To get GUID RadioButton object
	 * 
	 * @return Object of type RadioButton
	 */
	public static RadioButton rbGUID()
	{return new RadioButton("//input[@value='guid']");}
	
	/**
	 * To get Organization Id TextField object
	 * 
	 * @return Object of type TextField
	 */
	public static TextField tfOrganizationId()
	{return new TextField("//input[@name='OrgId']");}
	
	/**
	 * To get Portal User Id TextField object
	 * 
	 * @return Object of type TextField
	 */
	public static TextField tfPortalUserId()
	{return new TextField("//input[@name='UserId']");}
	
	/**
	 * To get Provider Host Name TextField object
	 * 
	 * @return Object of type TextField
	 */
	public static TextField tfProviderHostName()
	{return new TextField("//input[@name='SiteId']");}
	
	/**
	 * To get D.S.Server Location Name TextField object
	 * 
	 * @return Object of type TextField
	 */
	public static TextField tfDSServerLocation()
	{return new TextField("//input[@name='DSServerName']");}
	
	/**
	 * To get System Login RadioButton object
	 * 
	 * @return Object of type RadioButton
	 */
	public static RadioButton rbSystemLogin()
	{return new RadioButton("//input[@value='systemlogin']");}
	
	/**
	 * To get Customre Login RadioButton object
	 * 
	 * @return Object of type RadioButton
	 */
	public static RadioButton rbCustomerLogin()
	{return new RadioButton("//input[@value='customerlogin']");}
	
	/**
	 * To get Menu Integration RadioButton object
	 * 
	 * @return Object of type RadioButton
	 */
	public static RadioButton rbMenuIntegration()
	{return new RadioButton("//input[@value='menuintegration']");}
	
	/**
	 * To get WCM Suite Overlay Window RadioButton object
	 * 
	 * @return Object of type RadioButton
	 */
	public static RadioButton rbWCMSuiteOverlayWindow()
	{return new RadioButton("//input[@value='wcmsuite']");}
	
	/**
	 * To get WCM Suite New Window RadioButton object
	 * 
	 * @return Object of type RadioButton
	 */
	public static RadioButton rbWCMSuiteNewWindow()
	{return new RadioButton("//input[@value='wcmsuitenew']");}
	
	/**
	 * To get Server To Server Call Enabled RadioButton object
	 * 
	 * @return Object of type RadioButton
	 */
	public static RadioButton rbServertoServerCallEnabled()
	{return new RadioButton("//td/label[text()='Service Integration Type ']/../following-sibling::td/input[@type='radio'][1]");}
	
	/**
	 * To get Server To Server Call Disabled RadioButton object
	 * 
	 * @return Object of type RadioButton
	 */
	public static RadioButton rbServertoServerCallDisabled()
	{return new RadioButton("//td/label[text()='Service Integration Type ']/../following-sibling::td/input[@type='radio'][2]");}
	
	/**
	 * To get Create new Artifact for each Service RadioButton object
	 * 
	 * @return Object of type RadioButton
	 */
	public static RadioButton rbCreateSvcArtifact()
	{return new RadioButton("//td/label[text()='Artifact Requirement']/../following-sibling::td/input[@type='radio'][1]");}
	
	/**
	 * To get Create Artifact only once RadioButton object
	 * 
	 * @return Object of type RadioButton
	 */
	public static RadioButton rbCreateArtifactOnce()
	{return new RadioButton("//td/label[text()='Artifact Requirement']/../following-sibling::td/input[@type='radio'][2]");}
	
	/**
	 * To get Organization id TextField object for Edit/View user
	 * 
	 * @return Object of type TextField
	 */
	public static TextField tfOrgIDEditView()
	{return new TextField("//input[@name='UserOrgID']");}
	
	/**
	 * To get User id TextField object for Edit/View user
	 * 
	 * @return Object of type TextField
	 */
	public static TextField tfUserIDEditView()
	{return new TextField("//input[@name='SelectedUserID']");}
	
	/**
	 * To get Submit Button object
	 * 
	 * @return Object of type Button
	 */
	public static Button btnSubmit()
	{return new Button("//input[@name='submit']");}
	
	/***
	 * Used to extract the host name from Portal URL 
	 * For ex, Portal URL is  "https://portal.example/portal/login" and the host name extracted from
	 * this is "portal.example"
	 * @param hmLoginDetails
	 * 
	 */
	public static void getHostName(Map<String, String> hmLoginDetails)
	{
		String sHostName=EBSetup.sPortalDSIURL;
		sHostName.replace("https://", "");
		sHostName.replaceAll("/portal/*", "");
	}
	
	/**
	 * To perform login in System side portal
	 * 
	 * @param hmLoginDetails
	 * @throws Exception
	 */
	public static void loginToSystemSide(Map<String, String> hmLoginDetails) throws Exception
	{
		// Clicks only when unchecked, so a login mode that is already selected is left as it is.
		if(!SeleniumCore.getBrowser().ischecked(rbSystemLogin().sLocator))
			rbSystemLogin().click();
		
		// Overwrites any Org ID the caller supplied and changes the caller's map in place, so the
		// map must be mutable.
		hmLoginDetails.put("Org ID",EBSetup.sOrganization_Id);
		loginToPortalDSI(hmLoginDetails);	
	}
	
	/**
	 * To perform login in Customer side portal
	 * 
	 * @param hmLoginDetails
	 * @throws Exception
	 */
	public static void loginToCustomerSide(Map<String, String> hmLoginDetails) throws Exception
	{
		if(!SeleniumCore.getBrowser().ischecked(rbCustomerLogin().sLocator))
			rbCustomerLogin().click();
		
		// The caller's Org ID is kept here. Without an "Org ID" key, null is passed to setText.
		loginToPortalDSI(hmLoginDetails);
	}
	
	/**
	 * To perform the generic login to Portal DSI page
	 * 
	 * @param hmLoginInfo
	 * @throws Exception
	 */
	private static void loginToPortalDSI(Map<String, String> hmLoginInfo) throws Exception
	{
		Map<String,Object> hmLoginDtls=new HashMap<String, Object>();
		String []sUrlParts=EBSetup.sPortalDSIURL.split("//|/");
		String sHostName=null;
		// The last segment that contains a dot wins. If no segment has a dot, sHostName stays
		// null.
		for(int i=0;i<sUrlParts.length;i++)
		{
			if(sUrlParts[i].contains("."))
			{
				sHostName=sUrlParts[i];
			}
		}
		
		tfOrganizationId().setText(hmLoginInfo.get("Org ID"));
		// The same host fills both the provider host and the D.S. server location fields.
		tfProviderHostName().setText(sHostName);
		tfDSServerLocation().setText(sHostName);
		
		// sLoginDtls and objGUI are parallel arrays of 12 entries. Label i maps to control i, so
		// both must keep the same order.
		String []sLoginDtls={sOrgUser, sGUID,"Portal User ID","Menu Integration","WCM Suite Overlay Window","WCM Suite New Window" ,
				sServerCallEnabled ,sServerCallDisabled,
				sCreateSvcArtifact ,sCreateArtifactOnce,"Edit Org ID","Edit User ID"};
		
		Object [] objGUI={rbOrgUser(),rbGUID(),tfPortalUserId(),rbMenuIntegration(),rbWCMSuiteOverlayWindow(),rbWCMSuiteNewWindow(),
				rbServertoServerCallEnabled(),rbServertoServerCallDisabled(),
				rbCreateSvcArtifact(),rbCreateArtifactOnce(),tfOrgIDEditView(),tfUserIDEditView()};
		
		// The loop runs to sLoginDtls.length, so an objGUI shorter than that throws
		// ArrayIndexOutOfBoundsException.
		for(int i=0;i<sLoginDtls.length;i++){
			hmLoginDtls.put(sLoginDtls[i], objGUI[i]);
		}
		
		// A value naming an option selects that radio button; a key naming a field fills that text field
		Iterator<String> sKeys=hmLoginInfo.keySet().iterator();
		while(sKeys.hasNext())
		{
			String sKey=sKeys.next();
			// The value lookup is tried first. For example, {"Login Type":"GUID"} clicks the GUID
			// radio button and {"Portal User ID":"u1"} fills that field. "Org ID" is not a map
			// key, so it is skipped here.
			if(hmLoginDtls.containsKey(hmLoginInfo.get(sKey)))
			{
				// The type check compares simple class names, so a subclass of RadioButton would
				// not match.
				if(hmLoginDtls.get(hmLoginInfo.get(sKey)).getClass().getSimpleName().equals(RadioButton.class.getSimpleName()))
				{	
					Log.logScriptInfo(hmLoginInfo.get(sKey).toString());
					((RadioButton)hmLoginDtls.get(hmLoginInfo.get(sKey))).click();
				}
			}
			else if(hmLoginDtls.containsKey(sKey))
			{
				// A key that names a radio option, such as "GUID", finds no TextField here and is
				// ignored.
				if(hmLoginDtls.get(sKey).getClass().getSimpleName().equals(TextField.class.getSimpleName()))
					((TextField)hmLoginDtls.get(sKey)).setText(hmLoginInfo.get(sKey));
				
			}
		}
		
		btnSubmit().click();
		Browser.waitForReady();
		// A fixed pause of Log.giAutomationLongTO follows the ready wait before anything is
		// checked.
		Platform.sleep(Log.giAutomationLongTO);
		
		// The constant comes first in the comparison, so a missing "Services Type" key gives false
		// rather than a NullPointerException.
		if(sWCMSuiteNewWin.equals(hmLoginInfo.get("Services Type")))
		{
			// Opens an empty window named NewWindow and switches to it, so the log-off check below
			// runs in that window.
			SeleniumCore.getBrowser().getSeleniumAPI().openWindow("","NewWindow");
			SeleniumCore.getBrowser().getSeleniumAPI().selectWindow("NewWindow");	
		}
		
		// Login counts as successful only when the log-off link exists. That locator accepts three
		// different markups.
		if (!NavigationMenu_PortalDSI.lnkLogOff().exists())
			throw new Exception("Failed to Login");
		Log.logScriptInfo("Login Successfull");
	}
	
	public static void portalLogoff()
	{
		NavigationMenu_PortalDSI.lnkLogOff().click();
		Browser.waitForReady();
		// Logout is confirmed by the login form's submit button reappearing within the long
		// timeout. The result goes to Log.altVerify.
		Log.altVerify(true, btnSubmit().waitForExistence(Log.giAutomationLongTO), "Logout.");
		
	}		
	
}
