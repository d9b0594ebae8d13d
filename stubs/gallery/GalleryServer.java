/*
 * Stand-in for the game gallery server (http://game-gallery.example/), which is a game's server
 * and is not rebuilt here. POST / keeps the posted game's JSON and answers {"_id":"<new id>"};
 * GET /g/<id> answers the kept JSON. Games are kept in memory only.
 *
 * Run: java stubs/gallery/GalleryServer.java [port]   (port 80 by default)
 */
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicLong;

public class GalleryServer {
	private static final Map<String, byte[]> games = new ConcurrentHashMap<>();
	private static final AtomicLong nextId = new AtomicLong(1);

	public static void main(String[] args) throws IOException {
		int port = args.length > 0 ? Integer.parseInt(args[0]) : 80;
		HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
		server.createContext("/", GalleryServer::handle);
		server.start();
		System.out.println("Gallery stand-in listening on 127.0.0.1:" + port);
	}

	private static void handle(HttpExchange exchange) throws IOException {
		String method = exchange.getRequestMethod();
		String path = exchange.getRequestURI().getPath();
		if ("POST".equals(method) && "/".equals(path)) {
			String id = Long.toString(nextId.getAndIncrement());
			games.put(id, exchange.getRequestBody().readAllBytes());
			reply(exchange, 200, ("{\"_id\":\"" + id + "\"}").getBytes(StandardCharsets.UTF_8));
		} else if ("GET".equals(method) && path.startsWith("/g/") && games.containsKey(path.substring(3))) {
			reply(exchange, 200, games.get(path.substring(3)));
		} else {
			reply(exchange, 404, "{}".getBytes(StandardCharsets.UTF_8));
		}
	}

	private static void reply(HttpExchange exchange, int status, byte[] body) throws IOException {
		exchange.getResponseHeaders().set("Content-Type", "application/json");
		exchange.sendResponseHeaders(status, body.length);
		try (OutputStream os = exchange.getResponseBody()) {
			os.write(body);
		}
	}
}
