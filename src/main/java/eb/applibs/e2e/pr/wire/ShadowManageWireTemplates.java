/*
 * Locators and navigation for the Manage Wire Templates screen as reached from the customer list,
 * centred on wire groups. They cover group name and description fields, add and save buttons, sort
 * images, and a two-list picker for moving templates in and out of a group. open clicks the
 * customer list's Wire Templates link only when the page header is not already shown. exists
 * delegates the header check to the shared page-header verification.
 */
package eb.applibs.e2e.pr.wire;

import core.libs.Browser;
import core.webwidgets.Button;
import core.webwidgets.CheckBox;
import core.webwidgets.Image;
import core.webwidgets.Link;
import core.webwidgets.ListBox;
import core.webwidgets.StaticText;
import core.webwidgets.TextField;

import eb.applibs.e2e.common.CustomerList;
import eb.applibs.e2e.common.PaymentsAndReportingUI;

public class ShadowManageWireTemplates {

	//Page title------------------------------------------------------

	public static final String stPageTitle = "Manage Wire Templates";

//	Common Object-------------------------------------------------------------

	public static Link lnkWireGroups(){
		return new Link("//div[@id='content']/a[contains(text(),'Wire Groups')]");
	}
	
	public static Link lnkFirstWire(){
		// Selects the template link in a cell before a Remove button cell. When several rows have
		// Remove buttons, the first matching row in document order is used.
		return new Link("//td/input[@value='Remove']/../preceding-sibling::td/a");
	}
	
	public static  Button btnRemove(){
		return new Button("//table//td/input[@value='Remove']");
	}
	
	public static  Button btnRunGroupRpt(){
		return new Button ("//a[@id='RunRpt']");
	}
	
	public static  Button btnAddRemoveTemplate(){
		return new Button("//a[@id='AddRemoveTemplate']");
	}
	
	public static  CheckBox chkWire(String sWireName){
		// The name must equal the link text exactly. The checkbox sits in an earlier cell of the
		// same row.
		return new CheckBox("//td/a[text()='"+sWireName+"']/../preceding-sibling::td/input[@type='checkbox']");
	}
	
	public static  Image imgSort(){
		return new Image("//th[contains(text(),'Group Name')]/a/img");
	}
	
	public static  Image imgTemplateIDSort(){
		return new Image("//th[contains(text(),'Template ID')]/a/img");
	}
	
	public static  TextField tfGroupName(){
		return new TextField("//input[@id='inGroupName']");
	}
	
	public static Button btnClose(){
		return new Button("//input[@value='Close']");
	}
	
	public static  TextField tfGroupDes(){
		return new TextField("//input[@id='inDescription']");
	}
	
	public static StaticText stWireTemplate(int iRowNumber){
		// Row numbers are 1-based XPath positions in the left list of the add/remove picker. Only
		// the first cell's text is read.
		return new StaticText("//table//tbody[@id='LeftContent']/tr["+iRowNumber+"]/td[1]");
	}
	
	public static StaticText stRemoveWireTemplate(int iRowNumber){
		// Same as stWireTemplate, but for the right-hand list that btnAdd fills and
		// btnTemplateRemove empties.
		return new StaticText("//table//tbody[@id='RightContent']/tr["+iRowNumber+"]/td[1]");
	}
	
	public static  Button btnAddGroup(){
		return new Button("//div[@id='buttonWrapper']/a[text()='Add Group']");
	}
	
	public static  Button btnSaveGroup(){
		return new Button("//div[@id='buttonWrapper']/a[@id='AddGroup']");
	}
	
	public static  Link lnkWire(String sWireName){
		// Matches any link on the page whose full text equals the name, not only links inside a
		// table.
		return new Link("//a[text()='"+sWireName+"']");
	}
	
	public static  Button btnAdd(){
		return new Button("//input[@id='btnAdd']");
	}
	
	public static  Button btnTemplateRemove(){
		return new Button("//input[@id='btnRemove']");
	}
	
	public static  ListBox lstSelectApp(){
		return new ListBox("//select[@id='AppsList']");
	}
	

	public static Link lnkHelp() {
		return new Link("//a[@id='linkHelp']");
	}
	

	public static void open() throws Exception {
		// The header check comes first, so calling open while already on the page causes no
		// navigation.
		if (!PaymentsAndReportingUI.pageExists("Manage Wire Templates")) {

			CustomerList.lnkWireTemplates().click();
			Browser.waitForReady();
		}
	}


	public static void exists() throws Exception {
		PaymentsAndReportingUI.verifyPageHeader("Manage Wire Templates");
	}


}
