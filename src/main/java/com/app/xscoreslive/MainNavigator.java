/*
 * Gives the main screen one shared navigation object and a set of static fragment factories. Each
 * open method logs its name through Timber and returns a newly built fragment without showing it,
 * so the caller, such as MainActivity.getFragment or the push handling, decides where it goes. The
 * singleton keeps the selected sport id in a static field that is mirrored to preferences. It also
 * stores a date that MainActivity checks on resume, and holds the attached MainActivity so night
 * mode can be reapplied from elsewhere. Its static fields read preferences while the class loads,
 * so XscoresApp.onCreate must have run first.
 */
package com.app.xscoreslive;

import androidx.fragment.app.Fragment;

import com.app.xscoreslive.activities.MainActivity;
import com.app.xscoreslive.base.BaseDateStore;
import com.app.xscoreslive.fragments.FavoriteFragment;
import com.app.xscoreslive.fragments.LeaguesCupsFragment;
import com.app.xscoreslive.fragments.MatchesFragment;
import com.app.xscoreslive.fragments.MenuFragment;
import com.app.xscoreslive.fragments.TvFragment;
import com.app.xscoreslive.fragments.league.LeagueMainFragment;
import com.app.xscoreslive.fragments.matches.CountryMatchesFragment;
import com.app.xscoreslive.fragments.matches.MatchesMainDetailsFragment;
import com.app.xscoreslive.fragments.menu.MenuAboutFragment;
import com.app.xscoreslive.fragments.menu.MenuSettingsFragment;
import com.app.xscoreslive.fragments.menu.MenuSettingsPushSettingsFragment;
import com.app.xscoreslive.fragments.menu.MenuSettingsSocialFragment;
import com.app.xscoreslive.fragments.rank.RankFragment;
import com.app.xscoreslive.fragments.search.SearchFragment;
import com.app.xscoreslive.fragments.team.TeamFragment;
import com.app.xscoreslive.utils.DateFormatUtils;
import com.app.xscoreslive.utils.api.FavoritesApiClient;

import java.util.Calendar;

public class MainNavigator extends BaseDateStore<MainActivity> {

    /**
     * Created on the first getInstance call and reused after that; nothing here resets it, so the
     * one object outlives each MainActivity and only the attached activity changes.
     */
    private static MainNavigator instance;

    /**
     * Read once when the class loads; if XscoresApp.getInstance() were still null then, loading
     * fails with a NullPointerException. Afterwards it changes only through setSportType.
     */
    private static String sportType = XscoresApp.getInstance().getPreferences().getSportId();

    // The stored sport name and sort type are read here, but their values are not kept.
    static {
        XscoresApp.getInstance().getPreferences().getSportName();
        XscoresApp.getInstance().getPreferences().getSortType();
    }

    /**
     * Seeds the stored date with today as DateFormatUtils.formatDate renders it;
     * MainActivity.onResume compares a fresh date against this value to decide whether to rebuild
     * its tabs.
     */
    public MainNavigator() {
        new FavoritesApiClient();
        setDate(DateFormatUtils.formatDate(Calendar.getInstance()));
    }

    public static MainNavigator getInstance() {
        if (instance == null) {
            instance = new MainNavigator();
        }
        return instance;
    }

    /**
     * Root fragment of tab position 2 in MainActivity.getFragment; positions 0, 1 and 3 use
     * openMatches, openFavorites and openMenu.
     */
    public static Fragment openLeagueCups() {
        timber.log.Timber.d("openLeagueCupsFragment");
        return LeaguesCupsFragment.newInstance();
    }

    public static Fragment openFavorites() {
        timber.log.Timber.d("openFavoriteFragment");
        return FavoriteFragment.newInstance();
    }

    public static Fragment openLeague(String sportKey, String conKey, String league, String confName) {
        timber.log.Timber.d("openFragmentLeague");
        return LeagueMainFragment.newInstance(sportKey, conKey, league, confName);
    }

    public static Fragment openMatches() {
        timber.log.Timber.d("openMatchesFragment");
        return MatchesFragment.newInstance();
    }

    /**
     * MainActivity calls this for push notifications, passing as matchDate the two space-separated
     * parts of a formatted timestamp joined by a lowercase t.
     */
    public static Fragment openMatchDetail(String matchId, String matchDate) {
        timber.log.Timber.d("openFragmentMatchDetail: " + matchId);
        return MatchesMainDetailsFragment.newInstance(matchId, matchDate);
    }

    public static Fragment openMenu() {
        timber.log.Timber.d("openMenuFragment");
        return MenuFragment.newInstance();
    }

    /**
     * The about, push-settings and social fragments are built with their no-argument constructors
     * rather than a newInstance method.
     */
    public static Fragment openMenuAbout() {
        timber.log.Timber.d("openFragmentMenuAbout");
        return new MenuAboutFragment();
    }

    public static Fragment openMenuSettings() {
        timber.log.Timber.d("openFragmentMenuSettings");
        return MenuSettingsFragment.newInstance();
    }

    public static Fragment openMenuPushSettings() {
        timber.log.Timber.d("openFragmentMenuSettingsPushSubSettings");
        return new MenuSettingsPushSettingsFragment();
    }

    public static Fragment openMenuSocial() {
        timber.log.Timber.d("openFragmentMenuSettingsSocialNetwork");
        return new MenuSettingsSocialFragment();
    }

    public static Fragment openRank() {
        timber.log.Timber.d("openFragmentRank");
        return RankFragment.newInstance();
    }

    public static Fragment openSearch() {
        timber.log.Timber.d("openFragmentSearch");
        return SearchFragment.newInstance();
    }

    public static Fragment openTeam(String sportKey, String conKey, String teamName) {
        timber.log.Timber.d("openFragmentTeamDetail");
        return TeamFragment.newInstance(sportKey, conKey, teamName);
    }

    public static Fragment openTv() {
        timber.log.Timber.d("openTvFragment");
        return TvFragment.newInstance();
    }

    public static Fragment openCountryMatches(String country, String date) {
        timber.log.Timber.d("openLiveCountryMatches: " + country + "  date: " + date);
        return CountryMatchesFragment.newInstance(country, date);
    }

    @Override
    public void clearValue()
    {
        super.clearValue();
    }


    public void attach(MainActivity activity)
    {
        super.setValue(activity);
    }

    /**
     * Returns the cached copy, not a fresh preferences read; MainActivity.createTabView uses it to
     * choose the label of tab position 2.
     */
    public String getSportType() {
        return sportType;
    }

    /**
     * Writes the sport-name preference, which MainActivity lowercases and uses as the socket topic
     * when it subscribes in onCreate, so a change takes effect on the next onCreate.
     */
    public void saveLeague(String leagueName) {
        XscoresApp.getInstance().getPreferences().setSportName(leagueName);
    }

    /**
     * Reads the activity through the static instance rather than this, and does nothing when no
     * singleton exists yet or no activity is attached.
     */
    public void applyNightMode() {
        if (instance != null) {
            MainActivity activity = instance.value;
            if (activity != null) {
                activity.applyTheme();
            }
        }
    }

    /**
     * Updates the in-memory copy and the stored sport id together, so getSportType agrees with
     * code that reads preferences directly, like MainActivity's sport "1" checks.
     */
    public void setSportType(String currentSport) {
        sportType = currentSport;
        XscoresApp.getInstance().getPreferences().setSportId(sportType);
    }
}
