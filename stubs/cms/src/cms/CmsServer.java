/*
 * Stand-in for the record label's CMS (http://<host>/cms/API/<script>.php?...), which can't be
 * had here. A JDK-only HTTP server, reached as the JVM's http proxy, that answers for any host:
 * it serves the file of its data folder that the request's path and query name, and 404 for
 * anything else.
 *
 * By hand, from the project's root: java stubs/cms/src/cms/CmsServer.java PORT [DATA_FOLDER]
 * then run the app with -Dhttp.proxyHost=127.0.0.1 -Dhttp.proxyPort=PORT.
 */
package cms;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URI;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;

public class CmsServer {

	/** The sample feeds and the files that they name. */
	public static final Path DADOS = Paths.get("stubs/cms/dados");

	private final HttpServer server;
	private final Path dados;

	/** Starts serving dados on port (0 takes a free one) of 127.0.0.1. */
	public CmsServer(Path dados, int port) throws IOException {
		this.dados = dados.toAbsolutePath().normalize();
		server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
		server.createContext("/", this::responder);
		server.start();
	}

	public int porta() {
		return server.getAddress().getPort();
	}

	public void parar() {
		server.stop(0);
	}

	/**
	 * The file for a path and query: the path under the data folder, with the query, if any,
	 * appended to the file's name as "_" and its characters other than letters, digits, '.' and
	 * '-' as '_' (ntProduto.php?id_artista=93&page=2 is ntProduto.php_id_artista_93_page_2).
	 */
	Path arquivo(URI uri) {
		String nome = uri.getPath().substring(1);
		if (uri.getRawQuery() != null) {
			nome += "_" + uri.getRawQuery().replaceAll("[^A-Za-z0-9.-]", "_");
		}
		return dados.resolve(nome).normalize();
	}

	private void responder(HttpExchange troca) throws IOException {
		Path f = arquivo(troca.getRequestURI());
		if (!f.startsWith(dados) || !Files.isRegularFile(f)) {
			troca.sendResponseHeaders(404, -1);
			troca.close();
			return;
		}
		byte[] corpo = Files.readAllBytes(f);
		troca.getResponseHeaders().set("Content-Type", tipo(f.getFileName().toString(), corpo));
		troca.sendResponseHeaders(200, corpo.length);
		try (OutputStream out = troca.getResponseBody()) {
			out.write(corpo);
		}
	}

	private static String tipo(String nome, byte[] corpo) {
		if (nome.endsWith(".png")) {
			return "image/png";
		}
		if (nome.endsWith(".mp3")) {
			return "audio/mpeg";
		}
		if (nome.endsWith(".pdf")) {
			return "application/pdf";
		}
		return new String(corpo, 0, Math.min(5, corpo.length)).equals("<?xml")
				? "text/xml; charset=UTF-8" : "text/html; charset=UTF-8";
	}

	public static void main(String[] args) throws IOException {
		Path dados = args.length > 1 ? Paths.get(args[1]) : DADOS;
		CmsServer cms = new CmsServer(dados, Integer.parseInt(args[0]));
		System.out.println("CMS stand-in on 127.0.0.1:" + cms.porta() + " serving " + cms.dados);
	}
}
