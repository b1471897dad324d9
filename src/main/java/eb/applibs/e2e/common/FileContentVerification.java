/*
 * Scans text log files for runs of consecutive lines that together contain every given detail
 * string, and returns the text that follows each such run. Both readers share the static
 * lstCopyDtls working list: setList fills it with the details, contains removes each detail it
 * finds in a line, and an empty list means the run is complete. getUtilityLogs skips to a
 * timestamped Connecting to line, then collects timestamp-stripped lines up to a dash or Stopped
 * Logging line. getRiskACHLogs collects the text between a closing RiskMgtMsg tag and the next XML
 * declaration, and verifyEventsCreated turns the getUtilityLogs result into a yes/no answer.
 */
package eb.applibs.e2e.common;

import core.libs.Log;
import core.libs.Platform;

import java.io.BufferedReader;
import java.io.FileReader;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

public class FileContentVerification {
	
	/**
	 * Details still to be found in the current run of lines; the list is static, so it carries
	 * over between calls, and each reader clears it before scanning.
	 */
	private static List<String> lstCopyDtls = new ArrayList<String>();
	List<String> lsUtilityLogs = Arrays.asList();
	
	
	public static List<String> getUtilityLogs(String[] sCustDtls,String filePath) throws Exception{
		 
		Platform.sleep(Log.giAutomationLongTO);
		FileReader utilityFile  = new FileReader(filePath);
		BufferedReader utilityBufferReader = new BufferedReader(utilityFile);
		try {
        List<String> lstUtilityLogDtls = new ArrayList<String>();
        boolean bRetry = false;
        String line;
        int i;
        // Month/day/year with optional leading zeros and a 19xx or 20xx year, then an H:MM:SS
        // time; log lines start with one or two such stamps.
        String dateFormat = "(0?[1-9]|1[012])/(0?[1-9]|[12][0-9]|3[01])/((19|20)\\d\\d)";
        String timeFormat = "([01]?[0-9]|2[0-3]):[0-5][0-9]:[0-5][0-9]";

        if (!lstCopyDtls.isEmpty()) {
            lstCopyDtls.removeAll(lstCopyDtls);
        }
        
        // Every line before the first stamped Connecting to line ending in fi and one digit is
        // skipped; if there is none, the file is read to its end and an empty list is returned.
        while ((line = utilityBufferReader.readLine()) != null) {
        	if (line.matches("((" + dateFormat + ")([ \\t\\r\\n\\v\\f]+)("+ timeFormat +")([ \\t\\r\\n\\v\\f]+)){1,2}(Connecting to[:]{0,1})([ \\t\\r\\n\\v\\f]+)(fi[0-9])$")) {
        		break;
        	}
        }
        
        while(bRetry || (line = utilityBufferReader.readLine()) != null){
        	// Refills the working list whenever details were consumed, so each new run starts with
        	// the full set.
        	if (lstCopyDtls.size() < sCustDtls.length) {
                if (!lstCopyDtls.isEmpty()) {
                    removeList();
                }
                setList(sCustDtls);
            }
        	// Each matched detail consumes a line; the log block follows once all details are found
        	for (i = 0; i < sCustDtls.length && line != null && FileContentVerification.contains(line); line = utilityBufferReader.readLine(), i++) {
                    	// Collection starts only after the last detail has matched, on the lines
                    	// following that matching line.
                    	if (lstCopyDtls.isEmpty()) {
                            StringBuffer sb = new StringBuffer();
                             while ((line = utilityBufferReader.readLine()) != null) {
                                 // A stamped line of dashes or Stopped Logging ends the block, and
                                 // an empty block is not added.
                                 if (line.matches("((" + dateFormat + ")([ \\t\\r\\n\\v\\f]+)("+ timeFormat +")([ \\t\\r\\n\\v\\f]+)){1,2}(-+|Stopped Logging\\.{1,})$")) {
                                	 if (!sb.toString().isEmpty()) {
                                         lstUtilityLogDtls.add(sb.toString().trim());
                                     }
                                	 break;	
                                 }else{
                                    // Stamped lines whose text starts after two or more blanks are
                                    // joined to the previous text with a space, while other lines
                                    // start a new line; the stamp is replaced and the result
                                    // trimmed.
                                    if(!line.matches("((" + dateFormat + ")([ \\t\\r\\n\\v\\f]+)("+ timeFormat +")([ \\t\\r\\n\\v\\f])){1,2}([ \\t\\r\\n\\v\\f]){2,}[a-zA-Z].*")) {
                                         sb.append("\n");
                                     } else {
                                         sb.append(" ");
                                     }
                                    sb.append(line.replaceFirst("((" + dateFormat + ")([ \\t\\r\\n\\v\\f]+)("+ timeFormat +")([ \\t\\r\\n\\v\\f]+)){1,2}",
                                    		" ").trim());
                                }
                             }
                             // The working list is empty here, so bRetry comes out false and the
                             // next outer pass reads a new line.
                             break;
                    	}
        	}
        	// A line that broke a partial match is checked again as a possible first detail.
        	bRetry = i > 0 && line != null && !lstCopyDtls.isEmpty();
        }
        return lstUtilityLogDtls;
		} finally {
			utilityBufferReader.close();
		}

        }
	
	public static List<String> getRiskACHLogs(String[] sCustDtls,String sFilePath) throws Exception{

        FileReader fr  = new FileReader(sFilePath);
		BufferedReader br = new BufferedReader(fr);
		try {
        List<String> lstDtls = new ArrayList<String>();
        String line = null;
        int i;
        // The start tag is a full XML declaration line and the end tag a closing RiskMgtMsg
        // element alone on its line apart from whitespace; times here may carry a fraction such as
        // .123.
        String sStartTag = "<[?]xml version=\"1[.]0\" encoding=\"UTF-8\" standalone=\"yes\"[?]>";
        String sEndTag = "^([ \\t\\r\\n\\v\\f]*)</RiskMgtMsg>([ \\t\\r\\n\\v\\f]*)$";
        String dateFormat = "(0?[1-9]|1[012])/(0?[1-9]|[12][0-9]|3[01])/((19|20)\\d\\d)";
        String timeFormat = "([01]?[0-9]|2[0-3]):[0-5][0-9]:[0-5][0-9].{0,1}[0-9]{0,3}";

        if (!lstCopyDtls.isEmpty()) {
            lstCopyDtls.removeAll(lstCopyDtls);
        }
        boolean bRetry = false;
        readLoop:
        while(bRetry || (line = br.readLine()) != null){
        	 if (lstCopyDtls.size() < sCustDtls.length) {
                 if (!lstCopyDtls.isEmpty()) {
                     removeList();
                 }
                 setList(sCustDtls);
             }
        	 
        	 // Each matched detail consumes a line; the message follows once all details are found
        	 for (i = 0; i < sCustDtls.length && line != null && contains(line); line = br.readLine(), i++) {
						if (lstCopyDtls.isEmpty()) {
							StringBuffer sb = new StringBuffer();
						 	// Skips the rest of the matched message up to its closing tag.
						 	while ((line = br.readLine()) != null) {
						 		if(line.matches(sEndTag)) {
						 			break;
						 	 	}	
				        	}
						 	// No end tag before end of file: nothing to collect
						 	if (line == null) {
						 		continue readLoop;
						 	}
						 	// The stripped text after the closing tag, up to the next XML
						 	// declaration, becomes one entry.
						 	while ((line = br.readLine()) != null) {
						 		if(line.matches(sStartTag)){
						 			lstDtls.add(sb.toString());
						 			break;
						 		}else{
                                    sb.append(line.replaceFirst("((" + dateFormat + ")([ \\t\\r\\n\\v\\f]+)(" + timeFormat
                                            + ")([ \\t\\r\\n\\v\\f]+)){1,2}", "").trim());
									sb.append(" ");
								}
				        	}
						 	// At end of file the pending text is added unless an equal string is
						 	// already in the list.
						 	if(line == null && !(lstDtls.contains(sb.toString()))){
						 		lstDtls.add(sb.toString());
						 	}
					      break;
					}
        	 }
        	 // A line that broke a partial match is checked again as a possible first detail.
        	 bRetry = i > 0 && line != null && !lstCopyDtls.isEmpty();
        }
        return lstDtls;
		} finally {
			br.close();
		}
		}  

	/**
	 * Removes only the first remaining detail found in the line and reports a hit, so a line
	 * holding two details uses up one of them; the order of details across lines does not matter.
	 */
	public static boolean contains(String sLine) {
        int iSize = lstCopyDtls.size();
        for (int i = 0; i < iSize; i++) {
            if (sLine.contains(lstCopyDtls.get(i))) {
                lstCopyDtls.remove(i);
                return true;
            }
        }
        return false;
    }
	
    public static void setList(String[] sItems) {

        // Returns early when the list already holds as many items as given; otherwise it appends,
        // so callers clear the list first to avoid duplicates.
        if (lstCopyDtls.size() == sItems.length) {
            return;
        }
        for (int i = 0; i < sItems.length; i++) {
            lstCopyDtls.add(sItems[i]);
        }
    }

    // Clears the working copy of details consumed by the contains method
    public static void removeList() {
        lstCopyDtls.removeAll(lstCopyDtls);
    }
    
  @SuppressWarnings("null")
	public static boolean verifyEventsCreated(String[] sCustDtls,String sUtilityFile){
  
		  List<String> lsUtilityLogs = Arrays.asList();
		  boolean bEventsCreated = false;
		  try{
			  lsUtilityLogs = FileContentVerification.getUtilityLogs(sCustDtls, sUtilityFile);
			  Iterator<String> utilityLogItr = lsUtilityLogs.iterator();
		  
			  // True only when at least one block was collected; sCustDtls must have at least
			  // three elements, since the third is logged as the database.
			  if(utilityLogItr.hasNext() && lsUtilityLogs.size()>0){
				  bEventsCreated = true;
				  Log.logScriptInfo("Events are created for the database : "+sCustDtls[2]);
				  for(int i=0;i<lsUtilityLogs.size();i++){
					  Log.logScriptInfo(lsUtilityLogs.get(i));
				  }
				  
			  }else{
				  bEventsCreated = false;
			  }	  
		  		
		  }catch(Exception e){
			  // Any failure, including a file that cannot be opened, is reported here and the flag
			  // is returned as last set.
			  Log.errorHandler("Error occured while verifying events generated: " +e);
		  		
		  }
		  return bEventsCreated;
	  } 

}
