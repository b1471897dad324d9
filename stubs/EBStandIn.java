/*
 * EBStandIn: a plain stand-in for the e-banking application under test. It is NOT the application.
 * It serves only the login entry pages and the home pages that the project's login and logout code
 * looks up (system side, customer side, portal DSI, admin console), so that the scripts run from
 * their start on this machine. It has no other screen: the links on the home pages lead back to the
 * home page, and Exit / Log Off lead back to the login page.
 *
 * Start it from the project root with the JDK's source launcher, stop it with Ctrl-C:
 *     java stubs/EBStandIn.java 8480
 * HTTP  on 127.0.0.1:<port>   : /system/login, /customer/login, /portaldsi/login and their home pages
 * HTTPS on 127.0.0.1:<port+1> : /WCMSuiteAdmin/html/administrationconsole.htm (basic authentication;
 *                               a self-signed certificate is made with the JDK's keytool at start)
 * The users are read from stubs/users.txt (see the comments in that file).
 */

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.security.KeyStore;
import java.util.ArrayList;
import java.util.Base64;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executors;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

public class EBStandIn {

	private static final String sUsersFile = "stubs/users.txt";
	private static final String sCookieName = "EBSTANDIN";
	private static final String sAdminConsolePath = "/WCMSuiteAdmin/html/administrationconsole.htm";
	// SystemLogin.login and CustomerLogin.login look for "Invalid Login"; EBLogin for the whole text.
	private static final String sInvalidLogin = "Invalid Login. Please try again or contact the System Administrator.";

	/** One entry a line of users.txt: side, organization, user, password, flag ("new" or ""). */
	private static final List<String[]> lsUsers = new ArrayList<String[]>();
	/** Session token -> side, organization, user, state ("home" or "security"). */
	private static final Map<String, String[]> hmSessions = new ConcurrentHashMap<String, String[]>();
	/** "organization/user" of the "new" customer users that filled the security form in this run. */
	private static final Set<String> setSecurityDone = ConcurrentHashMap.newKeySet();

	public static void main(String[] args) throws Exception {
		int iPort = Integer.parseInt(args.length > 0 ? args[0] : "8480");
		loadUsers(Paths.get(sUsersFile));
		InetAddress localHost = InetAddress.getByName("127.0.0.1");

		HttpServer server = HttpServer.create(new InetSocketAddress(localHost, iPort), 0);
		server.createContext("/", EBStandIn::handleHttp);
		server.setExecutor(Executors.newFixedThreadPool(4));
		server.start();

		HttpsServer adminServer = HttpsServer.create(new InetSocketAddress(localHost, iPort + 1), 0);
		adminServer.setHttpsConfigurator(new HttpsConfigurator(makeSSLContext()));
		adminServer.createContext("/", EBStandIn::handleAdminConsole);
		adminServer.setExecutor(Executors.newFixedThreadPool(2));
		adminServer.start();

		System.out.println("EB stand-in (not the application) on http://127.0.0.1:" + iPort
				+ "/system/login, /customer/login, /portaldsi/login");
		System.out.println("Admin console page on https://127.0.0.1:" + (iPort + 1) + sAdminConsolePath);
		System.out.println("Users: " + lsUsers.size() + " from " + sUsersFile + ". Stop with Ctrl-C.");
	}

	/****************************************************************************
	 * Users file
	 ****************************************************************************/
	private static void loadUsers(Path pFile) throws IOException {
		for (String sLine : Files.readAllLines(pFile, StandardCharsets.UTF_8)) {
			sLine = sLine.trim();
			if (sLine.isEmpty() || sLine.startsWith("#")) {
				continue;
			}
			String[] lsFields = sLine.split("\\s+");
			if (lsFields.length < 4) {
				throw new IOException("Bad line in " + pFile + ": " + sLine);
			}
			lsUsers.add(new String[] { lsFields[0], lsFields[1], lsFields[2], lsFields[3],
					lsFields.length > 4 ? lsFields[4] : "" });
		}
	}

	/**
	 * The user of that side with that organization and user ID, or null. A null password is not
	 * checked (the portal form has no password field).
	 */
	private static String[] findUser(String sSide, String sOrg, String sUser, String sPassword) {
		if (sOrg.isEmpty() || sUser.isEmpty() || (sPassword != null && sPassword.isEmpty())) {
			return null;
		}
		for (String[] lsUser : lsUsers) {
			if (lsUser[0].equals(sSide) && lsUser[1].equalsIgnoreCase(sOrg) && lsUser[2].equalsIgnoreCase(sUser)
					&& (sPassword == null || lsUser[3].equals(sPassword))) {
				return lsUser;
			}
		}
		return null;
	}

	/****************************************************************************
	 * HTTP: system side, customer side, portal DSI
	 ****************************************************************************/
	private static void handleHttp(HttpExchange ex) throws IOException {
		try {
			String sPath = ex.getRequestURI().getPath();
			boolean bPost = "POST".equals(ex.getRequestMethod());
			String[] lsParts = sPath.split("/");
			String sSide = lsParts.length > 1 ? lsParts[1] : "";
			String sPage = lsParts.length > 2 ? lsParts[2] : "";
			if (!sSide.equals("system") && !sSide.equals("customer") && !sSide.equals("portaldsi")) {
				send(ex, 404, page("Not found", "<p>Not found.</p>", ""));
				return;
			}
			String[] lsSession = hmSessions.get(getCookie(ex));
			boolean bLoggedIn = lsSession != null && lsSession[0].equals(sSide) && lsSession[3].equals("home");
			switch (sPage) {
			case "login":
				if (!bPost) {
					send(ex, 200, loginPage(sSide, ""));
				} else {
					doLogin(ex, sSide, readForm(ex));
				}
				break;
			case "security":
				if (bPost && sSide.equals("customer") && lsSession != null && lsSession[3].equals("security")) {
					doSecurity(ex, lsSession, readForm(ex));
				} else {
					redirect(ex, "/" + sSide + "/login");
				}
				break;
			case "home":
				if (bLoggedIn) {
					send(ex, 200, homePage(sSide));
				} else {
					redirect(ex, "/" + sSide + "/login");
				}
				break;
			case "frame":
				send(ex, 200, framePage(sSide, lsParts.length > 3 ? lsParts[3] : ""));
				break;
			case "logout":
				hmSessions.remove(getCookie(ex));
				redirect(ex, "/" + sSide + "/login");
				break;
			default:
				redirect(ex, "/" + sSide + "/login");
			}
		} catch (RuntimeException e) {
			e.printStackTrace();
			send(ex, 500, page("Error", "<p>Stand-in error.</p>", ""));
		}
	}

	private static void doLogin(HttpExchange ex, String sSide, Map<String, String> hmForm) throws IOException {
		String[] lsUser;
		if (sSide.equals("portaldsi")) {
			// No password on the SSO form: organization and portal user ID of the chosen side.
			String sLoginType = hmForm.getOrDefault("LoginType", "");
			String sUserSide = sLoginType.equals("systemlogin") ? "system"
					: sLoginType.equals("customerlogin") ? "customer" : "";
			lsUser = findUser(sUserSide, hmForm.getOrDefault("OrgId", "").trim(),
					hmForm.getOrDefault("UserId", "").trim(), null);
		} else {
			lsUser = findUser(sSide, hmForm.getOrDefault("organizationid", "").trim(),
					hmForm.getOrDefault("userid", "").trim(), hmForm.getOrDefault("password", ""));
		}
		if (lsUser == null) {
			send(ex, 200, loginPage(sSide, sInvalidLogin));
			return;
		}
		String sToken = UUID.randomUUID().toString();
		ex.getResponseHeaders().add("Set-Cookie", sCookieName + "=" + sToken + "; Path=/" + sSide);
		// A "new" customer user answers the first-login security form once a run of the stand-in.
		if (sSide.equals("customer") && lsUser[4].equals("new")
				&& !setSecurityDone.contains(lsUser[1] + "/" + lsUser[2])) {
			hmSessions.put(sToken, new String[] { sSide, lsUser[1], lsUser[2], "security" });
			send(ex, 200, securityPage(""));
			return;
		}
		hmSessions.put(sToken, new String[] { sSide, lsUser[1], lsUser[2], "home" });
		// "WCM Suite New Window": the portal opens the home page in a window named NewWindow.
		if (sSide.equals("portaldsi") && hmForm.getOrDefault("ServicesType", "").equals("wcmsuitenew")) {
			send(ex, 200, page("SSO", "<script>window.open('/portaldsi/home', 'NewWindow');</script>\n", ""));
			return;
		}
		redirect(ex, "/" + sSide + "/home");
	}

	private static void doSecurity(HttpExchange ex, String[] lsSession, Map<String, String> hmForm) throws IOException {
		String sQuestion = hmForm.getOrDefault("securityquestion", "");
		String sAnswer = hmForm.getOrDefault("securityanswer", "").trim();
		String sConfirm = hmForm.getOrDefault("confsecurityanswer", "").trim();
		String sEmail = hmForm.getOrDefault("primaryemail", "").trim();
		if (sQuestion.isEmpty() || sAnswer.isEmpty() || !sAnswer.equals(sConfirm) || sEmail.isEmpty()) {
			send(ex, 200, securityPage("Please select a security question, enter the same answer twice and a primary email address."));
			return;
		}
		setSecurityDone.add(lsSession[1] + "/" + lsSession[2]);
		lsSession[3] = "home";
		redirect(ex, "/customer/home");
	}

	/****************************************************************************
	 * Pages
	 ****************************************************************************/
	private static String loginPage(String sSide, String sError) {
		String sErrorDiv = sError.isEmpty() ? "" : "<div id=\"errorMessage\" class=\"error\">" + sError + "</div>\n";
		if (sSide.equals("portaldsi")) {
			return page("Form for SSO Configuration Parameters", ""
					+ "<form name=\"ssoform\" method=\"post\" action=\"/portaldsi/login\">\n"
					+ "<div class=\"title\">Enter Configuration parameters for SSO Call</div>\n"
					+ sErrorDiv
					+ "<table>\n"
					+ "<tr><td><label>User Identification</label></td><td>"
					+ "<input type=\"radio\" name=\"IdType\" value=\"orguser\" checked=\"checked\">Org User "
					+ "<input type=\"radio\" name=\"IdType\" value=\"guid\">GUID</td></tr>\n"
					+ "<tr><td><label>Organization ID</label></td><td><input type=\"text\" name=\"OrgId\"></td></tr>\n"
					+ "<tr><td><label>Portal User ID</label></td><td><input type=\"text\" name=\"UserId\"></td></tr>\n"
					+ "<tr><td><label>Provider Host Name</label></td><td><input type=\"text\" name=\"SiteId\"></td></tr>\n"
					+ "<tr><td><label>D.S. Server Location</label></td><td><input type=\"text\" name=\"DSServerName\"></td></tr>\n"
					+ "<tr><td><label>Login Type</label></td><td>"
					+ "<input type=\"radio\" name=\"LoginType\" value=\"systemlogin\">System Login "
					+ "<input type=\"radio\" name=\"LoginType\" value=\"customerlogin\">Customer Login</td></tr>\n"
					+ "<tr><td><label>Services Type</label></td><td>"
					+ "<input type=\"radio\" name=\"ServicesType\" value=\"menuintegration\" checked=\"checked\">Menu Integration "
					+ "<input type=\"radio\" name=\"ServicesType\" value=\"wcmsuite\">WCM Suite Overlay Window "
					+ "<input type=\"radio\" name=\"ServicesType\" value=\"wcmsuitenew\">WCM Suite New Window</td></tr>\n"
					+ "<tr><td><label>Service Integration Type </label></td><td>"
					+ "<input type=\"radio\" name=\"ServiceIntegration\" value=\"enabled\" checked=\"checked\">Server To Server Call Enabled "
					+ "<input type=\"radio\" name=\"ServiceIntegration\" value=\"disabled\">Server To Server Call Disabled</td></tr>\n"
					+ "<tr><td><label>Artifact Requirement</label></td><td>"
					+ "<input type=\"radio\" name=\"ArtifactRequirement\" value=\"eachservice\" checked=\"checked\">Create new Artifact for each Service "
					+ "<input type=\"radio\" name=\"ArtifactRequirement\" value=\"once\">Create Artifact only once</td></tr>\n"
					+ "<tr><td><label>Edit/View Organization ID</label></td><td><input type=\"text\" name=\"UserOrgID\"></td></tr>\n"
					+ "<tr><td><label>Edit/View User ID</label></td><td><input type=\"text\" name=\"SelectedUserID\"></td></tr>\n"
					+ "</table>\n"
					+ "<input type=\"submit\" name=\"submit\" value=\"Submit\">\n"
					+ "</form>\n", "");
		}
		String sCustomerRows = !sSide.equals("customer") ? "" : ""
				+ "<tr><td>Mobile</td><td><input type=\"text\" name=\"mobile\"></td></tr>\n";
		String sCustomerLinks = !sSide.equals("customer") ? "" : ""
				+ "<input type=\"reset\" name=\"cancelbutton\" value=\"Cancel\">\n"
				+ "<div><a href=\"#\">Forgot Password?</a></div>\n";
		return page("Login", ""
				+ "<form name=\"loginform\" method=\"post\" action=\"/" + sSide + "/login\">\n"
				+ "<div class=\"title\">Please sign in:</div>\n"
				+ "<div>Required fields are denoted with an *</div>\n"
				+ sErrorDiv
				+ "<table>\n"
				+ "<tr><td>* Organization ID</td><td><input type=\"text\" name=\"organizationid\"></td></tr>\n"
				+ "<tr><td>* User ID</td><td><input type=\"text\" name=\"userid\"></td></tr>\n"
				+ "<tr><td>* Password</td><td><input type=\"password\" name=\"password\"></td></tr>\n"
				+ sCustomerRows
				+ "</table>\n"
				+ "<input type=\"submit\" name=\"submitbutton\" value=\"Login\">\n"
				+ sCustomerLinks
				+ "</form>\n", "");
	}

	private static String securityPage(String sError) {
		String sErrorDiv = sError.isEmpty() ? "" : "<div id=\"errorMessage\" class=\"error\">" + sError + "</div>\n";
		return page("Security Question", ""
				+ "<form name=\"securityform\" method=\"post\" action=\"/customer/security\">\n"
				+ "<div class=\"title\">First login: please set up your security question.</div>\n"
				+ sErrorDiv
				+ "<table>\n"
				+ "<tr><td>* Security Question</td><td><select name=\"securityquestion\">"
				+ "<option value=\"\">Select a question</option>"
				+ "<option>What is the name of your first pet?</option>"
				+ "<option>What is the name of the High School you attended?</option>"
				+ "</select></td></tr>\n"
				+ "<tr><td>* Security Answer</td><td><input type=\"text\" name=\"securityanswer\"></td></tr>\n"
				+ "<tr><td>* Confirm Security Answer</td><td><input type=\"text\" name=\"confsecurityanswer\"></td></tr>\n"
				+ "<tr><td>* Primary Email Address</td><td><input type=\"text\" name=\"primaryemail\"></td></tr>\n"
				+ "</table>\n"
				+ "<input type=\"submit\" name=\"submitbutton\" value=\"Submit\">\n"
				+ "</form>\n", "");
	}

	/**
	 * Home page of a side: the links the login and logout code waits on, and the frames the scripts
	 * select (main; client on the customer side; mainFrame on the portal).
	 */
	private static String homePage(String sSide) {
		if (sSide.equals("system")) {
			return page("Home", ""
					+ "<form name=\"menuform\"><div id=\"exit\"><a href=\"/system/logout\">Exit</a></div></form>\n"
					+ "<table id=\"tabs\"><tr>"
					+ "<td><a href=\"/system/home\">Administration</a></td>"
					+ "<td><a href=\"/system/home\">Payments and Reporting</a></td>"
					+ "</tr></table>\n"
					+ "<iframe name=\"main\" src=\"/system/frame/main\" width=\"100%\" height=\"300\"></iframe>\n",
					" id=\"FIServiceMenu\"");
		}
		if (sSide.equals("customer")) {
			return page("Home", ""
					+ "<div id=\"header\"><div id=\"customTitle\">Welcome to Corporate Banking</div></div>\n"
					+ "<div id=\"serviceMenuContainer\"><ul id=\"serviceMenu\">"
					+ "<li id=\"Dashboard\"><span onclick=\"top.location.href='/customer/home'\">Home</span></li>"
					+ "</ul></div>\n"
					+ "<ul id=\"headerMenu\"><li id=\"Exit\"><span onclick=\"top.location.href='/customer/logout'\">Log Off</span></li></ul>\n"
					+ "<iframe name=\"client\" src=\"/customer/frame/client\" width=\"100%\" height=\"150\"></iframe>\n"
					+ "<iframe name=\"main\" src=\"/customer/frame/main\" width=\"100%\" height=\"300\"></iframe>\n", "");
		}
		return page("Home", ""
				+ "<ul id=\"headerMenu\"><li id=\"Exit\"><span onclick=\"top.location.href='/portaldsi/logout'\">Log Off</span></li></ul>\n"
				+ "<iframe name=\"mainFrame\" src=\"/portaldsi/frame/mainFrame\" width=\"100%\" height=\"300\"></iframe>\n", "");
	}

	private static String framePage(String sSide, String sFrame) {
		if (sSide.equals("portaldsi")) {
			return page(sFrame, "<p>Welcome to Example Corp services.</p>\n", "");
		}
		return page(sFrame, "<p>Home page of the stand-in (" + sSide + " side, frame " + sFrame.replaceAll("[^A-Za-z]", "")
				+ "). The application is not here.</p>\n", "");
	}

	private static String page(String sTitle, String sBody, String sBodyAttributes) {
		return "<!DOCTYPE html>\n<html><head><meta charset=\"UTF-8\"><title>" + sTitle.replaceAll("[^A-Za-z ]", "")
				+ "</title></head>\n<body" + sBodyAttributes + ">\n" + sBody + "</body></html>\n";
	}

	/****************************************************************************
	 * HTTPS: admin console page, behind basic authentication
	 ****************************************************************************/
	private static void handleAdminConsole(HttpExchange ex) throws IOException {
		if (!ex.getRequestURI().getPath().equals(sAdminConsolePath)) {
			send(ex, 404, page("Not found", "<p>Not found.</p>", ""));
			return;
		}
		if (!isAdmin(ex.getRequestHeaders().getFirst("Authorization"))) {
			ex.getResponseHeaders().add("WWW-Authenticate", "Basic realm=\"WCMSuiteAdmin\"");
			send(ex, 401, page("Authorization Required", "<p>Authorization required.</p>\n", ""));
			return;
		}
		send(ex, 200, page("Administration Console", ""
				+ "<table><tr><td>Apps Installer</td></tr></table>\n"
				+ "<form name=\"adminform\" method=\"get\" action=\"administrationconsole.htm\">\n"
				+ "<select name=\"provider\"><option value=\"EB\">EB</option></select>\n"
				+ "<div><a href=\"administrationconsole.htm\">Refresh Cache Properties</a></div>\n"
				+ "<div><a href=\"administrationconsole.htm\">Refresh Complete Cache</a></div>\n"
				+ "</form>\n", ""));
	}

	private static boolean isAdmin(String sAuthorization) {
		if (sAuthorization == null || !sAuthorization.startsWith("Basic ")) {
			return false;
		}
		String sPair;
		try {
			sPair = new String(Base64.getDecoder().decode(sAuthorization.substring(6).trim()), StandardCharsets.UTF_8);
		} catch (IllegalArgumentException e) {
			return false;
		}
		int iColon = sPair.indexOf(':');
		return iColon > 0 && findUser("admin", "-", sPair.substring(0, iColon), sPair.substring(iColon + 1)) != null;
	}

	/** A throwaway self-signed certificate for 127.0.0.1/localhost, made with the JDK's keytool. */
	private static SSLContext makeSSLContext() throws Exception {
		char[] lsPass = UUID.randomUUID().toString().toCharArray();
		Path pStore = Files.createTempFile("ebstandin", ".p12");
		Files.delete(pStore);
		try {
			String sKeytool = Paths.get(System.getProperty("java.home"), "bin", "keytool").toString();
			Process process = new ProcessBuilder(sKeytool, "-genkeypair", "-alias", "ebstandin", "-keyalg", "RSA",
					"-keysize", "2048", "-validity", "3650", "-dname", "CN=localhost",
					"-ext", "SAN=dns:localhost,ip:127.0.0.1", "-storetype", "PKCS12", "-keystore", pStore.toString(),
					"-storepass", new String(lsPass), "-keypass", new String(lsPass))
					.redirectErrorStream(true).start();
			byte[] lsOutput = process.getInputStream().readAllBytes();
			if (process.waitFor() != 0) {
				throw new IOException("keytool failed: " + new String(lsOutput, StandardCharsets.UTF_8));
			}
			KeyStore keyStore = KeyStore.getInstance("PKCS12");
			try (InputStream in = Files.newInputStream(pStore)) {
				keyStore.load(in, lsPass);
			}
			KeyManagerFactory kmf = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
			kmf.init(keyStore, lsPass);
			SSLContext sslContext = SSLContext.getInstance("TLS");
			sslContext.init(kmf.getKeyManagers(), null, null);
			return sslContext;
		} finally {
			Files.deleteIfExists(pStore);
		}
	}

	/****************************************************************************
	 * Helpers
	 ****************************************************************************/
	private static Map<String, String> readForm(HttpExchange ex) throws IOException {
		Map<String, String> hmForm = new HashMap<String, String>();
		String sBody = new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
		for (String sPair : sBody.split("&")) {
			if (sPair.isEmpty()) {
				continue;
			}
			int iEq = sPair.indexOf('=');
			String sKey = URLDecoder.decode(iEq < 0 ? sPair : sPair.substring(0, iEq), StandardCharsets.UTF_8);
			String sValue = iEq < 0 ? "" : URLDecoder.decode(sPair.substring(iEq + 1), StandardCharsets.UTF_8);
			hmForm.put(sKey, sValue);
		}
		return hmForm;
	}

	private static String getCookie(HttpExchange ex) {
		List<String> lsHeaders = ex.getRequestHeaders().get("Cookie");
		if (lsHeaders != null) {
			for (String sHeader : lsHeaders) {
				for (String sCookie : sHeader.split(";")) {
					String[] lsPair = sCookie.trim().split("=", 2);
					if (lsPair.length == 2 && lsPair[0].equals(sCookieName)) {
						return lsPair[1];
					}
				}
			}
		}
		return "";
	}

	private static void redirect(HttpExchange ex, String sLocation) throws IOException {
		ex.getResponseHeaders().add("Location", sLocation);
		send(ex, 303, "");
	}

	private static void send(HttpExchange ex, int iStatus, String sHtml) throws IOException {
		byte[] lsBytes = sHtml.getBytes(StandardCharsets.UTF_8);
		ex.getResponseHeaders().add("Content-Type", "text/html; charset=UTF-8");
		ex.getResponseHeaders().add("Cache-Control", "no-store");
		ex.sendResponseHeaders(iStatus, lsBytes.length == 0 ? -1 : lsBytes.length);
		if (lsBytes.length > 0) {
			try (OutputStream out = ex.getResponseBody()) {
				out.write(lsBytes);
			}
		}
		ex.close();
		System.out.println(ex.getRequestMethod() + " " + ex.getRequestURI().getPath() + " -> " + iStatus);
	}
}
