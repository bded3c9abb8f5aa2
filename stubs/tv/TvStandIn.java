// Stands in for the TV that the app pairs with: answers GET /ping?code=X with 200 for its own code, 403 otherwise.
package tv;

import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.net.InetSocketAddress;

public final class TvStandIn {
    public final String code;
    public final HttpServer server;

    /** Starts listening at once on the port (the app pings 8080). */
    public TvStandIn(int port, String code) throws IOException {
        this.code = code;
        this.server = HttpServer.create(new InetSocketAddress(port), 0);
        server.createContext("/ping", exchange -> {
            String query = exchange.getRequestURI().getQuery();
            int status = ("code=" + code).equals(query) ? 200 : 403;
            exchange.sendResponseHeaders(status, -1);
            exchange.close();
        });
        server.start();
    }

    public void stop() {
        server.stop(0);
    }

    /** java tv.TvStandIn [port] [code]: runs until killed. */
    public static void main(String[] args) throws IOException {
        new TvStandIn(args.length > 0 ? Integer.parseInt(args[0]) : 8080, args.length > 1 ? args[1] : "1234");
    }
}
