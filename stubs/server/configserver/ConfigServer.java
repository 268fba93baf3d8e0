// Stand-in for the remote config server that MyApplication asks for its ad settings, which cannot
// be had here. It serves the files of one folder (stubs/config) over HTTP on this machine, by
// their name under /servers/, and answers 404 for any other path.
package configserver;

import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;

public class ConfigServer {

    /** Starts serving folder on the loopback port (0: any free one); getAddress() tells which. */
    public static HttpServer start(final Path folder, int port) throws IOException {
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/servers/", exchange -> {
            Path file = folder.resolve(exchange.getRequestURI().getPath().substring("/servers/".length())).normalize();
            boolean found = file.startsWith(folder) && Files.isRegularFile(file);
            byte[] body = found ? Files.readAllBytes(file) : new byte[0];
            exchange.getResponseHeaders().set("Content-Type", "application/json");
            exchange.sendResponseHeaders(found ? 200 : 404, found ? body.length : -1);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        });
        server.start();
        return server;
    }

    /** The address at which a started server serves freefire_guide.json. */
    public static String url(HttpServer server) {
        return "http://" + server.getAddress().getHostString() + ":" + server.getAddress().getPort()
                + "/servers/freefire_guide.json";
    }

    /** Serves stubs/config on the port given (8080 without one) until stopped. */
    public static void main(String[] args) throws IOException {
        HttpServer server = start(Paths.get("stubs/config").toAbsolutePath(), args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        System.out.println("Serving stubs/config; the app's config is at " + url(server));
    }
}
