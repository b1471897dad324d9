/*
 * Checks the batch, shell and data files that BatchExecution writes for the payments scripts. The
 * settings copy is made and loaded only once. Each test then repoints BatchDetails' static test
 * data, result and environment fields at temp folders; their original values are saved first and
 * put back after all tests. Expected text is built from the loaded settings and from the tools
 * path, which prefixes each command these files run.
 */
package eb.applibs.e2e.utility;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import core.libs.Log;

import eb.applibs.e2e.common.EBSetup;
import eb.scripts.ScriptRunner;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.HashMap;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * The command files BatchExecution writes for the payments scripts (ACH, wire, alerts, PRM, ...).
 * Starting them needs cmd.exe, missing here, so each call ends with an IOException after its files
 * are written; names joined with "\" put "T\x.bat" beside the test data folder T.
 */
public class BatchExecutionTest {

	@Rule
	public TemporaryFolder tmpFolder = new TemporaryFolder();

	/**
	 * The host, login and tools path are read once from the loaded settings and shared by every
	 * test.
	 */
	private static String sSettings, sHost, sUser, sPassword, sTools;
	private static String[] arrShipped;
	private String sTestdata;

	@BeforeClass
	public static void useSettingsCopy() throws Exception {
		sSettings = ScriptRunner.useSettingsCopy();
		EBSetup.loadEBProperties();
		sHost = prop("UTILITY_HOSTNAME");
		sUser = prop("HOST_USER_NAME");
		sPassword = prop("HOST_PASSWORD");
		sTools = BatchExecution.gsToolsPath;
		// Saved before any test changes these fields, so restoreFolders can put them back.
		arrShipped = new String[] { BatchDetails.sPathOfTestdata, BatchDetails.sUtilityResult, BatchDetails.sEnvironment };
	}

	@AfterClass
	public static void restoreFolders() {
		BatchDetails.sPathOfTestdata = arrShipped[0];
		BatchDetails.sUtilityResult = arrShipped[1];
		BatchDetails.sEnvironment = arrShipped[2];
	}

	// Points BatchDetails' test data and result folders at new temp folders, for a host of sEnvironment
	private void useFolders(String sEnvironment) throws IOException {
		sTestdata = tmpFolder.newFolder().getCanonicalPath();
		BatchDetails.sPathOfTestdata = sTestdata;
		// The result value is a file name prefix inside a temp folder; the result file of a run is
		// expected to start with it.
		BatchDetails.sUtilityResult = tmpFolder.newFolder().getCanonicalPath() + "\\Utility";
		BatchDetails.sEnvironment = sEnvironment;
		BatchExecution.specifyBatchDetails("sys1", "cust1", "bank1", "fi1");
	}

	private static String prop(String sKey) {
		return Log.getPropertyFromFile(sKey, sSettings + "EB.properties");
	}

	private String written(String sName) throws IOException {
		return new String(Files.readAllBytes(Paths.get(sTestdata + "\\" + sName)));
	}

	@Test
	public void runUtilityWritesTheCommandFilesOfTheConfiguredHost() throws Exception {
		String sArgs = " SYSIDTOBEREPLACE CUSTTOBEREPLACE BANKTOBEREPLACE ORGIDTOBEREPLACE PROVIDERTOBEREPLACE"
				+ " LINKSERVERTOBEREPLACE FISHORTNAMETOBEREPLACE BEFILENAME FILETOLOAD";
		HashMap<String, String> hmUtility = new HashMap<String, String>();
		hmUtility.put("Windows_Command_Line", "cd D:\\apps\\ebsuitePODTOBEREPLACE | run.bat FIIDTOBEREPLACE" + sArgs);
		hmUtility.put("Linux_Command_Line", "cd /apps/ebsuitePODTOBEREPLACE | ./run.sh" + sArgs);
		// Expected argument tail: besides the three IDs, it holds the ORGANIZATION_ID, PROVIDER,
		// PRMLINKSERVER, FISHORTNAME and ADDFIUSER_FILENAME settings in placeholder order, and the
		// file name passed to runUtility in place of FILETOLOAD.
		String sFilled = " sys1 cust1 bank1 " + prop("ORGANIZATION_ID") + " " + prop("PROVIDER") + " " + prop("PRMLINKSERVER")
				+ " " + prop("FISHORTNAME") + " " + prop("ADDFIUSER_FILENAME") + " ACH_ABA.txt\n\t";

		useFolders("Windows");
		ScriptRunner.untilCmd(() -> BatchExecution.runUtility(hmUtility, "ACH_ABA.txt"));
		// In these files Exit is followed by one more newline and tab.
		assertEquals("cd D:\\apps\\ebsuite" + prop("PRODUCTION_ENVIRONMENT") + "\n\trun.bat fi1" + sFilled + "\n\tExit\n\t",
				written("Tempbat.bat"));
		String sResult = BatchExecution.sUtilityResultFile;
		assertTrue(sResult, sResult.startsWith(BatchDetails.sUtilityResult) && sResult.endsWith(".txt"));
		assertEquals("cd " + sTestdata + "\n\t\n\t" + sTools + "PsExec \\\\" + sHost + " -u \"" + sUser + "\" -p \"" + sPassword
				+ "\" -c -v Tempbat.bat > " + sResult + "\n\tExit\n\t", written("mainbat.bat"));

		useFolders("Linux");
		ScriptRunner.untilCmd(() -> BatchExecution.runUtility(hmUtility, "ACH_ABA.txt"));
		String sScript = "tempsh" + BatchExecution.sCurrentTime + ".sh";
		assertEquals("cd /apps/ebsuite" + prop("PRODUCTION_ENVIRONMENT") + "\n\t./run.sh" + sFilled, written(sScript));
		assertEquals("cd " + sTestdata + "\n\t\n\t" + sTools + "plink -ssh -l " + sUser + " -pw " + sPassword + " " + sHost + " sh "
				+ sScript + " > " + BatchExecution.sUtilityResultFile + "\n\tExit\n\t", written("mainbat.bat"));
		assertEquals("cd " + sTestdata + "\n\t\n\t" + sTools + "winscp /console /command \"option batch abort\" \"open " + sUser + ":"
				+ sPassword + "@" + sHost + "\" \"put " + sTestdata + "\\" + sScript + "\" \"quit\"\n\tExit\n\t", written("copytoRemote.bat"));
	}

	@Test
	public void linuxCommandGetsTheFIID() throws Exception {
		HashMap<String, String> hmUtility = new HashMap<String, String>();
		hmUtility.put("Linux_Command_Line", "./run.sh FIIDTOBEREPLACE");
		useFolders("Linux");
		// An empty file name is passed because this command has no FILETOLOAD placeholder.
		ScriptRunner.untilCmd(() -> BatchExecution.runUtility(hmUtility, ""));
		assertEquals("./run.sh fi1\n\t", written("tempsh" + BatchExecution.sCurrentTime + ".sh"));
	}

	@Test
	public void dataFileIsFilledFromItsTemplateAndCopiedToAndFromALinuxHost() throws Exception {
		useFolders("Linux");
		Files.write(Paths.get(sTestdata, "Ppay_Template.dat"), "H DATETOBEREPLACE\r\nD ABATOBEREPLACE 100".getBytes());
		// The first call fills the template into PPAY.dat, and the second reads and rewrites
		// PPAY.dat itself, so the source and target may be the same file.
		BatchExecution.findAndReplaceInFile("Ppay_Template.dat", "DATETOBEREPLACE", "20240314", "PPAY.dat");
		BatchExecution.findAndReplaceInFile("PPAY.dat", "ABATOBEREPLACE", "123456789", "PPAY.dat");
		String sNl = System.lineSeparator();
		// Both the \r\n and the \n line ends of the template come out as the platform separator,
		// with one after every line.
		assertEquals("H 20240314" + sNl + "D 123456789 100" + sNl, new String(Files.readAllBytes(Paths.get(sTestdata, "PPAY.dat"))));
		// A missing template writes nothing, and copying the file it should have made fails a check
		BatchExecution.findAndReplaceInFile("alert_template.bai", "UNIQUETIBEREPLACE", "1", "alert.bai");
		assertFalse(Files.exists(Paths.get(sTestdata, "alert.bai")));
		String sDest = "/apps/ebsuite" + BatchDetails.sPodEnv + "/database/checkservices/exceptions/data";
		String sLog = ScriptRunner.untilCmd(() -> BatchExecution.copyFileFromLocalToRemoteDir_AnyPlatform("alert.bai", sDest));
		// The expected message has two spaces after the file name.
		assertTrue(sLog, sLog.contains("FAIL   alert.bai  file is not present in testdata"));

		// The copy first removes the host's old copy, then uploads
		sLog = ScriptRunner.untilCmd(() -> BatchExecution.copyFileFromLocalToRemoteDir_AnyPlatform("PPAY.dat", sDest));
		assertFalse(sLog, sLog.contains("FAIL"));
		// The removal file separates its lines with a plain \n and adds \n\t only after Exit.
		assertEquals("cd " + sTestdata + "\n" + sTools + "plink -ssh -l " + sUser + " -pw " + sPassword + " " + sHost + " rm " + sDest
				+ "/PPAY.dat\nExit\n\t", written("RemoveLinuxFile.bat"));
		// Called directly with the test data folder and BatchDetails' host and login; the
		// CopyTOD.bat it writes changes to the destination folder before the put.
		ScriptRunner.untilCmd(() -> BatchExecution.createBatchFileandCopytoRemoteDir(sTestdata, BatchDetails.sHostName, BatchDetails.sUserName,
				BatchDetails.sPassword, sDest, "PPAY.dat"));
		assertEquals("cd " + sTestdata + "\n\t\n\t" + sTools + "winscp /console /command \"option batch abort\" \"open " + sUser + ":"
				+ sPassword + "@" + sHost + "\" \"cd " + sDest + "\" \"put PPAY.dat\" \"quit\"\n\tExit\n\t", written("CopyTOD.bat"));

		// A PRM log is fetched from the link server after its stale local copy is deleted
		Files.write(Paths.get(sTestdata + "\\EB_RISK_ACH_transactions.log"), "old".getBytes());
		// The fetch uses the PRM link server's own login and log path. The stale local copy
		// written above must be gone afterwards, and CopyFromD.bat must hold a get of the log from
		// that path.
		ScriptRunner.untilCmd(() -> BatchExecution.copyFilefromRemoteToLocal(BatchDetails.sPRMLinkServerEnv, "EB_RISK_ACH_transactions.log",
				BatchDetails.sPRMLogsPath, BatchDetails.sPRMLinkServer, BatchDetails.sPRMLinkServer_Username, BatchDetails.sPRMLinkServer_Password));
		assertFalse(Files.exists(Paths.get(sTestdata + "\\EB_RISK_ACH_transactions.log")));
		assertEquals("cd " + sTestdata + "\n\t\n\t" + sTools + "winscp /console /command \"option batch abort\" \"open "
				+ prop("PRMLINKSERVER_USERNAME") + ":" + prop("PRMLINKSERVER_PASSWORD") + "@" + prop("PRMLINKSERVER") + "\" \"cd "
				+ prop("PRMLOGSPATH") + "\" \"get EB_RISK_ACH_transactions.log\" \"quit\"\n\tExit\n\t", written("CopyFromD.bat"));
	}
}
