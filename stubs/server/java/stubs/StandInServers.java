/*
 * Starts a local HTTP server and a polling-only socket.io server, then routes every HTTP request
 * by path: socket.io paths are relayed to the socket.io server, push paths change per-device JSON
 * kept in a concurrent map, and any other path goes to SportsData. A scheduled task compares each
 * match's joined message fields with the last seen string; on a change it appends a numbered
 * message to a shared log and broadcasts it, and the stream path replays that log from a given
 * number. Call start before httpPort, socketPort or baseUrl. Stop clears the log, states and
 * devices, so the next start numbers messages from 1 again.
 */
package stubs;

import com.corundumstudio.socketio.Configuration;
import com.corundumstudio.socketio.SocketIOServer;
import com.corundumstudio.socketio.Transport;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.net.URL;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Paths;
import java.time.Instant;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

/**
 * Stands in, on this machine, for every server the app calls: the sports data API
 * (api.sportsdata.example, see SportsData), the push-registration server (push.sportsapp.example:
 * register, favourites add/remove/mute/unmute/remove all, notification settings, app version check,
 * popular leagues), the IP-country lookup (extreme-ip-lookup.com /json/), the live-update stream
 * (live.sportsdata.example/stream), the web pages of the match-details tabs (see Pages) and the
 * socket.io live feed (socket.example). All HTTP paths share one port; /socket.io/ on that port is
 * passed on to the socket.io server (netty-socketio, Engine.IO v3), which has a port of its own.
 * The app reaches it all with -Dxscores.server=http://127.0.0.1:PORT.
 *
 * System properties: standin.port (HTTP, default 8080) and standin.socketPort (socket.io, default
 * 8081), 0 for any free port; standin.data (default stubs/server/data.json), standin.tick (seconds
 * between live-update checks, default 5).
 */
public final class StandInServers {
    /** Positions in a live-update message, as the app reads them (utils.FootballUpdateIndexes for soccer). */
    private static final int ID = 2, SCORE = 3, HT = 4, ET = 5, PN = 6, HOME_Y = 7, AWAY_Y = 8, HOME_R = 9, AWAY_R = 10,
            SET1 = 11, TENNIS_SCORE = 16, TENNIS_STATUS = 17, TENNIS_TYPE = 18, BASKET_SCORE = 18, STATUS = 19, STATUS_TYPE = 20,
            SERVER = 21, CORRECTION = 22, GAME = 23, FIELDS = 24;

    private static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();
    private static HttpServer http;
    private static SocketIOServer socket;
    private static ScheduledExecutorService clock;
    private static ExecutorService workers;
    private static SportsData data;

    /** Per device id: the token, the notification settings and the favourites ("team:7" to its flags, muted or not). */
    private static final Map<String, JsonObject> devices = new ConcurrentHashMap<>();
    /** Sent live updates: sequence number, sport id, message. */
    private static final List<String[]> sent = new ArrayList<>();
    private static final Map<String, String> lastState = new HashMap<>();
    /** Per path: the parameters of the last request, for tests to see what reached the server. */
    private static final Map<String, Map<String, String>> lastQueries = new ConcurrentHashMap<>();
    private static int seq;

    private StandInServers() {
    }

    public static void main(String[] args) throws Exception {
        start();
        System.out.println("Stand-in servers: HTTP http://127.0.0.1:" + httpPort() + " (start the app with -Dxscores.server=http://127.0.0.1:"
                + httpPort() + "), socket.io port " + socketPort());
        Runtime.getRuntime().addShutdownHook(new Thread(StandInServers::stop));
    }

    public static synchronized void start() throws IOException {
        if (http != null) return;
        data = new SportsData(Paths.get(System.getProperty("standin.data", "stubs/server/data.json")), Instant.now());
        Configuration config = new Configuration();
        config.setHostname("127.0.0.1");
        int socketPort = Integer.getInteger("standin.socketPort", 8081);
        if (socketPort == 0) {
            try (ServerSocket free = new ServerSocket(0)) {
                socketPort = free.getLocalPort();
            }
        }
        config.setPort(socketPort);
        config.setTransports(Transport.POLLING);
        // the client's HTTP calls time out after 10 s, so a long poll must end (with a ping) before that
        config.setPingInterval(5000);
        config.setPingTimeout(20000);
        socket = new SocketIOServer(config);
        socket.start();
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", Integer.getInteger("standin.port", 8080)), 0);
        http.createContext("/", StandInServers::handle);
        workers = Executors.newCachedThreadPool();
        http.setExecutor(workers);
        http.start();
        clock = Executors.newSingleThreadScheduledExecutor();
        long tick = Long.getLong("standin.tick", 5);
        clock.scheduleAtFixedRate(StandInServers::checkLiveUpdates, 0, tick, TimeUnit.SECONDS);
    }

    public static synchronized void stop() {
        if (http == null) return;
        clock.shutdownNow();
        http.stop(0);
        workers.shutdownNow();
        socket.stop();
        http = null;
        synchronized (sent) {
            sent.clear();
            lastState.clear();
            seq = 0;
        }
        devices.clear();
    }

    public static int httpPort() {
        return http.getAddress().getPort();
    }

    public static int socketPort() {
        return socket.getConfiguration().getPort();
    }

    /** The parameters of the last request on the path (e.g. "m_update_voting"), or null. */
    public static Map<String, String> lastQuery(String path) {
        return lastQueries.get(path);
    }

    /** The base URL the app's setting takes: http://127.0.0.1:PORT. */
    public static String baseUrl() {
        return "http://127.0.0.1:" + httpPort();
    }

    /** A device's favourites as the push server holds them, as JSON text ("match:1025" to its flags, muted or not). */
    public static String favorites(String deviceId) {
        JsonObject device = devices.get(deviceId);
        if (device == null) return "{}";
        synchronized (device) {
            return device.getAsJsonObject("favorites").toString();
        }
    }

    // ---- HTTP ----------------------------------------------------------------------------------

    private static Map<String, String> params(String raw, Map<String, String> into) throws IOException {
        if (raw == null || raw.isEmpty()) return into;
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            String k = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), "UTF-8");
            into.put(k, eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
        }
        return into;
    }

    private static byte[] read(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        for (int n; (n = in.read(buf)) > 0; ) out.write(buf, 0, n);
        return out.toByteArray();
    }

    private static void handle(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getPath().replaceFirst("^/+", "");
            if (path.startsWith("socket.io")) {
                passToSocketIo(ex);
                return;
            }
            byte[] body = read(ex.getRequestBody());
            Map<String, String> q = params(ex.getRequestURI().getRawQuery(), new LinkedHashMap<>());
            String type = ex.getRequestHeaders().getFirst("Content-Type");
            if (type != null && type.startsWith("application/x-www-form-urlencoded")) params(new String(body, StandardCharsets.UTF_8), q);
            lastQueries.put(path, q);
            Object answer = answer(path, q);
            if (answer == null) {
                send(ex, 404, "text/plain", "no such path: " + path);
            } else if (answer instanceof JsonElement) {
                send(ex, 200, "application/json; charset=utf-8", GSON.toJson((JsonElement) answer));
            } else {
                String text = answer.toString();
                send(ex, 200, text.startsWith("<!DOCTYPE") ? "text/html; charset=utf-8" : "text/plain; charset=utf-8", text);
            }
        } catch (RuntimeException e) {
            e.printStackTrace();
            send(ex, 500, "text/plain", String.valueOf(e));
        }
    }

    private static void send(HttpExchange ex, int code, String type, String text) throws IOException {
        byte[] bytes = text.getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(code, bytes.length == 0 ? -1 : bytes.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(bytes);
        }
    }

    /** Engine.IO long-polling requests on the HTTP port go on unchanged to the socket.io server. */
    private static void passToSocketIo(HttpExchange ex) throws IOException {
        HttpURLConnection c = (HttpURLConnection) new URL("http://127.0.0.1:" + socketPort() + ex.getRequestURI()).openConnection();
        c.setRequestMethod(ex.getRequestMethod());
        c.setReadTimeout(0);
        for (String h : new String[]{"Content-Type", "Cookie", "Origin"})
            if (ex.getRequestHeaders().containsKey(h)) c.setRequestProperty(h, ex.getRequestHeaders().getFirst(h));
        byte[] body = read(ex.getRequestBody());
        if (body.length > 0) {
            c.setDoOutput(true);
            try (OutputStream out = c.getOutputStream()) {
                out.write(body);
            }
        }
        int code = c.getResponseCode();
        byte[] answer = read(code >= 400 ? c.getErrorStream() : c.getInputStream());
        for (String h : new String[]{"Content-Type", "Set-Cookie"})
            if (c.getHeaderField(h) != null) ex.getResponseHeaders().set(h, c.getHeaderField(h));
        ex.sendResponseHeaders(code, answer.length == 0 ? -1 : answer.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(answer);
        }
    }

    private static Object answer(String path, Map<String, String> q) {
        JsonObject d = data.data;
        switch (path) {
            case "json":
            case "json/": {
                JsonObject o = new JsonObject();
                o.addProperty("status", "success");
                o.addProperty("countryCode", SportsData.s(d, "ipCountry"));
                return o;
            }
            case "m_appVersionCheck.php": return d.getAsJsonObject("app");
            case "m_popularLeagues.php": return popularLeagues(q.getOrDefault("sport", ""));
            case "register.php": {
                JsonObject device = device(q);
                device.addProperty("token", q.getOrDefault("token", ""));
                device.addProperty("type", q.getOrDefault("device_type", ""));
                return GSON.toJsonTree("ok");
            }
            case "update_all_notifications_preferences.php": {
                JsonObject settings = new JsonObject();
                q.forEach((k, v) -> {
                    if (!k.equals("device_id")) settings.addProperty(k, v);
                });
                device(q).add("settings", settings);
                return GSON.toJsonTree("ok");
            }
            case "stream": return stream(q.getOrDefault("s", ""), q.getOrDefault("seq", "0"));
            default:
                if (path.matches("(add|mute|unmute|remove)_(team|match|league)\\.php") || path.equals("remove_all.php")) return favourite(path, q);
                return data.answer(path, q, Instant.now());
        }
    }

    // ---- push registration ---------------------------------------------------------------------

    /** The notification settings a device last sent (update_all_notifications_preferences.php): flag to value. */
    public static Map<String, String> notificationSettings(String deviceId) {
        Map<String, String> out = new LinkedHashMap<>();
        JsonObject device = devices.get(deviceId);
        if (device != null && device.has("settings"))
            device.getAsJsonObject("settings").entrySet().forEach(e -> out.put(e.getKey(), e.getValue().getAsString()));
        return out;
    }

    private static JsonObject device(Map<String, String> q) {
        return devices.computeIfAbsent(q.getOrDefault("device_id", ""), k -> {
            JsonObject o = new JsonObject();
            o.add("favorites", new JsonObject());
            return o;
        });
    }

    /** add_/mute_/unmute_/remove_<type>.php and remove_all.php; answers the device's favourites. */
    private static JsonObject favourite(String path, Map<String, String> q) {
        JsonObject device = device(q), favorites = device.getAsJsonObject("favorites");
        String action = path.substring(0, path.indexOf('_')), type = path.substring(path.indexOf('_') + 1, path.indexOf('.'));
        String id = q.getOrDefault(type + "_id", "");
        synchronized (device) {
            if (path.equals("remove_all.php")) {
                device.add("favorites", new JsonObject());
                favorites = device.getAsJsonObject("favorites");
            } else if (action.equals("add")) {
                JsonObject flags = new JsonObject();
                q.forEach((k, v) -> {
                    if (!k.endsWith("_id")) flags.addProperty(k, v);
                });
                flags.addProperty("muted", false);
                favorites.add(type + ":" + id, flags);
            } else if (action.equals("remove")) {
                favorites.remove(type + ":" + id);
            } else if (favorites.has(type + ":" + id)) {
                favorites.getAsJsonObject(type + ":" + id).addProperty("muted", action.equals("mute"));
            }
        }
        JsonObject o = new JsonObject();
        o.addProperty("status", "ok");
        o.add("favorites", favorites);
        return o;
    }

    private static JsonArray popularLeagues(String sport) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject c : data.comps.values())
            if (c.get("popular").getAsInt() > 0 && (!sport.matches("[123]") || SportsData.s(c, "sport").equals(sport))) list.add(c);
        list.sort((a, b) -> a.get("popular").getAsInt() - b.get("popular").getAsInt());
        JsonArray out = new JsonArray();
        for (JsonObject c : list) {
            JsonObject o = new JsonObject();
            o.addProperty("leagueName", SportsData.s(c, "name").split(" - ")[0]);
            o.addProperty("leagueShortName", SportsData.s(c, "short"));
            o.addProperty("sortOrder", String.valueOf(c.get("popular").getAsInt()));
            o.addProperty("countryName", SportsData.s(c, "country"));
            o.addProperty("seasonName", data.currentSeason(c));
            o.addProperty("leagueIcon", SportsData.s(c, "icon"));
            out.add(o);
        }
        return out;
    }

    // ---- live updates ---------------------------------------------------------------------------

    /** Every update of the sport from the sequence number on: "<count>#u|<seq>|...#u|...". */
    private static String stream(String sport, String from) {
        long first;
        try {
            first = Long.parseLong(from.trim());
        } catch (NumberFormatException e) {
            first = 0;
        }
        StringBuilder b = new StringBuilder();
        int count = 0;
        synchronized (sent) {
            for (String[] u : sent)
                if (Long.parseLong(u[0]) >= first && (!sport.matches("[123]") || u[1].equals(sport))) {
                    b.append(u[2]);
                    count++;
                }
        }
        return count + b.toString();
    }

    /** One match's state in the fields of a live-update message, without kind and sequence number. */
    private static String[] fields(JsonObject m, SportsData.State st) {
        String[] f = new String[FIELDS];
        Arrays.fill(f, "-");
        f[ID] = SportsData.s(m, "id");
        f[STATUS] = st.matchStatus;
        f[STATUS_TYPE] = st.statusType;
        switch (data.sport(m)) {
            case "2":
                for (int i = 0; i < 5; i++) f[SET1 + i] = st.sets[i].isEmpty() ? " - " : st.sets[i];
                f[TENNIS_SCORE] = st.score;
                f[TENNIS_STATUS] = st.matchStatus;
                f[TENNIS_TYPE] = st.statusType;
                f[SERVER] = st.server.isEmpty() ? "0" : st.server;
                f[GAME] = st.game;
                break;
            case "3":
                f[BASKET_SCORE] = st.score;
                break;
            default:
                f[SCORE] = st.score;
                f[HT] = st.ht;
                f[ET] = st.et;
                f[PN] = st.pn;
                f[HOME_Y] = String.valueOf(st.homeY);
                f[AWAY_Y] = String.valueOf(st.awayY);
                f[HOME_R] = String.valueOf(st.homeR);
                f[AWAY_R] = String.valueOf(st.awayR);
                f[CORRECTION] = String.valueOf(st.correction);
        }
        return f;
    }

    /**
     * Sends an update for every match whose state changed since the last check (start, period,
     * score, cards, sets, games, quarters), on the socket.io event named after its sport
     * ("soccer", "tennis", "basketball") and into the log the stream endpoint answers from. The
     * first check only records the states.
     */
    private static void checkLiveUpdates() {
        try {
            Instant now = Instant.now();
            for (JsonObject m : data.matches.values()) {
                String[] f = fields(m, data.state(m, now));
                String key = String.join("|", f), id = SportsData.s(m, "id");
                String previous;
                synchronized (sent) {
                    previous = lastState.put(id, key);
                    if (previous == null || previous.equals(key)) continue;
                    f[0] = "#u";
                    f[1] = String.valueOf(++seq);
                    sent.add(new String[]{f[1], data.sport(m), String.join("|", f)});
                }
                socket.getBroadcastOperations().sendEvent(SportsData.s(data.data.getAsJsonObject("sports"), data.sport(m)), String.join("|", f));
            }
        } catch (RuntimeException e) {
            e.printStackTrace();
        }
    }
}
