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

    private MppServer(HttpServer http, JsonObject data) {
        this.http = http;
        this.data = data;
    }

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
        try {
            if (method.equals("GET") && path.startsWith("/mpp/img/")) {
                String name = path.substring("/mpp/img/".length()).replaceFirst("\\.[^.]*$", "");
                log(method, ex, remote, 200);
                send(ex, 200, "image/png", pngs.computeIfAbsent(name, MppServer::png));
                return;
            }
            String host = ex.getRequestHeaders().getFirst("Host");
            String img = "http://" + (host != null ? host : "127.0.0.1:" + http.getAddress().getPort()) + "/mpp/img/";
            Map<String, String> q = query(ex.getRequestURI().getRawQuery());
            JsonObject envelope = new JsonObject();
            int status = 200;
            try {
                JsonElement answer = answer(method + " " + path, q, img, remote, ex);
                if (answer == null) {
                    status = 404;
                    envelope = envelope(404, "no such endpoint: " + method + " " + path, null);
                } else {
                    envelope = envelope(200, "success", answer);
                }
            } catch (Refused r) {
                envelope = envelope(r.code, r.getMessage(), null);
            }
            log(method, ex, remote, envelope.get("code").getAsInt());
            send(ex, status, "application/json; charset=utf-8", envelope.toString().getBytes(StandardCharsets.UTF_8));
        } catch (RuntimeException e) {
            e.printStackTrace();
            send(ex, 500, "application/json; charset=utf-8",
                    envelope(500, String.valueOf(e), null).toString().getBytes(StandardCharsets.UTF_8));
        }
    }

    /** The data of the answer, or null when there is no such endpoint. */
    private JsonElement answer(String request, Map<String, String> q, String img, String remote, HttpExchange ex)
            throws IOException {
        switch (request) {
            case "GET /mpp/applist": {
                JsonArray list = new JsonArray();
                for (JsonObject app : visibleApps(q)) list.add(appBean(app, img));
                return wrap("appList", list);
            }
            case "GET /mpp/bannerList": {
                Map<String, JsonObject> visible = byId(visibleApps(q));
                JsonArray list = new JsonArray();
                for (JsonObject banner : objects(data.getAsJsonArray("banners"))) {
                    JsonArray apps = new JsonArray();
                    for (JsonElement id : banner.getAsJsonArray("apps"))
                        if (visible.containsKey(id.getAsString())) apps.add(appBean(visible.get(id.getAsString()), img));
                    if (apps.size() == 0) continue;
                    JsonObject b = new JsonObject();
                    b.addProperty("id", str(banner, "id"));
                    b.addProperty("banner_name", str(banner, "name"));
                    b.addProperty("banner_pic", img + str(banner, "pic") + ".png");
                    b.add("applists", apps);
                    list.add(b);
                }
                return wrap("bannerList", list);
            }
            case "GET /mpp/categorylist": {
                Set<String> used = new LinkedHashSet<>();
                for (JsonObject app : visibleApps(q)) used.add(str(app, "category"));
                JsonArray list = new JsonArray();
                for (JsonObject c : objects(data.getAsJsonArray("categories"))) {
                    if (!used.contains(str(c, "id"))) continue;
                    JsonObject cat = new JsonObject();
                    cat.addProperty("id", str(c, "id"));
                    cat.addProperty("name", str(c, "name"));
                    cat.addProperty("icon", img + str(c, "icon") + ".png");
                    list.add(cat);
                }
                return wrap("categoryList", list);
            }
            case "GET /mpp/appdetail": {
                String id = need(q, "id");
                JsonObject app = byId(objects(data.getAsJsonArray("apps"))).get(id);
                if (app == null) throw new Refused(404, "no app with id " + id);
                JsonObject d = new JsonObject();
                d.addProperty("applicationId", id);
                d.addProperty("app_name", str(app, "name"));
                d.addProperty("categoryId", str(app, "category"));
                d.addProperty("logo", img + str(app, "pic") + ".png");
                d.addProperty("description", str(app, "description"));
                d.addProperty("popularity", str(app, "popularity"));
                d.addProperty("versionName", str(app, "version"));
                d.add("sources", app.getAsJsonArray("sources").deepCopy());
                JsonArray alternatives = new JsonArray();
                for (JsonObject other : visibleApps(q))
                    if (!str(other, "id").equals(id) && str(other, "category").equals(str(app, "category")))
                        alternatives.add(appBean(other, img));
                d.add("alternatives", alternatives);
                return d;
            }
            case "GET /mpp/countrygrouplist": {
                JsonArray list = new JsonArray();
                JsonArray group = data.getAsJsonObject("groups").getAsJsonArray(need(q, "country_code"));
                for (JsonElement code : group != null ? group : new JsonArray()) {
                    JsonObject c = new JsonObject();
                    c.addProperty("country_code", code.getAsString());
                    c.addProperty("country_name", str(country(code.getAsString()), "name"));
                    list.add(c);
                }
                return list;
            }
            case "GET /mpp/languagelist": {
                Set<String> codes = new LinkedHashSet<>();
                for (String cc : countries(need(q, "country_code")))
                    if (country(cc) != null) for (JsonElement l : country(cc).getAsJsonArray("languages")) codes.add(l.getAsString());
                JsonArray list = new JsonArray();
                for (String code : codes) {
                    JsonObject l = new JsonObject();
                    l.addProperty("language_code", code);
                    l.addProperty("language_name", str(data.getAsJsonObject("languages"), code));
                    list.add(l);
                }
                return list;
            }
            case "POST /mpp/ipintercept": {
                Set<String> blacklist = new LinkedHashSet<>(extraBlacklist);
                for (JsonElement a : data.getAsJsonArray("blacklist")) blacklist.add(a.getAsString());
                for (String a : System.getProperty("mpp.blacklist", "").split(",")) blacklist.add(a.trim());
                return wrap("whetherblacklist", new JsonPrimitive(blacklist.contains(remote)));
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

    /** The apps offered in the request's country (a group name stands for all its countries) and language. */
    private List<JsonObject> visibleApps(Map<String, String> q) {
        Set<String> countries = countries(need(q, "country_code"));
        String lang = q.getOrDefault("country_language", "");
        List<JsonObject> apps = new ArrayList<>();
        for (JsonObject app : objects(data.getAsJsonArray("apps"))) {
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
        for (JsonObject c : objects(data.getAsJsonArray("countries"))) if (str(c, "code").equals(code)) return c;
        return null;
    }

    /** An app as AppBean reads it. */
    private static JsonObject appBean(JsonObject app, String img) {
        JsonObject a = new JsonObject();
        a.addProperty("appid", str(app, "id"));
        a.addProperty("app_name", str(app, "name"));
        a.addProperty("category_id", str(app, "category"));
        a.addProperty("pic", img + str(app, "pic") + ".png");
        a.addProperty("popularity", str(app, "popularity"));
        a.addProperty("app_version", str(app, "version"));
        return a;
    }

    private static Map<String, JsonObject> byId(List<JsonObject> apps) {
        Map<String, JsonObject> map = new HashMap<>();
        for (JsonObject app : apps) map.put(str(app, "id"), app);
        return map;
    }

    private static List<JsonObject> objects(JsonArray array) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonElement e : array) list.add(e.getAsJsonObject());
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

    private static JsonObject wrap(String key, JsonElement value) { JsonObject o = new JsonObject(); o.add(key, value); return o; }

    private static JsonObject envelope(int code, String msg, JsonElement data) {
        JsonObject o = new JsonObject();
        o.addProperty("code", code);
        o.addProperty("msg", msg);
        o.add("data", data);
        return o;
    }

    private static Map<String, String> query(String raw) {
        Map<String, String> q = new HashMap<>();
        if (raw != null) for (String pair : raw.split("&")) {
            if (pair.isEmpty()) continue;
            int eq = pair.indexOf('=');
            String k = eq < 0 ? pair : pair.substring(0, eq), v = eq < 0 ? "" : pair.substring(eq + 1);
            q.put(URLDecoder.decode(k, StandardCharsets.UTF_8), URLDecoder.decode(v, StandardCharsets.UTF_8));
        }
        return q;
    }

    /** A 64x64 PNG of one plain colour taken from the name. */
    private static byte[] png(String name) {
        BufferedImage image = new BufferedImage(64, 64, BufferedImage.TYPE_INT_RGB);
        int rgb = 0x404040 | (name.hashCode() & 0xBFBFBF);
        for (int y = 0; y < 64; y++) for (int x = 0; x < 64; x++) image.setRGB(x, y, rgb);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try { ImageIO.write(image, "png", out); } catch (IOException e) { throw new IllegalStateException(e); }
        return out.toByteArray();
    }

    private static void log(String method, HttpExchange ex, String remote, int code) {
        System.out.println("mpp " + method + " " + ex.getRequestURI() + " from " + remote + " -> " + code);
    }

    private static void send(HttpExchange ex, int status, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, body.length);
        try (OutputStream out = ex.getResponseBody()) { out.write(body); }
    }
}
