/*
 * Writes a home page, an Entitlements page and a Search User page to a temp folder, then checks
 * that open() walks from home to Search User and that exists() reports the page afterwards. Both
 * shared timeouts are shortened for the run and restored in finally.
 */
package eb.applibs.e2e.cs.common;

import static org.junit.Assert.assertTrue;

import core.libs.Browser;
import core.libs.Log;

import java.nio.file.Files;
import java.nio.file.Path;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

/**
 * Opens the View search user page in the HtmlUnit browser from a small home page on which the
 * Entitlements link shows only once Administration is clicked.
 */
public class Ent_User_View_SearchUserTest {

	@BeforeClass
	public static void startBrowser() {
		Browser.start();
	}

	@AfterClass
	public static void closeBrowser() {
		Browser.close();
	}

	@Test
	public void openReachesTheViewSearchUserPageFromAHomePageWithEntitlementsClosed() throws Exception {
		int iNormalTO = Log.giAutomationNormalTO;
		int iLongTO = Log.giAutomationLongTO;
		Path pFolder = Files.createTempDirectory("viewsearchuser");
		try {
			Log.giAutomationNormalTO = 2;
			Log.giAutomationLongTO = 2;
			// The Entitlements link is written into the nav div only by Administration's onclick,
			// so it cannot be found until Administration has been clicked.
			Files.write(pFolder.resolve("home.html"), ("<html><body>"
					+ "<a href=\"#\" onclick=\"document.getElementById('nav').innerHTML="
					+ "'&lt;a href=&quot;entitlements.html&quot;&gt;Entitlements&lt;/a&gt;'; return false;\">Administration</a>"
					+ "<div id=\"nav\"></div></body></html>").getBytes("UTF-8"));
			// The View item's click loads search.html through location.href; it sits inside the
			// menu3 div named in the User item's mouseover.
			Files.write(pFolder.resolve("entitlements.html"), ("<html><body><div id=\"TopMenu\">"
					+ "<a href=\"#\" onmouseover=\"show('menu3', 1)\"> | User </a></div>"
					+ "<div id=\"menu3\"><div onclick=\"location.href='search.html'\">View</div></div></body></html>")
					.getBytes("UTF-8"));
			Files.write(pFolder.resolve("search.html"), ("<html><body><div id=\"header\">"
					+ "<div id=\"customTitle\">Entitlements &gt; Search User</div></div></body></html>").getBytes("UTF-8"));
			// Loaded from a file URI so the relative links on each page resolve to the other files
			// in the same temp folder.
			Browser.loadURL(pFolder.resolve("home.html").toUri().toString());
			Ent_User_View_SearchUser.open();
			assertTrue(Ent_User_View_SearchUser.exists());
		} finally {
			Log.giAutomationNormalTO = iNormalTO;
			Log.giAutomationLongTO = iLongTO;
			for (String sFile : new String[] { "home.html", "entitlements.html", "search.html" })
				Files.deleteIfExists(pFolder.resolve(sFile));
			Files.delete(pFolder);
		}
	}
}
