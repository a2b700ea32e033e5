// Stand-in for the spreadsheet server's public cells feed (https://spreadsheets.google.com), which
// can't be had here. It answers GET /feeds/cells/<key>/<worksheetId>/public/basic from a folder of
// spreadsheets, <folder>/<key>/<worksheetId>.csv, one grid per worksheet: each non-empty cell
// becomes one Atom entry titled with its A1 name and holding its text. An unknown key or
// worksheet gets 404. It listens on 127.0.0.1:443 over TLS with the build's self-signed
// certificate (system properties feed.keystore and feed.password); the test JVM's hosts file and
// trust store point the app's unchanged gdata client at it.
package feedstub;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.KeyStore;
import java.util.List;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

public final class CellsFeedServer {
	private static final Pattern PATH = Pattern.compile("/feeds/cells/([^/]+)/([^/]+)/public/basic");
	private static final String CATEGORY = "<category scheme='http://schemas.google.com/spreadsheets/2006'"
			+ " term='http://schemas.google.com/spreadsheets/2006#cell'/>";

	private CellsFeedServer() {
	}

	/**
	 * Serves the spreadsheets under folder from now on. The server starts on the first call in
	 * this JVM; the folder is kept in a system property, which every class loader shares.
	 */
	public static synchronized void serve(File folder) throws Exception {
		System.setProperty("feed.folder", folder.getAbsolutePath());
		if (System.getProperty("feed.started") != null)
			return;
		char[] password = System.getProperty("feed.password").toCharArray();
		KeyStore keys = KeyStore.getInstance("PKCS12");
		try (FileInputStream in = new FileInputStream(System.getProperty("feed.keystore"))) {
			keys.load(in, password);
		}
		KeyManagerFactory kmf = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
		kmf.init(keys, password);
		SSLContext ssl = SSLContext.getInstance("TLS");
		ssl.init(kmf.getKeyManagers(), null, null);
		HttpsServer server = HttpsServer.create(new InetSocketAddress("127.0.0.1", 443), 0);
		server.setHttpsConfigurator(new HttpsConfigurator(ssl));
		server.createContext("/feeds/cells/", CellsFeedServer::answer);
		server.setExecutor(Executors.newCachedThreadPool(r -> {
			Thread t = new Thread(r, "cells-feed");
			t.setDaemon(true);
			return t;
		}));
		server.start();
		System.setProperty("feed.started", "true");
	}

	private static void answer(HttpExchange exchange) throws IOException {
		Matcher m = PATH.matcher(exchange.getRequestURI().getPath());
		File sheet = m.matches() ? new File(new File(System.getProperty("feed.folder"), m.group(1)), m.group(2) + ".csv") : null;
		byte[] body;
		if (sheet == null || !sheet.isFile()) {
			body = "Not found".getBytes(StandardCharsets.UTF_8);
			exchange.sendResponseHeaders(404, body.length);
		} else {
			body = feed(exchange.getRequestURI().toString(), Files.readAllLines(sheet.toPath(), StandardCharsets.UTF_8))
					.getBytes(StandardCharsets.UTF_8);
			exchange.getResponseHeaders().set("Content-Type", "application/atom+xml; charset=UTF-8");
			exchange.sendResponseHeaders(200, body.length);
		}
		try (OutputStream out = exchange.getResponseBody()) {
			out.write(body);
		}
	}

	private static String feed(String id, List<String> rows) {
		String updated = "<updated>2012-01-01T00:00:00.000Z</updated>";
		StringBuilder xml = new StringBuilder("<?xml version='1.0' encoding='UTF-8'?>"
				+ "<feed xmlns='http://www.w3.org/2005/Atom'><id>" + escape(id) + "</id>" + updated + CATEGORY
				+ "<title type='text'>Sheet</title>");
		for (int row = 0; row < rows.size(); row++) {
			String[] cells = rows.get(row).split(",", -1);
			for (int col = 0; col < cells.length; col++) {
				String text = cells[col].trim();
				if (text.isEmpty())
					continue;
				String name = column(col) + (row + 1);
				xml.append("<entry><id>").append(escape(id)).append('/').append(name).append("</id>").append(updated)
						.append(CATEGORY).append("<title type='text'>").append(name).append("</title>")
						.append("<content type='text'>").append(escape(text)).append("</content></entry>");
			}
		}
		return xml.append("</feed>").toString();
	}

	/** Column letters of a zero-based index: 0 is A, 25 is Z, 26 is AA. */
	private static String column(int index) {
		String letters = "";
		for (int n = index + 1; n > 0; n = (n - 1) / 26)
			letters = (char) ('A' + (n - 1) % 26) + letters;
		return letters;
	}

	private static String escape(String text) {
		return text.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("'", "&apos;");
	}
}
