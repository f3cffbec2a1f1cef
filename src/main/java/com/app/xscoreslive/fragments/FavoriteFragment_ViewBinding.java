/*
 * Binds FavoriteFragment's views and click handlers from a root view. Required views are looked up
 * by id and assigned to the fragment's fields. Three buttons get debounced listeners that call
 * onCLickEdit, onClickSettings and onCLickDelete. The clicked views are kept so that unbind can
 * remove their listeners; unbind nulls every field set here and may run only once.
 */
package com.app.xscoreslive.fragments;

import android.view.View;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.app.xscoreslive.R;
import com.app.xscoreslive.base.BaseFragment_ViewBinding;
import com.google.android.material.tabs.TabLayout;

public class FavoriteFragment_ViewBinding extends BaseFragment_ViewBinding {
  private FavoriteFragment target;

  private View editButtonView;

  private View settingsButtonView;

  private View deleteButtonView;

  public FavoriteFragment_ViewBinding(final FavoriteFragment target, View source) {
    super(target, source);

    this.target = target;

    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.favorite_tablayout, "field 'tabLayout'", TabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.favorite_viewpager, "field 'viewPager'", ViewPager.class);
    target.favoriteTitleMain = Utils.findRequiredViewAsType(source, R.id.header_favorite_title_main, "field 'favoriteTitleMain'", TextView.class);
    View view;
    // findRequiredView throws if the id is absent, naming the field and method in the message;
    // castView then checks that the view is an ImageButton.
    view = Utils.findRequiredView(source, R.id.header_favorites_edit, "field 'ibEditFavoritesButton' and method 'onCLickEdit'");
    target.ibEditFavoritesButton = Utils.castView(view, R.id.header_favorites_edit, "field 'ibEditFavoritesButton'", ImageButton.class);
    editButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCLickEdit();
      }
    });
    view = Utils.findRequiredView(source, R.id.header_favorites_settings, "field 'ibFavoritesSettingsButton' and method 'onClickSettings'");
    target.ibFavoritesSettingsButton = Utils.castView(view, R.id.header_favorites_settings, "field 'ibFavoritesSettingsButton'", ImageButton.class);
    settingsButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickSettings();
      }
    });
    target.noInternetContainer = Utils.findRequiredViewAsType(source, R.id.noInternetContainer, "field 'noInternetContainer'", RelativeLayout.class);
    // The delete button has no field in the fragment, only a click binding.
    view = Utils.findRequiredView(source, R.id.header_favorite_delete, "method 'onCLickDelete'");
    deleteButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCLickDelete();
      }
    });
  }

  @Override
  public void unbind() {
    FavoriteFragment target = this.target;
    // A second unbind throws, since target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tabLayout = null;
    target.viewPager = null;
    target.favoriteTitleMain = null;
    target.ibEditFavoritesButton = null;
    target.ibFavoritesSettingsButton = null;
    target.noInternetContainer = null;

    // Removing the listeners drops their references to the fragment, so the views no longer keep
    // it reachable.
    editButtonView.setOnClickListener(null);
    editButtonView = null;
    settingsButtonView.setOnClickListener(null);
    settingsButtonView = null;
    deleteButtonView.setOnClickListener(null);
    deleteButtonView = null;

    super.unbind();
  }
}
