package core.libs;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.StandardOpenOption;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.regex.Pattern;

/**
 * Prepares SQL*Plus files and runs them, or a single query, through the database's command-line
 * client (sqlplus), then reads the logs they write.
 * 
 * Paths may come with Windows separators (EBDatabase builds them so); they are read with the
 * separator of the machine.
 */
public class Database
{
	private static final String sSQL_CLIENT = "sqlplus";

	/***********************************************************************************************
	 * Function to set the values of a definition input file: each entry becomes the line
	 * "define KEY=VALUE", replacing the line that defines KEY, or added at the end. The values
	 * are written as given (callers quote text values).
	 ***********************************************************************************************/
	public static boolean updateDefInputFile(String sDefInputFile, Map<String, String> hmValues)
	{
		try
		{
			File fDefInput = localFile(sDefInputFile);
			List<String> lsLines = fDefInput.isFile()
					? new ArrayList<String>(Files.readAllLines(fDefInput.toPath(), StandardCharsets.UTF_8))
					: new ArrayList<String>();
			for (Map.Entry<String, String> eValue : hmValues.entrySet())
			{
				String sLine = "define " + eValue.getKey() + "=" + eValue.getValue();
				Pattern pDefine = Pattern.compile("^\\s*def(ine)?\\s+" + Pattern.quote(eValue.getKey()) + "\\s*=.*$",
						Pattern.CASE_INSENSITIVE);
				boolean bFound = false;
				for (int i = 0; i < lsLines.size(); i++)
				{
					if (pDefine.matcher(lsLines.get(i)).matches())
					{
						lsLines.set(i, sLine);
						bFound = true;
					}
				}
				if (!bFound)
					lsLines.add(sLine);
			}
			Files.write(fDefInput.toPath(), lsLines, StandardCharsets.UTF_8);
			Log.logDebugInfo("Definition input file updated: " + fDefInput.getPath());
			return true;
		}
		catch (Exception e)
		{
			Log.errorHandler("Could not update definition input file " + sDefInputFile, e);
			return false;
		}
	}

	/***********************************************************************************************
	 * Function to point a SQL file at its definition input file: in every line that names
	 * sDefInputFileName, the path in front of the name is replaced by sPath, e.g.
	 * "@C:\old\Users\definput.sql" becomes "@" + sPath + "definput.sql".
	 * 
	 * @return false (logged) if no line names the file, or on a read/write error
	 ***********************************************************************************************/
	public static boolean updateSQLFile(String sSQLFile, String sDefInputFileName, String sPath)
	{
		try
		{
			File fSQL = localFile(sSQLFile);
			List<String> lsLines = new ArrayList<String>(Files.readAllLines(fSQL.toPath(), StandardCharsets.UTF_8));
			boolean bFound = false;
			for (int i = 0; i < lsLines.size(); i++)
			{
				String sLine = lsLines.get(i);
				int iName = sLine.indexOf(sDefInputFileName);
				if (iName < 0)
					continue;
				// The path starts after the last blank, '@' or quote before the name.
				int iStart = iName;
				while (iStart > 0 && " \t@'\"".indexOf(sLine.charAt(iStart - 1)) < 0)
					iStart--;
				lsLines.set(i, sLine.substring(0, iStart) + localPath(sPath) + sLine.substring(iName));
				bFound = true;
			}
			if (!bFound)
			{
				Log.errorHandler("SQL file " + sSQLFile + " does not name definition input file " + sDefInputFileName);
				return false;
			}
			Files.write(fSQL.toPath(), lsLines, StandardCharsets.UTF_8);
			Log.logDebugInfo("SQL file updated: " + fSQL.getPath());
			return true;
		}
		catch (Exception e)
		{
			Log.errorHandler("Could not update SQL file " + sSQLFile, e);
			return false;
		}
	}

	/***********************************************************************************************
	 * Function to add lines at the end of a SQL file
	 ***********************************************************************************************/
	public static boolean appendSQLFile(String sSQLFile, List<String> lsLines)
	{
		try
		{
			Files.write(localFile(sSQLFile).toPath(), lsLines, StandardCharsets.UTF_8, StandardOpenOption.CREATE,
					StandardOpenOption.APPEND);
			return true;
		}
		catch (Exception e)
		{
			Log.errorHandler("Could not append to SQL file " + sSQLFile, e);
			return false;
		}
	}

	/***********************************************************************************************
	 * Function to run a SQL file with the client: sqlplus -L -S schema/password@instance @file.
	 * The file writes its own logs (SPOOL); the client's screen output goes to the debug log.
	 * 
	 * @return true if the client ran and ended with exit code 0; false (logged) otherwise, also
	 *         when the client is not installed
	 ***********************************************************************************************/
	public static boolean runSQLFileFromClient(String sSQLFile, String sSchema, String sPassword, String sDBInstance)
	{
		String sFile = localFile(sSQLFile).getPath();
		ProcessBuilder pbClient = new ProcessBuilder(sSQL_CLIENT, "-L", "-S",
				sSchema + "/" + sPassword + "@" + sDBInstance, "@" + sFile);
		pbClient.redirectErrorStream(true);
		return runClient(pbClient, "", "SQL file " + sFile);
	}

	/***********************************************************************************************
	 * Function to run one SQL statement with the client (sqlplus -L -S schema/password@instance),
	 * writing the client's output to sOutputFile.
	 * 
	 * @return true if the client ran and ended with exit code 0; false (logged) otherwise, also
	 *         when the client is not installed
	 ***********************************************************************************************/
	public static boolean runSQLCommandFromClient(String sQuery, String sSchema, String sPassword, String sDBInstance,
			String sOutputFile)
	{
		File fOutput = localFile(sOutputFile);
		ProcessBuilder pbClient = new ProcessBuilder(sSQL_CLIENT, "-L", "-S",
				sSchema + "/" + sPassword + "@" + sDBInstance);
		pbClient.redirectErrorStream(true);
		pbClient.redirectOutput(fOutput);
		String sStatement = sQuery.trim().endsWith(";") ? sQuery.trim() : sQuery.trim() + ";";
		return runClient(pbClient, sStatement + "\n", "query " + sQuery + " (output: " + fOutput.getPath() + ")");
	}

	/***********************************************************************************************
	 * Function to get the first line of a log that contains sSearchText
	 * 
	 * @return the line, or "" if no line contains the text
	 ***********************************************************************************************/
	public static String getLineFromOutputLog(String sLogFile, String sSearchText) throws IOException
	{
		for (String sLine : Files.readAllLines(localFile(sLogFile).toPath(), StandardCharsets.ISO_8859_1))
		{
			if (sLine.contains(sSearchText))
				return sLine;
		}
		Log.logDebugInfo("No line with '" + sSearchText + "' in " + sLogFile);
		return "";
	}

	/***********************************************************************************************
	 * Function to check a SQL output log for an error text
	 * 
	 * @return true if the log exists and no line contains sErrText; false (logged) otherwise
	 ***********************************************************************************************/
	public static boolean verifySQLOutputLog(String sLogFile, String sErrText)
	{
		try
		{
			File fLog = localFile(sLogFile);
			if (!fLog.isFile())
			{
				Log.errorHandler("SQL output log " + sLogFile + " is missing");
				return false;
			}
			for (String sLine : Files.readAllLines(fLog.toPath(), StandardCharsets.ISO_8859_1))
			{
				if (sLine.contains(sErrText))
				{
					Log.errorHandler("SQL output log " + sLogFile + " has the error text '" + sErrText + "': " + sLine);
					return false;
				}
			}
			Log.logDebugInfo("SQL output log " + sLogFile + " has no '" + sErrText + "'");
			return true;
		}
		catch (Exception e)
		{
			Log.errorHandler("Could not read SQL output log " + sLogFile, e);
			return false;
		}
	}

	// Starts the client, types sInput and "exit", waits for the end.
	private static boolean runClient(ProcessBuilder pbClient, String sInput, String sWhat)
	{
		Process pClient;
		try
		{
			pClient = pbClient.start();
		}
		catch (IOException e)
		{
			Log.errorHandler("Could not start the database client '" + sSQL_CLIENT + "' to run " + sWhat, e);
			return false;
		}
		try
		{
			try (Writer wInput = new OutputStreamWriter(pClient.getOutputStream(), StandardCharsets.UTF_8))
			{
				wInput.write(sInput + "exit\n");
			}
			if (pbClient.redirectOutput().type() == ProcessBuilder.Redirect.Type.PIPE)
			{
				try (BufferedReader brOutput = new BufferedReader(new InputStreamReader(pClient.getInputStream())))
				{
					String sLine;
					while ((sLine = brOutput.readLine()) != null)
						Log.logDebugInfo(sSQL_CLIENT + ": " + sLine);
				}
			}
			int iExit = pClient.waitFor();
			if (iExit != 0)
			{
				Log.errorHandler("The database client ended with code " + iExit + " running " + sWhat);
				return false;
			}
			Log.logScriptInfo("The database client ran " + sWhat);
			return true;
		}
		catch (Exception e)
		{
			Log.errorHandler("Error while the database client ran " + sWhat, e);
			return false;
		}
	}

	private static File localFile(String sPath)
	{
		return new File(localPath(sPath));
	}

	private static String localPath(String sPath)
	{
		return sPath.replace('\\', File.separatorChar).replace('/', File.separatorChar);
	}
}
