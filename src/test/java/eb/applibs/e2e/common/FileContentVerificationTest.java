package eb.applibs.e2e.common;

import static org.junit.Assert.assertEquals;

import eb.scripts.ScriptRunner;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Arrays;

import org.junit.BeforeClass;
import org.junit.Test;

public class FileContentVerificationTest {

	@BeforeClass
	public static void useSettingsCopy() throws Exception {
		// the utility log is read after the long timeout, one second in the copy
		ScriptRunner.useSettingsCopy();
	}

	@Test
	public void detailsFoundAfterALineThatBrokeAPartialMatch() throws Exception {
		// the first detail is logged twice: its second line starts the real sequence
		File fLog = File.createTempFile("utility", ".log");
		fLog.deleteOnExit();
		Files.write(fLog.toPath(), Arrays.asList(
				"03/14/2024 10:00:00  Connecting to fi1",
				"03/14/2024 10:00:01  Customer CUST1",
				"03/14/2024 10:00:02  Customer CUST1",
				"03/14/2024 10:00:03  Account 1001",
				"03/14/2024 10:00:04  Database DB1",
				"03/14/2024 10:00:05  Event created",
				"03/14/2024 10:00:06  ----------"), StandardCharsets.UTF_8);
		assertEquals(Arrays.asList("Event created"),
				FileContentVerification.getUtilityLogs(new String[] { "CUST1", "1001", "DB1" }, fLog.getPath()));
	}
}
