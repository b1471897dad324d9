package core.libs;

/**
 * Text helpers. Search strings are taken literally, not as regular expressions.
 */
public class Strings {

	/**
	 * Replaces every occurrence of sFind in sText with sReplace.
	 */
	public static String replace(String sText, String sFind, String sReplace) {
		return sText.replace(sFind, sReplace);
	}

	/**
	 * Replaces the last occurrence of sFind in sText with sReplace; sText is returned unchanged
	 * when sFind does not occur.
	 */
	public static String replaceLast(String sText, String sFind, String sReplace) {
		int iPos = sText.lastIndexOf(sFind);
		if (iPos < 0)
			return sText;
		return sText.substring(0, iPos) + sReplace + sText.substring(iPos + sFind.length());
	}

	/**
	 * Returns the decimal text of a number, e.g. 10 gives "10".
	 */
	public static String toString(int iValue) {
		return String.valueOf(iValue);
	}
}
