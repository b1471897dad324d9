package core.libs;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Random;

/**
 * Random values for test data: numbers, letters and dates.
 */
public class Randomize
{
	private static final String sALPHA = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz";
	private static final String sALPHANUMERIC = "0123456789" + sALPHA;
	private static final Random rRandom = new Random();

	/***********************************************************************************************
	 * Function to get a random whole number from iMin to iMax, both included
	 ***********************************************************************************************/
	public static int generateRandomInt(int iMin, int iMax)
	{
		return iMin + rRandom.nextInt(iMax - iMin + 1);
	}

	/***********************************************************************************************
	 * Function to get a random string of letters, iMinLength to iMaxLength long
	 ***********************************************************************************************/
	public static String genAlpha(int iMinLength, int iMaxLength)
	{
		return genFromChars(sALPHA, generateRandomInt(iMinLength, iMaxLength));
	}

	/***********************************************************************************************
	 * Function to get a random string of letters and digits, iMinLength to iMaxLength long
	 ***********************************************************************************************/
	public static String genAlphaNumeric(int iMinLength, int iMaxLength)
	{
		return genFromChars(sALPHANUMERIC, generateRandomInt(iMinLength, iMaxLength));
	}

	/***********************************************************************************************
	 * Function to get a random string of letters and digits of length iLength, leaving out every
	 * character of sExcluded, e.g. excluding all letters gives digits only.
	 ***********************************************************************************************/
	public static String genAlphaNumericExcluding(int iLength, String sExcluded)
	{
		StringBuilder sbChars = new StringBuilder();
		for (char cChar : sALPHANUMERIC.toCharArray())
		{
			if (sExcluded.indexOf(cChar) < 0)
				sbChars.append(cChar);
		}
		return genFromChars(sbChars.toString(), iLength);
	}

	/***********************************************************************************************
	 * Function to get a random date within the year from today, in the given format (e.g. "M/d/y",
	 * "MM/dd/yy", "MM/dd/yyyy")
	 ***********************************************************************************************/
	public static String genDateBasedonFormat(String sFormat)
	{
		Calendar calDate = Calendar.getInstance();
		calDate.add(Calendar.DATE, generateRandomInt(0, 365));
		return new SimpleDateFormat(sFormat).format(calDate.getTime());
	}

	private static String genFromChars(String sChars, int iLength)
	{
		StringBuilder sbValue = new StringBuilder();
		for (int i = 0; i < iLength; i++)
			sbValue.append(sChars.charAt(rRandom.nextInt(sChars.length())));
		return sbValue.toString();
	}
}
