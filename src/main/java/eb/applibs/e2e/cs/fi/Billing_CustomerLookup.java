/*
 * Locators for a customer lookup form: search, reset, submit and done buttons, ID and name fields,
 * and the first-row checkbox and result cells. The class has no navigation or existence check;
 * sPHBCustomerLookup holds the heading text for callers to compare against.
 */
package eb.applibs.e2e.cs.fi;

import core.webwidgets.Button;
import core.webwidgets.CheckBox;
import core.webwidgets.StaticText;
import core.webwidgets.TextField;

public class Billing_CustomerLookup {
    public static String sPHBCustomerLookup = "Customer Lookup";
   
    /* CUSTOMER LOOKUP */
    public static Button btnSearchCustomer() {
        return new Button("//a[text()='Search Customer(s)']");
    }
    
    public static Button btnReset() {
        return new Button("//a[text()='Reset']");
    }    

    public static TextField tfCustomerName() {
        // These are bare locators with no strategy prefix, unlike the XPath strings around them;
        // how they resolve is left to TextField.
        return new TextField("CustomerName");
    }    
    
    public static TextField tfCustomerID() {
        return new TextField("CustomerID");
    }  
    
    public static Button btnSubmit() {
        return new Button("//a[text()='Submit']");
    }  
    
    public static Button btnDone() {
        return new Button("//a[text()='Done']");
    }    
    
    public static Button btnResetCustomerTable() {
        // Targets the Reset anchor that follows Done, which distinguishes it from the Reset that
        // btnReset() matches first by text.
        return new Button("//a[text()='Done']/following-sibling::a[text()='Reset']");
    }
    
    public static CheckBox chkCustomer() {
        // Checkbox of the first result row.
        return new CheckBox("//input[@name='ROW_1']");
    }
    
    public static StaticText stCustomerID() {
        // Columns 2 and 3 of the first row of table-1 hold the ID and name; both locators read
        // only the first result.
        return new StaticText("//table[@id='table-1']/tbody/tr[1]/td[2]");
    }

    public static StaticText stCustomerName() {
        return new StaticText("//table[@id='table-1']/tbody/tr[1]/td[3]");
    }
}
