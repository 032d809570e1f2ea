// Stand-in for the mod's website: a loopback HTTP server that answers 200 to every request and keeps
// the form fields of the last POST to each path.
package example;

import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.util.HashMap;
import java.util.Map;
import java.util.Scanner;
import java.util.concurrent.ConcurrentHashMap;

public class WebsiteStandIn {
    public final Map<String, Map<String, String>> posts = new ConcurrentHashMap<String, Map<String, String>>();
    private final HttpServer server;

    public WebsiteStandIn() throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getByName("localhost"), 0), 0);
        server.createContext("/", exchange -> {
            Scanner scanner = new Scanner(exchange.getRequestBody(), "UTF-8").useDelimiter("\\A");
            Map<String, String> fields = new HashMap<String, String>();
            for (String pair : (scanner.hasNext() ? scanner.next() : "").split("&")) {
                String[] field = pair.split("=", 2);
                if (field.length == 2) {
                    fields.put(URLDecoder.decode(field[0], "UTF-8"), URLDecoder.decode(field[1], "UTF-8"));
                }
            }
            posts.put(exchange.getRequestURI().getPath(), fields);
            byte[] reply = "OK".getBytes("UTF-8");
            exchange.sendResponseHeaders(200, reply.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(reply);
            }
        });
        server.start();
    }

    public String address() {
        return "http://localhost:" + server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
    }
}
