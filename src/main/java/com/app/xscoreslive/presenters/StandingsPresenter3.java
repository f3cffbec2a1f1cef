/*
 * Fetches standings tables for one competition, group and page, cleans them up and hands them to a
 * standings fragment. setParams must run before loadStandings, which reads standingsType, sportId,
 * season and parentGroupId. loadStandings turns standingsType into a home, away or total request,
 * shortens the season for sport "2", and sends either groupId or parentGroupId. For total
 * requests, each response gets its status mappings and labels built. Every response then has its
 * trailing notes row turned into text and removed and a points column title chosen, and is passed
 * to the view with the stored filters and page index.
 */
package com.app.xscoreslive.presenters;

import com.app.xscoreslive.base.BasePresenter;
import com.app.xscoreslive.fragments.standings.StandingsFragment;
import com.app.xscoreslive.models.standings.CompetitionStandings;
import com.app.xscoreslive.utils.AppUtils;

import io.reactivex.Observer;

import io.reactivex.disposables.Disposable;

import timber.log.Timber;

import java.util.ArrayList;
import java.util.List;

public class StandingsPresenter3 extends BasePresenter<StandingsFragment> {
    private String groupId;
    private String sportId;
    private String competitionId;
    private String season;
    /**
     * Decides both the request type string and the live flag sent with each request.
     */
    private StandingsFragment.StandingsType standingsType;
    private String parentGroupId;
    private int pageIndex;
    /**
     * Replaced by the array given to setParams and passed to updateStandings unchanged.
     */
    private String[] filters = new String[2];
    private String notesText;
    /**
     * Rebuilt only for total tables. Home and away responses reuse the labels from the last total
     * response, or the initial empty list.
     */
    private ArrayList<String> statusLabels = new ArrayList<>();;

    /**
     * One mapping list is shared by every table, so each table ends up with the union of all
     * status values in first-seen order. For example, tables with rows "P","R" and "R","Q" both
     * get ["P","R","Q"]. The last row of each table is skipped because it is the notes row, which
     * still exists here since collectNotes runs later.
     */
    private void assignMappings(List<CompetitionStandings> standingsList) {
        ArrayList<String> mapping = new ArrayList<>();
        for (CompetitionStandings competitionStandings : standingsList) {
            for (int i = 0; i < competitionStandings.getStandingsTeams().size() - 1; i++) {
                if (competitionStandings.getStandingsTeams().get(i).getSt() != null && !competitionStandings.getStandingsTeams().get(i).getSt().isEmpty())
                    if (!mapping.contains(competitionStandings.getStandingsTeams().get(i).getSt())) {
                        mapping.add(competitionStandings.getStandingsTeams().get(i).getSt());
                    }
            }
            competitionStandings.setMapping(mapping);
        }
    }

    private ArrayList<String> collectStatusLabels(List<CompetitionStandings> standingsList) {
        // Same walk as assignMappings, but values pass through AppUtils.normalizeLeagueName and
        // are deduplicated after normalizing. A fresh list is returned and replaces the field.
        ArrayList<String> statusLabels = new ArrayList<>();
        for (CompetitionStandings standings : standingsList) {
            for (int i = 0; i < standings.getStandingsTeams().size() - 1; i++) {
                if (standings.getStandingsTeams().get(i).getSt() != null && !standings.getStandingsTeams().get(i).getSt().isEmpty())
                    if (!statusLabels.contains(AppUtils.normalizeLeagueName(standings.getStandingsTeams().get(i).getSt()))) {
                        statusLabels.add(AppUtils.normalizeLeagueName(standings.getStandingsTeams().get(i).getSt()));
                    }
            }
        }
        return statusLabels;
    }

    /**
     * Must run after the two label passes, since it removes the last row those passes skip.
     */
    private String collectNotes(final List<CompetitionStandings> standingsList) {
        String notesText = "";
        for (final CompetitionStandings standings : standingsList) {
            if (standings.getStandingsTeams().size() > 0) {
                // Notes come from the last row of each table, pipe-separated. When they are
                // missing or empty, the loop continues before the removal, so that row stays in
                // the table.
                String notes = standings.getStandingsTeams().get(standings.getStandingsTeams().size() - 1).getNotes();
                if (notes == null || notes.isEmpty()) {
                    continue;
                }
                String[] split = notes.split("\\|");
                String notesPerTable = "";
                for (String s : split) {
                    // A piece already present anywhere in this table's text is dropped, even when
                    // it only appears as part of an earlier piece. Example: "A|1. x|A" gives "A",
                    // a blank line, "1. x", and the second "A" is skipped.
                    if (!notesPerTable.contains(s)) {
                        //add a blank row before a note line containing "1." (the first note line)
                        if (s.contains("1.")) {
                            notesPerTable = String.format("%s\n", notesPerTable);
                        }
                        notesPerTable = String.format("%s%s\n", notesPerTable, s);
                    }
                }
                if (notesText.isEmpty()) {
                    notesText = notesPerTable;
                } else {
                    // Each table's text already ends with a newline, so joining with another
                    // newline leaves a blank line between tables.
                    notesText = String.format("%s\n%s", notesText, notesPerTable);
                }

                //remove notes from the list to avoid it being added to standings table
                standings.getStandingsTeams().remove(standings.getStandingsTeams().size() - 1);
            }
        }
        return notesText;
    }

    public String getSeason() {
        return season;
    }

    public String getSportId() {
        return sportId;
    }

    public void loadStandings() {
        if (sportsService == null) {
            return;
        }
        // Live and any other type keep "total". Liveness travels separately as the boolean
        // argument.
        String type = "total";
        switch (standingsType) {
            case TYPE_HOME_STANDINGS:
                type = "home";
                break;
            case TYPE_AWAY_STANDING:
                type = "away";
                break;
            case TYPE_LIVE_STANDINGS:
            default:
                break;
        }

        final String typeKey = type;

        if (getView() != null) {
            getView().startRefreshing();
        }

        //For sport "2" only the first year of the season is sent, e.g. "2019-2020" -> "2019"
        String seasonFilter = season;
        // Only sport "2" changes the season, and every other sport sends it as given. Besides the
        // dash case, "2019/20" becomes "2019", and a season with neither separator is only
        // trimmed.
        switch (sportId) {
            case "2":
                if (seasonFilter.contains("-"))
                    seasonFilter = seasonFilter.split("-")[0];
                else
                    seasonFilter = seasonFilter.split("/")[0];
                seasonFilter = seasonFilter.trim();
                break;
        }

        //If parent group id is empty or "0", then perform normal request
        if (parentGroupId.equals("") || parentGroupId.equals("0")) {
            // The normal request sends groupId. The other branch sends parentGroupId in the same
            // position with otherwise identical arguments.
            sportsService.getStandings(sportId, standingsType == StandingsFragment.StandingsType.TYPE_LIVE_STANDINGS, groupId, competitionId, seasonFilter, type, pageIndex, new Observer<List<CompetitionStandings>>() {
                @Override
                public void onSubscribe(Disposable d) {
                    addDisposable(d);
                }

                @Override
                public void onNext(List<CompetitionStandings> standingsList) {
                    // An empty response, or an empty first table, leaves the view as it was.
                    if (standingsList.size() == 0 || standingsList.get(0).getStandingsTeams().size() == 0) {
                        return;
                    }

                    // typeKey is the final copy of type that the anonymous observer can read.
                    if (typeKey.equals("total")) {
                        //Update Table Mappings
                        assignMappings(standingsList);
                        statusLabels = collectStatusLabels(standingsList);
                    }
                    //Collect notes
                    notesText = collectNotes(standingsList);

                    //Update pts title
                    if (getView() != null) {
                        // The column title follows the first row of the first table, checked after
                        // the notes row was removed. Here points win over percentage.
                        if (standingsList.get(0).getStandingsTeams().get(0).getTeamPoints() != null
                                && !standingsList.get(0).getStandingsTeams().get(0).getTeamPoints().isEmpty()) {
                            getView().setPtsText("PTS");
                        } else if (standingsList.get(0).getStandingsTeams().get(0).getTeamPct() != null
                                && !standingsList.get(0).getStandingsTeams().get(0).getTeamPct().isEmpty()) {
                            getView().setPtsText("PCT");
                        } else {
                            getView().setPtsText("P.");
                        }
                    }

                    if (getView() != null) {
                        //Show Tabs if needed
                        if (standingsList.get(0).getHasConference() || standingsList.get(0).getHasDivision()) {
                            getView().updateSubTabVisibility(standingsList.get(0).getHasConference(), standingsList.get(0).getHasDivision());
                        }

                        getView().updateStandings(standingsList, filters, statusLabels, notesText, pageIndex);
                    }
                }

                @Override
                public void onError(Throwable e) {
                    Timber.d("getStandings() onError: " + e.getMessage());
                }

                @Override
                public void onComplete() {

                }
            });
        } else {
            // Sends parentGroupId as the group, so the standings come from the parent group.
            sportsService.getStandings(sportId, standingsType == StandingsFragment.StandingsType.TYPE_LIVE_STANDINGS, parentGroupId, competitionId, seasonFilter, type, pageIndex, new Observer<List<CompetitionStandings>>() {
                @Override
                public void onSubscribe(Disposable d) {
                    addDisposable(d);
                }

                @Override
                public void onNext(List<CompetitionStandings> standingsList) {
                    if (standingsList.size() == 0 || standingsList.get(0).getStandingsTeams().size() == 0) {
                        return;
                    }

                    if (typeKey.equals("total")) {
                        //Update Table Mappings
                        assignMappings(standingsList);
                        statusLabels = collectStatusLabels(standingsList);
                    }
                    //Collect notes
                    notesText = collectNotes(standingsList);

                    // Unlike the normal branch, percentage is checked before points here, so a row
                    // carrying both gets "PCT".
                    if (getView() != null) {
                        //Update pts title
                        if (standingsList.get(0).getStandingsTeams().get(0).getTeamPct() != null
                                && !standingsList.get(0).getStandingsTeams().get(0).getTeamPct().isEmpty()) {
                            getView().setPtsText("PCT");
                        } else if (standingsList.get(0).getStandingsTeams().get(0).getTeamPoints() != null
                                && !standingsList.get(0).getStandingsTeams().get(0).getTeamPoints().isEmpty()) {
                            getView().setPtsText("PTS");
                        } else {
                            getView().setPtsText("P.");
                        }

                        //Show Tabs if needed
                        if (standingsList.get(0).getHasConference() || standingsList.get(0).getHasDivision()) {
                            getView().updateSubTabVisibility(standingsList.get(0).getHasConference(), standingsList.get(0).getHasDivision());
                        }

                        getView().updateStandings(standingsList, filters, statusLabels, notesText, pageIndex);
                    }
                }

                @Override
                public void onError(Throwable e) {
                    Timber.d("getParentGroupStandings: onError: " + e.getMessage());
                }

                @Override
                public void onComplete() {

                }
            });
        }
    }

    /**
     * Must be called before loadStandings. The filters array is stored by reference, so later
     * changes by the caller show up in updateStandings calls.
     */
    public void setParams(String matchId, String sportId, String competitionId,
                          String season, String groupName, String groupId2,
                          String groupId, String parentGroupId, String[] filters,
                          StandingsFragment.StandingsType standingsType, int pageIndex) {
        this.sportId = sportId;
        this.competitionId = competitionId;
        this.season = season;
        this.groupId = groupId;
        this.parentGroupId = parentGroupId;
        this.filters = filters;
        this.standingsType = standingsType;
        this.pageIndex = pageIndex;
    }

    /**
     * Changes the page sent by the next loadStandings and echoed back to updateStandings.
     */
    public void setPageIndex(int pageIndex) {
        this.pageIndex = pageIndex;
    }

    public String getCompetitionId() {
        return competitionId;
    }
    @Override
    public void onDateChanged() {

    }
}
