/*
 * Runs three mobile test classes one after another through JUnit as a single suite. setUp resets
 * the suite-wide statistics in the shared Log before the run, and tearDown writes them out
 * afterwards.
 */
package eb.scripts.e2e.cs.mobile;

import core.libs.Log;
import core.libs.Platform;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.JUnitCore;

public class Test_Mobile_ExecutionSuite {
	
	@Before
	public void setUp() throws Exception {
		Log.gsScriptName = this.getClass().getName( );
		Log.gsScriptDescription = "CS Mobile Test Suite";
		Log.gsScriptAuthor = "Jordan Smith";
		Log.gsScriptTestArea = Platform.getCurrentProjectPath( ) + Log.gsScriptName.replace( ".", "\\" );

		Log.initializeSuiteStats( );
	}

	@Test
	public void testMobileSuite( ) {
		Class[] lcScripts = {//
		TestMobile_FI_Entitlements.class, //
		TestMobile_Cust_Entitlements.class, //
		TestMobile_Audit.class };

		for ( int x = 0; x < lcScripts.length; x++ ) {
			try {
				// Each class runs in turn; an exception here is logged and the loop moves on to
				// the next class.
				JUnitCore.runClasses( lcScripts[x] );
			} catch ( Exception e ) {
				Log.errorHandler( "Error occurred during execution of script: " + lcScripts[x].toString( ), e );
			}
		}
	}

	@After
	public void tearDown( ) throws Exception {
		Log.logSuiteStats( );
	}

}
