/*
 * Merges two asynchronous results into one flat match list for a league: the rounds requested from
 * sportsService and the favorite Match rows read from the database. Each source stores its result
 * in a field and then calls updateRoundScores. Whichever arrives second therefore produces the
 * fully marked list, and a favorites result that arrives before any rounds shows nothing yet.
 * Adding, muting and removing favorites write to the database and to favoritesApiClient. The
 * database callbacks onInsertDone and removeMatchDone then re-query favorites, and the result
 * flows back through getMatches. setParams must run before loadRounds, since every request reads
 * the fields it sets.
 */
package com.app.xscoreslive.presenters;

import com.app.xscoreslive.XscoresApp;
import com.app.xscoreslive.base.BasePresenter;
import com.app.xscoreslive.database.DatabaseManager;
import com.app.xscoreslive.database.favorite.Match;
import com.app.xscoreslive.database.favorite.Team;
import com.app.xscoreslive.fragments.league.tabs.LeagueSubMatchesRoundFragment;
import com.app.xscoreslive.models.leaguesAndCups.LeagueResultRound;
import com.app.xscoreslive.models.leaguesAndCups.LeagueResultRoundScores;
import com.app.xscoreslive.utils.AppUtils;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import timber.log.Timber;

import java.util.ArrayList;
import java.util.List;
import java.util.TimeZone;

/**
 * Shows every match of a league's rounds and marks which ones the user has saved as favorites and
 * muted. Two async sources feed it: the rounds from sportsService and the favorite matches from the
 * database.
 */
public class LeagueSubMatchesRoundPresenter extends BasePresenter<LeagueSubMatchesRoundFragment> implements
        DatabaseManager.CallbackFavoriteMatch, DatabaseManager.CallbackFavorite, DatabaseManager.CallbackFavoriteRemove {

    /**
     * Identifiers copied in by setParams. favoriteLeagueId decides every branch below. A value
     * other than null, empty or "0" selects the sportId favorites query and the by-country rounds
     * request; otherwise leagueCode and competitionId are used.
     */
    private String
            sportId,
            countryId,
            competitionId,
            leagueCode,
            seasonId,
            leagueId,
            favoriteLeagueId;
    /**
     * Last rounds received. It stays null until the first rounds response, and updateRoundScores
     * and refreshLiveStatus treat null as nothing to show. It is not cleared on error, so a failed
     * reload keeps the previous rounds.
     */
    private List<LeagueResultRound> rounds = null;
    /**
     * Starts empty, so updateRoundScores marks nothing as favorite before the first database query
     * returns.
     */
    private List<Match> favoriteMatches = new ArrayList<>();
    private String timeZoneId = TimeZone.getDefault().getID();

    @Override
    public void onDateChanged() {

    }

    /**
     * Flattens every non-null round into one list in round order and marks each score by matchId
     * against favoriteMatches. The flags are set on the shared score objects, so refreshLiveStatus
     * shows them later without matching again.
     */
    private void updateRoundScores() {
        if (rounds != null) {
            ArrayList<LeagueResultRoundScores> scores_ = new ArrayList<>();
            for (final LeagueResultRound round : rounds) {
                if (round != null) {
                    for (int j = 0; j < round.getListScores().size(); j++) {
                        // Both flags are reset first so a match no longer in favoriteMatches loses
                        // a flag set by an earlier pass. For example, after removeMatchDone the
                        // re-queried list lacks the match, so it shows as plain again.
                        round.getListScores().get(j).setFavorite(false);
                        round.getListScores().get(j).setMute(false);
                        for (final Match match : favoriteMatches) {
                            // The first favorite with an equal matchId wins, and the mute flag
                            // copies that row's notificationMute.
                            if (round.getListScores().get(j).getMatchId().equals(match.matchId)) {
                                round.getListScores().get(j).setFavorite(true);
                                round.getListScores().get(j).setMute(match.notificationMute);
                                break;
                            }
                        }
                        scores_.add(round.getListScores().get(j));
                    }
                }
            }
            // The list is built even without a view, but it is only delivered when a view is
            // attached.
            if (getView() != null)
                getView().showMatches(scores_);
        }

    }

    @Override
    public void onError(String error) {

    }

    @Override
    public void onInsertDone() {
        Timber.d("onInsertDone: match");
        // Re-reads favorites with the same branch loadRounds used. The fresh list comes back
        // through getMatches and is merged into the current rounds.
        if (favoriteLeagueId != null && !favoriteLeagueId.equals("") && !favoriteLeagueId.equals("0"))
            databaseManager.getMatchesFromFavorite(sportId, this);
        else
            databaseManager.getMatchesFromFavoriteByLeagueCode(leagueCode, this);
    }

    @Override
    public void removeError() {

    }

    /**
     * Builds a new favorite Match from the score's fields and inserts it into the local database.
     */
    public void addToFavorites(LeagueResultRoundScores score) {
        Match match = new Match();
        match.sportId = sportId;
        match.matchDate = score.getMatchDate();
        match.matchParentCompetition = score.getParentCompetition();
        match.matchAway = score.getAway();
        match.matchStatusType = score.getMatchStatus();
        match.matchAwayId = score.getAwayID();
        match.matchLeagueName = score.getLeagueName();
        match.matchId = score.getMatchId();
        match.matchHome = score.getHome();
        match.matchLeagueCode = score.getLeagueCode();
        match.matchCountryName = score.getCountryName();
        match.matchHomeId = score.getHomeID();
        match.matchStatus = score.getStatus();
        // Each notification switch is copied from the app preferences as they stand at the moment
        // of adding.
        match.notificationMute = XscoresApp.getInstance().getPreferences().isNotificationMute();
        match.notificationTv = XscoresApp.getInstance().getPreferences().isNotificationTv();
        match.notificationLineup = XscoresApp.getInstance().getPreferences().isNotificationLineup();
        match.notificationHighlight = XscoresApp.getInstance().getPreferences().isNotificationHighlight();
        match.notificationMatchReminder = XscoresApp.getInstance().getPreferences().isNotificationMatchReminder();
        match.notificationMatchStart = XscoresApp.getInstance().getPreferences().isNotificationMatchStart();
        match.notificationGoal = XscoresApp.getInstance().getPreferences().isNotificationGoal();
        match.notificationCardYellow = XscoresApp.getInstance().getPreferences().isNotificationCardYellow();
        match.notificationCardRed = XscoresApp.getInstance().getPreferences().isNotificationCardRed();
        match.notificationTimeHalf = XscoresApp.getInstance().getPreferences().isNotificationTimeHalf();
        match.notificationTimeFull = XscoresApp.getInstance().getPreferences().isNotificationTimeFull();
        databaseManager.addMatchToFavorite(match, this);
        // The local insert and the favoritesApiClient registration are issued independently. The on-screen
        // refresh comes only from onInsertDone.
        favoritesApiClient.addFavorite(score.getMatchId(), "match");
    }

    @Override
    public void getAllFavoriteMatches(List<Match> list) {

    }

    @Override
    public void getAllFavoriteTeams(List<Team> list) {

    }

    /**
     * Issues the rounds request and the favorites query back to back without waiting for either.
     * Each result arrives through its own callback and triggers updateRoundScores.
     */
    public void loadRounds() {
        if (sportsService == null) return;
        // The two branches differ only in the service method and the second argument:
        // favoriteLeagueId for the by-country request, competitionId otherwise.
        if (favoriteLeagueId != null && !favoriteLeagueId.equals("") && !favoriteLeagueId.equals("0"))
            sportsService.getLeagueRoundsByCountry(sportId, favoriteLeagueId, leagueId, countryId, seasonId, timeZoneId, new Observer<List<LeagueResultRound>>() {
                @Override
                public void onNext(List<LeagueResultRound> rounds_) {
                    rounds = rounds_;
                    updateRoundScores();
                }

                @Override
                public void onError(Throwable e) {
                    // Errors are only logged; the view gets no callback.
                    Timber.d("getInfoByRound: onError-: " + e.getLocalizedMessage());
                }

                @Override
                public void onSubscribe(Disposable d) {
                    addDisposable(d);
                }

                @Override
                public void onComplete() {

                }
            });
        else
            sportsService.getLeagueRounds(sportId, competitionId, leagueId, countryId, seasonId, timeZoneId, new Observer<List<LeagueResultRound>>() {
                @Override
                public void onNext(List<LeagueResultRound> rounds_) {
                    rounds = rounds_;
                    updateRoundScores();
                }

                @Override
                public void onError(Throwable e) {
                    Timber.d("getInfoByRound: onError-: " + e.getLocalizedMessage());
                }

                @Override
                public void onSubscribe(Disposable d) {
                    addDisposable(d);
                }

                @Override
                public void onComplete() {

                }
            });
        // Runs as soon as the rounds request is issued, not after that request completes.
        if (favoriteLeagueId != null && !favoriteLeagueId.equals("") && !favoriteLeagueId.equals("0"))
            databaseManager.getMatchesFromFavorite(sportId, this);
        else
            databaseManager.getMatchesFromFavoriteByLeagueCode(leagueCode, this);
    }

    @Override
    public void removeTeamDone() {

    }

    @Override
    public void getMatches(List<Match> list) {
        Timber.d("size matches ByLeaguesId: %s", list.size());
        favoriteMatches = new ArrayList<>();
        // The incoming list replaces favoriteMatches outright, and then a merge runs. While rounds
        // is still null, this only stores the list.
        favoriteMatches = list;
        updateRoundScores();
    }

    @Override
    public void removeMatchDone() {
        Timber.d("removeMatchDone: match");
        // Same re-query as onInsertDone, so a removed match loses its favorite and mute marks on
        // the next merge.
        if (favoriteLeagueId != null && !favoriteLeagueId.equals("") && !favoriteLeagueId.equals("0"))
            databaseManager.getMatchesFromFavorite(sportId, this);
        else
            databaseManager.getMatchesFromFavoriteByLeagueCode(leagueCode, this);
    }

    public String getSportId() {
        return sportId;
    }

    public String getLeagueId() {
        return leagueId;
    }

    /**
     * Does nothing for a match that is not already a favorite. favoritesApiClient is told using the state
     * before the flip, then the flipped favorite is saved again through the insert call, which
     * triggers onInsertDone.
     */
    public void toggleMute(LeagueResultRoundScores score) {
        Match matchToRemove = null;
        for (Match match: favoriteMatches) {
            if (score.getMatchId().equals(match.matchId)) {
                matchToRemove = match;
                break;
            }
        }
        if (matchToRemove == null)
            return;
        if (matchToRemove.notificationMute)
            favoritesApiClient.unmuteFavorite(matchToRemove.matchId, "match");
        else
            favoritesApiClient.muteFavorite(matchToRemove.matchId, "match");
        // matchToRemove is the same object held in favoriteMatches, so the flip is visible there
        // at once. The reload from onInsertDone then replaces the whole list.
        matchToRemove.notificationMute = !matchToRemove.notificationMute;
        databaseManager.addMatchToFavorite(matchToRemove, this);
    }

    /**
     * favoritesApiClient.remove runs even when no local favorite matched, so the remote side is cleared
     * regardless of the local list.
     */
    public void removeFromFavorites(LeagueResultRoundScores score) {
        for (Match match: favoriteMatches) {
            if (score.getMatchId().equals(match.matchId)) {
                databaseManager.removeMatchFromFavorite(match, this);
                break;
            }
        }
        favoritesApiClient.removeFavorite(score.getMatchId(), "match");
    }

    /**
     * Stores the identifiers that every request reads. Call it before loadRounds, or the requests
     * go out with null values.
     */
    public void setParams(String sportId, String sportName, String countryId, String competitionId, String leagueCode, String leagueId, String seasonId, String favoriteLeagueId, String timeZoneId) {
        this.sportId = sportId;
        this.countryId = countryId;
        this.competitionId = competitionId;
        this.leagueCode = leagueCode;
        this.seasonId = seasonId;
        this.leagueId = leagueId;
        this.favoriteLeagueId = favoriteLeagueId;
    }

    /**
     * Rebuilds the flat list from the held rounds without a new request. The favorite and mute
     * flags already set on the score objects by updateRoundScores are kept. Returns early with no
     * view or before the first rounds arrive.
     */
    public void refreshLiveStatus() {
        if (getView() == null || rounds == null)
            return;

        ArrayList <LeagueResultRoundScores> scores = new ArrayList<>();
        for (final LeagueResultRound round : rounds) {
            if (round != null) {
                Timber.d("CURRENT ROUND: " + round.getRound());
                scores.addAll(round.getListScores());
            }
        }

        // Minute text is recomputed only when sportId is "1", and only for scores whose status
        // type is "live" in any letter case. Other scores keep their current status.
        if (sportId.equals("1")) {
            for (final LeagueResultRoundScores score : scores) {
                if (score.getStatusType().equalsIgnoreCase("live")) {
                    score.setStatus(
                            AppUtils.formatMatchMinute(
                                    score.getMatchDate(),
                                    score.getKo(),
                                    String.valueOf(score.getCorrection()),
                                    score.getMatchStatus()));
                }
            }
        }
        getView().showMatches(scores);
    }
}
