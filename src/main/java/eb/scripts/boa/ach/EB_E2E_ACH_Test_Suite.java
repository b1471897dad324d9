package eb.scripts.boa.ach;

import core.libs.Log;
import core.libs.Platform;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.JUnitCore;

/**
 * Runs the ACH scripts one after another in this order, since later scripts work with the
 * customer, databases and batches set up by earlier ones.
 */
public class EB_E2E_ACH_Test_Suite {

	/**
	 * Public and static so the scripts run by this suite can read and change them;
	 * bCreateCustomerUser is checked before every script is started.
	 */
	public static boolean bCreateCustomer			= true;
	public static boolean bCreateCustomerUser		= true;
    
    @Before
    public void setUp()throws Exception {
		
		// Set the Script File Name and its Description
		Log.gsScriptName = this.getClass().getName().toString();
		Log.gsScriptDescription = "This tests consists of Setup of ACH settings for new customer " +
								  "and creating the new customer user for the ACH customer and assigning the ACH services to the customer user. " +
								  "Creating the database and adding entries, creating the batches for the new databases. " +
								  "Also updating the batch status form Entered to Release etc.,"; // Enter the description for the Script
		Log.gsScriptAuthor = "John Doe";
		// Turns the class name into a path under the project, e.g.
		// eb.scripts.boa.ach.EB_E2E_ACH_Test_Suite becomes
		// eb\scripts\boa\ach\EB_E2E_ACH_Test_Suite.
		Log.gsScriptTestArea = Platform.getCurrentProjectPath() + Log.gsScriptName.replace(".", "\\"); // Specify the Automation Test Area for the Script (ex: Payee > Payee Searching)
		
		// Initialize the test area
		Log.initializeSuiteStats();
		
    }    

    @Test
    public void testACHSuite() {

    	// Collection array of Scripts
    	final Class[] lcScripts = {
    									EB_E2E_ACH_Setup_CreateBatch_Script_1.class, 
    									EB_E2E_ACH_Database_CashConcenPlusApp_Script_2.class, 
    									EB_E2E_ACH_DatabaseFrequency_Scripts_3.class, 
    									EB_E2E_ACH_DatabaseFrequency_Scripts_4.class, 
    									EB_E2E_ACH_DatabaseFrequency_Scripts_5.class
    							  };
    	
    	for (int x=0; x<lcScripts.length; x++) {
    		try {
        		
        		// If bCreateCustomerUser is false, Stop the execution
        		if (!bCreateCustomerUser) {
        			Log.errorHandler("Error occurred during creation of customer/customer user, hence stoping the suite execution");
        			return;
        		}
        		// JUnit records a failing test in the returned Result and does not throw it, so
        		// the loop goes on to the next script.
        		JUnitCore.runClasses(new Class[]{lcScripts[x]});
    		} catch (Exception e) {
    			Log.errorHandler("Error occurred during execution of script: " + lcScripts[x].toString(), e);
    		}
    	}
    	
    }
	
	@After
	public void tearDown() throws Exception {

		// Log the Suite Execution Stats
		Log.logSuiteStats();

	}

}
