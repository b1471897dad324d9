/*
 * Page object for the Alert Options screen, with static locators for the alert checkboxes,
 * test-message controls and save button. open() has a single route, the side navigation link,
 * taken only when the title does not already read "Alert Options". It then waits for the title
 * element to appear.
 */
package eb.applibs.e2e.cs.fi;

import core.libs.Log;
import core.webwidgets.Button;
import core.webwidgets.CheckBox;
import core.webwidgets.Link;
import core.webwidgets.StaticText;
import core.webwidgets.TextField;

import eb.applibs.common.NavigationMenu;

public class AlertOptions {
	
	private static String sPageHeader = "Alert Options";
	/**
	 * The help window title is exposed as a public constant for callers.
	 */
	public static final String sHelpPageTitle = "ScreenHelpWindow";
	
    /* Alert Options */
    public static CheckBox chkAlertType() {
        // Locator styles are mixed here. The "xpath=(...)[1]" form picks the first of several
        // inputs sharing a name, while "link=", "id=" and "name=" use Selenium's link-text, id and
        // name strategies.
        return new CheckBox("xpath=(//input[@name='userconfiguredalerts'])[1]");
    }
    
    public static CheckBox chkProcessAlerts() {
        return new CheckBox("xpath=(//input[@name='processalerts'])[1]");
    }
    
    public static Link lnkActivationAlertTest() {
        return new Link("link=Test");
    }
    
    
    public static Button btnSendTestMessage() {
        return new Button("//a[text()='Send Test Message']");
    }
    
    public static Button btnCancel() {
        return new Button("//a[text()='Cancel']");
    }
    
    public static Link lnkHelp() {
        return new Link("link=Help");
    }
    
    public static Button btnSaveChanges() {
        return new Button("id=save");
    }
    
    public static CheckBox chkFIInbox() {
        return new CheckBox("name=test_1000");
    }    
        
    public static TextField tfEmailAdd() {
        return new TextField("name=EmailAddr");
    }    
        
    public static CheckBox chkEmailAdd() {
        return new CheckBox("name=test_1001");
    }    

    
    // Methods
    public static StaticText stPageTitle() {
		return new StaticText("//div[@id='customTitle']");
	}
    
    public static boolean exists() {
		// The header is private to this class, and the title must equal it exactly for the page to
		// count as open.
		if(stPageTitle().exists() && (stPageTitle().getText().equals(sPageHeader))) {
			return true;
		}
		return false;
	}
	
	public static void open() throws Exception {
		if(!exists()) {	
			// The click happens only when the page is not already shown. Unlike the other pages,
			// there is no existence check or fallback route before it.
			NavigationMenu.lnkAlertOptions().click();
		}
		
		// Only the appearance of the title element is awaited; its text is not rechecked, and a
		// failure goes to Log.errorHandler.
		if(!stPageTitle().waitForExistence(Log.giAutomationLongTO)) {
			Log.errorHandler("Page "+sPageHeader+" did NOT open. Waited "+Log.giAutomationLongTO+"seconds.");
		} else {
			Log.logScriptInfo("Navigate to "+sPageHeader+" page.");
		}
	}
}
