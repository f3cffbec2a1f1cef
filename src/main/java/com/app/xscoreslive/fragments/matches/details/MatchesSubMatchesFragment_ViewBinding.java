/*
 * Connects `MatchesSubMatchesFragment` to its layout. The constructor looks up the pager and tab
 * views by id and stores them in the fragment's fields. `unbind` nulls those fields and then lets
 * the base binding clear its own.
 */
package com.app.xscoreslive.fragments.matches.details;

import android.view.View;

import butterknife.internal.Utils;

import com.app.xscoreslive.R;
import com.app.xscoreslive.base.BaseFragment_ViewBinding;
import com.app.xscoreslive.utils.NonSwipableViewPager;
import com.google.android.material.tabs.TabLayout;

public class MatchesSubMatchesFragment_ViewBinding extends BaseFragment_ViewBinding
{
    private MatchesSubMatchesFragment target;

    public MatchesSubMatchesFragment_ViewBinding(MatchesSubMatchesFragment target, View source)
    {
        super(target, source);

        this.target = target;

        // `findRequiredViewAsType` throws if the id is missing or the view is not of the given
        // class. A layout change shows up here, not later as a null field.
        target.vpSubTabsMatches = (NonSwipableViewPager) Utils.findRequiredViewAsType(source, R.id.matches_viewpager, "field 'vpSubTabsMatches'", NonSwipableViewPager.class);
        target.tlSubTabsMatches = (TabLayout) Utils.findRequiredViewAsType(source, R.id.matches_tablayout, "field 'tlSubTabsMatches'", TabLayout.class);
    }

    @Override
    public void unbind()
    {
        MatchesSubMatchesFragment target = this.target;

        // A second `unbind` call throws, because the target was nulled by the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        this.target = null;

        target.vpSubTabsMatches = null;
        target.tlSubTabsMatches = null;

        super.unbind();
    }
}
