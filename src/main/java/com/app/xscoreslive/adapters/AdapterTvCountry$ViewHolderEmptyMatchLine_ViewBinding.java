package com.app.xscoreslive.adapters;

import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.app.xscoreslive.R;

/**
 * ViewBinding per {@link AdapterTvCountry.ViewHolderEmptyMatchLine}
 * Collega ogni view tramite @BindView con la corrispettiva @BindView nella dichiarazione delle view nella classe {@link AdapterTvCountry.ViewHolderEmptyMatchLine}
 * Il concetto di fondo è quello di popolare le view di ogni singolo item.
 */
public class AdapterTvCountry$ViewHolderEmptyMatchLine_ViewBinding implements Unbinder {
  /**
   * Null once unbind has run.
   */
  private AdapterTvCountry.ViewHolderEmptyMatchLine target;

  public AdapterTvCountry$ViewHolderEmptyMatchLine_ViewBinding(
      AdapterTvCountry.ViewHolderEmptyMatchLine target, View source) {
    this.target = target;

    // The only bound view, since the placeholder row declares no other field.
    target.emptyMatchItem = Utils.findRequiredViewAsType(source, R.id.empty_match_item, "field 'emptyMatchItem'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    AdapterTvCountry.ViewHolderEmptyMatchLine target = this.target;
    // A second unbind throws IllegalStateException instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.emptyMatchItem = null;
  }
}
