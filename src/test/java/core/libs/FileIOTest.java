/*
 * Tests FileIO's path helpers on Windows-style, Unix-style and relative paths. Also covers
 * writing, appending, replacing, copying and deleting text files in a temporary folder, and
 * turning lists into delimited lines. Expected file text is built with System.lineSeparator(), so
 * each written line is expected to end with the platform separator.
 */
package core.libs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.util.Arrays;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class FileIOTest {

	@Rule
	public TemporaryFolder tmpFolder = new TemporaryFolder();

	@Test
	public void functionFolderComesFromWindowsStyleTestArea() {
		// As EBSetup.loadEBProperties finds the test data folder of a script
		String sTestArea = Platform.getCurrentProjectPath() + "eb\\scripts\\e2e\\cs\\fi\\TestFI_Billing";
		// Backslash separators are split as well. Parent then last child gives "fi", which is
		// upper-cased to "FI".
		assertEquals("FI", FileIO.getLastChildInPath(FileIO.getParentPath(sTestArea)).toUpperCase());
	}

	@Test
	public void pathHelpersIgnoreTrailingSeparator() {
		// As EBDatabase.setSQLScriptDataPath takes the last two folders of the support docs path
		String sDocs = "/p/autodocs/testdata/";
		assertEquals("testdata", FileIO.getLastChildInPath(sDocs));
		assertEquals("autodocs", FileIO.getLastChildInPath(FileIO.getParentPath(FileIO.stripTrailingSlash(sDocs))));
		// A trailing separator is ignored, so the parent of the docs folder is the auto folder.
		assertEquals("C:\\auto", FileIO.getParentPath("C:\\auto\\docs\\"));
		// A bare file name has no parent and gives empty text.
		assertEquals("", FileIO.getParentPath("SetupTemp.txt"));
	}

	@Test
	public void relativePathsAreMadeAbsoluteAgainstTheProject() {
		// Only a relative path is joined to the project path. Unix-absolute paths and drive paths
		// come back unchanged.
		assertEquals(Platform.getCurrentProjectPath() + "testdata/tools/", FileIO.makeAbsoluteProjectPath("testdata/tools/"));
		assertEquals("/work/x/", FileIO.makeAbsoluteProjectPath("/work/x/"));
		assertEquals("C:\\auto\\", FileIO.makeAbsoluteProjectPath("C:\\auto\\"));
	}

	@Test
	public void setupFileMarkersAreWrittenAppendedAndSwapped() {
		String sFile = tmpFolder.getRoot().getPath() + File.separator + "SetupTemp.txt";
		FileIO.writeFileContents(sFile, "Initialization Info:");
		FileIO.appendStringToFile(sFile, "EBU_SETUP_USERS");
		FileIO.appendStringToFile(sFile, "PRMON_ACH");
		// updateFile swaps the marker text in place, leaving the other lines and their order as
		// they were.
		FileIO.updateFile(sFile, "PRMON_ACH", "PRMOFF_ACH");
		String sNl = System.lineSeparator();
		assertEquals("Initialization Info:" + sNl + "EBU_SETUP_USERS" + sNl + "PRMOFF_ACH" + sNl, FileIO.readFile(sFile));

		String sCopy = FileIO.removeFileExtension(sFile, ".txt") + "_1.txt";
		// After the copy, deleting the original must leave the copy in place with the same
		// contents.
		FileIO.copyFile(sFile, sCopy, 3);
		assertEquals(FileIO.readFile(sFile), FileIO.getFileContents(sCopy));
		FileIO.deleteFile(sFile);
		assertFalse(FileIO.fileExists(sFile));
		assertTrue(FileIO.fileExists(sCopy));
	}

	@Test
	public void listsBecomeDelimitedLines() {
		String sFile = tmpFolder.getRoot().getPath() + File.separator + "import.csv";
		// Items are joined by the delimiter, and the line ends with the line separator, so the
		// appended row starts on a new line.
		FileIO.writeListContents(sFile, Arrays.asList("Name", "Amount"), ",");
		FileIO.appendListContents(sFile, Arrays.asList("Joe", "10.00"), ",");
		String sNl = System.lineSeparator();
		assertEquals("Name,Amount" + sNl + "Joe,10.00" + sNl, FileIO.readFile(sFile));
	}

	@Test
	public void extensionIsRemovedEvenBeforeASuffix() {
		// As BatchEnrollments.transferDataFileToResults names its copy
		assertEquals("ACH_ADDFIUSER_", FileIO.removeFileExtension("ACH_ADDFIUSER.txt_", ".txt"));
	}
}
