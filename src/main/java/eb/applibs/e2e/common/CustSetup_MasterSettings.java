package eb.applibs.e2e.common;

import core.libs.Log;
import core.webwidgets.CheckBox;

import java.util.List;

public class CustSetup_MasterSettings {
	
	public static String sPHCustomerSetupMasterSettings="Customer Setup (Master Settings)";
	
	/**
	 * This method selects the services from the service list passed in a list
	 * @param lsServicesList - List of strings containing the list of services to be selected
	 * @return bStatus - 'true' if selection of the services is successful
	 */
	public static boolean selectServices(List<String> lsServicesList){
		boolean bStatus = false;
		bStatus = selectServiceCheckBox(lsServicesList);
		if(bStatus){
			Log.logScriptInfo("Successfully selected all services in the list");
			bStatus=true;
		}else{
			Log.errorHandler("Error occured while selecting the service check box");
			bStatus=false;
		}

		return bStatus;
	}
	
	/**
	 * This method selects the check boxes of the given service options and saves the settings if any changed.
	 * @param lsOptions - list containing the names of the options whose check boxes are to be selected.
	 * @return returns true if selecting the check boxes is successful, false if an error occurred.
	 */
	public static boolean selectServiceCheckBox(List<String> lsOptions)  {		
		try {
			CheckBox chkOption;
			boolean bSettingsChanged = false;
			for(int iOption=0; iOption<lsOptions.size(); iOption++){				
				chkOption = chkCustomerSetUpSerivce(lsOptions.get(iOption));
				// A box that is neither checked nor present is skipped with no log line and does
				// not make the method return false.
				if(!chkOption.ischecked() && chkOption.verifyElementIsPresent()){
					Log.logScriptInfo("Found check box: "+lsOptions.get(iOption)+" on the screen");
					chkOption.click();
					bSettingsChanged = true;
				}else if(chkOption.ischecked()){
					Log.logScriptInfo("Check box for "+lsOptions.get(iOption)+" is already selected.");
				}
			}
			// Save is clicked only when at least one box was clicked here, so a list whose boxes
			// are all already checked leaves the page unsaved.
			if(bSettingsChanged && PaymentsAndReportingUI.btnSave().isElementPresent()){
				PaymentsAndReportingUI.btnSave().click();
			}
		} catch (Exception e) {
			Log.errorHandler("Error occurred while selecting the check box.", e);
			return false;
		}
		return true;
	}
	
	/**
	 * This method returns the Check box object for an option on the master settings page
	 * @param sOptionLabel value of the option to which check box is required.
	 * @return CheckBox - returns check box object for the option
	 */
	public static CheckBox chkCustomerSetUpSerivce(String sOptionLabel){
		// The label must equal the cell text exactly; the checkbox sits in a cell before the label
		// cell.
		return new CheckBox("//td[(text()='"+sOptionLabel+"')]/preceding-sibling::td/input");
	}
	
	/**
	 * This method verifies that page is loaded by checking  page header exists .
	 * @throws Exception - Throws exception if the page header verification fails
	 */
	public static void exists() throws Exception {
		AdministrationUI.verifyPageHeader(sPHCustomerSetupMasterSettings);
	}
}
