/*
 * Drives the match details screen. setMatchInfo stores which match to show, and loadMatchDetails
 * fetches a MatchResult through sportsService. On a first load it asks databaseManager whether the
 * home and away teams are favorites, then renders the whole screen; later loads and live push
 * updates redraw only the status and score. Live updates arrive as pipe-separated strings that are
 * parsed into the cached match before the same partial redraw. Adding, removing or muting a
 * favorite calls favoritesApiClient and writes to the local database, and the favorite icons
 * change only in the database callbacks and only while a view is attached. setMatchInfo must run
 * before loadMatchDetails, and a first load must finish before any method that reads match.
 */
package com.app.xscoreslive.presenters;

import android.content.Context;
import android.widget.RelativeLayout;

import com.app.xscoreslive.R;
import com.app.xscoreslive.XscoresApp;
import com.app.xscoreslive.base.BasePresenter;
import com.app.xscoreslive.database.DatabaseManager;
import com.app.xscoreslive.database.favorite.Match;
import com.app.xscoreslive.database.favorite.Team;
import com.app.xscoreslive.fragments.matches.MatchesMainDetailsFragment;
import com.app.xscoreslive.models.matches.MatchResult;
import com.app.xscoreslive.models.matches.MatchResultTeam;
import com.app.xscoreslive.models.matches.MatchResultTeamTv;
import com.app.xscoreslive.models.push.LiveUpdate;
import com.app.xscoreslive.utils.ActionCodes;
import com.app.xscoreslive.utils.AppUtils;
import com.app.xscoreslive.utils.FootballUpdateIndexes;
import com.app.xscoreslive.utils.IconSizes;
import com.app.xscoreslive.utils.NotificationIds;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import timber.log.Timber;

import java.text.ParseException;
import java.util.List;
import java.util.TimeZone;

/**
 * sportsService, databaseManager, favoritesApiClient, addDisposable, isViewAttached and getView
 * are not declared here and are inherited from BasePresenter, which ties this presenter to a
 * MatchesMainDetailsFragment view.
 */
public class MatchDetailsPresenter extends BasePresenter<MatchesMainDetailsFragment> {


    /**
     * Picks which favorite slot (homeTeam or awayTeam) and which icon on the view an operation
     * works on.
     */
    public enum TeamSide
    {
        TEAM_HOME,
        TEAM_AWAY
    }

    /**
     * Set by setMatchInfo and sent with each details request. applyLiveUpdate also compares it
     * with the id field of every pushed event and drops events that belong to other matches.
     */
    private String matchId;

    private String eventName;

    /**
     * A string code that picks the branch in every switch here. Only "1", "2" and "3" have
     * branches for rendering and live parsing. Because Java throws on a switch over a null String,
     * this must be set before any of those switches run.
     */
    private String sportType;

    /**
     * Passed unchanged to AppUtils.formatMatchMinute together with the kickoff, ct and status
     * values whenever a live minute is computed.
     */
    private String matchDate;

    /**
     * The latest result from the server, which live updates change in place. It is null until the
     * first onNext and is set back to null by setMatchInfo, and applyLiveUpdate does nothing while
     * it is null.
     */
    private MatchResult match;

    /**
     * The result held before the most recent fetch. It stays null after the first load, so the
     * live-minute check in a refresh only runs from the second fetch on.
     */
    private MatchResult previousMatch;

    /**
     * The stored favorite row for the home team, or null when that team is not a favorite.
     * hasHomeFavorite reads it, and the lookup callback, addFavorite and removeFavorite all write
     * it.
     */
    private Team homeTeam;

    private Team awayTeam;

    /**
     * Read once in the constructor and sent with every details request, so a change to the device
     * zone later on does not reach this presenter.
     */
    private String timeZoneId; // the system's default time zone

    /**
     * Stored by setMatchInfo and used only as the Glide context for icon loads in updateView.
     */
    private Context context;

    /**
     * Gets the database lookup for the home team id and treats the first row as the favorite. An
     * empty list clears homeTeam and shows the muted_alt icon. homeTeam is set even when no view
     * is attached, so hasHomeFavorite stays correct. A muted team gets the muted icon. An unmuted
     * team gets the pressed icon only for sport "1" and the muted icon for every other code.
     */
    private DatabaseManager.CallbackFavoriteByIdTeam homeFavoriteCallback = new DatabaseManager.CallbackFavoriteByIdTeam() {
        @Override
        public void getTeams(List<Team> teamList) {
            if (teamList.size() > 0) {
                homeTeam = teamList.get(0);
                if (isViewAttached()) {
                    if (homeTeam.notificationMute) {
                        getView().getFavoriteHome().setImageResource(R.drawable.drawable_favorite_muted);
                    } else {

                        switch (sportType) {
                            case "1":
                                getView().getFavoriteHome().setImageResource(R.drawable.drawable_favorite_pressed);
                                break;
                            default:
                                getView().getFavoriteHome().setImageResource(R.drawable.drawable_favorite_muted);
                                break;

                        }
                    }
                }
            } else {
                homeTeam = null;
                if (isViewAttached()) {
                    getView().getFavoriteHome().setImageResource(R.drawable.drawable_favorite_muted_alt);
                }
            }
        }
    };
    /**
     * Works the same way as homeFavoriteCallback but fills awayTeam and the away icon. The two
     * lookups are independent, so either callback may finish first.
     */
    private DatabaseManager.CallbackFavoriteByIdTeam awayFavoriteCallback = new DatabaseManager.CallbackFavoriteByIdTeam() {
        @Override
        public void getTeams(List<Team> teamList) {
            if (teamList.size() > 0) {
                awayTeam = teamList.get(0);
                if (isViewAttached()) {
                    if (awayTeam.notificationMute) {
                        getView().getFavoriteAway().setImageResource(R.drawable.drawable_favorite_muted);
                    } else {

                        switch (sportType) {
                            case "1":
                                getView().getFavoriteAway().setImageResource(R.drawable.drawable_favorite_pressed);
                                break;
                            default:
                                getView().getFavoriteAway().setImageResource(R.drawable.drawable_favorite_muted);
                                break;

                        }
                    }
                }
            } else {
                awayTeam = null;
                if (isViewAttached()) {
                    getView().getFavoriteAway().setImageResource(R.drawable.drawable_favorite_muted_alt);
                }
            }
        }
    };

    /**
     * Only the time zone is set here. The match identity comes later from setMatchInfo.
     */
    public MatchDetailsPresenter() {
        timeZoneId = TimeZone.getDefault().getID();
    }

    /**
     * True once the lookup callback or addFavorite has set awayTeam. It becomes false only when
     * removeTeamDone clears the field, not when the removal starts.
     */
    public boolean hasAwayFavorite() {
        return awayTeam != null;
    }

    public boolean hasHomeFavorite() {
        return homeTeam != null;
    }

    /**
     * This and the other getters that read through match (getSeason, getAwayId, getHomeId, getTv)
     * need a completed details load first.
     */
    public String getCountry() {
        return match.getTeam().getCountry();
    }

    /**
     * With refresh false this is the first load: it also looks up both favorites and builds the
     * full screen, including tabs. With refresh true it redraws only the status and score. It
     * returns silently when sportsService is null.
     */
    public void loadMatchDetails(boolean refresh) {

        if (sportsService == null) {
            return;
        }

        Timber.d("getDetailMatch: " + matchId);


        sportsService.getMatchResult(XscoresApp.getInstance().getPreferences().getLocationCountry(), sportType, matchId, timeZoneId, new Observer<MatchResult>() {
            @Override
            public void onSubscribe(Disposable d) {
                // Hands the subscription to the base class so it can be disposed with the
                // presenter.
                addDisposable(d);
            }

            @Override
            public void onNext(MatchResult aResult) {

                // A result that arrives after the view detaches is thrown away entirely, so match
                // is not updated either.
                if (!isViewAttached()) {
                    return;
                }

                // The old result is kept before it is overwritten so the refresh branch can see
                // what the status type was.
                if (match != null)
                    previousMatch = match;
                match = aResult;

                if (refresh == false) {

                    // The lookups use the ids of the freshly loaded result, so they must come
                    // after match is assigned.
                    databaseManager.getTeamFromFavoriteById(match.getTeam().getHomeId(), homeFavoriteCallback);
                    databaseManager.getTeamFromFavoriteById(match.getTeam().getAwayId(), awayFavoriteCallback);

                    updateView(false);

                } else {

                    // The minute is recomputed when either the old or the new status type contains
                    // "live". For example, with a previous "live" and a new "fin",
                    // formatMatchMinute runs first and updateView(true) then replaces it with the
                    // uppercased final status for sport "1".
                    if (previousMatch != null && (previousMatch.getTeam().getStatusType().toLowerCase().contains("live") || match.getTeam().getStatusType().toLowerCase().contains(
                            "live"))) {
                        getView().setMatchStatus(AppUtils.formatMatchMinute(
                                getMatchDate(), match.getTeam().getKo(), match.getTeam().getCt(), match.getTeam().getStatus()));
                    }

                    updateView(true);
                }


            }

            @Override
            public void onError(Throwable e) {
                // Failures are only logged, and the view keeps whatever it showed before.
                Timber.d("getDetailMatch: onError: " + e.getMessage());
            }

            @Override
            public void onComplete() {

            }
        });
    }

    public String getMatchId() {
        return matchId;
    }

    public MatchResult getMatch() {
        return match;
    }

    public String getSeason() {
        return match.getTeam().getSeason();
    }

    public String getMatchDate() {
        return matchDate;
    }

    public String getSportType() {
        return sportType;
    }

    public String getEventName() {
        return eventName;
    }

    public Team getAwayTeam() {
        return awayTeam;
    }

    public String getAwayId() {
        return match.getTeam().getAwayId();
    }

    public Team getHomeTeam() {
        return homeTeam;
    }

    public String getHomeId() {
        return match.getTeam().getHomeId();
    }

    public List<MatchResultTeamTv> getTv() {
        return match.getTeam().getTv();
    }


    /**
     * Takes any Object and compares it with equals. A null value is ignored, and any non-null
     * value other than TEAM_HOME is routed to the away side.
     */
    public void toggleFavoriteMute(Object teamSide) {
        if (teamSide != null) {
            if (teamSide.equals(TeamSide.TEAM_HOME)) {
                toggleFavoriteMute(homeTeam, TeamSide.TEAM_HOME);
            } else {
                toggleFavoriteMute(awayTeam, TeamSide.TEAM_AWAY);
            }
        }
    }


    /**
     * The chosen side must already hold a favorite, because team is read directly. The server is
     * told to mute or unmute before the flag flips. The flipped Team is then saved, and the icon
     * is updated when the insert completes.
     */
    private void toggleFavoriteMute(final Team team, TeamSide teamSide) {

        if (team.notificationMute) {
            favoritesApiClient.unmuteFavorite(team.teamId, "team");
        } else {
            favoritesApiClient.muteFavorite(team.teamId, "team");
        }


        // team is the same object held in homeTeam or awayTeam, so the new flag is visible at once
        // to later toggles and to the saved row. onError does nothing, so the in-memory flag stays
        // flipped whatever the insert outcome.
        team.notificationMute = !team.notificationMute;

        databaseManager.addTeamToFavorite(team, new DatabaseManager.CallbackFavorite() {
            @Override
            public void getAllFavoriteMatches(List<Match> aList) {

            }

            @Override
            public void getAllFavoriteTeams(List<Team> aList) {

            }

            @Override
            public void onInsertDone() {
                if (!isViewAttached()) {
                    return;
                }
                // Unlike the lookup callbacks, an unmuted team gets the pressed icon here whatever
                // the sport code is.
                if (teamSide.equals(TeamSide.TEAM_HOME)) {
                    if (team.notificationMute) {
                        getView().getFavoriteHome().setImageResource(R.drawable.drawable_favorite_muted);
                    } else {
                        getView().getFavoriteHome().setImageResource(R.drawable.drawable_favorite_pressed);
                    }
                } else {
                    if (team.notificationMute) {
                        getView().getFavoriteAway().setImageResource(R.drawable.drawable_favorite_muted);
                    } else {
                        getView().getFavoriteAway().setImageResource(R.drawable.drawable_favorite_pressed);
                    }
                }

            }

            @Override
            public void onError(String aError) {

            }
        });

    }

    /**
     * Unsubscribes on the server first, then deletes the local row. The side's field is cleared
     * only in removeTeamDone, so hasHomeFavorite or hasAwayFavorite still returns true while the
     * delete is pending, and a removeError leaves the field as it was and only logs.
     */
    public void removeFavorite(TeamSide teamSide) {
        if (teamSide == TeamSide.TEAM_HOME) {

            unsubscribeTeam(homeTeam.teamId);
            databaseManager.removeTeamFromFavorite(homeTeam, new DatabaseManager.CallbackFavoriteRemove() {
                @Override
                public void removeError() {
                    Timber.d("team home error");
                }

                @Override
                public void removeTeamDone() {
                    homeTeam = null;
                    if (isViewAttached()) {
                        getView().getFavoriteHome().setImageResource(R.drawable.drawable_favorite_muted_alt);
                    }
                }

                @Override
                public void removeMatchDone() {

                }
            });
        } else {

            unsubscribeTeam(awayTeam.teamId);

            databaseManager.removeTeamFromFavorite(awayTeam, new DatabaseManager.CallbackFavoriteRemove() {
                @Override
                public void removeError() {
                    Timber.d("team away error");
                }

                @Override
                public void removeTeamDone() {
                    awayTeam = null;
                    if (isViewAttached()) {
                        getView().getFavoriteAway().setImageResource(R.drawable.drawable_favorite_muted_alt);
                    }
                }

                @Override
                public void removeMatchDone() {

                }
            });
        }
    }

    /**
     * Tells the favorites service to drop the subscription for this id, using the "team" kind.
     */
    private void unsubscribeTeam(String teamId) {
        favoritesApiClient.removeFavorite(teamId, "team");
    }

    /**
     * Resets match to null so live updates are ignored until the new load arrives. previousMatch
     * is left as it was.
     */
    public void setMatchInfo(Context aContext, String aMatchId, String aSportType, String aEventName, String
            aDate) {
        matchId = aMatchId;
        sportType = aSportType;
        eventName = aEventName;

        match = null;
        matchDate = aDate;
        context = aContext;
    }

    /**
     * Registers the id with the favorites service using the "team" kind, the counterpart of
     * unsubscribeTeam.
     */
    private void subscribeTeam(String teamId) {
        favoritesApiClient.addFavorite(teamId, "team");
    }

    /**
     * Splits the pushed event and reads fields by index constants that differ per sport. The match
     * id is read at ActionCodes.code2 for "2", FootballUpdateIndexes.matchIdIndex for "1" and
     * NotificationIds.summaryId for "3". An event for another match returns without a redraw. For
     * any other sport code no field changes, but the partial redraw still runs.
     */
    public void applyLiveUpdate(LiveUpdate aUpdate) {

        if (match == null) {
            return;
        }
        MatchResultTeam team = match.getTeam();

        // split takes a regular expression, so the pipe is escaped. A bare "|" would match the
        // empty string and split between every character.
        String[] params = aUpdate.live_update_event.split("\\|");

        switch (sportType) {
            case "2":
                if (!matchId.equals(params[ActionCodes.code2])) {
                    return;
                }

                // Sport "2" copies only the current score plus status and status type. The status
                // indexes come from FootballUpdateIndexes in all three branches.
                team.setCurrent(params[ActionCodes.code16]);

                team.setStatus(params[FootballUpdateIndexes.statusIndex]);
                team.setStatusType(params[FootballUpdateIndexes.statusTypeIndex]);


                break;
            case "1":

                if (!matchId.equals(params[FootballUpdateIndexes.matchIdIndex])) {
                    return;
                }

                // The extra-time field wins when it is longer than one character and then fills
                // both score and etScore. For example, "2-1" (length 3) is used, while "" or "-"
                // falls back to the regular score field.
                if (params[FootballUpdateIndexes.extraTimeScoreIndex].length() > 1) {
                    team.setScore(params[FootballUpdateIndexes.extraTimeScoreIndex]);
                    team.setEtScore(params[FootballUpdateIndexes.extraTimeScoreIndex]);
                } else {
                    team.setScore(params[FootballUpdateIndexes.scoreIndex]);
                }
                team.setHtScore(params[FootballUpdateIndexes.halfTimeScoreIndex]);
                team.setPnScore(params[FootballUpdateIndexes.penaltyScoreIndex]);

                team.setStatus(params[FootballUpdateIndexes.statusIndex]);
                team.setStatusType(params[FootballUpdateIndexes.statusTypeIndex]);

                break;

            case "3":
                // Sport "3" checks the id at NotificationIds.summaryId and takes the score from
                // the goalId index.
                if (!matchId.equals(params[NotificationIds.summaryId])) {
                    return;
                }

                team.setScore(params[NotificationIds.goalId]);
                team.setStatus(params[FootballUpdateIndexes.statusIndex]);
                team.setStatusType(params[FootballUpdateIndexes.statusTypeIndex]);

                break;

        }

        // Only the status and score are redrawn, which is enough because nothing above changes the
        // header, names or icons.
        updateView(true);
    }

    /**
     * Recomputes the live minute for sport "1" from the stored kickoff, ct and status, or shows
     * CANC or POST for cancelled or postponed matches. The lowercase comparisons act as
     * case-insensitive checks. Every other sport code does nothing, and a loaded match is needed.
     */
    public void refreshLiveStatus()
    {
        if (!isViewAttached())
            return;

        switch (sportType) {
            case "1":
                if (match.getTeam().getStatusType().toLowerCase().contains("live".toLowerCase())) {
                    getView().setMatchStatus(AppUtils.formatMatchMinute(
                            getMatchDate(), match.getTeam().getKo(), match.getTeam().getCt(), match.getTeam().getStatus()));
                }
                else if (match.getTeam().getStatus().toLowerCase().equals("Canc".toLowerCase()) || match.getTeam().getStatus().toLowerCase().equals("Post".toLowerCase())) {
                    getView().setMatchStatus(match.getTeam().getStatus().toUpperCase());
                }

                break;
        }
    }

    /**
     * With refresh false it builds the header, leg label, names and icons, then the status and
     * score, and finally the tabs. With refresh true it runs only the shared status and score
     * switch. getView is called before any attachment check, so callers check first.
     */
    public void updateView(boolean refresh) {

        if (refresh == false) {

            getView().enableFavoriteButtons();

            String country1 = "", country2 = "", country3 = "", country4 = "";

            String countryAndLeague1 = "";
            String countryAndLeague2 = "";

            // League layout: line one is "country - league". Line two is "group - round" when a
            // group exists and differs from the league name; otherwise it is the round alone. A
            // numeric round gets a "ROUND" prefix, so group "GROUP A" with round "3" gives "GROUP
            // A - ROUND 3", and round "FINAL" alone stays "FINAL".
            if (match.getTeam().getLeagueType().equals("LEAGUE")) {

                country1 = match.getTeam().getCountry();
                country2 = match.getTeam().getLeagueName();

                countryAndLeague1 = String.format("%s - %s", country1, country2);

                if (!match.getTeam().getGroup().isEmpty() && !match.getTeam().getGroup().equalsIgnoreCase(country2)) {
                    country3 = match.getTeam().getGroup();
                    country4 = match.getTeam().getRound();

                    if (AppUtils.isNumeric(country4)) {
                        countryAndLeague2 = String.format("%s - ROUND %s", country3, country4);
                    } else {
                        countryAndLeague2 = String.format("%s - %s", country3, country4);
                    }

                } else {

                    country3 = match.getTeam().getRound();

                    if (AppUtils.isNumeric(country3)) {
                        countryAndLeague2 = String.format("ROUND %s", country3);
                    } else {
                        countryAndLeague2 = country3;
                    }

                }


            } else {

                // Cup layout: line one starts with the country and adds the root competition
                // unless it is empty or equal to the country. It then appends the cup name, or the
                // parent competition when the cup name is empty. For example, country "SPAIN", an
                // empty root and cup "COPA" give "SPAIN - COPA".
                if (!match.getTeam().getRootCompetition().isEmpty() && !match.getTeam().getRootCompetition().equalsIgnoreCase(match.getTeam().getCountry())) {
                    countryAndLeague1 = String.format("%s - %s", match.getTeam().getCountry(), match.getTeam().getRootCompetition());
                } else {
                    countryAndLeague1 = match.getTeam().getCountry();
                }

                if (!match.getTeam().getCupName().isEmpty()) {
                    countryAndLeague1 = String.format("%s - %s", countryAndLeague1, match.getTeam().getCupName());
                } else {
                    countryAndLeague1 = String.format("%s - %s", countryAndLeague1, match.getTeam().getParentCompetition());
                }

                // Line two is "league - group - round" when a group exists and differs from the
                // league name, with "ROUND" before a numeric round.
                if (!match.getTeam().getGroup().isEmpty() && !match.getTeam().getGroup().equalsIgnoreCase(match.getTeam().getLeagueName())) {
                    countryAndLeague2 = String.format("%s - %s", match.getTeam().getLeagueName(), match.getTeam().getGroup());

                    if (AppUtils.isNumeric(match.getTeam().getRound())) {
                        countryAndLeague2 = String.format("%s - ROUND %s", countryAndLeague2, match.getTeam().getRound());
                    } else {
                        countryAndLeague2 = String.format("%s - %s", countryAndLeague2, match.getTeam().getRound());
                    }

                } else {
                    // Without a distinct group, line two is "league - round", rebuilt as "league -
                    // ROUND n" when the round is numeric.
                    countryAndLeague2 = String.format("%s - %s", match.getTeam().getLeagueName(), match.getTeam().getRound());

                    if (AppUtils.isNumeric(match.getTeam().getRound())) {
                        countryAndLeague2 = String.format("%s - ROUND %s", match.getTeam().getLeagueName(), match.getTeam().getRound());
                    }
                }

            }

            getView().setCountryAndLeague(countryAndLeague1, countryAndLeague2);

            // For a scheduled match the kickoff time is shown and the status slot holds the short
            // match date. If the date fails to parse, the trace is printed and the status is left
            // unset.
            if (match.getTeam().getStatusType().equalsIgnoreCase("sched")) {
                getView().setKickOffTime(match.getTeam().getKo());

                try {
                    getView().setMatchStatus(AppUtils.formatShortDate(match.getTeam().getMatchDate()));
                } catch (ParseException e) {
                    e.printStackTrace();
                }
            }

            // An explicit event leg takes priority. Otherwise a leg label appears only when the
            // round is exactly one of the four leg names.
            if (match.getTeam().getEventLeg() != null && !match.getTeam().getEventLeg().isEmpty()) {
                getView().showMatchEventLeg(match.getTeam().getEventLeg());
            } else if (match.getTeam().getRound().equals("FIRST LEG") || match.getTeam().getRound().equals("SECOND LEG") || match.getTeam().getRound().equals("THIRD LEG") || match.getTeam().getRound().equals("FOURTH LEG")) {
                getView().showMatchEventLeg(match.getTeam().getRound());
            }

            switch (sportType) {
                case "2":

                    getView().setHomeName(match.getTeam().getHome());
                    getView().setAwayName(match.getTeam().getAway());

                    String detailIconHomeStr = "";
                    String detailIconAwayStr = "";

                    String detailIconHome2 = "";
                    String detailIconAway2 = "";

                    // Single players: the icon file name is the player name up to the first "("
                    // and trimmed, with ".png" added to the player icon path. For example, "Smith
                    // (3)" becomes "Smith.png".
                    if (!match.getTeam().getHome().contains("/")) {

                        if (match.getTeam().getHome().contains("(")) {
                            detailIconHomeStr = "https://cdn.matchcenter.example/tennis/" + match.getTeam().getHome().substring(0, match.getTeam().getHome().indexOf("(")).trim() + ".png";
                        } else {
                            detailIconHomeStr = "https://cdn.matchcenter.example/tennis/" + match.getTeam().getHome().trim() + ".png";
                        }

                        if (match.getTeam().getAway().contains("(")) {
                            detailIconAwayStr = "https://cdn.matchcenter.example/tennis/" + match.getTeam().getAway().substring(0, match.getTeam().getAway().indexOf("(")).trim() + ".png";
                        } else {
                            detailIconAwayStr = "https://cdn.matchcenter.example/tennis/" + match.getTeam().getAway().trim() + ".png";
                        }

                    } else {

                        // doubles: both players of each side get their own icon
                        String homeName = match.getTeam().getHome().split("/")[0];
                        // The home side is known to contain "/" here, so index 1 exists. The -1
                        // limit keeps a trailing empty part, so "A/" gives an empty second name
                        // instead of a one-element array.
                        String homeName2 = match.getTeam().getHome().split("/", -1)[1];

                        getView().setHomeName(String.format("%s/%s", homeName, homeName2));

                        detailIconHomeStr = "https://cdn.matchcenter.example/tennis/" + homeName.trim() + ".png";

                        if (homeName2.contains("(")) {
                            detailIconHome2 = "https://cdn.matchcenter.example/tennis/" + homeName2.substring(0, homeName2.indexOf("(")).trim() + ".png";
                        } else {
                            detailIconHome2 = "https://cdn.matchcenter.example/tennis/" + homeName2.trim() + ".png";
                        }


                        // The away side may not contain "/". When it does not, the second name
                        // stays empty and only the first name is shown.
                        String awayName = match.getTeam().getAway().split("/")[0];
                        String awayName2 = match.getTeam().getAway().contains("/") ? match.getTeam().getAway().split("/", -1)[1] : "";
                        getView().setAwayName(awayName2.isEmpty() ? awayName : String.format("%s/%s", awayName, awayName2));

                        detailIconAwayStr = "https://cdn.matchcenter.example/tennis/" + awayName.trim() + ".png";

                        if (awayName2.contains("(")) {
                            detailIconAway2 = "https://cdn.matchcenter.example/tennis/" + awayName2.substring(0, awayName2.indexOf("(")).trim() + ".png";
                        } else {
                            detailIconAway2 = "https://cdn.matchcenter.example/tennis/" + awayName2.trim() + ".png";
                        }


                        // Second player icons are loaded only for doubles, into views that single
                        // matches do not fill.
                        Glide.with(context)
                                .load(detailIconHome2)
                                .diskCacheStrategy(DiskCacheStrategy.ALL)
                                .placeholder(R.drawable.icon_player_emblem)
                                .error(R.drawable.icon_player_emblem)
                                .apply(new RequestOptions().override(IconSizes.iconWidth, IconSizes.iconHeight))
                                .into(getView().getDetailIconHomeSecond());

                        Glide.with(context)
                                .load(detailIconAway2)
                                .diskCacheStrategy(DiskCacheStrategy.ALL)
                                .placeholder(R.drawable.icon_player_emblem)
                                .error(R.drawable.icon_player_emblem)
                                .apply(new RequestOptions().override(IconSizes.iconWidth, IconSizes.iconHeight))
                                .into(getView().getDetailIconAwaySecond());

                        // Gives each first icon a right margin and each second icon a left margin
                        // of padding_huge so the two players of a side sit apart. These margins
                        // are set only in this doubles branch.
                        RelativeLayout.LayoutParams layoutParams1Home = (RelativeLayout.LayoutParams) getView().getDetailIconHome().getLayoutParams();
                        layoutParams1Home.setMargins(0, 0, (int) getView().getResources().getDimension(R.dimen.padding_huge), 0);
                        getView().getDetailIconHome().setLayoutParams(layoutParams1Home);

                        RelativeLayout.LayoutParams layoutParams2Home = (RelativeLayout.LayoutParams) getView().getDetailIconHomeSecond().getLayoutParams();
                        layoutParams2Home.setMargins((int) getView().getResources().getDimension(R.dimen.padding_huge), 0, 0, 0);
                        getView().getDetailIconHomeSecond().setLayoutParams(layoutParams2Home);

                        RelativeLayout.LayoutParams layoutParams1Away = (RelativeLayout.LayoutParams) getView().getDetailIconAway().getLayoutParams();
                        layoutParams1Away.setMargins(0, 0, (int) getView().getResources().getDimension(R.dimen.padding_huge), 0);
                        getView().getDetailIconAway().setLayoutParams(layoutParams1Away);

                        RelativeLayout.LayoutParams layoutParams2Away = (RelativeLayout.LayoutParams) getView().getDetailIconAwaySecond().getLayoutParams();
                        layoutParams2Away.setMargins((int) getView().getResources().getDimension(R.dimen.padding_huge), 0, 0, 0);
                        getView().getDetailIconAwaySecond().setLayoutParams(layoutParams2Away);

                    }

                    // The first icon of each side loads for both singles and doubles, using the
                    // player emblem as placeholder and fallback.
                    Glide.with(context)
                            .load(detailIconHomeStr)
                            .diskCacheStrategy(DiskCacheStrategy.ALL)
                            .placeholder(R.drawable.icon_player_emblem)
                            .error(R.drawable.icon_player_emblem)
                            .apply(new RequestOptions().override(IconSizes.iconWidth, IconSizes.iconHeight))
                            .into(getView().getDetailIconHome());

                    Glide.with(context)
                            .load(detailIconAwayStr)
                            .diskCacheStrategy(DiskCacheStrategy.ALL)
                            .placeholder(R.drawable.icon_player_emblem)
                            .error(R.drawable.icon_player_emblem)
                            .apply(new RequestOptions().override(IconSizes.iconWidth, IconSizes.iconHeight))
                            .into(getView().getDetailIconAway());

                    break;

                case "3":

                    getView().setHomeName(match.getTeam().getHome());
                    getView().setAwayName(match.getTeam().getAway());

                    String countryHomeId = match.getTeam().getHomeImg();

                    // Sport "3" badges: removeAgeSuffix cleans the image path, and its "logos/"
                    // segment is stripped before the basketball logo path is prepended.
                    String badgeHome = "https://cdn.matchcenter.example/logos/BASKETBALL/" + AppUtils.removeAgeSuffix(countryHomeId).replace("logos/", "");

                    String countryAwayId = match.getTeam().getAwayImg();

                    String badgeAway = "https://cdn.matchcenter.example/logos/BASKETBALL/" + AppUtils.removeAgeSuffix(countryAwayId).replace("logos/", "");

                    Glide.with(context)
                            .load(badgeHome)
                            .diskCacheStrategy(DiskCacheStrategy.ALL)
                            .placeholder(R.drawable.icon_team_emblem)
                            .error(R.drawable.icon_team_emblem)
                            .apply(new RequestOptions().override(IconSizes.iconWidth, IconSizes.iconHeight))
                            .into(getView().getDetailIconHome());

                    Glide.with(context)
                            .load(badgeAway)
                            .diskCacheStrategy(DiskCacheStrategy.ALL)
                            .placeholder(R.drawable.icon_team_emblem)
                            .error(R.drawable.icon_team_emblem)
                            .apply(new RequestOptions().override(IconSizes.iconWidth, IconSizes.iconHeight))
                            .into(getView().getDetailIconAway());

                    break;

                case "1":

                    getView().setHomeName(match.getTeam().getHome());
                    getView().setAwayName(match.getTeam().getAway());

                    String countryHomeId_ = match.getTeam().getHomeImg();

                    // Sport "1" badges keep the image path after removeAgeSuffix and only prepend
                    // the base path, so any "logos/" segment stays.
                    String badgeHome_ = "https://cdn.matchcenter.example/" + AppUtils.removeAgeSuffix(countryHomeId_);

                    Glide.with(context)
                            .load(badgeHome_)
                            .diskCacheStrategy(DiskCacheStrategy.ALL)
                            .placeholder(R.drawable.icon_team_emblem)
                            .error(R.drawable.icon_team_emblem)
                            .apply(new RequestOptions().override(IconSizes.iconWidth, IconSizes.iconHeight))
                            .into(getView().getDetailIconHome());

                    String countryAwayId_ = match.getTeam().getAwayImg();

                    String badgeAway_ = "https://cdn.matchcenter.example/" + AppUtils.removeAgeSuffix(countryAwayId_);

                    Glide.with(context)
                            .load(badgeAway_)
                            .diskCacheStrategy(DiskCacheStrategy.ALL)
                            .placeholder(R.drawable.icon_team_emblem)
                            .error(R.drawable.icon_team_emblem)
                            .apply(new RequestOptions().override(IconSizes.iconWidth, IconSizes.iconHeight))
                            .into(getView().getDetailIconAway());

                    break;

            }

        }

        // Runs on both full and partial redraws. The status and score text shown come from here.
        switch (sportType) {
            case "2":
                // The live status for sport "2" turns "SET" into "S " and uppercases the result,
                // so "SET2" becomes "S 2".
                if (match.getTeam().getStatusType().equalsIgnoreCase("live")) {
                    getView().setMatchStatus(match.getTeam().getStatus().replace("SET", "S ").toUpperCase());
                } else if (match.getTeam().getStatus().equalsIgnoreCase("Canc") || match.getTeam().getStatus().equalsIgnoreCase("Post")) {
                    getView().setMatchStatus(match.getTeam().getStatus().toUpperCase());
                } else if (match.getTeam().getStatusType().equalsIgnoreCase("fin")) {
                    getView().setMatchStatus(match.getTeam().getStatus().toUpperCase());
                }

                // The score is hidden while the status is "sched". Otherwise the current field is
                // shown, or "-" when it is empty. This check reads status, not status type.
                if (!match.getTeam().getStatus().equalsIgnoreCase("sched")) {
                    getView().setFormattedScore(match.getTeam().getCurrent().length() > 0 ? match.getTeam().getCurrent() : "-");
                }

                break;

            case "3":

                if (match.getTeam().getStatusType().equalsIgnoreCase("live")) {
                    // The live status for sport "3" keeps at most three characters, uppercases
                    // them and turns "QR" into "Q", so "Qr2" becomes "Q2". Math.min keeps statuses
                    // shorter than three characters whole.
                    getView().setMatchStatus(match.getTeam().getStatus().substring(0, Math.min(3, match.getTeam().getStatus().length())).toUpperCase().replace("QR", "Q"));
                } else if (match.getTeam().getStatus().equalsIgnoreCase("Canc") || match.getTeam().getStatus().equalsIgnoreCase("Post")) {
                    getView().setMatchStatus(match.getTeam().getStatus().toUpperCase());
                } else if (match.getTeam().getStatusType().equalsIgnoreCase("fin")) {
                    getView().setMatchStatus(match.getTeam().getStatus().toUpperCase());
                }

                if (!match.getTeam().getStatus().toLowerCase().equals("sched".toLowerCase())) {
                    getView().setFormattedScore(match.getTeam().getScore().length() > 0 ? match.getTeam().getScore() : "-");
                }

                break;

            case "1":

                // A finished match shows its halftime score through a string resource, but only
                // when htScore is longer than one character.
                if (match.getTeam().getHtScore().length() > 1 && match.getTeam().getStatusType().equalsIgnoreCase("fin")) {
                    getView().setMatchTimeStatus(String.format(getView().getResources().getString(R.string.match_details_halftime_score), match.getTeam().getHtScore()));
                }

                // A live minute is computed from the stored match date, kickoff, ct and status.
                // Cancelled, postponed and finished matches show their uppercased status instead.
                if (match.getTeam().getStatusType().equalsIgnoreCase("live")) {
                    getView().setMatchStatus(AppUtils.formatMatchMinute(getMatchDate(), match.getTeam().getKo(), match.getTeam().getCt(), match.getTeam().getStatus()));
                } else if (match.getTeam().getStatus().equalsIgnoreCase("Canc") || match.getTeam().getStatus().equalsIgnoreCase("Post")) {
                    getView().setMatchStatus(match.getTeam().getStatus().toUpperCase());
                } else if (match.getTeam().getStatusType().equalsIgnoreCase("fin")) {
                    getView().setMatchStatus(match.getTeam().getStatus().toUpperCase());
                }

                if (!match.getTeam().getStatus().equalsIgnoreCase("sched")) {
                    getView().setFormattedScore(match.getTeam().getScore().length() > 0 ? match.getTeam().getScore() : "-");
                }

                break;

        }

        // Tabs are built once, on the full load, and get the whole result.
        if (isViewAttached() && refresh == false) {
            getView().setupTabs(match);
        }

    }

    /**
     * Base-class hook. The popup helper is rebuilt only while a view is attached.
     */
    @Override
    public void onDateChanged() {
        if (isViewAttached()) {
            getView().initPopupHelper();
        }
    }

    /**
     * Subscribes the team on the server, then builds a new Team from the loaded match and copies
     * each notification default from the app preferences, including the initial mute state. The
     * field is set before the insert completes, so the matching hasXFavorite returns true at once.
     * Once the insert completes, the icon depends only on the sport code, not on the new mute
     * flag.
     */
    public void addFavorite(TeamSide teamSide) {


        if (teamSide == TeamSide.TEAM_HOME) {
            subscribeTeam(match.getTeam().getHomeId());

            homeTeam = new Team();
            homeTeam.teamName = match.getTeam().getHome();
            homeTeam.teamId = match.getTeam().getHomeId();
            homeTeam.teamCountry = match.getTeam().getCountry();
            homeTeam.teamSportType = sportType;

            homeTeam.notificationMute = XscoresApp.getInstance().getPreferences().isNotificationMute();
            homeTeam.notificationTv = XscoresApp.getInstance().getPreferences().isNotificationTv();
            homeTeam.notificationLineup = XscoresApp.getInstance().getPreferences().isNotificationLineup();
            homeTeam.notificationHighlight = XscoresApp.getInstance().getPreferences().isNotificationHighlight();
            homeTeam.notificationMatchReminder = XscoresApp.getInstance().getPreferences().isNotificationMatchReminder();
            homeTeam.notificationMatchStart = XscoresApp.getInstance().getPreferences().isNotificationMatchStart();
            homeTeam.notificationGoal = XscoresApp.getInstance().getPreferences().isNotificationGoal();
            homeTeam.notificationCardYellow = XscoresApp.getInstance().getPreferences().isNotificationCardYellow();
            homeTeam.notificationCardRed = XscoresApp.getInstance().getPreferences().isNotificationCardRed();
            homeTeam.notificationTimeHalf = XscoresApp.getInstance().getPreferences().isNotificationTimeHalf();
            homeTeam.notificationTimeFull = XscoresApp.getInstance().getPreferences().isNotificationTimeFull();


            databaseManager.addTeamToFavorite(homeTeam, new DatabaseManager.CallbackFavorite() {
                @Override
                public void getAllFavoriteMatches(List<Match> aList) {

                }

                @Override
                public void getAllFavoriteTeams(List<Team> aList) {

                }

                @Override
                public void onInsertDone() {
                    if (isViewAttached()) {
                        switch (sportType) {
                            case "1":
                                getView().getFavoriteHome().setImageResource(R.drawable.drawable_favorite_pressed);
                                break;
                            default:
                                getView().getFavoriteHome().setImageResource(R.drawable.drawable_favorite_muted);
                                break;

                        }
                    }
                }

                @Override
                public void onError(String aError) {

                }
            });

        } else {

            // The away branch does the same work as the home branch in a slightly different order:
            // it creates the Team before subscribing on the server, then fills it from the match's
            // away fields and the same preferences.
            awayTeam = new Team();

            subscribeTeam(match.getTeam().getAwayId());

            awayTeam.teamName = match.getTeam().getAway();
            awayTeam.teamId = match.getTeam().getAwayId();
            awayTeam.teamCountry = match.getTeam().getCountry();
            awayTeam.teamSportType = sportType;

            awayTeam.notificationMute = XscoresApp.getInstance().getPreferences().isNotificationMute();
            awayTeam.notificationTv = XscoresApp.getInstance().getPreferences().isNotificationTv();
            awayTeam.notificationLineup = XscoresApp.getInstance().getPreferences().isNotificationLineup();
            awayTeam.notificationHighlight = XscoresApp.getInstance().getPreferences().isNotificationHighlight();
            awayTeam.notificationMatchReminder = XscoresApp.getInstance().getPreferences().isNotificationMatchReminder();
            awayTeam.notificationMatchStart = XscoresApp.getInstance().getPreferences().isNotificationMatchStart();
            awayTeam.notificationGoal = XscoresApp.getInstance().getPreferences().isNotificationGoal();
            awayTeam.notificationCardYellow = XscoresApp.getInstance().getPreferences().isNotificationCardYellow();
            awayTeam.notificationCardRed = XscoresApp.getInstance().getPreferences().isNotificationCardRed();
            awayTeam.notificationTimeHalf = XscoresApp.getInstance().getPreferences().isNotificationTimeHalf();
            awayTeam.notificationTimeFull = XscoresApp.getInstance().getPreferences().isNotificationTimeFull();


            databaseManager.addTeamToFavorite(awayTeam, new DatabaseManager.CallbackFavorite() {
                @Override
                public void getAllFavoriteMatches(List<Match> aList) {

                }

                @Override
                public void getAllFavoriteTeams(List<Team> aList) {

                }

                @Override
                public void onInsertDone() {
                    if (isViewAttached()) {
                        switch (sportType) {
                            case "1":
                                getView().getFavoriteAway().setImageResource(R.drawable.drawable_favorite_pressed);
                                break;
                            default:
                                getView().getFavoriteAway().setImageResource(R.drawable.drawable_favorite_muted);
                                break;

                        }
                    }
                }

                @Override
                public void onError(String aError) {

                }
            });
        }


    }


}
