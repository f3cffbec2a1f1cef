/*
 * Walks the main activity through team details, tennis rankings, search and TV listings, reading
 * the results from the views once the server's responses arrive. Each test first builds
 * MainActivity through start() or search(), which fill the shared main field that every other
 * helper looks views up in. Waiting advances the main looper's clock 100 ms at a time inside
 * waitFor conditions, so lists have laid out the rows the helpers tap or read.
 */
package com.app.xscoreslive;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import android.widget.ListPopupWindow;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.app.xscoreslive.activities.MainActivity;
import com.app.xscoreslive.database.favorite.Team;
import com.app.xscoreslive.fragments.LeaguesCupsFragment;
import com.app.xscoreslive.fragments.MenuFragment;
import com.app.xscoreslive.fragments.league.LeagueMainFragment;
import com.app.xscoreslive.fragments.rank.RankFragment;
import com.app.xscoreslive.fragments.team.TeamFragment;

import io.reactivex.schedulers.Schedulers;

import java.time.Duration;
import java.util.List;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

/** Team detail, tennis rankings, search of teams and competitions, TV listings. */
public class TeamSearchTvTest extends AppHarness {

    /**
     * Null until start() runs; a helper called before that throws NullPointerException.
     */
    private MainActivity main;

    @Test
    public void teamDetailListsCompetitionsAndMatchesAndStarsTheTeam() {
        // The first team row found for north opens the team screen; waiting for Kingsford City, a
        // name shown there, lets the team's data load before the texts are read.
        search("north");
        tapRow(R.id.rv_teams, 0);
        waitForText("Kingsford City");
        assertTrue(shown(main) instanceof TeamFragment);
        List<String> texts = texts();
        assertTrue(texts.toString(), texts.containsAll(List.of("Northbridge FC", "Premier League", "Continental Cup", "Westmoor Rovers",
                "CONTINENTAL CUP - GROUP STAGE - ROUND 1", "CONTINENTAL CUP - KNOCKOUT - ROUND 1")));

        // The star writes the team to the favourites table; the DAO is read by id "1" until one
        // row comes back, and its name must be the searched team's.
        click(main, R.id.ib_favorite_team);
        waitFor("the team in the favourites", () -> favoriteTeams("1").size() == 1);
        assertEquals("Northbridge FC", favoriteTeams("1").get(0).teamName);

        // The first row of the team's competition list opens that competition.
        tapRow(R.id.league_list, 0);
        waitFor("the competition screen", () -> shown(main) instanceof LeagueMainFragment);
    }

    @Test
    public void tennisRankingsFollowTheFilter() {
        start();
        // Tab 3 is Menu; row 1 of its sport list changes the sport before tab 2, Leagues, is
        // opened and its tennis-rankings header tapped.
        select(main, 3, MenuFragment.class);
        tapRow(R.id.rv_list_sports, 1);
        select(main, 2, LeaguesCupsFragment.class);
        click(main, R.id.header_tennis_rankings);
        waitForText("Alex Marin");
        List<String> texts = texts();
        // Rows come in ranking order, so Dimitri Sokolov must appear before Alex Marin, and 9850
        // must be among the shown texts.
        assertTrue(texts.toString(), texts.indexOf("Dimitri Sokolov") < texts.indexOf("Alex Marin"));
        assertTrue(texts.contains("9850"));

        click(main, R.id.rank_btn);
        // countryPopup is private to RankFragment, so it is read by reflection; item 2 loads a
        // list labelled WTA-S that contains Anna Kovac but not Alex Marin.
        ListPopupWindow filters = field(shown(main), RankFragment.class, "countryPopup");
        filters.performItemClick(2);
        waitForText("Anna Kovac");
        assertTrue(texts().contains("WTA-S"));
        assertFalse(texts().contains("Alex Marin"));
    }

    @Test
    public void searchFindsTeamsAndCompetitionsAndOpensACompetition() {
        search("united");
        waitForText("Patra United");
        List<String> texts = texts();
        // Results list Eastport United ahead of Patra United.
        assertTrue(texts.toString(), texts.indexOf("Eastport United") < texts.indexOf("Patra United"));

        // Fewer than three characters only hint and keep the results.
        EditText field = main.findViewById(R.id.et_search);
        field.setText("ab");
        field.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        // The toast is compared with the app's own string resource, so the check holds whatever
        // that resource's text is.
        assertEquals(main.getString(R.string.search_minimum_three_symbols), ShadowToast.getTextOfLatestToast());
        assertTrue(texts().contains("Patra United"));

        // A search for league replaces the team results, so Patra United must be gone; the first
        // competition row then opens LeagueMainFragment.
        field.setText("league");
        field.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        waitForText("Premier League");
        assertTrue(texts().contains("Super League"));
        assertFalse(texts().contains("Patra United"));
        tapRow(R.id.rv_leagues, 0);
        waitFor("the competition screen", () -> shown(main) instanceof LeagueMainFragment);
    }

    @Test
    public void tvListingsOpenACountryIntoChannelsAndMatches() {
        start();
        click(main, R.id.header_tv_listing);
        waitForText("GREECE");
        ViewPager days = main.findViewById(R.id.tv_viewpager);
        // The rows of the pager's first child are scanned, and the one showing GREECE is expanded
        // by clicking its rl_item; that same list then shows the channels and their matches.
        RecyclerView today = days.getChildAt(0).findViewById(R.id.rv_tv);
        for (int i = 0; i < today.getChildCount(); i++) {
            if (visibleTexts(today.getChildAt(i)).contains("GREECE")) today.getChildAt(i).findViewById(R.id.rl_item).performClick();
        }
        waitForText("Sport Channel 1");
        List<String> greece = visibleTexts(today);
        assertTrue(greece.toString(), greece.containsAll(List.of("Athinaikos FC", "Patra United")));
    }

    private void start() {
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The Matches tab counts as ready once shown(main) returns a fragment.
        waitFor("the matches tab", () -> shown(main) != null);
    }

    /** Menu tab, search button, the text submitted with the keyboard's search action. */
    private void search(String text) {
        start();
        select(main, 3, MenuFragment.class);
        click(main, R.id.cv_menu_search);
        waitFor("the search screen", () -> main.findViewById(R.id.et_search) != null);
        EditText field = main.findViewById(R.id.et_search);
        field.setText(text);
        field.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        // frame() always returns true, so each check first advances the clock and then counts the
        // rows of both result lists; any team or competition row ends the wait.
        waitFor("results", () -> frame() && ((RecyclerView) main.findViewById(R.id.rv_teams)).getChildCount()
                + ((RecyclerView) main.findViewById(R.id.rv_leagues)).getChildCount() > 0);
    }

    private void tapRow(int list, int position) {
        // Waits until the list has a child at the given position, then clicks that row's
        // background view; the frame() after it gives the click's screen change 100 ms of clock.
        // Only laid-out children count, so a position beyond the rows on screen is never reached.
        waitFor("row " + position, () -> frame() && ((RecyclerView) main.findViewById(list)).getChildCount() > position);
        ((ViewGroup) ((RecyclerView) main.findViewById(list)).getChildAt(position)).findViewById(R.id.background).performClick();
        frame();
    }

    private void waitForText(String text) {
        waitFor(text, () -> frame() && texts().contains(text));
    }

    /** Lets the fake clock run a few frames, so lists lay out what arrived. */
    private static boolean frame() {
        // Returns true so it can open an && chain in waitFor conditions.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        return true;
    }

    private List<String> texts() {
        View container = main.findViewById(R.id.main_container);
        return visibleTexts(container);
    }

    private static List<Team> favoriteTeams(String teamId) {
        // subscribeOn runs the Room query on the io scheduler and blockingGet waits for its
        // result.
        return XscoresApp.getDatabase().favoriteDao().getTeamById(teamId).subscribeOn(Schedulers.io()).blockingGet();
    }

    @SuppressWarnings("unchecked")
    private static <T> T field(Object owner, Class<?> type, String name) {
        try {
            java.lang.reflect.Field f = type.getDeclaredField(name);
            f.setAccessible(true);
            return (T) f.get(owner);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }
}
