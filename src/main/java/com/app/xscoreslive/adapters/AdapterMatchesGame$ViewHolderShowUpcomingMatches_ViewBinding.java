/*
 * Assigns the clickable container, label and icon of the row that shows or hides scheduled
 * matches, and clears them on unbind. The adapter swaps the label text and icon drawable on these
 * views each time the row is bound and each time it is clicked.
 */
package com.app.xscoreslive.adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.app.xscoreslive.R;

public class AdapterMatchesGame$ViewHolderShowUpcomingMatches_ViewBinding implements Unbinder {
  private AdapterMatchesGame.ViewHolderShowUpcomingMatches target;

  public AdapterMatchesGame$ViewHolderShowUpcomingMatches_ViewBinding(
      AdapterMatchesGame.ViewHolderShowUpcomingMatches target, View source) {
    this.target = target;

    target.showUpcomingMatchesBtn = Utils.findRequiredViewAsType(source, R.id.showUpcomingMatchesBtn, "field 'showUpcomingMatchesBtn'", RelativeLayout.class);
    target.headerTitle = Utils.findRequiredViewAsType(source, R.id.headerTitle, "field 'headerTitle'", TextView.class);
    target.showUpcomingIcon = Utils.findRequiredViewAsType(source, R.id.show_upcoming_icon, "field 'showUpcomingIcon'", ImageView.class);
  }

  @Override
  public void unbind() {
    // A second unbind finds target null and throws, since each binding can be released only once.
    AdapterMatchesGame.ViewHolderShowUpcomingMatches target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.showUpcomingMatchesBtn = null;
    target.headerTitle = null;
    target.showUpcomingIcon = null;
  }
}
