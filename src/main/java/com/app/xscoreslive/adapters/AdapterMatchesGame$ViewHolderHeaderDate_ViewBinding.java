/*
 * Resolves the date header holder's background, title, flag, flag card and menu icon by id from
 * the given row, and releases them in unbind. Each lookup is required, so a layout missing one of
 * these ids, or using another widget type under one, fails at construction with an exception
 * naming the field.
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

public class AdapterMatchesGame$ViewHolderHeaderDate_ViewBinding implements Unbinder {
  private AdapterMatchesGame.ViewHolderHeaderDate target;

  public AdapterMatchesGame$ViewHolderHeaderDate_ViewBinding(
      AdapterMatchesGame.ViewHolderHeaderDate target, View source) {
    this.target = target;

    target.background = Utils.findRequiredViewAsType(source, R.id.background, "field 'background'", RelativeLayout.class);
    target.tvHeader = Utils.findRequiredViewAsType(source, R.id.tv_header_name, "field 'tvHeader'", TextView.class);
    target.ivFlag = Utils.findRequiredViewAsType(source, R.id.iv_flag_country, "field 'ivFlag'", ImageView.class);
    target.cvContainer = Utils.findRequiredViewAsType(source, R.id.cardview_flag_league, "field 'cvContainer'", CardView.class);
    target.ivMenu = Utils.findRequiredViewAsType(source, R.id.iv_menu, "field 'ivMenu'", ImageView.class);
  }

  @Override
  public void unbind() {
    // Copies target into a local so the fields can still be nulled after the instance field is
    // cleared. A null target means unbind already ran, which raises IllegalStateException.
    AdapterMatchesGame.ViewHolderHeaderDate target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.background = null;
    target.tvHeader = null;
    target.ivFlag = null;
    target.cvContainer = null;
    target.ivMenu = null;
  }
}
