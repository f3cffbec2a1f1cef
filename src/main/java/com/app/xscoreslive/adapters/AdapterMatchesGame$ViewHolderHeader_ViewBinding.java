/*
 * Fills the league header holder's background, title, country name, flag image and flag card from
 * the inflated header row, and clears them in unbind. The adapter sets the title from its header
 * builder, writes the country name in upper case and loads the flag into the image view.
 */
package com.app.xscoreslive.adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.app.xscoreslive.R;

public class AdapterMatchesGame$ViewHolderHeader_ViewBinding implements Unbinder {
  private AdapterMatchesGame.ViewHolderHeader target;

  public AdapterMatchesGame$ViewHolderHeader_ViewBinding(AdapterMatchesGame.ViewHolderHeader target,
      View source) {
    this.target = target;

    // The background field takes the RelativeLayout with this id, and the adapter attaches the
    // header click listener to it. A layout holding another widget type under this id fails the
    // type check at construction.
    target.background = Utils.findRequiredViewAsType(source, R.id.background, "field 'background'", RelativeLayout.class);
    target.tvHeader = Utils.findRequiredViewAsType(source, R.id.tv_header_name, "field 'tvHeader'", TextView.class);
    target.tvHeaderCountryName = Utils.findRequiredViewAsType(source, R.id.tv_header_country_name, "field 'tvHeaderCountryName'", TextView.class);
    target.ivFlag = Utils.findRequiredViewAsType(source, R.id.iv_flag_country, "field 'ivFlag'", ImageView.class);
    target.cvContainer = Utils.findRequiredViewAsType(source, R.id.cardview_flag_league, "field 'cvContainer'", CardView.class);
  }

  @Override
  public void unbind() {
    AdapterMatchesGame.ViewHolderHeader target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.background = null;
    target.tvHeader = null;
    target.tvHeaderCountryName = null;
    target.ivFlag = null;
    target.cvContainer = null;
  }
}
