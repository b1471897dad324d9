package eb.scripts.e2e.cs.cust;

import static org.junit.Assert.assertEquals;

import eb.applibs.e2e.cs.common.CSConstants;
import eb.scripts.ScriptRunner;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import org.junit.Test;

/**
 * Runs TestCust_PosPay_Import against the stand-in and reads the pospay.txt its last import step
 * writes for the fixed-width format.
 */
public class TestCust_PosPay_ImportTest {

	@Test
	public void fixedWidthImportFileHoldsEachFieldAtItsPositions() throws Exception {
		ScriptRunner.runScript(TestCust_PosPay_Import.class, "CUST");
		File fPosPay = new File(CSConstants.FILE_PATH_FOR_POSPAY, "pospay.txt");
		try {
			String sLine = new String(Files.readAllBytes(fPosPay.toPath()), StandardCharsets.UTF_8);
			// ABA 1-9, account 10-18, serial 19-21, amount 22-25, issue date 26-33
			assertEquals("111111118", sLine.substring(0, 9));
			assertEquals("000234512", sLine.substring(9, 18));
			assertEquals("123", sLine.substring(18, 21));
			assertEquals("0450", sLine.substring(21, 25));
			assertEquals("05222012", sLine.substring(25, 33));
		} finally {
			fPosPay.delete();
		}
	}
}
