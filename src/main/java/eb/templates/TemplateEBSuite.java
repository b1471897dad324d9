/*
 * Runs a fixed list of JUnit test classes one after another as a single suite. Setup fills the
 * log's script fields and starts suite statistics, the test runs each class in array order, and
 * teardown deletes the setup temp file before writing the suite statistics.
 */
package eb.templates;

import com.thoughtworks.selenium.SeleneseTestBase;

import core.libs.FileIO;
import core.libs.Log;
import core.libs.Platform;

import eb.applibs.e2e.common.EBSetup;
import eb.scripts.e2e.pr.ach.E2E_ACH_DB_CashConcenPlusApp_2;
import eb.scripts.e2e.pr.ach.E2E_ACH_Setup_CreateBatch_1;
import eb.scripts.e2e.pr.wire.E2E_Wire_Cust_1;
import eb.scripts.e2e.pr.wire.E2E_Wire_FI_VerifyEnvSettings;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.JUnitCore;

public class TemplateEBSuite extends SeleneseTestBase
{

	@Before
	public void setUp() throws Exception 
	{
		Log.gsScriptName = this.getClass().getName().toString();
		Log.gsScriptDescription = "Description for your Test Suite goes here";
		Log.gsScriptAuthor = "Sam Rivers";
		Log.gsScriptTestArea = Platform.getCurrentProjectPath() + Log.gsScriptName.replace(".", "\\");
		Log.initializeSuiteStats();
	}
	
	@Test
    public void testEB() 
	{
				
		@SuppressWarnings("rawtypes")
		Class[] lcScripts = {  //Call your Unit tests here
				    		 E2E_ACH_Setup_CreateBatch_1.class, E2E_ACH_DB_CashConcenPlusApp_2.class,
				    		 E2E_Wire_FI_VerifyEnvSettings.class, E2E_Wire_Cust_1.class,
				    		};
		
		for (int x=0; x < lcScripts.length; x++)  
		{
			try
			{	
				// JUnitCore reports test failures in its returned Result instead of throwing, so
				// the catch only handles errors raised by the run itself, and one failing class
				// does not stop the loop.
				JUnitCore.runClasses(lcScripts[x]);	 
						
			}
			catch (Exception e)
			{
				Log.errorHandler("Error occurred during execution of script: " + lcScripts[x].toString(), e); 
			}
		}
			
	}
	
	@After
	public void tearDown() throws Exception 
	{
		
		FileIO.deleteFile(EBSetup.sSetupTempFileName);
		Log.logSuiteStats();
	}

}
