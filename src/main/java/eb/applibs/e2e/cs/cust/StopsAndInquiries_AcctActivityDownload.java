package eb.applibs.e2e.cs.cust;

import core.webwidgets.Button;
import core.webwidgets.RadioButton;

/**
 * This class contains Locator Function Library specific to account activity download.
 * 
 * 
 */

public class StopsAndInquiries_AcctActivityDownload {
	/**
	 * Expected title of this page.
	 */
	public static String sPageHeader = "Inquiry > Account Activity > Download";
	
	
	// Radio Buttons
	public static RadioButton rbCommaseparated() {return new RadioButton("//input[@id='CSV']"); }
	public static RadioButton rbQuicken() {return new RadioButton("//input[@id='QFX']"); }
	public static RadioButton rbQuickbooks() {return new RadioButton("//input[@id='QBO']"); }
	
	
	// Buttons / Links	
	public static Button btnCreateDownloadFile() {return new Button("//a[text()='Create Download File']"); }
	
	/**
	 * Verifies whether the Inquiry Account Activity Download page is open or not.
	 * @return true if the Page Title exists else false 
	 */
	
	public static boolean exists() {
		// Reads the title through Stops_and_Inquiries rather than CustomerUI. The breadcrumb text,
		// ' > ' included, must match exactly.
		if(Stops_and_Inquiries.stPageTitle().exists()){
			if(Stops_and_Inquiries.stPageTitle().getText().equals(sPageHeader)){
				return true;}
		}
		return false;
	}

}
