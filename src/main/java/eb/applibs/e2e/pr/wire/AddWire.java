package eb.applibs.e2e.pr.wire;

import core.libs.Browser;
import core.libs.Log;
import core.libs.SeleniumCore;
import core.webwidgets.Button;
import core.webwidgets.Image;
import core.webwidgets.ListBox;
import core.webwidgets.StaticText;
import core.webwidgets.TextField;

import eb.applibs.e2e.common.CustomerUI;

import java.util.Map;

import org.junit.Assert;

/**
 * Models the Add Wire form: locators for its fields, the template lookup popup and the creation
 * message. open reaches the form through an application link on the Add Single Wire page. addWire
 * selects a template through getTemplateId, enters the amount, queues the wire and checks the
 * confirmation message inside the main frame, restoring the top frame afterwards.
 */
public class AddWire {

	public static String stPageTitle = "Add Wire";
	public static boolean exists()
	{
		// Requires the title element to exist and its text to equal "Add Wire" exactly.
		if(stPageTitle().exists() && stPageTitle().getText().equals(stPageTitle))
		{
			return true;
		}
		return false;
	}

	/**<b>UI ObjectName: <i>(Button)</i></b> btnQueue<br>
	* <b>Type: <i> Button</i></b> 
	 */

	public static Button btnQueue()
	{
		return new Button("//input[contains(@value,'Queue')]");
	}
	/**<b>UI ObjectName: <i>(TextField)</i></b> tfAmount<br>
	* <b>Type: <i> TextField</i></b> 
	 */
	public static TextField tfAmount() {
		return new TextField("//input[@name='AMOUNT']");
	}
	
	/**<b>UI ObjectName: <i>(TextField)</i></b> tfRepetitiveNumber<br>
	* <b>Type: <i> TextField</i></b> 
	 */
	public static TextField tfRepetitiveNumber() {
		return new TextField("//input[@name='REPEATCODE']");
	}
	
	/**<b>UI ObjectName: <i>(ListBox)</i></b> lstDebitAcct<br>
	* <b>Type: <i> ListBox</i></b> 
	 */
	public static ListBox lstDebitAcct() {
		// Uses a name= locator instead of XPath.
		return new ListBox("name=DEBITACCOUNTSELECT");
	}
	
	/**<b>UI ObjectName: <i>(TextField)</i></b> tfReceivingBankID<br>
	* <b>Type: <i> TextField</i></b> 
	 */
	public static TextField tfReceivingBankID() {
		return new TextField("//input[@name='CREDITBANKID']");
	}
	
	/**<b>UI ObjectName: <i>(TextField)</i></b> tfBeneficiaryAcct<br>
	* <b>Type: <i> TextField</i></b> 
	 */
	public static TextField tfBeneficiaryAcct() {
		return new TextField("//input[@name='BENEFICIARYACCOUNT']");
	}
	
	/**<b>UI ObjectName: <i>(TextField)</i></b> tfBeneficiaryName<br>
	* <b>Type: <i> TextField</i></b> 
	 */
	public static TextField tfBeneficiaryName() {
		return new TextField("//input[@name='INDIVIDUALNAME']");
	}
	
	/**<b>UI ObjectName: <i>(TextField)</i></b> tfReceivingBankName<br>
	* <b>Type: <i> TextField</i></b> 
	 */
	public static TextField tfReceivingBankName() {
		return new TextField("//input[@name='CREDITBANKNAME']");
	}
	
	public static StaticText stPageTitle()
	{
		// This union matches either the header title div or the navbar cell, whichever the page
		// renders.
		return new StaticText("//div[@id='header']/div[@id='headerTitle'] | //td[@class='navbar']");
	}
	
	public static void open(String sApplication) throws Exception
	{
		if(!exists())
		{
			AddSingleWire.lnkAppName(sApplication).click();
			Browser.waitForReady();
			// Asserts only that the title element exists, not its text.
			Assert.assertTrue(Log.altVerify(true, stPageTitle().exists(), "Add Wire Page exists"));
		}
	}
	
	public static void addWire(Map<String,String> hmAddWire,Map<String,String> hmAddTemplate ) throws Exception
	{
		// Only the "Repetitive Fed" and "Semi Repetitive Fed" applications, compared without case,
		// are handled. For any other application nothing happens.
		if("Repetitive Fed".equalsIgnoreCase(hmAddWire.get("Application")) || "Semi Repetitive Fed".equalsIgnoreCase(hmAddWire.get("Application")))
		{
			getTemplateId(hmAddTemplate);
			tfAmount().setText(hmAddWire.get("Amount"));
			// OK is armed before Queue so a confirmation raised by the click is accepted. It is
			// consumed only when one is present.
			Browser.chooseOkOnNextConfirmation();
			btnQueue().click();
			Browser.waitForReady();
			if(SeleniumCore.getBrowser().getSeleniumAPI().isConfirmationPresent())
			Browser.getConfirmation();
			Browser.waitForReady();
			// The success message is inside the main frame. The finally block switches back to the
			// top frame even when the check throws, so later locators are not stuck inside the
			// frame.
			Browser.selectFrame(CustomerUI.sMainFrame);
			try
			{		
				// altVerify logs the result, and a missing message becomes an exception.
				if(!Log.altVerify(true, SeleniumCore.getBrowser().isElementPresent(stSingleWireConfirmMessage().sLocator), "Adding a new Template status"))
				{
					throw new Exception("Unable to add a new wire");
				}
			}
			finally
			{
				Browser.selectFrame("relative=top");
			}
		}
		
	}
	
	public static StaticText stSingleWireConfirmMessage()
	{
		return new  StaticText("//td[text()='Wire has been Created.']");
	}
	
	public static Image imgAccountLookup(){
		return new Image("//img[@alt='Template ID']");
	}
	public static TextField tfTemplateId() {
		return new TextField("//input[@name='TEMPLATEID']");
	}
	public static ListBox lstTemplateId(){
		return new ListBox("//select[@name='PickList']");
	}	
	public static Button btnOk() {
		return new Button("//input[contains(@value,'OK')]");
	}
	public static StaticText stSelectWire(String sWireName) {
		return new StaticText("//select/option[contains(text(),'"+ sWireName +"')]");
	}
	
	public static void getTemplateId(Map<String, String> hmAddtemplate){
		
		// The popup is used only when the lookup image exists. Otherwise the method just waits and
		// returns to the main window.
		if(imgAccountLookup().exists()){
			imgAccountLookup().click();
			// Waits up to 60000 ms for a popup with an empty window id, then selects it.
			SeleniumCore.getBrowser().getSeleniumAPI().waitForPopUp("", "60000");
			SeleniumCore.getBrowser().getSeleniumAPI().selectPopUp("");
			boolean bPoup= lstTemplateId().waitForExistence(Log.giAutomationLongTO);
	        // The popup list's existence is logged, not asserted.
	        Log.altVerify(true, bPoup,"Element: lstTemplateId() ->"+lstTemplateId().sLocator+" exists");
			// The option label is the upper-cased TemplateID, " - ", then TemplateDescription. For
			// example, tmp01 and Payroll give "TMP01 - Payroll".
			lstTemplateId().select(hmAddtemplate.get("TemplateID").toUpperCase()+ " - " + hmAddtemplate.get("TemplateDescription"));
			btnOk().click();

		}
		Browser.waitForReady();
		// A null window id selects the main window again, where the rest of the form is filled.
		Browser.selectWindow(null);
	}
	
	
}
