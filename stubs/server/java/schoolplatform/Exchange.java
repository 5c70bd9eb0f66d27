package schoolplatform;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * One request to the stand-in server and its answer: the request's port, path, path variables,
 * query, form or multipart body, the appRequest envelope, and the ways to answer.
 */
public final class Exchange {
    /** One part of a multipart body. */
    public static final class Part {
        public final String name;
        /** The file name the client gave, or null for a plain field. */
        public final String fileName;
        public final String contentType;
        public final byte[] data;

        Part(String name, String fileName, String contentType, byte[] data) {
            this.name = name;
            this.fileName = fileName;
            this.contentType = contentType;
            this.data = data;
        }

        public String text() {
            return new String(data, StandardCharsets.UTF_8);
        }
    }

    private final HttpListener.Request http;
    private final int port;
    private final String path;
    private final Map<String, String> query;
    private final byte[] body;
    private Map<String, String> pathParams = Collections.emptyMap();
    private Map<String, String> form;
    private List<Part> parts;
    private JsonObject envelope;
    private boolean responded;

    Exchange(HttpListener.Request http) {
        this.http = http;
        this.port = http.localPort;
        String target = http.target;
        if (target.startsWith("http://") || target.startsWith("https://")) {
            int slash = target.indexOf('/', target.indexOf("//") + 2);
            target = slash < 0 ? "/" : target.substring(slash);
        }
        int hash = target.indexOf('#');
        if (hash >= 0) {
            target = target.substring(0, hash);
        }
        int q = target.indexOf('?');
        this.path = normalise(decodePath(q < 0 ? target : target.substring(0, q)));
        this.query = parsePairs(q < 0 ? null : target.substring(q + 1));
        this.body = http.body;
    }

    /** Collapses repeated slashes and drops a trailing one ("//jeuc/api/" -> "/jeuc/api"). */
    static String normalise(String path) {
        String p = path.replaceAll("/{2,}", "/");
        if (!p.startsWith("/")) {
            p = "/" + p;
        }
        if (p.length() > 1 && p.endsWith("/")) {
            p = p.substring(0, p.length() - 1);
        }
        return p;
    }

    void pathParams(Map<String, String> params) {
        this.pathParams = params;
    }

    public String method() {
        return http.method;
    }

    /** The port the request came in on. */
    public int port() {
        return port;
    }

    /** The normalised path, e.g. "/jeuc/api/uc/ucUser/tea_1/1". */
    public String path() {
        return path;
    }

    /** A variable of the route's path, e.g. pathParam("uid") for "/uc/ucUser/{uid}/1". */
    public String pathParam(String name) {
        return pathParams.get(name);
    }

    /** The address the server listens on (where the request came in). */
    public String host() {
        return http.localAddress.getHostAddress();
    }

    public String header(String name) {
        return http.header(name);
    }

    public byte[] body() {
        return body;
    }

    public String bodyText() {
        return new String(body, StandardCharsets.UTF_8);
    }

    /** The body as a JSON object; null when it isn't one. */
    public JsonObject bodyJson() {
        return Json.parseObject(bodyText());
    }

    /** A query-string parameter (decoded); null when absent. */
    public String query(String name) {
        return query.get(name);
    }

    public Map<String, String> queries() {
        return Collections.unmodifiableMap(query);
    }

    /** A field of an application/x-www-form-urlencoded body; null when absent. */
    public String form(String name) {
        return forms().get(name);
    }

    public Map<String, String> forms() {
        if (form == null) {
            String type = header("Content-Type");
            form = type != null && type.toLowerCase(Locale.ROOT).startsWith("application/x-www-form-urlencoded")
                    ? parsePairs(bodyText()) : Collections.<String, String>emptyMap();
        }
        return form;
    }

    /** The parts of a multipart/form-data body (empty for other bodies). */
    public List<Part> parts() {
        if (parts == null) {
            String type = header("Content-Type");
            String boundary = null;
            if (type != null && type.toLowerCase(Locale.ROOT).startsWith("multipart/")) {
                for (String piece : type.split(";")) {
                    piece = piece.trim();
                    if (piece.toLowerCase(Locale.ROOT).startsWith("boundary=")) {
                        boundary = unquote(piece.substring("boundary=".length()));
                    }
                }
            }
            parts = boundary == null ? Collections.<Part>emptyList() : parseMultipart(body, boundary);
        }
        return parts;
    }

    /** The first part of that name; null if none. */
    public Part part(String name) {
        for (Part p : parts()) {
            if (name.equals(p.name)) {
                return p;
            }
        }
        return null;
    }

    /** A request value wherever the client put it: query, then form field, then multipart field. */
    public String param(String name) {
        String v = query(name);
        if (v == null) {
            v = form(name);
        }
        if (v == null) {
            Part p = part(name);
            if (p != null && p.fileName == null) {
                v = p.text();
            }
        }
        return v;
    }

    /** The service id of an appRequest call. */
    public String serviceId() {
        return param("serviceId");
    }

    /**
     * The envelope an appRequest call carries in "param"
     * ({"headers":{"paramters":{...},"ID":serviceId,...},"body":{...}}); null if it doesn't parse.
     */
    public JsonObject envelope() {
        if (envelope == null) {
            envelope = Json.parseObject(param("param"));
        }
        return envelope;
    }

    /** The call's own parameters: headers.paramters of the envelope (empty when absent). */
    public JsonObject params() {
        JsonObject env = envelope();
        JsonObject headers = env == null ? null : obj(env, "headers");
        JsonObject p = headers == null ? null : obj(headers, "paramters");
        return p == null ? new JsonObject() : p;
    }

    private static JsonObject obj(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e != null && e.isJsonObject() ? e.getAsJsonObject() : null;
    }

    // ---- answers ----

    public boolean responded() {
        return responded;
    }

    public void send(int status, String contentType, byte[] bytes) throws IOException {
        if (responded) {
            throw new IllegalStateException("answered twice: " + path);
        }
        responded = true;
        HttpListener.respond(http.out, method(), status, contentType, bytes);
    }

    public void sendJson(JsonElement json) throws IOException {
        sendJson(200, json);
    }

    public void sendJson(int status, JsonElement json) throws IOException {
        send(status, "application/json;charset=UTF-8", Json.toJson(json).getBytes(StandardCharsets.UTF_8));
    }

    public void sendText(int status, String text) throws IOException {
        send(status, "text/plain;charset=UTF-8", text.getBytes(StandardCharsets.UTF_8));
    }

    public void sendHtml(String html) throws IOException {
        send(200, "text/html;charset=UTF-8", html.getBytes(StandardCharsets.UTF_8));
    }

    /** Answers in the appRequest shape: the request's headers back, and {"body":{"content":...}}. */
    public void sendEnvelope(JsonElement content) throws IOException {
        JsonObject env = envelope();
        JsonObject headers = env == null ? null : obj(env, "headers");
        sendJson(Json.obj(
                "headers", headers == null ? new JsonObject() : Json.copy(headers),
                "body", Json.obj("content", content)));
    }

    /** 404 with a short JSON reason. */
    public void notFound(String message) throws IOException {
        sendJson(404, Json.obj("status", 404, "message", message));
    }

    /** 400 with a short JSON reason. */
    public void badRequest(String message) throws IOException {
        sendJson(400, Json.obj("status", 400, "message", message));
    }

    // ---- parsing ----

    private static String decodePath(String raw) {
        // A "+" in a path is a plus sign, not a space.
        return decode(raw.replace("+", "%2B"));
    }

    private static String decode(String s) {
        try {
            return URLDecoder.decode(s, "UTF-8");
        } catch (UnsupportedEncodingException | IllegalArgumentException e) {
            return s;
        }
    }

    private static Map<String, String> parsePairs(String text) {
        Map<String, String> out = new LinkedHashMap<>();
        if (text == null || text.isEmpty()) {
            return out;
        }
        for (String pair : text.split("&")) {
            if (pair.isEmpty()) {
                continue;
            }
            int eq = pair.indexOf('=');
            String k = decode(eq < 0 ? pair : pair.substring(0, eq));
            String v = eq < 0 ? "" : decode(pair.substring(eq + 1));
            if (!out.containsKey(k)) {
                out.put(k, v);
            }
        }
        return out;
    }

    private static String unquote(String s) {
        s = s.trim();
        return s.length() >= 2 && s.startsWith("\"") && s.endsWith("\"") ? s.substring(1, s.length() - 1) : s;
    }

    private static List<Part> parseMultipart(byte[] body, String boundary) {
        List<Part> out = new ArrayList<>();
        byte[] delimiter = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
        byte[] next = ("\r\n--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
        byte[] headEnd = "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1);
        int pos = indexOf(body, delimiter, 0);
        while (pos >= 0) {
            int start = pos + delimiter.length;
            if (start + 1 < body.length && body[start] == '-' && body[start + 1] == '-') {
                break;
            }
            start += 2; // CRLF after the delimiter
            int headersEnd = indexOf(body, headEnd, start);
            if (headersEnd < 0) {
                break;
            }
            String headers = new String(body, start, headersEnd - start, StandardCharsets.UTF_8);
            int dataStart = headersEnd + headEnd.length;
            int dataEnd = indexOf(body, next, dataStart);
            if (dataEnd < 0) {
                break;
            }
            String name = null;
            String fileName = null;
            String contentType = null;
            for (String line : headers.split("\r\n")) {
                int colon = line.indexOf(':');
                if (colon < 0) {
                    continue;
                }
                String key = line.substring(0, colon).trim().toLowerCase(Locale.ROOT);
                String value = line.substring(colon + 1).trim();
                if (key.equals("content-type")) {
                    contentType = value;
                } else if (key.equals("content-disposition")) {
                    for (String piece : value.split(";")) {
                        piece = piece.trim();
                        if (piece.startsWith("name=")) {
                            name = unquote(piece.substring(5));
                        } else if (piece.startsWith("filename=")) {
                            fileName = unquote(piece.substring(9));
                        }
                    }
                }
            }
            out.add(new Part(name, fileName, contentType, Arrays.copyOfRange(body, dataStart, dataEnd)));
            pos = dataEnd + 2;
        }
        return out;
    }

    private static int indexOf(byte[] hay, byte[] needle, int from) {
        outer:
        for (int i = Math.max(from, 0); i <= hay.length - needle.length; i++) {
            for (int j = 0; j < needle.length; j++) {
                if (hay[i + j] != needle[j]) {
                    continue outer;
                }
            }
            return i;
        }
        return -1;
    }
}
