/*
 * Binds the four views of the favourite-content layout to the fragment's fields. There are no
 * click handlers, so unbind only nulls the fields and then calls the base unbind. A guard makes
 * unbind throw if it has already run. Each lookup throws if the layout lacks that id or the view
 * has another type.
 */
package com.app.xscoreslive.fragments.favorite;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.internal.Utils;

import com.app.xscoreslive.R;
import com.app.xscoreslive.base.BaseFragment_ViewBinding;

public class FavoriteMatchesFragment_ViewBinding extends BaseFragment_ViewBinding {
  private FavoriteMatchesFragment target;

  public FavoriteMatchesFragment_ViewBinding(FavoriteMatchesFragment target, View source) {
    super(target, source);

    this.target = target;

    // The quoted text only names the field in the error raised for a missing view.
    target.viewNoItems = Utils.findRequiredViewAsType(source, R.id.favorite_view_no_items, "field 'viewNoItems'", LinearLayout.class);
    target.tvDescription = Utils.findRequiredViewAsType(source, R.id.favorite_description, "field 'tvDescription'", TextView.class);
    target.rvMatchesView = Utils.findRequiredViewAsType(source, R.id.rv_favorite, "field 'rvMatchesView'", RecyclerView.class);
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.srl_update, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
  }

  @Override
  public void unbind() {
    FavoriteMatchesFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewNoItems = null;
    target.tvDescription = null;
    target.rvMatchesView = null;
    target.swipeRefreshLayout = null;

    super.unbind();
  }
}
