/*
 * Connects TeamFragment's view fields and click handlers to the inflated layout. The constructor
 * looks up each view by id, casts it to the field's type and stores it on the fragment, then
 * attaches debounced click listeners to the season selector, favorite star and back button. The
 * three clickable views are kept so unbind can detach their listeners. unbind nulls every field
 * and the stored target, so a second call throws.
 */
package com.app.xscoreslive.fragments.team;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.app.xscoreslive.R;
import com.app.xscoreslive.base.BaseFragment_ViewBinding;

public class TeamFragment_ViewBinding extends BaseFragment_ViewBinding {
    private TeamFragment target;

    private View seasonView;
    private View favoriteView;
    private View backView;

    public TeamFragment_ViewBinding(final TeamFragment target, View source) {
        super(target, source);
        this.target = target;
        // A missing id makes findRequiredView throw; the description string names the field and
        // method for that error message.
        View seasonView2 = Utils.findRequiredView(source, R.id.season_interval, "field 'seasonDropDown' and method 'onClickOnSeason'");
        target.seasonDropDown = Utils.castView(seasonView2, R.id.season_interval, "field 'seasonDropDown'", CardView.class);
        this.seasonView = seasonView2;
        // The debouncing listener filters out rapid repeated clicks before forwarding to the
        // fragment.
        seasonView2.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onClickOnSeason();
            }
        });
        target.seasonCurrent = Utils.findRequiredViewAsType(source, R.id.season_interval_text, "field 'seasonCurrent'", TextView.class);
        target.iconTeam = Utils.findRequiredViewAsType(source, R.id.ivIconTeam, "field 'iconTeam'", ImageView.class);
        target.iconTeamSecond = Utils.findRequiredViewAsType(source, R.id.ivIconTeamSecond, "field 'iconTeamSecond'", ImageView.class);
        target.nameTeam = Utils.findRequiredViewAsType(source, R.id.tvNameTeam, "field 'nameTeam'", TextView.class);
        target.countryTeam = Utils.findRequiredViewAsType(source, R.id.tvCountryTeam, "field 'countryTeam'", TextView.class);
        target.listLeague = Utils.findRequiredViewAsType(source, R.id.league_list, "field 'listLeague'", RecyclerView.class);
        target.listMatches = Utils.findRequiredViewAsType(source, R.id.matches_list, "field 'listMatches'", RecyclerView.class);
        target.viewNoCompetitions = Utils.findRequiredViewAsType(source, R.id.tv_no_competitions, "field 'viewNoCompetitions'", TextView.class);
        target.viewNoMatches = Utils.findRequiredViewAsType(source, R.id.tv_no_matches, "field 'viewNoMatches'", TextView.class);
        target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.srl_team, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
        View favoriteView2 = Utils.findRequiredView(source, R.id.ib_favorite_team, "field 'favorite' and method 'onClickOnStar'");
        target.favorite = Utils.castView(favoriteView2, R.id.ib_favorite_team, "field 'favorite'", ImageButton.class);
        this.favoriteView = favoriteView2;
        favoriteView2.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onClickOnStar();
            }
        });
        target.noInternetContainer = Utils.findRequiredViewAsType(source, R.id.noInternetContainer, "field 'noInternetContainer'", RelativeLayout.class);
        // The back button has no field on the fragment; only its view is kept here, for removing
        // the listener.
        View backView2 = Utils.findRequiredView(source, R.id.ib_detail_back, "method 'onClickArrowBack'");
        this.backView = backView2;
        backView2.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onClickArrowBack();
            }
        });
    }

    @Override
    public void unbind() {
        // The target is cleared before the fields, so any later call finds null and reaches the
        // exception below.
        TeamFragment target = this.target;
        if (target != null) {
            this.target = null;
            target.seasonDropDown = null;
            target.seasonCurrent = null;
            target.iconTeam = null;
            target.iconTeamSecond = null;
            target.nameTeam = null;
            target.countryTeam = null;
            target.listLeague = null;
            target.listMatches = null;
            target.viewNoCompetitions = null;
            target.viewNoMatches = null;
            target.swipeRefreshLayout = null;
            target.favorite = null;
            target.noInternetContainer = null;
            // Detaching the listeners stops the views from keeping the fragment reachable through
            // their click callbacks.
            this.seasonView.setOnClickListener(null);
            this.seasonView = null;
            this.favoriteView.setOnClickListener(null);
            this.favoriteView = null;
            this.backView.setOnClickListener(null);
            this.backView = null;
            // The base class clears its own bindings only after this class's fields are released.
            super.unbind();
            return;
        }
        throw new IllegalStateException("Bindings already cleared.");
    }
}
