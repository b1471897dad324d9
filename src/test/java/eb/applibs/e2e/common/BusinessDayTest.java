/*
 * Tests the business-date functions of CustomerUI against the holiday list, cutoff time and
 * app-server time zone that EBSetup keeps in static fields. setUp saves those fields, empties the
 * holiday list and sets the server zone to this machine's default, and tearDown puts the saved
 * values back, so each test can set holidays and cutoffs freely. Expected dates are built with
 * weekdayFrom in MM/dd/yyyy, the form CustomerUI takes and returns.
 */
package eb.applibs.e2e.common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assume.assumeTrue;

import core.libs.Log;

import eb.scripts.ScriptRunner;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.time.DayOfWeek;
import java.time.LocalDate;
import java.time.LocalTime;
import java.time.ZoneOffset;
import java.time.ZonedDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.TimeZone;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;

public class BusinessDayTest {

	private static final DateTimeFormatter dtfDate = DateTimeFormatter.ofPattern("MM/dd/yyyy");

	/**
	 * A copy rather than a reference, because setHolidays clears and refills the same list in
	 * place.
	 */
	private ArrayList lsOrigHolidays;
	private String sOrigCutoff, sOrigMerit, sOrigZone;

	@BeforeClass
	public static void useSettingsCopy() throws Exception {
		ScriptRunner.useSettingsCopy();
	}

	@AfterClass
	public static void putSettingsBack() throws Exception {
		// The same call runs after the class too; by then one test has written the PR_CUTOFF_TIME
		// keys through Log.setAutomationProperty.
		ScriptRunner.useSettingsCopy();
	}

	@Before
	public void setUp() {
		lsOrigHolidays = new ArrayList(EBSetup.lsHolidayList);
		sOrigCutoff = EBSetup.sPRCutoffTime;
		sOrigMerit = EBSetup.sPRCutoffTimeMeriOption;
		sOrigZone = EBSetup.sAppServerTimeZone;
		setHolidays();
		// the date is taken in this machine's zone, so the cutoff is compared in it too
		EBSetup.sAppServerTimeZone = TimeZone.getDefault().getID();
	}

	@After
	public void tearDown() {
		EBSetup.lsHolidayList.clear();
		EBSetup.lsHolidayList.addAll(lsOrigHolidays);
		EBSetup.sPRCutoffTime = sOrigCutoff;
		EBSetup.sPRCutoffTimeMeriOption = sOrigMerit;
		EBSetup.sAppServerTimeZone = sOrigZone;
	}

	/**
	 * With no arguments the holiday list ends up empty.
	 */
	private static void setHolidays(String... sDates) {
		EBSetup.lsHolidayList.clear();
		EBSetup.lsHolidayList.addAll(Arrays.asList(sDates));
	}

	/** ldDate, or the Monday after it when it is on a weekend, as MM/dd/yyyy */
	private static String weekdayFrom(LocalDate ldDate) {
		// Only weekends move the date, not holidays: Saturday 03/16/2024 becomes Monday
		// 03/18/2024.
		while (ldDate.getDayOfWeek() == DayOfWeek.SATURDAY || ldDate.getDayOfWeek() == DayOfWeek.SUNDAY)
			ldDate = ldDate.plusDays(1);
		return ldDate.format(dtfDate);
	}

	@Test
	public void nextBusinessDateSkipsWeekendsHolidaysAndYearEnd() {
		assertEquals("03/14/2024", CustomerUI.getNextBusinessDate("03/13/2024"));
		// Saturday 03/16/2024 skips the weekend to Monday 03/18/2024.
		assertEquals("03/18/2024", CustomerUI.getNextBusinessDate("03/16/2024"));
		// holidays on Thursday, Friday and the Monday after them
		setHolidays("03/14/2024", "03/15/2024", "03/18/2024");
		// From Wednesday 03/13, Thursday, Friday and Monday are all holidays, so the next business
		// day is Tuesday 03/19.
		assertEquals("03/19/2024", CustomerUI.getNextBusinessDate("03/13/2024"));
		// Friday 12/29/2023 to Monday 01/01/2024, a holiday
		setHolidays("01/01/2024");
		assertEquals("01/02/2024", CustomerUI.getNextBusinessDate("12/29/2023"));
	}

	@Test
	public void previousDateKeepsAWeekdayAndStepsBackOverWeekendsAndHolidays() {
		// A weekday that is no holiday is returned unchanged, and a Saturday or Sunday steps back
		// to Friday 03/15.
		assertEquals("03/13/2024", CustomerUI.getPreviousDate("03/13/2024"));
		assertEquals("03/15/2024", CustomerUI.getPreviousDate("03/16/2024"));
		assertEquals("03/15/2024", CustomerUI.getPreviousDate("03/17/2024"));
		setHolidays("03/01/2024");
		// Friday 03/01/2024 is a holiday, so the date steps back into February and lands on 02/29
		// of the leap year.
		assertEquals("02/29/2024", CustomerUI.getPreviousDate("03/01/2024"));
		// Monday 01/01/2024 and Friday 12/29/2023 are holidays
		setHolidays("01/01/2024", "12/29/2023");
		assertEquals("12/28/2023", CustomerUI.getPreviousDate("01/01/2024"));
	}

	@Test
	public void businessDateIsTodayUntilTheCutoffThenTheNextBusinessDay() {
		// away from midnight, so that today is the same day before and after the call
		assumeTrue(LocalTime.now().isAfter(LocalTime.of(0, 1)) && LocalTime.now().isBefore(LocalTime.of(23, 58)));
		LocalDate ldToday = LocalDate.now();
		String sToday = weekdayFrom(ldToday);
		EBSetup.sPRCutoffTime = "11:59";
		EBSetup.sPRCutoffTimeMeriOption = "PM";
		// A cutoff of 11:59 PM has not passed before 23:58, so the business date is today, moved
		// to Monday on a weekend.
		assertEquals(sToday, CustomerUI.getBusinessDate());
		setHolidays(sToday);
		// Once today is a holiday, the business date is the next weekday after it.
		assertEquals(weekdayFrom(LocalDate.parse(sToday, dtfDate).plusDays(1)), CustomerUI.getBusinessDate());
		setHolidays();
		EBSetup.sPRCutoffTime = "12:00";
		EBSetup.sPRCutoffTimeMeriOption = "AM";
		// A cutoff of 12:00 AM has always passed, so the business date is the next weekday after
		// today.
		assertEquals(weekdayFrom(ldToday.plusDays(1)), CustomerUI.getBusinessDate());
		// with no cutoff read from the application, the one in EB.properties is used
		EBSetup.sPRCutoffTime = null;
		EBSetup.sPRCutoffTimeMeriOption = "PM";
		Log.setAutomationProperty(EBSetup.sEB_PROPERTY_FILE, "PR_CUTOFF_TIME", "12:00");
		Log.setAutomationProperty(EBSetup.sEB_PROPERTY_FILE, "PR_CUTOFF_TIME_MERIT", "AM");
		assertEquals(weekdayFrom(ldToday.plusDays(1)), CustomerUI.getBusinessDate());
	}

	@Test
	public void businessDateIsTheAppServersDateWhenItsZoneIsOnAnotherDay() {
		// a whole-hour zone whose date is not this machine's, away from its midnight
		String sZone = null;
		LocalDate ldServer = null;
		// Offsets from -12 to +14 hours are tried in turn until one zone's date, weekend-adjusted,
		// differs from this machine's; a Saturday against a Sunday counts as the same, since both
		// map to Monday.
		for (int iHours = -12; iHours <= 14 && sZone == null; iHours++) {
			ZonedDateTime zdtServer = ZonedDateTime.now(ZoneOffset.ofHours(iHours));
			if (zdtServer.toLocalTime().isAfter(LocalTime.of(0, 1)) && zdtServer.toLocalTime().isBefore(LocalTime.of(23, 58))
					&& !weekdayFrom(zdtServer.toLocalDate()).equals(weekdayFrom(LocalDate.now()))) {
				// The %+03d form always gives a sign and two digits: -5 gives GMT-05:00 and 3
				// gives GMT+03:00.
				sZone = String.format("GMT%+03d:00", iHours);
				ldServer = zdtServer.toLocalDate();
			}
		}
		// The test is skipped when no offset qualifies.
		assumeTrue(sZone != null);
		EBSetup.sAppServerTimeZone = sZone;
		EBSetup.sPRCutoffTime = "11:59";
		EBSetup.sPRCutoffTimeMeriOption = "PM";
		assertEquals(weekdayFrom(ldServer), CustomerUI.getBusinessDate());
	}

	@Test
	public void badDateOrCutoffTextIsLoggedAsAnError() {
		EBSetup.sPRCutoffTime = "5 o'clock";
		EBSetup.sPRCutoffTimeMeriOption = "PM";
		// A cutoff text that cannot be parsed makes getBusinessDate return null.
		assertNull(CustomerUI.getBusinessDate());
		PrintStream psOrig = System.out;
		ByteArrayOutputStream baosOut = new ByteArrayOutputStream();
		System.setOut(new PrintStream(baosOut, true));
		try {
			// These dates are in yyyy-MM-dd rather than the expected MM/dd/yyyy, so each call
			// should log one error.
			CustomerUI.getNextBusinessDate("2024-03-14");
			CustomerUI.getPreviousDate("2024-03-14");
		} finally {
			System.setOut(psOrig);
		}
		// Splitting with limit -1 keeps trailing empty parts, so n occurrences always give n + 1
		// parts; two calls must log the message exactly twice.
		assertEquals(2, baosOut.toString().split("ERROR  Error occured during cut off time verification", -1).length - 1);
	}
}
