/*
 * Connects `MatchesSubTvFragment` to its layout. The constructor finds the channel list and the
 * empty-state container by id and assigns them to the fragment's fields. `unbind` clears them
 * before the base binding clears its own.
 */
package com.app.xscoreslive.fragments.matches.details;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.app.xscoreslive.R;
import com.app.xscoreslive.base.BaseFragment_ViewBinding;

public class MatchesSubTvFragment_ViewBinding extends BaseFragment_ViewBinding
{
    private MatchesSubTvFragment target;

    public MatchesSubTvFragment_ViewBinding(MatchesSubTvFragment target, View source)
    {
        super(target, source);

        this.target = target;

        // Throws if the id is absent or the view is not of the requested class.
        target.listChannel = (RecyclerView) Utils.findRequiredViewAsType(source, R.id.rv_matches_tv, "field 'listChannel'", RecyclerView.class);
        target.emptyLayout = (LinearLayout) Utils.findRequiredViewAsType(source, R.id.container_empty, "field 'emptyLayout'", LinearLayout.class);
    }

    @Override
    public void unbind()
    {
        MatchesSubTvFragment target = this.target;

        // Guards against a second `unbind`, since the first sets the target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        this.target = null;

        target.listChannel = null;
        target.emptyLayout = null;

        super.unbind();
    }
}
