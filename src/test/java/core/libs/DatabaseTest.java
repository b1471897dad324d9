/*
 * Tests Database's SQL*Plus file helpers on temporary files, plus the failure path of running a
 * command when no client is installed. Define and SQL files are rewritten in place, and their new
 * lines are read back. Output-log checks cover a found line, an error text that is present, one
 * that is absent, and a missing file.
 */
package core.libs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assume.assumeTrue;

import java.io.File;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.Map;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class DatabaseTest {

	@Rule
	public TemporaryFolder tmpFolder = new TemporaryFolder();

	@Test
	public void definitionInputAndSQLFileAreFilled() throws Exception {
		File fDef = tmpFolder.newFile("UsersDef.sql");
		// Defines are matched whatever their case. UserList is replaced, OrgID is left alone, and
		// ResultPath, which has no line yet, is appended at the end. The LinkedHashMap fixes the
		// order in which new keys are appended.
		Files.write(fDef.toPath(), Arrays.asList("-- users", "define UserList='OLD1'", "DEFINE OrgID='X'"));
		Map<String, String> hmValues = new LinkedHashMap<String, String>();
		hmValues.put("UserList", "'AUTO1,AUTO2'");
		hmValues.put("ResultPath", "'/r/'");
		assertTrue(Database.updateDefInputFile(fDef.getPath(), hmValues));
		assertEquals(Arrays.asList("-- users", "define UserList='AUTO1,AUTO2'", "DEFINE OrgID='X'",
				"define ResultPath='/r/'"), Files.readAllLines(fDef.toPath()));

		File fSQL = tmpFolder.newFile("Users.sql");
		// The "@" line naming UsersDef.sql is pointed at sPath. A file name that no line mentions,
		// such as Other.sql, makes updateSQLFile return false.
		Files.write(fSQL.toPath(), Arrays.asList("SET ECHO OFF", "@C:\\old\\SQL\\UsersDef.sql", "SPOOL OFF"));
		String sPath = tmpFolder.getRoot().getPath() + File.separator;
		assertTrue(Database.updateSQLFile(fSQL.getPath(), "UsersDef.sql", sPath));
		assertEquals("@" + sPath + "UsersDef.sql", Files.readAllLines(fSQL.toPath()).get(1));
		assertFalse(Database.updateSQLFile(fSQL.getPath(), "Other.sql", sPath));
	}

	@Test
	public void outputLogIsCheckedForTheErrorText() throws Exception {
		File fLog = tmpFolder.newFile("def.log");
		Files.write(fLog.toPath(), Arrays.asList("started", "output written to pswd_7.log", "ORA-00942: table missing"));
		// The first line containing "pswd_" is returned. verifySQLOutputLog returns false when the
		// error text occurs, true when it does not, and false when the log file does not exist.
		assertEquals("output written to pswd_7.log", Database.getLineFromOutputLog(fLog.getPath(), "pswd_"));
		assertFalse(Database.verifySQLOutputLog(fLog.getPath(), "ORA-"));
		assertTrue(Database.verifySQLOutputLog(fLog.getPath(), "SP2-"));
		assertFalse(Database.verifySQLOutputLog(fLog.getPath() + ".none", "ORA-"));
	}

	@Test
	public void missingClientGivesFalse() {
		boolean bClientInstalled = false;
		// Searches each PATH folder for an executable sqlplus. assumeTrue skips the test on
		// machines where the client is installed.
		for (String sDir : System.getenv("PATH").split(File.pathSeparator))
			bClientInstalled |= new File(sDir, "sqlplus").canExecute();
		assumeTrue(!bClientInstalled);
		assertFalse(Database.runSQLCommandFromClient("SELECT COUNT(*) FROM USERS", "CS", "pw", "DB1",
				new File(tmpFolder.getRoot(), "count.txt").getPath()));
	}
}
