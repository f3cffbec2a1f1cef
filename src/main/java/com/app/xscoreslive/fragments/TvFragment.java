/*
 * Shows a pager of TV listings with one tab per day, five days from today, plus a banner when the
 * device has no network. buildDateTabs makes one string per day, holding a title and a date joined
 * by '='. setupViewPager hands the full strings and the preferred sport id to the pager adapter,
 * and each tab shows only the title. A connectivity receiver registered in onCreate and removed in
 * onDestroy toggles the no-internet container, and onResume sets that container once from the
 * current state.
 */
package com.app.xscoreslive.fragments;

import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.app.xscoreslive.R;
import com.app.xscoreslive.XscoresApp;
import com.app.xscoreslive.adapters.TvDayPagerAdapter;
import com.app.xscoreslive.presenters.TvPresenter;
import com.app.xscoreslive.base.BaseFragment;
import com.app.xscoreslive.utils.AppUtils;
import com.app.xscoreslive.utils.NetworkReceiver;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.Calendar;

public class TvFragment extends BaseFragment implements NetworkReceiver.NetworkListener {

    private TvDayPagerAdapter pagerAdapter;


    @BindView(R.id.tv_viewpager)
    ViewPager viewPager;
    @BindView(R.id.tv_tablayout)
    TabLayout tabLayout;
    @BindView(R.id.noInternetContainer)
    RelativeLayout noInternetContainer;

    private TvPresenter tvPresenter;
    private NetworkReceiver networkReceiver;

    /**
     * Each string is the day of month, the first three letters of the day name, a line break and
     * the first three letters of the month name, then '=' and a year-month-day date; each name in
     * both arrays needs at least three characters or substring throws.
     */
    private ArrayList<String> buildDateTabs(){

        Calendar calendar = Calendar.getInstance();
        ArrayList<String> tabs = new ArrayList<>();

        String[] days = getContext().getResources().getStringArray(R.array.days);
        String[] months = getContext().getResources().getStringArray(R.array.months);

        // DAY_OF_WEEK runs from 1 to 7, so minus one it indexes a seven-entry days array; MONTH is
        // zero-based, so it indexes months directly and needs one added for the printed month.
        for (int i=0; i<5; i++){
            // The month and the day both go through padTwoDigits: for month index 2 and day
            // 7, the date part ends "-03-07".
            String tab = calendar.get(Calendar.DAY_OF_MONTH) + " " + days[calendar.get(Calendar.DAY_OF_WEEK) - 1].substring(0,3) + "\n" +
                    months[calendar.get(Calendar.MONTH)].substring(0,3) + "=" +  calendar.get(Calendar.YEAR) + "-" +
                    padTwoDigits(calendar.get(Calendar.MONTH)+1) + "-" + padTwoDigits(calendar.get(Calendar.DAY_OF_MONTH));

            tabs.add(tab);
            // Calendar.add carries over month and year ends, so tabs past the last day of a month
            // continue into the next month.
            calendar.add(Calendar.DAY_OF_MONTH,1);
        }


        return tabs;
    }

    /**
     * Pads a single character with a leading zero: 3 gives "03", while 12 stays "12".
     */
    private String padTwoDigits(int value){
        String vid = String.valueOf(value);
        if (vid.length() > 1){
            return vid;
        } else {
            return "0" + vid;
        }
    }

    public static TvFragment newInstance(){
        return new TvFragment();
    }

    @Override
    protected void initViews() {
        tvPresenter.initHelpers();
        setupViewPager();
    }

    public void setupViewPager(){
        setTitle("LIVE ON TV");
        ArrayList<String> tabs = buildDateTabs();
        pagerAdapter = new TvDayPagerAdapter(getChildFragmentManager());
        pagerAdapter.setData(tabs, XscoresApp.getInstance().getPreferences().getSportId());
        viewPager.setAdapter(pagerAdapter);

        // The old tabs are removed first, so a repeated call does not add a second set.
        tabLayout.removeAllTabs();
        for (String tabItem : tabs) {
            TabLayout.Tab director = tabLayout.newTab();
            // the tab title is the part before the '=' separator
            String titleTab = tabItem.split("=")[0];
            director.setText(titleTab);
            tabLayout.addTab(director);
        };
        // These two listeners keep the pager and the tabs in step: a swipe moves the tab
        // indicator, and a tab tap moves the pager.
        viewPager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(tabLayout));
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                viewPager.setCurrentItem(tab.getPosition());
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });

        viewPager.setCurrentItem(0);
    }

    @Override
    public void onDisconnected() {
        // The container is null after the view binding is unbound, and the catch keeps a late
        // network callback from crashing.
        try {
            noInternetContainer.setVisibility(View.VISIBLE);
        } catch (NullPointerException e){
            e.printStackTrace();
        }

    }

    @OnClick
    public void onClickBackArrow(){
        getActivity().onBackPressed();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        tvPresenter = new TvPresenter();
        networkReceiver = new NetworkReceiver();
        networkReceiver.addListener(this);
        // Paired with unregisterReceiver in onDestroy; unregistering a receiver that was never
        // registered throws.
        getContext().registerReceiver(networkReceiver, new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        networkReceiver.removeListener(this);
        getContext().unregisterReceiver(networkReceiver);
    }

    @Override
    public void onPause() {
        super.onPause();
        tvPresenter.detachView();
        tvPresenter.initHelpers();
    }

    @Override
    public void onResume() {
        super.onResume();
        tvPresenter.attachView(this);
        // The receiver only reports changes, so the banner is set here from the current state on
        // every resume.
        if (!AppUtils.isNetworkConnected(getContext())){
            onDisconnected();
        } else {
            onConnected();
        }
    }

    @Override
    public void onConnected() {
        try {
            noInternetContainer.setVisibility(View.GONE);
        } catch (NullPointerException e){
            e.printStackTrace();
        }

    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_tv;
    }
}
