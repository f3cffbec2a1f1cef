/*
 * Binds LeaguesCupsFragment's annotated view fields to views in its layout and routes taps on the
 * tennis-rankings header button to onTennisRankingsClick through a debouncing listener. The
 * constructor does all the lookups and casts against the given root view. unbind later clears
 * those fields and the listener, and it may run only once.
 */
package com.app.xscoreslive.fragments;

import android.view.View;
import android.widget.ImageButton;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.app.xscoreslive.R;
import com.app.xscoreslive.base.BaseFragment_ViewBinding;
import com.app.xscoreslive.views.NonScrollExpandableListView;

public class LeaguesCupsFragment_ViewBinding extends BaseFragment_ViewBinding {

    private LeaguesCupsFragment target;
    /**
     * Kept so unbind can detach the click listener from the same view it was set on.
     */
    private View tennisRankingsView;

    public LeaguesCupsFragment_ViewBinding(final LeaguesCupsFragment target, View view) {
        super(target, view);
        this.target = target;
        View view1;
        // Looked up once and then used for both the field cast and the click listener. The
        // description string names the field and method in the error raised when the id is
        // missing.
        view1 = Utils.findRequiredView(view, R.id.header_tennis_rankings, "field 'ibTennisRankings' and method 'onTennisRankingsClick'");
        target.ibTennisRankings = Utils.castView(view1, R.id.header_tennis_rankings, "field 'ibTennisRankings'", ImageButton.class);
        tennisRankingsView = view1;
        view1.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onTennisRankingsClick();
            }
        });
        target.noInternetContainer = Utils.findRequiredViewAsType(view, R.id.noInternetContainer, "field 'noInternetContainer'", RelativeLayout.class);
        target.expandableListView = Utils.findRequiredViewAsType(view, R.id.expandable_list_view, "field 'expandableListView'", NonScrollExpandableListView.class);
        target.srlUpdateView = Utils.findRequiredViewAsType(view, R.id.srl_update, "field 'srlUpdateView'", SwipeRefreshLayout.class);
        target.viewPopularLeagues = Utils.findRequiredViewAsType(view, R.id.popular_leagues_view, "field 'viewPopularLeagues'", RelativeLayout.class);
        target.rvPopularLeagues = Utils.findRequiredViewAsType(view, R.id.popular_leagues_rv, "field 'rvPopularLeagues'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        // A second unbind finds target already null and throws instead of clearing twice.
        LeaguesCupsFragment leaguesCupsFragment = target;
        if (leaguesCupsFragment == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        target = null;
        leaguesCupsFragment.ibTennisRankings = null;
        leaguesCupsFragment.noInternetContainer = null;
        leaguesCupsFragment.expandableListView = null;
        leaguesCupsFragment.srlUpdateView = null;
        leaguesCupsFragment.viewPopularLeagues = null;
        leaguesCupsFragment.rvPopularLeagues = null;
        // Removing the listener drops the anonymous class's reference to the fragment held by the
        // view.
        tennisRankingsView.setOnClickListener(null);
        tennisRankingsView = null;
        super.unbind();
    }

}
