/*
 * Connects the three views of MatchesLiveFragment to its fields. The constructor finds each id in
 * the layout and stores it, and unbind nulls them so the fragment keeps no views after teardown.
 */
package com.app.xscoreslive.fragments.matches;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.internal.Utils;

import com.app.xscoreslive.R;
import com.app.xscoreslive.base.BaseFragment_ViewBinding;

public class MatchesLiveFragment_ViewBinding extends BaseFragment_ViewBinding {
    /**
     * Null after unbind, which marks the bindings as already cleared.
     */
    private MatchesLiveFragment target;

    public MatchesLiveFragment_ViewBinding(MatchesLiveFragment target,
                                           View source) {
        super(target, source);
        this.target = target;

        // A missing or wrongly typed view throws, naming the quoted field in the message.
        target.rvLiveMatchesList = Utils.findRequiredViewAsType(source
                , R.id.rv_live_matches_game,
                "field 'rvLiveMatchesList'", RecyclerView.class);
        target.srlLive = Utils.findRequiredViewAsType(source
                , R.id.srl_live_update,
                "field 'srlLive'", SwipeRefreshLayout.class);
        target.layoutNotLive = Utils.findRequiredViewAsType(source
                , R.id.layout_no_live_now,
                "field 'layoutNotLive'", LinearLayout.class);
    }

    /**
     * Calling this twice throws IllegalStateException. Fields are cleared before super.unbind
     * runs.
     */
    @Override
    public void unbind() {
        MatchesLiveFragment target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.rvLiveMatchesList = null;
        target.srlLive = null;
        target.layoutNotLive = null;

        super.unbind();
    }
}
