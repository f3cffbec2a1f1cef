/*
 * LoadCallback for getNameAt on the label; it stores nothing, and onComplete has no effect.
 */
package com.app.xscoreslive.fragments.league;

class SubLeagueLoadCallback implements LeagueMainFragment.LoadCallback {
    SubLeagueLoadCallback(LeagueMainFragment leagueMainFragment) {

    }

    @Override
    public void onComplete() {
    }
}
