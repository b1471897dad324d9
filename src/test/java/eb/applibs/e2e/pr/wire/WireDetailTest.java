/*
 * Builds a detail page whose Delete button loads a frameset with the deletion message in its main
 * frame, then runs deleteWire on it. Nothing is asserted, so the test passes exactly when the call
 * returns without throwing.
 */
package eb.applibs.e2e.pr.wire;

import core.libs.Browser;

import eb.scripts.ScriptRunner;

import java.nio.file.Files;
import java.nio.file.Path;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

/**
 * Runs WireDetail's delete in the HtmlUnit browser against a small Wire Detail page whose Delete
 * opens the frames with the deletion message in the main frame.
 */
public class WireDetailTest {

	@BeforeClass
	public static void startBrowser() throws Exception {
		ScriptRunner.useSettingsCopy();
		Browser.start();
	}

	@AfterClass
	public static void closeBrowser() {
		Browser.close();
	}

	@Test
	public void deleteWirePassesOnTheDeletionMessage() throws Exception {
		Path pFolder = Files.createTempDirectory("wiredetail");
		Path pDetail = pFolder.resolve("detail.html"), pFrames = pFolder.resolve("frames.html"), pMain = pFolder.resolve("main.html");
		try {
			Files.write(pMain, "<html><body>Selected Wire has been deleted successfully.</body></html>".getBytes("UTF-8"));
			// The menu frame loads about:blank, so the message text exists only in the frame named
			// main.
			Files.write(pFrames, "<html><frameset rows='20%,80%'><frame name='menu' src='about:blank'/><frame name='main' src='main.html'/></frameset></html>".getBytes("UTF-8"));
			Files.write(pDetail, "<html><body><input type='button' value='Delete' onclick=\"location.href='frames.html'\"/></body></html>".getBytes("UTF-8"));
			Browser.loadURL(pDetail.toUri().toString());
			WireDetail.deleteWire("Beneficiary One");
		} finally {
			// The three files are deleted before the folder, since Files.delete fails on a folder
			// that is not empty.
			Files.delete(pMain);
			Files.delete(pFrames);
			Files.delete(pDetail);
			Files.delete(pFolder);
		}
	}
}
