package eb.scripts.e2e.cs.fi;

import static org.junit.Assert.assertTrue;

import core.libs.Log;

import eb.applibs.e2e.common.EBSetup;
import eb.scripts.ScriptRunner;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.stream.Stream;

import org.junit.Test;
import org.junit.runner.JUnitCore;

/**
 * Runs FI_EntUser_FI_View against the stand-in as a later script of a run does: the FI users are
 * set up (the setup file holds their marker and the settings say so) and termination is off.
 */
public class FI_EntUser_FI_ViewTest {

	@Test
	public void viewCasesRunWhenTheUsersAreSetUp() throws Exception {
		ScriptRunner.useSettingsCopy();
		ScriptRunner.startStandIn();
		Log.setAutomationProperty(EBSetup.sEB_PROPERTY_FILE, EBSetup.SETUPUSERS_KEY, "true");
		String sSetupFile = EBSetup.sSetupTempFileName;
		EBSetup.sSetupTempFileName = Log.gsAutomationAutoResultPath + "SetupTemp.txt";
		try {
			Files.write(Paths.get(EBSetup.sSetupTempFileName),
					"Initialization Info:AUTO_CSFI_SETUP_USERS".getBytes(StandardCharsets.UTF_8));
			new JUnitCore().run(FI_EntUser_FI_View.class);
		} finally {
			EBSetup.sSetupTempFileName = sSetupFile;
		}
		StringBuilder sbLog = new StringBuilder();
		try (Stream<Path> stLogs = Files.list(Paths.get(Log.gsAutomationAutoResultPath))) {
			for (Path pLog : (Iterable<Path>) stLogs.filter(p -> p.getFileName().toString().startsWith(FI_EntUser_FI_View.class.getName()))::iterator)
				sbLog.append(new String(Files.readAllBytes(pLog), StandardCharsets.UTF_8));
		}
		String sLog = sbLog.toString();
		assertTrue(sLog, sLog.contains("Test cases:     7"));
	}
}
