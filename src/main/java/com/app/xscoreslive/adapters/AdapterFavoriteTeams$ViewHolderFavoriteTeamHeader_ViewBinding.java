/*
 * Connects the favourite-team header holder to its row layout. The constructor looks up five views
 * by id in the given row and writes them into the holder's package-visible fields. Unbind nulls
 * the same five fields and the holder reference, so it may run only once per binding.
 */
package com.app.xscoreslive.adapters;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.app.xscoreslive.R;

public class AdapterFavoriteTeams$ViewHolderFavoriteTeamHeader_ViewBinding implements Unbinder {

  private AdapterFavoriteTeams.ViewHolderFavoriteTeamHeader target;

  public AdapterFavoriteTeams$ViewHolderFavoriteTeamHeader_ViewBinding(
      AdapterFavoriteTeams.ViewHolderFavoriteTeamHeader target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing from the row or the view has another type, so the
    // layout must hold all five.
    target.teamBackground = Utils.findRequiredViewAsType(source, R.id.favorite_team_header, "field 'teamBackground'",
        CardView.class);
    target.teamIcon = Utils.findRequiredViewAsType(source, R.id.item_favorite_team_icon, "field 'teamIcon'",
        ImageView.class);
    target.teamIconSecond = Utils.findRequiredViewAsType(source, R.id.item_favorite_team_icon_second, "field 'teamIconSecond'",
            ImageView.class);
    target.teamName = Utils.findRequiredViewAsType(source, R.id.item_favorite_team_name, "field 'teamName'",
        TextView.class);
    target.teamStar = Utils.findRequiredViewAsType(source, R.id.item_favorite_team_star, "field 'teamStar'",
        ImageButton.class);
  }

  @Override
  public void unbind() {
    AdapterFavoriteTeams.ViewHolderFavoriteTeamHeader target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the reference first makes a repeated call hit the exception above instead of
    // nulling the fields twice.
    this.target = null;

    target.teamBackground = null;
    target.teamIcon = null;
    target.teamIconSecond = null;
    target.teamName = null;
    target.teamStar = null;
  }
}
