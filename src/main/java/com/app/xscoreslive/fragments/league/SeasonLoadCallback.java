/*
 * LoadCallback for getNameAt that stores nothing and whose onComplete has no effect.
 */
package com.app.xscoreslive.fragments.league;

class SeasonLoadCallback implements LeagueMainFragment.LoadCallback {
    SeasonLoadCallback(LeagueMainFragment leagueMainFragment) {

    }

    @Override
    public void onComplete() {
    }
}
