/*
 * Exercises the Matches tab of MainActivity: the day's All, Live and Finished lists, the sport
 * menu, the calendar, the country flags, the sort order, the league headers and the favourite
 * stars. Expected rows come from scores, which asks StandInServers for the day's list the way the
 * app does. waitForRows compares the sorted home-team names a RecyclerView shows with the sorted
 * names in that answer, asking the server again on every check. Each test calls start first to
 * build a fresh activity, and list finds the RecyclerView of a child fragment of the shown
 * MatchesFragment, returning null while it is absent. The favourite tests read the Room database
 * on the io scheduler and the push server's favourites for the device id.
 */
package com.app.xscoreslive;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.view.ViewGroup;
import android.widget.CalendarView;
import android.widget.ImageButton;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.app.xscoreslive.activities.MainActivity;
import com.app.xscoreslive.fragments.MatchesFragment;
import com.app.xscoreslive.fragments.MenuFragment;
import com.app.xscoreslive.fragments.league.LeagueMainFragment;
import com.app.xscoreslive.fragments.matches.CountryMatchesFragment;
import com.app.xscoreslive.fragments.matches.MatchesAllFragment;
import com.app.xscoreslive.fragments.matches.MatchesFinishedFragment;
import com.app.xscoreslive.fragments.matches.MatchesLiveFragment;
import com.app.xscoreslive.database.favorite.Match;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.InputStream;
import java.lang.reflect.Field;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.List;
import java.util.TimeZone;
import java.util.function.Predicate;
import java.util.function.Supplier;

import io.reactivex.schedulers.Schedulers;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import stubs.StandInServers;

/** The day's match lists of the Matches tab, against the stand-in servers. */
@Config(qualifiers = "w360dp-h3000dp-xhdpi") // tall enough that every row of a list is laid out
public class MatchListsTest extends AppHarness {
    /**
     * Set by start; it keeps the controller that built the activity now held in main.
     */
    private ActivityController<MainActivity> controller;
    private MainActivity main;

    /** The navigator is a process-wide singleton: each test starts, as a fresh start would, on today's soccer. */
    @Test
    public void switchingSportShowsThatSportsMatches() {
        // Builds the activity on today's soccer, which the menu then switches away from.
        start();
        openMenu();
        RecyclerView sports = main.findViewById(R.id.rv_list_sports);
        clickRow(sports, R.id.background, "Tennis");

        // Picking the row must store both the sport id and its name in the preferences.
        assertEquals("2", prefs().getSportId());
        assertEquals("TENNIS", prefs().getSportName());
        // The All list must then hold exactly the home teams of sport "2" for today.
        waitForRows(MatchesAllFragment.class, () -> homes("2", today(), m -> true));
        // The country flag strip is hidden for tennis.
        assertEquals(View.GONE, main.findViewById(R.id.country_view).getVisibility());
    }

    @Test
    public void liveAllAndFinishedTabsSplitTheDaysMatches() {
        start();
        waitForRows(MatchesAllFragment.class, () -> homes("1", today(), m -> true));
        // one header per league and round of a country, none naming a competition twice
        List<String> headers = visibleTexts(list(MatchesAllFragment.class)).stream().filter(t -> t.contains(" - ROUND ")).toList();
        // There must be one header for each distinct combination of country, league, competition,
        // group and round in the day's list; s turns a missing key into "" so that the combination
        // can still be formed.
        assertEquals(headers.toString(), scores("1", today()).stream().map(m -> s(m, "countryName") + s(m, "leagueName") + s(m, "compName") + s(m, "group") + s(m, "round")).distinct().count(), headers.size());
        // Within one header no part between " - " may repeat; "ENGLAND - CUP - ROUND 2" passes but
        // "CUP - CUP - ROUND 2" fails.
        assertTrue(headers.toString(), headers.stream().allMatch(h -> List.of(h.split(" - ")).stream().distinct().count() == h.split(" - ").length));
        // The Live list must hold the matches with statusType "live" and the Finished list those
        // with "fin".
        waitForRows(MatchesLiveFragment.class, () -> homes("1", today(), m -> s(m, "statusType").equals("live")));
        waitForRows(MatchesFinishedFragment.class, () -> homes("1", today(), m -> s(m, "statusType").equals("fin")));
    }

    @Test
    public void pickingADayShowsThatDaysMatches() throws Exception {
        start();
        main.findViewById(R.id.header_matches_calendar).performClick();
        // Picking a day a week back also waits for that day's All list.
        Calendar day = showDay(-7);
        // The header shows the picked day of the month in two digits, so the 5th shows as "05".
        assertEquals(String.format("%02d", day.get(Calendar.DAY_OF_MONTH)), ((TextView) main.findViewById(R.id.header_date_day)).getText().toString());
        // After the pick the pager is on page 1.
        assertEquals(1, ((ViewPager) main.findViewById(R.id.matches_viewpager)).getCurrentItem());
    }

    /** A row that showed a winner and is reused for a drawn match shows neither team as the winner. */
    @Test
    public void aRowReusedForADrawShowsNoWinner() throws Exception {
        start();
        // The day two weeks back must hold both a won match and a drawn one.
        Calendar day = showDay(-14);
        RecyclerView all = list(MatchesAllFragment.class);
        List<JsonObject> scores = scores("1", format(day));
        // These are the first undrawn and the first drawn match in the server's order.
        JsonObject win = scores.stream().filter(m -> !drawn(m)).findFirst().get();
        JsonObject draw = scores.stream().filter(MatchListsTest::drawn).findFirst().get();
        // The holder of the won match's row, whose team names may carry the winner's colour.
        RecyclerView.ViewHolder holder = all.getChildViewHolder(rowOf(all, s(win, "home") + " - " + s(win, "away")));
        // what the list does when it reuses the row for another match
        all.getAdapter().bindViewHolder(holder, all.getChildAdapterPosition(rowOf(all, s(draw, "home") + " - " + s(draw, "away"))));
        // After rebinding to the draw, both names must use the plain team-name colour.
        int plain = main.getColor(R.color.colorMatchTeamNameText);
        assertEquals(plain, ((TextView) holder.itemView.findViewById(R.id.tv_name_f)).getCurrentTextColor());
        assertEquals(plain, ((TextView) holder.itemView.findViewById(R.id.tv_name_s)).getCurrentTextColor());
    }

    @Test
    public void theLiveTabGoesBackToToday() throws Exception {
        start();
        showDay(-7);
        ((TabLayout) main.findViewById(R.id.matches_tablayout)).getTabAt(0).select();
        waitForRows(MatchesAllFragment.class, () -> homes("1", today(), m -> true));
        waitForRows(MatchesLiveFragment.class, () -> homes("1", today(), m -> s(m, "statusType").equals("live")));
        // The header's day is compared with today's, in two digits.
        assertEquals(String.format("%02d", Calendar.getInstance().get(Calendar.DAY_OF_MONTH)), ((TextView) main.findViewById(R.id.header_date_day)).getText().toString());
    }

    @Test
    public void aCountryFlagShowsThatCountrysMatches() {
        start();
        RecyclerView flags = main.findViewById(R.id.country_live_rv);
        // The flag list fills after the activity starts, so the test waits for the "ENG" label
        // before tapping it.
        waitFor("the flags", () -> visibleTexts(flags).contains("ENG"));
        clickRow(flags, R.id.background, "ENG");

        // CountryMatchesFragment must list exactly today's soccer matches whose countryName is
        // "ENGLAND".
        waitForRows(CountryMatchesFragment.class, () -> homes("1", today(), m -> s(m, "countryName").equals("ENGLAND")));
        assertEquals(View.GONE, main.findViewById(R.id.matches_viewpager).getVisibility());

        // tapping the shown sub-tab again goes back to the day's tabs
        ((TabLayout) main.findViewById(R.id.matches_tablayout)).getTabAt(1).select();
        // Selecting sub-tab 1 while the country list is shown makes the day's pager visible again.
        assertEquals(View.VISIBLE, main.findViewById(R.id.matches_viewpager).getVisibility());
    }

    @Test
    public void sortOrderTogglesItsLabelAndTheUpcomingButton() {
        start();
        List<JsonObject> day = scores("1", today());
        // The upcoming button is expected only when the day has both a live match and a scheduled
        // one.
        boolean upcoming = day.stream().anyMatch(m -> s(m, "statusType").equals("live")) && day.stream().anyMatch(m -> s(m, "statusType").equals("sched"));
        waitFor("the live tab", () -> list(MatchesLiveFragment.class).getVisibility() == View.VISIBLE);
        assertEquals(upcoming, list(MatchesLiveFragment.class).findViewById(R.id.showUpcomingMatchesBtn) != null);
        openMenu();
        TextView label = main.findViewById(R.id.tv_sort_by);
        // Before the toggle the label reads the sort-by-time text.
        assertEquals(main.getString(R.string.menu_sort_by_time), label.getText().toString());
        main.findViewById(R.id.cv_menu_sort).performClick();
        // One tap on the sort card stores sort type 0.
        assertEquals(0, prefs().getSortType());

        // clear() rebuilt the tabs: back on the Matches tab; live matches only, no "upcoming" button
        waitForRows(MatchesLiveFragment.class, () -> homes("1", today(), m -> s(m, "statusType").equals("live")));
        // After the toggle the Live list holds only live matches and has no upcoming button.
        assertNull(list(MatchesLiveFragment.class).findViewById(R.id.showUpcomingMatchesBtn));
        openMenu();
        // After the toggle the label reads the sort-by-league text.
        assertEquals(main.getString(R.string.menu_sort_by_league), ((TextView) main.findViewById(R.id.tv_sort_by)).getText().toString());
    }

    @Test
    public void aLeagueHeaderOpensThatLeague() {
        start();
        RecyclerView all = list(MatchesAllFragment.class);
        // findViewById returns the first header of the laid-out rows.
        View header = all.findViewById(R.id.tv_header_name);
        // The country name sits next to the header name under the same parent view.
        String country = ((TextView) ((View) header.getParent()).findViewById(R.id.tv_header_country_name)).getText().toString();
        ((View) header.getParent().getParent().getParent()).performClick();

        waitFor("the league screen", () -> shown(main) instanceof LeagueMainFragment);
        // The league screen receives the header's country as COUNTRY_NAME.
        assertEquals(country, shown(main).getArguments().getString("COUNTRY_NAME"));
        // the league the stand-in lists for that country, not the "league - competition" fallback
        assertTrue(shown(main).getArguments().getString("LEAGUE_NAME"), scores("1", today()).stream()
                .anyMatch(m -> s(m, "countryName").equals(country) && s(m, "leagueName").equals(shown(main).getArguments().getString("LEAGUE_NAME"))));
    }

    @Test
    public void theStarAddsMutesAndRemovesAFavouriteMatch() {
        start();
        RecyclerView all = list(MatchesAllFragment.class);
        // The first laid-out row that has a star, so header rows are skipped.
        View row = rowWithStar(all);
        String teams = teams(row);
        String matchId = matchId("1", teams);
        // The push server keys its favourites by this device id.
        String device = prefs().getDeviceId();

        row.findViewById(R.id.item_favorite).performClick();
        assertEquals(main.getString(R.string.favorites_added), ShadowToast.getTextOfLatestToast());
        waitFor("the favourite in the database", () -> favourite(matchId) != null);
        // The push server holds a favourite under the key "match:" followed by the match id.
        waitFor("the favourite at the push server", () -> favourites(device).has("match:" + matchId));
        waitFor("the row's star lit", () -> starred(all, teams));

        // a favourite soccer match: the star opens the popup with remove and mute
        starPopup(all, teams).findViewById(R.id.popup_favorite_mute).performClick();
        // Muting must set muted to true at the push server and notificationMute in the database.
        waitFor("the mute at the push server", () -> favourites(device).getAsJsonObject("match:" + matchId).get("muted").getAsBoolean());
        waitFor("the mute in the database", () -> favourite(matchId).notificationMute);
        // The star must still be lit after the mute, when the list has reloaded its rows.
        waitFor("the row's star lit after the list reloads", () -> starred(all, teams));

        // On a favourite match, popup_favorite_add is the remove choice.
        starPopup(all, teams).findViewById(R.id.popup_favorite_add).performClick();
        waitFor("the favourite gone from the database", () -> favourite(matchId) == null);
        waitFor("the favourite gone from the push server", () -> !favourites(device).has("match:" + matchId));
        // After removal, the database row, the push entry and the lit star must all be gone.
        waitFor("the row's star unlit", () -> !starred(all, teams));
    }

    @Test
    public void theStarOfAFavouriteTennisMatchRemovesItAtOnce() {
        // Setting the sport before start makes the activity open on tennis.
        prefs().setSportName("TENNIS");
        MainNavigator.getInstance().setSportType("2");
        start();
        RecyclerView all = list(MatchesAllFragment.class);
        View row = rowWithStar(all);
        String teams = teams(row);
        String matchId = matchId("2", teams);

        row.findViewById(R.id.item_favorite).performClick();
        waitFor("the favourite in the database", () -> favourite(matchId) != null);
        waitFor("the row's star lit", () -> starred(all, teams));
        // The latest popup before the second tap; if the same object is still the latest
        // afterwards, the tap opened none.
        PopupWindow before = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        rowOf(all, teams).findViewById(R.id.item_favorite).performClick();
        waitFor("the favourite gone from the database", () -> favourite(matchId) == null);
        assertEquals("no popup", before, shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow());
    }

    /** Fragments of a screen left open would stay subscribed to the app's event bus, a singleton, in later tests. */
    // ---- helpers ---------------------------------------------------------------------------------

    private void start() {
        // setup runs the activity through its create, start and resume steps.
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        main = controller.get();
        // list returns null until the Matches tab's child fragment has a view, so the null check
        // comes first.
        waitFor("the day's matches", () -> list(MatchesAllFragment.class) != null && list(MatchesAllFragment.class).getVisibility() == View.VISIBLE);
    }

    /** Picks the day on the calendar and waits for its matches. */
    private Calendar showDay(int daysFromToday) throws Exception {
        Calendar day = Calendar.getInstance();
        // A negative count moves the calendar back by that many days.
        day.add(Calendar.DAY_OF_MONTH, daysFromToday);
        CalendarView calendar = main.findViewById(R.id.calendarView);
        // what a tap on a day of the calendar hands the app
        dateListener(calendar).onSelectedDayChange(calendar, day.get(Calendar.YEAR), day.get(Calendar.MONTH), day.get(Calendar.DAY_OF_MONTH));
        // The wait uses sport "1", so showDay is meant for soccer days.
        waitForRows(MatchesAllFragment.class, () -> homes("1", format(day), m -> true));
        return day;
    }

    private void openMenu() {
        // Selects tab 3 of the activity, expected to show MenuFragment, then waits for its sport
        // rows.
        select(main, 3, MenuFragment.class);
        waitFor("its rows", () -> ((RecyclerView) main.findViewById(R.id.rv_list_sports)).getChildCount() > 0);
    }

    /** The match list of the Matches tab's child fragment of that class. */
    private RecyclerView list(Class<? extends Fragment> type) {
        // Returns null when the shown fragment is not an added MatchesFragment or when no child of
        // the given class has a view yet.
        Fragment matches = shown(main);
        if (!(matches instanceof MatchesFragment) || !matches.isAdded()) return null;
        FragmentManager children = matches.getChildFragmentManager();
        for (Fragment f : children.getFragments())
            if (type.isInstance(f) && f.getView() != null)
                return f.getView().findViewById(type == MatchesLiveFragment.class ? R.id.rv_live_matches_game : R.id.rv_matches_game);
        return null;
    }

    /** Waits until the list shows exactly the home teams of the stand-in's answer (asked anew, as a match may start meanwhile). */
    private void waitForRows(Class<? extends Fragment> type, Supplier<List<String>> homes) {
        // The description calls homes once, while each check below asks the server again, so a
        // match that starts meanwhile is still counted.
        waitFor(type.getSimpleName() + " showing " + homes.get(), () -> {
            List<String> expected = homes.get();
            // Both lists are sorted so that row order does not matter, but duplicates must still
            // match in number.
            Collections.sort(expected);
            RecyclerView rv = list(type);
            if (rv == null) return false;
            List<String> shown = new ArrayList<>();
            // A hidden list counts as empty, so it matches only when the filter leaves no matches.
            if (rv.getVisibility() == View.VISIBLE) collectHomes(rv, shown);
            Collections.sort(shown);
            return shown.equals(expected);
        });
    }

    private static void collectHomes(View view, List<String> into) {
        // Hidden subtrees are skipped, so names in rows that are gone are not counted.
        if (view.getVisibility() != View.VISIBLE) return;
        // Only the home-name views are collected.
        if (view.getId() == R.id.tv_name_f) into.add(((TextView) view).getText().toString());
        if (view instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) collectHomes(((ViewGroup) view).getChildAt(i), into);
    }

    /** The list's row that holds the first star. */
    private static View rowWithStar(RecyclerView all) {
        // The first star of the laid-out rows; the loop climbs from its parent until the view is a
        // direct child of the RecyclerView.
        View row = (View) all.findViewById(R.id.item_favorite).getParent();
        while (all.indexOfChild(row) < 0) row = (View) row.getParent();
        return row;
    }

    /** The id of the day's match of that sport between the teams ("home - away"). */
    private static String matchId(String sport, String teams) {
        // The match id of the first match whose "home - away" text equals teams; get() throws when
        // the day's list has no such match.
        return scores(sport, today()).stream().filter(m -> (s(m, "home") + " - " + s(m, "away")).equals(teams)).findFirst().get().get("matchId").getAsString();
    }

    private static String teams(View row) {
        // Gives the same "home - away" form that matchId and rowOf compare against.
        return ((TextView) row.findViewById(R.id.tv_name_f)).getText() + " - " + ((TextView) row.findViewById(R.id.tv_name_s)).getText();
    }

    /** The row of the match between these teams, found anew after the list is rebuilt. */
    private static View rowOf(RecyclerView rv, String teams) {
        // Only rows now laid out are searched, and rows without a star, such as headers, are
        // skipped.
        for (int i = 0; i < rv.getChildCount(); i++) {
            View row = rv.getChildAt(i);
            if (row.findViewById(R.id.item_favorite) != null && teams(row).equals(teams)) return row;
        }
        throw new AssertionError("no row of " + teams);
    }

    private static boolean starred(RecyclerView rv, String teams) {
        ImageButton star = rowOf(rv, teams).findViewById(R.id.item_favorite);
        // The star counts as lit when its drawable was created from any resource other than
        // drawable_favorite.
        return shadowOf(star.getDrawable()).getCreatedFromResId() != R.drawable.drawable_favorite;
    }

    /** Taps a favourite's star until its popup shows: the list may still be reloading the favourites. */
    private static View starPopup(RecyclerView rv, String teams) {
        waitFor("a popup", () -> {
            PopupWindow window = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
            // Every check either finds a showing popup or taps the star again, looking the row up
            // anew each time.
            if (window != null && window.isShowing()) return true;
            rowOf(rv, teams).findViewById(R.id.item_favorite).performClick();
            return false;
        });
        return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
    }

    private static Match favourite(String matchId) {
        List<Match> rows = XscoresApp.getDatabase().favoriteDao().getMatchById(matchId).subscribeOn(Schedulers.io()).blockingGet();
        // Returns null when no row has this id, otherwise the first row.
        return rows.isEmpty() ? null : rows.get(0);
    }

    private static JsonObject favourites(String device) {
        // Parses the favourites that StandInServers holds for the device as one JSON object.
        return JsonParser.parseString(StandInServers.favorites(device)).getAsJsonObject();
    }

    private static CalendarView.OnDateChangeListener dateListener(CalendarView calendar) throws Exception {
        // Reads the private mDelegate field of CalendarView through reflection.
        Field delegate = CalendarView.class.getDeclaredField("mDelegate");
        delegate.setAccessible(true);
        Object d = delegate.get(calendar);
        // Walks the delegate's class and its superclasses and returns the first field whose type
        // is OnDateChangeListener, the listener a tap on a day reaches.
        for (Class<?> c = d.getClass(); c != null; c = c.getSuperclass())
            for (Field f : c.getDeclaredFields())
                if (f.getType() == CalendarView.OnDateChangeListener.class) {
                    f.setAccessible(true);
                    return (CalendarView.OnDateChangeListener) f.get(d);
                }
        throw new AssertionError("no date listener");
    }

    private static String today() {
        // Today's date in the format the day requests use.
        return format(Calendar.getInstance());
    }

    private static String format(Calendar day) {
        // Uses the default time zone and gives the yyyy-MM-dd form that match_date expects.
        return new SimpleDateFormat("yyyy-MM-dd").format(day.getTime());
    }

    private static String s(JsonObject o, String key) {
        // A missing key gives "" instead of throwing, so optional fields such as group can be
        // joined.
        return o.has(key) ? o.get(key).getAsString() : "";
    }

    private static boolean drawn(JsonObject match) {
        // "2 - 2" splits into "2 " and " 2", which are equal after trimming, so the match counts
        // as drawn.
        String[] goals = s(match, "score").split("-");
        return goals[0].trim().equals(goals[1].trim());
    }

    /** The home teams of the stand-in's day list that pass the filter. */
    private static List<String> homes(String sport, String date, Predicate<JsonObject> filter) {
        List<String> homes = new ArrayList<>();
        // Keeps the server's order and any duplicates; waitForRows sorts them.
        for (JsonObject m : scores(sport, date)) if (filter.test(m)) homes.add(s(m, "home"));
        return homes;
    }

    /** The stand-in's list of the day, asked as the app asks it. */
    private static List<JsonObject> scores(String sport, String date) {
        try {
            // Asks with an empty country_name and a URL-encoded zone id, as the app asks for the
            // whole day.
            URL url = new URL(StandInServers.baseUrl() + "/m_leagueresult?sport=" + sport + "&match_date=" + date + "&country_name=&tz="
                    + URLEncoder.encode(TimeZone.getDefault().getID(), "UTF-8"));
            List<JsonObject> scores = new ArrayList<>();
            try (InputStream in = url.openStream()) {
                for (JsonElement e : JsonParser.parseString(new String(in.readAllBytes(), StandardCharsets.UTF_8)).getAsJsonObject().getAsJsonArray("scores"))
                    scores.add(e.getAsJsonObject());
            }
            // Fails at once on a day with no matches, so no test can pass against an empty list.
            assertFalse("the stand-in has matches on " + date, scores.isEmpty());
            return scores;
        } catch (java.io.IOException e) {
            throw new AssertionError(e);
        }
    }
}
