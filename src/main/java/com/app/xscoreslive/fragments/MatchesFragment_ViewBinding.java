/*
 * Binds MatchesFragment's annotated view fields to views in its layout and attaches debouncing
 * click listeners to three of them. Those three are the TV-listing header button, the calendar
 * header icon and the calendar container; they go to onTVListingClick, onCalendarClick and
 * calendarContainerClick. Each clickable view is stored in its own field so unbind can later
 * remove its listener. The constructor must run against a root view holding every required id.
 * unbind nulls all fields and listeners and then delegates to the base binding.
 */
package com.app.xscoreslive.fragments;

import android.view.View;
import android.widget.CalendarView;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.app.xscoreslive.R;
import com.app.xscoreslive.base.BaseFragment_ViewBinding;
import com.google.android.material.tabs.TabLayout;

public class MatchesFragment_ViewBinding extends BaseFragment_ViewBinding {

    private MatchesFragment target;
    /**
     * These three fields hold the views that received click listeners, independent of the typed
     * fragment fields that unbind nulls.
     */
    private View tvListingView;
    private View calendarIconView;
    private View calendarContainerView;

    public MatchesFragment_ViewBinding(final MatchesFragment target, View view) {
        super(target, view);
        // target holds the fragment until unbind. While it is non-null, the bindings are live.
        this.target = target;
        // findRequiredViewAsType fails immediately when an id is absent from the layout, naming
        // the field from the description string.
        target.tvDayCalendar = Utils.findRequiredViewAsType(view, R.id.header_date_day, "field 'tvDayCalendar'", TextView.class);
        target.tabLayout = Utils.findRequiredViewAsType(view, R.id.matches_tablayout, "field 'tabLayout'", TabLayout.class);
        target.viewPager = Utils.findRequiredViewAsType(view, R.id.matches_viewpager, "field 'viewPager'", ViewPager.class);
        // Looked up as a plain View first so the same instance can be cast into the typed field
        // and also get the listener.
        View view1 = Utils.findRequiredView(view, R.id.header_tv_listing, "field 'ibTvListing' and method 'onTVListingClick'");
        target.ibTvListing = Utils.castView(view1, R.id.header_tv_listing, "field 'ibTvListing'", ImageButton.class);
        tvListingView = view1;
        // The debouncing listener ignores a second tap that arrives before the first has been
        // handled, so one tap runs onTVListingClick once.
        view1.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onTVListingClick();
            }
        });
        target.rvCountries = Utils.findRequiredViewAsType(view, R.id.country_live_rv, "field 'rvCountries'", RecyclerView.class);
        target.viewCountryForSoccer = Utils.findRequiredViewAsType(view, R.id.country_view, "field 'viewCountryForSoccer'", FrameLayout.class);
        target.subContainer = Utils.findRequiredViewAsType(view, R.id.main_container_sub, "field 'subContainer'", FrameLayout.class);
        View view2 = Utils.findRequiredView(view, R.id.header_matches_calendar, "field 'headerCalendarIcon' and method 'onCalendarClick'");
        target.headerCalendarIcon = Utils.castView(view2, R.id.header_matches_calendar, "field 'headerCalendarIcon'", ImageButton.class);
        calendarIconView = view2;
        view2.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onCalendarClick();
            }
        });
        // The container gets its own listener, separate from the card and calendar view bound
        // below, so taps on the container call calendarContainerClick.
        View view3 = Utils.findRequiredView(view, R.id.calendarContainer, "field 'calendarContainer' and method 'calendarContainerClick'");
        target.calendarContainer = Utils.castView(view3, R.id.calendarContainer, "field 'calendarContainer'", RelativeLayout.class);
        calendarContainerView = view3;
        view3.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.calendarContainerClick();
            }
        });
        target.calendarViewCardView = Utils.findRequiredViewAsType(view, R.id.calendarViewCardView, "field 'calendarViewCardView'", CardView.class);
        target.mCalendarView = Utils.findRequiredViewAsType(view, R.id.calendarView, "field 'mCalendarView'", CalendarView.class);
        target.noInternetContainer = Utils.findRequiredViewAsType(view, R.id.noInternetContainer, "field 'noInternetContainer'", RelativeLayout.class);
    }

    @Override
    public void unbind() {
        MatchesFragment matchesFragment = target;
        if (matchesFragment == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // target is cleared first, so a reentrant unbind fails the check above.
        target = null;
        matchesFragment.tvDayCalendar = null;
        matchesFragment.tabLayout = null;
        matchesFragment.viewPager = null;
        matchesFragment.ibTvListing = null;
        matchesFragment.rvCountries = null;
        matchesFragment.viewCountryForSoccer = null;
        matchesFragment.subContainer = null;
        matchesFragment.headerCalendarIcon = null;
        matchesFragment.calendarContainer = null;
        matchesFragment.calendarViewCardView = null;
        matchesFragment.mCalendarView = null;
        matchesFragment.noInternetContainer = null;
        // Each listener is removed before its view reference is dropped, so the view no longer
        // holds the anonymous class that captures the fragment.
        tvListingView.setOnClickListener(null);
        tvListingView = null;
        calendarIconView.setOnClickListener(null);
        calendarIconView = null;
        calendarContainerView.setOnClickListener(null);
        calendarContainerView = null;
        // The base binding is cleared last, after this class's fields.
        super.unbind();
    }

}
