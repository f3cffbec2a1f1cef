/*
 * Drives the match details screen of MainActivity under Robolectric and checks what it shows
 * against JSON that the json and matchResult helpers fetch directly from StandInServers. Each test
 * calls open to show a MatchesMainDetailsFragment for a match id and a sport, then calls page to
 * select a tab by its label and get that tab's resumed child fragment. Assertions compare views
 * with the server's answers, with Room rows read on the io scheduler, with queries recorded by
 * StandInServers, and with toasts, popups and started intents seen through Robolectric shadows.
 * The main field keeps one activity across the open calls of a test and is rebuilt only when the
 * sport changes.
 */
package com.app.xscoreslive;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.app.xscoreslive.activities.MainActivity;
import com.app.xscoreslive.fragments.matches.MatchesMainDetailsFragment;
import com.app.xscoreslive.fragments.matches.details.MatchStatsFragment;
import com.app.xscoreslive.fragments.matches.details.MatchesSubMatchesFragment;
import com.app.xscoreslive.fragments.matches.details.MatchesSubTvFragment;
import com.app.xscoreslive.fragments.matches.details.submatches.MatchesSubMatchesH2HFragment;
import com.app.xscoreslive.fragments.matches.details.subdetails.MatchesSubDetailsInfoFragment;
import com.app.xscoreslive.fragments.matches.details.subdetails.MatchesSubDetailsWebFragment;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import io.reactivex.schedulers.Schedulers;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import stubs.StandInServers;

/** The match details screen and its tabs, against the stand-in servers. */
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class MatchDetailsTest extends AppHarness {

    /**
     * Null until the first open of a test; open clears it when the requested sport differs from
     * the navigator's, so each sport gets a freshly built activity.
     */
    private MainActivity main;

    @Test
    public void detailsShowHeaderTabsAndLiveStatus() {
        // Read before the screen opens; names cannot change, but the score is read again after
        // open because the match is live.
        JsonObject team = matchResult("1005").getAsJsonObject("team");
        MatchesMainDetailsFragment details = open("1005", "1");
        assertEquals(team.get("home").getAsString(), text(details, R.id.tv_home_team_name));
        assertEquals(team.get("away").getAsString(), text(details, R.id.tv_away_team_name));
        // the match is live: a goal may fall between the two answers
        String later = matchResult("1005").getAsJsonObject("team").get("score").getAsString();
        // The server gives the score as "2-1" while the view shows "2 - 1", so removing the spaced
        // dash lets either answer match.
        assertTrue(Arrays.asList(team.get("score").getAsString(), later).contains(text(details, R.id.tv_details_score).replace(" - ", "-")));
        assertFalse(text(details, R.id.tv_details_time).isEmpty());
        // The order matters as well as the set, because page finds a tab by its index in this same
        // list.
        assertEquals(Arrays.asList("INFO", "LINEUPS", "STATS", "STANDINGS", "MATCHES", "LIVE ON TV"), tabs(details));

        // A match a week ahead without TV: no stats tab, no TV tab.
        MatchesMainDetailsFragment ahead = open("1008", "1");
        assertEquals(Arrays.asList("INFO", "LINEUPS", "STANDINGS", "MATCHES"), tabs(ahead));
        // Both matches were opened on the same activity, since sport "1" did not change, so
        // popping the second should resume the first.
        click(ahead, R.id.ib_detail_back);
        waitFor("the back arrow to pop the screen", () -> !ahead.isAdded() && details.isResumed());
    }

    @Test
    public void favouriteHomeTeamFromDetails() {
        MatchesMainDetailsFragment details = open("1005", "1");
        click(details, R.id.ib_favorite_home);
        // The Room query runs on the io scheduler and blockingGet waits for its list, so each
        // check of the condition reads the table afresh until the tap's insert lands.
        waitFor("the team row", () -> !XscoresApp.getDatabase().favoriteDao().getTeamById("1").subscribeOn(Schedulers.io()).blockingGet().isEmpty());
        assertEquals("Northbridge FC", XscoresApp.getDatabase().favoriteDao().getTeamById("1").subscribeOn(Schedulers.io()).blockingGet().get(0).teamName);
        assertEquals(main.getString(R.string.favorites_added), ShadowToast.getTextOfLatestToast());
        // lastQuery is checked for null before its map is read, because no request to that path
        // may have arrived yet.
        waitFor("the subscription on the server", () -> StandInServers.lastQuery("add_team.php") != null
                && "1".equals(StandInServers.lastQuery("add_team.php").get("team_id")));

        // A second tap on a favourite opens the remove/mute popup; "remove" drops the row and the subscription.
        click(details, R.id.ib_favorite_home);
        // Once the team is a favourite, the popup_favorite_add view of the popup opened by the
        // second tap is the remove choice.
        shadowOf(main.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.popup_favorite_add).performClick();
        waitFor("the team row to go", () -> XscoresApp.getDatabase().favoriteDao().getTeamById("1").subscribeOn(Schedulers.io()).blockingGet().isEmpty());
        waitFor("the unsubscription on the server", () -> StandInServers.lastQuery("remove_team.php") != null
                && "1".equals(StandInServers.lastQuery("remove_team.php").get("team_id")));
    }

    @Test
    public void infoTabShowsSoccerTimelineAndOdds() {
        MatchesSubDetailsInfoFragment info = page(open("1005", "1"), "INFO", MatchesSubDetailsInfoFragment.class);
        // The timeline loads after the page appears, so the texts are read only once a known entry
        // is visible.
        waitFor("the timeline", () -> visibleTexts(info.getView()).contains("Max Wells (Own)"));
        List<String> texts = visibleTexts(info.getView());
        // the latest event first; the odds from the data file
        assertTrue(texts.toString(), texts.indexOf("Eli Cole") < texts.indexOf("Gus Price"));
        // The message prints every visible text so that a failure shows what the page held.
        assertTrue(texts.toString(), texts.containsAll(Arrays.asList("1.88", "2.78", "3.79")));

        click(info, R.id.odds_home_win_container);
        Intent browser = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, browser.getAction());
        // The browser link must carry the match id and the tapped home price, 1.88.
        assertTrue(browser.getDataString(), browser.getDataString().contains("bs=1005-10051~1.88"));

        // A finished match: the outcome of the final score is highlighted.
        String[] ft = matchResult("1003").getAsJsonObject("team").get("ftScore").getAsString().split("-");
        // Integer.compare is positive for a home win, negative for an away win and zero for a
        // draw; for "3-1" it gives 1, which selects the home container below.
        int outcome = Integer.compare(Integer.parseInt(ft[0]), Integer.parseInt(ft[1]));
        MatchesSubDetailsInfoFragment finished = page(open("1003", "1"), "INFO", MatchesSubDetailsInfoFragment.class);
        waitFor("the odds", () -> finished.getView().findViewById(R.id.odds_container).getVisibility() == View.VISIBLE);
        // a substitution names the player coming on above "(Out)" and the one going off; no extra-time line
        waitFor("the substitution", () -> visibleTexts(finished.getView()).contains("(Out) Dan Cole"));
        List<String> done = visibleTexts(finished.getView());
        // The entry just before "(Out) Dan Cole" in visible order is the player coming on.
        assertEquals(done.toString(), "Ben Cole", done.get(done.indexOf("(Out) Dan Cole") - 1));
        assertFalse(done.toString(), done.contains("ET"));
        int winner = outcome > 0 ? R.id.odds_home_win_container : outcome < 0 ? R.id.odds_away_win_container : R.id.odds_draw_container;
        // getCreatedFromResId names the resource the background was inflated from, so only the
        // winning outcome's container should use drawable_selected_odd.
        assertEquals(R.drawable.drawable_selected_odd, shadowOf(finished.getView().findViewById(winner).getBackground()).getCreatedFromResId());
    }

    @Test
    public void infoTabShowsTennisSetsAndBasketballQuarters() {
        // Sport "2" differs from the previous sport, so open builds a new activity that shows
        // tennis.
        MatchesSubDetailsInfoFragment info = page(open("1035", "2"), "INFO", MatchesSubDetailsInfoFragment.class);
        waitFor("the set table", () -> info.getView().findViewById(R.id.view_tennis_sets).getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, info.getView().findViewById(R.id.odds_container).getVisibility());
        // The first set's value in results[0].S1[0] has the form "6-4", and its home part must
        // appear in the first set cell.
        String set1 = matchResult("1035").getAsJsonArray("results").get(0).getAsJsonObject().getAsJsonArray("S1").get(0).getAsJsonObject().get("value").getAsString();
        assertEquals(set1.split("-")[0], text(info, R.id.set1_name_0));
        assertEquals("-", text(info, R.id.set5_name_0));
        // The live time label of a tennis match is "S" followed by the set number, for example "S
        // 3".
        assertTrue(text(info.getParentFragment(), R.id.tv_details_time).matches("S \\d"));

        JsonObject basket = matchResult("1040").getAsJsonObject("team");
        // Sport "3" again differs, so this match opens on yet another activity.
        MatchesSubDetailsInfoFragment quarters = page(open("1040", "3"), "INFO", MatchesSubDetailsInfoFragment.class);
        waitFor("the quarter table", () -> quarters.getView().findViewById(R.id.view_basketball).getVisibility() == View.VISIBLE);
        // Splitting q1 such as "25 - 20" on the dash and trimming gives "25" for the home cell and
        // "20" for the away cell.
        assertEquals(basket.get("q1").getAsString().split("-")[0].trim(), text(quarters, R.id.basket_qt1_name_0));
        assertEquals(basket.get("q1").getAsString().split("-")[1].trim(), text(quarters, R.id.basket_qt1_name_1));
        assertEquals("-", text(quarters, R.id.basket_ot_name_0));
    }

    @Test
    public void voteReachesServerAndDatabase() {
        MatchesSubDetailsInfoFragment info = page(open("1007", "1"), "INFO", MatchesSubDetailsInfoFragment.class);
        // The buttons become clickable only after the match data arrives, so the tap waits for
        // that.
        waitFor("the vote buttons", () -> info.getView().findViewById(R.id.flHome).isClickable());
        click(info, R.id.flHome);
        waitFor("the vote summary", () -> info.getView().findViewById(R.id.vote_result).getVisibility() == View.VISIBLE);
        Map<String, String> sent = StandInServers.lastQuery("m_update_voting");
        assertEquals("1007", sent.get("matchId"));
        // Tapping flHome sends vote "1".
        assertEquals("1", sent.get("vote"));
        waitFor("the vote row", () -> !XscoresApp.getDatabase().voteDao().getByMatchId("1007").subscribeOn(Schedulers.io()).blockingGet().isEmpty());
        JsonObject home = matchResult("1007").getAsJsonObject("team").getAsJsonArray("voting").get(0).getAsJsonObject();
        // The home share is 100f times votes over totalVotes, rounded; for 37 of 120 this gives
        // 30.83, then 31, shown as "31%".
        assertEquals(Math.round(100f * home.get("votes").getAsInt() / home.get("totalVotes").getAsInt()) + "%", text(info, R.id.vote_result_percent_home));

        // The stored vote blocks a second one: the match opened again shows the results.
        MatchesSubDetailsInfoFragment again = page(open("1007", "1"), "INFO", MatchesSubDetailsInfoFragment.class);
        // The same sport reuses main, and the vote row stored above makes this page open on the
        // results with the selector hidden.
        waitFor("the results", () -> again.getView().findViewById(R.id.vote_result).getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, again.getView().findViewById(R.id.vote_selector).getVisibility());
    }

    @Test
    public void statsTabShowsServerStatistics() {
        MatchStatsFragment stats = page(open("1005", "1"), "STATS", MatchStatsFragment.class);
        waitFor("the statistics", () -> visibleTexts(stats.getView()).contains("Ball possession"));
        // The app's statistics answer is fetched directly, and the home "Ball Possession" value
        // must appear in the view with a percent sign.
        JsonObject home = json("/match_stats?id=1005").getAsJsonObject("homeTeam").getAsJsonObject("matchStat");
        assertEquals(home.get("Ball Possession").getAsString() + "%", text(stats, R.id.ball_possession_home_value));
    }

    @Test
    public void lineupsTabLoadsStandInPage() {
        MatchesSubDetailsWebFragment web = page(open("1005", "1"), "LINEUPS", MatchesSubDetailsWebFragment.class);
        WebView view = web.getView().findViewById(R.id.lineup_webview);
        // The web view must load exactly this address on the StandInServers base URL, with spaces
        // in the team names encoded as %20.
        assertEquals(StandInServers.baseUrl() + "/xl.jsp?matchId=1005&homeTeam=Northbridge%20FC&awayTeam=Westmoor%20Rovers",
                shadowOf(view).getLastLoadedUrl());
    }

    @Test
    public void matchesTabShowsHomeH2HAndAwayResults() {
        MatchesSubMatchesFragment matches = page(open("1005", "1"), "MATCHES", MatchesSubMatchesFragment.class);
        waitFor("the home team's results", () -> visibleTexts(matches.getView()).contains("Kingsford City"));
        Map<String, String> sent = StandInServers.lastQuery("m_teamresults");
        // The last m_teamresults request must carry exactly these teamId and sport values.
        assertEquals("1;4", sent.get("teamId"));
        assertEquals("1", sent.get("sport"));

        ((TabLayout) matches.getView().findViewById(R.id.matches_tablayout)).getTabAt(1).select();
        // The H2H page is found by its MATCHES_TAB argument rather than by tab position.
        MatchesSubMatchesH2HFragment h2h = resultsPage(matches, MatchesSubMatchesH2HFragment.MatchesTab.T_H2H);
        waitFor("the meetings", () -> visibleTexts(h2h.getView()).contains("Westmoor Rovers"));
        // The meetings list names only the two teams, so the opponent from the home team's results
        // must not appear.
        assertFalse(visibleTexts(h2h.getView()).contains("Kingsford City"));
    }

    /** A results page whose request fails stops its spinner. */
    @Test
    public void failedResultsRequestStopsTheSpinner() throws Exception {
        MatchesSubMatchesFragment matches = page(open("1005", "1"), "MATCHES", MatchesSubMatchesFragment.class);
        waitFor("the home team's results", () -> visibleTexts(matches.getView()).contains("Kingsford City"));
        MatchesSubMatchesH2HFragment home = resultsPage(matches, MatchesSubMatchesH2HFragment.MatchesTab.T_HOME);
        SwipeRefreshLayout spinner = home.getView().findViewById(R.id.srl_h2h_matches);
        // Stopping the server makes the next request fail.
        StandInServers.stop(); // the network fails
        try {
            // Calling onRefresh directly does what a pull on the list does; the spinner must be on
            // at once and turn off once the failure comes back.
            home.onRefresh(); // a pull on the list
            assertTrue(spinner.isRefreshing());
            waitFor("the spinner to stop", () -> !spinner.isRefreshing());
        } finally {
            // The server is restarted in finally, even when an assertion fails, so later tests can
            // still reach it.
            StandInServers.start();
            // The system property is set again to the restarted server's base URL.
            System.setProperty("xscores.server", StandInServers.baseUrl());
        }
    }

    @Test
    public void liveOnTvTabListsChannelsByCountry() {
        MatchesSubTvFragment tv = page(open("1005", "1"), "LIVE ON TV", MatchesSubTvFragment.class);
        waitFor("the channels", () -> visibleTexts(tv.getView()).size() >= 4);
        // Each country comes directly before its channel, in the order shown.
        assertEquals(Arrays.asList("England", "Pitch TV", "Greece", "Sport Channel 2"), visibleTexts(tv.getView()));
    }

    // ---- helpers ----

    /** Opens the match the way a match row does: MainNavigator.openMatchDetail through MainActivity.showFragment. */
    private MatchesMainDetailsFragment open(String matchId, String sport) {
        // the main screen shows the chosen sport, as after a pick in the sport menu
        if (!sport.equals(MainNavigator.getInstance().getSportType())) main = null;
        // The sport is set before any activity is built, so a new activity opens on it as it would
        // after a pick in the menu.
        MainNavigator.getInstance().setSportType(sport);
        if (main == null) main = Robolectric.buildActivity(MainActivity.class).setup().get();
        JsonObject team = matchResult(matchId).getAsJsonObject("team");
        MatchesMainDetailsFragment details = (MatchesMainDetailsFragment) MainNavigator.openMatchDetail(matchId,
                team.get("matchDate").getAsString() + "t" + team.get("ko").getAsString());
        main.showFragment(details);
        // The tabs appear only after the match loads, so one tab is the sign that the screen is
        // ready.
        waitFor("the details of " + matchId, () -> details.getView() != null
                && ((TabLayout) details.getView().findViewById(R.id.matches_detail_tablayout)).getTabCount() > 0);
        return details;
    }

    private static List<String> tabs(MatchesMainDetailsFragment details) {
        // Returns the tab labels in on-screen order, which page relies on to turn a label into an
        // index.
        return visibleTexts(details.getView().findViewById(R.id.matches_detail_tablayout));
    }

    /** Taps the tab and returns its page once it is shown. */
    private static <T extends Fragment> T page(MatchesMainDetailsFragment details, String tab, Class<T> type) {
        TabLayout layout = details.getView().findViewById(R.id.matches_detail_tablayout);
        // A label the layout lacks gives index -1, and selecting that tab then fails.
        layout.getTabAt(tabs(details).indexOf(tab)).select();
        // The array is a one-slot holder so that the lambda can record its result.
        Fragment[] found = new Fragment[1];
        waitFor(tab + " page", () -> {
            for (Fragment f : details.getChildFragmentManager().getFragments())
                if (type.isInstance(f) && f.isResumed() && f.getView() != null) found[0] = f;
            return found[0] != null;
        });
        return type.cast(found[0]);
    }

    /** The MATCHES tab's page of those results. */
    private static MatchesSubMatchesH2HFragment resultsPage(MatchesSubMatchesFragment matches, MatchesSubMatchesH2HFragment.MatchesTab tab) {
        // The tab is compared with == against the deserialized argument; findFirst().get() throws
        // when no page carries that tab.
        return (MatchesSubMatchesH2HFragment) matches.getChildFragmentManager().getFragments().stream()
                .filter(f -> f.getArguments().getSerializable("MATCHES_TAB") == tab).findFirst().get();
    }

    private static String text(Fragment fragment, int id) {
        // Assumes the id is a TextView inside the fragment's current view.
        return ((TextView) fragment.getView().findViewById(id)).getText().toString();
    }

    private static JsonObject matchResult(String matchId) {
        // The tz parameter carries the JVM's default zone id, so the server answers in the same
        // zone the app asks for.
        return json("/m_matchresult?match_id=" + matchId + "&tz=" + java.util.TimeZone.getDefault().getID());
    }

    /** The stand-in's answer, read here to compare what the screen shows. */
    private static JsonObject json(String path) {
        // The whole response body is read as UTF-8 and parsed as one JSON object.
        try (InputStream in = new URL(StandInServers.baseUrl() + path).openStream()) {
            return JsonParser.parseString(new String(in.readAllBytes(), StandardCharsets.UTF_8)).getAsJsonObject();
        } catch (IOException e) {
            // An IOException becomes an AssertionError, so the calling test fails without
            // declaring the checked exception.
            throw new AssertionError(e);
        }
    }
}
