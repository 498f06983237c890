// Stand-in for the app's backend (the REST API behind network.RestAPIInterface) and for the
// outside services the app calls: the deep-link service, the app-update check, the translation
// service, the Kaltura video upload API, LinkedIn's and Twitter's OAuth token endpoints and the
// sign-in (e-mail lookup and token) step. Those can't be had here, so this small HTTP server
// (com.sun.net.httpserver + Gson) listens on 127.0.0.1 and serves them all from one data file.
//
// - Data: stubs/server/data.json, read by path: -Daurora.stub.data=<file>, else the first
//   stubs/server/data.json found from the working directory upwards (the repository root, or
//   app/ under Maven). Times in it are relative to the server start.
// - State: ServerState keeps the data and everything the app writes; every answer is computed
//   from the request and that state. One instance per server, so each test starts clean.
// - Areas: one route class per area of the app (HomeRoutes, FeedRoutes, SitesRoutes, ...), each
//   registering its own paths; Shapes holds the JSON shapes several areas share.
// - Paths: the app's own API at the paths RestAPIInterface declares (relative to the base URL,
//   e.g. http://127.0.0.1:PORT/). The outside services keep their own paths, so that pointing
//   their base URLs at this server is a change of scheme, host and port only:
//   /deeplinking/parse, /mobile/app/update, /language/translate/v2[/detect],
//   /api_v3/service/... (Kaltura), /oauth/v2/accessToken (LinkedIn), /oauth/access_token
//   (Twitter), /signin/... (e-mail lookup and OAuth-like code/token step).
// - Errors the app handles: an unknown id is answered HTTP 200 {"status":"error","message":"404"}
//   (403 for something the caller may not see); see Reply.error. Unknown paths get HTTP 404.
// - Images and file contents are served from /media/... and /files/<id>/download.
//
// Start: java ... com.oblalin.aurora.stubserver.StubServer [port]   (port 0 or none = any free port)
package com.oblalin.aurora.stubserver;

import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

public final class StubServer {

    private final ServerState state;
    private final Router router = new Router();
    private HttpServer server;

    /** A server on the data file found by ServerState.load(). */
    public StubServer() {
        this(ServerState.load());
    }

    public StubServer(ServerState state) {
        this.state = state;
        List<Area> areas = Arrays.asList(new HomeRoutes(state), new FeedRoutes(state), new SitesRoutes(state),
                new PeopleRoutes(state), new ContentRoutes(state), new EventRoutes(state), new FavouritesRoutes(state),
                new FilesRoutes(state), new SearchRoutes(state),
                new NotificationRoutes(state), new LaunchpadRoutes(state), new CampaignRoutes(state),
                new HelpRoutes(state), new UploadRoutes(state), new OutsideRoutes(state), new MediaRoutes(state));
        for (Area area : areas) area.register(router);
    }

    /** Starts listening on 127.0.0.1:port (0 = any free port) and returns the bound port. */
    public synchronized int start(int port) throws IOException {
        if (server != null) throw new IllegalStateException("already started on port " + port());
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", this::handle);
        server.start();
        return port();
    }

    public synchronized void stop() {
        if (server != null) {
            server.stop(0);
            server = null;
        }
    }

    public synchronized int port() {
        return server == null ? -1 : server.getAddress().getPort();
    }

    /** The base URL for the app's settings, e.g. http://127.0.0.1:8080/ */
    public String url() {
        return "http://127.0.0.1:" + port() + "/";
    }

    public ServerState state() {
        return state;
    }

    private void handle(HttpExchange ex) throws IOException {
        Reply reply;
        try {
            Req req = Req.of(ex);
            Router.Handler h = router.find(req.method, req.path);
            if (h == null) {
                reply = Reply.json(404, J.o("status", "error", "message", "404", "path", req.path));
            } else {
                synchronized (state) {
                    req.user = state.userOf(req.authorization);
                    reply = h.handle(req);
                }
            }
        } catch (Exception e) {
            JsonObject body = J.o("status", "error", "message", "500", "error", String.valueOf(e));
            reply = Reply.json(500, body);
        }
        for (Map.Entry<String, String> h : reply.headers.entrySet()) ex.getResponseHeaders().set(h.getKey(), h.getValue());
        ex.getResponseHeaders().set("Content-Type", reply.type);
        boolean empty = reply.body.length == 0 || "HEAD".equals(ex.getRequestMethod());
        ex.sendResponseHeaders(reply.status, empty ? -1 : reply.body.length);
        if (!empty) {
            try (OutputStream out = ex.getResponseBody()) {
                out.write(reply.body);
            }
        }
        ex.close();
    }

    /** Starts the server on the port given as the first argument (default any free port) and prints its URL. */
    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 0;
        StubServer server = new StubServer();
        server.start(port);
        System.out.println("Server stand-in listening on " + server.url() + " (data: " + ServerState.dataFile() + ")");
        Runtime.getRuntime().addShutdownHook(new Thread(server::stop));
    }
}
