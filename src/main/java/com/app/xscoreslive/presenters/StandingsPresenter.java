/*
 * Fetches a competition's standings table and pushes it to the StandingsFormFragment. setParams
 * stores the sport, league, group, season and ordering, and must run before loadStandings, which
 * reads all of them; setOrderBy changes only the ordering. loadStandings picks one of two
 * sportsService calls from groupId and shortens the season for sport "2". Both observers handle
 * results the same way: empty results are dropped, and a non-empty conference on the first team
 * makes the view show its sub-tabs before the table is passed on.
 */
package com.app.xscoreslive.presenters;

import com.app.xscoreslive.base.BasePresenter;
import com.app.xscoreslive.fragments.standings.StandingsFormFragment;
import com.app.xscoreslive.models.standings.CompetitionStandings;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import timber.log.Timber;

import java.util.List;

/**
 * Presenter of StandingsFormFragment
 */
public class StandingsPresenter extends BasePresenter<StandingsFormFragment> {

    /**
     * Passed unchanged to the view with each standings update; setParams replaces this two-slot
     * default with the caller's array.
     */
    private String[] groupNames = new String[2];
    private String sportId;
    private String countryName;
    private String seasonName;
    private String leagueId;
    private String leagueName;
    private int orderBy;
    private String groupId;

    /**
     * Returns current country name
     *
     * @return country name
     */
    public String getCountryName() {
        return countryName;
    }

    /**
     * Returns current season name
     *
     * @return season name
     */
    public String getSeasonName() {
        return seasonName;
    }

    /**
     * Loads standings
     */
    public void loadStandings() {
        // Without sportsService nothing is requested and no callback ever reaches the view.
        if (sportsService == null) {
            return;
        }

        // For sport "2" only the first year is sent: "2023-2024" and "2023/2024" both give "2023",
        // and a single "2024" is kept as is because splitting on "/" returns the whole string.
        String yearFrom = seasonName;
        // sportId must already be set by setParams, since a switch on a null String throws
        // NullPointerException.
        switch (sportId) {
            case "2":
                // only the first year of the season is sent
                yearFrom = yearFrom.contains("-") ? yearFrom.split("-")[0].trim() : yearFrom.split("/")[0].trim();
                break;
        }
        String standingsType = "total";
        Timber.d("TEAMTEAM: getLeagueTable: leagueId: %s, leagueName: %s, countryName: %s, seasonName: %s, standingsType: %s, orderBy: %d", leagueId, leagueName, countryName, yearFrom, standingsType, orderBy);
        // An empty or "0" groupId means no group is selected, so the table is requested by league
        // name; any other value requests that group's table by id.
        if (groupId.equals("") || groupId.equals("0")) {
            sportsService.getStandingsByCode(sportId, false, leagueName,
                    countryName, yearFrom, standingsType, orderBy, new Observer<List<CompetitionStandings>>() {
                        @Override
                        public void onSubscribe(Disposable d) {
                            addDisposable(d);
                        }

                        @Override
                        public void onNext(List<CompetitionStandings> competitionStandings) {
                            // With nothing to show (an empty list, or a first competition with no
                            // teams), this returns without touching the view.
                            if (competitionStandings.size() == 0 || competitionStandings.get(0).getStandingsTeams().size() == 0) {
                                return;
                            }
                            if (getView() != null) {
                                String countryType = "";
                                // Only the first team's conference is checked; a non-empty value
                                // tells the view to show its sub-tabs before the table arrives.
                                if (!competitionStandings.get(0).getStandingsTeams().get(0).getTeamConference().equals("")) {
                                    getView().showSubTabs();
                                }
                                getView().updateStandings(competitionStandings, groupNames, countryType, orderBy);
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            // Errors are only logged and the view gets no callback, so it keeps
                            // whatever it showed before.
                            Timber.d("getTables: onError: " + e.getMessage());
                        }

                        @Override
                        public void onComplete() {
                        }
                    });
        } else {
            sportsService.getStandings(sportId, false, groupId, countryName, yearFrom, standingsType, orderBy, new Observer<List<CompetitionStandings>>() {
                @Override
                public void onSubscribe(Disposable d) {
                    addDisposable(d);
                }

                @Override
                public void onNext(List<CompetitionStandings> competitionStandings) {
                    if (competitionStandings.size() == 0 || competitionStandings.get(0).getStandingsTeams().size() == 0) {
                        return;
                    }
                    if (getView() != null) {
                        String countryType = "";
                        if (!competitionStandings.get(0).getStandingsTeams().get(0).getTeamConference().equals("")) {
                            getView().showSubTabs();
                        }
                        getView().updateStandings(competitionStandings, groupNames, countryType, orderBy);
                    }
                }

                @Override
                public void onError(Throwable e) {
                    Timber.d("getLeagueGroupTable: onError: " + e.getMessage());
                }

                @Override
                public void onComplete() {
                }
            });
        }

    }

    /**
     * Init standings
     *
     * @param sportIndex    sport index
     * @param sportId       sport id
     * @param countryName   country name
     * @param seasonName    season name
     * @param selectedIndex selected season index
     * @param leagueId      league id
     * @param leagueName    league name
     * @param groupId       group id
     * @param groupNames    group name
     * @param orderBy       order by
     */
    public void setParams(String sportIndex, String sportId, String countryName, String seasonName, String selectedIndex,
                          String leagueId, String leagueName, String groupId, String[] groupNames, int orderBy) {
        // Only stores values; no request starts until loadStandings. sportIndex and selectedIndex
        // are accepted but not kept.
        this.sportId = sportId;
        this.countryName = countryName;
        this.seasonName = seasonName;
        this.leagueId = leagueId;
        this.leagueName = leagueName;
        this.groupId = groupId;
        this.groupNames = groupNames;
        this.orderBy = orderBy;
    }

    /**
     * Sets order by
     *
     * @param orderBy order by
     */
    public void setOrderBy(int orderBy) {
        // Takes effect on the next loadStandings call, which sends it with the request and passes
        // it to the view.
        this.orderBy = orderBy;
    }

    @Override
    public void onDateChanged() {

    }
}
