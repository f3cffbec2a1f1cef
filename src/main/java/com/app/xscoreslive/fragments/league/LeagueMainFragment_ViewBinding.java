/*
 * Binds thirteen views of LeagueMainFragment by resource id into its fields. It also wires
 * debounced clicks on three views to onClickSubLeague, clickOnSeasons and onClickBack. Two of
 * those views are also fields, so each is looked up once with findRequiredView and then cast.
 * unbind nulls every field, removes the three listeners and then unbinds the superclass; it may
 * run only once.
 */
package com.app.xscoreslive.fragments.league;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.viewpager.widget.ViewPager;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.app.xscoreslive.R;
import com.app.xscoreslive.base.BaseFragment_ViewBinding;
import com.google.android.material.tabs.TabLayout;

public class LeagueMainFragment_ViewBinding extends BaseFragment_ViewBinding {
    private LeagueMainFragment target;

    /**
     * Each clicked view is kept so unbind can remove its listener, including the back button,
     * which has no field in the fragment.
     */
    private View seasonView;
    private View leaguesButtonView;
    private View backButtonView;

    public LeagueMainFragment_ViewBinding(LeagueMainFragment target, View source) {
        super(target, source);
        this.target = target;
        target.viewPager = Utils.findRequiredViewAsType(source, R.id.league_viewpager, "field 'viewPager'", ViewPager.class);
        target.tabLayout = Utils.findRequiredViewAsType(source, R.id.league_tablayout, "field 'tabLayout'", TabLayout.class);
        target.competitionTitle = Utils.findRequiredViewAsType(source, R.id.competitionTitle, "field 'competitionTitle'", TextView.class);

        View view;
        // One lookup serves both the field and the click handler; the description names both uses
        // for the error raised when the view is missing.
        view = Utils.findRequiredView(source, R.id.league_cups_interval_btn, "field 'rlLeaguesBtn' and method 'onClickSubLeague'");
        target.rlLeaguesBtn = Utils.castView(view, R.id.league_cups_interval_btn, "field 'rlLeaguesBtn'", CardView.class);
        leaguesButtonView = view;
        // DebouncingOnClickListener drops rapid repeat clicks, so a quick double tap triggers the
        // handler once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickSubLeague();
            }
        });
        target.containerLeague = Utils.findRequiredViewAsType(source, R.id.container, "field 'containerLeague'", RelativeLayout.class);
        target.subLeagueSelected = Utils.findRequiredViewAsType(source, R.id.tv_sub_league, "field 'subLeagueSelected'", TextView.class);
        target.subLeagueArrow = Utils.findRequiredViewAsType(source, R.id.league_arrow, "field 'subLeagueArrow'", ImageView.class);

        target.emptyView = Utils.findRequiredViewAsType(source, R.id.empty_view, "field 'emptyView'", TextView.class);

        target.llSeasonContainer = Utils.findRequiredViewAsType(source, R.id.ll_season_container, "field 'llSeasonContainer'", CardView.class);
        view = Utils.findRequiredView(source, R.id.ll_season, "field 'llSeason' and method 'clickOnSeasons'");
        target.llSeason = Utils.castView(view, R.id.ll_season, "field 'llSeason'", LinearLayout.class);
        seasonView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.clickOnSeasons();
            }
        });
        target.tvSeason = Utils.findRequiredViewAsType(source, R.id.league_cups_interval, "field 'tvSeason'", TextView.class);
        target.arrowSeason = Utils.findRequiredViewAsType(source, R.id.arrow_button, "field 'arrowSeason'", ImageView.class);
        target.noInternetContainer = Utils.findRequiredViewAsType(source, R.id.noInternetContainer, "field 'noInternetContainer'", RelativeLayout.class);

        // The back button has no field in the fragment; only its listener is bound.
        view = Utils.findRequiredView(source, R.id.ib_back, "method 'onClickBack'");
        backButtonView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickBack();
            }
        });
    }

    @Override
    public void unbind() {
        LeagueMainFragment target = this.target;
        // A second unbind finds target null and throws instead of running again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;


        target.viewPager = null;
        target.tabLayout = null;
        target.competitionTitle = null;
        target.rlLeaguesBtn = null;
        target.containerLeague = null;
        target.subLeagueSelected = null;
        target.subLeagueArrow = null;
        target.emptyView = null;
        target.llSeasonContainer = null;
        target.llSeason = null;
        target.tvSeason = null;
        target.arrowSeason = null;
        target.noInternetContainer = null;

        // Removing the listeners stops the views from holding anonymous listeners that reference
        // the fragment.
        leaguesButtonView.setOnClickListener(null);
        leaguesButtonView = null;
        seasonView.setOnClickListener(null);
        seasonView = null;
        backButtonView.setOnClickListener(null);
        backButtonView = null;


        // Superclass bindings are released last, mirroring the constructor, where super ran first.
        super.unbind();
    }
}
