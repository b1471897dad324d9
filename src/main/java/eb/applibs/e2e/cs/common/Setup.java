/*
 * Page object for the Setup page: each method builds a fresh widget wrapper around a fixed
 * locator, either an XPath or a link= link-text locator, and exists and open use the shared title
 * locator to detect the page and reach it from the navigation menu. No widget is cached, so each
 * call locates the element again.
 */
package eb.applibs.e2e.cs.common;

import core.libs.Browser;
import core.webwidgets.Button;
import core.webwidgets.Link;
import core.webwidgets.ListBox;
import core.webwidgets.StaticText;
import core.webwidgets.TextField;

import eb.applibs.common.NavigationMenu;

public class Setup {
	
	public static String sPageHeader = "Setup";
	
    public static Link lnkAccountActivityandStopPaymentPermissions(){
        return new Link ("//div[text()='Account Activity and Stop Payment Permissions']") ;
    }
    public static Link lnkCreatePositivePayIssueImportFormats(){
        return new Link ("//a[text()='Create Positive Pay issue import formats']") ;
    }
    public static Link lnkManageUsers(){
        return new Link ("link=Manage Users") ;
    }
    public static Link lnkModifyAccountNames(){
        return new Link ("link=Modify Account Names") ;
    }
    public static Link lnkViewSecureMessages(){
        return new Link ("//a[text()='View Secure Messages']") ;
    }    
    public static Link lnkAddAlert(){
        return new Link ("link=Add an Alert") ;
    }
    public static Link lnkConfigMyContactPoints(){
        return new Link ("link=Configure My Contact Points") ;
    }
    /**
     * The save and cancel buttons are anchors, so Button wraps an a element matched by its exact
     * text.
     */
    public static Button btnSaveMySecQues(){
    	return new Button("//a[text()='Save My Security Question']");
    }
    public static ListBox lstSecQues(){
    	return new ListBox("//select[@name='securityquestion']");
    }
    public static Button btnCancel(){
    	return new Button("//a[text()='Cancel']");
    }
    public static Link lnkSetUp(){
    	return new Link("//li[@id='Administration']/span");
    }
    public static Button btnCompose(){
    	return new Button("//a[text()='Compose']");
    }
    public static TextField tfsubject(){
    	return new TextField("//input[@name='subject']");
    }
    public static Button btnSendMessage(){
    	return new Button("//a[text()='Send Message']");
    }
    public static TextField tfMessage(){
    	return new TextField("//textarea[@name='message']");
    }
    public static TextField tfSecAns(){
    	return new TextField("//input[@id='securityanswer']");
    }
    public static TextField tfConfSecAns(){
    	return new TextField("//input[@id='confsecurityanswer']");
    }
    public static Button btnSaveAccountActivityAndStopPaymentsPermissions(){
    	return new Button("//a[text()='Save Account Activity & Stop Payments Permissions']");
    }
    public static Link lnkChangeMyPassword(){
        return new Link ("link=Change My Password") ;
    }
    public static Link lnkChangeMyUserID(){
        return new Link ("link=Change My User ID") ;
    }    
    public static Link lnkChangeMySecurityQuestion(){
        return new Link ("link=Change My Security Question") ;
    }    
    /**
     * Uses the same locator as lnkConfigMyContactPoints, so both return links to the same element.
     */
    public static Link lnkConfigureMyContactPoints(){
        return new Link ("link=Configure My Contact Points") ;
    }    
    public static Link lnkManageMyAlerts(){
        return new Link ("link=Manage My Alerts") ;
    }     
    public static Link lnkAuditActivitiesForCheckServices(){
    	// text() must equal the label exactly, including the double spaces after each comma.
    	return new Link("//a[text()='Audit Activities for Stop Payments,  Positive Pay,  Balance Inquiry and Transfer Services']");
    }
    /**
     * The union XPath matches either header layout, the customTitle div or the navbar cell, so
     * exists works on both.
     */
    public static StaticText stPageTitle() {
		return new StaticText("//div[@id='header']/div[@id='customTitle'] | //td[@class='navbar']");
	}
	public static boolean exists() throws Exception {
		// The text must equal sPageHeader exactly, so a title with extra words or whitespace
		// counts as absent.
		if (stPageTitle().exists() && stPageTitle().getText().equals(sPageHeader)) {
			return true;
		}
		return false;
	}
	public static void open() throws Exception {
		if (!exists()) {
			// Tries the standard Setup link first and the customer-side one second; if neither
			// exists, nothing is clicked and no error is raised, and the call still waits for the
			// browser to settle.
			if(NavigationMenu.lnkSetup().exists())
				NavigationMenu.lnkSetup().click();
			else if(NavigationMenu.lnkCustSetup().exists())
				NavigationMenu.lnkCustSetup().click();
			Browser.waitForReady();
		}
	}
	
}
