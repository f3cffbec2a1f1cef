/*
 * Hosts the standings screen for one competition. A factory packs the competition, sport and
 * table-availability flags into the fragment arguments. onCreate unpacks them into fields and
 * configures a StandingsPresenter2, and initViews then either asks the presenter to load standings
 * or builds the tabs at once. setupTabs passes these values to a StandingsPagerAdapter and builds
 * a row of custom-styled tabs whose positions shift with the optional tabs present. The fragment
 * is attached to the presenter only between onResume and onPause.
 */
package com.app.xscoreslive.fragments.standings;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;

import butterknife.BindView;

import com.app.xscoreslive.R;
import com.app.xscoreslive.adapters.StandingsPagerAdapter;
import com.app.xscoreslive.presenters.StandingsPresenter2;
import com.app.xscoreslive.base.BaseFragment;
import com.app.xscoreslive.models.matches.MatchResult;
import com.app.xscoreslive.utils.FontManager;
import com.app.xscoreslive.utils.NonSwipableViewPager;
import com.google.android.material.tabs.TabLayout;

public class StandingsMainFragment extends BaseFragment {

    @BindView(R.id.matches_tables_viewpager)
    NonSwipableViewPager viewPagerTables;
    @BindView(R.id.matches_tables_tablayout)
    TabLayout tablayoutTables;

    /**
     * Created in onCreate, so initViews and setupTabs depend on onCreate having run first.
     */
    private StandingsPresenter2 presenter;

    private String sportName;
    private String sportId;
    private String countryName;
    private String seasonName;
    private String hasLeagueId;
    private String competitionId;
    private String competitionName;
    private String parentGroupId;
    private String parentGroupName;
    private String lineup;
    /**
     * Boxed flags filled from the arguments in onCreate; unboxing them in setupTabs before that
     * would throw a NullPointerException.
     */
    private Boolean hasLigatable;
    private Boolean hasLiveLeagueTable;
    private Boolean leagueHasLiveMatches;
    /**
     * Replaced in onCreate by the split TEAM_H_A_NAME argument, e.g. "@|@" becomes {"@", "@"}.
     */
    private String[] teamHomeAway = new String[2];

    /**
     * Reads every team value through match.getTeam(), so both must be non-null. COMPETITION_NAME
     * joins the parent competition and the league name with " - ", so "Cup" and "Group A" give
     * "Cup - Group A".
     */
    public static StandingsMainFragment newInstanceFromMatch(MatchResult match, String sportName, String sportId) {
        StandingsMainFragment fragment = new StandingsMainFragment();

        Bundle args = new Bundle();
        args.putString("SPORT_NAME", sportName);
        args.putString("SPORT_ID", sportId);
        args.putString("COMPETITION_ID", match.getTeam().getLeagueCode());
        args.putString("COMPETITION_NAME", match.getTeam().getParentCompetition() + " - " + match.getTeam().getLeagueName());
        args.putString("PARENT_GROUP_ID", match.getParentGroupId());
        args.putString("PARENT_GROUP_NAME", match.getParentGroupName());
        args.putString("COUNTRY_NAME", match.getTeam().getCountry());
        args.putString("SEASON_NAME", match.getTeam().getSeason());
        // HAS_LEAGUE_ID is "0" from both factories.
        args.putString("HAS_LEAGUE_ID", "0");
        args.putString("LINEUP", match.getLineupId());

        // Home and away names are joined with "|" here and split apart again in onCreate.
        args.putString("TEAM_H_A_NAME", match.getTeam().getHome() + "|" + match.getTeam().getAway());
        args.putBoolean("HAS_LIGATABLE", match.getHasLigatable());
        args.putBoolean("HAS_LIGATABLE_TEST", match.getHasLigatableTest());
        args.putBoolean("HAS_LIVE_LEAGUE_TABLE", match.getHasLiveLeagueTable());
        args.putBoolean("HAS_FILTERED_LIGATABLE", match.getHasFilteredLigatable());
        args.putBoolean("HAS_LEAGUE_TABLE_ROUND", match.getHasLeagueTableRound());
        args.putBoolean("LEAGUE_HAS_LIVE_MATCHES", match.getLeagueHasLiveMatches());

        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Builds the arguments without a match: LINEUP is null and the home/away names are "@|@".
     * putBoolean takes a primitive, so a null Boolean argument throws a NullPointerException on
     * unboxing.
     */
    public static StandingsMainFragment newInstanceFromValues(String sportName, String sportId, String competitionId, String competitionName, String parentGroupId, String parentGroupName, String countryName, String seasonName, Boolean hasLigatable, Boolean hasLigatableTest, Boolean hasLiveLeagueTable, Boolean hasFilteredLigatable, Boolean hasLeagueTableRound, Boolean leagueHasLiveMatches) {
        StandingsMainFragment fragment = new StandingsMainFragment();

        Bundle args = new Bundle();
        args.putString("SPORT_NAME", sportName);
        args.putString("SPORT_ID", sportId);
        args.putString("COMPETITION_ID", competitionId);
        args.putString("COMPETITION_NAME", competitionName);
        args.putString("PARENT_GROUP_ID", parentGroupId);
        args.putString("PARENT_GROUP_NAME", parentGroupName);
        args.putString("TEAM_H_A_NAME", "@|@");
        args.putString("COUNTRY_NAME", countryName);
        args.putString("SEASON_NAME", seasonName);
        args.putString("HAS_LEAGUE_ID", "0");
        args.putString("LINEUP", null);

        args.putBoolean("HAS_LIGATABLE", hasLigatable);
        args.putBoolean("HAS_LIGATABLE_TEST", hasLigatableTest);
        args.putBoolean("HAS_LIVE_LEAGUE_TABLE", hasLiveLeagueTable);
        args.putBoolean("HAS_FILTERED_LIGATABLE", hasFilteredLigatable);
        args.putBoolean("HAS_LEAGUE_TABLE_ROUND", hasLeagueTableRound);
        args.putBoolean("LEAGUE_HAS_LIVE_MATCHES", leagueHasLiveMatches);

        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_standings_main;
    }

    @Override
    protected void initViews() {
        // initHelpers runs here and again on each resume. sportId is dereferenced by
        // equalsIgnoreCase below, so a missing SPORT_ID argument throws.
        presenter.initHelpers();
        // Sports other than id "1" load the standings first
        if (!sportId.equalsIgnoreCase("1"))
            presenter.loadStandings();
            // sport id "1" sets up the subtabs directly
        else {
            // Sport "1" always gets the league table and team league tabs, and passes false for
            // the filtered table and the league table round.
            setupTabs(true, false, false);
        }
    }

    /**
     * Sets up the view pager and the subtabs.
     * The first tab is added only when the league has live matches and a live table,
     * the third and fourth only when hasLigatable is set.
     */
    public void setupTabs(Boolean hasLigatable, Boolean hasFilteredLigatable, Boolean hasLeagueTableRound) {

        // Setup view pager
        StandingsPagerAdapter adapter = new StandingsPagerAdapter(getChildFragmentManager(), getContext(), sportName, sportId, countryName, seasonName, hasLeagueId, competitionId, competitionName, parentGroupId, parentGroupName, lineup, teamHomeAway, hasFilteredLigatable, hasLeagueTableRound, hasLigatable, this.hasLigatable, hasLiveLeagueTable, leagueHasLiveMatches);
        // The hasLigatable parameter shadows the field, and the adapter receives both the argument
        // and this.hasLigatable. Tabs are not cleared first, so a second setupTabs call appends
        // another set of tabs and another listener.
        viewPagerTables.setAdapter(adapter);
        viewPagerTables.setEnableSwipe(true);

        // first tab, shown selected when live data is available
        if(leagueHasLiveMatches && this.hasLiveLeagueTable) {
            TabLayout.Tab currentForm = tablayoutTables.newTab();
            // Labels come from fixed indexes 0 to 4 of standings_subtabs whatever the tab's
            // position, so the array needs at least five entries.
            currentForm.setText(getContext().getResources().getStringArray(R.array.standings_subtabs)[0]);
            // TabLayout selects the first tab added. The listener that restyles selection is
            // attached only at the end, so the first visible tab is styled as selected by hand,
            // here or in the else branch below.
            tablayoutTables.addTab(currentForm);
            // Inflated with no parent, so the layout parameters on the root of item_custom_tab are
            // not applied.
            RelativeLayout itemCurrentForm = (RelativeLayout) LayoutInflater.from(getContext()).inflate(R.layout.item_custom_tab, null);
            CardView subtabBackground0 = itemCurrentForm.findViewById(R.id.tabBackground);
            subtabBackground0.setCardBackgroundColor(ContextCompat.getColor(getContext(), R.color.tabCustomSelectedBackgroundColor));
            TextView subtabTitle0 = itemCurrentForm.findViewById(R.id.tabTitle);
            subtabTitle0.setTextColor(ContextCompat.getColor(getContext(), R.color.tabCustomSelectedTextColor));
            subtabTitle0.setTypeface(FontManager.getRobotoBold());
            // setTextSize(float) uses scaled pixels, so tab titles are 11sp.
            subtabTitle0.setTextSize(11);
            subtabTitle0.setText(getContext().getResources().getStringArray(R.array.standings_subtabs)[0]);
            tablayoutTables.getTabAt(0).setCustomView(itemCurrentForm);
        }

        // always shown
        TabLayout.Tab matchTour = tablayoutTables.newTab();
        matchTour.setText(getContext().getResources().getStringArray(R.array.standings_subtabs)[1]);
        tablayoutTables.addTab(matchTour);
        RelativeLayout itemMatchTour = (RelativeLayout) LayoutInflater.from(getContext()).inflate(R.layout.item_custom_tab, null);
        CardView subtabBackground1 = itemMatchTour.findViewById(R.id.tabBackground);
        TextView subtabTitle1 = itemMatchTour.findViewById(R.id.tabTitle);
        subtabTitle1.setTextSize(11);
        subtabTitle1.setText(getContext().getResources().getStringArray(R.array.standings_subtabs)[1]);
        // With the live tab present, this tab sits at position 1 and is styled unselected.
        // Otherwise it is the first tab, at position 0, and gets the selected style.
        if(leagueHasLiveMatches && this.hasLiveLeagueTable) {
            subtabBackground1.setCardBackgroundColor(ContextCompat.getColor(getContext(), R.color.tabCustomBackgroundColor));
            subtabTitle1.setTextColor(ContextCompat.getColor(getContext(), R.color.tabCustomTextColor));
            subtabTitle1.setTypeface(FontManager.getRobotoRegular());
            tablayoutTables.getTabAt(1).setCustomView(itemMatchTour);
        } else {
            subtabBackground1.setCardBackgroundColor(ContextCompat.getColor(getContext(), R.color.tabCustomSelectedBackgroundColor));
            subtabTitle1.setTextColor(ContextCompat.getColor(getContext(), R.color.tabCustomSelectedTextColor));
            subtabTitle1.setTypeface(FontManager.getRobotoBold());
            tablayoutTables.getTabAt(0).setCustomView(itemMatchTour);
        }

        // Uses the hasLigatable argument, not the field. The league table and team league tabs
        // take positions 2 and 3, or 1 and 2 when the live tab is absent.
        if (hasLigatable) {
            TabLayout.Tab leagueTable = tablayoutTables.newTab();
            leagueTable.setText(getContext().getResources().getStringArray(R.array.standings_subtabs)[2]);
            tablayoutTables.addTab(leagueTable);
            RelativeLayout itemLeagueTable = (RelativeLayout) LayoutInflater.from(getContext()).inflate(R.layout.item_custom_tab, null);
            CardView subtabBackground2 = itemLeagueTable.findViewById(R.id.tabBackground);
            subtabBackground2.setCardBackgroundColor(ContextCompat.getColor(getContext(), R.color.tabCustomBackgroundColor));
            TextView subtabTitle2 = itemLeagueTable.findViewById(R.id.tabTitle);
            subtabTitle2.setTextColor(ContextCompat.getColor(getContext(), R.color.tabCustomTextColor));
            subtabTitle2.setTypeface(FontManager.getRobotoRegular());
            subtabTitle2.setTextSize(11);
            subtabTitle2.setText(getContext().getResources().getStringArray(R.array.standings_subtabs)[2]);
            if(leagueHasLiveMatches && this.hasLiveLeagueTable)
                tablayoutTables.getTabAt(2).setCustomView(itemLeagueTable);
            else
                tablayoutTables.getTabAt(1).setCustomView(itemLeagueTable);


            TabLayout.Tab teamLeagueOver = tablayoutTables.newTab();
            teamLeagueOver.setText(getContext().getResources().getStringArray(R.array.standings_subtabs)[3]);
            tablayoutTables.addTab(teamLeagueOver);
            RelativeLayout itemTeamLeague = (RelativeLayout) LayoutInflater.from(getContext()).inflate(R.layout.item_custom_tab, null);
            CardView subtabBackground3 = itemTeamLeague.findViewById(R.id.tabBackground);
            subtabBackground3.setCardBackgroundColor(ContextCompat.getColor(getContext(), R.color.tabCustomBackgroundColor));
            TextView subtabTitle3 = itemTeamLeague.findViewById(R.id.tabTitle);
            subtabTitle3.setTextColor(ContextCompat.getColor(getContext(), R.color.tabCustomTextColor));
            subtabTitle3.setTypeface(FontManager.getRobotoRegular());
            subtabTitle3.setTextSize(11);
            subtabTitle3.setText(getContext().getResources().getStringArray(R.array.standings_subtabs)[3]);
            if(leagueHasLiveMatches && this.hasLiveLeagueTable)
                tablayoutTables.getTabAt(3).setCustomView(itemTeamLeague);
            else
                tablayoutTables.getTabAt(2).setCustomView(itemTeamLeague);
        }
        TabLayout.Tab lineup = tablayoutTables.newTab();
        lineup.setText(getContext().getResources().getStringArray(R.array.standings_subtabs)[4]);
        tablayoutTables.addTab(lineup);
        RelativeLayout itemLineup = (RelativeLayout) LayoutInflater.from(getContext()).inflate(R.layout.item_custom_tab, null);
        CardView subtabBackground4 = itemLineup.findViewById(R.id.tabBackground);
        subtabBackground4.setCardBackgroundColor(ContextCompat.getColor(getContext(), R.color.tabCustomBackgroundColor));
        TextView subtabTitle4 = itemLineup.findViewById(R.id.tabTitle);
        subtabTitle4.setTextColor(ContextCompat.getColor(getContext(), R.color.tabCustomTextColor));
        subtabTitle4.setTypeface(FontManager.getRobotoRegular());
        subtabTitle4.setTextSize(11);
        subtabTitle4.setText(getContext().getResources().getStringArray(R.array.standings_subtabs)[4]);
        // Lineup is always last. It sits at position 4 with every tab present, 2 with live but no
        // ligatable, 3 with ligatable but no live, and 1 with neither, giving two to five tabs in
        // all.
        if(leagueHasLiveMatches && this.hasLiveLeagueTable) {
            if (hasLigatable)
                tablayoutTables.getTabAt(4).setCustomView(itemLineup);
            else
                tablayoutTables.getTabAt(2).setCustomView(itemLineup);
        } else {
            if (hasLigatable)
                tablayoutTables.getTabAt(3).setCustomView(itemLineup);
            else
                tablayoutTables.getTabAt(1).setCustomView(itemLineup);
        }

        // Page changes select the matching tab, and tab selection moves the pager, so tabs and
        // pages are linked only by position.
        viewPagerTables.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(tablayoutTables));
        // Both callbacks call getCustomView without a null check; that holds because every tab
        // added above received a custom view.
        tablayoutTables.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                CardView tabBackground = tab.getCustomView().findViewById(R.id.tabBackground);
                tabBackground.setCardBackgroundColor(ContextCompat.getColor(getContext(), R.color.tabCustomBackgroundColor));
                TextView tabTitle = tab.getCustomView().findViewById(R.id.tabTitle);
                tabTitle.setTypeface(FontManager.getRobotoRegular());
                tabTitle.setTextColor(ContextCompat.getColor(getContext(), R.color.tabCustomTextColor));
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) { }

            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Moving the pager keeps it in step when a tab is tapped rather than swiped to.
                viewPagerTables.setCurrentItem(tab.getPosition());
                CardView tabBackground = tab.getCustomView().findViewById(R.id.tabBackground);
                tabBackground.setCardBackgroundColor(ContextCompat.getColor(getContext(), R.color.tabCustomSelectedBackgroundColor));
                TextView tabTitle = tab.getCustomView().findViewById(R.id.tabTitle);
                tabTitle.setTypeface(FontManager.getRobotoBold());
                tabTitle.setTextColor(ContextCompat.getColor(getContext(), R.color.tabCustomSelectedTextColor));
            }
        });
        // Starts on the first page, matching the tab already styled as selected.
        viewPagerTables.setCurrentItem(0);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // getArguments must be non-null, so the fragment has to be created through one of the
        // factories. TEAM_H_A_NAME must also be present for the split below.
        sportName = getArguments().getString("SPORT_NAME");
        sportId = getArguments().getString("SPORT_ID");
        countryName = getArguments().getString("COUNTRY_NAME");
        seasonName = getArguments().getString("SEASON_NAME");
        hasLeagueId = getArguments().getString("HAS_LEAGUE_ID");
        competitionId = getArguments().getString("COMPETITION_ID");
        competitionName = getArguments().getString("COMPETITION_NAME");
        parentGroupId = getArguments().getString("PARENT_GROUP_ID");
        parentGroupName = getArguments().getString("PARENT_GROUP_NAME");
        lineup = getArguments().getString("LINEUP");

        // split takes a regex, hence the escaped bar; "Home|Away" gives {"Home", "Away"}.
        teamHomeAway = getArguments().getString("TEAM_H_A_NAME").split("\\|");
        // getBoolean returns false for an absent key, so these fields are never null after
        // onCreate.
        hasLigatable = getArguments().getBoolean("HAS_LIGATABLE");
        getArguments().getBoolean("HAS_LIGATABLE_TEST");
        getArguments().getBoolean("HAS_FILTERED_LIGATABLE");
        getArguments().getBoolean("HAS_LEAGUE_TABLE_ROUND");
        hasLiveLeagueTable = getArguments().getBoolean("HAS_LIVE_LEAGUE_TABLE");
        leagueHasLiveMatches = getArguments().getBoolean("LEAGUE_HAS_LIVE_MATCHES");

        presenter = new StandingsPresenter2();
        // The presenter is configured here, but the fragment is attached to it only in onResume.
        presenter.setParams(sportId, countryName, seasonName, competitionId, competitionName, parentGroupId);
    }

    @Override
    public void onPause() {
        super.onPause();
        // Pairs with attachView in onResume, so the fragment is attached to the presenter only
        // while it is resumed.
        presenter.detachView();
    }

    @Override
    public void onResume() {
        super.onResume();
        presenter.attachView(this);
        // initHelpers runs again on each resume, after the view is attached.
        presenter.initHelpers();
    }
}
