package eb.scripts.e2e.cs.fi;

import core.libs.Log;
import core.libs.Platform;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.JUnitCore;

/**
 * <p>
 * Description: Test Suite for EB CS FI level tests.
 * </p>
 */
public class TestFI_ExecutionSuite
{
	@Before
	public void setUp() throws Exception
	{
		/* Initialize Reporting Framework */
		Log.gsScriptName = this.getClass().getName();
		Log.gsScriptDescription = "CS FI Test Suite";
		Log.gsScriptAuthor = "Alex Doe";
		Log.gsScriptTestArea = Platform.getCurrentProjectPath()
				+ Log.gsScriptName.replace(".", "\\");
		Log.initializeSuiteStats();
	}

	/**
	 * Runs each FI test script one after another, logging any script that
	 * fails to run.
	 */
	@Test
	public void testFISuite()
	{
		// Scripts run in this order. TestFI_EntRole_View creates its common role itself, so it
		// does not rely on TestFI_EntRole_Add running first.
		Class<?>[] lcScripts = new Class<?>[] {		
				// Billing
				TestFI_Billing.class, 
				TestFI_AlertsOptions.class,
				
				// Administration >Audits
				TestFI_Audit.class, 
				
				// Administration > Communications
				TestFI_BannerMsg.class,
				TestFI_ChangePswd.class,
				
				// Administration > Entitlement Administration
				TestFI_EntAcct_Add.class, 
				TestFI_EntAcct_ConfTypes.class, 
				TestFI_EntAcct_Edit.class, 
				TestFI_EntAcct_View.class, 
				
				TestFI_EntCust_Add.class, 
				TestFI_EntCust_Edit.class, 
				TestFI_EntCust_View.class,
				
				TestFI_EntFI_Edit.class,
				TestFI_EntFI_View.class,
				
				TestFI_EntProduct.class, 
				
				TestFI_EntRole_Add.class, 
				TestFI_EntRole_Edit.class,
				TestFI_EntRole_View.class,
				
				TestFI_EntUser_Cust.class, 
				TestFI_EntUser_FI_ManageUser.class, 
				TestFI_EntUser_FI_View.class,
				
				// Administration > File Loading Tools
				TestFI_HolidayTable.class,
				
				// Administration > Payment Formats
				TestFI_PosPayFormats_Delimited.class,
				TestFI_PosPayFormats_Fixed.class,
				TestFI_PosPayFormats.class,
				
				// Administration > Payments and Reporting Settings
				TestFI_PR.class,
				
				// Administration > Secure Messaging Settings
				TestFI_SecureMessaging.class
		};
		
		for (int x = 0; x < lcScripts.length; x++)
		{
			try
			{
				// Each class gets its own JUnitCore run. Test failures come back in the returned
				// Result rather than being thrown, so the catch only sees errors from the runner
				// call itself.
				JUnitCore.runClasses(
						lcScripts[x]);
			}
			catch (Exception e)
			{
				Log.errorHandler("Error occurred during execution of script: "
						+ lcScripts[x].toString(), e);
			}
		}
	}

	/*
	 * Logs the suite statistics after the suite has run.
	 */
	@After
	public void tearDown() throws Exception
	{	
		// This runs once, after every script in the list has finished.
		Log.logSuiteStats();		
	}
}
