/*
 * Loads standings for one league only to learn which tab layout the screen needs. The first
 * entry's home/away, conference and division flags are passed to setupTabs. setParams must run
 * first, because the request reads the fields it stores.
 */
package com.app.xscoreslive.presenters;

import com.app.xscoreslive.base.BasePresenter;
import com.app.xscoreslive.fragments.standings.StandingsMainFragment;
import com.app.xscoreslive.models.standings.CompetitionStandings;
import com.app.xscoreslive.utils.PushTypes;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import timber.log.Timber;

import java.util.List;

public class StandingsPresenter2 extends BasePresenter<StandingsMainFragment> {

    private String sportId, leagueId, seasonName, leagueCode;

    @Override
    public void onDateChanged() {
    }

    public void loadStandings() {
        if (sportsService == null) return;
        // Asks for the "total" table with PushTypes.typeNone. Errors are only logged, so no tabs
        // are built.
        sportsService.getStandingsByCode(sportId, Boolean.FALSE, leagueCode, leagueId, seasonName, "total", PushTypes.typeNone, new Observer<List<CompetitionStandings>>() {
            @Override
            public void onNext(List<CompetitionStandings> standings) {
                // Only the first standings entry decides the tabs; an empty response builds none.
                if (getView() != null && standings != null && !standings.isEmpty())
                    getView().setupTabs(standings.get(0).getHasHomeAwayStandings(), standings.get(0).getHasConference(), standings.get(0).getHasDivision());
            }

            @Override
            public void onError(Throwable e) {
                Timber.d("getStandings() onError: " + e.getMessage());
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

    public void setParams(String type, String leagueId, String season, String leagueCode, String leagueName, String logoPath) {
        sportId = type;
        this.leagueId = leagueId;
        // When type is "2", only the part before the first "-", or failing that "/", is kept and
        // trimmed. So "X - Y" gives "X", "X/Y" gives "X", and "X" stays "X" because split returns
        // the whole string when no separator occurs.
        if (type.equals("2")) {
            String trimmedSeason;
            if (season.contains("-"))
                trimmedSeason = season.split("-")[0];
            else
                trimmedSeason = season.split("/")[0];
            this.seasonName = trimmedSeason.trim();
        } else {
            this.seasonName = season;
        }
        this.leagueCode = leagueCode;
    }
}
