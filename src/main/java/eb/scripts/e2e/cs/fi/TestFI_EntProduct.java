/*
 * Runs one JUnit end-to-end check of the Product Add, Edit and View screens in a browser, signed
 * in as the FI system-side user whose credentials come from a spreadsheet row. setUp fills the
 * static Log script fields, loads settings and starts the browser; testProduct logs in, runs the
 * Add, Reset, Edit and View groups in a fixed order, and always logs out at the end. Each check
 * method catches its own exceptions and passes the message to Log.errorHandler, so a failure ends
 * only the remaining steps of that method. The shared helpers add a fresh product first, so each
 * Edit or View case has at least one product to find.
 */
package eb.scripts.e2e.cs.fi;

import core.libs.Browser;
import core.libs.DateTime;
import core.libs.Excel;
import core.libs.Log;
import core.libs.Platform;

import eb.applibs.e2e.common.EBSetup;
import eb.applibs.e2e.cs.common.AdministrationUI;
import eb.applibs.e2e.cs.common.SystemLogin;
import eb.applibs.e2e.cs.fi.Ent_ProductEdit;
import eb.applibs.e2e.cs.fi.Ent_ProductView;
import eb.applibs.e2e.cs.fi.Ent_Product_Add_AddProduct;
import eb.applibs.e2e.cs.fi.Ent_Product_Edit_SearchProduct;
import eb.applibs.e2e.cs.fi.Ent_Product_View_SearchProduct;

import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

public class TestFI_EntProduct {

	/**
	 * Test-data workbook name passed to Excel.getXlsRowDataAsMap; the sheet below holds the FI
	 * login row.
	 */
	final String sTESTDATA_FILENAME="EB_E2E_CS_EB_Testdata";
	final String sTESTDATA_SYSLOGIN_SHEETNAME = "FI User Login";

	/**
	 * Row "1" of the login sheet, keyed by column header; testProduct reads its "User ID" and
	 * "Password" entries.
	 */
	Map<String,String> hmSysDtls;

	@Before
	public void setUp() throws Exception {

		// The Log static fields are filled before Log.initialize runs below.
		Log.gsScriptName = this.getClass().getName().toString();
		Log.gsScriptDescription = "Verify the UI functionalities of Product - Add Edit View Screens";
		Log.gsScriptAuthor = "Alex Sample";

		// Turns the class name into a relative path under the project, e.g.
		// "eb.scripts.e2e.cs.fi.TestFI_EntProduct" becomes
		// "eb\scripts\e2e\cs\fi\TestFI_EntProduct".
		Log.gsScriptTestArea = Platform.getCurrentProjectPath() + Log.gsScriptName.replace(".", "\\");

		//Initialize classes
		Log.initialize();
		EBSetup.loadEBProperties();			

		//Logging script details
		Log.logBanner((Log.gsScriptDescription));

		// The browser starts last, after logging and the EB properties are ready.
		Browser.start();		
	}



	@Test
	public void testProduct() {

		// The login must succeed before any product step, because every later page is reached from
		// the signed-in admin UI.
		try{

			/*Open system side login page and login to system side*/
			Browser.loadURL(SystemLogin.sSystemSideLoginURL);

			hmSysDtls = Excel.getXlsRowDataAsMap(sTESTDATA_FILENAME,sTESTDATA_SYSLOGIN_SHEETNAME, "1");
			
			SystemLogin.loginToSystemSide(EBSetup.sOrganization_Id, hmSysDtls.get("User ID"), hmSysDtls
					.get("Password")); 

			// The groups run in this order, and each Edit and View case adds its own product
			// through the helpers rather than reusing one from an earlier step.
			verifyAddPrd();		
			
			verifyResetFunctionality();
			
			verifyEditPrd();
			
			verifyViewPrd();


		}catch (Exception e) {
			Log.errorHandler(e.getMessage());

		} finally {

			// The finally block logs out even when a step threw; it first waits up to the long
			// timeout for the Exit link so the logout click has a target.
			AdministrationUI.lnkExit().waitForExistence(Log.giAutomationLongTO);
			AdministrationUI.logoutFromSystemSide();
		}
	}

	public void verifyAddPrd(){
		
		try{
			Log.startTestCase("TestCase ID:8.1	FI user navigates to Product > Add editable page ");		
			Ent_Product_Add_AddProduct.open();
			Log.altVerify(true, Ent_Product_Add_AddProduct.exists(), "PageHeader '"+ Ent_Product_Add_AddProduct.sPageHeader+ "' exists on page");

			Log.startTestCase("TestCase ID:8.2	FI user adds new product ");
			// The "prd" prefix plus a date-based random value gives a name unlikely to clash with
			// products from earlier runs.
			String sPrdName = "prd" + DateTime.genDateBasedRandVal();
			Ent_Product_Add_AddProduct.tfPrdName().setText(sPrdName);
			AdministrationUI.btnSubmit().click();
			
			// After Submit the confirmation text is in the main frame, so the check switches there
			// and then goes back to the top frame, where the following steps begin.
			Browser.waitForReady();
			Browser.selectFrame(AdministrationUI.sMainFrame);
			Log.altVerify(true, Browser.textExists("Product "+sPrdName+ " successfully added"), "Text: 'Product "+sPrdName+ " successfully added' exists on page");
			
			Browser.selectFrame(AdministrationUI.sTopFrame);

		}catch(Exception e){
			Log.errorHandler(e.getMessage());
		}		
	}
	
	public void verifyResetFunctionality(){
		
		try{
			Log.startTestCase("TestCase ID:8.3	FI user resets product name entry on Product > Add page");		
			Ent_Product_Add_AddProduct.open();
			Log.altVerify(true, Ent_Product_Add_AddProduct.exists(), "PageHeader '"+ Ent_Product_Add_AddProduct.sPageHeader+ "' exists on page");
			
			// Reset is checked by keeping the field's starting value, typing a different random
			// name, and expecting Reset to bring the starting value back.
			String sPrdName = Ent_Product_Add_AddProduct.tfPrdName().getValue();
			Ent_Product_Add_AddProduct.tfPrdName().setText("prd" + DateTime.genDateBasedRandVal());
			AdministrationUI.btnReset().click();
			Log.altVerify(sPrdName, Ent_Product_Add_AddProduct.tfPrdName().getValue(), true);
			
		}catch(Exception e){
			Log.errorHandler(e.getMessage());
		}		
	}
	
//	************* Product - Edit *******************
	
	public void verifyEditPrd(){
		
		// Each Edit case runs on its own, so an exception in one still lets the next one run.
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
			Log.startTestCase("TestCase ID:9.1	FI user navigates to Product > Edit editable page ");
			// A product is added first, so the search in 9.3 has a known name that must open the
			// edit page.
			String sPrdName = addProduct();

			Ent_Product_Edit_SearchProduct.open();
			Log.altVerifyFatal(true, Ent_Product_Edit_SearchProduct.exists(), "Page '"+
					Ent_Product_Edit_SearchProduct.sPageHeader+  "' did not open");	

			Log.altVerify(true, AdministrationUI.btnReset().isVisible(), "Button: 'Reset' "+ AdministrationUI.btnReset().sLocator+ " exists on page");

			Log.altVerify(true, Ent_Product_Edit_SearchProduct.btnSearchPrd().isVisible(), "Button: 'Search Produsct(s)' "+ Ent_Product_Edit_SearchProduct.btnSearchPrd().sLocator+ " exists on page");

			// 9.2 Review existing product details
			try{
				Log.startTestCase("TestCase ID:9.2	FI user reviews existing product details on Product > Edit editable page ");
				// A search with an empty name field is expected to list products as hyperlinks.
				Ent_Product_Edit_SearchProduct.btnSearchPrd().click();
				Browser.waitForReady();

				Log.altVerify(true, Ent_Product_Edit_SearchProduct.lnkPrdNames().isVisible(), "{product name} hyperlink exists on page");
			}catch(Exception e){
				Log.errorHandler(e.getMessage());
			}		

			// 9.3 FI user invokes list of products on Product > Edit page 
			Log.startTestCase("TestCase ID:9.3	FI user invokes list of products on Product > Edit page ");
			
			// Searching with a name that matches one product opens that product's edit page
			// directly, and the test expects its name field to hold the searched name.
			Ent_Product_Edit_SearchProduct.tfProductName().setText(sPrdName);
			Ent_Product_Edit_SearchProduct.btnSearchPrd().click();
			
			Browser.waitForReady();
			Log.altVerifyFatal(true, Ent_ProductEdit.exists(), "Page '"+
					Ent_ProductEdit.sPageHeader+  "' did not open");
			
			Log.altVerify(sPrdName, Ent_ProductEdit.tfProductName().getValue(), true);

		}catch(Exception e){
			Log.errorHandler(e.getMessage());
		}		
	}

	public void verifyEditPrd2(){
		
		try{
			// 9.4 Review details of a existing product on Product > Edit page
			Log.startTestCase("TestCase ID:9.4	FI user reviews details of a existing product on Product > Edit page ");
			
			editPrdByLink();			
		}catch(Exception e){
			Log.errorHandler(e.getMessage());
		}		
	}

	public void verifyEditPrd3(){
		try{
			// 9.5 FI user resets product name entry on Product > Edit page
			Log.startTestCase("TestCase ID:9.5	FI user resets product name entry on Product > Edit page");
			
			// editProduct returns the name already shown in the edit field; setting its tail and
			// pressing Reset must restore the full name. For example "prd12345" is changed to
			// "2345" and Reset should bring back "prd12345". A name shorter than five characters
			// makes substring throw, which the catch below handles.
			String sPrdName = editProduct();

			Ent_ProductEdit.tfProductName().setText(sPrdName.substring(5));
			
			AdministrationUI.btnReset().click();
			Log.altVerify(sPrdName, Ent_ProductEdit.tfProductName().getValue().trim(), true);
			
		}catch(Exception e){
			Log.errorHandler(e.getMessage());
		}		
	}

	public void verifyEditPrd4(){
		try{
			// 9.6 FI user modifies existing product
			Log.startTestCase("TestCase ID:9.6	FI user modifies existing product ");
			
			String sPrdName = editPrdByLink();
			// Takes the first two characters and replaces every occurrence of them with "drp",
			// e.g. "prd123" becomes "drpd123", so the submitted name differs from the stored one.
			sPrdName = sPrdName.replace(sPrdName.substring(0, 2), "drp");

			Ent_ProductEdit.tfProductName().setText(sPrdName);
			
			AdministrationUI.btnSubmit().click();
			Browser.waitForReady();
			Browser.selectFrame(AdministrationUI.sMainFrame);
			Log.altVerify(true, Browser.textExists("Product "+sPrdName+ " successfully edited"), "Text: 'Product "+sPrdName+ " successfully edited' exists on page");
			
			Browser.selectFrame(AdministrationUI.sTopFrame);
		}catch(Exception e){
			Log.errorHandler(e.getMessage());
		}	
	}
	
	public void verifyEditPrd5(){
		
		try{
			// 9.7 FI user resets modifications to existing product 
			Log.startTestCase("TestCase ID:9.7	FI user resets modifications to existing product ");
			
			String sPrdName = editPrdByLink();
			// The field gets a random value with no "prd" prefix; Reset is expected to bring back
			// the name read from the link.
			Ent_ProductEdit.tfProductName().setText(DateTime.genDateBasedRandVal());

			AdministrationUI.btnReset().click();
			Log.altVerify(sPrdName, Ent_ProductEdit.tfProductName().getValue().trim(), true);
			
		}catch(Exception e){
			Log.errorHandler(e.getMessage());
		}		
	}

	public void verifyEditPrd6(){
		try{
			// 9.8 FI user verifies pop-up message appears after no changes to product settings are done 
			Log.startTestCase("TestCase ID:9.8	FI user verifies pop-up message appears after no changes to product settings are done");

			// The expected dialog text begins with a newline, so it has to match the confirmation
			// exactly as read.
			String sAlertMsg = "\nNo changes were made. \nDo you really want to save this page?";

			editPrdByLink();

			// The cancel choice is set before the Submit click that raises the confirmation;
			// getConfirmation then reads that dialog's text.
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
			// 9.9 FI user confirms saving the unchanged product via popup message
			Log.startTestCase("TestCase ID:9.9 - TestCase Description:Product-Edit");

			String sAlertMsg = "\nNo changes were made. \nDo you really want to save this page?";
			
			String sPrdName = editPrdByLink();

			// Choosing OK lets the unchanged save go ahead, so the usual "successfully edited"
			// message is expected with the same name.
			Browser.chooseOkOnNextConfirmation();
			AdministrationUI.btnSubmit().click();

			String sConfirmMsg = Browser.getConfirmation();
			Log.logScriptInfo(sConfirmMsg);

			Log.altVerify(sAlertMsg, sConfirmMsg, false);

			Browser.waitForReady();
			Browser.selectFrame(AdministrationUI.sMainFrame);
			Log.altVerify(true, Browser.textExists("Product "+sPrdName+ " successfully edited"), "Text: 'Product "+sPrdName+ " successfully edited' exists on page");
			
			Browser.selectFrame(AdministrationUI.sTopFrame);
		}catch(Exception e){
			Log.errorHandler(e.getMessage());
		}		
	}

	//*************** Product - View
	
	public void verifyViewPrd(){
		
		// The View cases run in turn, and each adds a product or opens the search page itself.
		verifyViewPrd1();
		
		verifyViewPrd2();
		
		verifyViewPrd3();
	}

	public void verifyViewPrd1(){

		try{
			// 10.1 FI user navigates to Product > View read only page
			Log.startTestCase("TestCase ID:10.1	FI user navigates to Product > View read only page ");
			// The new product's name is later typed into the View search so that exactly that
			// product's read-only page opens.
			String sPrdName = addProduct();

			Ent_Product_View_SearchProduct.open();
			Log.altVerifyFatal(true, Ent_Product_Edit_SearchProduct.exists(), "Page '"+
					Ent_Product_Edit_SearchProduct.sPageHeader+  "' did not open");	

			// 10.2 Review existing product details
			Log.startTestCase("TestCase ID:10.2	FI user reviews existing product details on Product > View read only page ");
			
			Ent_Product_View_SearchProduct.tfProductName().setText(sPrdName);
			
			Ent_Product_View_SearchProduct.btnSearchPrd().click();
			Browser.waitForReady();

			Log.altVerifyFatal(true, Ent_ProductView.exists(), "Page '"+
					Ent_ProductView.sPageHeader+  "' did not open");

			// The page is treated as read-only when the Edit page's product name field is not
			// found on it.
			Log.altVerify(true, !Ent_ProductEdit.tfProductName().exists(), "product name is read only");

		}catch(Exception e){
			Log.errorHandler(e.getMessage());
		}	
	}

	public void verifyViewPrd2(){
		try{
			// 10.3 FI user resets product name entry on Product > View page 
			Log.startTestCase("TestCase ID:10.3	FI user resets product name entry on Product > View page");

			Ent_Product_View_SearchProduct.open();
			Log.altVerifyFatal(true, Ent_Product_View_SearchProduct.exists(), "Page '"+
					Ent_Product_Edit_SearchProduct.sPageHeader+  "' did not open");

			// The same reset pattern as on the Add page: keep the field's value, type
			// "myproductname", then expect Reset to put the kept value back.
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
			// 10.4 FI user reviews details of a existing product on Product > View page
			Log.startTestCase("TestCase ID:10.4	FI user reviews details of a existing product on Product > View page ");
			
			// The returned name is not used; the product is added only so the search list has at
			// least one link.
			addProduct();
			
			Ent_Product_View_SearchProduct.open();
			Log.altVerifyFatal(true, Ent_Product_Edit_SearchProduct.exists(), "Page '"+
					Ent_Product_Edit_SearchProduct.sPageHeader+  "' did not open");
			
			Ent_Product_View_SearchProduct.btnSearchPrd().click();
			Browser.waitForReady();
			
			// This clicks the product link found by lnkPrdNames, which need not be the product
			// just added.
			Ent_Product_View_SearchProduct.lnkPrdNames().click();
			Browser.waitForReady();
			
			Log.altVerifyFatal(true, Ent_ProductView.exists(), "Page '"+
					Ent_ProductView.sPageHeader+  "' did not open");
			
			Log.altVerify(true, !Ent_ProductEdit.tfProductName().exists(), "product name is read only");
			
			// 10.5 FI user navigates to Search Product page after clicking on Done button on product details page
			Log.startTestCase("TestCase ID:10.5	FI user navigates to Search Product page after clicking on Done button on product details page");
			
			// Done is expected to lead back to the search page, which is checked with the Edit
			// search page's existence check.
			AdministrationUI.btnDone().click();
			Browser.waitForReady();
			
			Log.altVerifyFatal(true, Ent_Product_Edit_SearchProduct.exists(), "Page '"+
					Ent_Product_Edit_SearchProduct.sPageHeader+  "' did not open");
			
		 }catch(Exception e){
				Log.errorHandler(e.getMessage());
			}		
	}

	/************ Common Functionality ***************/
	// Add product
	private String addProduct() throws Exception{
		
		// Used by the Edit and View cases to make a product; returns the generated name after
		// checking the "successfully added" message in the main frame, and leaves the top frame
		// selected.
		Ent_Product_Add_AddProduct.open();
		Log.altVerify(true, Ent_Product_Add_AddProduct.exists(), "PageHeader '"+ Ent_Product_Add_AddProduct.sPageHeader+ "' exists on page");
		
		String sPrdName = "prd" + DateTime.genDateBasedRandVal();
		Ent_Product_Add_AddProduct.tfPrdName().setText(sPrdName);
		AdministrationUI.btnSubmit().click();
		
		Browser.waitForReady();
		Browser.selectFrame(AdministrationUI.sMainFrame);
		Log.altVerify(true, Browser.textExists("Product "+sPrdName+ " successfully added"), "Text: 'Product "+sPrdName+ " successfully added' exists on page");
		Browser.selectFrame(AdministrationUI.sTopFrame);
		
		return sPrdName;
	}
	
	//Edit Product
	private String editProduct() throws Exception{
		
		// Adds a product, searches for it by exact name on the Edit search page, checks that the
		// edit page opens with that name, and returns the name. Exceptions reach the calling
		// case's catch.
		String sPrdName = addProduct();
		
		Ent_Product_Edit_SearchProduct.open();
		Log.altVerifyFatal(true, Ent_Product_Edit_SearchProduct.exists(), "Page '"+
				Ent_Product_Edit_SearchProduct.sPageHeader+  "' did not open");
		
		Ent_Product_Edit_SearchProduct.tfProductName().setText(sPrdName);
		Ent_Product_Edit_SearchProduct.btnSearchPrd().click();
		
		Browser.waitForReady();
		Log.altVerifyFatal(true, Ent_ProductEdit.exists(), "Page '"+
				Ent_ProductEdit.sPageHeader+  "' did not open");
		Log.altVerify(sPrdName, Ent_ProductEdit.tfProductName().getValue(), true);
		
		return sPrdName;
	}
	
	//edit product by link on Edit > Search Product page
	private String editPrdByLink() throws Exception{
		
		// Stays empty if no product link is shown, and the method then returns "".
		String sPrdName = "";
		
		// The added product makes sure the unfiltered search below lists at least one link.
		addProduct();			
		
		Ent_Product_Edit_SearchProduct.open();
		Log.altVerifyFatal(true, Ent_Product_Edit_SearchProduct.exists(), "Page '"+
				Ent_Product_Edit_SearchProduct.sPageHeader+  "' did not open");	

		Ent_Product_Edit_SearchProduct.btnSearchPrd().click();
		
		Browser.waitForReady();

		if(Ent_Product_Edit_SearchProduct.lnkPrdNames().isVisible())
		{
			// The link text is read before the click, because the edit page that opens must show
			// this same name in its field.
			sPrdName = Ent_Product_Edit_SearchProduct.lnkPrdNames().getText();
			
			Ent_Product_Edit_SearchProduct.lnkPrdNames().click();
			Browser.waitForReady();
			
			Log.altVerifyFatal(true, Ent_ProductEdit.exists(), "Page '"+
					Ent_ProductEdit.sPageHeader+  "' did not open");
			Log.altVerify(sPrdName, Ent_ProductEdit.tfProductName().getValue(), true);
		}
		else
		{
			// Reached only when no link is visible; the check is passed false, so this logs the
			// failure message.
			Log.altVerifyFatal(true, Ent_Product_Edit_SearchProduct.lnkPrdNames().isVisible(), "No product hyperlink exists on page "+Ent_Product_Edit_SearchProduct.sPageHeader);
		}
		
		return sPrdName;
	}
	
	@After
	public void tearDown() throws Exception {
		// Runs after each test, after the logout in testProduct's finally block.
		Log.terminate();
	}

}
