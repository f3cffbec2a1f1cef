package stubs;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.Instant;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Stands in for the web pages of the match-details web tabs: the lineups page (xl.jsp of
 * www.livescore.example) and the statistics, commentary and top-scorer widgets (widgets of
 * widgets-api.livescore.example). Each page is HTML rendered from the match in the data file.
 */
final class Pages {
    private Pages() {
    }

    private static String esc(String v) {
        return v.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;");
    }

    private static String page(String title, StringBuilder body) {
        return "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>" + esc(title) + "</title></head><body>"
                + "<h3>" + esc(title) + "</h3>" + body + "</body></html>";
    }

    /** Starting eleven and substitutes of both teams. */
    static String lineups(SportsData d, JsonObject m, Instant now) {
        if (m == null) return page("Lineups", new StringBuilder("<p>No lineups.</p>"));
        StringBuilder b = new StringBuilder("<table class=\"lineups\"><tr>");
        for (String side : new String[]{"home", "away"}) {
            JsonObject team = d.teams.get(SportsData.s(m, side));
            b.append("<td><b>").append(esc(SportsData.s(team, "name"))).append("</b><ol>");
            int i = 0;
            for (JsonElement p : team.has("players") ? team.getAsJsonArray("players") : new JsonArray()) {
                if (i++ == 11) b.append("</ol><i>Substitutes</i><ol>");
                b.append("<li>").append(esc(p.getAsString())).append("</li>");
            }
            b.append("</ol></td>");
        }
        return page("Lineups", b.append("</tr></table>"));
    }

    /** type matchstats, matchcommentary or toplists. */
    static String widget(SportsData d, JsonObject m, String type, Instant now) {
        if (m == null) return page(type, new StringBuilder("<p>No data.</p>"));
        StringBuilder b = new StringBuilder();
        SportsData.State st = d.state(m, now);
        if (type.equalsIgnoreCase("matchcommentary")) {
            b.append("<ul class=\"commentary\">");
            for (JsonElement e : d.events(m, st, now)) {
                JsonObject ev = e.getAsJsonObject();
                String side = d.teamName(SportsData.s(m, SportsData.s(ev, "eventHomeOrAway").equals("h") ? "home" : "away"));
                String what = SportsData.s(ev, "eventType");
                what = what.equals("g") ? "Goal" : what.equals("c") ? SportsData.s(ev, "eventInfo") + " card" : what.equals("s") ? "Substitution" : "Missed penalty";
                b.append("<li>").append(esc(SportsData.s(ev, "eventMinutePlus"))).append("' ").append(what).append(": ")
                        .append(esc(SportsData.s(ev, what.equals("Substitution") ? "eventInfo" : "eventPlayer"))).append(" (").append(esc(side)).append(")</li>");
            }
            b.append("</ul>");
        } else if (type.equalsIgnoreCase("toplists")) {
            Map<String, Integer> goals = new LinkedHashMap<>();
            for (JsonObject x : d.matches.values()) {
                if (!SportsData.s(x, "comp").equals(SportsData.s(m, "comp")) || !SportsData.s(x, "season").equals(SportsData.s(m, "season"))) continue;
                for (JsonElement e : d.events(x, d.state(x, now), now)) {
                    JsonObject ev = e.getAsJsonObject();
                    if (SportsData.s(ev, "eventType").equals("g") && !SportsData.s(ev, "eventInfo").equals("Own")) goals.merge(SportsData.s(ev, "eventPlayer"), 1, Integer::sum);
                }
            }
            b.append("<table class=\"toplist\"><tr><th>Player</th><th>Goals</th></tr>");
            goals.entrySet().stream().sorted((a, c) -> c.getValue() - a.getValue()).limit(10)
                    .forEach(e -> b.append("<tr><td>").append(esc(e.getKey())).append("</td><td>").append(e.getValue()).append("</td></tr>"));
            b.append("</table>");
        } else {
            JsonObject stats = d.statistics(m, now);
            if (!stats.has("homeTeam")) return page("Statistics", new StringBuilder("<p>No statistics.</p>"));
            JsonObject home = stats.getAsJsonObject("homeTeam").getAsJsonObject("matchStat"), away = stats.getAsJsonObject("awayTeam").getAsJsonObject("matchStat");
            b.append("<table class=\"stats\"><tr><th>").append(esc(d.teamName(SportsData.s(m, "home")))).append("</th><th></th><th>")
                    .append(esc(d.teamName(SportsData.s(m, "away")))).append("</th></tr>");
            for (String k : home.keySet())
                b.append("<tr><td>").append(SportsData.s(home, k)).append("</td><td>").append(esc(k)).append("</td><td>").append(SportsData.s(away, k)).append("</td></tr>");
            b.append("</table>");
        }
        return page(type, b);
    }
}
