/*
 * Loads the seasons and stages of one league for the stored sport and country, and tells the
 * attached fragment which layout to show. loadSeasons fetches the season names, makes the first
 * name in SeasonNameComparator order the current season, and then either chains into
 * loadCompetition or shows the season picker. loadCompetition fetches the league entries for that
 * season and keeps those with fixtures. It settles round, season and league name from them, sorts
 * them by league sort, and picks between tabs and sub-leagues. selectSeasonAndLeague only changes
 * state, so a load must follow it.
 */
package com.app.xscoreslive.presenters;

import com.app.xscoreslive.XscoresApp;
import com.app.xscoreslive.base.BasePresenter;
import com.app.xscoreslive.fragments.league.LeagueMainFragment;
import com.app.xscoreslive.models.leaguesAndCups.League;
import com.app.xscoreslive.models.leaguesAndCups.LeagueItem;
import com.app.xscoreslive.models.leaguesAndCups.Seasons;
import com.app.xscoreslive.utils.SeasonNameComparator;
import com.app.xscoreslive.utils.api.SportsService;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import timber.log.Timber;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

/**
 * initialize must run before any load, since it sets sportId, the names and sportsService.
 */
public class LeaguePresenter extends BasePresenter<LeagueMainFragment> {

    private String sportId;
    private String countryName;
    private String stageName;
    private String leagueName;
    /**
     * Stays null until selectSeasonAndLeague runs. While set, loadCompetition takes round and
     * season from the entry with this name instead of the entry flagged current, and getLeagueName
     * returns it.
     */
    private String selectedLeagueName = null;
    private String round;
    private String season;
    private String compType;
    /**
     * Replaced at the start of each loadSeasons. A non-empty list makes loadCompetition show the
     * season picker as well.
     */
    private ArrayList<String> seasonNames = new ArrayList<>();
    /**
     * Replaced on each competition response. It then holds only entries with fixtures, in
     * ascending league sort order.
     */
    private ArrayList<LeagueItem> leagueItems = new ArrayList<>();

    @Override
    public void onDateChanged() {

    }

    public String getRound() {
        return round;
    }

    public String getSeason() {
        return season;
    }

    public String getLeagueName() {
        if(selectedLeagueName != null)
            return selectedLeagueName;

        return leagueName;
    }

    public ArrayList<LeagueItem> getLeagueItems() {
        return leagueItems;
    }

    public String getSportId() {
        return sportId;
    }

    public void setSeason(String season){
        this.season = season;
    }

    public void initialize(String countryName, String leagueName, String compType, String round, String season){
        sportId = XscoresApp.getInstance().getPreferences().getSportId();
        this.countryName = countryName;
        this.leagueName = leagueName;
        this.compType = compType;
        this.round = round;
        this.season = season;
        sportsService = new SportsService();
    }

    /**
     * Sets both leagueName and selectedLeagueName, so the next loadSeasons or loadCompetition
     * queries this name. Nothing is fetched here.
     */
    public void selectSeasonAndLeague(String leagueName,String season) {
        Timber.d("getCompetitionInformationFromServer: provided season: %s, provided league: %s", season, leagueName);

        this.season = season;
        selectedLeagueName = leagueName;
        this.leagueName = leagueName;
    }

    public List<String> getSeasonNames(){
        return  seasonNames;
    }

    public void loadSeasons(boolean loadCompetition) {

        // sportsService stays null until initialize, so a load before that does nothing.
        if(sportsService == null)
            return;

        // A fresh list, so names from an earlier load are not appended to.
        seasonNames = new ArrayList<>();

        String leagueName = this.leagueName;

        // Only the text before the first hyphen is sent, so "Premier League-Group A" becomes
        // "Premier League" after the trim below.
        if (this.leagueName.trim().contains("-"))
            leagueName = this.leagueName.split("-")[0];

        sportsService.getSeasons(sportId, countryName.trim(), leagueName.trim(), new Observer<Seasons>() {
            @Override
            public void onNext(Seasons seasonsList) {
                // Sorts the response's own list in place, and the names are copied in that order.
                Collections.sort(seasonsList.getSeasonsList(), new SeasonNameComparator());
                for (Seasons.SeasonName listSeasons : seasonsList.getSeasonsList()) {
                    seasonNames.add(listSeasons.getName());
                }

                // An empty response leaves the season from initialize or from the selection
                // unchanged.
                if(seasonNames.size()>0){
                  setSeason( seasonNames.get(0));
                }

                // loadSeasons(true) feeds the new season straight into loadCompetition, which also
                // shows the picker because seasonNames is now filled.
                if(loadCompetition)
                    loadCompetition();
                else if(isViewAttached())
                    getView().showSeasonPicker();
            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onSubscribe(Disposable d) {
                addDisposable(d);
            }

            @Override
            public void onComplete() {

            }
        });
    }

    public void loadCompetition(){

        if(sportsService == null){
            return;
        }

        Timber.d("getCompetitionInformationFromServer: countryName: " + countryName + " initialLeagueName: " + leagueName + " compType: " + compType + " season: " + season);

        String leagueN;
        String leagueSeason;
        // For sport "2" the full league name is sent with the season cut to its first year, so
        // both "2023-2024" and "2023/2024" give "2023". Other sports drop any " - stage" suffix,
        // so "Serie A - Playoffs" gives "Serie A", and they send the season unchanged.
        switch (sportId) {
            case "2":
                leagueN = leagueName;
                leagueSeason = (season.contains("-"))? season.split("-")[0].trim() : season.split("/")[0].trim();
                break;
            default:
                leagueN = (leagueName.contains(" - ")) ? leagueName.split(" - ")[0].trim() : leagueName.trim();
                String l2 = (leagueName.contains(" - ")) ? leagueName.split(" - ")[1].trim() : leagueName.trim();
                leagueSeason = season;
                break;
        }

        sportsService.getLeaguesBySeason(countryName, leagueN, sportId, leagueSeason, new Observer<League>() {
            @Override
            public void onNext(League leagueInformation) {
                Timber.d("getCompetitionInformationFromServer: onNext");
                leagueItems = new ArrayList<>();

                boolean hasTable = false;

                // phase counts kept entries whose compType is "PHASE", and league counts the rest.
                // Comparing the two picks the layout below.
                int phase = 0;
                int league = 0;

                if (leagueInformation.getLeagues().size() > 0) {
                    for (LeagueItem leagueI : leagueInformation.getLeagues()) {
                        if (leagueI.getHasFixtures()) {

                            leagueItems.add(leagueI);

                            if (leagueI.getCompType().equals("PHASE")) {
                                phase++;
                            } else {
                                league++;
                            }

                            if (leagueI.getHasTable()) {
                                hasTable = true;
                                // stageName comes from the " - " suffix of an entry with a table,
                                // but only once at least one PHASE entry has been counted,
                                // including this one.
                                if (phase > 0) {
                                    String[] nameParts = leagueI.getLeagueName().split(" - ");
                                    if (nameParts.length > 1)
                                        stageName = nameParts[1].trim();
                                }
                            }

                            // A selected name matches case-insensitively and supplies round and
                            // season. With no selection, an entry flagged current also supplies
                            // leagueName. When several entries match, the last one wins.
                            if (selectedLeagueName != null && selectedLeagueName.equalsIgnoreCase(leagueI.getLeagueName())) {
                                round = leagueI.getRound();
                                season = leagueI.getSeason();
                            } else if (leagueI.isCurrent() && selectedLeagueName == null) {
                                round = leagueI.getRound();
                                season = leagueI.getSeason();
                                leagueName = leagueI.getLeagueName();
                            }

                        }
                    }

                    // The response had leagues but none with fixtures, so the view is not updated
                    // at all.
                    if (leagueItems.size() == 0) {
                        return;
                    }

                    // The fallback runs only when initialize, the selection and the current flag
                    // all left round null. It uses the first kept entry in response order, because
                    // sorting happens below.
                    if (round == null) {
                        leagueName = leagueItems.get(0).getLeagueName();
                        round = leagueItems.get(0).getRound();
                        if (leagueItems.get(0).getHasTable())
                            hasTable = true;
                    }

                    Collections.sort(leagueItems, new LeagueSortComparator());

                    if(isViewAttached()){
                        if(seasonNames.size()>0){
                            getView().showSeasonPicker();
                        }

                        // For sport "3", any non-PHASE entry gives sub-leagues and otherwise tabs.
                        // Other sports compare the counts: 2 PHASE entries against 1 other gives
                        // tabs, the reverse gives sub-leagues, and equal counts call neither view
                        // method.
                        switch (sportId) {
                            case "3": {
                                if(league>0)
                                    getView().showSubLeagues(leagueItems,round,hasTable);
                                else
                                    getView().showLeagueTabs(leagueItems, hasTable);
                            }
                            break;
                            default: {
                                if (phase > league) {
                                    getView().showLeagueTabs(leagueItems, hasTable);
                                } else if (phase < league) {
                                    getView().showSubLeagues(leagueItems,round,hasTable);
                                }
                            }
                            break;
                        }
                    }

                } else {
                    // An empty leagues list in the response shows the empty state instead.
                    if(isViewAttached()){
                        getView().showEmptyState();
                    }
                }
            }

            @Override
            public void onError(Throwable e) {
                Timber.d("getCompetitionInformationFromServer: onError: " + e.getMessage());
            }

            @Override
            public void onSubscribe(Disposable d) {
                addDisposable(d);
            }

            @Override
            public void onComplete() {

            }
        });
    }

    /**
     * Orders entries by ascending getLeagueSort. Integer.compare avoids the overflow that
     * subtracting two sort values could cause.
     */
    public class LeagueSortComparator implements Comparator<LeagueItem> {
        @Override
        public int compare(LeagueItem leagueItemOne, LeagueItem leagueItemTwo) {
            return Integer.compare(leagueItemOne.getLeagueSort(), leagueItemTwo.getLeagueSort());
        }
    }
}
