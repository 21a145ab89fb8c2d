package standin.capture;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Base64;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Stand-in for the identity-capture API that the Ixsafen client (com.ixsafen.api.client) calls,
 * which can't be had: a REST server on 127.0.0.1, written from IxsafenService and the client's
 * request builders, at the base URL that the SDK token's url claim gives (IDVUrlCreator). Each
 * request carries "Token token=JWT": a token that doesn't read as a JWT is refused
 * (authorization_error), one whose exp has passed by this server's clock too (expired_token).
 * The uploads (documents/media, documents/upload, live_photos) are kept per applicant, each a
 * non-empty file; a document (documents) and a workflow task's completion name uploads that it
 * holds, else the call fails with validation_error; sdk/configurations answers the default
 * configuration. Other calls (live video, NFC) are not served.
 * <p>
 * Test hooks: uploads (what was uploaded) and received (each request).
 */
public final class CaptureBackEnd {
    /** An upload as it was received. */
    public static final class Upload {
        public final String id;
        public final String kind;
        public final String applicantId;
        public final byte[] data;

        Upload(String id, String kind, String applicantId, byte[] data) {
            this.id = id;
            this.kind = kind;
            this.applicantId = applicantId;
            this.data = data;
        }
    }

    /** A request as it was received. */
    public static final class Received {
        public final String method;
        public final String path;
        public final String authorization;
        public final String body;

        Received(String method, String path, String authorization, String body) {
            this.method = method;
            this.path = path;
            this.authorization = authorization;
            this.body = body;
        }
    }

    /** A refusal: its HTTP status and error type. */
    private static final class Refusal extends Exception {
        final int status;
        final String type;

        Refusal(int status, String type, String message) {
            super(message);
            this.status = status;
            this.type = type;
        }
    }

    private final HttpServer server;
    private final Map<String, Upload> uploads = new LinkedHashMap<>();
    private final Map<String, List<String>> documents = new HashMap<>();
    private final Map<String, List<String>> completedTasks = new HashMap<>();
    private final List<Received> received = new CopyOnWriteArrayList<>();
    private int next = 1;

    private CaptureBackEnd(HttpServer server) {
        this.server = server;
    }

    public static CaptureBackEnd start() throws IOException {
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        CaptureBackEnd backEnd = new CaptureBackEnd(server);
        server.createContext("/", backEnd::handle);
        server.start();
        return backEnd;
    }

    /** The API's address, as an SDK token's url claim names it. */
    public String url() {
        return "http://127.0.0.1:" + server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
    }

    /**
     * An SDK token for this API, as the app's back end hands one out: an unsigned JWT whose url
     * claim names this server, whose applicant_id claim names the applicant and whose exp is the
     * given epoch second.
     */
    public String sdkToken(String applicantId, long expirySeconds) {
        Base64.Encoder encoder = Base64.getUrlEncoder().withoutPadding();
        JsonObject claims = new JsonObject();
        claims.addProperty("exp", expirySeconds);
        claims.addProperty("url", url());
        claims.addProperty("applicant_id", applicantId);
        return encoder.encodeToString("{\"alg\":\"none\"}".getBytes(StandardCharsets.UTF_8)) + "."
                + encoder.encodeToString(claims.toString().getBytes(StandardCharsets.UTF_8)) + ".";
    }

    public synchronized List<Upload> uploads() {
        return new ArrayList<>(uploads.values());
    }

    public List<Received> received() {
        return received;
    }

    private void handle(HttpExchange exchange) throws IOException {
        byte[] body = exchange.getRequestBody().readAllBytes();
        String path = exchange.getRequestURI().getPath();
        received.add(new Received(exchange.getRequestMethod(), path, exchange.getRequestHeaders().getFirst("Authorization"),
                new String(body, StandardCharsets.UTF_8)));
        int status = 200;
        String reply;
        try {
            checkToken(exchange.getRequestHeaders().getFirst("Authorization"));
            synchronized (this) {
                reply = answer(path, exchange.getRequestHeaders().getFirst("Content-Type"), body).toString();
            }
        } catch (Refusal refusal) {
            status = refusal.status;
            JsonObject error = new JsonObject();
            error.addProperty("type", refusal.type);
            error.addProperty("message", refusal.getMessage());
            JsonObject wrapper = new JsonObject();
            wrapper.add("error", error);
            reply = wrapper.toString();
        }
        byte[] bytes = reply.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().add("Content-Type", "application/json");
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    private static void checkToken(String authorization) throws Refusal {
        String prefix = "Token token=";
        String[] parts = authorization == null || !authorization.startsWith(prefix) ? new String[0]
                : authorization.substring(prefix.length()).split("\\.");
        JsonObject claims;
        try {
            claims = JsonParser.parseString(new String(Base64.getUrlDecoder().decode(parts[1]), StandardCharsets.UTF_8))
                    .getAsJsonObject();
        } catch (RuntimeException e) {
            throw new Refusal(401, "authorization_error", "No valid token");
        }
        if (claims.has("exp") && claims.get("exp").getAsLong() * 1000 < System.currentTimeMillis()) {
            throw new Refusal(401, "expired_token", "The token has expired");
        }
    }

    private JsonElement answer(String path, String contentType, byte[] body) throws Refusal {
        JsonObject reply = new JsonObject();
        if (path.equals("/v3/documents/media") || path.equals("/v3/documents/upload") || path.equals("/v3/live_photos")) {
            Map<String, byte[]> form = form(contentType, body);
            byte[] file = form.get("file");
            if (file == null || file.length == 0) {
                throw new Refusal(422, "validation_error", "No file");
            }
            String kind = path.substring("/v3/".length());
            String applicant = form.containsKey("applicant_id") ? new String(form.get("applicant_id"), StandardCharsets.UTF_8) : null;
            String id = (kind.equals("live_photos") ? "live-photo-" : kind.equals("documents/media") ? "media-" : "document-") + next++;
            uploads.put(id, new Upload(id, kind, applicant, file));
            reply.addProperty("id", id);
            return reply;
        }
        if (path.equals("/v3/documents")) {
            List<String> media = ids(JsonParser.parseString(new String(body, StandardCharsets.UTF_8))
                    .getAsJsonObject().getAsJsonArray("document_media"));
            String id = "document-" + next++;
            documents.put(id, media);
            reply.addProperty("id", id);
            return reply;
        }
        if (path.equals("/v3/sdk/configurations")) {
            reply.add("sdk_features", new JsonObject());
            return reply;
        }
        if (path.startsWith("/v3/workflow_runs/current/tasks/") && path.endsWith("/complete")) {
            String task = path.substring("/v3/workflow_runs/current/tasks/".length(), path.length() - "/complete".length());
            completedTasks.put(task, ids(JsonParser.parseString(new String(body, StandardCharsets.UTF_8)).getAsJsonArray()));
            return reply;
        }
        throw new Refusal(404, "not_found", "No service at " + path);
    }

    /** The ids named, each of an upload or document held here. */
    private List<String> ids(JsonArray array) throws Refusal {
        List<String> ids = new ArrayList<>();
        for (JsonElement element : array == null ? new JsonArray() : array) {
            String id = element.getAsString();
            if (!uploads.containsKey(id) && !documents.containsKey(id)) {
                throw new Refusal(422, "validation_error", "No upload " + id);
            }
            ids.add(id);
        }
        if (ids.isEmpty()) {
            throw new Refusal(422, "validation_error", "Nothing named");
        }
        return ids;
    }

    /** The fields of a multipart/form-data body, by name. */
    private static Map<String, byte[]> form(String contentType, byte[] body) {
        Map<String, byte[]> fields = new HashMap<>();
        int at = contentType == null ? -1 : contentType.indexOf("boundary=");
        if (at < 0) {
            return fields;
        }
        String mark = "--" + contentType.substring(at + "boundary=".length()).replace("\"", "");
        String text = new String(body, StandardCharsets.ISO_8859_1);
        for (String part : text.split(java.util.regex.Pattern.quote(mark))) {
            int headersEnd = part.indexOf("\r\n\r\n");
            int name = part.indexOf("name=\"");
            if (headersEnd < 0 || name < 0 || name > headersEnd) {
                continue;
            }
            String field = part.substring(name + 6, part.indexOf('"', name + 6));
            String value = part.substring(headersEnd + 4, part.endsWith("\r\n") ? part.length() - 2 : part.length());
            fields.put(field, value.getBytes(StandardCharsets.ISO_8859_1));
        }
        return fields;
    }
}
