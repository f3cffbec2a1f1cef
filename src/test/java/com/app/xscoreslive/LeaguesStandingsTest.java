/*
 * Drives the Leagues & Cups tab of MainActivity against the data that StandInServers serves. Each
 * test builds the activity and reaches a competition through the countries list or the
 * popular-leagues strip. It then checks rounds, seasons, cup phases, standings chips, tables and
 * form, and taps a row to open a match or a team. Texts are compared through visibleTexts in
 * layout order, so the positions of names and numbers within those lists matter. Sport changes go
 * through MainNavigator, and backToSoccer switches back to sport "1" after every test.
 */
package com.app.xscoreslive;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.ExpandableListView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.app.xscoreslive.activities.MainActivity;
import com.app.xscoreslive.fragments.LeaguesCupsFragment;
import com.app.xscoreslive.fragments.league.LeagueMainFragment;
import com.app.xscoreslive.fragments.league.tabs.LeagueSubForCupsFragment;
import com.app.xscoreslive.fragments.matches.MatchesMainDetailsFragment;
import com.app.xscoreslive.fragments.standings.StandingsFormFragment;
import com.app.xscoreslive.fragments.standings.StandingsFragment;
import com.app.xscoreslive.fragments.team.TeamFragment;
import com.google.android.material.tabs.TabLayout;

import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;

/** Leagues & Cups, league detail, fixtures by round, standings and the form table. */
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class LeaguesStandingsTest extends AppHarness {

    /**
     * Set by openLeaguesTab; every helper below reads this activity.
     */
    private MainActivity main;

    @Test
    public void leaguesTabListsCountriesAndOpensALeague() {
        openLeaguesTab();
        waitFor("the countries", () -> texts().containsAll(Arrays.asList("England", "Greece", "International", "Spain")));
        // The short codes on the popular-leagues strip must be present alongside the countries.
        assertTrue(texts().containsAll(Arrays.asList("PL", "LP", "SL", "CC")));

        ExpandableListView list = main.findViewById(R.id.expandable_list_view);
        // Tapping the empty trailing row must leave the leagues screen in place.
        list.performItemClick(null, list.getCount() - 1, 0); // the empty row after the last country
        assertTrue(shown(main) instanceof LeaguesCupsFragment);
        // Position 0 is England's group. Expanding it inserts its leagues right after it, ahead of
        // Greece.
        list.performItemClick(null, 0, 0);
        waitFor("England's leagues", () -> texts().contains("Premier League"));
        // The three texts from "England" onward must read England, Premier League, Greece, so
        // exactly one league sits between the two countries.
        assertEquals(Arrays.asList("England", "Premier League", "Greece"), texts().subList(texts().indexOf("England"), texts().indexOf("England") + 3));

        // With England expanded, flat position 1 is Premier League.
        list.performItemClick(null, 1, 0);
        waitFor("the league screen", () -> shown(main) instanceof LeagueMainFragment);
        waitFor("the league's tabs", () -> texts().containsAll(Arrays.asList("Premier League", "25/26", "MATCHES", "STANDINGS")));
    }

    @Test
    public void leagueSeasonPickerReloadsAndCupShowsPhases() {
        openPopularLeague(0);
        waitFor("the current season's rounds", () -> texts().containsAll(Arrays.asList("25/26", "R1", "R4")));

        main.findViewById(R.id.ll_season).performClick();
        // The picker is read from the fragment's private seasonPopup field, since the test has no
        // other handle on it.
        androidx.appcompat.widget.ListPopupWindow seasons = field(shown(main), "seasonPopup");
        assertTrue(seasons.isShowing());
        assertEquals(2, seasons.getListView().getCount());
        // Of the two seasons offered, index 1 is the earlier one, 24/25.
        seasons.performItemClick(1);
        waitFor("last season's round", () -> texts().containsAll(Arrays.asList("24/25", "R38", "Eastport United", "Northbridge FC")));
        // R1 must be gone, which shows the rounds were replaced and not appended.
        assertFalse(texts().contains("R1"));

        main.onBackPressed();
        waitFor("the leagues tab", () -> shown(main) instanceof LeaguesCupsFragment);
        // Strip position 3 opens the cup.
        openPopular(3);
        waitFor("the cup's matches", () -> find(shown(main), LeagueSubForCupsFragment.class) != null
                && texts().containsAll(Arrays.asList("Continental Cup", "Real Costa", "Athinaikos FC")));
        // Tab 1 of the competition's tabs is STANDINGS. For the cup, the normal table shows groups
        // A and B.
        selectTab(R.id.league_tablayout, 1);
        waitFor("the group tables", () -> standingsPage(StandingsFragment.StandingsType.TYPE_NORMAL_STANDINGS) != null
                && visibleTexts(standingsPage(StandingsFragment.StandingsType.TYPE_NORMAL_STANDINGS).getView()).containsAll(Arrays.asList("A", "B", "Kingsford City")));
    }

    @Test
    public void fixturesShowOneTabPerRoundOpenOnTheCurrentRound() {
        openPopularLeague(0);
        waitFor("the round tabs", () -> texts().containsAll(Arrays.asList("R1", "R2", "R3", "R4")));
        // The pager is expected to open on index 2, which is the third round tab, R3.
        ViewPager rounds = main.findViewById(R.id.matches_viewpager);
        // round 3 is the league's current round (its first match is live)
        waitFor("the current round", () -> rounds.getCurrentItem() == 2);
        // Pages are found by their texts, because a pager's child order need not follow its item
        // order.
        View page = pageView(rounds, "Round 3");
        waitFor("round 3's matches", () -> visibleTexts(page).containsAll(Arrays.asList("Northbridge FC", "Westmoor Rovers", "Eastport United", "Kingsford City")));

        // background is the row id that a match row carries, and the row showing Westmoor Rovers
        // is the one tapped.
        clickRow(page, R.id.background, "Westmoor Rovers");
        waitFor("the match details", () -> shown(main) instanceof MatchesMainDetailsFragment);
    }

    @Test
    public void standingsShowLiveAndTotalTablesAndOpenATeam() {
        openPopularLeague(0);
        selectTab(R.id.league_tablayout, 1);
        // the league has a match in play, so the live table comes first
        waitFor("the standings chips", () -> chips().equals(Arrays.asList("LIVE", "ALL", "HOME", "AWAY", "FORM")));
        waitFor("the live table", () -> standingsPage(StandingsFragment.StandingsType.TYPE_LIVE_STANDINGS) != null
                && findRow(standingsPage(StandingsFragment.StandingsType.TYPE_LIVE_STANDINGS).getView(), R.id.team_row, "Northbridge Fc") != null);
        // Northbridge FC plays now (the data file starts its match before the stand-in starts)
        View northbridge = findRow(standingsPage(StandingsFragment.StandingsType.TYPE_LIVE_STANDINGS).getView(), R.id.team_row, "Northbridge Fc");
        // The row of a team in play shows its live score box.
        assertEquals(View.VISIBLE, northbridge.findViewById(R.id.team_live_match_score_box).getVisibility());
        selectChip("ALL");
        waitFor("the table", () -> standingsPage(StandingsFragment.StandingsType.TYPE_NORMAL_STANDINGS) != null
                && visibleTexts(standingsPage(StandingsFragment.StandingsType.TYPE_NORMAL_STANDINGS).getView()).contains("Northbridge Fc"));
        View table = standingsPage(StandingsFragment.StandingsType.TYPE_NORMAL_STANDINGS).getView();
        List<String> rows = visibleTexts(table);
        // The sublist checked below starts one text before the team's name. It reads position,
        // name, played, won, drawn, lost, goals 4-1, then 3 (4 minus 1) and points: 2 wins at 3
        // points each give 6.
        assertTrue(rows.containsAll(Arrays.asList("PTS", "Kingsford City", "Eastport United", "Westmoor Rovers", "Champions League", "Relegation")));
        // Kingsford City won both finished matches: 2 played, 2 won, 6 points
        assertEquals(Arrays.asList("1", "Kingsford City", "2", "2", "0", "0", "4-1", "3", "6"), rows.subList(rows.indexOf("Kingsford City") - 1, rows.indexOf("Kingsford City") + 8));

        // team_row is the id of a table row; the tap must open the team screen with TEAM_ID "3".
        clickRow(table, R.id.team_row, "Kingsford City");
        waitFor("the team screen", () -> shown(main) instanceof TeamFragment);
        assertEquals("3", shown(main).getArguments().getString("TEAM_ID"));
    }

    @Test
    public void formTableShowsRecentResultsAndOpensATeam() {
        openPopularLeague(0);
        selectTab(R.id.league_tablayout, 1);
        waitFor("the standings chips", () -> chips().contains("FORM"));
        selectChip("FORM");
        // The form page is nested under the standings screen, so it is found by a depth-first
        // search of child fragments.
        waitFor("the form table", () -> find(shown(main), StandingsFormFragment.class) != null
                && visibleTexts(find(shown(main), StandingsFormFragment.class).getView()).contains("Kingsford City"));
        List<String> form = visibleTexts(find(shown(main), StandingsFormFragment.class).getView());
        // Kingsford City won both finished matches, Northbridge FC lost both
        int kingsford = form.indexOf("Kingsford City");
        // Each team's recent results follow its name, one letter per finished match.
        assertEquals(Arrays.asList("Kingsford City", "W", "W"), form.subList(kingsford, kingsford + 3));
        int northbridge = form.indexOf("Northbridge Fc");
        assertEquals(Arrays.asList("Northbridge Fc", "L", "L"), form.subList(northbridge, northbridge + 3));

        clickRow(find(shown(main), StandingsFormFragment.class).getView(), R.id.team_row, "Northbridge Fc");
        waitFor("the team screen", () -> shown(main) instanceof TeamFragment);
        // Northbridge Fc opens with TEAM_ID "1".
        assertEquals("1", shown(main).getArguments().getString("TEAM_ID"));
    }

    @Test
    public void basketballStandingsGroupByConferenceOrLeague() {
        // Sport "3" is basketball; the @After switches back to soccer.
        switchSport("3", "basketball");
        openPopularLeague(0);
        // a single league: its name as the title, no sub-league button
        waitFor("the league title", () -> visibleTexts(main.findViewById(R.id.competitionTitle)).equals(Arrays.asList("Pro Basketball League")));
        // A competition with a single league hides the sub-league button.
        assertEquals(View.GONE, main.findViewById(R.id.league_cups_interval_btn).getVisibility());
        selectTab(R.id.league_tablayout, 1);
        waitFor("the conference table", () -> find(shown(main), StandingsFragment.class) != null
                && visibleTexts(find(shown(main), StandingsFragment.class).getView()).containsAll(Arrays.asList("EAST", "WEST", "Lake Wolves")));
        View table = find(shown(main), StandingsFragment.class).getView();
        List<String> byConference = visibleTexts(table);
        // EAST is followed by rank 1 and the conference's leader.
        assertEquals(Arrays.asList("EAST", "1", "Harbor Knights"), byConference.subList(byConference.indexOf("EAST"), byConference.indexOf("EAST") + 3));
        assertTrue(byConference.containsAll(Arrays.asList("PCT", "CONFERENCE", "DIVISION")));
        assertFalse("basketball has no draws column", byConference.contains("D"));

        // tabLeagueStandings regroups the same table by league instead of by conference.
        table.findViewById(R.id.tabLeagueStandings).performClick();
        // The table view captured above is polled until the conference headers disappear.
        waitFor("one league table", () -> !visibleTexts(table).contains("EAST"));
        List<String> league = visibleTexts(table);
        // Bay City Hawks must be preceded by rank 1 in the single-league table.
        assertEquals(Arrays.asList("1", "Bay City Hawks"), league.subList(league.indexOf("Bay City Hawks") - 1, league.indexOf("Bay City Hawks") + 1));
    }

    @Test
    public void tennisTournamentsHaveNoPopularStripAndNoStandings() {
        // Sport "2" is tennis.
        switchSport("2", "tennis");
        openLeaguesTab();
        waitFor("the tours", () -> texts().containsAll(Arrays.asList("Tournaments", "ATP")));
        // Tennis hides the popular strip and shows the rankings header.
        assertEquals(View.GONE, main.findViewById(R.id.popular_leagues_view).getVisibility());
        assertEquals(View.VISIBLE, main.findViewById(R.id.header_tennis_rankings).getVisibility());

        ExpandableListView list = main.findViewById(R.id.expandable_list_view);
        // Position 0 expands the first tour, and position 1 then opens its first tournament.
        list.performItemClick(null, 0, 0);
        waitFor("the tournaments", () -> texts().contains("Harbour Open"));
        list.performItemClick(null, 1, 0);
        waitFor("the tournament screen", () -> shown(main) instanceof LeagueMainFragment);
        waitFor("the rounds", () -> texts().containsAll(Arrays.asList("Harbour Open", "2026", "MATCHES", "R1", "R2")));
        // A tennis tournament has no STANDINGS tab, only MATCHES.
        assertFalse(texts().contains("STANDINGS"));
        // round 2 holds a match still to be played
        View page = pageView(main.findViewById(R.id.matches_viewpager), "Round 2");
        waitFor("round 2's matches", () -> visibleTexts(page).containsAll(Arrays.asList("Tom Becker (GER)", "Luca Ferri (ITA)", "SCH")));
    }

    @org.junit.After
    public void backToSoccer() {
        // JUnit runs this before the base class's @After methods, so the sport is switched while
        // the test's activities are still alive.
        switchSport("1", "soccer");
    }

    // ---- helpers ----------------------------------------------------------------------------

    /** As the menu's sport list does. */
    private static void switchSport(String id, String name) {
        // saveLeague receives the sport's name and setSportType its id, both through the current
        // navigator singleton.
        MainNavigator.getInstance().saveLeague(name);
        MainNavigator.getInstance().setSportType(id);
    }

    private void openLeaguesTab() {
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Waits until the container holds a first screen before switching to bottom tab 2.
        waitFor("the main screen", () -> shown(main) != null);
        select(main, 2, LeaguesCupsFragment.class);
    }

    /** Opens the popular league at that position of the strip on the leagues tab. */
    private void openPopularLeague(int position) {
        openLeaguesTab();
        openPopular(position);
    }

    private void openPopular(int position) {
        RecyclerView strip = main.findViewById(R.id.popular_leagues_rv);
        // findViewHolderForAdapterPosition returns null until that item is laid out, hence the
        // wait.
        waitFor("the popular leagues", () -> strip.findViewHolderForAdapterPosition(position) != null);
        strip.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.background).performClick();
        waitFor("the league screen", () -> shown(main) instanceof LeagueMainFragment);
    }

    private void selectTab(int tabLayoutId, int position) {
        // The tab layout may not exist yet or may have too few tabs; both are awaited before
        // getTabAt is called.
        waitFor("tab " + position, () -> main.findViewById(tabLayoutId) != null && ((TabLayout) main.findViewById(tabLayoutId)).getTabCount() > position);
        ((TabLayout) main.findViewById(tabLayoutId)).getTabAt(position).select();
    }

    private List<String> chips() {
        TabLayout chips = main.findViewById(R.id.matches_tables_tablayout);
        List<String> texts = new java.util.ArrayList<>();
        // chips is null until the standings screen exists, and the loop then yields an empty list.
        for (int i = 0; chips != null && i < chips.getTabCount(); i++) texts.add(String.valueOf(chips.getTabAt(i).getText()));
        return texts;
    }

    private void selectChip(String text) {
        // Chips are chosen by label, so a test need not know whether LIVE comes first.
        selectTab(R.id.matches_tables_tablayout, chips().indexOf(text));
    }

    /** The standings page of that type, once its view exists. */
    private StandingsFragment standingsPage(StandingsFragment.StandingsType type) {
        // The local variable main hides the field, hence this.main.
        Fragment main = find(shown(this.main), com.app.xscoreslive.fragments.standings.StandingsMainFragment.class);
        if (main == null) return null;
        // Pages are told apart by their "TYPE_THA" argument, which holds the ordinal of a
        // StandingsType. Only pages with a created view count.
        for (Fragment page : main.getChildFragmentManager().getFragments())
            if (page instanceof StandingsFragment && page.getView() != null
                    && page.getArguments().getInt("TYPE_THA") == type.ordinal()) return (StandingsFragment) page;
        return null;
    }

    private List<String> texts() {
        return visibleTexts(main.getWindow().getDecorView());
    }

    /** The first fragment of that class among the children of the given one, depth first. */
    private static <T extends Fragment> T find(Fragment parent, Class<T> type) {
        // Each child is checked before its own children, so a match higher in the tree wins. A
        // child whose view does not exist yet is passed over, though its children are still
        // searched.
        for (Fragment child : parent.getChildFragmentManager().getFragments()) {
            if (type.isInstance(child) && child.getView() != null) return type.cast(child);
            T found = find(child, type);
            if (found != null) return found;
        }
        return null;
    }

    /** The page of a pager whose texts include the title. */
    private static View pageView(ViewPager pager, String title) {
        // A pager's children are the pages it has built, so the wait also covers pages that do not
        // exist yet.
        waitFor("the page " + title, () -> {
            for (int i = 0; i < pager.getChildCount(); i++) if (visibleTexts(pager.getChildAt(i)).contains(title)) return true;
            return false;
        });
        // The search is repeated after the wait to return the matching view itself.
        for (int i = 0; i < pager.getChildCount(); i++) if (visibleTexts(pager.getChildAt(i)).contains(title)) return pager.getChildAt(i);
        throw new AssertionError(title);
    }

    @SuppressWarnings("unchecked")
    private static <T> T field(Object owner, String name) {
        try {
            // getDeclaredField looks only at the object's own class and not at its superclasses,
            // so the field must be declared there.
            java.lang.reflect.Field f = owner.getClass().getDeclaredField(name);
            f.setAccessible(true);
            return (T) f.get(owner);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }
}
