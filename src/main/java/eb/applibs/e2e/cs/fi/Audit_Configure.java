/*
 * Page object for the Configure page under Audit, extending the host Audit page whose open()
 * serves as the fallback route. It exposes expand/collapse images and checkboxes for audit events
 * and alerts. The page is identified by the third item of the header title list reading
 * "Configure". open() uses the Configure top-menu link, or opens Audit through the side navigation
 * first.
 */
package eb.applibs.e2e.cs.fi;

import core.libs.Log;
import core.webwidgets.Button;
import core.webwidgets.CheckBox;
import core.webwidgets.Image;
import core.webwidgets.StaticText;

import eb.applibs.common.NavigationMenu;
import eb.applibs.common.TopMenu;
import eb.applibs.e2e.cs.host.Audit;

public class Audit_Configure extends Audit {
    public static String sPageHeader = "Configure";

	/* Configure Audit events and alerts */
    public static Button btnExpandAll() {
        // Matches the anchor whose href calls the page's ExpandAll script.
        return new Button("//a[contains(@href, 'JavaScript:ExpandAll()')]");
    }
    
    public static Image imgMinus() {
        // The icon is found relative to the SER1 checkbox: the nearest preceding anchor sibling,
        // then its image whose src contains "minus". imgPlus uses the same path with "plus", so
        // which of the two exists follows the icon currently shown.
        return new Image("//input[@name='SER1']/preceding-sibling::a[1]/img[contains(@src,'minus')]");
    }
    
    public static Image imgPlus() {
        return new Image("//input[@name='SER1']/preceding-sibling::a[1]/img[contains(@src,'plus')]");
    }
    
    public static Button btnAllAlertsExpandCollapse() {
        // These two buttons require the minus image, so each is found only while its SER3 or SER4
        // group shows that icon.
        return new Button("//input[@name='SER3']/preceding-sibling::a[1]/img[contains(@src,'minus')]");
    }
   
    public static Button btnAllAuditExpandCollapse() {
        return new Button("//input[@name='SER4']/preceding-sibling::a[1]/img[contains(@src,'minus')]");
    }
   
    public static CheckBox chkAllAlerts() {
        return new CheckBox("//Input[@name='SER3']");
    }
    
    public static CheckBox chkAudit() {
        return new CheckBox("//Input[@name='SER4']");
    }
    
    public static CheckBox chkAllEvents() {
        return new CheckBox("//Input[@name='select_all']");
    }
    
    //Check box locators can be further added as needed
     public static StaticText stHeader() {
        // This is the same element as stPageTitle(): the third li in headerTitle.
        return new StaticText("//ul[@id='headerTitle']/li[3]");
    }
    
    public static Button btnReset() {
        return new Button("//a[text()='Reset']");
    }
    
    // Methods
    public static StaticText stPageTitle() {
		return new StaticText("//ul[@id='headerTitle']/li[3]");
	}
    
    public static boolean exists() {
		// The match is exact: a third header item with any other text means the page is not
		// reported as open.
		if(stPageTitle().exists() && (stPageTitle().getText().equals(sPageHeader))) {
			return true;
		}
		return false;
	}
	
	public static void open() throws Exception {
		if(!exists()) {
			if (TopMenu.lnkConfigure().exists()) {
			    TopMenu.lnkConfigure().click();
			} else {
				// Fallback when the top-menu link is absent: Audit is opened first, then Configure
				// is clicked without rechecking that it exists.
				if (NavigationMenu.lnkAudit().exists()) {
				    Audit.open();
				    TopMenu.lnkConfigure().click();
	            } else {
	                throw new Exception("Configure link was NOT found.");		
				}
			}
		}
		
		// Only the presence of the title is awaited; a failure is passed to Log.errorHandler
		// rather than thrown here.
		if(!stPageTitle().waitForExistence(Log.giAutomationLongTO)) {
			Log.errorHandler("Page "+sPageHeader+" did NOT open after clicking. Waited "+Log.giAutomationLongTO+"seconds.");
		} else {
			Log.logScriptInfo("Navigate to "+sPageHeader+" page.");
		}
	}
}
