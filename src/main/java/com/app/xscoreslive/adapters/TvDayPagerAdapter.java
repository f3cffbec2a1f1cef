/*
 * Feeds a fixed five-page pager of TV day fragments. Each page gets the sport id and the part of
 * its day entry between the first '=' and any next one, so "label=value" yields "value".
 */
package com.app.xscoreslive.adapters;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.app.xscoreslive.fragments.tv.TvDayFragment;

import java.util.ArrayList;

public class TvDayPagerAdapter extends FragmentStatePagerAdapter {
    private ArrayList<String> dayEntries = new ArrayList<>();
    private String sportId;

    @SuppressWarnings("deprecation")
    public TvDayPagerAdapter(FragmentManager fm) {
        super(fm);
    }

    /**
     * The list must hold at least five entries, each containing '=', before pages are built.
     */
    public void setData(ArrayList<String> dayEntries, String sportId){
        this.dayEntries = dayEntries;
        this.sportId = sportId;
    }

    @Override
    public Fragment getItem(int position) {
        return TvDayFragment.newInstance(dayEntries.get(position).split("=")[1], sportId);
    }

    @Override
    public int getCount() {
        return 5;
    }
}
