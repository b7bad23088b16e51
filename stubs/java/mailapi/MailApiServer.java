/*
 * Stands in for the transactional mail API that com.garbevel.mailsender.MailSender posts to
 * (POST .../api/1.0/messages/send.json): a small replacement on 127.0.0.1 (JDK HttpServer). It reads
 * the JSON request, checks its "key", keeps (at most MAX_MESSAGES) and prints each message, and
 * answers with one status per recipient. It stops itself after the given number of seconds.
 * MailSender is pointed at it with -Dmailsender.url=<url()>.
 */
package mailapi;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * handle checks each request in turn: the method, the body size, the JSON, the key, then
 * message.to. It answers the first failure with an error object. Otherwise, under the object's
 * lock, it stores the request and gives each recipient a numbered status. requests() reads the
 * same list under that lock.
 */
public class MailApiServer {
    public static final String PATH = "/api/1.0/messages/send.json";
    public static final int MAX_MESSAGES = 100;
    private static final int MAX_BODY = 64 * 1024;

    private final HttpServer server;
    private final String key;
    private final Timer stopper = new Timer("mailapi-stop", true);
    private final List<JSONObject> requests = new ArrayList<>();
    private int nextId = 1;

    /** Starts on 127.0.0.1:port (0: any free port), accepting only requests with this key. */
    public MailApiServer(int port, String key, int seconds) throws IOException {
        this.key = key;
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext(PATH, this::handle);
        server.start();
        stopper.schedule(new TimerTask() {
            @Override public void run() { stop(); }
        }, seconds * 1000L);
    }

    public String url() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + PATH;
    }

    /** The accepted requests ({"key": ..., "message": {...}}), oldest first. */
    public synchronized List<JSONObject> requests() {
        return new ArrayList<>(requests);
    }

    public void stop() {
        stopper.cancel();
        server.stop(0);
    }

    private void handle(HttpExchange exchange) throws IOException {
        try {
            if (!"POST".equals(exchange.getRequestMethod())) {
                answer(exchange, 405, error(-2, "ValidationError", "POST only"));
                return;
            }
            byte[] body = readBounded(exchange.getRequestBody());
            if (body == null) {
                answer(exchange, 413, error(-2, "ValidationError", "Request too large"));
                return;
            }
            JSONObject request;
            try {
                request = new JSONObject(new String(body, StandardCharsets.UTF_8));
            } catch (JSONException e) {
                answer(exchange, 500, error(-2, "ValidationError", "Request is no JSON object"));
                return;
            }
            if (!key.equals(request.optString("key", null))) {
                answer(exchange, 500, error(-1, "Invalid_Key", "Invalid API key"));
                return;
            }
            JSONObject message = request.optJSONObject("message");
            JSONArray to = message == null ? null : message.optJSONArray("to");
            if (to == null) {
                answer(exchange, 500, error(-2, "ValidationError", "message.to is missing"));
                return;
            }
            JSONArray statuses = new JSONArray();
            synchronized (this) {
                if (requests.size() < MAX_MESSAGES) requests.add(request);
                for (int i = 0; i < to.length(); i++) {
                    JSONObject recipient = to.optJSONObject(i);
                    JSONObject status = new JSONObject();
                    status.put("email", recipient == null ? "" : recipient.optString("email"));
                    // Every recipient gets status sent and a null reject_reason here, whatever its
                    // address, where the real service can also report a recipient as queued,
                    // rejected or invalid.
                    status.put("status", "sent");
                    status.put("reject_reason", JSONObject.NULL);
                    status.put("_id", Integer.toString(nextId++));
                    statuses.put(status);
                }
            }
            System.out.println("mailapi: message from " + message.optString("from_email") + " to " + to
                    + "\n" + message.optString("text"));
            answer(exchange, 200, statuses.toString());
        } catch (JSONException e) {
            answer(exchange, 500, error(-2, "ValidationError", "Bad request"));
        } finally {
            exchange.close();
        }
    }

    private static byte[] readBounded(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[4096];
        for (int n; (n = in.read(buf)) != -1; ) {
            if (out.size() + n > MAX_BODY) return null;
            out.write(buf, 0, n);
        }
        return out.toByteArray();
    }

    private static String error(int code, String name, String text) {
        try {
            return new JSONObject().put("status", "error").put("code", code).put("name", name)
                    .put("message", text).toString();
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }

    private static void answer(HttpExchange exchange, int status, String json) throws IOException {
        byte[] bytes = json.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    /** Arguments: port key [seconds, default 600]. */
    public static void main(String[] args) throws Exception {
        if (args.length < 2) {
            System.err.println("usage: MailApiServer <port> <key> [seconds]");
            System.exit(2);
        }
        int seconds = args.length > 2 ? Integer.parseInt(args[2]) : 600;
        MailApiServer api = new MailApiServer(Integer.parseInt(args[0]), args[1], seconds);
        System.out.println("mailapi: listening on " + api.url() + " for " + seconds + " s");
        Thread.sleep(seconds * 1000L + 500);
        api.stop();
    }
}
