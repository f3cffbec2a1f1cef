/*
 * Runs a team and competition search screen and keeps each result's favorite and mute marks in
 * step with the local favorites database. search() resets the paging flags and asks sportsService
 * for matches. searchObserver stores and sorts the result, then updateView trims each list to five
 * unless it is expanded, marks favorites and hands both lists to the view. loadFavoriteTeams fills
 * favoriteTeams through the getAllFavoriteTeams callback, which redraws via refresh(). Favorite
 * and mute toggles write both to the database and to favoritesApiClient.
 */
package com.app.xscoreslive.presenters;

import com.app.xscoreslive.XscoresApp;
import com.app.xscoreslive.base.BasePresenter;
import com.app.xscoreslive.database.DatabaseManager;
import com.app.xscoreslive.database.favorite.Match;
import com.app.xscoreslive.database.favorite.Team;
import com.app.xscoreslive.fragments.search.SearchFragment;
import com.app.xscoreslive.models.search.Search;
import com.app.xscoreslive.models.search.SearchCompetition;
import com.app.xscoreslive.models.search.SearchTeam;
import com.app.xscoreslive.utils.SearchCompetitionComparator;

import io.reactivex.Observer;

import io.reactivex.disposables.Disposable;

import timber.log.Timber;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class SearchPresenter extends BasePresenter<SearchFragment> implements DatabaseManager.CallbackFavorite, DatabaseManager.CallbackFavoriteRemove {
    /**
     * Latest non-null response from searchObserver. updateView dereferences it, so refresh()
     * checks it first.
     */
    private Search searchResult = null;
    private boolean favoritesOnly = false;
    /**
     * Cleared by showFavoritesOnly and set again by search(), so a response that arrives while
     * favorites-only is on is stored but not drawn.
     */
    private boolean showResults = true;

    /**
     * True once the view holds the whole team list, either after showAllTeams or when the result
     * had five teams or fewer.
     */
    private boolean allTeamsShown = false;
    private boolean allCompetitionsShown = false;

    /**
     * Null until getAllFavoriteTeams delivers the stored favorites. While it is null, updateView
     * leaves the marks on SearchTeam objects untouched.
     */
    private List<Team> favoriteTeams = null;

    /**
     * Set only by loadFavoriteTeams, and sent with every search request.
     */
    private String sportId;
    private String keyword = "";

    public SearchPresenter() {

        databaseManager = new DatabaseManager(XscoresApp.getDatabase());
    }

    /**
     * Requires searchResult to be non-null. Example: with 8 teams only the first 5 go out and
     * allTeamsShown stays false. With 3 teams, toShow drops to 3 and the flag is set, so the view
     * is told nothing is hidden.
     */
    private void updateView() {
        ArrayList<SearchTeam> teams = new ArrayList<>();
        ArrayList<SearchCompetition> competitions = new ArrayList<>();

        int toShow = 5;

        if (allTeamsShown) {
            teams = searchResult.getTeams();
        } else {
            if (toShow >= searchResult.getTeams().size()) {
                toShow = searchResult.getTeams().size();
                allTeamsShown = true;
            }

            for (int i = 0; i < toShow; i++) {
                teams.add(searchResult.getTeams().get(i));
            }
        }

        if (allCompetitionsShown) {
            competitions = searchResult.getCompetitions();
        } else {
            // Reset because the team block may have lowered toShow to the team count.
            toShow = 5;
            if (toShow >= searchResult.getCompetitions().size()) {
                toShow = searchResult.getCompetitions().size();
                allCompetitionsShown = true;
            }

            for (int i = 0; i < toShow; i++) {
                competitions.add(searchResult.getCompetitions().get(i));
            }
        }

        if (favoriteTeams != null) {
            // Marks are written onto the SearchTeam objects held by searchResult. Clearing them
            // first drops the marks from teams removed from favorites since the last draw.
            for (SearchTeam searchTeam : teams) {
                searchTeam.setFavorite(false);
                searchTeam.setMute(false);
            }

            // Each favorite is compared with every listed team by id. A match copies the stored
            // mute flag.
            for (Team favorite : favoriteTeams) {
                for (SearchTeam team : teams) {
                    if (favorite.teamId.equals(team.getTeamId())) {
                        team.setFavorite(true);
                        team.setMute(favorite.notificationMute);
                    }
                }
            }
        }

        if (getView() != null) {
            getView().showResults(teams, allTeamsShown, competitions, allCompetitionsShown);
        }

    }

    public void showAllTeams() {
        allTeamsShown = true;
        updateView();
    }

    public void showAllCompetitions() {
        allCompetitionsShown = true;
        updateView();
    }

    /**
     * Returns false when no search result has arrived or clearSearch ran, leaving the view
     * unchanged.
     */
    public boolean refresh() {
        if (searchResult != null) {
            updateView();
            return true;
        }
        return false;
    }

    public boolean isQueryEmpty() {
        return keyword.isEmpty();
    }

    /**
     * Forgets the keyword and its result, so refresh has nothing to show again.
     */
    public void clearSearch() {
        keyword = "";
        searchResult = null;
    }

    public boolean isFavoritesOnly() {
        return favoritesOnly;
    }

    /**
     * Sends empty lists flagged as complete but keeps searchResult, so a later refresh() or
     * favorites reload draws the last result again.
     */
    public void showFavoritesOnly() {
        showResults = false;
        favoritesOnly = true;
        ArrayList<SearchTeam> teams = new ArrayList<>();
        ArrayList<SearchCompetition> competitions = new ArrayList<>();

        if (getView() != null) {
            getView().showResults(teams, true, competitions, true);
        }
    }

    /**
     * The lookup is asynchronous. The toggle is decided inside the callback by whether any stored
     * row has this id.
     */
    public void toggleTeamFavorite(SearchTeam team) {
        databaseManager.getTeamFromFavoriteById(team.getTeamId(), (teams) -> {
            //Check the stored favorites for this team
            Timber.d("size of teams: " + teams.size());
            if (teams.size() > 0) {
                //Remove
                databaseManager.removeTeamFromFavorite(teams.get(0), this);
                favoritesApiClient.removeFavorite(teams.get(0).teamId, "team");
            } else {
                //Add
                Team toAdd = new Team();
                toAdd.teamId = team.getTeamId();
                toAdd.teamCountry = team.getCountryName();
                toAdd.teamName = team.getTeamName();
                toAdd.teamSportType = team.getSportId();
                //set up notifications from the preferences
                toAdd.notificationMute = XscoresApp.getInstance().getPreferences().isNotificationMute();
                toAdd.notificationTv = XscoresApp.getInstance().getPreferences().isNotificationTv();
                toAdd.notificationLineup = XscoresApp.getInstance().getPreferences().isNotificationLineup();
                toAdd.notificationHighlight = XscoresApp.getInstance().getPreferences().isNotificationHighlight();
                toAdd.notificationMatchReminder = XscoresApp.getInstance().getPreferences().isNotificationMatchReminder();
                toAdd.notificationMatchStart = XscoresApp.getInstance().getPreferences().isNotificationMatchStart();
                toAdd.notificationGoal = XscoresApp.getInstance().getPreferences().isNotificationGoal();
                toAdd.notificationCardYellow = XscoresApp.getInstance().getPreferences().isNotificationCardYellow();
                toAdd.notificationCardRed = XscoresApp.getInstance().getPreferences().isNotificationCardRed();
                toAdd.notificationTimeHalf = XscoresApp.getInstance().getPreferences().isNotificationTimeHalf();
                toAdd.notificationTimeFull = XscoresApp.getInstance().getPreferences().isNotificationTimeFull();

                databaseManager.addTeamToFavorite(toAdd, this);
                favoritesApiClient.addFavorite(team.getTeamId(), "team");
            }
        });
    }

    /**
     * Works on the in-memory favoriteTeams entry, so the next updateView shows the new mute state.
     * Does nothing when obj is not a SearchTeam or the team is not a favorite.
     */
    public void toggleTeamMute(Object obj) {
        if (obj instanceof SearchTeam) {
            SearchTeam team = (SearchTeam) obj;

            Team dbTeam = null;
            for (Team team1 : favoriteTeams) {
                if (team.getTeamId().equals(team1.teamId)) {
                    dbTeam = team1;
                    break;
                }
            }

            if (dbTeam != null) {
                // The server call is chosen from the state before the flip.
                if (dbTeam.notificationMute) {
                    favoritesApiClient.unmuteFavorite(dbTeam.teamId, "team");
                } else {
                    favoritesApiClient.muteFavorite(dbTeam.teamId, "team");
                }
                dbTeam.notificationMute = !dbTeam.notificationMute;
                // The changed row is saved again through the same insert path used for new
                // favorites.
                databaseManager.addTeamToFavorite(dbTeam, this);
            }
        }
    }

    /*
        CALL BACKS
     */

    @Override
    public void onInsertDone() {

    }

    @Override
    public void onDateChanged() {

    }

    @Override
    public void onError(String error) {
        Timber.d("DbM onError: %s", error);
    }

    @Override
    public void getAllFavoriteMatches(List<Match> matches) {

    }

    @Override
    public void getAllFavoriteTeams(List<Team> teams) {
        // Redraws with the new marks when a search result is already held.
        this.favoriteTeams = teams;
        refresh();
    }

    @Override
    public void removeError() {
        Timber.d("removeError");
    }

    @Override
    public void removeMatchDone() {

    }

    @Override
    public void removeTeamDone() {
        Timber.d("removeTeamDone");
        refresh();
    }




    /*
        NETWORK METHODS
     */
    public void search(String keyword) {
        // The keyword is stored even when sportsService is missing, so isQueryEmpty reflects the
        // typed text.
        this.keyword = keyword;
        if (sportsService == null) {
            return;
        }
        // A new search starts collapsed and leaves favorites-only mode.
        allCompetitionsShown = false;
        allTeamsShown = false;
        showResults = true;
        favoritesOnly = false;
        Timber.d("search keyword: " + keyword);
        sportsService.searchTeams(sportId,keyword, searchObserver);
    }

    public void loadFavoriteTeams(String sportId) {
        this.sportId = sportId;
        databaseManager.getAllFavoriteTeams(sportId, this);
    }

    Observer<Search> searchObserver = new Observer<Search>() {
        @Override
        public void onSubscribe(Disposable d) {
            // Registered with the base presenter's disposables.
            addDisposable(d);
        }

        @Override
        public void onNext(Search search) {
            // Null responses are ignored and the previous result stays.
            if (search != null) {
                searchResult = search;
                // Competitions are sorted in place before any draw, so later redraws and
                // expansions keep this order.
                Collections.sort(searchResult.getCompetitions(), new SearchCompetitionComparator());

                if (showResults) {
                    updateView();
                }
            }
        }

        @Override
        public void onError(Throwable e) {
            Timber.d("searchRequest onError");
        }

        @Override
        public void onComplete() {
            Timber.d("searchRequest onComplete");
        }
    };
}
