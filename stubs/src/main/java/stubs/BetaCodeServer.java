// Stand-in for the beta-code server (a licence server, not the real one): it always refuses, since every GET is
// answered with a fresh random code that no configured betaID can match. Start: java -cp server.jar stubs.BetaCodeServer PORT
package stubs;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.UUID;

import com.sun.net.httpserver.HttpServer;

public class BetaCodeServer {

	public static void main(String[] args) throws IOException {
		start(Integer.parseInt(args[0]));
	}

	/** Serves on localhost at that port (0: any free port). */
	public static HttpServer start(int port) throws IOException {
		HttpServer server = HttpServer.create(new InetSocketAddress("localhost", port), 0);
		server.createContext("/", exchange -> {
			byte[] code = UUID.randomUUID().toString().getBytes(StandardCharsets.UTF_8);
			exchange.sendResponseHeaders(200, code.length);
			try (OutputStream body = exchange.getResponseBody()) {
				body.write(code);
			}
		});
		server.start();
		return server;
	}
}
