/*
 * Tests the Favourites tab against StandInServers. Each test seeds the Room database through
 * FavoriteDao on a dedicated thread and may register favourites on the push server through
 * FavoritesApiClient. It then opens MainActivity, switches to the tab and checks the lists, the
 * delete-all dialog or the mute popup. Server state is read back as JSON keyed "type:id" from
 * StandInServers.favorites for this test's device id. Both server and database states are awaited
 * with waitFor, since answers arrive on other threads.
 */
package com.app.xscoreslive;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.view.View;
import android.widget.PopupWindow;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;

import com.app.xscoreslive.activities.MainActivity;
import com.app.xscoreslive.database.favorite.FavoriteDao;
import com.app.xscoreslive.database.favorite.League;
import com.app.xscoreslive.database.favorite.Match;
import com.app.xscoreslive.database.favorite.Team;
import com.app.xscoreslive.fragments.FavoriteFragment;
import com.app.xscoreslive.fragments.favorite.FavoriteMatchesFragment;
import com.app.xscoreslive.fragments.favorite.FavoriteTeamsFragment;
import com.app.xscoreslive.utils.api.FavoritesApiClient;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.time.LocalDate;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import stubs.StandInServers;

/** The Favourites tab, its lists of favourite matches and teams, and per-favourite mute. */
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class FavouritesTest extends AppHarness {
    /**
     * One daemon worker runs every database call of the tests, one at a time. Because it is a
     * daemon, it does not keep the JVM alive after the run.
     */
    private static final ExecutorService DB = Executors.newSingleThreadExecutor(work -> {
        Thread thread = new Thread(work, "test-db");
        thread.setDaemon(true);
        return thread;
    });
    /**
     * Static, so the count grows across all tests of the class and gives ids "favourites-1",
     * "favourites-2" and so on.
     */
    private static int devices;
    private String deviceId;
    private MainActivity main;

    @Before
    public void newDevice() {
        // the stand-in keeps its favourites across tests: each test is a device of its own
        deviceId = "favourites-" + (++devices);
        // This runs in @Before, ahead of any activity or FavoritesApiClient call the test makes.
        prefs().setDeviceId(deviceId);
    }

    @Test
    public void deleteAllEmptiesTheSportsFavouritesInDatabaseAndOnServer() {
        // Seeds favourites in sport "1" and one match in sport "2", so the test can show that the
        // delete empties sport "1" alone.
        addMatch("1007", "1");
        addMatch("1033", "2");
        addTeam("1", "Northbridge FC");
        League league = new League();
        league.leagueId = "101";
        league.sportType = "1";
        // insertLeague has no result to hand back, so the Callable returns null.
        db(() -> {
            dao().insertLeague(league);
            return null;
        });
        // Team "1" is added on the server too, so emptying the server shows that remove_all
        // reached it.
        addOnServer("1", "team");
        FavoriteFragment favourites = openFavourites();
        View page = page(favourites, FavoriteMatchesFragment.class);
        waitFor("the favourite match", () -> visibleTexts(page).contains("Eastport United"));
        assertTrue(visibleTexts(favourites.getView()).contains("SOCCER"));

        // The delete button opens a confirmation dialog. ShadowDialog hands back the latest dialog
        // so its positive button can be pressed.
        favourites.getView().findViewById(R.id.header_favorite_delete).performClick();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();

        waitFor("remove_all.php on the push server", () -> server().size() == 0);
        // The page is looked up again on each pass instead of reusing page, which was captured
        // before the delete.
        waitFor("the hint of an empty list", () -> visibleTexts(page(favourites, FavoriteMatchesFragment.class))
                .contains(favourites.getString(R.string.favorites_tap_to_matches)));
        // Matches come from a single-result query read with blockingGet. Teams and leagues come
        // from a stream, read by its first value with blockingFirst.
        assertEquals(0, (int) db(() -> dao().getAllMatches("1").blockingGet().size()));
        assertEquals(0, (int) db(() -> dao().getAllTeams("1").blockingFirst().size()));
        assertEquals(0, (int) db(() -> dao().getAllLeagues("1").blockingFirst().size()));
        // another sport's favourites stay
        assertEquals(1, (int) db(() -> dao().getAllMatches("2").blockingGet().size()));
    }

    @Test
    public void favouriteMatchesAndTeamsShowTheirGamesFromTheServer() {
        // Match "1007" is the favourite match and team "3" the favourite team, both in sport "1".
        addMatch("1007", "1");
        addTeam("3", "Kingsford City");
        FavoriteFragment favourites = openFavourites();
        View matches = page(favourites, FavoriteMatchesFragment.class);
        View teams = page(favourites, FavoriteTeamsFragment.class);
        // the favourite match alone, its teams as the stand-in names them
        waitFor("the favourite match", () -> visibleTexts(matches).contains("Eastport United"));
        assertTrue(visibleTexts(matches).contains("Northbridge FC"));
        // The favourite team must not appear on the matches page, which lists favourite matches
        // alone.
        assertTrue(!visibleTexts(matches).contains("Kingsford City"));
        // the team, then its games around now (the stand-in's live one against Real Costa among them)
        waitFor("the favourite team's games", () -> visibleTexts(teams).contains("Real Costa"));
        List<String> shown = visibleTexts(teams);
        // The team's name comes first, as its header. Each of its games repeats the name, so three
        // or more occurrences means the header plus at least two games.
        assertEquals("Kingsford City", shown.get(0));
        // The whole list is the failure message, so a miss shows every text on the page.
        assertTrue(shown.toString(), Collections.frequency(shown, "Kingsford City") >= 3);
    }

    @Test
    public void muteAndUnmuteFlipTheFlagInDatabaseAndOnServer() {
        addMatch("1007", "1");
        // The match is registered both locally and on the server, because mute is checked in both
        // places.
        addOnServer("1007", "match");
        FavoriteFragment favourites = openFavourites();

        PopupWindow popup = starPopup(favourites);
        assertTrue(visibleTexts(popup.getContentView()).contains(favourites.getString(R.string.favorites_popup_mute)));
        // popup_favorite_mute is tapped once the popup's text confirms that it offers mute.
        popup.getContentView().findViewById(R.id.popup_favorite_mute).performClick();
        waitFor("mute_match.php", () -> muted("1007"));
        // getMatchById returns a list, and its first entry is the stored match with that id.
        waitFor("the flag in the database", () -> db(() -> dao().getMatchById("1007").blockingGet().get(0).notificationMute));

        // the list reloads the favourite before its popup offers unmute
        waitFor("the popup to offer unmute", () -> {
            // Each try taps the star again. A popup that still offers mute is dismissed, so at
            // most one popup stays open when the condition holds.
            PopupWindow shown = starPopup(favourites);
            if (visibleTexts(shown.getContentView()).contains(favourites.getString(R.string.favorites_popup_unmute))) return true;
            shown.dismiss();
            return false;
        });
        // The popup left showing by the loop is the latest one the shadow application recorded.
        popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        // The same view id is tapped again, now under the unmute label.
        popup.getContentView().findViewById(R.id.popup_favorite_mute).performClick();
        waitFor("unmute_match.php", () -> !muted("1007"));
        waitFor("the flag in the database", () -> !db(() -> dao().getMatchById("1007").blockingGet().get(0).notificationMute));
    }

    /** Taps the star of the first favourite match and returns the popup it opens. */
    private PopupWindow starPopup(FavoriteFragment favourites) {
        // Waits for the star, because the list fills in after the tab appears.
        waitFor("the starred match", () -> page(favourites, FavoriteMatchesFragment.class).findViewById(R.id.item_favorite) != null);
        page(favourites, FavoriteMatchesFragment.class).findViewById(R.id.item_favorite).performClick();
        // The shadow application keeps the last popup shown, which is how the test reaches the one
        // the star opened.
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(popup.isShowing());
        return popup;
    }

    private boolean muted(String matchId) {
        JsonObject flags = server().getAsJsonObject("match:" + matchId);
        // A missing entry counts as not muted, so a match absent on the server reads false instead
        // of throwing.
        return flags != null && flags.get("muted").getAsBoolean();
    }

    private void addOnServer(String id, String type) {
        new FavoritesApiClient().addFavorite(id, type);
        // The server key is the type, a colon and the id; addOnServer("1007", "match") waits for
        // "match:1007".
        waitFor("add_" + type + ".php on the push server", () -> server().has(type + ":" + id));
    }

    /** This device's favourites on the push server. */
    private JsonObject server() {
        // Parsed anew on every call, so each waitFor pass sees the server's current state.
        return JsonParser.parseString(StandInServers.favorites(deviceId)).getAsJsonObject();
    }

    /** The main screen, switched to its Favourites tab as the user would. */
    private FavoriteFragment openFavourites() {
        // setup() takes the activity through create, start and resume. The field keeps it for
        // favourites().
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Index 1 of the bottom tabs is the one that shows FavoriteFragment.
        select(main, 1, FavoriteFragment.class);
        return favourites();
    }

    private FavoriteFragment favourites() {
        // Looks only at top-level fragments, and returns null when none is a FavoriteFragment.
        for (Fragment fragment : main.getSupportFragmentManager().getFragments())
            if (fragment instanceof FavoriteFragment) return (FavoriteFragment) fragment;
        return null;
    }

    private static View page(FavoriteFragment favourites, Class<? extends Fragment> type) {
        // Only pages with a created view count, so a page the pager has not built yet throws
        // instead of returning null.
        for (Fragment fragment : favourites.getChildFragmentManager().getFragments())
            if (type.isInstance(fragment) && fragment.getView() != null) return fragment.getView();
        throw new AssertionError("no page " + type.getSimpleName());
    }

    private static void addMatch(String matchId, String sportId) {
        Match match = new Match();
        match.matchId = matchId;
        match.sportId = sportId;
        // matchDate holds today's date in LocalDate's ISO text, year-month-day.
        match.matchDate = LocalDate.now().toString();
        db(() -> {
            dao().insertMatch(match);
            return null;
        });
    }

    private static void addTeam(String teamId, String name) {
        Team team = new Team();
        team.teamId = teamId;
        team.teamName = name;
        // Every team seeded here belongs to sport "1".
        team.teamSportType = "1";
        db(() -> {
            dao().insertTeam(team);
            return null;
        });
    }

    private static FavoriteDao dao() {
        return XscoresApp.getDatabase().favoriteDao();
    }

    /** Room refuses the main thread: database work for the test runs on a thread of its own. */
    private static <T> T db(Callable<T> work) {
        try {
            // get() blocks the test thread until the work ends. Any failure, including the work's
            // own exception wrapped in an ExecutionException, becomes an AssertionError.
            return DB.submit(work).get();
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }
}
