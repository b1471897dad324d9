package core.libs;

import java.text.ParsePosition;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * Date helpers for the scripts. Dates handed in and out as text are in MM/dd/yyyy unless a
 * format is passed.
 */
public class DateTime
{
	private static final String gsDefaultDateFormat = "MM/dd/yyyy";

	/***********************************************************************************************
	 * Function to get a value made of the current date and time, e.g. "0314153005" at 15:30:05 on
	 * March 14. It is 10 digits long and is used to make names unique per run.
	 ***********************************************************************************************/
	public static String genDateBasedRandVal()
	{
		return new SimpleDateFormat("MMddHHmmss").format(new Date());
	}

	/***********************************************************************************************
	 * Function to get today's date in the given format
	 * 
	 * @param sFormat
	 *            - SimpleDateFormat pattern, e.g. "MM/dd/yyyy" or "yyyyMMdd"
	 ***********************************************************************************************/
	public static String getCurrentDate(String sFormat)
	{
		return new SimpleDateFormat(sFormat).format(new Date());
	}

	/***********************************************************************************************
	 * Function to get tomorrow's (calendar) date in the given format
	 ***********************************************************************************************/
	public static String getCurrentDatePlusOne(String sFormat)
	{
		Calendar calDate = Calendar.getInstance();
		calDate.add(Calendar.DATE, 1);
		return new SimpleDateFormat(sFormat).format(calDate.getTime());
	}

	/***********************************************************************************************
	 * Function to get today's date as MM/dd/yyyy
	 ***********************************************************************************************/
	public static String getTodaysDate()
	{
		return getCurrentDate(gsDefaultDateFormat);
	}

	/***********************************************************************************************
	 * Function to get today moved by the given days, months and years (calendar), as MM/dd/yyyy
	 ***********************************************************************************************/
	public static String todayPlus(int iDays, int iMonths, int iYears)
	{
		Calendar calDate = Calendar.getInstance();
		calDate.add(Calendar.YEAR, iYears);
		calDate.add(Calendar.MONTH, iMonths);
		calDate.add(Calendar.DATE, iDays);
		return new SimpleDateFormat(gsDefaultDateFormat).format(calDate.getTime());
	}

	/***********************************************************************************************
	 * Function to get the next business day (Monday to Friday) after today, as MM/dd/yyyy
	 ***********************************************************************************************/
	public static String getNextBusinessDay()
	{
		return datePlusBusinessDay(1, 0, 0, getTodaysDate());
	}

	/***********************************************************************************************
	 * Function to move a date and land on a business day. The days, months and years are added
	 * to the date; a result on a weekend moves on to Monday, or back to Friday when iDays is
	 * negative. So Friday + 1 and Saturday + 2 give Monday, Sunday - 2 and Monday - 1 give Friday.
	 * 
	 * @param sDate
	 *            - start date as MM/dd/yyyy
	 * @return the date as MM/dd/yyyy, or null if sDate can not be read
	 ***********************************************************************************************/
	public static String datePlusBusinessDay(int iDays, int iMonths, int iYears, String sDate)
	{
		Date dtStart = stringToDate(sDate, gsDefaultDateFormat);
		if (dtStart == null)
			return null;
		Calendar calDate = Calendar.getInstance();
		calDate.setTime(dtStart);
		calDate.add(Calendar.YEAR, iYears);
		calDate.add(Calendar.MONTH, iMonths);
		calDate.add(Calendar.DATE, iDays);
		int iStep = (iDays < 0) ? -1 : 1;
		while (calDate.get(Calendar.DAY_OF_WEEK) == Calendar.SATURDAY
				|| calDate.get(Calendar.DAY_OF_WEEK) == Calendar.SUNDAY)
		{
			calDate.add(Calendar.DATE, iStep);
		}
		return new SimpleDateFormat(gsDefaultDateFormat).format(calDate.getTime());
	}

	/***********************************************************************************************
	 * Function to get the English day name ("Monday" ... "Sunday") of a MM/dd/yyyy date
	 * 
	 * @return the day name, or "" if the date can not be read
	 ***********************************************************************************************/
	public static String returnDayName(String sDate)
	{
		Date dtDate = stringToDate(sDate, gsDefaultDateFormat);
		if (dtDate == null)
			return "";
		return new SimpleDateFormat("EEEE", Locale.US).format(dtDate);
	}

	/***********************************************************************************************
	 * Function to read a date string in the given format
	 * 
	 * @return the Date, or null (logged) if the text does not match the format
	 ***********************************************************************************************/
	public static Date stringToDate(String sDate, String sFormat)
	{
		Date dtDate = parseExact(sDate, sFormat);
		if (dtDate == null)
			Log.errorHandler("DateTime: '" + sDate + "' is not a date in the format '" + sFormat + "'");
		return dtDate;
	}

	/***********************************************************************************************
	 * Function to convert a date string from one format to another
	 * 
	 * @return the converted date, or null (logged) if sDate does not match sFromFormat
	 ***********************************************************************************************/
	public static String formatDateString(String sDate, String sFromFormat, String sToFormat)
	{
		Date dtDate = stringToDate(sDate, sFromFormat);
		if (dtDate == null)
			return null;
		return new SimpleDateFormat(sToFormat).format(dtDate);
	}

	/***********************************************************************************************
	 * Function to check that a string is a valid date in exactly the given format, with no text
	 * left over, e.g. "03/14/2024" is MM/dd/yyyy but "14 03 2024 00:00:00" is not.
	 ***********************************************************************************************/
	public static boolean isExpectedDtFormat(String sDate, String sFormat)
	{
		return parseExact(sDate, sFormat) != null;
	}

	/***********************************************************************************************
	 * Function to format a time in milliseconds (as from Date.getTime()) with the given format
	 ***********************************************************************************************/
	public static String getFormattedDateTime(long lTimeMillis, String sFormat)
	{
		return new SimpleDateFormat(sFormat).format(new Date(lTimeMillis));
	}

	// Strict parse of the whole string; null when it does not match.
	private static Date parseExact(String sDate, String sFormat)
	{
		if (sDate == null)
			return null;
		SimpleDateFormat sdfFormat = new SimpleDateFormat(sFormat);
		sdfFormat.setLenient(false);
		ParsePosition ppPos = new ParsePosition(0);
		Date dtDate = sdfFormat.parse(sDate, ppPos);
		if (dtDate == null || ppPos.getIndex() != sDate.length())
			return null;
		return dtDate;
	}
}
