/*
 * Runs fourteen PortalDSI test classes in a fixed order through JUnit as one suite. It resets the
 * shared Log's suite statistics before the run and logs them after it.
 */
package eb.scripts.e2e.cs.portaldsi;

import core.libs.Log;
import core.libs.Platform;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.JUnitCore;

public class TestPortalDSI_ExecutionSuite {

	@Before
	public void setUp( ) throws Exception {
		Log.gsScriptName = this.getClass( ).getName( );
		Log.gsScriptDescription = "PortalDSI Test Suite";
		Log.gsScriptAuthor = "Taylor Brown";
		Log.gsScriptTestArea = Platform.getCurrentProjectPath( ) + Log.gsScriptName.replace( ".", "\\" );

		Log.initializeSuiteStats( );
	}

	@Test
	public void testPortalDSISuite( ) {
		// The array order is the run order, so a class added here runs after those listed before
		// it. The trailing comma after the last entry is legal in a Java array initializer.
		Class[] lcScripts = {//
		TestPortalID_Login.class, //
				TestPortalID_FI_UserMaint.class, //
				TestPortalDSI_ServiceIntegration.class, //
				TestPortalDSI_ArtifactReq.class, //
				TestPortalDSI_MenuIntegration_FI_UserMaint.class, //
				TestPortalDSI_MenuIntegration_FI_PageNavigation.class, //
				TestPortalDSI_OverlayWin_FI_UserMaint.class, //
				TestPortalDSI_OverlayWin_FI_PageNavigation.class, //
				TestPortalDSI_NewWin_FI_UserMaint.class, //
				TestPortalDSI_NewWin_FI_PageNavigation.class, //
				TestPortalDSI_MenuIntegration_Cust_Sys.class, //
				TestPortalDSI_MenuIntegration_Cust_UserMaint.class, //
				TestPortalDSI_OverlayWin_Cust_Sys.class, //
				TestPortalDSI_NewWin_Cust_Sys.class, //
		};
		for ( int x = 0; x < lcScripts.length; x++ ) {
			try {
				// An exception from one class is logged with that class's name, and the loop
				// continues with the next.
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
