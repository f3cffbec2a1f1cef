/*
 * Supplies a two-page fragment pager for favourites, one page per FavoriteTab constant, each built
 * from the user and sport ids stored by setArgs. The pager asks getCount and getItem, and both
 * read the enum, so adding a constant adds a page in declaration order.
 */
package com.app.xscoreslive.adapters;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.app.xscoreslive.fragments.favorite.FavoriteMatchesFragment;
import com.app.xscoreslive.fragments.favorite.FavoriteTeamsFragment;

public class FavoritesPagerAdapter extends FragmentStatePagerAdapter {
    private String userId;
    private String sportName;

    @SuppressWarnings("deprecation")
    public FavoritesPagerAdapter(FragmentManager fm) {
        super(fm);
    }

    /**
     * Call this before the pager creates pages. getItem reads these fields when each fragment is
     * built, so pages created earlier keep the old values.
     */
    public void setArgs(String userId, String sportName) {
        this.userId = userId;
        this.sportName = sportName;
    }

    @Override
    public Fragment getItem(int position) {
        return FavoriteTab.values()[position].createFragment(userId, sportName);
    }

    @Override
    public int getCount() {
        return FavoriteTab.values().length;
    }

    public enum FavoriteTab {
        TAB_MATCHES {
            @Override
            public Fragment createFragment(String userId, String sportName) {
                return FavoriteMatchesFragment.newInstance(userId, sportName);
            }
        },

        TAB_TEAMS {
            @Override
            public Fragment createFragment(String userId, String sportName) {
                return FavoriteTeamsFragment.newInstance(userId, sportName);
            }
        };

        public abstract Fragment createFragment(String userId, String sportName);
    }
}
