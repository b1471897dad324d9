package core.libs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.time.DayOfWeek;
import java.time.LocalDate;
import java.time.format.DateTimeFormatter;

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

	@Test
	public void monthsRollOverTheYearAndBadDateTextGivesNoDate() {
		// Scripts set an effective date of next business date + 1 month + 1 day: 12/14/2023 + 1
		// month is Sunday 01/14/2024, + 1 day is Monday 01/15/2024
		assertEquals("01/15/2024", DateTime.datePlusBusinessDay(1, 1, 0, "12/14/2023"));
		assertNull(DateTime.datePlusBusinessDay(1, 0, 0, "2024-03-14"));
		assertEquals("", DateTime.returnDayName("02/30/2024"));
		assertNull(DateTime.formatDateString("14/03/2024", "MM/dd/yyyy", "yyMMdd"));
		assertNull(DateTime.stringToDate(null, "MM/dd/yyyy"));
	}

	@Test
	public void datesCountedFromToday() {
		DateTimeFormatter dtfDate = DateTimeFormatter.ofPattern("MM/dd/yyyy");
		LocalDate ldToday = LocalDate.now();
		assertEquals(ldToday.plusYears(1).plusDays(1).format(dtfDate), DateTime.todayPlus(1, 0, 1));
		assertEquals(ldToday.minusMonths(1).format(dtfDate), DateTime.todayPlus(0, -1, 0));
		assertEquals(ldToday.plusDays(1).format(DateTimeFormatter.ofPattern("yyyyMMdd")), DateTime.getCurrentDatePlusOne("yyyyMMdd"));
		LocalDate ldNext = ldToday.plusDays(1);
		while (ldNext.getDayOfWeek() == DayOfWeek.SATURDAY || ldNext.getDayOfWeek() == DayOfWeek.SUNDAY)
			ldNext = ldNext.plusDays(1);
		assertEquals(ldNext.format(dtfDate), DateTime.getNextBusinessDay());
	}
}
