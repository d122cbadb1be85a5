// Stand-in for the app's "mpp" backend (the server behind Constants.BASE_URL), which can't be had here.
// Serves the API on 127.0.0.1 from the data file stubs/mpp/data.json; every answer is computed from
// the request and that data. Run: java -cp <classes>:<gson.jar> mpp.MppServer [port]
package mpp;

import com.google.gson.*;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import javax.imageio.ImageIO;
import java.awt.image.BufferedImage;
import java.io.*;
import java.net.*;
import java.nio.charset.StandardCharsets;
import java.nio.file.*;
import java.util.*;
import java.util.concurrent.*;

public final class MppServer {
    /** Fields of the addfeedback body that must be present (non-null); content may be "". */
    public static final List<String> FEEDBACK_FIELDS = List.of("app_id", "country_code",
            "country_language", "phone_model", "android_version", "problem_type", "content");

    private final HttpServer http;
    private final ExecutorService pool = Executors.newCachedThreadPool();
    private final JsonObject data;
    private final Set<String> extraBlacklist = ConcurrentHashMap.newKeySet();
    private final List<JsonObject> feedback = new ArrayList<>();
    private final Map<String, byte[]> pngs = new ConcurrentHashMap<>();

    /** A request the server refuses: answered with this code in the envelope (HTTP 200). */
    private static final class Refused extends RuntimeException {
        private static final long serialVersionUID = 1L;
        final int code;
        Refused(int code, String msg) { super(msg); this.code = code; }
    }

    private MppServer(HttpServer http, JsonObject data) { this.http = http; this.data = data; }

    /** Starts on 127.0.0.1:port (0 = a free port), data from system property mpp.data. */
    public static MppServer start(int port) throws IOException {
        Path file = Path.of(System.getProperty("mpp.data", "stubs/mpp/data.json"));
        JsonObject data = JsonParser.parseString(Files.readString(file)).getAsJsonObject();
        HttpServer http = HttpServer.create(new InetSocketAddress(InetAddress.getByName("127.0.0.1"), port), 0);
        MppServer server = new MppServer(http, data);
        http.createContext("/", server::handle);
        http.setExecutor(server.pool);
        http.start();
        return server;
    }

    public String baseUrl() { return "http://127.0.0.1:" + http.getAddress().getPort() + "/mpp/"; }

    public void stop() { http.stop(0); pool.shutdownNow(); }

    /** The feedback records kept so far (complete ones only), oldest first. */
    public List<JsonObject> feedback() { synchronized (feedback) { return new ArrayList<>(feedback); } }

    /** Puts an address on (or takes it off) the blacklist that ipintercept checks, e.g. "127.0.0.1". */
    public void blacklist(String address, boolean listed) {
        if (listed) extraBlacklist.add(address); else extraBlacklist.remove(address);
    }

    public static void main(String[] args) throws IOException {
        MppServer server = start(args.length > 0 ? Integer.parseInt(args[0]) : 8083);
        System.out.println("mpp stand-in serving " + server.baseUrl());
    }

    private void handle(HttpExchange ex) throws IOException {
        String method = ex.getRequestMethod(), path = ex.getRequestURI().getPath();
        String remote = ex.getRemoteAddress().getAddress().getHostAddress();
        if (method.equals("GET") && path.startsWith("/mpp/img/")) { // any name: a plain PNG
            log(ex, remote, 200);
            send(ex, 200, "image/png", pngs.computeIfAbsent(path.substring(9).replaceFirst("\\.[^.]*$", ""), MppServer::png));
            return;
        }
        String host = Objects.requireNonNullElse(ex.getRequestHeaders().getFirst("Host"), "127.0.0.1:" + http.getAddress().getPort());
        JsonObject reply;
        int status = 200;
        try {
            JsonElement answer = answer(method + " " + path, query(ex.getRequestURI().getRawQuery()),
                    "http://" + host + "/mpp/img/", remote, ex);
            if (answer == null) status = 404;
            reply = answer == null ? obj("code", 404, "msg", "no such endpoint: " + method + " " + path, "data", null)
                    : obj("code", 200, "msg", "success", "data", answer);
        } catch (Refused r) {
            reply = obj("code", r.code, "msg", r.getMessage(), "data", null);
        } catch (RuntimeException e) {
            e.printStackTrace();
            status = 500;
            reply = obj("code", 500, "msg", String.valueOf(e), "data", null);
        }
        log(ex, remote, reply.get("code").getAsInt());
        send(ex, status, "application/json; charset=utf-8", reply.toString().getBytes(StandardCharsets.UTF_8));
    }

    /** The data of the answer, or null when there is no such endpoint. */
    private JsonElement answer(String request, Map<String, String> q, String img, String remote, HttpExchange ex)
            throws IOException {
        JsonArray list = new JsonArray();
        switch (request) {
            case "GET /mpp/applist":
                for (JsonObject app : visibleApps(q)) list.add(appBean(app, img));
                return obj("appList", list);
            case "GET /mpp/bannerList": { // banners with the apps of theirs on offer, if any
                Map<String, JsonObject> visible = new HashMap<>();
                for (JsonObject app : visibleApps(q)) visible.put(str(app, "id"), app);
                for (JsonObject b : objects(data, "banners")) {
                    JsonArray apps = new JsonArray();
                    for (JsonElement id : b.getAsJsonArray("apps"))
                        if (visible.containsKey(id.getAsString())) apps.add(appBean(visible.get(id.getAsString()), img));
                    if (apps.size() > 0) list.add(obj("id", str(b, "id"), "banner_name", str(b, "name"),
                            "banner_pic", img + str(b, "pic") + ".png", "applists", apps));
                }
                return obj("bannerList", list);
            }
            case "GET /mpp/categorylist": { // the categories that hold an app on offer
                Set<String> used = new HashSet<>();
                for (JsonObject app : visibleApps(q)) used.add(str(app, "category"));
                for (JsonObject c : objects(data, "categories"))
                    if (used.contains(str(c, "id")))
                        list.add(obj("id", str(c, "id"), "name", str(c, "name"), "icon", img + str(c, "icon") + ".png"));
                return obj("categoryList", list);
            }
            case "GET /mpp/appdetail": {
                String id = need(q, "id");
                JsonObject app = objects(data, "apps").stream().filter(a -> id.equals(str(a, "id"))).findFirst()
                        .orElseThrow(() -> new Refused(404, "no app with id " + id));
                for (JsonObject other : visibleApps(q)) // alternatives: the same category, on offer in the request's country
                    if (!str(other, "id").equals(id) && str(other, "category").equals(str(app, "category")))
                        list.add(appBean(other, img));
                return obj("applicationId", id, "app_name", str(app, "name"), "categoryId", str(app, "category"),
                        "logo", img + str(app, "pic") + ".png", "description", str(app, "description"),
                        "popularity", str(app, "popularity"), "versionName", str(app, "version"),
                        "sources", app.getAsJsonArray("sources").deepCopy(), "alternatives", list);
            }
            case "GET /mpp/countrygrouplist": { // the countries of the group named by country_code
                JsonArray group = data.getAsJsonObject("groups").getAsJsonArray(need(q, "country_code"));
                for (JsonElement code : group != null ? group : new JsonArray())
                    list.add(obj("country_code", code.getAsString(), "country_name", str(country(code.getAsString()), "name")));
                return list;
            }
            case "GET /mpp/languagelist": { // the languages of the country (of a group: of all its countries)
                Set<String> codes = new LinkedHashSet<>();
                for (String cc : countries(need(q, "country_code")))
                    if (country(cc) != null) for (JsonElement l : country(cc).getAsJsonArray("languages")) codes.add(l.getAsString());
                for (String code : codes)
                    list.add(obj("language_code", code, "language_name", str(data.getAsJsonObject("languages"), code)));
                return list;
            }
            case "POST /mpp/ipintercept": {
                Set<String> blacklist = new HashSet<>(extraBlacklist);
                for (JsonElement a : data.getAsJsonArray("blacklist")) blacklist.add(a.getAsString());
                for (String a : System.getProperty("mpp.blacklist", "").split(",")) blacklist.add(a.trim());
                return obj("whetherblacklist", blacklist.contains(remote));
            }
            case "POST /mpp/addfeedback": {
                JsonObject record;
                try {
                    record = JsonParser.parseString(new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8))
                            .getAsJsonObject();
                } catch (JsonParseException | IllegalStateException e) {
                    throw new Refused(400, "body is not a JSON object");
                }
                for (String field : FEEDBACK_FIELDS) {
                    if (!record.has(field) || record.get(field).isJsonNull()) {
                        System.out.println("mpp feedback refused, no " + field + ": " + record);
                        return new JsonPrimitive(0);
                    }
                }
                synchronized (feedback) { feedback.add(record); }
                System.out.println("mpp feedback kept from " + remote + ": " + record);
                return new JsonPrimitive(1);
            }
            default:
                return null;
        }
    }

    /** The apps on offer in the request's country (a group name stands for all its countries) and language (if any). */
    private List<JsonObject> visibleApps(Map<String, String> q) {
        Set<String> countries = countries(need(q, "country_code"));
        String lang = q.getOrDefault("country_language", "");
        List<JsonObject> apps = new ArrayList<>();
        for (JsonObject app : objects(data, "apps")) {
            boolean inCountry = false, inLanguage = lang.isEmpty();
            for (JsonElement c : app.getAsJsonArray("countries")) inCountry |= countries.contains(c.getAsString());
            for (JsonElement l : app.getAsJsonArray("languages")) inLanguage |= l.getAsString().equals(lang);
            if (inCountry && inLanguage) apps.add(app);
        }
        return apps;
    }

    private Set<String> countries(String code) {
        JsonArray group = data.getAsJsonObject("groups").getAsJsonArray(code);
        Set<String> set = new LinkedHashSet<>();
        if (group == null) set.add(code); else for (JsonElement c : group) set.add(c.getAsString());
        return set;
    }

    private JsonObject country(String code) {
        return objects(data, "countries").stream().filter(c -> code.equals(str(c, "code"))).findFirst().orElse(null);
    }

    /** An app as AppBean reads it. */
    private static JsonObject appBean(JsonObject app, String img) {
        return obj("appid", str(app, "id"), "app_name", str(app, "name"), "category_id", str(app, "category"),
                "pic", img + str(app, "pic") + ".png", "popularity", str(app, "popularity"), "app_version", str(app, "version"));
    }

    /** A JSON object from key, value pairs (values: String, Number, Boolean, JsonElement or null). */
    private static JsonObject obj(Object... kv) {
        JsonObject o = new JsonObject();
        for (int i = 0; i < kv.length; i += 2) {
            Object v = kv[i + 1];
            o.add((String) kv[i], v == null ? JsonNull.INSTANCE : v instanceof JsonElement ? (JsonElement) v
                    : v instanceof Number ? new JsonPrimitive((Number) v)
                    : v instanceof Boolean ? new JsonPrimitive((Boolean) v) : new JsonPrimitive(v.toString()));
        }
        return o;
    }

    private static List<JsonObject> objects(JsonObject o, String key) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonElement e : o.getAsJsonArray(key)) list.add(e.getAsJsonObject());
        return list;
    }

    private static String str(JsonObject o, String key) {
        return o == null || !o.has(key) || o.get(key).isJsonNull() ? null : o.get(key).getAsString();
    }

    private static String need(Map<String, String> q, String key) {
        String v = q.get(key);
        if (v == null || v.isEmpty()) throw new Refused(400, "missing query parameter " + key);
        return v;
    }

    private static Map<String, String> query(String raw) {
        Map<String, String> q = new HashMap<>();
        for (String pair : raw == null ? new String[0] : raw.split("&")) {
            int eq = pair.indexOf('=');
            if (!pair.isEmpty()) q.put(URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), StandardCharsets.UTF_8),
                    eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
        }
        return q;
    }

    /** A 64x64 PNG of one plain colour taken from the name. */
    private static byte[] png(String name) {
        BufferedImage image = new BufferedImage(64, 64, BufferedImage.TYPE_INT_RGB);
        int rgb = 0x404040 | (name.hashCode() & 0xBFBFBF);
        for (int y = 0; y < 64; y++) for (int x = 0; x < 64; x++) image.setRGB(x, y, rgb);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try { ImageIO.write(image, "png", out); } catch (IOException e) { throw new UncheckedIOException(e); }
        return out.toByteArray();
    }

    private static void log(HttpExchange ex, String remote, int code) {
        System.out.println("mpp " + ex.getRequestMethod() + " " + ex.getRequestURI() + " from " + remote + " -> " + code);
    }

    private static void send(HttpExchange ex, int status, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, body.length);
        try (OutputStream out = ex.getResponseBody()) { out.write(body); }
    }
}
