/*
 * Loads one JSON file once, indexes its competitions, teams and matches by id in file order, and
 * fixes every match's kickoff instant at construction, so all later answers depend only on that
 * index, the request parameters and the instant passed in. answer dispatches a path to one
 * builder, and nearly every builder goes through select (kickoff-sorted filtering), state (elapsed
 * minutes turned into per-sport status and scores) and row or table, which recompute everything on
 * each call without caching. Standings are rebuilt from finished matches, and live ones too when
 * asked. The only state that changes between calls is the per-match vote counters in a concurrent
 * map.
 */
package stubs;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.time.Duration;
import java.time.Instant;
import java.time.LocalDate;
import java.time.LocalTime;
import java.time.Month;
import java.time.ZoneId;
import java.time.ZoneOffset;
import java.time.ZonedDateTime;
import java.time.format.DateTimeFormatter;
import java.time.format.TextStyle;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TreeMap;
import java.util.concurrent.ConcurrentHashMap;
import java.util.function.Predicate;
import java.util.stream.Collectors;

/**
 * Stands in for the sports data API (the m_* paths and match_stats of api.sportsdata.example) and
 * for the pages of the match-details web tabs (xl.jsp and widgets). Every answer is computed from
 * the data file, the request's parameters and the clock: a match's state (scheduled, live with its
 * period, minute and score, finished) follows from its kickoff and its events. Kickoffs are stored
 * as day offsets from the start day ("day" + UTC "time") or minutes from the start ("start").
 * Filters are lenient: competitions match by id, code or name, text case-insensitively, and
 * empty or unknown values filter nothing.
 */
final class SportsData {
    private static final DateTimeFormatter DAY = DateTimeFormatter.ofPattern("yyyy-MM-dd");

    final JsonObject data;
    final Map<String, JsonObject> comps = new LinkedHashMap<>();
    final Map<String, JsonObject> teams = new LinkedHashMap<>();
    final Map<String, JsonObject> matches = new LinkedHashMap<>();
    private final Map<String, Instant> kickoff = new ConcurrentHashMap<>();
    private final Map<String, int[]> votes = new ConcurrentHashMap<>();
    private final LocalDate startDay;

    SportsData(Path file, Instant start) throws IOException {
        data = JsonParser.parseString(new String(Files.readAllBytes(file), StandardCharsets.UTF_8)).getAsJsonObject();
        startDay = start.atZone(ZoneOffset.UTC).toLocalDate();
        Instant startMinute = start.truncatedTo(ChronoUnit.MINUTES);
        for (JsonElement e : data.getAsJsonArray("competitions")) comps.put(s(e.getAsJsonObject(), "id"), e.getAsJsonObject());
        for (JsonElement e : data.getAsJsonArray("teams")) teams.put(s(e.getAsJsonObject(), "id"), e.getAsJsonObject());
        for (JsonElement e : data.getAsJsonArray("matches")) {
            JsonObject m = e.getAsJsonObject();
            matches.put(s(m, "id"), m);
            kickoff.put(s(m, "id"), m.has("start") ? startMinute.plus(m.get("start").getAsLong(), ChronoUnit.MINUTES)
                    : startDay.plusDays(m.get("day").getAsLong()).atTime(LocalTime.parse(s(m, "time"))).toInstant(ZoneOffset.UTC));
        }
    }

    // ---- small helpers -------------------------------------------------------------------

    static String s(JsonObject o, String key) {
        return o != null && o.has(key) && !o.get(key).isJsonNull() ? o.get(key).getAsString() : "";
    }

    private static boolean empty(String v) {
        return v == null || v.trim().isEmpty();
    }

    private static boolean same(String a, String b) {
        return a.trim().equalsIgnoreCase(b.trim());
    }

    private static ZoneId zone(String tz) {
        try {
            return empty(tz) ? ZoneOffset.UTC : ZoneId.of(tz.trim());
        } catch (Exception e) {
            return ZoneOffset.UTC;
        }
    }

    private static LocalDate day(String v) {
        try {
            String[] p = v.trim().split("-");
            return LocalDate.of(Integer.parseInt(p[0]), Integer.parseInt(p[1]), Integer.parseInt(p[2]));
        } catch (Exception e) {
            return null;
        }
    }

    private static boolean isSport(String v) {
        return "1".equals(v) || "2".equals(v) || "3".equals(v);
    }

    private static JsonArray array(List<? extends JsonElement> items) {
        JsonArray a = new JsonArray();
        items.forEach(a::add);
        return a;
    }

    JsonObject comp(JsonObject m) {
        return comps.get(s(m, "comp"));
    }

    /** A team given by id or by name. */
    String teamId(String q) {
        for (JsonObject t : teams.values()) if (same(s(t, "id"), q) || same(s(t, "name"), q)) return s(t, "id");
        return q.trim();
    }

    String teamName(String id) {
        return s(teams.get(id), "name");
    }

    Instant kickoff(JsonObject m) {
        return kickoff.get(s(m, "id"));
    }

    String sport(JsonObject m) {
        return s(comp(m), "sport");
    }

    /** A competition matches a query by id, code, name, name before " - ", parent or parent id. */
    static boolean compIs(JsonObject c, String q) {
        if (empty(q)) return true;
        String name = s(c, "name");
        for (String v : new String[]{s(c, "id"), s(c, "code"), name, name.split(" - ")[0], s(c, "parent"), s(c, "parentId"), s(c, "short")})
            if (!empty(v) && !"0".equals(v) && same(v, q)) return true;
        return false;
    }

    /** The current season of a competition: the one whose day range holds the start day, else the first. */
    String currentSeason(JsonObject c) {
        for (JsonElement e : c.getAsJsonArray("seasons")) {
            JsonObject season = e.getAsJsonObject();
            if (season.get("start").getAsInt() <= 0 && season.get("end").getAsInt() >= 0) return s(season, "name");
        }
        return s(c.getAsJsonArray("seasons").get(0).getAsJsonObject(), "name");
    }

    /** A match is of the asked season (see seasonName), or of the current one. */
    private boolean seasonIs(JsonObject m, String q) {
        return s(m, "season").equals(seasonName(comp(m), q));
    }

    /** A country filter counts only when some competition is of that country, else it filters nothing. */
    private boolean countryIs(JsonObject c, String country) {
        return empty(country) || same(s(c, "country"), country) || compIs(c, country)
                || comps.values().stream().noneMatch(x -> same(s(x, "country"), country) || compIs(x, country));
    }

    private String countryOfComp(JsonObject c) {
        return s(c, "country");
    }

    // ---- match state -----------------------------------------------------------------------

    /** The state of a match at a moment. Soccer, tennis and basketball fill their own fields. */
    static final class State {
        String statusType = "sched", matchStatus = "Sched", status = "Sched";
        String score = "-", ht = "-", et = "-", pn = "-";
        int homeY, awayY, homeR, awayR, correction;
        long elapsed;
        String[] sets = {"", "", "", "", ""};
        String game = "-", server = "";
        String[] quarters = {"0-0", "0-0", "0-0", "0-0"};
    }

    State state(JsonObject m, Instant now) {
        State st = new State();
        st.elapsed = Duration.between(kickoff(m), now).toMinutes();
        if (now.isBefore(kickoff(m))) st.elapsed = -1;
        switch (sport(m)) {
            case "2": tennis(m, st); break;
            case "3": basketball(m, st); break;
            default: soccer(m, st);
        }
        return st;
    }

    private int added(JsonObject m, int i) {
        return m.has("added") ? m.getAsJsonArray("added").get(i).getAsInt() : 2 + 2 * i;
    }

    /** Minutes after kickoff at which a soccer period starts: 2nd half, extra time, penalties, end. */
    private int[] soccerPeriods(JsonObject m) {
        int second = 45 + added(m, 0) + 15, endSecond = second + 45 + added(m, 1);
        boolean et = m.has("extraTime");
        int extra = endSecond + 5, endExtra = et ? extra + 31 : endSecond;
        int end = m.has("penalties") ? endExtra + 10 : endExtra;
        return new int[]{second, endSecond, extra, endExtra, end};
    }

    /** Minutes after kickoff at which an event happens (match minute, added minutes, period). */
    long eventAt(JsonObject m, JsonObject ev) {
        int[] p = soccerPeriods(m);
        int min = ev.get("min").getAsInt(), plus = ev.has("plus") ? ev.get("plus").getAsInt() : 0;
        if (min <= 45) return min - 1 + plus;
        if (min <= 90) return p[0] + min - 46 + plus;
        return p[2] + min - 91 + plus;
    }

    private void soccer(JsonObject m, State st) {
        int[] p = soccerPeriods(m);
        long e = st.elapsed;
        if (e < 0) return;
        boolean fin = e >= p[4];
        st.statusType = fin ? "fin" : "live";
        if (fin) st.matchStatus = "Fin";
        else if (e < 45 + added(m, 0)) st.matchStatus = "1 HF";
        else if (e < p[0]) st.matchStatus = "H/T";
        else if (e < p[1]) { st.matchStatus = "2 HF"; st.correction = 63 - p[0]; }
        else if (e < p[2]) st.matchStatus = "BRK";
        else if (e < p[3]) { st.matchStatus = "E/T"; st.correction = 113 - p[2]; }
        else st.matchStatus = "Pen";
        int[] ft = new int[2], half = new int[2], extra = new int[2];
        for (JsonElement x : m.getAsJsonArray("events")) {
            JsonObject ev = x.getAsJsonObject();
            if (!fin && eventAt(m, ev) > e) continue;
            int side = s(ev, "side").equals("h") ? 0 : 1;
            String type = s(ev, "type"), info = s(ev, "info");
            if (type.equals("g")) {
                int min = ev.get("min").getAsInt();
                if (min <= 45) half[side]++;
                if (min <= 90) ft[side]++;
                extra[side]++;
            } else if (type.equals("c")) {
                if (info.equalsIgnoreCase("Yellow")) { if (side == 0) st.homeY++; else st.awayY++; }
                else { if (side == 0) st.homeR++; else st.awayR++; }
            }
        }
        st.score = ft[0] + "-" + ft[1];
        if (e >= 45 + added(m, 0)) st.ht = half[0] + "-" + half[1];
        if (m.has("extraTime") && e >= p[2]) st.et = extra[0] + "-" + extra[1];
        if (fin && m.has("penalties")) st.pn = s(m, "penalties");
        st.status = st.matchStatus.endsWith("HF") || st.matchStatus.equals("E/T")
                ? minute(st) + "'" : st.matchStatus;
    }

    /** The shown minute, worked out the way the app does from the elapsed time and correction. */
    private static long minute(State st) {
        if (st.matchStatus.equals("1 HF")) return Math.min(st.elapsed + 1, 45);
        if (st.matchStatus.equals("2 HF")) return Math.min(st.elapsed - 17 + st.correction, 90);
        return Math.min(st.elapsed - 22 + st.correction, 120);
    }

    /** Tennis: each game takes 4 minutes, each set change 2; the set scores grow towards their final values. */
    private void tennis(JsonObject m, State st) {
        st.score = " - ";
        if (st.elapsed < 0) return;
        JsonArray sets = m.getAsJsonArray("sets");
        long t = st.elapsed;
        int won0 = 0, won1 = 0, games = 0;
        for (int i = 0; i < sets.size(); i++) {
            String[] fin = sets.get(i).getAsString().split("-");
            int h = Integer.parseInt(fin[0]), a = Integer.parseInt(fin[1]), length = (h + a) * 4;
            t = Math.max(t, 0);
            if (t < length) {
                int played = (int) (t / 4), hp = Math.min(h, Math.round((float) played * h / (h + a))), ap = Math.min(a, played - hp);
                hp = played - ap;
                st.sets[i] = hp + "-" + ap;
                st.statusType = "live";
                st.matchStatus = st.status = "SET" + (i + 1);
                st.game = new String[]{"0-0", "15-0", "15-15", "30-15"}[(int) (t % 4)];
                st.server = (games + played) % 2 == 0 ? "1" : "2";
                st.score = won0 + "-" + won1;
                return;
            }
            st.sets[i] = sets.get(i).getAsString();
            if (h > a) won0++; else won1++;
            games += h + a;
            t -= length + 2;
        }
        st.statusType = "fin";
        st.matchStatus = st.status = "Fin";
        st.score = won0 + "-" + won1;
    }

    /** Basketball: quarters of 12 minutes with breaks of 2, 15 (half time) and 2 minutes. */
    private void basketball(JsonObject m, State st) {
        if (st.elapsed < 0) return;
        JsonArray q = m.getAsJsonArray("quarters");
        int[] starts = {0, 14, 41, 55};
        int home = 0, away = 0;
        st.statusType = "live";
        for (int i = 0; i < 4; i++) {
            String[] fin = q.get(i).getAsString().split("-");
            int h = Integer.parseInt(fin[0]), a = Integer.parseInt(fin[1]);
            long into = st.elapsed - starts[i];
            if (into < 0) break;
            if (into < 12) { h = (int) (h * into / 12); a = (int) (a * into / 12); st.matchStatus = (i + 1) + "QRT"; }
            else st.matchStatus = i == 1 ? "H/T" : i == 3 ? "Fin" : "BRK";
            st.quarters[i] = h + "-" + a;
            home += h;
            away += a;
            if (i == 1 && into >= 12) st.ht = home + "-" + away;
        }
        if (st.elapsed >= 67) st.statusType = "fin";
        st.status = st.matchStatus;
        st.score = home + "-" + away;
    }

    // ---- rows ---------------------------------------------------------------------------------

    /** One match as a list row; the keys of all row dialects, "image" as an object when asked. */
    JsonObject row(JsonObject m, ZoneId tz, Instant now, String teamId, boolean imageObject) {
        JsonObject c = comp(m);
        State st = state(m, now);
        ZonedDateTime ko = kickoff(m).atZone(tz);
        JsonObject r = new JsonObject();
        String name = s(c, "name"), cup = name.split(" - ")[0], phase = name.contains(" - ") ? name.split(" - ")[1] : name;
        String root = s(c, "parent").isEmpty() || same(s(c, "parent"), cup) ? countryOfComp(c) : s(c, "parent");
        r.addProperty("matchId", s(m, "id"));
        r.addProperty("date", ko.format(DAY));
        r.addProperty("matchDate", ko.format(DAY));
        r.addProperty("ko", ko.format(DateTimeFormatter.ofPattern("HH:mm")));
        r.addProperty("koms", String.valueOf(kickoff(m).toEpochMilli()));
        r.addProperty("statusType", st.statusType);
        r.addProperty("match_type", st.statusType);
        r.addProperty("status", st.status);
        r.addProperty("matchStatus", st.matchStatus);
        for (String[] k : new String[][]{{"score", "ftScore", "ft", st.score}, {"htScore", "ht", "", st.ht}, {"etScore", "et", "", st.et}, {"pnScore", "pn", "", st.pn}})
            for (int i = 0; i < 3; i++) if (!k[i].isEmpty()) r.addProperty(k[i], k[3]);
        r.addProperty("home", teamName(s(m, "home")));
        r.addProperty("away", teamName(s(m, "away")));
        r.addProperty("homeID", s(m, "home"));
        r.addProperty("awayID", s(m, "away"));
        Map<String, Integer> ranks = ranks(m, now);
        if (ranks.containsKey(s(m, "home"))) r.addProperty("homeLP", String.valueOf(ranks.get(s(m, "home"))));
        if (ranks.containsKey(s(m, "away"))) r.addProperty("awayLP", String.valueOf(ranks.get(s(m, "away"))));
        r.addProperty("homeY", String.valueOf(st.homeY));
        r.addProperty("awayY", String.valueOf(st.awayY));
        r.addProperty("homeR", String.valueOf(st.homeR));
        r.addProperty("awayR", String.valueOf(st.awayR));
        r.addProperty("countryName", countryOfComp(c).toUpperCase(Locale.ROOT));
        r.addProperty("compName", phase);
        // the day list's rows name the cup, team rows the phase, round rows (and m_matchresult) the whole name
        r.addProperty("leagueName", imageObject ? name : empty(teamId) ? cup : phase);
        r.addProperty("league", name);
        r.addProperty("leagueShort", s(c, "short"));
        r.addProperty("leagueCode", s(c, "code"));
        r.addProperty("leagueType", s(c, "type").equals("LEAGUE") ? "LEAGUE" : "CUP");
        r.addProperty("rootCompetition", root);
        r.addProperty("parentCompetition", cup);
        r.addProperty("group", s(m, "group"));
        r.addProperty("round", s(m, "round"));
        r.addProperty("season", s(m, "season"));
        r.addProperty("eventLeg", s(m, "leg"));
        r.addProperty("hasTable", s(c, "hasTable"));
        r.addProperty("correction", st.correction);
        r.addProperty("leagueSort", c.get("sort").getAsInt());
        r.addProperty("sortOrder", String.valueOf(c.get("popular").getAsInt()));
        r.addProperty("compStartEnd", "");
        r.addProperty("note", "");
        if (imageObject) {
            JsonObject image = new JsonObject();
            image.addProperty("id", s(c, "id"));
            image.addProperty("value", s(c, "icon"));
            r.add("image", image);
        } else {
            r.addProperty("image", s(c, "icon"));
        }
        for (int i = 0; i < 5; i++) r.addProperty("s" + (i + 1), st.sets[i]);
        r.addProperty("gamescore", st.game.equals("-") ? "" : st.game);
        r.addProperty("service", st.server.equals("1") ? "home" : st.server.equals("2") ? "away" : "");
        if (!empty(teamId) && st.statusType.equals("fin")) r.addProperty("team_form", result(m, st, teamId));
        return r;
    }

    /** W, D or L of a finished match for one team. */
    private String result(JsonObject m, State st, String teamId) {
        String[] p = (st.et.length() > 1 ? st.et : st.score).split("-");
        int h = Integer.parseInt(p[0].trim()), a = Integer.parseInt(p[1].trim());
        if (st.pn.length() > 1) { String[] q = st.pn.split("-"); h = Integer.parseInt(q[0]); a = Integer.parseInt(q[1]); }
        int d = s(m, "home").equals(teamId) ? h - a : a - h;
        return d > 0 ? "W" : d < 0 ? "L" : "D";
    }

    private List<JsonObject> select(Predicate<JsonObject> p) {
        return matches.values().stream().filter(p).sorted(Comparator.comparing(this::kickoff)).collect(Collectors.toList());
    }

    private boolean onDay(JsonObject m, LocalDate d, ZoneId tz) {
        return d == null || kickoff(m).atZone(tz).toLocalDate().equals(d);
    }

    private boolean ofSport(JsonObject m, String sport) {
        return !isSport(sport) || sport(m).equals(sport);
    }

    private boolean plays(JsonObject m, String teamId) {
        return s(m, "home").equals(teamId) || s(m, "away").equals(teamId);
    }

    private JsonObject scores(List<JsonObject> list, ZoneId tz, Instant now) {
        JsonObject o = new JsonObject();
        o.add("scores", array(list.stream().map(m -> row(m, tz, now, null, false)).collect(Collectors.toList())));
        return o;
    }

    // ---- the endpoints ------------------------------------------------------------------------

    /** Answers one request of the sports API or the web tabs; null for an unknown path. */
    Object answer(String path, Map<String, String> q, Instant now) {
        ZoneId tz = zone(q.get("tz"));
        String sport = q.getOrDefault("sport", q.getOrDefault("sportId", q.getOrDefault("s", "")));
        switch (path) {
            case "m_leagueresult": {
                LocalDate d = day(q.getOrDefault("match_date", ""));
                String country = q.getOrDefault("country_name", "");
                // grouped by country and league, kick-off order within a league
                return scores(select(m -> ofSport(m, sport) && onDay(m, d, tz) && countryIs(comp(m), country)).stream()
                        .sorted(Comparator.comparing((JsonObject m) -> countryOfComp(comp(m))).thenComparing(m -> comp(m).get("sort").getAsInt()).thenComparing(m -> s(m, "comp")))
                        .collect(Collectors.toList()), tz, now);
            }
            case "m_livescoreCountries": return liveScoreCountries(sport, day(q.getOrDefault("match_date", "")), tz, q.getOrDefault("priorityCountry", ""), q.getOrDefault("match_type", ""));
            case "m_favorites": return favorites(q, sport, tz, now);
            case "m_leagues": return leagues(q.getOrDefault("countryName", ""), q.getOrDefault("leagueName", ""), sport, q.get("seasonName"), now);
            case "m_leagueSeason": return seasons(sport, q.getOrDefault("countryName", ""), q.getOrDefault("leagueName", ""));
            case "m_tables": return countries(sport, q.getOrDefault("priorityCountry", ""));
            case "m_leagueresult1": return rounds(q, sport, tz, now);
            case "v2/m_leaguetable": return standings(q, sport, now);
            case "m_leaguetable": return ranking(q.getOrDefault("country_name", ""));
            case "m_matchresult": return matchResult(matches.get(q.getOrDefault("match_id", "").trim()), tz, now);
            case "match_stats": return statistics(matches.get(q.getOrDefault("id", "").trim()), now);
            case "m_update_voting": return vote(q.getOrDefault("matchId", "").trim(), q.getOrDefault("vote", ""));
            case "m_teamleagues": return teamLeagues(teamId(q.getOrDefault("team_id", "")), q.get("season"));
            case "m_teamleaguesresults": return teamResults(teamId(q.getOrDefault("team_id", "")), q.get("season"), tz, now);
            case "m_teamresults": return headToHead(q, tz, now);
            case "m_searchresults": return search(q.getOrDefault("name", ""), sport, now);
            case "m_tvMatches": return tv(sport, day(q.getOrDefault("date", "")), tz, q.getOrDefault("priorityCountry", ""));
            case "xl.jsp": return Pages.lineups(this, matches.get(q.getOrDefault("matchId", "").trim()), now);
            case "widgets": return Pages.widget(this, matches.get(q.getOrDefault("matchID", "").trim()), q.getOrDefault("type", ""), now);
            default: return null;
        }
    }

    /** Priority countries (";"-separated ISO-2 codes or names) come first, then the others by match count. */
    private int priority(String country, String priorityCountry) {
        for (JsonElement e : data.getAsJsonArray("countries")) {
            JsonObject c = e.getAsJsonObject();
            if (!same(s(c, "name"), country)) continue;
            for (String p : priorityCountry.split(";"))
                if (!empty(p) && (same(p, s(c, "iso2")) || same(p, s(c, "name")))) return 0;
        }
        return 1;
    }

    private String iso3(String country) {
        for (JsonElement e : data.getAsJsonArray("countries"))
            if (same(s(e.getAsJsonObject(), "name"), country)) return s(e.getAsJsonObject(), "iso3");
        return "";
    }

    private JsonObject liveScoreCountries(String sport, LocalDate d, ZoneId tz, String priorityCountry, String matchType) {
        Map<String, Integer> count = new LinkedHashMap<>(), leagueCount = new LinkedHashMap<>();
        for (JsonObject m : select(m -> ofSport(m, sport) && onDay(m, d, tz))) {
            String country = countryOfComp(comp(m));
            count.merge(country, 1, Integer::sum);
            leagueCount.merge(country + "|" + s(comp(m), "name"), 1, Integer::sum);
        }
        List<String> names = new ArrayList<>(count.keySet());
        names.sort(Comparator.comparing((String c) -> priority(c, priorityCountry)).thenComparing(c -> -count.get(c)).thenComparing(c -> c));
        JsonObject o = new JsonObject();
        o.addProperty("hid", "");
        o.addProperty("match_type", matchType);
        JsonObject cc = new JsonObject(), lc = new JsonObject();
        count.forEach(cc::addProperty);
        leagueCount.forEach(lc::addProperty);
        o.add("countryCount", cc);
        o.add("countryLeagueCount", lc);
        o.add("countries", array(names.stream().map(n -> {
            JsonObject f = new JsonObject();
            f.addProperty("caption", n);
            f.addProperty("text", n);
            f.addProperty("flagCode", iso3(n));
            return f;
        }).collect(Collectors.toList())));
        return o;
    }

    /** Matches by ";"-separated ids, or per team its last two results, live matches and next two. */
    private JsonObject favorites(Map<String, String> q, String sport, ZoneId tz, Instant now) {
        List<String> ids = new ArrayList<>();
        for (String key : new String[]{"team_id", "match_id"})
            for (String id : q.getOrDefault(key, "").split(";")) if (!empty(id)) ids.add(id.trim());
        if ("teams".equalsIgnoreCase(q.getOrDefault("favorite_type", "")) || !q.containsKey("match_id")) {
            List<JsonObject> out = new ArrayList<>();
            for (String team : ids.stream().map(this::teamId).collect(Collectors.toList())) {
                List<JsonObject> all = select(m -> ofSport(m, sport) && plays(m, team));
                List<JsonObject> done = all.stream().filter(m -> state(m, now).statusType.equals("fin")).collect(Collectors.toList());
                out.addAll(done.subList(Math.max(0, done.size() - 2), done.size()));
                out.addAll(all.stream().filter(m -> state(m, now).statusType.equals("live")).collect(Collectors.toList()));
                out.addAll(all.stream().filter(m -> state(m, now).statusType.equals("sched")).limit(2).collect(Collectors.toList()));
            }
            return scores(out.stream().distinct().collect(Collectors.toList()), tz, now);
        }
        return scores(select(m -> ids.contains(s(m, "id"))), tz, now);
    }

    private List<JsonObject> compsOf(String sport, String country) {
        return comps.values().stream().filter(c -> (!isSport(sport) || s(c, "sport").equals(sport))
                && countryIs(c, country)).collect(Collectors.toList());
    }

    /** The round of a competition-season's first unfinished match, else its last round. */
    private String currentRound(JsonObject c, String season, Instant now) {
        List<JsonObject> list = select(m -> s(m, "comp").equals(s(c, "id")) && s(m, "season").equals(season));
        for (JsonObject m : list) if (!state(m, now).statusType.equals("fin")) return s(m, "round");
        return list.stream().map(m -> s(m, "round")).max(Comparator.comparing((String r) -> r.length()).thenComparing(r -> r)).orElse("1");
    }

    private JsonObject seasonOf(JsonObject c, String season) {
        for (JsonElement e : c.getAsJsonArray("seasons")) if (s(e.getAsJsonObject(), "name").equals(season)) return e.getAsJsonObject();
        return c.getAsJsonArray("seasons").get(0).getAsJsonObject();
    }

    private String seasonName(JsonObject c, String asked) {
        if (empty(asked)) return currentSeason(c);
        for (JsonElement e : c.getAsJsonArray("seasons")) {
            String n = s(e.getAsJsonObject(), "name");
            String a = n.replace(" ", "").replace('-', '/'), b = asked.replace(" ", "").replace('-', '/');
            if (a.equalsIgnoreCase(b) || a.split("/")[0].equals(b.split("/")[0])) return n;
        }
        return currentSeason(c);
    }

    private JsonObject leagues(String country, String league, String sport, String season, Instant now) {
        List<JsonObject> list = compsOf(sport, country).stream().filter(c -> compIs(c, league)).collect(Collectors.toList());
        // of a multi-stage competition, the stage with the next unfinished match is the current one
        String current = null;
        for (JsonObject c : list) {
            String sn = seasonName(c, season);
            boolean open = matches.values().stream().anyMatch(m -> s(m, "comp").equals(s(c, "id")) && s(m, "season").equals(sn) && !state(m, now).statusType.equals("fin"));
            if (current == null && open) current = s(c, "id");
        }
        JsonArray items = new JsonArray();
        for (JsonObject c : list) {
            String sn = seasonName(c, season);
            JsonObject range = seasonOf(c, sn), it = new JsonObject();
            it.addProperty("leagueId", s(c, "id"));
            it.addProperty("leagueName", s(c, "name"));
            it.addProperty("leagueShortName", s(c, "short"));
            it.addProperty("leagueSort", String.valueOf(c.get("sort").getAsInt()));
            it.addProperty("compType", s(c, "type"));
            it.addProperty("season", sn);
            it.addProperty("startDate", startDay.plusDays(range.get("start").getAsLong()).format(DAY));
            it.addProperty("endDate", startDay.plusDays(range.get("end").getAsLong()).format(DAY));
            it.addProperty("round", currentRound(c, sn, now));
            it.addProperty("isCurrent", s(c, "id").equals(current) || (current == null && list.size() == 1) ? "1" : "0");
            it.addProperty("parentGroupId", s(c, "parentId"));
            it.addProperty("parentGroupName", s(c, "parent"));
            it.addProperty("hasFixtures", "1");
            it.addProperty("hasTable", s(c, "hasTable"));
            it.addProperty("hasEventStats", true);
            it.addProperty("leagueHasLiveMatches", matches.values().stream().anyMatch(m -> s(m, "comp").equals(s(c, "id")) && state(m, now).statusType.equals("live")));
            for (String flag : new String[]{"hasLigatable", "hasLigatableTest", "hasLiveLeagueTable", "hasFilteredLigatable", "hasLeagueTableRound", "hasTopscorerList", "hasCardList", "hasAssists", "hasParticipantStats", "hasSeedingMaleSingle", "hasSpectatorsStatistic"})
                it.addProperty(flag, (flag.equals("hasTopscorerList") || flag.equals("hasLiveLeagueTable")) && s(c, "hasTable").equals("1"));
            items.add(it);
        }
        JsonObject o = new JsonObject();
        o.add("leagues", items);
        return o;
    }

    private JsonObject seasons(String sport, String country, String league) {
        List<String> names = new ArrayList<>();
        for (JsonObject c : compsOf(sport, country)) {
            if (!compIs(c, league)) continue;
            for (JsonElement e : c.getAsJsonArray("seasons")) {
                String n = s(e.getAsJsonObject(), "name");
                if (!names.contains(n)) names.add(n);
            }
        }
        JsonObject o = new JsonObject();
        o.add("seasons", array(names.stream().map(n -> {
            JsonObject x = new JsonObject();
            x.addProperty("name", n);
            return x;
        }).collect(Collectors.toList())));
        return o;
    }

    private JsonObject countries(String sport, String priorityCountry) {
        List<String> names = compsOf(sport, "").stream().map(this::countryOfComp).distinct()
                .sorted(Comparator.comparing((String c) -> priority(c, priorityCountry)).thenComparing(c -> c)).collect(Collectors.toList());
        JsonObject o = new JsonObject();
        o.add("tables", array(names.stream().map(n -> {
            JsonObject x = new JsonObject();
            x.addProperty("countryName", n);
            return x;
        }).collect(Collectors.toList())));
        return o;
    }

    /** Matches of a competition-season grouped by round: "" every round, "0" all in one, a number or a month name. */
    private JsonArray rounds(Map<String, String> q, String sport, ZoneId tz, Instant now) {
        String league = q.getOrDefault("parent_group_id", q.getOrDefault("league_code", "")), round = q.getOrDefault("round", "").trim();
        String country = q.getOrDefault("country_name", ""), season = q.get("seasonName");
        List<JsonObject> list = select(m -> ofSport(m, sport) && compIs(comp(m), league) && seasonIs(m, season) && countryIs(comp(m), country));
        Month month = null;
        for (Month mo : Month.values())
            if (!round.isEmpty() && (mo.getDisplayName(TextStyle.FULL, Locale.ENGLISH).equalsIgnoreCase(round) || mo.getDisplayName(TextStyle.SHORT, Locale.ENGLISH).equalsIgnoreCase(round))) month = mo;
        int min = Integer.MAX_VALUE, max = 0;
        for (JsonObject m : list) {
            int r = Integer.parseInt(s(m, "round").replaceAll("\\D", "").isEmpty() ? "1" : s(m, "round").replaceAll("\\D", ""));
            min = Math.min(min, r);
            max = Math.max(max, r);
        }
        Map<String, List<JsonObject>> byRound = new TreeMap<>(Comparator.comparing((String r) -> r.length()).thenComparing(r -> r));
        for (JsonObject m : list) {
            final Month mo = month;
            if (mo != null && kickoff(m).atZone(tz).getMonth() != mo) continue;
            if (mo == null && !round.isEmpty() && !round.equals("0") && !same(s(m, "round"), round.replaceAll("^[Rr]", ""))) continue;
            byRound.computeIfAbsent(mo != null || round.equals("0") ? round : s(m, "round"), k -> new ArrayList<>()).add(m);
        }
        if (byRound.isEmpty()) byRound.put(round, new ArrayList<>());
        JsonArray out = new JsonArray();
        DateTimeFormatter dmy = DateTimeFormatter.ofPattern("dd-MM-yyyy");
        for (Map.Entry<String, List<JsonObject>> e : byRound.entrySet()) {
            JsonObject r = new JsonObject();
            List<JsonObject> ms = e.getValue();
            r.addProperty("round", e.getKey());
            r.addProperty("roundStart", String.valueOf(min == Integer.MAX_VALUE ? 1 : min));
            r.addProperty("roundMax", String.valueOf(Math.max(max, 1)));
            r.addProperty("startDate", ms.isEmpty() ? "" : kickoff(ms.get(0)).atZone(tz).format(dmy));
            r.addProperty("endDate", ms.isEmpty() ? "" : kickoff(ms.get(ms.size() - 1)).atZone(tz).format(dmy));
            r.addProperty("lineupId", "");
            r.add("scores", array(ms.stream().map(m -> row(m, tz, now, null, true)).collect(Collectors.toList())));
            out.add(r);
        }
        return out;
    }

    // ---- standings -----------------------------------------------------------------------------

    /** League positions of a match's competition-season, for the homeLP / awayLP of rows. */
    private Map<String, Integer> ranks(JsonObject m, Instant now) {
        Map<String, Integer> out = new LinkedHashMap<>();
        if (!"1".equals(s(comp(m), "hasTable"))) return out;
        for (JsonObject row : table(comp(m), s(m, "season"), "total", 0, false, now))
            if (row.has("teamId") && s(row, "group").equals(s(m, "group"))) out.put(s(row, "teamId"), row.get("rank").getAsInt());
        return out;
    }

    /** Table rows of one competition-season: type total/home/away, grouped by match group (0, 1), conference (3) or division (4). */
    List<JsonObject> table(JsonObject c, String season, String type, int groupBy, boolean live, Instant now) {
        boolean basket = s(c, "sport").equals("3");
        Map<String, int[]> rec = new LinkedHashMap<>();
        Map<String, String> group = new LinkedHashMap<>(), form = new LinkedHashMap<>(), liveScore = new LinkedHashMap<>(), liveResult = new LinkedHashMap<>();
        for (JsonObject m : select(x -> s(x, "comp").equals(s(c, "id")) && s(x, "season").equals(season))) {
            State st = state(m, now);
            for (int side = 0; side < 2; side++) {
                String team = s(m, side == 0 ? "home" : "away");
                JsonObject t = teams.get(team);
                String g = groupBy == 3 ? s(t, "conference") : groupBy == 4 ? s(t, "division") : groupBy == 1 ? "" : s(m, "group");
                group.putIfAbsent(team, g);
                rec.putIfAbsent(team, new int[6]);
                boolean counts = st.statusType.equals("fin") || (live && st.statusType.equals("live"));
                if (!counts || (type.equalsIgnoreCase("home") && side == 1) || (type.equalsIgnoreCase("away") && side == 0)) continue;
                String[] p = st.score.split("-");
                int own = Integer.parseInt(p[side].trim()), other = Integer.parseInt(p[1 - side].trim());
                int[] r = rec.get(team);
                r[0]++;
                r[own > other ? 1 : own == other ? 2 : 3]++;
                r[4] += own;
                r[5] += other;
                if (st.statusType.equals("live")) liveScore.put(team, st.score);
                if (st.statusType.equals("live")) liveResult.put(team, own > other ? "win" : own == other ? "draw" : "lose");
                else form.merge(team, own > other ? "W" : own == other ? "D" : "L", (a, b) -> b + a);
            }
        }
        List<String> order = new ArrayList<>(rec.keySet());
        order.sort(Comparator.comparing((String t) -> group.get(t)).thenComparing(t -> -(rec.get(t)[1] * 3 + rec.get(t)[2]))
                .thenComparing(t -> -(rec.get(t)[4] - rec.get(t)[5])).thenComparing(t -> -rec.get(t)[4]).thenComparing(this::teamName));
        List<JsonObject> rows = new ArrayList<>();
        String lastGroup = null;
        int rank = 0;
        JsonObject zones = c.has("zones") ? c.getAsJsonObject("zones") : new JsonObject();
        for (String t : order) {
            int[] r = rec.get(t);
            rank = group.get(t).equals(lastGroup) ? rank + 1 : 1;
            lastGroup = group.get(t);
            JsonObject row = new JsonObject();
            row.addProperty("rank", String.valueOf(rank));
            row.addProperty("team", teamName(t));
            row.addProperty("teamId", t);
            row.addProperty("played", String.valueOf(r[0]));
            row.addProperty("win", String.valueOf(r[1]));
            row.addProperty("draw", String.valueOf(r[2]));
            row.addProperty("lost", String.valueOf(r[3]));
            row.addProperty(basket ? "pointsfor" : "for", String.valueOf(r[4]));
            row.addProperty(basket ? "pointsagainst" : "against", String.valueOf(r[5]));
            row.addProperty(basket ? "pointsDiff" : "diff", String.valueOf(r[4] - r[5]));
            if (basket) row.addProperty("pct", r[0] == 0 ? ".000" : String.format(Locale.ROOT, "%.3f", (double) r[1] / r[0]).replaceFirst("^0", ""));
            else row.addProperty("points", String.valueOf(r[1] * 3 + r[2]));
            row.addProperty("group", group.get(t));
            row.addProperty("conference", s(teams.get(t), "conference"));
            row.addProperty("st", s(zones, String.valueOf(rank)));
            row.addProperty("team_form", form.getOrDefault(t, ""));
            if (liveScore.containsKey(t)) row.addProperty("liveMatchScore", liveScore.get(t));
            if (liveResult.containsKey(t)) row.addProperty("matchResult", liveResult.get(t));
            rows.add(row);
        }
        return rows;
    }

    private JsonArray standings(Map<String, String> q, String sport, Instant now) {
        String league = q.getOrDefault("parent_group_id", q.getOrDefault("league_code", ""));
        String country = q.getOrDefault("country_name", "");
        int groupBy = 0;
        try {
            groupBy = Integer.parseInt(q.getOrDefault("groupBy", "0").trim());
        } catch (NumberFormatException ignored) {
        }
        JsonArray out = new JsonArray();
        for (JsonObject c : compsOf(sport, "")) {
            if (!compIs(c, league) || !"1".equals(s(c, "hasTable")) || !countryIs(c, country)) continue;
            String season = seasonName(c, q.get("seasonName"));
            JsonObject o = new JsonObject();
            o.addProperty("leagueId", s(c, "id"));
            o.addProperty("leagueName", s(c, "name"));
            boolean conferences = teams.values().stream().anyMatch(t -> s(t, "sport").equals(s(c, "sport")) && t.has("conference"));
            o.addProperty("hasConference", conferences);
            o.addProperty("hasDivision", conferences);
            o.addProperty("hasHomeAway", true);
            JsonArray labels = new JsonArray();
            c.getAsJsonObject("zones").entrySet().stream().map(e -> e.getValue().getAsString()).distinct().forEach(labels::add);
            o.add("labels", labels);
            List<JsonObject> rows = table(c, season, q.getOrDefault("type", "total"), groupBy, Boolean.parseBoolean(q.getOrDefault("showLive", "false")), now);
            if (!s(c, "notes").isEmpty()) {
                JsonObject notes = new JsonObject();
                notes.addProperty("notes", s(c, "notes"));
                rows.add(notes);
            }
            o.add("tables", array(rows));
            out.add(o);
        }
        return out;
    }

    private JsonArray ranking(String type) {
        JsonArray out = new JsonArray();
        JsonObject all = data.getAsJsonObject("rankings");
        String key = all.keySet().stream().filter(k -> same(k, type)).findFirst().orElse(all.keySet().iterator().next());
        JsonArray rows = new JsonArray();
        int rank = 0;
        for (JsonElement e : all.getAsJsonArray(key)) {
            JsonObject p = e.getAsJsonObject(), r = new JsonObject();
            r.addProperty("rank", ++rank);
            r.addProperty("team", s(p, "name") + " (" + s(p, "code") + ")");
            r.addProperty("points", s(p, "points"));
            rows.add(r);
        }
        JsonObject o = new JsonObject();
        o.add("tables", rows);
        out.add(o);
        return out;
    }

    // ---- one match ---------------------------------------------------------------------------

    private JsonObject matchResult(JsonObject m, ZoneId tz, Instant now) {
        if (m == null) return new JsonObject();
        JsonObject c = comp(m), row = row(m, tz, now, null, false);
        State st = state(m, now);
        boolean soccer = sport(m).equals("1");
        JsonObject team = new JsonObject();
        for (String k : new String[]{"home", "away", "statusType", "status", "score", "ftScore", "htScore", "etScore", "pnScore", "group", "round", "leagueType", "leagueName", "leagueCode", "hasTable", "ko", "matchDate", "season", "eventLeg", "rootCompetition", "parentCompetition", "note", "service", "gamescore"})
            team.add(k, row.get(k));
        team.addProperty("etScore", st.et.equals("-") ? "" : st.et);
        team.addProperty("leagueName", s(c, "name"));
        team.addProperty("homeId", s(m, "home"));
        team.addProperty("awayId", s(m, "away"));
        team.addProperty("homeImg", "logos/" + teamName(s(m, "home")).toUpperCase(Locale.ROOT) + ".png");
        team.addProperty("awayImg", "logos/" + teamName(s(m, "away")).toUpperCase(Locale.ROOT) + ".png");
        team.addProperty("cupName", s(c, "name"));
        team.addProperty("country", s(c, "country"));
        team.addProperty("leagueSort", String.valueOf(c.get("sort").getAsInt()));
        team.addProperty("shortName", s(c, "short"));
        team.addProperty("ct", String.valueOf(st.correction));
        team.addProperty("minute", st.status);
        team.addProperty("timestamp", String.valueOf(kickoff(m).getEpochSecond()));
        team.addProperty("visible", "1");
        team.addProperty("current", sport(m).equals("2") ? st.score : "");
        team.addProperty("otScore", "");
        for (int i = 0; i < 4; i++) team.addProperty("q" + (i + 1), st.quarters[i]);
        JsonArray tv = new JsonArray();
        if (m.has("tv")) for (JsonElement e : m.getAsJsonArray("tv")) {
            JsonObject t = new JsonObject(), listing = e.getAsJsonObject();
            t.addProperty("countryName", s(listing, "country"));
            JsonArray channels = new JsonArray();
            for (JsonElement ch : listing.getAsJsonArray("channels")) {
                JsonObject x = new JsonObject();
                x.addProperty("channelName", ch.getAsString());
                channels.add(x);
            }
            t.add("channels", channels);
            tv.add(t);
        }
        team.add("tv", tv);
        team.add("odds", odds(m));
        team.add("voting", votingOf(s(m, "id")));
        JsonObject o = new JsonObject();
        o.add("team", team);
        o.add("results", soccer ? events(m, st, now) : sport(m).equals("2") ? setResults(st) : new JsonArray());
        o.addProperty("hasLineupInfo", soccer);
        o.addProperty("hasEventStats", soccer && m.has("stats"));
        for (String flag : new String[]{"hasParticipantStats", "hasAssists", "hasLiveLeagueTable", "hasLeagueTableRound", "hasSeedingMaleSingle", "hasCardList", "hasLigatable", "hasFilteredLigatable", "hasLigatableTest", "hasTopscorerList", "leagueHasLiveMatches", "hasSpectatorsStatistic"})
            o.addProperty(flag, false);
        o.addProperty("lineupId", s(m, "id"));
        o.addProperty("parentGroupId", s(c, "parentId"));
        o.addProperty("parentGroupName", s(c, "parent"));
        return o;
    }

    /** The soccer events that have happened by now, with their period and shown minute. */
    JsonArray events(JsonObject m, State st, Instant now) {
        JsonArray out = new JsonArray();
        if (!m.has("events")) return out;
        for (JsonElement x : m.getAsJsonArray("events")) {
            JsonObject ev = x.getAsJsonObject();
            if (!st.statusType.equals("fin") && (st.elapsed < 0 || eventAt(m, ev) > st.elapsed)) continue;
            int min = ev.get("min").getAsInt(), plus = ev.has("plus") ? ev.get("plus").getAsInt() : 0;
            JsonObject e = new JsonObject();
            e.addProperty("eventType", s(ev, "type"));
            e.addProperty("eventHomeOrAway", s(ev, "side"));
            e.addProperty("eventPeriod", min <= 45 ? "1HF" : min <= 90 ? "2HF" : "ET");
            e.addProperty("eventMinute", String.valueOf(min));
            e.addProperty("eventAdjMinute", String.valueOf(min + plus));
            e.addProperty("eventMinutePlus", plus > 0 ? min + "+" + plus : String.valueOf(min));
            e.addProperty("eventPlayer", s(ev, s(ev, "type").equals("s") ? "out" : "player"));
            e.addProperty("eventAssistPlayer", s(ev, "out"));
            e.addProperty("eventInfo", s(ev, s(ev, "type").equals("s") ? "player" : "info"));
            out.add(e);
        }
        return out;
    }

    private JsonArray setResults(State st) {
        JsonObject sets = new JsonObject();
        for (int i = 0; i < 5; i++) {
            JsonArray set = new JsonArray();
            if (!st.sets[i].isEmpty()) {
                JsonObject score = new JsonObject();
                score.addProperty("name", "SCORE");
                score.addProperty("value", st.sets[i]);
                set.add(score);
                sets.add("S" + (i + 1), set);
            }
        }
        JsonArray out = new JsonArray();
        out.add(sets);
        return out;
    }

    private JsonArray odds(JsonObject m) {
        JsonObject o = m.has("odds") ? m.getAsJsonObject("odds") : new JsonObject();
        JsonArray items = new JsonArray();
        String[] names = {"1", "2", "X"};
        for (int i = 0; i < 3 && o.has("1"); i++) {
            JsonObject it = new JsonObject(), h = new JsonObject();
            it.addProperty("FID", s(m, "id"));
            it.addProperty("id", s(m, "id") + names[i]);
            it.addProperty("name", names[i]);
            it.addProperty("alias", names[i]);
            it.addProperty("avg", s(o, names[i]));
            h.addProperty("decimal", s(o, names[i]));
            h.addProperty("trend", o.getAsJsonArray("trend").get(i == 1 ? 2 : i == 2 ? 1 : 0).getAsString());
            JsonArray history = new JsonArray();
            history.add(h);
            it.add("history", history);
            items.add(it);
        }
        JsonObject x = new JsonObject();
        x.add("1X2", items);
        JsonArray out = new JsonArray();
        out.add(x);
        return out;
    }

    private JsonArray votingOf(String matchId) {
        int[] v = votes.computeIfAbsent(matchId, k -> new int[3]);
        int total = v[0] + v[1] + v[2];
        JsonArray out = new JsonArray();
        String[] names = {"1", "X", "2"};
        for (int i = 0; i < 3; i++) {
            JsonObject x = new JsonObject();
            x.addProperty("name", names[i]);
            x.addProperty("votes", String.valueOf(v[i]));
            x.addProperty("totalVotes", String.valueOf(total));
            x.addProperty("type", names[i]);
            out.add(x);
        }
        return out;
    }

    private JsonObject vote(String matchId, String vote) {
        int[] v = votes.computeIfAbsent(matchId, k -> new int[3]);
        int i = vote.trim().equals("1") ? 0 : vote.trim().equalsIgnoreCase("x") ? 1 : vote.trim().equals("2") ? 2 : -1;
        synchronized (v) {
            if (i >= 0) v[i]++;
        }
        int total = Math.max(1, v[0] + v[1] + v[2]);
        JsonObject voting = new JsonObject(), o = new JsonObject();
        voting.addProperty("vMatchId", matchId);
        voting.addProperty("vVoteType", vote);
        voting.addProperty("vVotesNo", String.valueOf(v[0] + v[1] + v[2]));
        voting.addProperty("vSum1", String.valueOf(v[0]));
        voting.addProperty("vSumx", String.valueOf(v[1]));
        voting.addProperty("vSum2", String.valueOf(v[2]));
        o.add("voting", voting);
        o.addProperty("sum1Percent", String.format(Locale.ROOT, "%.1f", 100f * v[0] / total));
        o.addProperty("sumxPercent", String.format(Locale.ROOT, "%.1f", 100f * v[1] / total));
        o.addProperty("sum2Percent", String.format(Locale.ROOT, "%.1f", 100f * v[2] / total));
        return o;
    }

    /** Match statistics so far: goals and cards from the events, the rest in proportion to the time played. */
    JsonObject statistics(JsonObject m, Instant now) {
        if (m == null || !m.has("stats")) return new JsonObject();
        State st = state(m, now);
        double part = st.statusType.equals("fin") ? 1 : Math.max(0, Math.min(1, st.elapsed / 95.0));
        String[] score = st.score.split("-");
        JsonObject o = new JsonObject();
        o.addProperty("matchId", s(m, "id"));
        for (int side = 0; side < 2; side++) {
            String key = side == 0 ? "home" : "away";
            JsonObject given = m.getAsJsonObject("stats").getAsJsonObject(key), stat = new JsonObject(), team = new JsonObject();
            for (Map.Entry<String, JsonElement> e : given.entrySet())
                stat.addProperty(e.getKey(), String.valueOf(e.getKey().equals("Ball Possession") ? e.getValue().getAsInt() : (int) Math.round(e.getValue().getAsInt() * part)));
            int goals = st.score.equals("-") ? 0 : Integer.parseInt(score[side].trim());
            stat.addProperty("Goals", String.valueOf(goals));
            stat.addProperty("Yellow Cards", String.valueOf(side == 0 ? st.homeY : st.awayY));
            stat.addProperty("Red Cards", String.valueOf(side == 0 ? st.homeR : st.awayR));
            stat.addProperty("Assists", String.valueOf(goals));
            stat.addProperty("Goal Attempts", String.valueOf(Integer.parseInt(s(stat, "Shots On")) + Integer.parseInt(s(stat, "Shots Off"))));
            int substitutes = 0;
            for (JsonElement e : events(m, st, now))
                if (s(e.getAsJsonObject(), "eventType").equals("s") && s(e.getAsJsonObject(), "eventHomeOrAway").equals(side == 0 ? "h" : "a")) substitutes++;
            stat.addProperty("Substitute", String.valueOf(substitutes));
            team.addProperty("teamId", Integer.parseInt(s(m, key)));
            team.addProperty("teamName", teamName(s(m, key)));
            team.add("matchStat", stat);
            o.add(key + "Team", team);
        }
        return o;
    }

    // ---- teams, search, TV -------------------------------------------------------------------

    private JsonObject teamLeagues(String teamId, String season) {
        JsonObject o = new JsonObject();
        o.addProperty("teamId", teamId);
        o.addProperty("teamName", teamName(teamId));
        JsonArray leagues = new JsonArray();
        for (JsonObject c : comps.values()) {
            String sn = seasonName(c, season);
            if (matches.values().stream().noneMatch(m -> s(m, "comp").equals(s(c, "id")) && s(m, "season").equals(sn) && plays(m, teamId))) continue;
            JsonObject range = seasonOf(c, sn), it = new JsonObject();
            it.addProperty("id", s(c, "id"));
            it.addProperty("name", s(c, "name"));
            it.addProperty("value", sn);
            it.addProperty("parent", s(c, "parent"));
            it.addProperty("rootCompetition", s(c, "parent").isEmpty() ? s(c, "name") : s(c, "parent"));
            it.addProperty("country", s(c, "country"));
            it.addProperty("prioritySort", String.valueOf(c.get("popular").getAsInt()));
            it.addProperty("hasTable", s(c, "hasTable"));
            it.addProperty("competitionType", s(c, "type"));
            it.addProperty("startDate", startDay.plusDays(range.get("start").getAsLong()).format(DAY));
            it.addProperty("endDate", startDay.plusDays(range.get("end").getAsLong()).format(DAY));
            it.addProperty("leagueSort", String.valueOf(c.get("sort").getAsInt()));
            leagues.add(it);
        }
        o.add("leagues", leagues);
        return o;
    }

    private JsonObject teamResults(String teamId, String season, ZoneId tz, Instant now) {
        JsonObject o = new JsonObject();
        o.add("results", array(select(m -> plays(m, teamId) && seasonIs(m, season)).stream().map(m -> row(m, tz, now, teamId, false)).collect(Collectors.toList())));
        return o;
    }

    /** Recent matches of each team and their meetings; the teams come from teamId "home;away". */
    private JsonObject headToHead(Map<String, String> q, ZoneId tz, Instant now) {
        String[] ids = q.getOrDefault("teamId", "").split("[;,]");
        String home = teamId(ids[0]), away = ids.length > 1 ? teamId(ids[1]) : "";
        JsonObject o = new JsonObject();
        String[] keys = {"results", "awayresults"};
        for (int i = 0; i < 2; i++) {
            String team = i == 0 ? home : away;
            List<JsonObject> list = select(m -> plays(m, team) && !state(m, now).statusType.equals("sched"));
            Collections.reverse(list);
            o.add(keys[i], array(list.stream().limit(10).map(m -> row(m, tz, now, team, false)).collect(Collectors.toList())));
        }
        List<JsonObject> both = select(m -> plays(m, home) && plays(m, away) && !state(m, now).statusType.equals("sched"));
        Collections.reverse(both);
        o.add("vsresults", array(both.stream().map(m -> row(m, tz, now, home, false)).collect(Collectors.toList())));
        return o;
    }

    private JsonObject search(String keyword, String sport, Instant now) {
        String k = keyword.trim().toLowerCase(Locale.ROOT);
        JsonObject o = new JsonObject();
        o.addProperty("keyword", keyword);
        JsonArray teamRows = new JsonArray(), compRows = new JsonArray(), matchRows = new JsonArray();
        for (JsonObject t : teams.values()) {
            if (k.isEmpty() || !s(t, "name").toLowerCase(Locale.ROOT).contains(k) || (isSport(sport) && !s(t, "sport").equals(sport))) continue;
            JsonObject r = new JsonObject();
            r.addProperty("team_id", s(t, "id"));
            r.addProperty("team_name", s(t, "name"));
            r.addProperty("country_name", s(t, "country"));
            r.addProperty("competition_name", matches.values().stream().filter(m -> plays(m, s(t, "id"))).map(m -> s(comp(m), "name")).findFirst().orElse(""));
            r.addProperty("sport_id", s(t, "sport"));
            teamRows.add(r);
        }
        for (JsonObject c : compsOf(sport, "")) {
            if (k.isEmpty() || !(s(c, "name") + " " + s(c, "parent")).toLowerCase(Locale.ROOT).contains(k)) continue;
            JsonObject r = new JsonObject(), range = seasonOf(c, currentSeason(c));
            r.addProperty("competition_id", s(c, "id"));
            r.addProperty("competition_name", s(c, "name"));
            r.addProperty("competitionType", s(c, "type"));
            r.addProperty("country_name", s(c, "country"));
            r.addProperty("current_round", currentRound(c, currentSeason(c), now));
            r.addProperty("start_date", startDay.plusDays(range.get("start").getAsLong()).format(DAY));
            r.addProperty("end_date", startDay.plusDays(range.get("end").getAsLong()).format(DAY));
            r.addProperty("hasTable", s(c, "hasTable"));
            r.addProperty("parent_competition", s(c, "parent").isEmpty() ? s(c, "name") : s(c, "parent"));
            r.addProperty("popularity_order", String.valueOf(c.get("popular").getAsInt() > 0 ? c.get("popular").getAsInt() : Integer.MAX_VALUE));
            r.addProperty("season_name", currentSeason(c));
            r.addProperty("sort_order", String.valueOf(c.get("sort").getAsInt()));
            r.addProperty("sport_id", s(c, "sport"));
            compRows.add(r);
        }
        for (JsonObject m : select(m -> ofSport(m, sport) && (teamName(s(m, "home")) + " " + teamName(s(m, "away"))).toLowerCase(Locale.ROOT).contains(k) && !k.isEmpty())) {
            JsonObject r = new JsonObject();
            r.addProperty("match_id", s(m, "id"));
            r.addProperty("competition_id", s(m, "comp"));
            r.addProperty("competition_name", s(comp(m), "name"));
            r.addProperty("country_name", s(comp(m), "country"));
            r.addProperty("kick_off", kickoff(m).toString());
            r.addProperty("match_status", state(m, now).statusType);
            r.addProperty("sport_id", sport(m));
            r.addProperty("home_team_id", s(m, "home"));
            r.addProperty("away_team_id", s(m, "away"));
            r.addProperty("home_team_name", teamName(s(m, "home")));
            r.addProperty("away_team_name", teamName(s(m, "away")));
            matchRows.add(r);
        }
        o.add("teams", teamRows);
        o.add("competitions", compRows);
        o.add("matches", matchRows);
        return o;
    }

    /** The TV listings of the day's matches, turned round: country, channel, matches. */
    private JsonObject tv(String sport, LocalDate d, ZoneId tz, String priorityCountry) {
        Map<String, Map<String, JsonArray>> byCountry = new TreeMap<>(Comparator.comparing((String c) -> priority(c, priorityCountry)).thenComparing(c -> c));
        for (JsonObject m : select(m -> ofSport(m, sport) && onDay(m, d, tz) && m.has("tv"))) {
            for (JsonElement e : m.getAsJsonArray("tv")) {
                JsonObject listing = e.getAsJsonObject();
                for (JsonElement ch : listing.getAsJsonArray("channels")) {
                    JsonObject r = new JsonObject();
                    r.addProperty("id", s(m, "id"));
                    r.addProperty("home", teamName(s(m, "home")));
                    r.addProperty("away", teamName(s(m, "away")));
                    r.addProperty("ko", kickoff(m).atZone(tz).format(DateTimeFormatter.ofPattern("HH:mm")));
                    r.addProperty("country", s(comp(m), "country"));
                    r.addProperty("league", s(comp(m), "name"));
                    byCountry.computeIfAbsent(s(listing, "country"), k -> new TreeMap<>()).computeIfAbsent(ch.getAsString(), k -> new JsonArray()).add(r);
                }
            }
        }
        JsonArray countries = new JsonArray();
        byCountry.forEach((country, channels) -> {
            JsonObject c = new JsonObject();
            c.addProperty("countryName", country);
            JsonArray list = new JsonArray();
            channels.forEach((name, ms) -> {
                JsonObject ch = new JsonObject();
                ch.addProperty("channelName", name);
                ch.add("matches", ms);
                list.add(ch);
            });
            c.add("channels", list);
            countries.add(c);
        });
        JsonObject o = new JsonObject();
        o.add("countries", countries);
        return o;
    }
}
