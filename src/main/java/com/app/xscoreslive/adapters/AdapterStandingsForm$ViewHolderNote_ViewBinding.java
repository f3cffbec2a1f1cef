/*
 * Looks up the note text view in an inflated note row, stores it on the note holder, and clears it
 * again on unbind.
 */
package com.app.xscoreslive.adapters;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.app.xscoreslive.R;

public class AdapterStandingsForm$ViewHolderNote_ViewBinding implements Unbinder {
  private AdapterStandingsForm.ViewHolderNote target;

  public AdapterStandingsForm$ViewHolderNote_ViewBinding(AdapterStandingsForm.ViewHolderNote target, View source) {
    this.target = target;

    target.tvNote = Utils.findRequiredViewAsType(source, R.id.tv_tables_note, "field 'tvNote'", TextView.class);
  }

  @Override
  public void unbind() {
    // Reads and nulls the target before touching fields, so a repeated call hits the check and
    // throws.
    AdapterStandingsForm.ViewHolderNote target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvNote = null;
  }
}
