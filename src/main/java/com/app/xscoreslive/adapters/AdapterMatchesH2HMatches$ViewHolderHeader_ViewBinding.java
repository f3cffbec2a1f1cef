/*
 * Binds the six view fields of the adapter's league header holder to views in its layout by id,
 * checking each type, and releases them on unbind. The constructor must get the inflated header
 * layout. Each lookup is required, so it fails when an id is missing or its view has a different
 * type.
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

public class AdapterMatchesH2HMatches$ViewHolderHeader_ViewBinding implements Unbinder {
  private AdapterMatchesH2HMatches.ViewHolderHeader target;

  public AdapterMatchesH2HMatches$ViewHolderHeader_ViewBinding(
      AdapterMatchesH2HMatches.ViewHolderHeader target, View source) {
    this.target = target;

    // Here background is a RelativeLayout, while the match-row holder binds the same id as a
    // CardView; each type follows that row's own layout.
    target.background = Utils.findRequiredViewAsType(source, R.id.background, "field 'background'", RelativeLayout.class);
    target.tvHeader = Utils.findRequiredViewAsType(source, R.id.tv_header_name, "field 'tvHeader'", TextView.class);
    target.tvHeaderCountryName = Utils.findRequiredViewAsType(source, R.id.tv_header_country_name, "field 'tvHeaderCountryName'", TextView.class);
    target.ivFlag = Utils.findRequiredViewAsType(source, R.id.iv_flag_country, "field 'ivFlag'", ImageView.class);
    target.cvContainer = Utils.findRequiredViewAsType(source, R.id.cardview_flag_league, "field 'cvContainer'", CardView.class);
    target.headerArrowIcon = Utils.findRequiredViewAsType(source, R.id.iv_menu, "field 'headerArrowIcon'", ImageView.class);
  }

  @Override
  public void unbind() {
    AdapterMatchesH2HMatches.ViewHolderHeader target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields makes a repeated unbind throw instead of nulling the
    // fields twice.
    this.target = null;

    target.background = null;
    target.tvHeader = null;
    target.tvHeaderCountryName = null;
    target.ivFlag = null;
    target.cvContainer = null;
    target.headerArrowIcon = null;
  }
}
