/*
 * Holds the TV match entries for the TV subscreen. It loads nothing itself: the list starts empty,
 * and setTvMatches replaces the reference that getTvMatches returns.
 */
package com.app.xscoreslive.presenters;

import com.app.xscoreslive.base.BasePresenter;
import com.app.xscoreslive.fragments.matches.details.MatchesSubTvFragment;
import com.app.xscoreslive.models.matches.MatchResultTeamTv;

import java.util.ArrayList;

public class TvPresenter2 extends BasePresenter<MatchesSubTvFragment> {
    @Override
    public void onDateChanged() {

    }

    private ArrayList<MatchResultTeamTv> tvMatches = new ArrayList<>();

    public ArrayList<MatchResultTeamTv> getTvMatches() {
        return tvMatches;
    }

    public void setTvMatches(ArrayList<MatchResultTeamTv> tvMatches) {
        this.tvMatches = tvMatches;
    }
}
