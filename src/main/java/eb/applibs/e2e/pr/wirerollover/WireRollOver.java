/*
 * Holds XPath locators for the wire rollover settings page, the wire transaction grid, the wire
 * repair list and the repetitive single-wire forms, plus a few helpers built on them. Each
 * accessor returns a new widget wrapper on each call and shares no state. Several grid locators
 * either take a 1-based XPath row index or build the amount text as '$' + amount + '.00' to find a
 * row, then step to a neighbouring cell. The helpers set all four book-transfer AM/PM selects to
 * one value, type one cutoff time into rows 2 to 5 of the cutoff table, and count grid rows by
 * probing row indexes until one is absent.
 */
package eb.applibs.e2e.pr.wirerollover;

import core.libs.SeleniumCore;
import core.webwidgets.Button;
import core.webwidgets.CheckBox;
import core.webwidgets.Link;
import core.webwidgets.ListBox;
import core.webwidgets.StaticText;
import core.webwidgets.TextField;

public class WireRollOver {
	
	public static final int NOOFCOLS = 15;
	
	public static TextField tfAutomaticRollOver()
	{
		// Matches the table cell whose text is exactly the automatic rollover label, not an input
		// element.
		return new TextField("//table/tbody/tr/td[text()='Enable automatic rollover of Value Date']");
	}

	public static CheckBox chkAutomaticRollOver()
	{
		return new CheckBox("//table/tbody/tr/td/input[@name='wireAutoRollOver']");
	}
	
	public static TextField tfPaymentMethod(int iRow)
	{
		// Rows index the table nested inside the third table. tfPaymentMethod reads the first cell
		// of row iRow, and tfCutofTime reads the first input in the second cell of the same row.
		return new TextField("//table[3]/tbody/tr/td/table/tbody/tr["+iRow+"]/td[1]");
	}

	public static TextField tfCutofTime(int iRow)
	{
		return new TextField("//table[3]/tbody/tr/td/table/tbody/tr["+iRow+"]/td[2]/input[1]");
	}	
	
	public static ListBox lstBookTransfersCutofTimeAMPM1() 
	{
		return new ListBox("//select[@name='WireCutoffTimeAMPM_1']");
	}
			
	public static ListBox lstBookTransfersCutofTimeAMPM2() 
	{
		return new ListBox("//select[@name='WireCutoffTimeAMPM_2']");
	}
			
	public static ListBox lstBookTransfersCutofTimeAMPM3() 
	{
		return new ListBox("//select[@name='WireCutoffTimeAMPM_3']");
	}
		
	public static ListBox lstBookTransfersCutofTimeAMPM4() 
	{
		return new ListBox("//select[@name='WireCutoffTimeAMPM_4']");
	}
	
	public static TextField tfCutofTimeAM(){
		// Fixed to row 5 of the cutoff table; this matches the option element with value AM in
		// that row's select, and tfCutofTimePM matches the PM one.
		return new TextField("//table[3]/tbody/tr/td/table/tbody/tr[5]/td[2]/select/option[@value='AM']");
	}

	public static TextField tfCutofTimePM(){
		return new TextField("//table[3]/tbody/tr/td/table/tbody/tr[5]/td[2]/select/option[@value='PM']");
	}
	
	public static ListBox lstCutofTime(int value){
		// Only matches inside rows with class oddrowA. For value 3 it returns the option elements
		// of select WireCutoffTimeAMPM_3, and nothing if that select sits in a row with a
		// different class.
		return new ListBox("//table/tbody/tr[@class='oddrowA']//select[@name='WireCutoffTimeAMPM_"+value+"']//option");
	
	}
	
	public static Button btnApprove1()
	{
		return new Button("//div[@id='footer']//input[@id='btnApprove']");
	}
	
	public static Button btnApprove2()
	{
		return new Button("//div[@id='footer']//input[@id='btnApprove2']");
	}
	
	public static Button btnApprove3()
	{
		return new Button("//div[@id='footer']//input[@id='btnApprove3']");
	}
	
	public static Button btnRelease()
	{
		return new Button("//div[@id='footer']//input[@id='btnRelease']");
	}	
	
	public static Button btnRevise()
	{
		return new Button("//div[@id='footer']//input[@id='btnRevise']");
	}	
	
	public static Button btnDelete()
	{
		return new Button("//div[@id='footer']//input[@id='btnDelete']");
	}	
	
	public static Button btnDetailRpt()
	{
		return new Button("//div[@id='footer']//input[@id='btnDetailReport']");
	}	
	
	public static Button btnTotalRpt()
	{
		return new Button("//div[@id='footer']//input[@id='btnTotalsReport']");
	}

	public static Button btnSumRpt()
	{
		return new Button("//div[@id='footer']//input[@id='btnSummaryReport']");
	}
	
	public static Button btnRptClose()
	{
		return new Button("//input[@value='Close']");
	}
	
	
	 public static TextField tfLineId(int iRow){
		  return new TextField("//table[@id='tblWireTransList1']//tbody//tr["+iRow+"]//td[5]");
	  }
	 
	 public static TextField tfWireCount(){
		 // Takes no row index, so it matches the fifth cell of every grid row rather than the cell
		 // of one row.
		 return new TextField("//table[@id='tblWireTransList1']//tbody//tr//td[5]");
	 }
	 
	 public static Link lnkAmount(int iRow){
		 return new Link("//table[@id='tblWireTransList1']//tbody//tr["+iRow+"]//td[10]/a");
	 }
	 
	 public static Link lnkWireRepairAmount(){
		 return new Link("//table[@id='tblWireRevList1']//tbody//tr//td/a");
	 }
	 
	 public static CheckBox chkWireRoll(int iRow){
		 return new CheckBox("//table[@id='tblWireTransList1']//tbody//tr["+iRow+"]//td[1]//input");
	 }
	 
	 public static TextField tfDate(int iRow){
		 return new TextField("//table[@id='tblWireTransList1']//tbody//tr["+iRow+"]//td[6]");
	 }
	 	
	 public static TextField tfStatus(int iRow){
		 return new TextField("//table[@id='tblWireTransList1']//tbody//tr["+iRow+"]//td[3]");
	 }
	 
	 public static Link lnkSingleWire(){
		 return new Link("//div[@id='div2']//a[@title='Single Wire']");
	 }
	 
	 public static CheckBox chkBatchWireByBatchID(String sBatchID){
		 // Picks the row that has a cell whose text equals the batch ID exactly, then the checkbox
		 // input in one of that row's cells.
		 return new CheckBox("//tr[td[text()='"+sBatchID+"']]/td/input[@type='checkbox']");
	 }
	 
	 public static CheckBox chkboxAll(){
		 return new CheckBox("//input[@type='checkbox'][@name='checkboxALLALL']");
	 }
	 
	 public static CheckBox chkboxAllonScreen(){
		 return new CheckBox("//input[@type='checkbox'][@name='checkboxALL']");
	 }
	 
	 public static Link lnkHostRepDraw(){
		 return new Link("//table[@id='theSingleWireAppList']//tbody//tr//td//a[contains(text(),'Host Repetitive Drawdown')]");
	 }
	 
	 public static Link lnkRepForiegnCurr(){
		 return new Link("//table[@id='theSingleWireAppList']//tbody//tr//td//a[text()='Repetitive Foreign Currency']");
	 }
	 
	 public  static TextField tfRepNumer(){
		 return new TextField("//div[@id='content']//input[@name='REPEATCODE']");
	 }
	 
	 public  static TextField tfSendCurrAmount(){
		 return  new TextField("//div[@id='content']//input[@name='CREDITAMOUNT']");
	 }
	 
	 public  static TextField tfRepAmount(){
		 return new TextField("//div[@id='content']//input[@name='AMOUNT']");
	 }
	 
	 public static TextField tfValdate(){
		 return new TextField("//div[@id='content']//input[@name='EFFECTIVEDATE']");
	 }
	 
	 public static ListBox lstChooseAcc(){
		 return new ListBox("//div[@id='content']//select[@name='DEBITACCOUNTSELECT']");
	 }
	 
	 public static Button btnQueue(){
		 return new Button("//div[@id='footer']//input[@value='Queue']");
	 }
	 
	 public static TextField tfBackValdate(){
		 return new TextField("//table//tbody/tr[4]/td/div[1]/table/tbody/tr/td[2]");
	 }
	 
	 public static TextField tfBackValdateMsg(){
		 return new TextField("//div[@id='messageDiv']//table/tbody/tr/td[2]");
	 }
	 
	 public static TextField tfReviseMsg(){
		 return new TextField("//div[@id='wizardText']//table//tbody//tr//td[2]");
	 }
	 
	 public static TextField tfEnableWR(){
		 return new TextField("//table[1]/tbody/tr[2]/td/table[2]/tbody/tr[5]/td[2]");
	 }
	 
	 public static TextField tfWRChngStatus(){
		 return new TextField("//table[1]/tbody/tr[2]/td/table[2]/tbody/tr[6]/td[2]");
	 }
	 
	 public static CheckBox chkWireRepairByAmount(String sAmount){
		 // The amount is wrapped as '$' + sAmount + '.00', so passing 250 matches a link reading
		 // $250.00. The checkbox is taken from a cell before the amount's cell, in the same row of
		 // a table whose id starts with tblWireRevList1.
		 return new CheckBox("//table[starts-with(@id,'tblWireRevList1')]//td[a[text()='$"+sAmount+".00']]/preceding-sibling::td/input[@type='checkbox' and starts-with(@name,CheckboxName)]");
	 }
	 
	 public static CheckBox chkEnableWR(){
		 return new CheckBox("//input[@type='checkbox'][@name='RollOver']");
	 }
	 
	 public static CheckBox chkWRChngStatus(){
		 return new CheckBox("//input[@type='checkbox'][@name='RollOverStatus']");
	 }
	 
	 public static TextField tfWireRepairTitle(){
		 return new TextField("//body[@id='W_Wirerevisionlist']//div[@id='customTitle']");
	 }
	 
	 public static TextField tfWireRepairSave(){
		 return new TextField("//body[@id='W_Wirerevisionlist']//div[@id='messageDiv']//td[2]");
	 }
	 
	 public static TextField tfWireRepairDetail(){
		 return new TextField("//body[@id='wNEFdetail']//div[@id='headerTitle']");
	 }
	 
	 public static TextField tfWireRepairHRDDetail(){
		 return new TextField("//body[@id='wHRDdetail']//div[@id='headerTitle']");
	 }
	 
	 public static TextField tfWireRolloverRet(){
		 return new TextField("//input[@type='text'][@name='Wire_Rollover_Retention']");
	 }
	 
	 public static TextField tfWireRepairRFCDetail(){
		 return new TextField("//body[@id='wRFCdetail']//div[@id='headerTitle']");
	 }
	 
	 public static TextField tfWireRepairRFCValueDate(){
		 // The value date inputs are told apart by the body id of each detail page, the same ids
		 // that the header title locators above use.
		 return new TextField("//body[@id='wRFCdetail']//td//input[@name='EFFECTIVEDATE']");
	 }
	 
	 
	 public static TextField tfWireRepairValueDate(){
		 return new TextField("//body[@id='wNEFdetail']//td//input[@name='EFFECTIVEDATE']");
	 }
	 
	 public static TextField tfWireRepairHRDValueDate(){
		 return new TextField("//body[@id='wHRDdetail']//td//input[@name='EFFECTIVEDATE']");
	 }
	 
	 public static TextField tfWireDelete(){
		 return new TextField("//div[@id='wizardText']//table//tbody/tr/td[2]");
	 }
	 
	 public static TextField tfWireApprovMesg(){
		 // Same locator as tfWireDelete, so both read the second cell of the wizard text table;
		 // tfAddSingleWireMsg and tfTransactionWireMsg likewise share one locator.
		 return new TextField("//div[@id='wizardText']//table//tbody/tr/td[2]");
	 }
	 
	 public static TextField tfAddSingleWireMsg(){
		 return new TextField("//div[@id='customTitle']");
	 }
	 
	 public static TextField tfAddWire(){
		 return new TextField("//div[@id='headerTitle']");
	 }

	 public static TextField tfTransactionWireMsg(){
		 return new TextField("//div[@id='customTitle']");
	 }
	 
	 public static TextField txtBatchWireValidDate(){
		 return new TextField("//div//input[@id='valueDateId']");
	 }
	 
    public static  TextField tfAmntWireID(String sAmount){
    	// From the amount link this climbs to its cell and takes an earlier sibling cell whose
    	// class attribute is exactly 'cellcenter C1'. The next three methods use the same path
    	// with C6, C5 and C2, while tfDatebyLineId matches the link text as given, without adding
    	// '$' or '.00'.
    	return new TextField("//td/a[text()='$"+sAmount+".00']/../preceding-sibling::td[@class='cellcenter C1']");
    }
    
    public static  TextField tfAmntBatchID(String sAmount){
    	return new TextField("//td/a[text()='$"+sAmount+".00']/../preceding-sibling::td[@class='cellcenter C6']");
    }
    
    public static TextField tfDatebyAmount(String sAmount){
    	return new TextField("//td/a[text()='$"+sAmount+".00']/../preceding-sibling::td[@class='cellcenter C5']");
    }
    
    public static TextField tfDatebyLineId(String LineId){
    	return new TextField("//td/a[text()='"+LineId+"']/../preceding-sibling::td[@class='cellcenter C5']");
    }
    
    public static TextField tfStatusbyAmount(String sAmount){
    	return new TextField("//td/a[text()='$"+sAmount+".00']/../preceding-sibling::td[@class='cellcenter C2']");
    }
    
    public static StaticText stBatchQd(){
    	return new StaticText("//div[@id='messageDiv']/table/tbody/tr/td[2]"); 
    }
    
    public static StaticText stwiregrid(){
    	return new StaticText("//table[@id='tblWireTransList1']//tbody//tr");
    }
   
    public static StaticText stwiregridRow(int row){
    	return new StaticText("//table[@id='tblWireTransList1']//tbody//tr["+row+"]");
    }

    public static StaticText stwiregridDynamic(int rowNum, int colNo){
    	// Row and column are both 1-based XPath positions: rowNum 2 with colNo 5 gives the fifth
    	// cell of the second row, the same cell that tfLineId(2) targets.
    	return new StaticText("//table[@id='tblWireTransList1']//tbody//tr["+rowNum+
    			"]//td["+colNo+"]");
    }
    
    public static void BookTransferCutoffTimeAM() {
    	// Sets the selects in order 1 to 4 to the same value; BookTransferCutoffTimePM does the
    	// same with PM.
    	WireRollOver.lstBookTransfersCutofTimeAMPM1().select("AM");
    	WireRollOver.lstBookTransfersCutofTimeAMPM2().select("AM");
    	WireRollOver.lstBookTransfersCutofTimeAMPM3().select("AM");
    	WireRollOver.lstBookTransfersCutofTimeAMPM4().select("AM");
    }
    
    public static void BookTransferCutoffTimePM() {
    	WireRollOver.lstBookTransfersCutofTimeAMPM1().select("PM");
    	WireRollOver.lstBookTransfersCutofTimeAMPM2().select("PM");
    	WireRollOver.lstBookTransfersCutofTimeAMPM3().select("PM");
    	WireRollOver.lstBookTransfersCutofTimeAMPM4().select("PM");
    }
    
    // Counts the wire grid rows by probing each row until one is missing
    public static int CountNoOfWires(){
    	// val is never changed, so the loop ends only through the break when a row index is not
    	// present.
    	boolean val = true;
    	int rowNo = 0;
    	while (val == true) {
				 rowNo = rowNo + 1;   
				 
				 // Each probe passes the row's locator string to the browser's isElementPresent
				 // instead of using a widget method, and prints the result to standard output.
				 boolean value =SeleniumCore.getBrowser().isElementPresent(WireRollOver.stwiregridRow(rowNo).sLocator);
				 System.out.println("Value="+value);
				if(value==false){
					break;
				}
		}
    	// rowNo holds the first missing index, so one less is the count. With rows 1 to 3 present,
    	// probe 4 fails and 3 is returned; an empty grid fails at 1 and gives 0. Rows after a gap
    	// are not counted.
    	int noOfWires = rowNo-1;
		return noOfWires;
   }
    
    public static void BookTransferCutoffTime(String time) {
    	// i runs from 2 to 5 inclusive, so four rows get the same time and row 1 is left as it is.
    	for (int i = 2; i <= 5; i++) {
    		WireRollOver.tfCutofTime(i).setText(time);
		}
    }
}
