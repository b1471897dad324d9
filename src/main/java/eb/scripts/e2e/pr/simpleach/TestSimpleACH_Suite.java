/*
 * Runs the Simple ACH test classes in array order through JUnit's runner, bracketed by suite
 * statistics. setUp starts the suite counters, the test runs each class in turn, and tearDown
 * deletes the setup temp file before logging the totals.
 */
package eb.scripts.e2e.pr.simpleach;

import core.libs.FileIO;
import core.libs.Log;
import core.libs.Platform;

import eb.applibs.e2e.common.EBSetup;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.JUnitCore;

/**
 * JUnit suite that runs the Simple ACH test classes one after another and
 * logs the combined suite statistics.
 */
public class TestSimpleACH_Suite {

  @Before
  public void setUp() throws Exception {
    Log.gsScriptName = this.getClass().getName().toString();
    Log.gsScriptDescription = "QuickPayments_Setup List Suite";
    Log.gsScriptAuthor = "John Roe";
    Log.gsScriptTestArea = Platform.getCurrentProjectPath() + Log.gsScriptName.replace(".", "\\");
    Log.initializeSuiteStats();
  }

  @Test
  public void testQuickPaymentsSuite() {
    Class[] lcScripts = { SACH_FI_Setup.class, SACH_FI_CreateCust.class };

    for (int x = 0; x < lcScripts.length; x++) {
      try {
        // runClasses records test failures in its returned Result rather than throwing them, so
        // only an error from the run itself reaches the catch.
        JUnitCore.runClasses(lcScripts[x]);
      } catch (Exception e) {
        Log.errorHandler("Error occurred during execution of script: " + lcScripts[x].toString(), e);
        // Skips every class after the one that raised the error.
        break;
      }
    }
  }

  @After
  public void tearDown() throws Exception {
      FileIO.deleteFile(EBSetup.sSetupTempFileName);
      Log.logSuiteStats();
  }
}
