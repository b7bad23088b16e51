/*
 * Replacement for the partner API server (the fixed hosts in DSConstants) that the cards library
 * (cards.digitalstar.digitalstarcards.DSNetworkService) calls. A small working server on 127.0.0.1:
 *   POST /partnerapi/getToken      key, serviceId, ... -> {"token", "ttl", "clientId"}
 *   GET  /partnerapi/getClusterData/clusterId/<id>[/firstStart/1] (header Token) -> the cluster's JSON
 *   POST /partnerapi/statEvent     event, ...          -> {"success":true}, the event is recorded
 * Each cluster's JSON comes from a data file named <id>.json. Point the library at it with the
 * system property dscards.server=http://127.0.0.1:<port>. Bounded: request bodies up to 64 KB, up to
 * 1000 recorded requests of each kind, and it stops itself after its lifetime (10 minutes).
 * Start: java -cp target/classes partnerapi.PartnerApiServer <port> <id>.json...
 */
package partnerapi;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.Timer;
import java.util.TimerTask;

public class PartnerApiServer {
    public static final long LIFETIME_MS = 10 * 60 * 1000;
    private static final int MAX_BODY = 64 * 1024;
    private static final int MAX_RECORDED = 1000;
    private static final String PREFIX = "/partnerapi/";

    private final HttpServer server;
    private final Timer timer = new Timer("partnerapi-lifetime", true);
    private final Map<String, byte[]> clusters = new HashMap<>();
    private final Set<String> tokens = new HashSet<>();
    private final List<Map<String, String>> tokenRequests = new ArrayList<>();
    private final List<Map<String, String>> statEvents = new ArrayList<>();

    private PartnerApiServer(int port, File... clusterFiles) throws IOException {
        for (File file : clusterFiles) {
            clusters.put(file.getName().replaceFirst("\\.json$", ""), Files.readAllBytes(file.toPath()));
        }
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext(PREFIX, this::handle);
    }

    /** Port 0 takes a free port; see port(). */
    public static PartnerApiServer start(int port, File... clusterFiles) throws IOException {
        PartnerApiServer s = new PartnerApiServer(port, clusterFiles);
        s.server.start();
        s.timer.schedule(new TimerTask() {
            @Override
            public void run() {
                s.stop();
            }
        }, LIFETIME_MS);
        return s;
    }

    public int port() {
        return server.getAddress().getPort();
    }

    public void stop() {
        timer.cancel();
        server.stop(0);
    }

    public synchronized List<Map<String, String>> tokenRequests() {
        return new ArrayList<>(tokenRequests);
    }

    public synchronized List<Map<String, String>> statEvents() {
        return new ArrayList<>(statEvents);
    }

    private synchronized void handle(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getPath().substring(PREFIX.length());
            String method = ex.getRequestMethod();
            System.out.println("partnerapi: " + method + " " + ex.getRequestURI());
            byte[] body = readBody(ex.getRequestBody());
            if (body == null) {
                reply(ex, 413, error("request body too large"));
            } else if (method.equals("POST") && path.equals("getToken")) {
                Map<String, String> form = parseForm(body);
                record(tokenRequests, form);
                if (isEmpty(form.get("key")) || isEmpty(form.get("serviceId"))) {
                    reply(ex, 400, error("key and serviceId are required"));
                } else {
                    String token = "token-" + (tokens.size() + 1);
                    tokens.add(token);
                    reply(ex, 200, ("{\"token\":\"" + token + "\",\"ttl\":3600,\"clientId\":\"client-"
                            + form.get("serviceId").replaceAll("[^A-Za-z0-9_.-]", "") + "\"}").getBytes(StandardCharsets.UTF_8));
                }
            } else if (method.equals("GET") && path.matches("getClusterData/clusterId/[^/]+(/firstStart/1)?")) {
                String id = path.split("/")[2];
                if (!tokens.contains(ex.getRequestHeaders().getFirst("Token"))) {
                    reply(ex, 400, error("invalid token"));
                } else if (!clusters.containsKey(id)) {
                    reply(ex, 400, error("unknown cluster " + id.replaceAll("[^A-Za-z0-9_.-]", "")));
                } else {
                    reply(ex, 200, clusters.get(id));
                }
            } else if (method.equals("POST") && path.equals("statEvent")) {
                Map<String, String> form = parseForm(body);
                if (isEmpty(form.get("event"))) {
                    reply(ex, 400, error("event is required"));
                } else {
                    record(statEvents, form);
                    reply(ex, 200, "{\"success\":true}".getBytes(StandardCharsets.UTF_8));
                }
            } else {
                reply(ex, 404, error("not found"));
            }
        } finally {
            ex.close();
        }
    }

    private static byte[] readBody(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[4096];
        for (int n; (n = in.read(buf)) > 0; ) {
            out.write(buf, 0, n);
            if (out.size() > MAX_BODY) {
                return null;
            }
        }
        return out.toByteArray();
    }

    private static Map<String, String> parseForm(byte[] body) {
        Map<String, String> form = new LinkedHashMap<>();
        for (String pair : new String(body, StandardCharsets.UTF_8).split("&")) {
            if (!pair.isEmpty()) {
                int eq = pair.indexOf('=');
                String key = eq < 0 ? pair : pair.substring(0, eq);
                String value = eq < 0 ? "" : pair.substring(eq + 1);
                form.put(URLDecoder.decode(key, StandardCharsets.UTF_8), URLDecoder.decode(value, StandardCharsets.UTF_8));
            }
        }
        return form;
    }

    private static void record(List<Map<String, String>> list, Map<String, String> form) {
        if (list.size() < MAX_RECORDED) {
            list.add(form);
        }
    }

    private static boolean isEmpty(String s) {
        return s == null || s.isEmpty();
    }

    private static byte[] error(String message) {
        return ("{\"success\":false,\"error\":\"" + message + "\"}").getBytes(StandardCharsets.UTF_8);
    }

    private static void reply(HttpExchange ex, int status, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        ex.sendResponseHeaders(status, body.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(body);
        }
    }

    public static void main(String[] args) throws IOException {
        if (args.length < 1) {
            System.err.println("usage: PartnerApiServer <port> <clusterId>.json...");
            System.exit(2);
        }
        File[] files = new File[args.length - 1];
        for (int i = 1; i < args.length; i++) {
            files[i - 1] = new File(args[i]);
        }
        PartnerApiServer s = start(Integer.parseInt(args[0]), files);
        System.out.println("partnerapi: listening on http://127.0.0.1:" + s.port() + " for " + LIFETIME_MS / 1000 + " s, clusters " + s.clusters.keySet());
    }
}
