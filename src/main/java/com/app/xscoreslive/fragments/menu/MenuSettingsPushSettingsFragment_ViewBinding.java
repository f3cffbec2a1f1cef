/*
 * Wires the push-settings screen: seven switches are stored in the fragment's fields, and the back
 * button and seven setting rows get click listeners that call the fragment's handlers. The
 * constructor looks up each view in the inflated source view and fails if an id is missing or a
 * view is the wrong type. It keeps each clickable view so that unbind can detach its listener.
 * unbind clears the switch fields and listeners, then calls the base unbind; calling it a second
 * time throws.
 */
package com.app.xscoreslive.fragments.menu;

import android.view.View;
import android.widget.Switch;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.app.xscoreslive.R;
import com.app.xscoreslive.base.BaseFragment_ViewBinding;

public class MenuSettingsPushSettingsFragment_ViewBinding extends BaseFragment_ViewBinding {
  /**
   * The fragment whose fields and handlers are wired here; it is set to null in unbind, which is
   * how a repeated unbind is detected.
   */
  private MenuSettingsPushSettingsFragment target;

  /**
   * Each View field below is kept only so that unbind can remove its click listener. The switches
   * need no such field because no listener is set on them here.
   */
  private View btnBackView;

  private View flSettingMuteView;

  private View flSettingMatchStartView;

  private View flSettingGoalsView;

  private View flSettingYellowView;

  private View flSettingRedView;

  private View flSettingHalfView;

  private View flSettingFullView;

  public MenuSettingsPushSettingsFragment_ViewBinding(MenuSettingsPushSettingsFragment target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // Each lookup throws if the id is not in the layout or the view is not a Switch; the quoted
    // text names the field in that error.
    target.sMute = Utils.findRequiredViewAsType(source, R.id.s_push_mute, "field 'sMute'", Switch.class);
    target.sMatchStart = Utils.findRequiredViewAsType(source, R.id.s_match_start, "field 'sMatchStart'", Switch.class);
    target.sGoal = Utils.findRequiredViewAsType(source, R.id.s_goal, "field 'sGoal'", Switch.class);
    target.sCardYellow = Utils.findRequiredViewAsType(source, R.id.s_card_yellow, "field 'sCardYellow'", Switch.class);
    target.sCardRed = Utils.findRequiredViewAsType(source, R.id.s_card_red, "field 'sCardRed'", Switch.class);
    target.sHalfTIme = Utils.findRequiredViewAsType(source, R.id.s_half_time, "field 'sHalfTIme'", Switch.class);
    target.sFullTIme = Utils.findRequiredViewAsType(source, R.id.s_full_time, "field 'sFullTIme'", Switch.class);
    // The single local view variable is reused for every clickable view, so each one is copied
    // into its field before its listener is set.
    view = Utils.findRequiredView(source, R.id.ib_settings_back, "method 'onClickArrowBack'");
    this.btnBackView = view;
    // The debouncing listener drops a click that arrives before an earlier debounced click has
    // been handled, so a quick double tap does not run the handler twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickArrowBack();
      }
    });
    // A tap on the whole mute row calls the fragment's handler; the switch inside the row has no
    // listener bound here.
    view = Utils.findRequiredView(source, R.id.fl_setting_mute, "method 'onClickSettingsMute'");
    this.flSettingMuteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickSettingsMute();
      }
    });
    view = Utils.findRequiredView(source, R.id.fl_setting_match_start, "method 'onClickSettingsStart'");
    this.flSettingMatchStartView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickSettingsStart();
      }
    });
    view = Utils.findRequiredView(source, R.id.fl_setting_goals, "method 'onClickSettingsGoal'");
    this.flSettingGoalsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickSettingsGoal();
      }
    });
    view = Utils.findRequiredView(source, R.id.fl_setting_yellow, "method 'onClickSettingsYellow'");
    this.flSettingYellowView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickSettingsYellow();
      }
    });
    view = Utils.findRequiredView(source, R.id.fl_setting_red, "method 'onClickSettingsRed'");
    this.flSettingRedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickSettingsRed();
      }
    });
    view = Utils.findRequiredView(source, R.id.fl_setting_ht_result, "method 'onClickSettingsHalf'");
    this.flSettingHalfView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickSettingsHalf();
      }
    });
    view = Utils.findRequiredView(source, R.id.fl_setting_ft_result, "method 'onClickSettingsFull'");
    this.flSettingFullView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickSettingsFull();
      }
    });
  }

  @Override
  public void unbind() {
    // Copies target into a local before clearing the field, so the fragment's switch fields can
    // still be nulled after this binding drops its reference.
    MenuSettingsPushSettingsFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the switch fields releases the fragment's references to the old views while the
    // fragment itself stays alive.
    target.sMute = null;
    target.sMatchStart = null;
    target.sGoal = null;
    target.sCardYellow = null;
    target.sCardRed = null;
    target.sHalfTIme = null;
    target.sFullTIme = null;

    // Each listener is removed before its view field is dropped, which breaks the link from the
    // view back to the fragment.
    this.btnBackView.setOnClickListener(null);
    this.btnBackView = null;
    this.flSettingMuteView.setOnClickListener(null);
    this.flSettingMuteView = null;
    this.flSettingMatchStartView.setOnClickListener(null);
    this.flSettingMatchStartView = null;
    this.flSettingGoalsView.setOnClickListener(null);
    this.flSettingGoalsView = null;
    this.flSettingYellowView.setOnClickListener(null);
    this.flSettingYellowView = null;
    this.flSettingRedView.setOnClickListener(null);
    this.flSettingRedView = null;
    this.flSettingHalfView.setOnClickListener(null);
    this.flSettingHalfView = null;
    this.flSettingFullView.setOnClickListener(null);
    this.flSettingFullView = null;

    // The base binding's fields are cleared last, after this class's own.
    super.unbind();
  }
}
