/*
 * Wires the settings layout to MenuSettingsFragment. The four switches are assigned to the
 * fragment's fields, and the back button and five rows get click listeners that call the
 * fragment's handlers. Each clicked view is also kept here so unbind can remove its listener.
 * unbind then nulls the fragment's switch fields, so nothing points at the old layout.
 */
package com.app.xscoreslive.fragments.menu;

import android.view.View;
import android.widget.Switch;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.app.xscoreslive.R;
import com.app.xscoreslive.base.BaseFragment_ViewBinding;

/**
 * Binds the four switches and the six clickable rows of the settings screen.
 */
public class MenuSettingsFragment_ViewBinding extends BaseFragment_ViewBinding {
  private MenuSettingsFragment target;

  private View btnBackView;

  private View flSettingExitView;

  private View flSettingLedView;

  private View flSettingSoundView;

  private View flSettingVibrateView;

  private View flSettingPushView;

  public MenuSettingsFragment_ViewBinding(MenuSettingsFragment target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // findRequiredViewAsType throws if an id is absent or its view is not a Switch, so the layout
    // must supply all four switches.
    target.sExitConfirm = Utils.findRequiredViewAsType(source, R.id.s_exit_confirm, "field 'sExitConfirm'", Switch.class);
    target.sPushLed = Utils.findRequiredViewAsType(source, R.id.s_push_led, "field 'sPushLed'", Switch.class);
    target.sPushSound = Utils.findRequiredViewAsType(source, R.id.s_push_sound, "field 'sPushSound'", Switch.class);
    target.sPushVibrate = Utils.findRequiredViewAsType(source, R.id.s_push_vibrate, "field 'sPushVibrate'", Switch.class);
    view = Utils.findRequiredView(source, R.id.ib_settings_back, "method 'onClickArrowBack'");
    this.btnBackView = view;
    // Debounced, so one tap cannot run two handlers before the next frame. This matters for the
    // rows: each handler flips a switch, and a doubled call would flip it straight back.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickArrowBack();
      }
    });
    // The click goes to the row container, not the switch, which is why the fragment flips the
    // switch itself.
    view = Utils.findRequiredView(source, R.id.fl_setting_exit, "method 'onClickExitConfirm'");
    this.flSettingExitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickExitConfirm();
      }
    });
    view = Utils.findRequiredView(source, R.id.fl_setting_led, "method 'onClickPushLed'");
    this.flSettingLedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickPushLed();
      }
    });
    view = Utils.findRequiredView(source, R.id.fl_setting_sound, "method 'onClickPushSound'");
    this.flSettingSoundView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickPushSound();
      }
    });
    view = Utils.findRequiredView(source, R.id.fl_setting_vibrate, "method 'onClickPushVibrate'");
    this.flSettingVibrateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickPushVibrate();
      }
    });
    // The only row that navigates instead of toggling a setting.
    view = Utils.findRequiredView(source, R.id.fl_setting_push, "method 'onClickPushSettings'");
    this.flSettingPushView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickPushSettings();
      }
    });
  }

  @Override
  public void unbind() {
    // The field is copied to a local before it is cleared, so the fragment's fields can still be
    // reset below.
    MenuSettingsFragment target = this.target;
    // A second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.sExitConfirm = null;
    target.sPushLed = null;
    target.sPushSound = null;
    target.sPushVibrate = null;

    // Removing the listeners drops the views' hold on the fragment captured by the anonymous
    // listeners.
    this.btnBackView.setOnClickListener(null);
    this.btnBackView = null;
    this.flSettingExitView.setOnClickListener(null);
    this.flSettingExitView = null;
    this.flSettingLedView.setOnClickListener(null);
    this.flSettingLedView = null;
    this.flSettingSoundView.setOnClickListener(null);
    this.flSettingSoundView = null;
    this.flSettingVibrateView.setOnClickListener(null);
    this.flSettingVibrateView = null;
    this.flSettingPushView.setOnClickListener(null);
    this.flSettingPushView = null;

    super.unbind();
  }
}
