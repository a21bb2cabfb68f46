/*
 * A plain stand-in for the GoCheck server, for tests and tries by hand; not the real server.
 * It answers GET <path>?<query> with the file <data folder>/<path>/<query as sent>.xml, and a
 * request with no query with <data folder>/<path>.xml, as text/xml: 401 without the Basic
 * credentials it was given, 404 when there is no such file. It listens on 127.0.0.1 only.
 *
 * By hand: java stubs/GoCheckServer.java PORT DATA USER PASS   (port 0 picks a free one)
 */
package stubs;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.Base64;

public class GoCheckServer {

    /** Starts the stand-in; stop it with stop(0) on the server returned. */
    public static HttpServer start(int port, Path data, String username, String password) throws IOException {
        String authorization = "Basic " + Base64.getEncoder()
                .encodeToString((username + ":" + password).getBytes(StandardCharsets.UTF_8));
        Path root = data.toAbsolutePath().normalize();
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", exchange -> {
            try (exchange) {
                if (!authorization.equals(exchange.getRequestHeaders().getFirst("Authorization"))) {
                    send(exchange, 401, "Unauthorized");
                    return;
                }
                String path = exchange.getRequestURI().getRawPath();
                String query = exchange.getRequestURI().getRawQuery();
                Path file = root.resolve("." + (query == null ? path : path + "/" + query) + ".xml").normalize();
                if (!file.startsWith(root) || !Files.isRegularFile(file)) {
                    send(exchange, 404, "Not found");
                    return;
                }
                exchange.getResponseHeaders().set("Content-Type", "text/xml; charset=UTF-8");
                byte[] body = Files.readAllBytes(file);
                exchange.sendResponseHeaders(200, body.length);
                exchange.getResponseBody().write(body);
            }
        });
        server.start();
        return server;
    }

    private static void send(HttpExchange exchange, int status, String text) throws IOException {
        byte[] body = text.getBytes(StandardCharsets.UTF_8);
        exchange.sendResponseHeaders(status, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    public static void main(String[] args) throws IOException {
        if (args.length != 4) {
            System.err.println("usage: java stubs/GoCheckServer.java PORT DATA USER PASS");
            System.exit(2);
        }
        HttpServer server = start(Integer.parseInt(args[0]), Paths.get(args[1]), args[2], args[3]);
        System.out.println("GoCheck stand-in listening on 127.0.0.1:" + server.getAddress().getPort());
    }
}
