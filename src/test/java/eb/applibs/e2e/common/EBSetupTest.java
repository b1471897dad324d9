package eb.applibs.e2e.common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import core.libs.Log;
import core.libs.Platform;

import eb.scripts.ScriptRunner;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.List;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestName;

public class EBSetupTest {

	@Rule
	public TestName tnName = new TestName();

	private String sCopy;

	@Before
	public void setUp() throws Exception {
		sCopy = ScriptRunner.useSettingsCopy();
		Log.gsScriptName = "EBSetupTest_" + tnName.getMethodName();
		Log.gsScriptTestArea = Platform.getCurrentProjectPath() + "eb\\scripts\\e2e\\pr\\wirerollover\\E2E_WireRollover_1";
		Log.initialize();
	}

	/** Ends the log of this test and returns its text; a new log takes the next steps. */
	private String endLog() throws Exception {
		Log.terminate();
		File[] fLogs = new File(Log.gsAutomationAutoResultPath).listFiles((fDir, sName) -> sName.startsWith(Log.gsScriptName + "_"));
		Log.gsScriptName += "+";
		Log.initialize();
		return new String(Files.readAllBytes(fLogs[0].toPath()), StandardCharsets.UTF_8);
	}

	@Test
	public void loadReadsEachKeyIntoTheFieldTheJobsUse() throws Exception {
		// Every key of the copy gets its own value, so a field read under the wrong key shows.
		Path pProps = Paths.get(sCopy, EBSetup.sEB_PROPERTY_FILE);
		List<String> lsLines = Files.readAllLines(pProps, StandardCharsets.ISO_8859_1);
		lsLines.replaceAll(s -> s.startsWith("#") ? s : s.replaceAll("^([^=]+)=.*", "$1=v_$1"));
		Files.write(pProps, lsLines, StandardCharsets.ISO_8859_1);
		EBSetup.loadEBProperties();
		// Among them keys read under another name, and keys two fields share.
		String[] sFieldKeys = { "stSystemURL=SYSTEMURL", "sPodEnv=PRODUCTION_ENVIRONMENT", "sOrganization_Id=ORGANIZATION_ID",
				"stFIShortName=FISHORTNAME", "sCustOrgID=CUSTORG_ID", "strHostName=UTILITY_HOSTNAME", "strUtilityHostName=UTILITY_HOSTNAME",
				"strUserName=HOST_USER_NAME", "sPRSchema=PRSCHEMA_NAME", "sCSSchema=CPSCHEMA_NAME", "sDBInstance=DATABASE_INSTANCE" };
		for (String sFieldKey : sFieldKeys)
			assertEquals(sFieldKey, "v_" + sFieldKey.split("=")[1], EBSetup.class.getField(sFieldKey.split("=")[0]).get(null));

		// A missing key leaves its field empty rather than the last script's value.
		lsLines.removeIf(s -> s.startsWith("FISHORTNAME="));
		Files.write(pProps, lsLines, StandardCharsets.ISO_8859_1);
		EBSetup.loadEBProperties();
		assertNull(EBSetup.stFIShortName);
		assertTrue(endLog().contains("Checks failed:  0"));

		// A missing settings file is logged, key by key.
		EBSetup.gsEBPropFile = sCopy + "NoSuch.properties";
		try {
			EBSetup.loadEBProperties();
		} catch (NullPointerException e) {
			// SMOKETEST_SERVICES is then missing too, and its split stops the load
		}
		assertNull(EBSetup.stSystemURL);
		assertTrue(endLog().contains("Could not read property 'SYSTEMURL' from '" + sCopy + "NoSuch.properties'"));
	}

	@Test
	public void loadPointsExcelAtTheScriptsFunctionFolder() throws Exception {
		String sExcelProps = sCopy + EBSetup.sEXCEL_PROPERTY_FILE, sDocs = Log.gsAutomationAutoSupportDocs;
		EBSetup.loadEBProperties();
		String sFolder = sDocs + "WIREROLLOVER" + EBSetup.sFileSeparator;
		assertEquals(sFolder, Log.getPropertyFromFile("TESTDATA_FILELOC", sExcelProps));
		assertEquals(new File(sFolder).getCanonicalPath(), EBSetup.sPathOfTestdata);
		assertTrue(new File(EBSetup.sPathOfTestdata, "EB_E2E_WIREROLLOVER_Testdata.xls").isFile());

		// A Windows support docs folder: its backslashes must survive the properties format.
		Log.gsAutomationAutoSupportDocs = "C:\\eb\\testdata\\";
		EBSetup.loadEBProperties();
		Log.gsAutomationAutoSupportDocs = sDocs;
		assertEquals("C:\\eb\\testdata\\WIREROLLOVER" + EBSetup.sFileSeparator, Log.getPropertyFromFile("TESTDATA_FILELOC", sExcelProps));
		assertTrue(endLog().contains("Checks failed:  0"));
	}

	@Test
	public void testdataSubDirIsBuiltUnderTheSupportDocs() throws Exception {
		String sDocs = Log.gsAutomationAutoSupportDocs, sSep = File.separator;
		assertEquals(sDocs + "SQL" + sSep, EBSetup.setTestdataSubDir("SQL", ""));
		// A folder that is not there is named all the same; the tool run finds it missing.
		assertEquals(sDocs + "tools" + sSep + "autoit" + sSep, EBSetup.setTestdataSubDir("tools", "autoit"));
		assertEquals("/p/docs/SQL" + sSep + "Sub" + sSep, EBSetup.setTestdataSubDir("SQL", "Sub", "/p/docs/"));
		// Only these two are logged as errors.
		assertEquals("", EBSetup.setTestdataSubDir("", "autoit"));
		assertEquals("", EBSetup.setTestdataSubDir("SQL", "Sub", null));
		assertTrue(endLog().contains("Checks failed:  2"));
	}

	@Test
	public void settersWriteIntoTheSettingsCopy() throws Exception {
		// As scripts stop the run, and hand a new customer to the next script (which loads it)
		String sEBProps = sCopy + EBSetup.sEB_PROPERTY_FILE;
		EBSetup.setTestProp(EBSetup.TERMINATE_KEY, "true");
		EBSetup.setTestProp("CUSTORG_ID", "CUST42");
		assertTrue(Boolean.valueOf(Log.getPropertyFromFile(EBSetup.TERMINATE_KEY, sEBProps)));
		EBSetup.loadEBProperties();
		assertEquals("CUST42", EBSetup.sCustOrgID);
		// A customer id the script could not read is the only error logged, and the last one stays.
		EBSetup.setTestProp("CUSTORG_ID", null);
		assertEquals("CUST42", Log.getPropertyFromFile("CUSTORG_ID", sEBProps));
		assertTrue(endLog().contains("Checks failed:  1"));
	}
}
