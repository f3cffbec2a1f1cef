/*
 * Provides three fixed pages listing live, all and finished matches for one sport and timezone.
 * Each fragment is created on first request and kept in a field. Later getItem calls for the same
 * position return that instance for as long as the adapter lives.
 */
package com.app.xscoreslive.adapters;

import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.app.xscoreslive.fragments.matches.MatchesAllFragment;
import com.app.xscoreslive.fragments.matches.MatchesFinishedFragment;
import com.app.xscoreslive.fragments.matches.MatchesLiveFragment;

public class MatchesTabsAdapter extends FragmentStatePagerAdapter {

    private String sportId;
    private String timezone;

    Fragment liveFragment;
    Fragment allFragment;
    Fragment finishedFragment;

    public MatchesTabsAdapter(FragmentManager fm, Context context, String sportId, String timezone) {
        super(fm);
        this.sportId = sportId;
        this.timezone = timezone;

    }

    @Override
    public Fragment getItem(int position) {
        // getItem is called to instantiate the fragment for the given page.
        switch (position) {
            case 0:
                if (liveFragment == null) {
                    liveFragment = MatchesLiveFragment.newInstance(timezone, sportId);
                }
                return liveFragment;
            case 1:
                if (allFragment == null) {
                    allFragment = MatchesAllFragment.newInstance(timezone, sportId);
                }
                return allFragment;
            case 2:
                if (finishedFragment == null) {
                    finishedFragment = MatchesFinishedFragment.newInstance(timezone, sportId);
                }
                return finishedFragment;
            default:
                // Not reached through the pager, since getCount always reports three pages.
                return null;
        }
    }

    @Override
    public int getCount() {
        return 3;
    }

}
