/*
 * Drives the web widget classes against one test page that TestPages serves on a local port. The
 * browser starts once for the class and closes after it, and the page is reloaded before every
 * test, so typed text, checked boxes and status text changed by one test are back to the page's
 * own state in the next. The tests pair each query or action with the element states it must
 * handle: present, hidden, appearing late and missing.
 */
package core.webwidgets;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.util.Arrays;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;

import com.thoughtworks.selenium.SeleniumException;

import core.libs.Browser;
import core.libs.TestPages;

/**
 * Drives the widgets against src/test/resources/pages/widgets.html in the HtmlUnit browser.
 */
public class WebWidgetTest
{
	private static String sPage;

	@BeforeClass
	public static void startBrowser() throws Exception
	{
		// The server's port is chosen when it first starts, so the page URL can only be built at
		// run time, here.
		sPage = TestPages.baseURL() + "widgets.html";
		Browser.start();
	}

	@AfterClass
	public static void closeBrowser()
	{
		Browser.close();
	}

	@Before
	public void loadPage()
	{
		Browser.loadURL(sPage);
	}

	@Test
	public void waitForExistenceFindsALateElementAndGivesUpAfterTheTimeout()
	{
		StaticText stLate = new StaticText("//span[@id='late']");
		assertFalse(stLate.exists());
		new Button("//input[@value='Show later']").click();
		// The late span appears only after the button is clicked, so this wait must succeed within
		// its limit of 5.
		assertTrue(stLate.waitForExistence(5));
		assertEquals("Late text", stLate.getText());

		long lStart = System.currentTimeMillis();
		assertFalse(new Button("//input[@id='btnMissing']").waitForExistence(1));
		long lWaited = System.currentTimeMillis() - lStart;
		// With a limit of 1, the wait for a missing element must last at least 1000 ms and give up
		// before 4000 ms, which shows the limit is counted in seconds.
		assertTrue("waited " + lWaited + " ms", lWaited >= 1000 && lWaited < 4000);
	}

	@Test
	public void queriesAnswerFalseForMissingElementsAndActionsThrow()
	{
		StaticText stHidden = new StaticText("//div[@id='hiddenNote']");
		assertTrue(stHidden.exists());
		assertFalse(stHidden.isVisible());
		assertTrue(new StaticText("//div[@id='status']").isVisible());

		// Queries on a missing element answer false rather than throwing; only an action such as
		// the click below throws a SeleniumException.
		assertFalse(new Link("link=No such link").isVisible());
		assertFalse(new CheckBox("//input[@id='chkMissing']").ischecked());
		try
		{
			new Button("name=btnMissing").click();
			fail("click on a missing button did not throw");
		}
		catch (SeleniumException e)
		{
			// expected
		}
	}

	@Test
	public void setTextReplacesAndTypeKeysAppends()
	{
		TextField tfUserID = new TextField("name=userid");
		assertEquals("old", tfUserID.getValue());
		tfUserID.setText("new value");
		assertEquals("new value", tfUserID.getValue());
		tfUserID.typeKeys("12");
		assertEquals("new value12", tfUserID.getValue());
		assertEquals("3", tfUserID.getAttribute("tabindex"));
	}

	@Test
	public void listBoxSelectsAndListsItsOptions()
	{
		ListBox lstTranType = new ListBox("name=tranType");
		assertEquals("2", lstTranType.getSelectedValue(lstTranType.sLocator));
		// The selected value is the option's value, not its label: selecting "Void" gives "3", and
		// setText with the label "Check" selects value "1".
		lstTranType.select("Void");
		assertEquals("3", lstTranType.getSelectedValue(lstTranType.sLocator));
		assertEquals("3", lstTranType.getValue());
		lstTranType.setText("Check");
		assertEquals("1", lstTranType.getSelectedValue(lstTranType.sLocator));

		ListBox lstOptions = new ListBox("//select[@id='lstTranType']/option", "lstTranType");
		// Labels come back in page order, and countXpaths counts every row the XPath matches, here
		// 3.
		assertEquals(Arrays.asList("Check", "Issue", "Void"), lstOptions.getListValues());
		assertEquals(3, new Table("//table[@id='tblList']/tbody/tr").countXpaths());
	}

	@Test
	public void checkBoxRadioButtonAndLinkChangeThePage()
	{
		CheckBox chkAll = new CheckBox("//input[@id='chkAll']");
		chkAll.check();
		assertTrue(chkAll.ischecked());
		assertEquals("on", chkAll.getValue());
		chkAll.uncheck();
		assertFalse(chkAll.ischecked());
		chkAll.clickAt();
		assertTrue(chkAll.ischecked());

		// This locator starts with a parenthesis rather than //, so it needs the xpath= prefix to
		// be read as XPath.
		RadioButton rbLayoutA = new RadioButton("xpath=(//input[@name='layout'])[1]");
		RadioButton rbLayoutB = new RadioButton("//input[@id='rbLayoutB']");
		rbLayoutB.click();
		assertEquals("on", rbLayoutB.getValue(rbLayoutB.sLocator));
		// Both radios share the name layout, so clicking B leaves A reporting "off".
		assertEquals("off", rbLayoutA.getValue(rbLayoutA.sLocator));

		StaticText stStatus = new StaticText("//div[@id='status']");
		new Link("link=Show status").click();
		assertEquals("Link clicked", stStatus.getText());
		assertEquals("msg info", stStatus.getAttribute("class"));
		assertEquals("", new StaticText("//div[@id='lateArea']").getAttribute("class"));
	}
}
