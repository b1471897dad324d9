/*
 * Runs the five ACH scripts one after another with JUnitCore, between suite-wide statistics set up
 * in setUp and logged in tearDown. Before each script it checks this class's own
 * bCreateCustomerUser field and stops the loop when that field is false.
 */
package eb.scripts.e2e.pr.ach;

import core.libs.Log;
import core.libs.Platform;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.JUnitCore;

public class EB_E2E_ACH_Test_Suite {
	
	/**
	 * Public static flags that any class can set false to stop the loop before its next script.
	 * They are separate from the EBSetup flags of the same names.
	 */
	public static boolean bCreateCustomer=true;
	public static boolean bCreateCustomerUser=true;
	
	
	@Before
	public void setUp() throws Exception{
		
		Log.gsScriptName=this.getClass().getName().toString();
		Log.gsScriptDescription="This tests consists of Setup of ACH settings for new customer and creating the new customer user for the ACH customer and assigning the ACH services to the customer user. Creating the database and adding entries, creating the batches "
				+ "for the new databases. Also updating the batch status form Entered to Release etc.,";
		Log.gsScriptAuthor="Alex Morgan";
		
		Log.gsScriptTestArea=Platform.getCurrentProjectPath()+Log.gsScriptName.replace(".", "\\");
		// Starts the suite counters that tearDown reports through logSuiteStats.
		Log.initializeSuiteStats();
	
		
	}
	
	@Test
	public void testACHSuite(){
		final Class<?>  lcScripts[] = {
				EB_E2E_ACH_Setup_CreateBatch_Script_1.class,
				EB_E2E_ACH_Database_CashConcenPlusApp_Script_2.class,
				EB_E2E_ACH_DatabaseFrequency_Scripts_3.class,
				EB_E2E_ACH_DatabaseFrequency_Scripts_4.class,
				EB_E2E_ACH_DatabaseFrequency_Scripts_5.class
		};
		
		
		// Scripts run in array order. JUnitCore.runClasses records test failures in its returned
		// Result instead of throwing them, so a failing script does not stop the loop.
		for (int x=0;x<lcScripts.length;x++)
		{
			try {
				if(bCreateCustomerUser==false)
				{
					Log.errorHandler("Error occurred during creation of customer/customer user, hence stoping the suite execution");
					// Returning skips the remaining scripts, and tearDown still logs the suite
					// statistics.
					return ;
				}
				
				JUnitCore.runClasses(lcScripts[x]);
				
			} catch (Exception e) {
			
				Log.errorHandler("Error occurred during execution of script: "+lcScripts[x].toString(),e);
			}
			
		}
			
		
		
	}
	
	
	@After
	public void tearDown() throws Exception{
		
		Log.logSuiteStats();
		
	}
	
}
