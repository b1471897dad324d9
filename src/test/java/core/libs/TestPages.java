package core.libs;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

/**
 * Serves the files of src/test/resources/pages/ on 127.0.0.1 for the browser tests.
 * The server starts once per JVM, on a free port, and stays up until the JVM ends.
 */
public class TestPages {

	private static final Path PAGES = Paths.get("src", "test", "resources", "pages").toAbsolutePath();
	private static String sBaseURL = null;

	/**
	 * Starts the server once and returns its base URL, ending with a slash,
	 * e.g. http://127.0.0.1:41234/ ; a page is then sBaseURL + "frames.html".
	 */
	public static synchronized String baseURL() throws IOException {
		if (sBaseURL == null) {
			HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
			server.createContext("/", TestPages::serve);
			server.start();
			sBaseURL = "http://127.0.0.1:" + server.getAddress().getPort() + "/";
		}
		return sBaseURL;
	}

	private static void serve(HttpExchange exchange) throws IOException {
		String sName = exchange.getRequestURI().getPath().substring(1);
		Path file = PAGES.resolve(sName).normalize();
		byte[] content;
		int iStatus;
		if (file.startsWith(PAGES) && Files.isRegularFile(file)) {
			content = Files.readAllBytes(file);
			iStatus = 200;
			exchange.getResponseHeaders().set("Content-Type", sName.endsWith(".html") ? "text/html; charset=UTF-8" : "application/octet-stream");
		} else {
			content = ("Not found: " + sName).getBytes("UTF-8");
			iStatus = 404;
			exchange.getResponseHeaders().set("Content-Type", "text/plain; charset=UTF-8");
		}
		exchange.sendResponseHeaders(iStatus, content.length);
		try (OutputStream out = exchange.getResponseBody()) {
			out.write(content);
		}
	}
}
