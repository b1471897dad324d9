/*
 * Same suite shape as the other execution suites, but the class list holds a single script. setUp
 * sets static Log fields and starts suite statistics, the test runs the list through JUnitCore,
 * and tearDown logs the statistics.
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
public class TestCust_ExecutionSuite_4
{
	@Before
	public void setUp() throws Exception
	{
	    Log.gsScriptName = this.getClass().getName();
	    Log.gsScriptDescription = "CS Cust Test Suite";
	    Log.gsScriptAuthor = "Alex Morgan";
	    Log.gsScriptTestArea = Platform.getCurrentProjectPath()
	            + Log.gsScriptName.replace(".", "\\");
	    
	    Log.initializeSuiteStats();
	}

	@Test
	public void testCustSuite()
	{
		// One element, so the loop below runs exactly once.
		Class[] lcScripts = {TestCust_AllActivityPod7V4.class
							 };		

		for (int x = 0; x < lcScripts.length; x++)
		{
			try
			{
				JUnitCore.runClasses(lcScripts[x]);
			}
			catch (Exception e)
			{
				// An exception from the run is logged with the class name instead of failing this
				// test.
				Log.errorHandler("Error occurred during execution of script: "
						+ lcScripts[x].toString(), e);
			}
		}
	}

	@After
	public void tearDown() throws Exception
	{	    
		Log.logSuiteStats();
	}
}
