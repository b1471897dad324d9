/*
 * Tests Randomize's limits: excluding 0 and every letter leaves only the digits 1 to 9, so all 200
 * characters must fall in that range. 200 draws from generateRandomInt(10, 12) must each lie in 10
 * to 12 inclusive.
 */
package core.libs;

import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class RandomizeTest {

	@Test
	public void excludedCharactersNeverAppear() {
		String sValue = Randomize.genAlphaNumericExcluding(200,
				"0abcdefghijklmnopqrstuvwxyzABCDEFGHIJKLMNOPQRSTUVWXYZ");
		assertTrue(sValue, sValue.matches("[1-9]{200}"));
		for (int i = 0; i < 200; i++) {
			int iValue = Randomize.generateRandomInt(10, 12);
			assertTrue("" + iValue, iValue >= 10 && iValue <= 12);
		}
	}
}
