/*
 * Wires the menu fragment's layout to its fields and click handlers, and later undoes that wiring.
 * The constructor looks up each required view by id in the inflated source view and stores it on
 * the fragment. For each clickable row it also keeps the view in a private field, so that unbind
 * can detach the listener. unbind may run only once after construction: it nulls the fragment's
 * fields, clears every stored listener and then lets the base binding release its own part.
 */
package com.app.xscoreslive.fragments;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.app.xscoreslive.R;
import com.app.xscoreslive.base.BaseFragment_ViewBinding;

public class MenuFragment_ViewBinding extends BaseFragment_ViewBinding {
  /**
   * Set in the constructor and nulled by unbind; a null value here is what marks the binding as
   * already cleared.
   */
  private MenuFragment target;

  /**
   * This field and the other view fields below each hold a view that was given a click listener,
   * kept only so unbind can remove that listener.
   */
  private View searchView;

  private View darkModeView;

  private View settingsView;

  private View socialNetworksView;

  private View rateAppView;

  private View sendFeedbackView;

  private View aboutView;

  private View sortView;

  public MenuFragment_ViewBinding(final MenuFragment target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // findRequiredViewAsType throws if the layout has no view with this id or the view is not of
    // the given class; the quoted text names the field in that error.
    target.tvTypeOfSort = Utils.findRequiredViewAsType(source, R.id.tv_sort_by, "field 'tvTypeOfSort'", TextView.class);
    target.sDarkMode = Utils.findRequiredViewAsType(source, R.id.s_dark_mode, "field 'sDarkMode'", Switch.class);
    target.xscoresLogo = Utils.findRequiredViewAsType(source, R.id.xscores_logo, "field 'xscoresLogo'", ImageView.class);
    target.rvListSport = Utils.findRequiredViewAsType(source, R.id.rv_list_sports, "field 'rvListSport'", RecyclerView.class);
    // The search row is both a bound field and a click target, so it is found once as a plain View
    // and then cast to LinearLayout for the field.
    view = Utils.findRequiredView(source, R.id.cv_menu_search, "field 'searchBtn' and method 'onClickSearch'");
    target.searchBtn = Utils.castView(view, R.id.cv_menu_search, "field 'searchBtn'", LinearLayout.class);
    searchView = view;
    // DebouncingOnClickListener drops a click that follows another before the main thread has
    // reset it, so a quick double tap runs the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickSearch();
      }
    });
    target.noInternetContainer = Utils.findRequiredViewAsType(source, R.id.noInternetContainer, "field 'noInternetContainer'", RelativeLayout.class);
    // This row and the rows below are only click targets: the fragment gets no field for them,
    // only the handler call.
    view = Utils.findRequiredView(source, R.id.cv_dark_mode, "method 'onClickDarkMode'");
    darkModeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickDarkMode();
      }
    });
    view = Utils.findRequiredView(source, R.id.cv_menu_settings, "method 'OnClickSettings'");
    settingsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClickSettings();
      }
    });
    view = Utils.findRequiredView(source, R.id.cv_menu_social_networks, "method 'OnClickSocialNetworks'");
    socialNetworksView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClickSocialNetworks();
      }
    });
    view = Utils.findRequiredView(source, R.id.cv_menu_rate_application, "method 'OnClickRateApplication'");
    rateAppView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClickRateApplication();
      }
    });
    view = Utils.findRequiredView(source, R.id.cv_menu_send_feedback, "method 'OnClickSendFeedback'");
    sendFeedbackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClickSendFeedback();
      }
    });
    view = Utils.findRequiredView(source, R.id.cv_menu_about, "method 'OnClickAbout'");
    aboutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClickAbout();
      }
    });
    view = Utils.findRequiredView(source, R.id.cv_menu_sort, "method 'OnClickSortBy'");
    sortView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClickSortBy();
      }
    });
  }

  @Override
  public void unbind() {
    MenuFragment target = this.target;
    // A second unbind on the same binding fails here rather than clearing the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTypeOfSort = null;
    target.sDarkMode = null;
    target.xscoresLogo = null;
    target.rvListSport = null;
    target.searchBtn = null;
    target.noInternetContainer = null;

    // The listeners capture the fragment, so clearing them stops these views from keeping it
    // reachable after unbind.
    searchView.setOnClickListener(null);
    searchView = null;
    darkModeView.setOnClickListener(null);
    darkModeView = null;
    settingsView.setOnClickListener(null);
    settingsView = null;
    socialNetworksView.setOnClickListener(null);
    socialNetworksView = null;
    rateAppView.setOnClickListener(null);
    rateAppView = null;
    sendFeedbackView.setOnClickListener(null);
    sendFeedbackView = null;
    aboutView.setOnClickListener(null);
    aboutView = null;
    sortView.setOnClickListener(null);
    sortView = null;

    // The base binding is released last, after this class's own fields and listeners.
    super.unbind();
  }
}
