package core.libs;

import java.io.File;

/**
 * Facts about the machine a run starts on: the project root (the folder the run starts in) and
 * the file separator, plus a pause in seconds.
 */
public class Platform {

	/**
	 * Returns the project root, the current folder of the run, ending with a separator.
	 */
	public static String getCurrentProjectPath() {
		String sPath = System.getProperty("user.dir");
		if (!sPath.endsWith(File.separator))
			sPath = sPath + File.separator;
		return sPath;
	}

	/**
	 * Returns the separator of file names on this machine ("/" or "\").
	 */
	public static String getFileSeparator() {
		return File.separator;
	}

	/**
	 * Pauses the run for the given number of seconds.
	 */
	public static void sleep(int iSeconds) {
		try {
			Thread.sleep(iSeconds * 1000L);
		} catch (InterruptedException e) {
			Thread.currentThread().interrupt();
		}
	}
}
