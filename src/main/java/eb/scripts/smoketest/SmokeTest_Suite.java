/*
 * Chooses the smoke-test script classes by the automation test level held in Log and runs them in
 * order through JUnitCore. setUp resets the Log fields and the suite counters. tearDown removes
 * the setup file through EBSetup and then logs the suite statistics.
 */
package eb.scripts.smoketest;

import core.libs.Log;
import core.libs.Platform;

import eb.applibs.e2e.common.EBSetup;
import eb.scripts.smoketest.pr.ACHABA_Lookup;
import eb.scripts.smoketest.pr.ACH_Trans;
import eb.scripts.smoketest.pr.SACH_Trans;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.JUnitCore;

public class SmokeTest_Suite {

  @Before
  public void setUp() throws Exception{
   Log.gsScriptName = this.getClass().getName().toString();
   Log.gsScriptDescription = "Smoke Test Suite";
   Log.gsScriptAuthor = "Casey Brooks";
   Log.gsScriptTestArea =  Platform.getCurrentProjectPath()+Log.gsScriptName.replace(".", "\\");
  
   Log.initializeSuiteStats();   
     
   }
  
  @Test
  public void testSmokeTestSuite(){
  
  //The classes to run as part of this test suite, one array per automation test level.
 Class[] lcScriptsLevel1 = {
    ACH_Trans.class,    
    SACH_Trans.class
  };
  
  // Level 2 adds the ABA lookup script between the two transaction scripts.
  Class[] lcScriptsLevel2 = {
      ACH_Trans.class,    
      ACHABA_Lookup.class,
      SACH_Trans.class
    };
 
  // Any level other than 1 or 2 keeps this empty array, so no script runs and only the suite
  // statistics are logged.
  Class[] lcScripts = new Class[0];
  
  if(Log.giAutomationTestLevel==1)
  {
	  lcScripts = lcScriptsLevel1;
	  
  }
  else if (Log.giAutomationTestLevel==2)
  {
	  lcScripts = lcScriptsLevel2;
	  
  }
   
  for(int x = 0; x < lcScripts.length; x++){
    try{

      JUnitCore.runClasses(lcScripts[x]);
    }
    catch(Exception e){
      Log.errorHandler("Error occurred during execution of script: "+lcScripts[x].toString(), e);
    }
    
  } 
  }  
  
  @After
  public void tearDown() throws Exception{ 
	  EBSetup.cleanupSetupFile();
	  Log.logSuiteStats();
  }
}
