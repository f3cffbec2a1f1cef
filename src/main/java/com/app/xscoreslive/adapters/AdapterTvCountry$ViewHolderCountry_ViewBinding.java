package com.app.xscoreslive.adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.app.xscoreslive.R;

/**
 * ViewBinding per {@link AdapterTvCountry.ViewHolderCountry}
 * Collega ogni view tramite @BindView con la corrispettiva @BindView nella dichiarazione delle view nella classe {@link AdapterTvCountry.ViewHolderCountry}
 * Il concetto di fondo è quello di popolare le view di ogni singolo item.
 */
public class AdapterTvCountry$ViewHolderCountry_ViewBinding implements Unbinder {
  /**
   * Holds the bound holder until unbind, and null afterwards marks the binding as cleared.
   */
  private AdapterTvCountry.ViewHolderCountry target;

  public AdapterTvCountry$ViewHolderCountry_ViewBinding(AdapterTvCountry.ViewHolderCountry target,
      View source) {
    this.target = target;

    // Fills every @BindView field of the holder from views in source. channelAdapter is not a
    // bound view and is left untouched.
    target.background = Utils.findRequiredViewAsType(source, R.id.rl_item, "field 'background'", RelativeLayout.class);
    target.ivArrow = Utils.findRequiredViewAsType(source, R.id.item_league_cup_arrow, "field 'ivArrow'", ImageView.class);
    target.ivFlagCountry = Utils.findRequiredViewAsType(source, R.id.item_league_cup_flag, "field 'ivFlagCountry'", ImageView.class);
    target.tvNameCountry = Utils.findRequiredViewAsType(source, R.id.item_league_cup_name, "field 'tvNameCountry'", TextView.class);
    target.channels = Utils.findRequiredViewAsType(source, R.id.item_league_sub_list, "field 'channels'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    AdapterTvCountry.ViewHolderCountry target = this.target;
    // unbind may run only once, and a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields drops the holder's references to the row views.
    target.background = null;
    target.ivArrow = null;
    target.ivFlagCountry = null;
    target.tvNameCountry = null;
    target.channels = null;
  }
}
