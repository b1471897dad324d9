/*
 * Drives a browser through the Product Add, Edit and View screens of the administration UI as an
 * FI user and records each check through Log. setUp starts logging and the browser, reads the user
 * prefix and password from the test-data workbook and initializes EBSetup. testProduct then logs
 * in and runs the add, reset, edit and view groups in a fixed order, logging out in its finally
 * block. Each case catches its own exceptions and reports them through Log.errorHandler, so a
 * failed case does not stop the later ones. The private helpers create a product with a generated
 * name and return that name so callers can check it on later screens.
 */
package eb.scripts.e2e.cs.fi;

import core.libs.Browser;
import core.libs.DateTime;
import core.libs.Excel;
import core.libs.Log;
import core.libs.Platform;

import eb.applibs.e2e.common.EBSetup;
import eb.applibs.e2e.common.SystemLogin;
import eb.applibs.e2e.cs.common.AdministrationUI;
import eb.applibs.e2e.cs.fi.Ent_ProductEdit;
import eb.applibs.e2e.cs.fi.Ent_ProductView;
import eb.applibs.e2e.cs.fi.Ent_Product_Add_AddProduct;
import eb.applibs.e2e.cs.fi.Ent_Product_Edit_SearchProduct;
import eb.applibs.e2e.cs.fi.Ent_Product_View_SearchProduct;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

public class FI_EntProduct{
	/**
	 * Workbook name passed to Excel.getXlsRowData; the sheet holding user prefix and password is
	 * named by the constant below.
	 */
	final String sTESTDATA_FILENAME = "EB_E2E_CS_EB_Testdata";
	final static String sTESTDATA_PREFIX_SHEETNAME = "BE_Prefix";
	private static String sFunction = "CSFI";
	/**
	 * Filled in setUp and reused by testProduct for SystemLogin.login, so setUp must run before
	 * the test.
	 */
	private static String sFIUserPrefix = "";
	private static String sFIUserPswd = "";
	/**
	 * Both flags are read from the EB property file at the start of testProduct; the suite runs
	 * only when terminate is false and user setup is true.
	 */
	private static boolean bTerminateTest = false;
	private static boolean bUsersSetup = false;
	
	@Before
	public void setUp() throws Exception{
		Log.gsScriptName = this.getClass().getName().toString();
		Log.gsScriptDescription = "Verify the UI functionalities of Product - Add Edit View Screens";
		Log.gsScriptAuthor = "Alex Sample";
		// Class name with dots turned into backslashes, appended to the project path, e.g.
		// eb.scripts.e2e.cs.fi.FI_EntProduct becomes eb\scripts\e2e\cs\fi\FI_EntProduct.
		Log.gsScriptTestArea = Platform.getCurrentProjectPath()+Log.gsScriptName.replace(".", "\\");
		Log.initialize();
		// Properties must be loaded before Browser.start and EBSetup.initialize, which follow.
		EBSetup.loadEBProperties();
		Log.logBanner("Verify the UI functionalities of Product - Add Edit View Screens");
		Browser.start();
		// Row "1" of the prefix sheet supplies the password at index 2 and the user prefix at
		// index 1; the prefix is upper-cased before use.
		sFIUserPswd = Excel.getXlsRowData(sTESTDATA_FILENAME, sTESTDATA_PREFIX_SHEETNAME, "1").get(2);
		sFIUserPrefix = Excel.getXlsRowData(sTESTDATA_FILENAME, sTESTDATA_PREFIX_SHEETNAME, "1").get(1).toUpperCase();
		EBSetup.initialize(sFunction, sFIUserPrefix, sFIUserPswd);
	}
	
	@Test
	public void testProduct(){
		try{
			// Boolean.valueOf gives false for null or any text other than "true" (case ignored),
			// so a missing users-setup key sends the run to the error branch.
			bTerminateTest = Boolean.valueOf(Log.getPropertyFromFile(EBSetup.TERMINATE_KEY, EBSetup.gsEBPropFile));
			bUsersSetup = Boolean.valueOf(Log.getPropertyFromFile(EBSetup.SETUPUSERS_KEY, EBSetup.gsEBPropFile));
			if(!bTerminateTest && bUsersSetup){
				Browser.loadURL(EBSetup.stSystemURL);
				SystemLogin.login(sFIUserPswd);
				verifyAddPrd();
				verifyResetFunctionality();
				verifyEditPrd();
				verifyViewPrd();
			}
			else{
				Log.errorHandler("Error occurred during creation of FI User , hence stoping the suite execution");
			}
		}catch(Exception e){
			Log.errorHandler(e.getMessage());
		}finally{
			// Runs even after an exception so the session is always logged out; it waits for the
			// Exit link first so logout has something to click.
			AdministrationUI.lnkExit().waitForExistence(Log.giAutomationLongTO);
			AdministrationUI.logoutFromSystemSide();
		}
	}
	
	public void verifyAddPrd(){
		try{
			Log.startTestCase("TestCase ID:8.1\tFI user navigates to Product > Add editable page ");
			Ent_Product_Add_AddProduct.open();
			Log.altVerify(true, Ent_Product_Add_AddProduct.exists(), 
					"PageHeader '"+Ent_Product_Add_AddProduct.sPageHeader+"' exists on page");
			Log.startTestCase("TestCase ID:8.2\tFI user adds new product ");
			// Name is "prd" followed by DateTime.genDateBasedRandVal(); the same text is then
			// expected in the success message.
			String sPrdName = "prd"+DateTime.genDateBasedRandVal();
			Ent_Product_Add_AddProduct.tfPrdName().setText(sPrdName);
			AdministrationUI.btnSubmit().click();
			Browser.waitForReady();
			// The success text is looked for in the main frame; switching back to the top frame
			// afterwards restores the frame the next step starts from.
			Browser.selectFrame(AdministrationUI.sMainFrame);
			Log.altVerify(true, Browser.textExists("Product "+sPrdName+" successfully added"),
					"Text: 'Product "+sPrdName+" successfully added' exists on page");
			Browser.selectFrame(AdministrationUI.sTopFrame);
		}catch(Exception e){
			Log.errorHandler(e.getMessage());
		}
	}
	
	public void verifyResetFunctionality(){
		try{
			Log.startTestCase("TestCase ID:8.3\tFI user resets product name entry on Product > Add page");
			Ent_Product_Add_AddProduct.open();
			Log.altVerify(true, Ent_Product_Add_AddProduct.exists(), 
					"PageHeader '"+Ent_Product_Add_AddProduct.sPageHeader+"' exists on page");
			// The field's value at page load is captured first; Reset is expected to bring the
			// field back to exactly this value after new text is typed.
			String sPrdName = Ent_Product_Add_AddProduct.tfPrdName().getValue();
			Ent_Product_Add_AddProduct.tfPrdName().setText("prd"+DateTime.genDateBasedRandVal());
			AdministrationUI.btnReset().click();
			Log.altVerify(sPrdName, Ent_Product_Add_AddProduct.tfPrdName().getValue(),true);
		}catch(Exception e){
			Log.errorHandler(e.getMessage());
		}
	}
	
	/**
	 * Runs the edit cases in order; each one creates its own product through a helper, so they do
	 * not depend on one another's data.
	 */
	public void verifyEditPrd(){
		verifyEditPrd1();
		verifyEditPrd2();
		verifyEditPrd3();
		verifyEditPrd4();
		verifyEditPrd5();
		verifyEditPrd6();
		verifyEditPrd7();
	}
	
	public void verifyEditPrd1(){
		try{
			Log.startTestCase("TestCase ID:9.1\tFI user navigates to Product > Edit editable page ");
			String sPrdName = addProduct();
			Ent_Product_Edit_SearchProduct.open();
			Log.altVerifyFatal(true, Ent_Product_Edit_SearchProduct.exists(),
					"Page '"+Ent_Product_Edit_SearchProduct.sPageHeader+"' did not open");
			Log.altVerify(true, AdministrationUI.btnReset().isVisible(),
					"Button: 'Reset' "+AdministrationUI.btnReset().sLocator+" exists on page");
			Log.altVerify(true, Ent_Product_Edit_SearchProduct.btnSearchPrd().isVisible(),
					"Button: 'Search Produsct(s)' "+Ent_Product_Edit_SearchProduct.btnSearchPrd().sLocator+" exists on page");
			// Nested try so a failure while listing products is logged and the name search that
			// follows still runs.
			try{
				Log.startTestCase("TestCase ID:9.2\tFI user reviews existing product details on Product > Edit editable page ");
				Ent_Product_Edit_SearchProduct.btnSearchPrd().click();
				Browser.waitForReady();
				Log.altVerify(true, Ent_Product_Edit_SearchProduct.lnkPrdNames().isVisible(),
						"{product name} hyperlink exists on page");
			}catch(Exception e){Log.errorHandler(e.getMessage());}
			Log.startTestCase("TestCase ID:9.3\tFI user invokes list of products on Product > Edit page ");
			// Searching by the exact name of the product just added is expected to open the edit
			// page directly rather than a result list.
			Ent_Product_Edit_SearchProduct.tfProductName().setText(sPrdName);
			Ent_Product_Edit_SearchProduct.btnSearchPrd().click();
			Browser.waitForReady();
			Log.altVerifyFatal(true, Ent_ProductEdit.exists(), "Page '"+Ent_ProductEdit.sPageHeader+"' did not open");
			Log.altVerify(sPrdName, Ent_ProductEdit.tfProductName().getValue(), true);
		}catch(Exception e){Log.errorHandler(e.getMessage());}
	}
	
	public void verifyEditPrd2(){
		try{
			Log.startTestCase("TestCase ID:9.4\tFI user reviews details of a existing product on Product > Edit page ");
			editPrdByLink();
		}catch(Exception e){
			Log.errorHandler(e.getMessage());
		}
	}
	
	public void verifyEditPrd3(){
		try{
			Log.startTestCase("TestCase ID:9.5\tFI user resets product name entry on Product > Edit page");
			String sPrdName = editProduct();
			// Keeps only the characters from index 5 on, e.g. "prdAB123" becomes "123"; Reset must
			// then restore the full name, and the read value is trimmed before comparing.
			Ent_ProductEdit.tfProductName().setText(sPrdName.substring(5));
			AdministrationUI.btnReset().click();
			Log.altVerify(sPrdName, Ent_ProductEdit.tfProductName().getValue().trim(),true);
		}catch(Exception e){
			Log.errorHandler(e.getMessage());
		}
	}
	
	public void verifyEditPrd4(){
		try{
			Log.startTestCase("TestCase ID:9.6\tFI user modifies existing product ");
			String sPrdName = editPrdByLink();
			// String.replace swaps every occurrence of the first two characters, e.g. "prd123"
			// becomes "drpd123"; the name comes from the first link in the search result, so the
			// edited product need not be the one just added.
			sPrdName = sPrdName.replace(sPrdName.substring(0, 2), "drp");
			Ent_ProductEdit.tfProductName().setText(sPrdName);
			AdministrationUI.btnSubmit().click();
			Browser.waitForReady();
			Browser.selectFrame(AdministrationUI.sMainFrame);
			Log.altVerify(true, Browser.textExists("Product "+sPrdName+" successfully edited"),
					"Text: 'Product "+sPrdName+" successfully edited' exists on page");
			Browser.selectFrame(AdministrationUI.sTopFrame);
		}catch(Exception e) {
			Log.errorHandler(e.getMessage());
		}
	}
	
	public void verifyEditPrd5(){
		try{
			Log.startTestCase("TestCase ID:9.7\tFI user resets modifications to existing product ");
			String sPrdName = editPrdByLink();
			// Types a bare generated value with no "prd" prefix; Reset must restore the name read
			// from the link.
			Ent_ProductEdit.tfProductName().setText(DateTime.genDateBasedRandVal());
			AdministrationUI.btnReset().click();
			Log.altVerify(sPrdName, Ent_ProductEdit.tfProductName().getValue().trim(),true);
		}catch(Exception e){
			Log.errorHandler(e.getMessage());
		}
	}
	
	public void verifyEditPrd6(){
		try{
			Log.startTestCase("TestCase ID:9.8\tFI user verifies pop-up message appears after no changes to product settings are done");
			// Expected text of the confirmation raised when Submit is pressed on an unchanged edit
			// page, with leading and inner line breaks.
			String sAlertMsg = "\nNo changes were made. \nDo you really want to save this page?";
			editPrdByLink();
			// The answer must be registered before the click that raises the confirmation; Cancel
			// keeps the page unsaved, and getConfirmation then returns the dialog text.
			Browser.chooseCancelOnNextConfirmation();
			AdministrationUI.btnSubmit().click();
			String sConfirmMsg = Browser.getConfirmation();
			Log.logScriptInfo(sConfirmMsg);
			Log.altVerify(sAlertMsg, sConfirmMsg, false);
		}catch(Exception e){
			Log.errorHandler(e.getMessage());
		}
	}
	
	public void verifyEditPrd7(){
		try{
			Log.startTestCase("TestCase ID:9.9 - TestCase Description:Product-Edit");
			String sAlertMsg = "\nNo changes were made. \nDo you really want to save this page?";
			String sPrdName = editPrdByLink();
			// Same flow as the previous case but answering OK, so the unchanged product is saved
			// and the "successfully edited" message is expected in the main frame.
			Browser.chooseOkOnNextConfirmation();
			AdministrationUI.btnSubmit().click();
			String sConfirmMsg = Browser.getConfirmation();
			Log.logScriptInfo(sConfirmMsg);
			Log.altVerify(sAlertMsg, sConfirmMsg, false);
			Browser.waitForReady();
			Browser.selectFrame(AdministrationUI.sMainFrame);
			Log.altVerify(true, Browser.textExists("Product "+sPrdName+" successfully edited"),
					"Text: 'Product "+sPrdName+" successfully edited' exists on page");
			Browser.selectFrame(AdministrationUI.sTopFrame);
		}catch(Exception e){
			Log.errorHandler(e.getMessage());
		}
	}
	
	public void verifyViewPrd(){
		verifyViewPrd1();
		verifyViewPrd2();
		verifyViewPrd3();
	}
	
	public void verifyViewPrd1(){
		try{
			Log.startTestCase("TestCase ID:10.1\tFI user navigates to Product > View read only page ");
			String sPrdName = addProduct();
			Ent_Product_View_SearchProduct.open();
			Log.altVerifyFatal(true, Ent_Product_Edit_SearchProduct.exists(),
					"Page '"+Ent_Product_Edit_SearchProduct.sPageHeader+"' did not open");
			Log.startTestCase("TestCase ID:10.2\tFI user reviews existing product details on Product > View read only page ");
			Ent_Product_View_SearchProduct.tfProductName().setText(sPrdName);
			Ent_Product_View_SearchProduct.btnSearchPrd().click();
			Browser.waitForReady();
			Log.altVerifyFatal(true, Ent_ProductView.exists(), "Page '"+Ent_ProductView.sPageHeader+"' did not open");
			// Read-only is judged by the absence of the editable name field defined on the edit
			// page object.
			Log.altVerify(true, !Ent_ProductEdit.tfProductName().exists(), "product name is read only");
		}catch(Exception e){
			Log.errorHandler(e.getMessage());
		}
	}
	
	public void verifyViewPrd2(){
		try{
			Log.startTestCase("TestCase ID:10.3\tFI user resets product name entry on Product > View page");
			Ent_Product_View_SearchProduct.open();
			Log.altVerifyFatal(true, Ent_Product_View_SearchProduct.exists(),
					"Page '"+Ent_Product_Edit_SearchProduct.sPageHeader+"' did not open");
			// Reset on the search page is checked against whatever the name field held when the
			// page opened, not against a product.
			String sPrdName = Ent_Product_View_SearchProduct.tfProductName().getValue();
			Ent_Product_View_SearchProduct.tfProductName().setText("myproductname");
			AdministrationUI.btnReset().click();
			Log.altVerify(sPrdName, Ent_Product_View_SearchProduct.tfProductName().getValue(), true);
		}catch(Exception e){
			Log.errorHandler(e.getMessage());
		}
	}
	
	public void verifyViewPrd3(){
		try{
			Log.startTestCase("TestCase ID:10.4\tFI user reviews details of a existing product on Product > View page ");
			addProduct();
			Ent_Product_View_SearchProduct.open();
			Log.altVerifyFatal(true, Ent_Product_Edit_SearchProduct.exists(),
					"Page '"+Ent_Product_Edit_SearchProduct.sPageHeader+"' did not open");
			Ent_Product_View_SearchProduct.btnSearchPrd().click();
			Browser.waitForReady();
			// Opens the first product link in the list, which is not necessarily the product added
			// at the start of this case.
			Ent_Product_View_SearchProduct.lnkPrdNames().click();
			Browser.waitForReady();
			Log.altVerifyFatal(true, Ent_ProductView.exists(), "Page '"+Ent_ProductView.sPageHeader+"' did not open");
			Log.altVerify(true, !Ent_ProductEdit.tfProductName().exists(), "product name is read only");
			Log.startTestCase("TestCase ID:10.5\tFI user navigates to Search Product page after clicking on Done button on product details page");
			// Done is expected to lead back to a search page, checked with the edit search page
			// object.
			AdministrationUI.btnDone().click();
			Browser.waitForReady();
			Log.altVerifyFatal(true, Ent_Product_Edit_SearchProduct.exists(),
					"Page '"+Ent_Product_Edit_SearchProduct.sPageHeader+"' did not open");
		}catch(Exception e){
			Log.errorHandler(e.getMessage());
		}
	}
	
	/**
	 * Same steps as the add case, but exceptions propagate to the caller and the generated name is
	 * returned for later searches.
	 */
	private String addProduct() throws Exception{
		Ent_Product_Add_AddProduct.open();
		Log.altVerify(true, Ent_Product_Add_AddProduct.exists(), 
				"PageHeader '"+Ent_Product_Add_AddProduct.sPageHeader+"' exists on page");
		String sPrdName = "prd"+DateTime.genDateBasedRandVal();
		Ent_Product_Add_AddProduct.tfPrdName().setText(sPrdName);
		AdministrationUI.btnSubmit().click();
		Browser.waitForReady();
		Browser.selectFrame(AdministrationUI.sMainFrame);
		Log.altVerify(true, Browser.textExists("Product "+sPrdName+" successfully added"),
				"Text: 'Product "+sPrdName+" successfully added' exists on page");
		Browser.selectFrame(AdministrationUI.sTopFrame);
		return sPrdName;
	}
	
	/**
	 * Opens the product by name search rather than by link, so the returned name is the one
	 * actually shown in the edit field.
	 */
	private String editProduct() throws Exception{
		String sPrdName = addProduct();
		Ent_Product_Edit_SearchProduct.open();
		Log.altVerifyFatal(true, Ent_Product_Edit_SearchProduct.exists(),
				"Page '"+Ent_Product_Edit_SearchProduct.sPageHeader+"' did not open");
		Ent_Product_Edit_SearchProduct.tfProductName().setText(sPrdName);
		Ent_Product_Edit_SearchProduct.btnSearchPrd().click();
		Browser.waitForReady();
		Log.altVerifyFatal(true, Ent_ProductEdit.exists(), "Page '"+Ent_ProductEdit.sPageHeader+"' did not open");
		Log.altVerify(sPrdName, Ent_ProductEdit.tfProductName().getValue(), true);
		return sPrdName;
	}
	
	// Adds a product, then opens the first product link in the search result for editing
	private String editPrdByLink() throws Exception{
		// Stays empty if no product link is visible after the search, and is returned that way
		// when the fatal check in the else branch does not throw.
		String sPrdName = "";
		addProduct();
		Ent_Product_Edit_SearchProduct.open();
		Log.altVerifyFatal(true, Ent_Product_Edit_SearchProduct.exists(),
				"Page '"+Ent_Product_Edit_SearchProduct.sPageHeader+"' did not open");
		Ent_Product_Edit_SearchProduct.btnSearchPrd().click();
		Browser.waitForReady();
		// The link text is read before clicking and then compared with the name field on the edit
		// page it opens.
		if(Ent_Product_Edit_SearchProduct.lnkPrdNames().isVisible()){
			sPrdName = Ent_Product_Edit_SearchProduct.lnkPrdNames().getText();
			Ent_Product_Edit_SearchProduct.lnkPrdNames().click();
			Browser.waitForReady();
			Log.altVerifyFatal(true, Ent_ProductEdit.exists(), "Page '"+Ent_ProductEdit.sPageHeader+"' did not open");
			Log.altVerify(sPrdName, Ent_ProductEdit.tfProductName().getValue(), true);
		}
		else{
			Log.altVerifyFatal(true, Ent_Product_Edit_SearchProduct.lnkPrdNames().isVisible(),
					"No product hyperlink exists on page "+Ent_Product_Edit_SearchProduct.sPageHeader);
		}
		return sPrdName;
	}
	
	@After
	public void tearDown() throws Exception{
		// Runs after each test; EBSetup is closed before Log so its shutdown can still be logged.
		EBSetup.terminate();
		Log.terminate();
	}

}
