/*
 * Checks how the system, customer and rich-client logins react when the configured user is
 * rejected. Each test writes a user ID and a user count into the settings, reloads them, starts
 * the browser and logs in. It then reads the settings file back to see which user ID was saved and
 * what the terminate flag holds. The rich-client case instead finds its own script log in the
 * result folder and searches it for the admin recovery error.
 */
package eb.applibs.e2e.common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import core.libs.Browser;
import core.libs.Log;

import eb.applibs.common.EBLogin;
import eb.scripts.ScriptRunner;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.HashMap;
import java.util.stream.Stream;

import org.junit.Before;
import org.junit.Test;

/**
 * The Invalid Login path of the system and customer logins, against the stand-in, whose users are
 * fiadmin1 and custadmin1: the settings name the user before them, and the login tries the next
 * user IDs up to the number of users in the settings.
 */
public class LoginRetryTest {

	private static final String sPSWD = "Passw0rd1";

	@Before
	public void setUp() throws Exception {
		ScriptRunner.useSettingsCopy();
		ScriptRunner.startStandIn();
	}

	/**
	 * Both keys are written to the settings file before the reload so the reload picks them up,
	 * and the browser starts only after the new values are loaded.
	 */
	private static void useSettings(String sUserKey, String sUserID, String sCountKey, String sCount) {
		Log.setAutomationProperty(EBSetup.sEB_PROPERTY_FILE, sUserKey, sUserID);
		Log.setAutomationProperty(EBSetup.sEB_PROPERTY_FILE, sCountKey, sCount);
		EBSetup.loadEBProperties();
		Browser.start();
	}

	/**
	 * Reads the key straight from the file rather than from loaded values, so it sees what the
	 * login wrote back during the test.
	 */
	private static String setting(String sKey) {
		return Log.getPropertyFromFile(sKey, EBSetup.gsEBPropFile);
	}

	@Test
	public void systemLoginTriesTheNextUsersUpToTheirNumber() throws Exception {
		useSettings("FIUSER_ID", "fiadmin0", "NUM_FI_USERS", "2");
		Browser.loadURL(EBSetup.stSystemURL);
		assertTrue(SystemLogin.login(sPSWD));
		assertEquals("fiadmin1", setting("FIUSER_ID"));
		assertEquals("NO", setting(EBSetup.TERMINATE_KEY));

		// With a count of 0 no next user may be tried, so the login fails, the saved user stays
		// fiadmin0 and the terminate flag becomes true.
		useSettings("FIUSER_ID", "fiadmin0", "NUM_FI_USERS", "0");
		Browser.loadURL(EBSetup.stSystemURL);
		assertFalse(SystemLogin.login(sPSWD));
		assertEquals("fiadmin0", setting("FIUSER_ID"));
		assertEquals("true", setting(EBSetup.TERMINATE_KEY));
	}

	@Test
	public void customerLoginTriesTheNextUser() throws Exception {
		useSettings("CUSTUSER_ID", "custadmin0", "NUM_CUST_USERS", "2");
		Browser.loadURL(EBSetup.stCustomerURL);
		CustomerLogin.login(sPSWD, new HashMap<String, String>());
		assertEquals("custadmin1", setting("CUSTUSER_ID"));
		assertEquals("NO", setting(EBSetup.TERMINATE_KEY));
	}

	@Test
	public void richClientLoginGoesOnToTheAdminRecoveryInTheScriptLog() throws Exception {
		useSettings("FIUSER_ID", "fiadmin1", "NUM_FI_USERS", "1");
		// A script name unique to this run lets the search below pick this run's log out of
		// earlier ones in the result folder.
		Log.gsScriptName = "LoginRetryTest_EBLogin_" + System.nanoTime();
		Log.initialize();
		// fiadmin0 is rejected, and stays rejected after the admin's recovery.
		EBLogin.login(new String[] { "EBFI01", "fiadmin0", sPSWD }, new String[] { "EBFI01", "fiadmin1", sPSWD }, EBSetup.stSystemURL);
		Path pLog;
		try (Stream<Path> stLogs = Files.list(Paths.get(Log.gsAutomationAutoResultPath))) {
			// findFirst().get() throws when no log starting with the script name exists, which
			// fails the test.
			pLog = stLogs.filter(p -> p.getFileName().toString().startsWith(Log.gsScriptName)).findFirst().get();
		}
		String sLog = new String(Files.readAllBytes(pLog), StandardCharsets.UTF_8);
		assertTrue(sLog, sLog.contains("ERROR  FI admin could not unlock the User : fiadmin0"));
	}
}
