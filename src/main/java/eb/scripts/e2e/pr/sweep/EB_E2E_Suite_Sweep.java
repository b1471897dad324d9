package eb.scripts.e2e.pr.sweep;

import core.libs.Log;
import core.libs.Platform;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.JUnitCore;

public class EB_E2E_Suite_Sweep {
	// check the boolean values of different scripts, only if the boolean value is true of a script. Then those
	// scripts are executed, if any one script is false method would stop at that particular instance...
	public static boolean bCreateFIUser=true;
	public static boolean bCreateCustomer=true; 
	public static boolean bCreateCustomerUser = true;
	@Before
	public void setUp() throws Exception{
	Log.gsScriptName=this.getClass().getName().toString();
	Log.gsScriptDescription=("Sweep_Setup List Suite");
	Log.gsScriptAuthor=("Casey Example");
	Log.gsScriptTestArea = Platform.getCurrentProjectPath() 
			+ Log.gsScriptName.replace(".", "\\");
	Log.initializeSuiteStats();	
}
	
	@SuppressWarnings("rawtypes")
	@Test
	public void testSweepRegressionSuite(){
	// Order matters: later classes read static fields set by earlier ones, such as the customer
	// login copied in the instructions script.
	Class[] lcScripts = new Class[]
			{ EB_E2E_SweepSetup_CreateFIUser_1.class,
			 EB_E2E_CreateSweepCustomer_2.class,
			 EB_E2E_CreateSweepInstructions_3.class, 
			 EB_E2E_SweepListActionItems_4.class,
			 EB_E2E_VerifyShadow_5.class};
	for (int x=0; x< lcScripts.length; x++){
	    try{
	    	if(bCreateFIUser==true && bCreateCustomerUser==true){
	         // runClasses reports test failures in its returned Result instead of throwing, so
	         // only the flags stop the loop.
	         JUnitCore.runClasses(lcScripts[x]);	
	    	}
	    	else if(bCreateCustomerUser==false){
	    		Log.logScriptInfo("Error occurred during creation of customer/customer user, hence stoping the suite execution");
	    		break;
	    	}
	    	else if(bCreateFIUser==false){
	    		Log.logScriptInfo("Error occurred during creation of FI user, hence stoping the suite execution");
	    		break;	    		
	    	}
	    }
	    catch(Exception e){
	   Log.errorHandler("Error occurred during execution of script: " 
	    	 + lcScripts[x].toString() , e);
	    	}//catch ends here
	    }//for loop ends here
	}//testSweepRegressionSuite ends here
	@After
	public void tearDown() throws Exception {
	    Log.logSuiteStats(); 
	}
	 
 
}//class ends here
