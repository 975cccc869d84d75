// Stand-in for the app's REST backend, which can't be had here: a small HTTP server on a free local
// port that answers the endpoints of TalmeriaNewDataSource from state kept in memory.
package backend;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Start it with {@link #start()}, point the app at {@link #hostPort()}. Each area registers its
 * routes from its own file (see the list in {@link #start(int)}); a route file is a class with a
 * constructor taking (BackendServer, Store) that calls {@link #on}.
 */
public final class BackendServer {
    static final Gson GSON = new GsonBuilder().serializeNulls().create();

    public interface Handler {
        /** Returns a {@link Reply}, or the data that goes into a 200 envelope. */
        Object handle(Request request) throws Exception;
    }

    private static final class Route {
        final String method;
        final String[] segments;
        final Handler handler;
        final int literals;

        Route(String method, String pattern, Handler handler) {
            this.method = method;
            this.segments = pattern.substring(1).split("/");
            this.handler = handler;
            int n = 0;
            for (String s : segments) if (!s.startsWith("{")) n++;
            this.literals = n;
        }
    }

    private final HttpServer http;
    private Store store;
    private ExecutorService executor;
    private final List<Route> routes = new ArrayList<>();

    private BackendServer(HttpServer http) {
        this.http = http;
    }

    public static BackendServer start() {
        return start(0);
    }

    /** Port 0 takes a free one. */
    public static BackendServer start(int port) {
        try {
            HttpServer http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
            BackendServer server = new BackendServer(http);
            server.store = new Store(Content.load(server.hostPort()));
            new AccountRoutes(server, server.store);
            new CycleRoutes(server, server.store);
            new PillRoutes(server, server.store);
            new MagazineRoutes(server, server.store);
            new ForumRoutes(server, server.store);
            new FeedRoutes(server, server.store);
            new PeplandRoutes(server, server.store);
            new SettingsRoutes(server, server.store);
            new LoginPageRoutes(server, server.store);
            new V1Routes(server, server.store);
            byte[] placeholder = Content.resource("placeholder.png");
            server.on("GET", "/images/{name}", r -> Reply.png(placeholder));
            http.createContext("/", server::serve);
            server.executor = Executors.newFixedThreadPool(4, r -> {
                Thread t = new Thread(r, "backend");
                t.setDaemon(true);
                return t;
            });
            http.setExecutor(server.executor);
            http.start();
            return server;
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    /** "127.0.0.1:PORT", the form that TalmeriaNewDataSourceBuilder.setBaseUrl takes. */
    public String hostPort() {
        return "127.0.0.1:" + http.getAddress().getPort();
    }

    public Store store() {
        return store;
    }

    public void stop() {
        http.stop(0);
        executor.shutdown();
    }

    /** Registers a route; a pattern segment "{name}" matches any one segment. */
    public void on(String method, String pattern, Handler handler) {
        synchronized (routes) {
            routes.add(new Route(method, pattern, handler));
        }
    }

    private void serve(HttpExchange exchange) throws IOException {
        Reply reply;
        try {
            Request request = new Request(exchange, store);
            Route route = find(exchange.getRequestMethod(), request.segments, request);
            if (route == null) {
                reply = Reply.error(404, "route.missing", "No route for " + exchange.getRequestMethod() + " " + request.path);
            } else {
                synchronized (store) {
                    Object result = route.handler.handle(request);
                    reply = result instanceof Reply ? (Reply) result : Reply.ok(result);
                }
            }
        } catch (Reply.Failure failure) {
            reply = failure.reply;
        } catch (Exception e) {
            reply = Reply.error(500, "server.error", String.valueOf(e));
        }
        byte[] body = reply.body;
        exchange.getResponseHeaders().set("Content-Type", reply.contentType);
        if (reply.location != null) exchange.getResponseHeaders().set("Location", reply.location);
        exchange.sendResponseHeaders(reply.code, body.length == 0 ? -1 : body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    private Route find(String method, String[] segments, Request request) {
        Route best = null;
        synchronized (routes) {
            for (Route route : routes) {
                if (!route.method.equals(method) || route.segments.length != segments.length) continue;
                boolean match = true;
                for (int i = 0; i < segments.length && match; i++) {
                    match = route.segments[i].startsWith("{") || route.segments[i].equals(segments[i]);
                }
                if (match && (best == null || route.literals > best.literals)) best = route;
            }
        }
        if (best != null) {
            for (int i = 0; i < segments.length; i++) {
                String s = best.segments[i];
                if (s.startsWith("{")) request.params.put(s.substring(1, s.length() - 1), segments[i]);
            }
        }
        return best;
    }
}
