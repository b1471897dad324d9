package core.libs;

import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.nio.file.StandardOpenOption;
import java.util.List;

/**
 * File and path helpers. The path helpers take both "/" and "\" as separators, since scripts build
 * Windows-style paths. The file helpers report a failure through Log.errorHandler and go on.
 */
public class FileIO {

	private static final String sLineSeparator = System.lineSeparator();

	/**************************************************************************
	 * Path helpers
	 **************************************************************************/

	/**
	 * Returns the path without any separators at its end, e.g. "a/b/" gives "a/b".
	 */
	public static String stripTrailingSlash(String sPath) {
		int iEnd = sPath.length();
		while (iEnd > 0 && isSeparator(sPath.charAt(iEnd - 1)))
			iEnd--;
		return sPath.substring(0, iEnd);
	}

	/**
	 * Returns the last name in a path; a separator at the end is ignored, e.g. "a\b\c\" gives "c".
	 */
	public static String getLastChildInPath(String sPath) {
		String sStripped = stripTrailingSlash(sPath);
		return sStripped.substring(lastSeparator(sStripped) + 1);
	}

	/**
	 * Returns the path of the folder holding the last name in a path, without a separator at its
	 * end, e.g. "/p/eb\scripts\fi\TestFI_Billing" gives "/p/eb\scripts\fi". A bare name gives "".
	 */
	public static String getParentPath(String sPath) {
		String sStripped = stripTrailingSlash(sPath);
		int iPos = lastSeparator(sStripped);
		return iPos < 0 ? "" : sStripped.substring(0, iPos);
	}

	/**
	 * Returns a path relative to the project root as an absolute one; an absolute path (starting
	 * with a separator or a drive letter) is returned as it is.
	 */
	public static String makeAbsoluteProjectPath(String sPath) {
		boolean bAbsolute = (sPath.length() > 0 && isSeparator(sPath.charAt(0)))
				|| sPath.matches("^[A-Za-z]:.*");
		return bAbsolute ? sPath : Platform.getCurrentProjectPath() + sPath;
	}

	/**
	 * Returns the file name without the given extension, e.g. ("SetupTemp.txt", ".txt") gives
	 * "SetupTemp". Only the last occurrence of the extension is removed.
	 */
	public static String removeFileExtension(String sFileName, String sExtension) {
		int iPos = sFileName.lastIndexOf(sExtension);
		if (iPos < 0)
			return sFileName;
		return sFileName.substring(0, iPos) + sFileName.substring(iPos + sExtension.length());
	}

	/**************************************************************************
	 * File helpers
	 **************************************************************************/

	public static boolean fileExists(String sFileName) {
		return Files.exists(Paths.get(sFileName));
	}

	/**
	 * Deletes a file; a missing file is left alone.
	 */
	public static void deleteFile(String sFileName) {
		try {
			Files.deleteIfExists(Paths.get(sFileName));
		} catch (IOException e) {
			Log.errorHandler("Could not delete file '" + sFileName + "'", e);
		}
	}

	/**
	 * Returns the whole text of a file, or "" when it cannot be read.
	 */
	public static String readFile(String sFileName) {
		try {
			return new String(Files.readAllBytes(Paths.get(sFileName)), StandardCharsets.UTF_8);
		} catch (IOException e) {
			Log.errorHandler("Could not read file '" + sFileName + "'", e);
			return "";
		}
	}

	/**
	 * Returns the whole text of a file, or "" when it cannot be read.
	 */
	public static String getFileContents(String sFileName) {
		return readFile(sFileName);
	}

	/**
	 * Writes the text as the only line of the file, replacing what it held.
	 */
	public static void writeFileContents(String sFileName, String sContents) {
		writeText(sFileName, sContents + sLineSeparator, false);
	}

	/**
	 * Adds the text as a new line at the end of the file; the file is created when missing.
	 */
	public static void appendStringToFile(String sFileName, String sText) {
		writeText(sFileName, sText + sLineSeparator, true);
	}

	/**
	 * Writes the items, joined by sDelimiter, as the only line of the file.
	 */
	public static void writeListContents(String sFileName, List<String> lsItems, String sDelimiter) {
		writeText(sFileName, String.join(sDelimiter, lsItems) + sLineSeparator, false);
	}

	/**
	 * Adds the items, joined by sDelimiter, as a new line at the end of the file.
	 */
	public static void appendListContents(String sFileName, List<String> lsItems, String sDelimiter) {
		writeText(sFileName, String.join(sDelimiter, lsItems) + sLineSeparator, true);
	}

	/**
	 * Replaces every occurrence of sFind in the file with sReplace.
	 */
	public static void updateFile(String sFileName, String sFind, String sReplace) {
		if (!fileExists(sFileName)) {
			Log.errorHandler("Could not update file '" + sFileName + "': it does not exist");
			return;
		}
		writeText(sFileName, readFile(sFileName).replace(sFind, sReplace), false);
	}

	public static void copyFile(String sSourceFile, String sTargetFile) {
		copyFile(sSourceFile, sTargetFile, 8192);
	}

	/**
	 * Copies a file, iBufferSize bytes at a time; the target is replaced when it exists.
	 */
	public static void copyFile(String sSourceFile, String sTargetFile, int iBufferSize) {
		try (InputStream in = new FileInputStream(sSourceFile);
				OutputStream out = new FileOutputStream(sTargetFile)) {
			byte[] bBuffer = new byte[iBufferSize];
			int iRead;
			while ((iRead = in.read(bBuffer)) > 0)
				out.write(bBuffer, 0, iRead);
		} catch (IOException e) {
			Log.errorHandler("Could not copy file '" + sSourceFile + "' to '" + sTargetFile + "'", e);
		}
	}

	/**************************************************************************
	 * Private helpers
	 **************************************************************************/

	private static boolean isSeparator(char c) {
		return c == '/' || c == '\\';
	}

	private static int lastSeparator(String sPath) {
		return Math.max(sPath.lastIndexOf('/'), sPath.lastIndexOf('\\'));
	}

	private static void writeText(String sFileName, String sText, boolean bAppend) {
		try {
			Path pFile = Paths.get(sFileName);
			if (bAppend)
				Files.write(pFile, sText.getBytes(StandardCharsets.UTF_8),
						StandardOpenOption.CREATE, StandardOpenOption.APPEND);
			else
				Files.write(pFile, sText.getBytes(StandardCharsets.UTF_8));
		} catch (IOException e) {
			Log.errorHandler("Could not write file '" + sFileName + "'", e);
		}
	}
}
