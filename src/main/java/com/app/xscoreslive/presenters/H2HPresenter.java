/*
 * Fetches past results for a match's two teams and shows one of three lists in the head-to-head
 * fragment. setArguments must run before loadMatches, because loadMatches builds its request from
 * the stored names, ids, season, round, league and country, plus the device time zone. The
 * response carries home, head-to-head and away lists, and onNext picks one of them by resultType.
 * The subscription is registered with the base presenter through addDisposable.
 */
package com.app.xscoreslive.presenters;

import com.app.xscoreslive.XscoresApp;
import com.app.xscoreslive.base.BasePresenter;
import com.app.xscoreslive.fragments.matches.details.submatches.MatchesSubMatchesH2HFragment;
import com.app.xscoreslive.models.matches.MatchesTeamResult;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import timber.log.Timber;

import java.util.TimeZone;

public class H2HPresenter extends BasePresenter<MatchesSubMatchesH2HFragment> {
    private String matchId;
    private String homeTeam;
    private String awayTeam;
    private String homeTeamId;
    private String awayTeamId;
    private String season;
    private String round;
    private String league;
    private String country;
    /**
     * Chooses which list onNext shows. It stays T_H2H until setArguments replaces it.
     */
    private MatchesSubMatchesH2HFragment.MatchesTab resultType = MatchesSubMatchesH2HFragment.MatchesTab.T_H2H;

    /**
     * Read once when the presenter is built, so a later change of the device zone is not sent.
     */
    private String timeZone = TimeZone.getDefault().getID();

    @Override
    public void onDateChanged() {

    }

    public void loadMatches() {
        // Without a service the call returns silently and no refresh indicator is started.
        if (sportsService == null) {
            return;
        }
        if (isViewAttached())
            getView().startRefreshing();
        Timber.d("getMatches:  " + XscoresApp.getInstance().getPreferences().getLocationCountry() + " | " +homeTeam + "," + awayTeam + " | " + homeTeamId + ";" + awayTeamId + " | " + season + " | " + round + " | " + league + " | " + country + " | " + matchId + " | " + timeZone);

        // Team names are joined with a comma and ids with a semicolon. For example, home "A" (id
        // 10) and away "B" (id 20) send "A,B" and "10;20".
        sportsService.getTeamResults(
                XscoresApp.getInstance().getPreferences().getLocationCountry(),
                homeTeam + "," + awayTeam,
                homeTeamId + ";" + awayTeamId,
                season,
                round,
                league,
                country,
                XscoresApp.getInstance().getPreferences().getSportId(),
                timeZone,
                "1",
                new Observer<MatchesTeamResult>() {
                    @Override
                    public void onError(Throwable e) {
                        Timber.d("getMatch: onError: " + e.getMessage());
                        // Only the error path stops the indicator here; onNext leaves it to the
                        // view.
                        if (isViewAttached())
                            getView().stopRefreshing();
                    }

                    @Override
                    public void onNext(MatchesTeamResult t) {
                        if (getView() != null) {
                            // The title depends on the tab: T_HOME uses the home name, T_AWAY the
                            // away name, and T_H2H "A vs B" for teams A and B.
                            switch (resultType) {
                                case T_HOME:
                                    getView().showMatches(t.getResults(), MatchesSubMatchesH2HFragment.MatchesTab.T_HOME, homeTeam);
                                    break;
                                case T_H2H:
                                    getView().showMatches(t.getVsResults(), MatchesSubMatchesH2HFragment.MatchesTab.T_H2H, homeTeam + " vs " + awayTeam);
                                    break;
                                case T_AWAY:
                                    getView().showMatches(t.getAwayResults(), MatchesSubMatchesH2HFragment.MatchesTab.T_AWAY, awayTeam);
                                    break;
                            }
                        }
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    public void onComplete() {

                    }
                }
        );
    }

    public String getMatchId() {
        return matchId;
    }

    /**
     * Replaces every request field and the tab at once. If this was never called, loadMatches
     * would send strings such as "null,null".
     */
    public void setArguments(String matchId, String homeTeam, String awayTeam, String homeTeamId, String awayTeamId, String season, String round, String league, String country, MatchesSubMatchesH2HFragment.MatchesTab type) {
        this.matchId = matchId;
        this.homeTeam = homeTeam;
        this.awayTeam = awayTeam;
        this.homeTeamId = homeTeamId;
        this.awayTeamId = awayTeamId;
        this.season = season;
        this.round = round;
        this.league = league;
        this.country = country;
        resultType = type;
    }
}
