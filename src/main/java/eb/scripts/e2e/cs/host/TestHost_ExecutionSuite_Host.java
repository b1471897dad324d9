/*
 * Runs the host test classes one after another as a single JUnit suite, with suite statistics
 * started in setUp and logged in tearDown.
 */
package eb.scripts.e2e.cs.host;

import core.libs.Log;
import core.libs.Platform;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.JUnitCore;

public class TestHost_ExecutionSuite_Host 
	{
	
	@Before
	public void setUp() throws Exception 
		{
		Log.gsScriptName 			= this.getClass().getName();
		Log.gsScriptDescription 	= "CS Host Test Suite";
		Log.gsScriptAuthor 			= "Morgan";
		Log.gsScriptTestArea 		= Platform.getCurrentProjectPath() + Log.gsScriptName.replace(".",  "\\");
		Log.initializeSuiteStats();
		}
	
	@Test
  public void testHostSuite() 
		{
		Class lcScripts[] = new Class[] { 	TestHost_EntHost.class,
																			TestHost_EntFI.class,
																			TestHost_EntRole.class,
																			TestHost_EntUser.class,
																			TestHost_Ent_AuditEvents.class,
																			TestHost_Audit.class,
																			TestHost_ChangePswd.class
		};		
		// Classes run in array order, each with its own setUp and tearDown. JUnit records test
		// failures in the returned Result instead of throwing them, so the catch sees only errors
		// escaping runClasses itself.
		for(int x = 0; x < lcScripts.length; x++) 
			{
			try
				{ JUnitCore.runClasses(lcScripts[x]); } 
			catch(Exception e) 
				{ Log.errorHandler("Error occurred during execution of script: " + lcScripts[x].toString(), e); }
			}
		}

	@After
  public void tearDown() throws Exception 
		{ Log.logSuiteStats(); }
	}
