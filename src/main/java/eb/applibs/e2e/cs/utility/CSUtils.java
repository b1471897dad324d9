/*
 * Provides static helpers for UI checks and small file tasks. Text checks select a frame, record a
 * pass/fail through Log.altVerify, and then select the top frame again. The overloads without a
 * message pass null, which switches on a default message. getColValuesFromTable reads one column
 * of a table row by row through XPath. The file helpers create a directory and a file and then
 * write string bytes into it. writeIntoFile needs the file to exist already.
 */
package eb.applibs.e2e.cs.utility;

import core.libs.Browser;
import core.libs.Log;
import core.webwidgets.StaticText;
import core.webwidgets.Table;

import eb.applibs.e2e.cs.common.AdministrationUI;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class CSUtils
{
	
	
	/**
	 * This method has no finally, so an exception before the last line leaves the main frame
	 * selected.
	 */
	public static void verifyTextExistsInMainFrame(String sText, String sLog) throws Exception
	{
		Browser.selectFrame(AdministrationUI.sMainFrame);
        if(sLog!=null)
        	Log.altVerify(true,Browser.textExists(sText),sLog);
        else
        	Log.altVerify(true,Browser.textExists(sText),"Message '" + sText + "' found in screen");
		Browser.selectFrame(AdministrationUI.sTopFrame);
	}
	
	public static void verifyTextExistsInOtherFrame(String sFrameName, String sText, String sLog) throws Exception
	{
		// The frame is located by its name attribute.
		Browser.selectFrame("name="+sFrameName);
        if(sLog!=null)
        	Log.altVerify(true,Browser.textExists(sText),sLog);
        else
        	Log.altVerify(true,Browser.textExists(sText),"Message '" + sText + "' found in screen");
		Browser.selectFrame(AdministrationUI.sTopFrame);
	}
	
	public static void verifyTextExistsInMainFrame(String sText) throws Exception
	{
		verifyTextExistsInMainFrame(sText, null);
	}
	
	public static void verifyTextExistsInOtherFrame(String sFrameName, String sText) throws Exception
	{
		verifyTextExistsInOtherFrame(sFrameName, sText, null);
	}

	/**
	 * The finally block selects the top frame again whether or not the check throws.
	 */
	public static void verifyTextNotExistsInMainFrame(String sText, String sLogMsg) throws Exception
	{
		Browser.selectFrame(AdministrationUI.sMainFrame);
        try
        {
	        if(sLogMsg!=null)
	        	Log.altVerify(true,!Browser.textExists(sText),sLogMsg);
	        else
	        	Log.altVerify(true,!Browser.textExists(sText),"Message '" + sText + "' NOT found in screen");
        }
        catch(Exception e) 	{ throw e; }
        finally	{ Browser.selectFrame(AdministrationUI.sTopFrame); }
	}
	
	public static void verifyTextNotExistsInMainFrame(String sText) throws Exception
	{
		verifyTextNotExistsInMainFrame(sText, null);
	}
	
	public static List<String> getColValuesFromTable(String sTableID, int iColnum) throws Exception
	{
		Browser.selectFrame(AdministrationUI.sMainFrame);
		List<String> lsTotAccNos=new ArrayList<String>();
		try
        {
        	int rowCount;
    		String lsStatusTable="//table[@id='"+sTableID+"']/tbody/tr";
    		Table tblLsStatusTable=new Table(lsStatusTable);
    		rowCount=tblLsStatusTable.countXpaths();
    		for (int rowno = 1; rowno <= rowCount; rowno++) {
    			lsTotAccNos.add(new StaticText(lsStatusTable+"["+rowno+"]/td["+iColnum+"]").getText());
			}
    		
    		return lsTotAccNos;
        }
		finally	{ Browser.selectFrame(AdministrationUI.sTopFrame); }
	}
	
	/**
	 * Duplicates collapse and row order is lost.
	 */
	public static Set<String> getUniqueColValuesFromTable(String sTableID, int iColnum) throws Exception
	{
		return new HashSet<String>(getColValuesFromTable(sTableID, iColnum));
	}

	public static void verifyPageHeader(String sHeader, String sLog) throws Exception
	{
		if(sLog!=null)
        	Log.altVerify(true,AdministrationUI.pageExists(sHeader),sLog);
        else
        	Log.altVerify(true,AdministrationUI.pageExists(sHeader),"Page with heading '" + sHeader + "' found in screen");
	}
	
	public static void verifyPageHeader(String sHeader) throws Exception
	{
		verifyPageHeader(sHeader, null);
	}

	/**
	 * The boolean from mkdirs is ignored, and an existing file is left as it is.
	 */
	public static void createFile(String sFileName, String sPath) throws Exception
	{
		File directories = new File(sPath);
        directories.mkdirs();  //make the path dirs, if not existed
        
        File file = new File(sPath.concat("/").concat(sFileName));
        if(!file.exists())  //createNewFile() will not overwrite if file already exists
        {
            boolean isCreated = file.createNewFile();
            if(!isCreated)
                throw new Exception("Error in file creation");
        }
	}
	
	/**
	 * The write is not an append, so any existing content is replaced.
	 */
	public static void createFile(String sFileName, String sPath, String sContents) throws Exception 
	{
        //first, create file as above
        createFile(sFileName, sPath);
		
        //write into file
        CSUtils.writeIntoFile(sFileName, sPath, sContents, false);
	}
	
	public static void writeIntoFile(String sFileName, String sPath, String sContents, boolean bAppend) throws Exception 
	{
		FileOutputStream fout = null;
		
		try	
		{	 
            File file = new File(sPath.concat("/").concat(sFileName));
            // canWrite is also false for a missing file, so the file must be created first, for
            // example by createFile.
            if(!file.canWrite())
            	throw new Exception("File is read only, no permission to write into file");
            
			fout = new FileOutputStream(file, bAppend); 
			// The bytes come from the platform default charset.
			fout.write(sContents.getBytes());
		}
		finally
		{
			if(fout!=null)
				fout.close();
		}
	}
	
	/**
	 * The check passes when the pagination text starts "Results 1-", meaning at least one result
	 * is shown.
	 */
	public static void verifyPresentSearchResult() 
	{
		Browser.waitForFrame(AdministrationUI.sMainFrame);
		Log.altVerify(true,new StaticText("//div[@id='innerpagination']/div[contains(text(),'Results 1-')]").exists(), "Test result found.");		
		Browser.selectFrame(AdministrationUI.sTopFrame);
	}
}
