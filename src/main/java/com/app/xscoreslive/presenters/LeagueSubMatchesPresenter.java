/*
 * Loads the match rounds of one league stage and marks which matches the user has saved as
 * favorites or muted. loadMatches asks sportsService for the rounds and asks databaseManager for
 * the favorite matches at the same time. Both answers, rounds in onNext and favorites in
 * getMatches, call displayScores, so whichever arrives last draws with both. addFavorite,
 * removeFavorite and toggleMute write to the local database and to favoritesApiClient. The
 * database callbacks onInsertDone and removeMatchDone then reload favorites, which redraws the
 * list. The same leagueId test chooses how rounds and favorites are looked up.
 */
package com.app.xscoreslive.presenters;

import com.app.xscoreslive.XscoresApp;
import com.app.xscoreslive.base.BasePresenter;
import com.app.xscoreslive.database.DatabaseManager;
import com.app.xscoreslive.database.favorite.Match;
import com.app.xscoreslive.database.favorite.Team;
import com.app.xscoreslive.fragments.league.tabs.LeagueSubMatchesFragment;
import com.app.xscoreslive.models.leaguesAndCups.LeagueResultRound;
import com.app.xscoreslive.models.leaguesAndCups.LeagueResultRoundScores;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import timber.log.Timber;

import java.util.ArrayList;
import java.util.List;
import java.util.TimeZone;

import org.greenrobot.eventbus.EventBus;

public class LeagueSubMatchesPresenter extends BasePresenter<LeagueSubMatchesFragment> implements DatabaseManager.CallbackFavoriteMatch ,DatabaseManager.CallbackFavorite,DatabaseManager.CallbackFavoriteRemove{

    private String sportId;
    private String countryName;
    private String leagueName;
    private String leagueSlug;
    private String leagueCode;
    private String season;
    private String roundKey;
    /**
     * Stays null until the first rounds response, and displayScores does nothing while it is null.
     */
    private List<LeagueResultRound> rounds = null;
    /**
     * Empty until the database answers, so scores drawn before then carry no favorite or mute
     * marks.
     */
    private List<Match> favoriteMatches = new ArrayList<>();
    /**
     * The list that displayScores last put into the first round. The merge loop stops after adding
     * this list, because it already holds every round's scores, so a redraw does not add them
     * twice.
     */
    private List<LeagueResultRoundScores> mergedScores = null;
    private String leagueId;
    private String stage;
    /**
     * Default time zone ID taken once when the presenter is created and sent with every rounds
     * request.
     */
    private String timeZoneId = TimeZone.getDefault().getID();

    @Override
    public void onDateChanged() {

    }

    public String getLeagueCode() {
        return leagueCode;
    }

    /**
     * Acts only on a match already in favoriteMatches. The API call is chosen from the flag before
     * it is flipped. The flipped record is saved with addMatchToFavorite, whose onInsertDone
     * reloads favorites and redraws.
     */
    public void toggleMute(LeagueResultRoundScores matchItem){

        Match favorite = null;

        for (Match fav: favoriteMatches) {
            if(matchItem.getMatchId().equals(fav.matchId)){
                favorite = fav;
                break;
            }
        }

        if(favorite == null)
            return;

        if(favorite.notificationMute)
        {
            favoritesApiClient.unmuteFavorite(favorite.matchId,"match");
        }else
            {
            favoritesApiClient.muteFavorite(favorite.matchId,"match");
        }

        favorite.notificationMute = !favorite.notificationMute;
        databaseManager.addMatchToFavorite(favorite,this);
    }

    /**
     * The local row is removed only when the match is among the loaded favorites, but the API
     * removal is sent either way. removeMatchDone then reloads and redraws.
     */
    public void removeFavorite(LeagueResultRoundScores matchItem){

        for (Match fav: favoriteMatches) {
            if(matchItem.getMatchId().equals(fav.matchId)){
                databaseManager.removeMatchFromFavorite(fav,this);
                break;
            }
        }

        favoritesApiClient.removeFavorite(matchItem.getMatchId(),"match");
    }

    /**
     * Clears the favorite and mute marks on every score before setting them from favoriteMatches.
     * The score objects are reused across calls, so without the reset a removed favorite would
     * stay marked.
     */
    private void displayScores(String round){
        ArrayList<LeagueResultRoundScores> matchScores = new ArrayList<>();

        if(rounds == null)
            return;

        for (LeagueResultRound leagueRound : rounds) {
            if (leagueRound != null) {
                for (int x1 = 0; x1 < leagueRound.getListScores().size(); x1++) {
                    leagueRound.getListScores().get(x1).setFavorite(false);
                    leagueRound.getListScores().get(x1).setMute(false);
                    for (Match fav: favoriteMatches) {
                        if(leagueRound.getListScores().get(x1).getMatchId().equals(fav.matchId))
                        {
                            leagueRound.getListScores().get(x1).setFavorite(true);
                            leagueRound.getListScores().get(x1).setMute(fav.notificationMute);
                        }
                    }
                }

                matchScores.addAll(leagueRound.getListScores());
                if (leagueRound.getListScores() == mergedScores)
                    break;
            }
        }

        // With a non-empty round, the scores collected from every returned round go to
        // populateMatches.
        if(getView() != null){

            // An empty round merges scores from every round into the first round, replacing its
            // list, and hands it to setUpTabs. With no rounds nothing is shown.
            if (round.isEmpty()) {
                if (rounds.isEmpty())
                    return;

                LeagueResultRound def = rounds.get(0);
                def.setListScores(matchScores);
                mergedScores = matchScores;
                getView().setUpTabs(def);
            } else {
                ((LeagueSubMatchesFragment)getView()).populateMatches(matchScores);
            }
        }
    }

    /**
     * Must run before loadMatches, which switches on sportId and splits season. loadMatches still
     * returns early while sportsService is null, and this method does not set it.
     */
    public void init( String sportId,String countryName,String leagueName,String leagueSlug, String leagueCode, String roundKey,String season, String leagueId, String stage) {
        this.sportId = sportId;
        this.countryName = countryName;
        this.leagueName = leagueName;
        this.leagueSlug = leagueSlug;
        this.leagueCode = leagueCode;
        this.roundKey = roundKey;
        this.season = season;
        this.leagueId = leagueId;
        this.stage = stage;
    }

    public String getSeason(){
        return season;
    }

    public String getSportId(){
        return sportId;
    }

    @Override
    public void getAllFavoriteTeams(List<Team> favoriteTeams) {

    }

    /**
     * Redraws with the roundKey field from init, not the argument passed to loadMatches.
     */
    @Override
    public void getMatches(List<Match> matches) {

        Timber.d("size matches by Leagues: "+matches.size());
        favoriteMatches = new ArrayList<>();
        favoriteMatches.addAll(matches);

        displayScores(roundKey);
    }

    @Override
    public void getAllFavoriteMatches(List<Match> matches) {

    }

    @Override
    public void removeTeamDone() {

    }

    @Override
    public void removeError() {

    }

    @Override
    public void removeMatchDone() {
        Timber.d("removeMatchDone: match");
        // A leagueId that is non-null, non-empty and not "0" reloads favorites for the whole
        // sport. Otherwise they are looked up by league code, as in loadMatches.
        if(leagueId!=null && !leagueId.equals("") && !leagueId.equals("0"))
            databaseManager.getMatchesFromFavorite(sportId,this);
        else
            databaseManager.getMatchesFromFavoriteByLeagueCode(leagueCode,this);
    }

    @Override
    public void onError(String error) {

    }

    /**
     * Follows both addFavorite and toggleMute, since both save through addMatchToFavorite.
     */
    @Override
    public void onInsertDone() {
        Timber.d("onInsertDone match");
        if(leagueId!=null && !leagueId.equals("") && !leagueId.equals("0"))
            databaseManager.getMatchesFromFavorite(sportId,this);
        else
            databaseManager.getMatchesFromFavoriteByLeagueCode(leagueCode,this);
    }

    /**
     * Copies the match details into a new favorite, starts it unmuted, and takes each notification
     * switch from the current preferences. It saves the favorite locally before telling the API,
     * and onInsertDone then redraws with the new mark.
     */
    public void addFavorite(LeagueResultRoundScores matchItem) {

        Match favorite = new Match();

        favorite.sportId = sportId;
        favorite.matchDate = matchItem.getMatchDate();
        favorite.matchParentCompetition = matchItem.getParentCompetition();
        favorite.matchAway = matchItem.getAway();
        favorite.matchStatusType = matchItem.getMatchStatus();
        favorite.matchAwayId = matchItem.getAwayID();
        favorite.matchLeagueName = matchItem.getLeagueName();
        favorite.matchId = matchItem.getMatchId();
        favorite.matchHome = matchItem.getHome();
        favorite.matchLeagueCode = matchItem.getLeagueCode();
        favorite.matchCountryName = matchItem.getCountryName();
        favorite.matchHomeId = matchItem.getHomeID();
        favorite.matchStatus = matchItem.getStatus();
        favorite.notificationMute = false;

        favorite.notificationTv = XscoresApp.getInstance().getPreferences().isNotificationTv();
        favorite.notificationLineup = XscoresApp.getInstance().getPreferences().isNotificationLineup();
        favorite.notificationHighlight = XscoresApp.getInstance().getPreferences().isNotificationHighlight();
        favorite.notificationMatchReminder = XscoresApp.getInstance().getPreferences().isNotificationMatchReminder();
        favorite.notificationMatchStart = XscoresApp.getInstance().getPreferences().isNotificationMatchStart();
        favorite.notificationGoal = XscoresApp.getInstance().getPreferences().isNotificationGoal();
        favorite.notificationCardYellow = XscoresApp.getInstance().getPreferences().isNotificationCardYellow();
        favorite.notificationCardRed = XscoresApp.getInstance().getPreferences().isNotificationCardRed();
        favorite.notificationTimeHalf = XscoresApp.getInstance().getPreferences().isNotificationTimeHalf();
        favorite.notificationTimeFull = XscoresApp.getInstance().getPreferences().isNotificationTimeFull();

        databaseManager.addMatchToFavorite(favorite,this);

        favoritesApiClient.addFavorite(matchItem.getMatchId(),"match");
    }

    public String getCountryName() {
        return countryName;
    }

    public String getLeagueName() {
        return leagueName;
    }

    public String getRoundKey(){
        return roundKey;
    }

    public String getLeagueSlug() {
        return leagueSlug;
    }

    public String getLeagueId() {
        return leagueId;
    }

    public String getStage() {
        return stage;
    }

    public void loadMatches(String roundKey) {

        if(sportsService == null){
            return;
        }

        String leagueS;
        String leagueC;

        // For sport "2" the season is cut to its first year, so "2023/2024" gives "2023", and the
        // slug is sent in place of the league code. Other sports send both unchanged. leagueC is
        // used only by the league-code request below.
        switch (sportId) {
            case "2":
                leagueS = (season.contains("/")) ? season.split("/")[0].trim() : season.split("-")[0].trim();
                leagueC = leagueSlug;
                break;
            default:
                leagueS = season;
                leagueC = leagueCode;
                break;
        }

        // Posted on the default EventBus before either request is made.
        EventBus.getDefault().post(new LeagueSubMatchesFragment.RefreshingEvent(true));

        if(leagueId!=null && !leagueId.equals("") && !leagueId.equals("0")){

            sportsService.getLeagueRoundsByCountry(sportId, leagueId, roundKey, leagueName, leagueS, timeZoneId, new Observer<List<LeagueResultRound>>() {
                @Override
                public void onNext(List<LeagueResultRound> leagueResultRounds) {
                    // Draws with this call's roundKey argument, which can differ from the field
                    // that getMatches uses.
                    rounds = leagueResultRounds;
                    displayScores(roundKey);
                }

                @Override
                public void onError(Throwable e) {
                    Timber.d("getRounds: onError: " + e.getMessage());
                }

                @Override
                public void onSubscribe(Disposable d) {
                    addDisposable(d);
                }

                @Override
                public void onComplete() {

                }
            });

            // Requested without waiting for the rounds. Either order of answers ends with a draw
            // that has both.
            databaseManager.getMatchesFromFavorite(sportId,this);
        }else {
            sportsService.getLeagueRounds(sportId, leagueC, roundKey, leagueName, leagueS, timeZoneId, new Observer<List<LeagueResultRound>>() {
                @Override
                public void onNext(List<LeagueResultRound> leagueResultRounds) {
                    rounds = leagueResultRounds;
                    displayScores(roundKey);
                }

                @Override
                public void onError(Throwable e) {
                    Timber.d("getRounds: onError: " + e.getMessage());
                }

                @Override
                public void onSubscribe(Disposable d) {
                    addDisposable(d);
                }

                @Override
                public void onComplete() {

                }
            });

            databaseManager.getMatchesFromFavoriteByLeagueCode(leagueCode,this);
        }
    }

}
