/*
 * Runs one special reports test class inside this suite, with suite statistics around it: setUp
 * fills the Log script fields and resets suite counters, the single test hands
 * EB_E2E_SpecialReports to JUnitCore, and tearDown logs the gathered totals.
 */
package eb.scripts.e2e.pr.sr;

import core.libs.Log;
import core.libs.Platform;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.JUnitCore;

public class EB_E2E_Suite_SpecialReports {
	@Before
    public void setUp() throws Exception {
        Log.gsScriptName = this.getClass().getName().toString();
        Log.gsScriptDescription = "Special Reports Test Suite";
        Log.gsScriptAuthor = "Jordan Smith";
        Log.gsScriptTestArea = Platform.getCurrentProjectPath() + Log.gsScriptName.replace(".", "\\");
        Log.initializeSuiteStats();
    }

    @Test
    public void testSRSuite() {
    	try {
    		@SuppressWarnings("rawtypes")
			Class [] classes = {EB_E2E_SpecialReports.class};
    		
    		// The Result from runClasses is not inspected, so outcomes show only through Log.
    		JUnitCore.runClasses(classes);
    	} catch(Exception e) {
    		Log.errorHandler("Error occurred during execution of script: " + EB_E2E_SpecialReports.class.toString(), e);
    	}
    }

    @After
    public void tearDown() throws Exception {
        Log.logSuiteStats();
    }
}
