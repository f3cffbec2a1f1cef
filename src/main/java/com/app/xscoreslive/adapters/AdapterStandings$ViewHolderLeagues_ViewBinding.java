/*
 * Attaches the leagues holder's nested RecyclerView to the view in its row, which the holder then
 * gives its own adapter, and drops the reference on unbind. A second unbind throws.
 */
package com.app.xscoreslive.adapters;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.app.xscoreslive.R;

public class AdapterStandings$ViewHolderLeagues_ViewBinding implements Unbinder {
  private AdapterStandings.ViewHolderLeagues target;

  public AdapterStandings$ViewHolderLeagues_ViewBinding(AdapterStandings.ViewHolderLeagues target,
      View source) {
    this.target = target;

    target.rvLeagues = Utils.findRequiredViewAsType(source, R.id.rv_list_league, "field 'rvLeagues'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    AdapterStandings.ViewHolderLeagues target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Drops the holder's reference to the nested list view.
    target.rvLeagues = null;
  }
}
