/*
 * Drives the ABA lookup popup used when choosing a receiving bank ID. The locator methods build
 * fresh widgets on each call. selectABAFromLookup and select1stABA switch into the popup, confirm
 * a choice and leave it. verifyABAs pages through the popup's option list and collects ABA
 * numbers, and verifyABANumSort checks such a list for ascending or descending order. readABANums
 * loads expected numbers from a file under the support-docs folder, so a test can compare what the
 * screen shows with what the file holds.
 */
package eb.applibs.e2e.common;

import core.libs.Browser;
import core.libs.Log;
import core.libs.Platform;
import core.libs.SeleniumCore;
import core.webwidgets.Button;
import core.webwidgets.Table;
import core.webwidgets.TextField;

import eb.applibs.e2e.pr.ach.DatabaseDetails;

import java.io.BufferedReader;
import java.io.FileReader;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class ACHABALookup {

	public static String sPageTitle = "ABA Lookup Screen";
	public static String sPopupWindow = "ABALookupWindow";
	public static String sABAPath  = Log.gsAutomationAutoSupportDocs+"achabalookup";
	/**
	 * Page links are split by whether their text contains a hyphen: tblPageNav takes those without
	 * one and tblInnerPageNav those with one. verifyABAs walks the hyphenated links inside each
	 * step over the plain ones.
	 */
	public static Table tblPageNav (){
		return (new Table("//table//a[@class='pagelink' and not(contains(text(),'-'))]"));
	}
	public static Table tblInnerPageNav(){
		return (new Table("//table//a[@class='pagelink' and contains(text(),'-')]"));
	}
	public static Table lstABANumber(){
		return (new Table("//select[@name='ABA']/option"));
	}
	public static TextField tfFilterABANumber(){
		return (new TextField("name=ABAFilter"));
	}
	public static Button btnSearch(){
		return (new Button("//input[@value='Search']"));
	}
	
	public static Button btnClose(){
		return (new Button ("//input[@value='Close']"));

	}

	public static void selectABAFromLookup(){
		// The fixed wait gives the popup time to load before the switch. Afterwards control
		// returns to the window titled Welcome, so callers end on the main window.
		Platform.sleep(Log.giAutomationMedTO);
		Browser.selectWindow(sPopupWindow);
		CustomerUI.btnOK().click();
		Browser.selectWindow("Welcome");
	}

	public static void selectABAFromLookup(TextField tfABABankID) {
		selectABAFromLookup();
		Log.logScriptInfo("Selected  bank id "+tfABABankID.getValue()+" from ACHABALookup.");
	}
	
	/**
	 * Keeps the first space-separated token of each option text, so "011000015 SOME BANK" yields
	 * "011000015". On each outer step it reads the current list, then clicks every hyphenated
	 * sub-page link in order and reads the list again, then clicks the next plain page link by its
	 * 1-based position. With no plain page links, the current page and its sub-pages are read once
	 * and the loop breaks.
	 */
	public static List<String>verifyABAs(){
		int iCntLnk=1;
		List<String> lsABA = new ArrayList<String>();
		int iCntPageLnk =tblPageNav().countXpaths();
		do{
			int iCntSubPageLnk = tblInnerPageNav().countXpaths();
			int iCntABA = lstABANumber().countXpaths();
			for (int i=1;i<=iCntABA;i++){
				lsABA.add(SeleniumCore.getBrowser().getText(lstABANumber().sLocator+"["+i+"]").split(" ")[0].trim());
			}
			for (int j=1;j<=iCntSubPageLnk;j++){
				SeleniumCore.getBrowser().click("xpath=("+tblInnerPageNav().sLocator+")["+j+"]");
				Platform.sleep(Log.giAutomationShortTO);
				int iCntABANo = lstABANumber().countXpaths();
				for (int k=1;k<=iCntABANo;k++){
					lsABA.add( SeleniumCore.getBrowser().getText(lstABANumber().sLocator+"["+k+"]").split(" ")[0].trim());
				}
			}
			if(iCntPageLnk==0) break;		
			SeleniumCore.getBrowser().click("xpath=("+tblPageNav().sLocator+")["+iCntLnk+"]");
			Platform.sleep(Log.giAutomationShortTO);
			iCntLnk=iCntLnk+1;		
		}while(--iCntPageLnk>=0);
		return lsABA;
	}

	public static void verifyABANumSort(List<String> lsABANubmers) {
		// The copy leaves the caller's list unchanged, and sorting is by String order. An empty or
		// one-element list reports ascending. ["2","1"] sorts to ["1","2"], fails the first
		// comparison, matches once reversed, and so reports descending.
		List<String> lsSortABA = new ArrayList<String>(lsABANubmers);
		Collections.sort(lsSortABA);
		if (lsSortABA.equals(lsABANubmers)) {
			Log.logScriptInfo("ABA Numbers are in ascending order");
		}else{
			Collections.reverse(lsSortABA);
			if (lsSortABA.equals(lsABANubmers)){
				Log.logScriptInfo("ABA Numbers are in descending order");
			}else{
				Log.errorHandler("ABA Numbers are not in sorted order");
			}
		}
	}
	public static List<String> readABANums(String sACHABAFileName)
			throws Exception {
		// Reads sABAPath, the separator and the file name line by line, keeping the first nine
		// characters of each line. A line shorter than nine characters makes substring throw
		// StringIndexOutOfBoundsException, and the finally closes the readers either way.
		FileReader fr = new FileReader(sABAPath+EBSetup.sFileSeparator+sACHABAFileName);
		BufferedReader br  = new BufferedReader(fr);
		String sABANo = null;	
		List<String> lsABANo = new ArrayList<String>();
		try {
			while ((sABANo = br.readLine()) != null) {
				lsABANo.add(sABANo.substring(0,9));
			}
		} finally {
			fr.close();
			br.close();
		}
		return lsABANo;
	}

	public static void select1stABA() {
		boolean bFirstItemSelected=false;
		DatabaseDetails.btnReceivingBankIDLookUp().click();
		// waitForPopUp takes its timeout as a string of milliseconds, so the timeout value is
		// multiplied by 1000.
		Browser.waitForPopUp(sPopupWindow, String.valueOf(Log.giAutomationLongTO*1000));
		try {
			Browser.selectWindow(sPageTitle);
			bFirstItemSelected=Boolean.parseBoolean(lstABANumber().getAttribute("selected"));
			Log.altVerify(true,bFirstItemSelected,"First Item in the ABA Lookup List is highlighted");	
			CustomerUI.btnOK().click();
		}finally {
			// The finally closes the selected window even when the verification or the OK click
			// fails.
			Browser.close();
		}		
	}

}
