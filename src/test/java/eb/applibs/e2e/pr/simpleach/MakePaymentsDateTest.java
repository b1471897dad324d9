/*
 * Checks two date helpers of MakePayments: which non-business date it picks and which workbook
 * date strings it accepts.
 */
package eb.applibs.e2e.pr.simpleach;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import eb.scripts.ScriptRunner;

import java.time.DayOfWeek;
import java.time.LocalDate;
import java.time.format.DateTimeFormatter;

import org.junit.BeforeClass;
import org.junit.Test;

public class MakePaymentsDateTest {

	@BeforeClass
	public static void useSettingsCopy() throws Exception {
		ScriptRunner.useSettingsCopy();
	}

	@Test
	public void nonBusinessDateIsTheFirstWeekendDayAfterToday() {
		// The search starts at tomorrow, so even on a weekend the expected date lies after today;
		// from a Friday, for example, the loop stops one day later, on Saturday.
		LocalDate ldDate = LocalDate.now().plusDays(1);
		while (ldDate.getDayOfWeek() != DayOfWeek.SATURDAY && ldDate.getDayOfWeek() != DayOfWeek.SUNDAY)
			ldDate = ldDate.plusDays(1);
		assertEquals(ldDate.format(DateTimeFormatter.ofPattern("MM/dd/yyyy")), MakePayments.setNonBusinessDate());
	}

	@Test
	public void validDateIsARealDateInTheWorkbookForm() {
		// Only the day, month, year and time form separated by spaces passes, and a leap day is
		// accepted only in a leap year; a trailing PM or a slash-separated date fails.
		assertTrue(MakePayments.isValidDate("29 02 2024 00:00:00"));
		assertFalse(MakePayments.isValidDate("29 02 2023 00:00:00"));
		assertFalse(MakePayments.isValidDate("31 01 2018 00:00:00 PM"));
		assertFalse(MakePayments.isValidDate("01/31/2018"));
	}
}
