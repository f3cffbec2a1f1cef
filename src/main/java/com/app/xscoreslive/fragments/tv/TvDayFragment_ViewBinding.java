/*
 * Looks up the four views that TvDayFragment binds with @BindView and assigns them to its fields,
 * with BaseFragment_ViewBinding doing the base class's share through super. unbind sets the same
 * fields back to null and then lets the base class clear its own.
 */
package com.app.xscoreslive.fragments.tv;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.internal.Utils;

import com.app.xscoreslive.R;
import com.app.xscoreslive.base.BaseFragment_ViewBinding;

public class TvDayFragment_ViewBinding extends BaseFragment_ViewBinding {
  private TvDayFragment target;

  public TvDayFragment_ViewBinding(TvDayFragment target, View source) {
    super(target, source);

    this.target = target;

    // findRequiredViewAsType fails if the id is missing from the layout or is of another type, and
    // the quoted field name appears in that error.
    target.tvCheckLater = Utils.findRequiredViewAsType(source, R.id.tv_check_later, "field 'tvCheckLater'", TextView.class);
    target.rvTvList = Utils.findRequiredViewAsType(source, R.id.rv_tv, "field 'rvTvList'", RecyclerView.class);
    target.layoutNoTv = Utils.findRequiredViewAsType(source, R.id.container_empty, "field 'layoutNoTv'", LinearLayout.class);
    target.srlUpdateView = Utils.findRequiredViewAsType(source, R.id.srl_update_view, "field 'srlUpdateView'", SwipeRefreshLayout.class);
  }

  @Override
  public void unbind() {
    TvDayFragment target = this.target;
    // A second unbind on the same binding throws, because target was cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvCheckLater = null;
    target.rvTvList = null;
    target.layoutNoTv = null;
    target.srlUpdateView = null;

    // The subclass fields are cleared first and the base class's bindings after.
    super.unbind();
  }
}
