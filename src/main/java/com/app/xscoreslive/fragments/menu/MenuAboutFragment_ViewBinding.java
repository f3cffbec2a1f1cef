/*
 * Finds the back, privacy policy and support views in the about layout and routes their clicks to
 * the matching MenuAboutFragment methods; unbind removes the listeners again. The views are kept
 * in fields only so unbind can reach them.
 */
package com.app.xscoreslive.fragments.menu;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.app.xscoreslive.R;
import com.app.xscoreslive.base.BaseFragment_ViewBinding;

/**
 * Binds only click listeners; the about fragment has no bound view fields.
 */
public class MenuAboutFragment_ViewBinding extends BaseFragment_ViewBinding {
  private MenuAboutFragment target;

  private View btnBackView;

  private View btnPrivacyPolicyView;

  private View btnSupportView;

  public MenuAboutFragment_ViewBinding(MenuAboutFragment target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // findRequiredView throws if the layout lacks this id, so all three buttons must exist in
    // fragment_menu_about.
    view = Utils.findRequiredView(source, R.id.ib_settings_back, "method 'onClickArrowBack'");
    this.btnBackView = view;
    // DebouncingOnClickListener lets only one click through until the next frame, so a quick
    // double tap does not open two screens.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickArrowBack();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_privacy_policy, "method 'onClickPrivacyPolicy'");
    this.btnPrivacyPolicyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickPrivacyPolicy();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_support, "method 'onClickSupport'");
    this.btnSupportView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickSupport();
      }
    });
  }

  @Override
  public void unbind() {
    // Calling unbind twice throws instead of clearing again.
    if (this.target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Removing the listeners drops the views' references to the fragment, which the anonymous
    // listeners hold through the captured target.
    this.btnBackView.setOnClickListener(null);
    this.btnBackView = null;
    this.btnPrivacyPolicyView.setOnClickListener(null);
    this.btnPrivacyPolicyView = null;
    this.btnSupportView.setOnClickListener(null);
    this.btnSupportView = null;

    super.unbind();
  }
}
