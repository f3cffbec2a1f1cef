/*
 * Shows one competition's standings in a RecyclerView with sticky headers, and lets the user
 * switch the grouping with league, conference and division sub-tabs. newInstance packs the
 * competition parameters into the argument Bundle, and onCreate reads them back under the same
 * keys to configure a StandingsPresenter and an AdapterStandingsForm. initViews wires the list to
 * the adapter and starts the first load. The presenter is attached to this fragment only between
 * onResume and onPause. updateStandings and showSubTabs are public entry points that pass loaded
 * rows to the adapter or reveal the tab row.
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
import com.app.xscoreslive.adapters.AdapterStandingsForm;
import com.app.xscoreslive.adapters.StickyHeaderDecoration;
import com.app.xscoreslive.presenters.StandingsPresenter;
import com.app.xscoreslive.base.BaseFragment;
import com.app.xscoreslive.models.standings.CompetitionStandings;
import com.app.xscoreslive.utils.FontManager;
import com.app.xscoreslive.utils.PushTypes;

import java.util.List;

/**
 * Acts as the refresh listener for the swipe layout and as the team-click listener for the
 * adapter, so both callbacks land in this fragment.
 */
public class StandingsFormFragment extends BaseFragment implements SwipeRefreshLayout.OnRefreshListener, AdapterStandingsForm.OnTeamClickListener {

    @BindView(R.id.rv_list_tables)
    RecyclerView rvTables;
    @BindView(R.id.standingsFormSwipeRefreshLayout)
    SwipeRefreshLayout standingsRefreshView;
    @BindView(R.id.row_form)
    RelativeLayout rowForm;
    @BindView(R.id.standingSubTabsLayout)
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
    private StandingsPresenter presenter;

    private AdapterStandingsForm adapter;
    private StickyHeaderDecoration tableDecoration;

    /**
     * Holds the grouping that is currently selected. It starts as the STANDINGS_GROUPBY_TYPE
     * argument and becomes PushTypes.typeOne, typeThree or typeFour after a tab click. The tab
     * handlers compare against it to skip a reload when the tapped tab is already selected.
     */
    private int groupByType;

    public StandingsFormFragment() {
    }

    /**
     * Returns a new instance of this fragment
     * Are included the following parameters:
     * SPORT_NAME: String which represents the sportName
     * SPORT_ID: String which represents the sportId
     **/
    public static StandingsFormFragment newInstance(String sportName, String sportId, String countryName, String seasonName, String hasLeagueId, String competitionId, String competitionName, String parentGroupId, String[] groupsTHaName, int groupByType) {

        // Every value goes under a string key that onCreate reads back, so a key renamed here must
        // be renamed there too. An omitted String comes back as null.
        StandingsFormFragment fragment = new StandingsFormFragment();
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
        args.putInt("STANDINGS_GROUPBY_TYPE", groupByType);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The presenter and adapter are created once per fragment instance, before any view
        // exists. initViews later attaches them to the bound views.
        this.presenter = new StandingsPresenter();
        this.adapter = new AdapterStandingsForm();
        this.adapter.setListener(this);
        // getArguments() is non-null only when the fragment was built through newInstance;
        // otherwise this line throws.
        this.adapter.setSportId(this.getArguments().getString("SPORT_ID"));
        // The argument order must match StandingsPresenter.setParams: sport, country, season,
        // league flag, competition, parent group, the TEAM_H_A_NAME array, then the grouping int.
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
                this.getArguments().getInt("STANDINGS_GROUPBY_TYPE"));
        // The grouping is also kept locally, because the tab handlers need it to detect a repeated
        // tap without asking the presenter.
        this.groupByType = this.getArguments().getInt("STANDINGS_GROUPBY_TYPE");

    }

    @Override
    protected void initViews() {
        // initHelpers runs here on first view setup and again in every onResume.
        this.presenter.initHelpers();
        this.standingsRefreshView.setOnRefreshListener(this);
        this.standingsRefreshView.setProgressBackgroundColorSchemeColor(getResources().getColor(R.color.colorSwipeRefreshLoaderBackground));
        this.standingsRefreshView.setColorSchemeColors(getResources().getColor(R.color.colorSwipeRefreshLoader));
        // The spinner colors are set, but pull-to-refresh stays disabled for this screen, so the
        // user cannot trigger onRefresh.
        this.standingsRefreshView.setEnabled(false);

        this.rvTables.setAdapter(this.adapter);
        // The sticky-header decoration is built from the same adapter the list shows, so its
        // headers follow the adapter's rows.
        this.tableDecoration = new StickyHeaderDecoration(this.rvTables, this.adapter);
        this.rvTables.addItemDecoration(this.tableDecoration);
        // Requests the first load as soon as the list and decoration are in place.
        this.presenter.loadStandings();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Detaching on pause and reattaching in onResume limits the presenter's reference to this
        // fragment to the time it is in the foreground.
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

    }

    public void showSubTabs() {
        // Only reveals the tab row; nothing in this class hides it again.
        this.standingsSubTabsLayout.setVisibility(View.VISIBLE);

    }

    public void updateStandings(List<CompetitionStandings> standings, String[] groupsTNames, String groupId, int groupByType) {
        // The grouping comes in as a parameter and is passed straight to the adapter; the
        // groupByType field is not consulted or changed here.
        this.adapter.updateStandings(standings, groupsTNames, groupId, groupByType);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_standings_form;
    }

    @Override
    public void onTeamClick(String teamId) {
        // With no listener set, the click is ignored. Otherwise the team screen opens for this
        // team with the presenter's season and country names.
        if (this.getListener() != null)
            this.getListener().showFragment(MainNavigator.openTeam(teamId, this.presenter.getSeasonName(), this.presenter.getCountryName()));
    }

    @OnClick(R.id.tabLeagueStandings)
    public void onClickLeagueSubTab() {
        // A tap on the already selected tab returns at once, so it neither repaints nor reloads.
        // Example: groupByType is typeThree and the league tab is tapped. The league card turns
        // selected and bold, the other two cards turn plain, setOrderBy(typeOne) runs, then
        // loadStandings.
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

        // The new grouping is handed to the presenter before the reload is requested.
        this.presenter.setOrderBy(this.groupByType);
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

        this.presenter.setOrderBy(this.groupByType);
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

        this.presenter.setOrderBy(this.groupByType);
        this.presenter.loadStandings();
    }

}
