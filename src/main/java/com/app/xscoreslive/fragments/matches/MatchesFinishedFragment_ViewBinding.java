/*
 * Connects the three views of MatchesFinishedFragment to its fields. The constructor looks each id
 * up in the inflated layout and stores the view, and unbind clears the fields again so the
 * fragment holds no views after its layout is gone.
 */
package com.app.xscoreslive.fragments.matches;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.internal.Utils;

import com.app.xscoreslive.R;
import com.app.xscoreslive.base.BaseFragment_ViewBinding;

public class MatchesFinishedFragment_ViewBinding extends BaseFragment_ViewBinding {
    /**
     * Kept until unbind; null afterwards marks the bindings as cleared.
     */
    private MatchesFinishedFragment target;

    public MatchesFinishedFragment_ViewBinding(MatchesFinishedFragment target,
                                               View source) {
        super(target, source);
        this.target = target;

        // Throws if the id is missing or has another type; the quoted field name is what that
        // error reports.
        target.rvFinishedMatchesList = Utils.findRequiredViewAsType(source
                , R.id.rv_matches_game,
                "field 'rvFinishedMatchesList'", RecyclerView.class);
        target.srlUpdater = Utils.findRequiredViewAsType(
                source, R.id.srl_update,
                "field 'srlUpdater'", SwipeRefreshLayout.class);
        target.viewNoFinMatches = Utils.findRequiredViewAsType(
                source, R.id.layout_no_fin_now,
                "field 'viewNoFinMatches'", LinearLayout.class);
    }

    /**
     * A second call throws IllegalStateException. Fields are nulled before super.unbind clears the
     * base bindings.
     */
    @Override
    public void unbind() {
        MatchesFinishedFragment target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.rvFinishedMatchesList = null;
        target.srlUpdater = null;
        target.viewNoFinMatches = null;

        super.unbind();
    }
}
