/*
 * Connects the social settings fragment's back, Facebook, Twitter and Instagram buttons to its
 * click handlers, and undoes that on unbind. No view is stored on the fragment. Each button is
 * looked up in the source view, kept in a field here, and given a debouncing listener. unbind
 * throws if called twice, removes every listener, then calls the base unbind.
 */
package com.app.xscoreslive.fragments.menu;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.app.xscoreslive.R;
import com.app.xscoreslive.base.BaseFragment_ViewBinding;

public class MenuSettingsSocialFragment_ViewBinding extends BaseFragment_ViewBinding {
  /**
   * This field only marks the binding as still bound for unbind; the listeners capture the
   * constructor parameter of the same name, not this field.
   */
  private MenuSettingsSocialFragment target;

  private View btnBackView;

  private View btnFacebookView;

  private View btnTwitterView;

  private View btnInstagramView;

  public MenuSettingsSocialFragment_ViewBinding(MenuSettingsSocialFragment target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // Throws if the id is missing from the inflated layout; the quoted text names the handler in
    // that error.
    view = Utils.findRequiredView(source, R.id.ib_settings_back, "method 'onClickArrowBack'");
    this.btnBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickArrowBack();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_facebook, "method 'onClickFacebook'");
    this.btnFacebookView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickFacebook();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_twitter, "method 'onClickTwitter'");
    this.btnTwitterView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickTwitter();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_instagram, "method 'onClickInstagram'");
    this.btnInstagramView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickInstagram();
      }
    });
  }

  @Override
  public void unbind() {
    // Unlike the other bindings, target is not copied to a local, because there are no fragment
    // fields to null.
    if (this.target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Removing the listeners drops the references each button holds back to the fragment.
    this.btnBackView.setOnClickListener(null);
    this.btnBackView = null;
    this.btnFacebookView.setOnClickListener(null);
    this.btnFacebookView = null;
    this.btnTwitterView.setOnClickListener(null);
    this.btnTwitterView = null;
    this.btnInstagramView.setOnClickListener(null);
    this.btnInstagramView = null;

    super.unbind();
  }
}
