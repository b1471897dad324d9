package core.libs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class DateTimeTest {

	@Test
	public void businessDaysLandOnMondayToFriday() {
		// 03/15/2024 is a Friday
		assertEquals("Friday", DateTime.returnDayName("03/15/2024"));
		assertEquals("03/18/2024", DateTime.datePlusBusinessDay(1, 0, 0, "03/15/2024"));
		// CustomerUI moves Saturday by 2 and Sunday by 1 to reach Monday, and back by 1 and 2 to
		// reach Friday
		assertEquals("03/18/2024", DateTime.datePlusBusinessDay(2, 0, 0, "03/16/2024"));
		assertEquals("03/18/2024", DateTime.datePlusBusinessDay(1, 0, 0, "03/17/2024"));
		assertEquals("03/15/2024", DateTime.datePlusBusinessDay(-1, 0, 0, "03/16/2024"));
		assertEquals("03/15/2024", DateTime.datePlusBusinessDay(-2, 0, 0, "03/17/2024"));
		assertEquals("03/15/2024", DateTime.datePlusBusinessDay(-1, 0, 0, "03/18/2024"));
		assertEquals("03/20/2024", DateTime.datePlusBusinessDay(0, 0, 0, "03/20/2024"));
	}

	@Test
	public void exactFormatCheckAndConversion() {
		assertTrue(DateTime.isExpectedDtFormat("03/14/2024", "MM/dd/yyyy"));
		// a date cell as Excel gives it, and a date with text after it, are not MM/dd/yyyy
		assertFalse(DateTime.isExpectedDtFormat("14 03 2024 00:00:00", "MM/dd/yyyy"));
		assertFalse(DateTime.isExpectedDtFormat("03/14/2024 10:00", "MM/dd/yyyy"));
		assertFalse(DateTime.isExpectedDtFormat("13/14/2024", "MM/dd/yyyy"));
		assertEquals("03/14/2024", DateTime.formatDateString("14 03 2024 00:00:00", "dd MM yyyy HH:mm:ss", "MM/dd/yyyy"));
		// callers cut up to index 8 out of it
		assertTrue(DateTime.genDateBasedRandVal().matches("\\d{10}"));
	}
}
