/*
 * Shows one competition's standings in a RecyclerView with sticky headers, in one of four
 * StandingsType modes, and lets the user switch the grouping with league, conference and division
 * sub-tabs. newInstance stores the parameters, with the StandingsType as its ordinal, in the
 * argument Bundle. onCreate rebuilds them to configure a StandingsPresenter3 and an
 * AdapterStandings. Only the live type allows pull-to-refresh. initViews shows the spinner and
 * starts the first load, and updateStandings passes results to the adapter and hides the spinner
 * again. The presenter is attached only between onResume and onPause.
 */
package com.app.xscoreslive.fragments.standings;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.app.xscoreslive.MainNavigator;
import com.app.xscoreslive.R;
import com.app.xscoreslive.adapters.AdapterStandings;
import com.app.xscoreslive.adapters.StickyHeaderDecoration;
import com.app.xscoreslive.presenters.StandingsPresenter3;
import com.app.xscoreslive.base.BaseFragment;
import com.app.xscoreslive.models.standings.CompetitionStandings;
import com.app.xscoreslive.utils.FontManager;
import com.app.xscoreslive.utils.PushTypes;

import java.util.ArrayList;
import java.util.List;

/**
 * Receives swipe-to-refresh events and adapter team clicks; a refresh only reloads in live mode.
 */
public class StandingsFragment extends BaseFragment implements SwipeRefreshLayout.OnRefreshListener, AdapterStandings.TeamClickListener {

    @BindView(R.id.rv_list_tables)
    RecyclerView rvTables;
    @BindView(R.id.standingsSwipeRefreshLayout)
    SwipeRefreshLayout standingsRefreshView;
    @BindView(R.id.row_pl)
    RelativeLayout rowPl;
    @BindView(R.id.row_d)
    RelativeLayout rowD;
    @BindView(R.id.name_field)
    TextView nameField;
    @BindView(R.id.pts_field)
    TextView ptsField;
    @BindView(R.id.standingsSubTabsLayout)
    LinearLayout standingsSubTabsLayout;
    @BindView(R.id.tabLeagueStandings)
    CardView leagueSubTab;
    @BindView(R.id.tabLeagueStandingsTitle)
    TextView leagueSubTabTitle;
    @BindView(R.id.tabConferenceStandings)
    CardView conferenceSubTab;
    @BindView(R.id.tabConferenceStandingsTitle)
    TextView conferenceSubTabTitle;
    @BindView(R.id.tabDivisionStandings)
    CardView divisionSubTab;
    @BindView(R.id.tabDivisionStandingsTitle)
    TextView divisionSubTabTitle;

    /**
     * Unlike StandingsFormFragment, this class uses StandingsPresenter3, which takes the
     * StandingsType as an extra parameter.
     */
    private StandingsPresenter3 presenter;
    private AdapterStandings adapter;
    private StickyHeaderDecoration tableDecoration;
    /**
     * Fixed at creation from the TYPE_THA argument. It decides whether refresh is enabled and is
     * passed to the adapter with each update.
     */
    private StandingsType standingsType;

    /**
     * The current grouping, compared by the tab handlers so that a repeated tap does nothing.
     */
    private int groupByType;

    public StandingsFragment() {
    }

    /**
     * Returns a new instance of this fragment
     * Are included the following parameters:
     * SPORT_NAME: String which represents the sportName
     * SPORT_ID: String which represents the sportId
     **/
    public static StandingsFragment newInstance(String sportName, String sportId, String countryName, String seasonName, String hasLeagueId, String competitionId, String competitionName, String parentGroupId, String[] groupsTHaName, StandingsType standingsType, int groupByType) {

        StandingsFragment fragment = new StandingsFragment();
        Bundle args = new Bundle();
        args.putString("SPORT_NAME", sportName);
        args.putString("SPORT_ID", sportId);
        args.putString("COMPETITION_ID", competitionId);
        args.putString("COMPETITION_NAME", competitionName);
        args.putString("PARENT_GROUP_ID", parentGroupId);
        args.putString("COUNTRY_NAME", countryName);
        args.putString("SEASON_NAME", seasonName);
        args.putString("HAS_LEAGUE_ID", hasLeagueId);
        args.putStringArray("TEAM_H_A_NAME", groupsTHaName);
        // The enum is stored as its ordinal, for example TYPE_HOME_STANDINGS as 2, and onCreate
        // maps it back with values()[i]. Reordering the enum therefore changes what saved
        // arguments mean. A null standingsType throws here.
        args.putInt("TYPE_THA", standingsType.ordinal());
        args.putInt("STANDINGS_GROUPBY_TYPE", groupByType);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.presenter = new StandingsPresenter3();
        this.adapter = new AdapterStandings();
        this.adapter.setClickListener(this);
        this.adapter.setSportId(this.getArguments().getString("SPORT_ID"));
        this.presenter.setParams(
                this.getArguments().getString("SPORT_NAME"),
                this.getArguments().getString("SPORT_ID"),
                this.getArguments().getString("COUNTRY_NAME"),
                this.getArguments().getString("SEASON_NAME"),
                this.getArguments().getString("HAS_LEAGUE_ID"),
                this.getArguments().getString("COMPETITION_ID"),
                this.getArguments().getString("COMPETITION_NAME"),
                this.getArguments().getString("PARENT_GROUP_ID"),
                this.getArguments().getStringArray("TEAM_H_A_NAME"),
                StandingsType.values()[this.getArguments().getInt("TYPE_THA")],
                this.getArguments().getInt("STANDINGS_GROUPBY_TYPE"));
        // The same ordinal lookup is repeated to keep the type in a field for initViews, onRefresh
        // and updateStandings.
        this.standingsType = StandingsType.values()[this.getArguments().getInt("TYPE_THA")];
        this.groupByType = this.getArguments().getInt("STANDINGS_GROUPBY_TYPE");

    }

    @Override
    protected void initViews() {
        this.presenter.initHelpers();
        this.standingsRefreshView.setOnRefreshListener(this);
        this.standingsRefreshView.setProgressBackgroundColorSchemeColor(getResources().getColor(R.color.colorSwipeRefreshLoaderBackground));
        this.standingsRefreshView.setColorSchemeColors(getResources().getColor(R.color.colorSwipeRefreshLoader));
        // Pull-to-refresh is enabled only for live standings; the other three types show a fixed
        // table.
        if(this.standingsType == StandingsType.TYPE_LIVE_STANDINGS) {
            this.standingsRefreshView.setEnabled(true);
        } else {
            this.standingsRefreshView.setEnabled(false);
        }

        this.rvTables.setAdapter(this.adapter);
        this.tableDecoration = new StickyHeaderDecoration(this.rvTables, this.adapter);
        this.rvTables.addItemDecoration(this.tableDecoration);
        // The spinner is shown before the first load is requested. updateStandings turns it off
        // through stopRefreshing once rows arrive.
        this.startRefreshing();
        this.presenter.loadStandings();
        // When the presenter's sport id equals "3", rowD is hidden. If getSportId returns null,
        // this line throws.
        if(this.presenter.getSportId().equals("3")){
            this.rowD.setVisibility(View.GONE);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        this.presenter.detachView();
    }

    @Override
    public void onResume() {
        super.onResume();
        this.presenter.attachView(this);
        this.presenter.initHelpers();
    }

    @Override
    public void onRefresh() {
        // The swipe layout is already disabled outside live mode, so this check is a second guard
        // for the same rule.
        if(this.standingsType != StandingsType.TYPE_LIVE_STANDINGS)
            return;
        this.presenter.loadStandings();
    }

    public void stopRefreshing() {
        // The field is null before binding or after bindings are cleared, so a late call does
        // nothing.
        if (this.standingsRefreshView != null)
            this.standingsRefreshView.setRefreshing(false);
    }

    /**
     * Example: showConference true and showDivision false leave the row and the conference tab
     * visible and hide the division tab. Both false hide the whole row, and the two tabs keep
     * their last visibility.
     */
    public void updateSubTabVisibility(Boolean showConference, Boolean showDivision) {

        // The tab row is hidden when neither is requested. Conference and division tabs are shown or
        // hidden only when at least one is requested. A null Boolean throws on unboxing.
        if (!showConference && !showDivision) {
            this.standingsSubTabsLayout.setVisibility(View.GONE);
        } else {
            this.standingsSubTabsLayout.setVisibility(View.VISIBLE);
            if (showConference) {
                this.conferenceSubTab.setVisibility(View.VISIBLE);
            } else {
                this.conferenceSubTab.setVisibility(View.GONE);
            }

            if (showDivision) {
                this.divisionSubTab.setVisibility(View.VISIBLE);
            } else {
                this.divisionSubTab.setVisibility(View.GONE);
            }
        }


    }

    public void startRefreshing() {
        // Uses the same null check as stopRefreshing.
        if (this.standingsRefreshView != null)
            this.standingsRefreshView.setRefreshing(true);
    }

    public void setPtsText(String name) {
        // Replaces the text of the points column header.
        this.ptsField.setText(name);
    }

    public void updateStandings(List<CompetitionStandings> standings, String[] groupsTNames, ArrayList<String> subGroupsTNames, String groupId, int groupByType) {
        // Besides the caller's data, the adapter receives the presenter's competition id and this
        // fragment's StandingsType, so every update is drawn in the mode chosen at creation.
        this.adapter.updateStandings(standings, this.presenter.getCompetitionId(), groupsTNames, subGroupsTNames, groupId, standingsType, groupByType);
        // The spinner is cleared only after the adapter holds the new rows.
        this.stopRefreshing();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_standings;
    }

    @Override
    public void onTeamClick(String teamId) {
        // With no listener set, the click is ignored. Otherwise the team screen opens with the
        // presenter's season and competition id.
        if (this.getListener() != null)
            this.getListener().showFragment(MainNavigator.openTeam(teamId, this.presenter.getSeason(), this.presenter.getCompetitionId()));
    }

    @OnClick(R.id.tabLeagueStandings)
    public void onClickLeagueSubTab() {
        // A tap on the selected tab returns at once. Otherwise the league card is highlighted, the
        // other two are reset, and setPageIndex(typeOne) runs before loadStandings.
        if (this.groupByType == PushTypes.typeOne) return;
        this.groupByType = PushTypes.typeOne;
        this.leagueSubTab.setCardBackgroundColor(ContextCompat.getColor(this.getContext(), R.color.tabCustomSelectedBackgroundColor));
        this.leagueSubTabTitle.setTextColor(ContextCompat.getColor(this.getContext(), R.color.tabCustomSelectedTextColor));
        this.leagueSubTabTitle.setTypeface(FontManager.getRobotoBold());

        this.conferenceSubTab.setCardBackgroundColor(ContextCompat.getColor(this.getContext(), R.color.tabCustomBackgroundColor));
        this.conferenceSubTabTitle.setTextColor(ContextCompat.getColor(this.getContext(), R.color.tabCustomTextColor));
        this.conferenceSubTabTitle.setTypeface(FontManager.getRobotoRegular());

        this.divisionSubTab.setCardBackgroundColor(ContextCompat.getColor(this.getContext(), R.color.tabCustomBackgroundColor));
        this.divisionSubTabTitle.setTextColor(ContextCompat.getColor(this.getContext(), R.color.tabCustomTextColor));
        this.divisionSubTabTitle.setTypeface(FontManager.getRobotoRegular());

        // The grouping goes to the presenter through setPageIndex before the reload is requested.
        this.presenter.setPageIndex(this.groupByType);
        this.presenter.loadStandings();
    }

    @OnClick(R.id.tabConferenceStandings)
    public void onClickConferenceSubTab() {
        // Same pattern as the league handler, with typeThree: the conference card is highlighted
        // and the league and division cards are reset.
        if (this.groupByType == PushTypes.typeThree) return;
        this.groupByType = PushTypes.typeThree;
        this.conferenceSubTab.setCardBackgroundColor(ContextCompat.getColor(this.getContext(), R.color.tabCustomSelectedBackgroundColor));
        this.conferenceSubTabTitle.setTextColor(ContextCompat.getColor(this.getContext(), R.color.tabCustomSelectedTextColor));
        this.conferenceSubTabTitle.setTypeface(FontManager.getRobotoBold());

        this.leagueSubTab.setCardBackgroundColor(ContextCompat.getColor(this.getContext(), R.color.tabCustomBackgroundColor));
        this.leagueSubTabTitle.setTextColor(ContextCompat.getColor(this.getContext(), R.color.tabCustomTextColor));
        this.leagueSubTabTitle.setTypeface(FontManager.getRobotoRegular());

        this.divisionSubTab.setCardBackgroundColor(ContextCompat.getColor(this.getContext(), R.color.tabCustomBackgroundColor));
        this.divisionSubTabTitle.setTextColor(ContextCompat.getColor(this.getContext(), R.color.tabCustomTextColor));
        this.divisionSubTabTitle.setTypeface(FontManager.getRobotoRegular());

        this.presenter.setPageIndex(this.groupByType);
        this.presenter.loadStandings();
    }

    @OnClick(R.id.tabDivisionStandings)
    public void onClickDivisionSubTab() {
        // Same pattern with typeFour: the division card is highlighted and the other two are reset
        // before the reload.
        if (this.groupByType == PushTypes.typeFour) return;
        this.groupByType = PushTypes.typeFour;
        this.divisionSubTab.setCardBackgroundColor(ContextCompat.getColor(this.getContext(), R.color.tabCustomSelectedBackgroundColor));
        this.divisionSubTabTitle.setTextColor(ContextCompat.getColor(this.getContext(), R.color.tabCustomSelectedTextColor));
        this.divisionSubTabTitle.setTypeface(FontManager.getRobotoBold());

        this.leagueSubTab.setCardBackgroundColor(ContextCompat.getColor(this.getContext(), R.color.tabCustomBackgroundColor));
        this.leagueSubTabTitle.setTextColor(ContextCompat.getColor(this.getContext(), R.color.tabCustomTextColor));
        this.leagueSubTabTitle.setTypeface(FontManager.getRobotoRegular());

        this.conferenceSubTab.setCardBackgroundColor(ContextCompat.getColor(this.getContext(), R.color.tabCustomBackgroundColor));
        this.conferenceSubTabTitle.setTextColor(ContextCompat.getColor(this.getContext(), R.color.tabCustomTextColor));
        this.conferenceSubTabTitle.setTypeface(FontManager.getRobotoRegular());

        this.presenter.setPageIndex(this.groupByType);
        this.presenter.loadStandings();
    }

    /**
     * Its ordinal is what travels through the argument Bundle, so the order of these constants is
     * part of the stored argument format.
     */
    public enum StandingsType {
        TYPE_LIVE_STANDINGS,
        TYPE_NORMAL_STANDINGS,
        TYPE_HOME_STANDINGS,
        TYPE_AWAY_STANDING
    }

}
