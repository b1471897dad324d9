/*
 * Runs a fixed list of customer-side setup test classes in order through JUnitCore inside one
 * JUnit test, with suite statistics started in setUp and logged in tearDown. Each class runs as
 * its own JUnit run, while this class's static Log fields name the suite.
 */
package eb.scripts.e2e.cs.cust;

import core.libs.Log;
import core.libs.Platform;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.JUnitCore;

/**
 * This test suite class contains basic template code to create a suite class
 * for organizing test scripts.
 */
public class TestCust_ExecutionSuite_3
{
	@Before
	public void setUp() throws Exception
	{
	    Log.gsScriptName = this.getClass().getName();
	    Log.gsScriptDescription = "CS Cust Test Suite";
	    Log.gsScriptAuthor = "Alex Morgan";
	    // Builds the test area from the class name just set above, so that assignment must come
	    // first; for example "eb.scripts.e2e.cs.cust.TestCust_ExecutionSuite_3" becomes
	    // "eb\scripts\e2e\cs\cust\TestCust_ExecutionSuite_3" appended to the project path.
	    Log.gsScriptTestArea = Platform.getCurrentProjectPath()
	            + Log.gsScriptName.replace(".", "\\");
	    
	    Log.initializeSuiteStats();
	}

	@Test
	public void testCustSuite()
	{
		// Array order is run order.
		Class[] lcScripts = {TestCust_Setup_UserPref_Pswd.class,
							 TestCust_Setup_UserPref_UserID.class,
							 TestCust_Setup_UserPref_Dshb.class,
							 TestCust_Setup_UserPref_ContactPoints.class,
							 TestCust_Setup_UserPref_Alerts.class,
							 TestCust_Setup_UserPref_SecQuestion.class,
							 TestCust_Setup_BankComm.class,
							 TestCust_Setup_Formats.class,
							 TestCust_Setup_Formats_Delimited.class,
							 TestCust_Setup_Formats_Fixed.class,
							 TestCust_Setup_Admin_ManageUsers.class,
							 TestCust_Setup_Admin_ModifyAccts.class};		

		for (int x = 0; x < lcScripts.length; x++)
		{
			try
			{
				JUnitCore.runClasses(lcScripts[x]);
			}
			catch (Exception e)
			{
				// Logs the class name with the exception and continues, so one class throwing
				// doesn't stop the rest.
				Log.errorHandler("Error occurred during execution of script: "
						+ lcScripts[x].toString(), e);
			}
		}
	}

	@After
	public void tearDown() throws Exception
	{	    
		// Logs the statistics started by initializeSuiteStats in setUp.
		Log.logSuiteStats();
	}
}
