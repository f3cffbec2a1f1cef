/*
 * Finds the notes text view for the note holder, which the adapter fills with the notes string,
 * and nulls it again on unbind, failing if unbind is repeated.
 */
package com.app.xscoreslive.adapters;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.app.xscoreslive.R;

public class AdapterStandings$ViewHolderNote_ViewBinding implements Unbinder {
  private AdapterStandings.ViewHolderNote target;

  public AdapterStandings$ViewHolderNote_ViewBinding(AdapterStandings.ViewHolderNote target,
      View source) {
    this.target = target;

    // Throws if the row lacks this id or the view is not a text view.
    target.tvNote = Utils.findRequiredViewAsType(source, R.id.tv_tables_note, "field 'tvNote'", TextView.class);
  }

  @Override
  public void unbind() {
    AdapterStandings.ViewHolderNote target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvNote = null;
  }
}
