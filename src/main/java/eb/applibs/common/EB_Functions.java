package eb.applibs.common;

import core.libs.Browser;
import core.libs.Log;
import core.libs.Platform;
import core.libs.SeleniumCore;
import core.webwidgets.Button;
import core.webwidgets.Image;
import core.webwidgets.Link;
import core.webwidgets.ListBox;
import core.webwidgets.StaticText;
import core.webwidgets.TextField;
import core.webwidgets.WebWidget;

import java.awt.AWTException;
import java.awt.Robot;
import java.awt.event.InputEvent;
import java.util.ArrayList;

/**
 * Static helpers for Selenium-driven screens. The verify methods write their outcome into the
 * shared static bRetValue and return that field.
 */
public class EB_Functions 
{
	public static boolean bRetValue = false;
	/**
	 * "relative=up" is the Selenium frame locator for the parent of the current frame.
	 */
	public static String gsFrameRelativeUp = "relative=up";
	public static String  gsFrameMain = "main";
	public static String  gsFrameClient = "client";
	
	
	/***********************************************************************************************
	 * Function to select the inner frame
	 * 
	 * @param bCustUser
	 *            - Boolean indicating if user is Customer User or not
	 ***********************************************************************************************/
	public static void selectInnerFrame(boolean bCustUser) 
	{
		// Goes one frame up, then into "client" or "main" under that parent. Errors are logged,
		// not rethrown, so the caller stays in whichever frame was last reached.
		try 
		{
		    // Select the parent frame and then the inner (client or main) frame
	    	Browser.selectFrame(gsFrameRelativeUp);
	    	 
	    	if (bCustUser)
	    	  Browser.selectFrame(gsFrameClient);
            else
        	  Browser.selectFrame(gsFrameMain); 
		}
		catch (Exception e) 
		{
			Log.errorHandler("Error occurred during inner Frame selection.", e);
		}
	}
	
	/***********************************************************************************************
	 * Function to select the outer frame
	 * 
	 ***********************************************************************************************/
	public static void selectOuterFrame()
	{
		// Two steps up, so from an inner frame this lands in its grandparent. Errors are logged,
		// not rethrown.
		try 
		{		
			//Select the (parent) frame			
			Browser.selectFrame(gsFrameRelativeUp);				
			
			//Select the parent frame again			
			Browser.selectFrame(gsFrameRelativeUp);							
		   	
		}
		catch (Exception e) 
		{
			Log.errorHandler("Error occurred during outer Frame selection.", e);
		}
	}
	
	/***********************************************************************************************
	 * Verifies value of a specific control on the UI against expected value as per the data supplied
	 * 
	 * @param objUIDataToVerify - UI control and its expected value in object array format.
	 * 		2nd element: UI control to verify (Button, Link, StaticText)
	 * 		4th element: Expected value (String)
	 ***********************************************************************************************/	
	public static boolean verifyUIControlVal(Object[] objUIDataToVerify)
	{
		try  	
		{
			String sActualValue;
			// Only element 1 (the control) and element 3 (the expected value) are read. A shorter
			// array or a null expected value throws inside the try and is logged.
			String sExpectedValue = objUIDataToVerify[3].toString();
			if (objUIDataToVerify[1] instanceof StaticText) 
			{
				sActualValue = ((StaticText) objUIDataToVerify[1]).getText();
				bRetValue = Log.altVerify(sExpectedValue, sActualValue, true);
			}
			if (objUIDataToVerify[1] instanceof Button) 
			{
				sActualValue = ((Button) objUIDataToVerify[1]).getText();
				bRetValue = Log.altVerify(sExpectedValue, sActualValue, true);
			} 
			if (objUIDataToVerify[1] instanceof Link) 
			{
				sActualValue = ((Link) objUIDataToVerify[1]).getText();
				bRetValue = Log.altVerify(sExpectedValue, sActualValue, true);
			}
			
		} 
		catch (Exception e) 
		{
			Log.errorHandler("Error occurred during Verifying UI Control.", e);
		}
		return bRetValue;
	}
	
	/***********************************************************************************************
	 * Function to Expand Panel
	 * 
	 * @param wwExpectedControl - UI control present inside the panel to be expanded.
	 * @param imgPanelArrow - Arrow object present for the panel to be expanded at its header.
	 * @return BOOLEAN - true for success, false for failure.
	 ***********************************************************************************************/
	public static boolean expandPanel(WebWidget wwExpectedControl, Image imgPanelArrow) 
	{
		// With the control present, the arrow is clicked twice, to collapse and then to expand, so
		// the panel ends expanded. If the control is absent at the start, nothing is clicked and
		// false is returned.
		if (wwExpectedControl.exists())
		// Collapsing the panel temporarily
		{
			imgPanelArrow.click();
			Platform.sleep(Log.giAutomationPause2TO);
		}
		if (wwExpectedControl.exists()) 
		// Expanding the panel again
		{
			imgPanelArrow.click();
			wwExpectedControl.waitForExistence(Log.giAutomationNormalTO);

			// Success is judged by visibility, not presence, since the control can stay in the
			// page after the collapse click.
			if (wwExpectedControl.isVisible()) 
			{
				return true;
			} 
			else 
			{
				return false;
			}
		} 
		else 
			return false;
	}

	/***********************************************************************************************
	 * Function to Collapse Panel
	 * 
	 * @param wwExpectedControl - UI control present inside the panel to be collapsed.
	 * @param imgPanelArrow - Arrow object present for the panel to be collapsed at its header.
	 * @return BOOLEAN - true for success, false for failure.
	 ***********************************************************************************************/
	public static boolean collapsePanel(WebWidget wwExpectedControl, Image imgPanelArrow) 
	{
		// An absent control means the panel is closed, so it is opened first to give the next
		// click something to collapse.
		if (!wwExpectedControl.exists()) {
			// Expanding the panel first to make sure it is expanded, else 'Collapse' will fail
			imgPanelArrow.click();
			wwExpectedControl
					.waitForExistence(Log.giAutomationNormalTO);
		}
		if (wwExpectedControl.exists()) 
		{
			imgPanelArrow.click();
			Platform.sleep(Log.giAutomationPause2TO);

			// Success means the control is still in the page but not visible once the pause has
			// passed.
			if (wwExpectedControl.isVisible()) 
			{
				return false;
			} 
			else 
			{
				return true;
			}
		} 
		else 
		{
			return false;
		}
	}

	/***********************************************************************************************
	 * Function to verify visibility of Controls after *un-expanding* a panel
	 * (collapse), or *expanding* a panel.
	 * 
	 * @param wwExpectedControl - UI Control to be tested for Expansion/Collapse.
	 * @param imgPanelArrow - Arrow object of panel to be tested for Expansion/Collapse.
	 * @param sControlDesc - UI Control description/label 
	 * @param bExpand - True for expand, False for Collapse. 
	 * @return BOOLEAN - true for success, false for failure.
	 ***********************************************************************************************/
	public static boolean verifyActionOnPanel(WebWidget wwExpectedControl, Image imgPanelArrow, String sControlDesc, boolean bExpand) 
	{
		// Only passes on the result; the click sequence lives in expandPanel or collapsePanel.
		if (bExpand) 
		{
			if (!expandPanel(wwExpectedControl, imgPanelArrow)) 
			{
				Log.errorHandler((sControlDesc + " expand failed."));
				return false;
			} 
			else 
				return true;			
		} 
		else 
		{

			if (!collapsePanel(wwExpectedControl, imgPanelArrow)) 
			{
				Log.errorHandler((sControlDesc + " collapse failed."));
				return false;
			} 
			else 
				return true;
		}
	}
	
	/***********************************************************************************************************************
	 * Verifies Combo box values after opening it (dropdown) on screen, against an array data supplied.
	 * This function is called by verifyComboBox().
	 * 
	 * @param sValidationData Combo box values to be verified, in a String array.
	 * @param lstUIComboBoxVals List box holding the combo box values displayed in the UI.
	 ************************************************************************************************************************/
	public static boolean verifyComboBoxContent(String[] sValidationData, ListBox lstUIComboBoxVals) {
		ArrayList<String> lsComboBoxVals = new ArrayList<String>();
		lsComboBoxVals = getComboBoxContent(lstUIComboBoxVals);
		// Counts must match before any text is compared. A count mismatch fails without reading
		// items. UI item i is compared with sValidationData[i], in order.
		if (lsComboBoxVals.size() == sValidationData.length) {
			bRetValue = true;
			for (int i = 0; i < lsComboBoxVals.size(); i++) {
				bRetValue = Log.altVerify(sValidationData[i].toString(), lsComboBoxVals.get(i), true) && bRetValue;
			}
		} 
		else {
			Log.errorHandler((
					"Number of actual items in combo box does NOT match number of expected items. Expected: "
							+ sValidationData.length + " Actual: " + lsComboBoxVals.size()));
			bRetValue = false;
		}
		return bRetValue;
	}
	
	/***********************************************************************************************************************
	 * Verifies value of combo box values (drop down) on the UI against an array data supplied.
	 * 
	 * @param sValidationData Combo box values to be verified, in a String array.
	 * @param lstUIListBox List box that opens and closes the combo box.
	 * @param lstUIComboBoxVals List box holding the combo box values displayed in the UI.
	 * @param sComboBoxDesc Combo box description used in error messages.
	 ************************************************************************************************************************/
	public static boolean verifyComboBox(String[] sValidationData, ListBox lstUIListBox, ListBox lstUIComboBoxVals, String sComboBoxDesc) {
		if (lstUIListBox.exists()) {
			// Opens the drop-down only if its values are absent. After the check it is closed by
			// clicking the list box again.
			if (!lstUIComboBoxVals.isElementPresent()) {
				lstUIListBox.click();
				lstUIComboBoxVals.waitForExistence(Log.giAutomationNormalTO);
			}
			if (lstUIComboBoxVals.isVisible()) {
					bRetValue = verifyComboBoxContent(sValidationData, lstUIComboBoxVals);
					// Close the combo box
					lstUIListBox.click();		
					
			} else {
				Log.errorHandler(
						(sComboBoxDesc + " values are NOT visible!"));
				bRetValue = false;
			}
		} else {
			Log.errorHandler(
					(sComboBoxDesc + " list box is NOT present on UI!"));
			bRetValue = false;
		}
		return bRetValue;
	}
	
	public static boolean verifyComboBoxItemSel(ListBox lstUIListBox, ListBox lstUIComboBoxVals) {	
		int iItemIndex = 0;
		// Select the last item in the list
		iItemIndex = getComboBoxContent(lstUIComboBoxVals).size();
		String sExpectedVal = getComboBoxItemText(lstUIComboBoxVals, iItemIndex);
		selectComboBoxItem(lstUIComboBoxVals, iItemIndex);
		String sActualVal = lstUIListBox.getValue();
		bRetValue = Log.altVerify(sExpectedVal, sActualVal, true);
		return bRetValue;
	}
	
	public static boolean verifyComboBoxSelection(ListBox lstUIListBox, ListBox lstUIComboBoxVals, String sComboBoxDesc) {
		
		if (lstUIListBox.exists()) {			
			// Unlike verifyComboBox, the list box is always clicked here, so the drop-down must be
			// closed on entry.
			lstUIListBox.click();
			lstUIComboBoxVals.waitForExistence(Log.giAutomationNormalTO);
			if (lstUIComboBoxVals.isVisible()) {
					bRetValue = verifyComboBoxItemSel(lstUIListBox, lstUIComboBoxVals);
			} else {
				Log.errorHandler(
						(sComboBoxDesc + " values are NOT visible!"));
				bRetValue = false;
			}
		} else {
			Log.errorHandler(
					(sComboBoxDesc + " list box is NOT present on UI!"));
			bRetValue = false;
		}
		return bRetValue;
	}
	
	public static ArrayList<String> getComboBoxContent(ListBox lstComboBoxVals)	 {
		ArrayList<String> lsComboBxVals = new ArrayList<String>();
		if (lstComboBoxVals.exists()) {
			// Items are read as sLocator + "[i]" for i from 1 to countXpaths(); a locator L with
			// three items yields L[1], L[2], L[3]. An absent list gives an empty result.
			for (int i = 1; i <= lstComboBoxVals.countXpaths(); i++) {
				lsComboBxVals.add((SeleniumCore.getBrowser().getText(lstComboBoxVals.sLocator + "["+ i + "]")));
			}
			return lsComboBxVals;
		} else
			return lsComboBxVals;
	}
	
	public static void selectComboBoxItem(ListBox lstParentComboBox, ListBox lstComboBoxVals, int iItemIndex) {
		lstParentComboBox.click();
		lstComboBoxVals.waitForExistence(Log.giAutomationNormalTO);
		selectComboBoxItem(lstComboBoxVals, iItemIndex);
	}
	
	public static void selectComboBoxItem(ListBox lstComboBoxVals, int iItemIndex) {
		Log.logScriptInfo(("Select Item: " + getComboBoxItemText(lstComboBoxVals, iItemIndex)));
		// iItemIndex is a 1-based XPath position, not a list index.
		SeleniumCore.getBrowser().click(lstComboBoxVals.sLocator + "[" + iItemIndex + "]");
	}
	
	public static void selectComboBoxItem(ListBox lstParentComboBox, ListBox lstComboBoxVals, String sItemValue) {
		int iItemIndex = -1;
		iItemIndex = getComboBoxItemIndex(lstParentComboBox, lstComboBoxVals, sItemValue);
		// A value that is not found leaves the selection unchanged and logs nothing.
		if (iItemIndex != -1) {
			selectComboBoxItem(lstComboBoxVals, iItemIndex);
		}
	}
	
	public static void selectComboBoxItem(ListBox lstComboBoxVals, String sItemValue) {
		int iItemIndex = -1;
		iItemIndex = getComboBoxItemIndex(lstComboBoxVals, sItemValue);
		if (iItemIndex != -1) {
			selectComboBoxItem(lstComboBoxVals, iItemIndex);
		}
	}
	
	/**
	 * Clicks the parent to open the drop-down before reading. That click also closes it, so call
	 * this only while it is closed.
	 */
	public static String getComboBoxItemText(ListBox lstParentComboBox, ListBox lstComboBoxVals, int iItemIndex) {
		lstParentComboBox.click();
		lstComboBoxVals.waitForExistence(Log.giAutomationNormalTO);
		return getComboBoxItemText(lstComboBoxVals, iItemIndex);
	}
	
	public static String getComboBoxItemText(ListBox lstComboBoxVals, int iItemIndex) {
		String sItemText = "";
		// An absent list returns this message text instead of an item, so a caller comparing text
		// sees a mismatch rather than an exception.
		if (lstComboBoxVals.exists()) {
			sItemText = (SeleniumCore.getBrowser().getText(lstComboBoxVals.sLocator + "[" + iItemIndex + "]"));
			return sItemText;
		} else {
			return "No Values are visible!";
		}
	}
	
	public static int getComboBoxItemIndex(ListBox lstParentComboBox, ListBox lstComboBoxVals,String sItemValue) {
		lstParentComboBox.click();
		lstComboBoxVals.waitForExistence(Log.giAutomationNormalTO);
		return getComboBoxItemIndex(lstComboBoxVals, sItemValue);
	}
	
	public static int getComboBoxItemIndex(ListBox lstComboBoxVals, String sItemValue) {
		if (lstComboBoxVals.exists()) {
			// Matching ignores case, and the first matching position wins. -1 means an absent list
			// or no match. Every pass re-reads the count and the item text from the browser.
			for (int iItemIndex = 1; iItemIndex < lstComboBoxVals.countXpaths() + 1; iItemIndex++) {
				if (sItemValue.equalsIgnoreCase(getComboBoxItemText(lstComboBoxVals, iItemIndex))) {
					return iItemIndex;
				}
			}
			return -1;
		} else {
			return -1;
		}
	}
	
	public static void clickFieldInRow(String sRowLocator) {
		SeleniumCore.getBrowser().click(sRowLocator);
		Log.logScriptInfo(("Click on Row locator: \"" + sRowLocator + "\""));
	}	
	
	/**
	 * The modal is optional. If it never appears, this waits the full normal timeout and returns
	 * false without clicking.
	 */
	public static boolean closeModal(Button btnUIControl, Image imgModal) {
		//Closes the Modal if it appears; it does not always appear.
		if (imgModal.waitForExistence(Log.giAutomationNormalTO)) {
			btnUIControl.click();
			Platform.sleep(Log.giAutomationPause2TO);
			return true;
		} else {
			return false;
		}
	}
		
	public static void tabOut() {
		// Clicks wherever the OS mouse pointer currently is, outside Selenium. If the platform
		// refuses low-level input, the AWTException is logged and no click happens.
		try
		{
			// Left mouse click at the current pointer position
			Robot robot = new Robot();
			robot.mousePress(InputEvent.BUTTON1_MASK);
			robot.mouseRelease(InputEvent.BUTTON1_MASK);
		} 
		catch(AWTException e)
		{
			Log.errorHandler("Error occurred :", e);
		}
	}
	
	public static void setText_CrossScript (String sText, String sTextDesc, TextField tfComponent) 
	{
		// Checks the raw locator through the browser, then replaces the field contents with
		// Selenium type. A missing field is logged, not thrown.
		if (SeleniumCore.getBrowser().exists(tfComponent.sLocator))
		{
			Log.logScriptInfo("Enter " + sTextDesc + " into " + tfComponent.sIdentifier + " " +  tfComponent.sClassName);
		     SeleniumCore.getBrowser().type(tfComponent.sLocator, sText);
		}
		else
		{
			Log.errorHandler("Could not find " + tfComponent.sClassName  + ": " + tfComponent.sIdentifier + " with locator of "
		         + "\"" + tfComponent.sLocator + "\"");
		}
	     
	}
}
