/*
 * Checks the batch and shell files that BatchExecution writes for a utility run on each host
 * platform. Each test loads a fresh settings copy pointing test data and results at temp folders,
 * sets the environment and the utility login, and reloads BatchDetails. Calls that would launch
 * the files are wrapped in ScriptRunner.untilCmd, whose returned text holds the log the call
 * produced. The written files are then read back from the test data folder and compared with
 * expected text built from the same settings.
 */
package eb.applibs.e2e.cs.utility;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import core.libs.Log;

import eb.scripts.ScriptRunner;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.HashMap;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * The command files BatchExecution writes for the command-line utility scripts (TestCommandLine_*,
 * TestMobile_Cust_*). Starting them needs cmd.exe, missing here, so each call ends with an
 * IOException after its files are written; names joined with "\" put "T\x.bat" beside test data folder T.
 */
public class BatchExecutionTest {

	@Rule
	public TemporaryFolder tmpFolder = new TemporaryFolder();

	// The utility host's login, set in the settings copy apart from the other hosts' logins
	private static final String sHost = "utilhost", sUser = "utiluser", sPassword = "utilpw";
	/**
	 * Folder prefix of the settings copy made once for the class; prop appends EB.properties to it
	 * to read values back.
	 */
	private static String sSettings;
	/**
	 * Reassigned by every loadSettings call, so a test that loads twice reads the files from the
	 * folders of its latest load.
	 */
	private String sTestdata, sResults;

	@BeforeClass
	public static void useSettingsCopy() throws Exception {
		sSettings = ScriptRunner.useSettingsCopy();
	}

	@AfterClass
	public static void reloadShippedSettings() throws Exception {
		// After all tests a new copy is made and BatchDetails reloaded from it, so its static
		// fields no longer hold this class's temp folders and utility login.
		ScriptRunner.useSettingsCopy();
		BatchDetails.getEBProperties();
	}

	// Points a fresh settings copy at new temp folders, an ENVIRONMENT and the utility login; reloads BatchDetails
	private void loadSettings(String sEnvironment) throws Exception {
		ScriptRunner.useSettingsCopy();
		sTestdata = tmpFolder.newFolder().getCanonicalPath();
		sResults = tmpFolder.newFolder().getCanonicalPath();
		Log.setAutomationProperty("EXCEL.properties", "TESTDATA_FILELOC", sTestdata);
		String[][] arrSettings = { { "UTILITY_RESULT", sResults }, { "ENVIRONMENT", sEnvironment }, { "UTILITY_HOSTNAME", sHost },
				{ "HOST_USER_NAME", sUser }, { "HOST_PASSWORD", sPassword } };
		for (String[] arrSetting : arrSettings)
			Log.setAutomationProperty("EB.properties", arrSetting[0], arrSetting[1]);
		// BatchDetails must reload after the writes to see them, and specifyBatchDetails runs last
		// to set the sys1, cust1, bank1 and fi1 IDs that fill the placeholders.
		BatchDetails.getEBProperties();
		BatchExecution.specifyBatchDetails("sys1", "cust1", "bank1", "fi1");
	}

	private static String prop(String sKey) {
		return Log.getPropertyFromFile(sKey, sSettings + "EB.properties");
	}

	private String written(String sName) throws IOException {
		return new String(Files.readAllBytes(Paths.get(sTestdata + "\\" + sName)), StandardCharsets.UTF_8);
	}

	@Test
	public void runUtilityWritesTheCommandFilesOfTheConfiguredHost() throws Exception {
		String sArgs = " SYSIDTOBEREPLACE CUSTTOBEREPLACE BANKTOBEREPLACE PROVIDERTOBEREPLACE LINKSERVERTOBEREPLACE FISHORTNAMETOBEREPLACE";
		HashMap<String, String> hmUtility = new HashMap<String, String>();
		// Each " | " splits the command into parts; the expected Tempbat.bat shows them on
		// separate lines, with PODTOBEREPLACE replaced by the PRODUCTION_ENVIRONMENT setting and
		// FIIDTOBEREPLACE by fi1.
		hmUtility.put("Windows_Command_Line", "cd D:\\apps\\ebsuitePODTOBEREPLACE | run.bat FIIDTOBEREPLACE" + sArgs);
		hmUtility.put("Linux_Command_Line", "cd /apps/ebsuitePODTOBEREPLACE | ./run.sh" + sArgs);
		// Expected argument tail: the first three placeholders take the IDs passed to
		// specifyBatchDetails, the next three the PROVIDER, LINKSERVER and FISHORTNAME settings,
		// and the line ends with a newline and tab.
		String sFilled = " sys1 cust1 bank1 " + prop("PROVIDER") + " " + prop("LINKSERVER") + " " + prop("FISHORTNAME") + "\n\t";

		loadSettings("Windows");
		ScriptRunner.untilCmd(() -> BatchExecution.runUtility(hmUtility));
		assertEquals("cd D:\\apps\\ebsuite" + prop("PRODUCTION_ENVIRONMENT") + "\n\trun.bat fi1" + sFilled + "\n\tExit",
				written("Tempbat.bat"));
		// The result file name differs per run, so only its folder prefix and .txt ending are
		// checked here; the full name is then expected after the redirect in mainbat.bat.
		String sResult = BatchExecution.sUtilityResultFile;
		assertTrue(sResult, sResult.startsWith(sResults + "\\Utility") && sResult.endsWith(".txt"));
		assertEquals("cd " + sTestdata + "\n\t\n\tPsExec \\\\" + sHost + " -u \"" + sUser + "\" -p \"" + sPassword
				+ "\" -c -v Tempbat.bat > " + sResult + "\n\tExit", written("mainbat.bat"));

		// On Linux the command goes into a tempsh script named with BatchExecution.sCurrentTime,
		// without the Exit line of the Windows file; mainbat.bat runs it through plink and
		// copytoRemote.bat uploads it through winscp.
		loadSettings("Linux");
		ScriptRunner.untilCmd(() -> BatchExecution.runUtility(hmUtility));
		String sScript = "tempsh" + BatchExecution.sCurrentTime + ".sh";
		assertEquals("cd /apps/ebsuite" + prop("PRODUCTION_ENVIRONMENT") + "\n\t./run.sh" + sFilled, written(sScript));
		assertEquals("cd " + sTestdata + "\n\t\n\tplink -ssh -l " + sUser + " -pw " + sPassword + " " + sHost + " sh " + sScript
				+ " > " + BatchExecution.sUtilityResultFile + "\n\tExit", written("mainbat.bat"));
		assertEquals("cd " + sTestdata + "\n\t\n\twinscp /console /command \"option batch abort\" \"open " + sUser + ":" + sPassword
				+ "@" + sHost + "\" \"put " + sTestdata + "\\" + sScript + "\" \"quit\"\n\tExit", written("copytoRemote.bat"));
	}

	@Test
	public void linuxCommandGetsTheFIID() throws Exception {
		HashMap<String, String> hmUtility = new HashMap<String, String>();
		hmUtility.put("Linux_Command_Line", "./run.sh FIIDTOBEREPLACE");
		loadSettings("Linux");
		ScriptRunner.untilCmd(() -> BatchExecution.runUtility(hmUtility));
		// Only the FIID placeholder is present and no Windows line is given; the single command
		// part still ends with the newline and tab added after each part.
		assertEquals("./run.sh fi1\n\t", written("tempsh" + BatchExecution.sCurrentTime + ".sh"));
	}

	@Test
	public void settingsFileIsFilledFromItsTemplateAndCopiedToALinuxHost() throws Exception {
		loadSettings("Linux");
		// The template mixes \n and \r\n line ends, and the expected output has the platform
		// separator after every line, the last included.
		Files.write(Paths.get(sTestdata, "history_template.txt"),
				"DIR=VIRTUALDIRTOBEREPLACED\nPROVIDER=PROVIDERTOBEREPLACED\r\nFI=FIIDTOBEREPLACED".getBytes());
		HashMap<String, String> hmFields = new HashMap<String, String>();
		hmFields.put("VIRTUALDIRTOBEREPLACED", "/apps/ebsuiteNO/historyreport");
		hmFields.put("PROVIDERTOBEREPLACED", "EB");
		hmFields.put("FIIDTOBEREPLACED", "EBFI01");
		BatchExecution.replaceFileSettings("history_template.txt", "historysettings.sh", hmFields);
		String sNl = System.lineSeparator();
		assertEquals("DIR=/apps/ebsuiteNO/historyreport" + sNl + "PROVIDER=EB" + sNl + "FI=EBFI01" + sNl,
				new String(Files.readAllBytes(Paths.get(sTestdata, "historysettings.sh"))));
		// A missing template writes nothing, and copying the file it should have made fails a check
		BatchExecution.replaceFileSettings("billing_template.txt", "billingsettings.sh", hmFields);
		assertFalse(Files.exists(Paths.get(sTestdata, "billingsettings.sh")));
		String sDest = "/apps/ebsuite" + BatchDetails.sPodEnv + "/scripts/framework/unix/was";
		String sLog = ScriptRunner.untilCmd(() -> BatchExecution.copyFileFromLocalToRemoteDir_AnyPlatform("billingsettings.sh", sDest));
		assertTrue(sLog, sLog.contains("FAIL   billingsettings.sh file is not present in testdata"));

		// The copy first removes the host's old copy, then uploads
		sLog = ScriptRunner.untilCmd(() -> BatchExecution.copyFileFromLocalToRemoteDir_AnyPlatform("historysettings.sh", sDest));
		assertFalse(sLog, sLog.contains("FAIL"));
		// Unlike the other batch files, the removal file separates its lines with a plain \n.
		assertEquals("cd " + sTestdata + "\nplink -ssh -l " + sUser + " -pw " + sPassword + " " + sHost + " rm " + sDest
				+ "/historysettings.sh\nExit", written("RemoveLinuxFile.bat"));
		// The upload is called directly with the WinSCP path, host and login that BatchDetails
		// read from the settings; its CopyTOD.bat changes to the destination folder before the
		// put.
		ScriptRunner.untilCmd(() -> BatchExecution.WinSCPLocalToRemoteCopy(BatchDetails.sWinScpPath, BatchDetails.strHostName,
				BatchDetails.strUserName, BatchDetails.strPassword, sDest, "historysettings.sh"));
		assertEquals("cd " + sTestdata + "\n\t\n\twinscp /console /command \"option batch abort\" \"open " + sUser + ":" + sPassword
				+ "@" + sHost + "\" \"cd " + sDest + "\" \"put historysettings.sh\" \"quit\"\n\tExit", written("CopyTOD.bat"));
	}
}
