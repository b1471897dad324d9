/*
 * Copies each shipped template into its own temporary folder, points the matching static
 * sPathOfTestdata at that copy and fills the template through the project's fill method, replacing
 * key number i with the marker "<i>". check then reads the filled file and asserts every marker is
 * present, every key is gone and no text containing REPLACE remains. Two BatchDetails classes, the
 * payments one imported and the cs one named in full, each keep a static testdata path, and both
 * are put back after every test.
 */
package eb.applibs.e2e;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import eb.applibs.e2e.utility.BatchDetails;
import eb.applibs.e2e.utility.BatchExecution;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.LinkedHashMap;
import java.util.Map;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * Each template shipped under testdata/EB/, filled through the project's own fill methods with the
 * placeholders its callers replace, in their order, holds every value and no placeholder after.
 */
public class ShippedTemplatesTest {

	@Rule
	public TemporaryFolder tmpFolder = new TemporaryFolder();

	/**
	 * Read when JUnit creates the test instance, before the test changes them, so restorePaths
	 * writes back the values from before the test.
	 */
	private final String sPRPath = BatchDetails.sPathOfTestdata;
	private final String sCSPath = eb.applibs.e2e.cs.utility.BatchDetails.sPathOfTestdata;

	@After
	public void restorePaths() {
		BatchDetails.sPathOfTestdata = sPRPath;
		eb.applibs.e2e.cs.utility.BatchDetails.sPathOfTestdata = sCSPath;
	}

	@Test
	public void everyShippedTemplateIsFilledWithoutAPlaceholderLeft() throws Exception {
		// Command-line utilities (TestCommandLine_Purge, _Trans, _Admin, _Reports): cs BatchExecution
		String[] asDates = { "BEGINDATETOBEREPLACED", "ENDDATETOBEREPLACED" };
		String[] asReport = { "UTILITYNAMETOBEREPLACED", "VIRTUALDIRTOBEREPLACED", "FIIDTOBEREPLACED", "CUSTOMERIDTOBEREPLACED",
				"PROVIDERTOBEREPLACED" };
		String[] asEOD = { "PROVIDERTOBEREPLACED", "LOGDIRTOBEREPLACED", "LOGNAMETOBEREPLACED", "FIIDTOBEREPLACED",
				"SERVICE1NAMETOBEREPLACED", "SERVICE2NAMETOBEREPLACED" };
		// Each settings template ships in a windows and a linux form, and both must take the same
		// keys.
		for (String sOS : new String[] { "windows", "linux" }) {
			fillCS("datapurgesettings_" + sOS, "PODTOBEREPLACE", "FILENAMETOBEREPLACE", "PROCESSTIMETOBEREPLACE");
			fillCS("eventgeneratorsettings_" + sOS, "INPUTXMLTOBEREPLACED", "UTILITYLOGFILETOBEREPLACED");
			fillCS("transactiongeneratorsettings_" + sOS, "INPUTXMLTOBEREPLACED", "PROCESSTIMETOBEREPLACE");
			fillCS("processtransferseod_" + sOS, "INPUTXMLTOBEREPLACED");
			// Markers follow position in the joined array: the five report keys, then the two
			// dates, so NOOFDAYSTOBEREPLACED receives "<7>".
			fillCS("auditingsettings_" + sOS, join(asReport, asDates, "NOOFDAYSTOBEREPLACED", "SORTORDERTOBEREPLACED",
					"USERIDTOBEREPLACED", "GENERATEHEADERTOBEREPLACED", "EXPORTFILETYPETOBEREPLACED", "SERVICETYPETOBEREPLACED",
					"REPORTOPTIONTOBEREPLACED", "EVENTTYPETOBEREPLACED"));
			fillCS("billingsettings_" + sOS, join(asReport, asDates, "OUTPUTFORMATTOBEREPLACED", "EVENTTYPETOBEREPLACED",
					"REPORTOPTIONTOBEREPLACED", "GENHEADERTOBEREPLACED"));
			fillCS("historysettings_" + sOS, join(asReport, asDates, "SORTORDERTOBEREPLACED", "GENHEADERTOBEREPLACED",
					"EXPORTFILETYPETOBEREPLACED", "SERVICETOBEREPLACED", "REPORTTYPETOBEREPLACED", "EVENTTYPETOBEREPLACED",
					"ABATOBEREPLACED", "ACCOUNTTOBEREPLACED", "ACCOUNTTYPETOBEREPLACED"));
			fillCS("packagebillingsettings_" + sOS, join(asReport, asDates, "OUTPUTFORMATTOBEREPLACED", "REPORTOPTIONTOBEREPLACED",
					"GENHEADERTOBEREPLACED", "CUSTOMERTYPETOBEREPLACED"));
			fillCS("transfersfireportsettings_" + sOS, "VIRTUALDIRTOBEREPLACED", "REPORTDATETOBEREPLACED", "FISHORTNAMETOBEREPLACED",
					"USERIDENTTOBEREPLACED", "CUSTOMERTOBEREPLACED", "REPORTFORMATTOBEREPLACED", "PROVIDERTOBEREPLACED");
		}
		fillCS("purge", "PROVIDERTOBEREPLACED", "FIIDTOBEREPLACED", "LOGTOBEREPLACED", "XSDPATHTOBEREPLACED",
				"CUSTOMERIDTOBEREPLACED", "PURGECATEGORYTOBEREPLACED");
		// join takes no extra keys here; the six EOD keys come first and the schema location gets
		// "<6>".
		fillCS("eventgen", join(asEOD, new String[] { "SCHEMALOCATIONTOBEREPLACED" }));
		fillCS("transgen", join(asEOD, new String[] { "SCHEMALOCATIONTOBEREPLACED" }, "EFFECTIVEDATETOBEREPLACED"));
		fillCS("processtransferseod", asEOD);

		// Payments and reporting imports: BatchExecution of eb.applibs.e2e.utility
		String[] asBAI = { "UNIQUETIBEREPLACE", "CUSTORGIDTOBEREPLACE", "ABATOBEREPLACE" };
		fillPR("WIRE", "350SEFandSFI_Template.txt", "DATETOBEREPLACED");
		fillPR("PRM", "350SEFandSFI_Template.txt", "DATETOBEREPLACED");
		fillPR("WIRE", "NEF1_template.txt", "CUSTIDTOBEREPLACED", "YYYYMMDDTOBEREPLACED", "ACCOUNTNUMBERTOREPLACED",
				"ABANUMBERTOBEREPLACED", "6DIGITUNIQUENUMBERTOBEREPLACED");
		fillPR("SR", "DISC_Template.txt", "YYMMDD", "29TOBEREPLACELENTHS", "RID");
		fillPR("SR", "FORTE_Template.txt", "EIGHTCUS", "4REP", "ACCOUNTNUMBERREPLACE");
		fillPR("SR", "PH_Template.txt", "REPORTNAMEREPLACEE", "CUSTIDTOBEREPLACE", "ACCOUNTNUMBERREPLACE");
		fillPR("IR", "IR_File_PD_template.txt", join(asBAI, new String[] { "ACCOUNTNUMBERREPLACE", "YYMMDDTOBEREPLACE" }));
		fillPR("IR", "IR_File_CD_template.txt", join(asBAI, new String[] { "ACCOUNTNUMBERREPLACE", "YYMMDDTOBEREPLACE" }));
		fillPR("ALERT", "alert_template.bai", join(asBAI, new String[] { "CSBANKTOBEREPLACE", "YYDDMMTOBEREPLACE" }));
		fillPR("SWEEP", "Sweep_120002_template.bai", join(asBAI, new String[] { "ACCOUNTNUMBERREPLACE", "YYDDMMTOBEREPLACE" }));
	}

	/**
	 * Concatenates the three arrays in order into a new one; with lengths 5, 2 and 8 the result
	 * has 15 entries and the third array starts at index 7.
	 */
	private static String[] join(String[] asFirst, String[] asSecond, String... asMore) {
		String[] asAll = new String[asFirst.length + asSecond.length + asMore.length];
		System.arraycopy(asFirst, 0, asAll, 0, asFirst.length);
		System.arraycopy(asSecond, 0, asAll, asFirst.length, asSecond.length);
		System.arraycopy(asMore, 0, asAll, asFirst.length + asSecond.length, asMore.length);
		return asAll;
	}

	// Copies testdata/EB/<sFolder>/<sTemplate> into a new folder and returns that folder
	private String copyTemplate(String sFolder, String sTemplate) throws Exception {
		// A new folder per template keeps one template's filled.out from being read while checking
		// another, and gives Files.copy a target that does not exist yet.
		File fFolder = tmpFolder.newFolder();
		Files.copy(Paths.get("testdata", "EB", sFolder, sTemplate), fFolder.toPath().resolve(sTemplate));
		return fFolder.getPath();
	}

	// A COMMON template (sName + "_template.txt", or ".xml" for a bare name), through replaceFileSettings
	private void fillCS(String sName, String... asKeys) throws Exception {
		// A name with an underscore takes the text template, e.g.
		// datapurgesettings_windows_template.txt; a bare name such as purge takes
		// purge_template.xml.
		String sTemplate = sName + (sName.contains("_") ? "_template.txt" : "_template.xml");
		String sFolder = copyTemplate("COMMON", sTemplate);
		eb.applibs.e2e.cs.utility.BatchDetails.sPathOfTestdata = sFolder;
		Map<String, String> hmFields = new LinkedHashMap<String, String>();
		for (int i = 0; i < asKeys.length; i++)
			hmFields.put(asKeys[i], "<" + i + ">");
		// All keys are replaced in one call from the map; the filled file is written beside the
		// copied template, where check reads it.
		eb.applibs.e2e.cs.utility.BatchExecution.replaceFileSettings(sTemplate, "filled.out", hmFields);
		check(sTemplate, Paths.get(sFolder, "filled.out"), asKeys);
	}

	// A payments template, through one findAndReplaceInFile a placeholder, the first from the template
	private void fillPR(String sFolder, String sTemplate, String... asKeys) throws Exception {
		BatchDetails.sPathOfTestdata = copyTemplate(sFolder, sTemplate);
		for (int i = 0; i < asKeys.length; i++)
			BatchExecution.findAndReplaceInFile(i == 0 ? sTemplate : "filled.out", asKeys[i], "<" + i + ">", "filled.out");
		// The folder is part of the label because the same template name ships under both WIRE and
		// PRM.
		check(sFolder + "/" + sTemplate, Paths.get(BatchDetails.sPathOfTestdata, "filled.out"), asKeys);
	}

	private static void check(String sTemplate, Path pFilled, String[] asKeys) throws Exception {
		String sFilled = new String(Files.readAllBytes(pFilled), "UTF-8");
		for (int i = 0; i < asKeys.length; i++) {
			assertTrue(sTemplate + " takes " + asKeys[i] + ": " + sFilled, sFilled.contains("<" + i + ">"));
			assertFalse(sTemplate + " keeps " + asKeys[i] + ": " + sFilled, sFilled.contains(asKeys[i]));
		}
		// This last check finds only leftovers containing REPLACE, so placeholders such as YYMMDD,
		// RID or 4REP are checked only through their own keys above.
		assertFalse(sTemplate + " keeps a placeholder: " + sFilled, sFilled.contains("REPLACE"));
	}
}
