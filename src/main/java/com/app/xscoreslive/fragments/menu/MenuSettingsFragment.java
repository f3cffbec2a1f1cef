/*
 * Shows the general settings screen. initViews copies the stored values into four switches. Each
 * row tap flips its switch and writes the new state straight into the app preferences, so the
 * screen and the stored values stay equal. The last row opens the push settings screen through the
 * host listener.
 */
package com.app.xscoreslive.fragments.menu;

import android.widget.Switch;

import butterknife.BindView;
import butterknife.OnClick;

import com.app.xscoreslive.MainNavigator;
import com.app.xscoreslive.R;
import com.app.xscoreslive.XscoresApp;
import com.app.xscoreslive.base.BaseFragment;

/**
 * General settings: the exit confirmation, how a push notification alerts (LED, sound, vibration)
 * and the way to the push notification settings.
 */
public class MenuSettingsFragment extends BaseFragment {

    @BindView(R.id.s_exit_confirm) Switch sExitConfirm;
    @BindView(R.id.s_push_led) Switch sPushLed;
    @BindView(R.id.s_push_sound) Switch sPushSound;
    @BindView(R.id.s_push_vibrate) Switch sPushVibrate;

    /**
     * Takes no arguments; all state comes from the preferences when the view is built.
     */
    public static MenuSettingsFragment newInstance() {
        return new MenuSettingsFragment();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_menu_settings;
    }

    @Override
    protected void initViews() {
        setTitle(getString(R.string.menu_settings_title));
        // Read from the preferences every time the view is built, so a recreated view shows the
        // stored values, not old switch states.
        sExitConfirm.setChecked(XscoresApp.getInstance().getPreferences().isExitConfirm());
        sPushLed.setChecked(XscoresApp.getInstance().getPreferences().isPushLedEnabled());
        sPushSound.setChecked(XscoresApp.getInstance().getPreferences().isPushSoundEnabled());
        sPushVibrate.setChecked(XscoresApp.getInstance().getPreferences().isPushVibrateEnabled());
    }

    @OnClick
    public void onClickArrowBack() {
        getActivity().onBackPressed();
    }

    @OnClick
    public void onClickExitConfirm() {
        // The row, not the switch, receives the click, and the new state is read back after
        // flipping. Example: a checked switch becomes unchecked, and false is stored.
        sExitConfirm.setChecked(!sExitConfirm.isChecked());
        XscoresApp.getInstance().getPreferences().setExitConfirm(sExitConfirm.isChecked());
    }

    /**
     * The push service reads the LED, sound and vibration settings when it is created, so a change
     * applies from the next time it starts.
     */
    @OnClick
    public void onClickPushLed() {
        sPushLed.setChecked(!sPushLed.isChecked());
        XscoresApp.getInstance().getPreferences().setPushLedEnabled(sPushLed.isChecked());
    }

    @OnClick
    public void onClickPushSound() {
        sPushSound.setChecked(!sPushSound.isChecked());
        XscoresApp.getInstance().getPreferences().setPushSoundEnabled(sPushSound.isChecked());
    }

    @OnClick
    public void onClickPushVibrate() {
        sPushVibrate.setChecked(!sPushVibrate.isChecked());
        XscoresApp.getInstance().getPreferences().setPushVibrateEnabled(sPushVibrate.isChecked());
    }

    @OnClick
    public void onClickPushSettings() {
        // Without an attached listener the tap does nothing.
        if (getListener() != null)
            getListener().showFragment(MainNavigator.openMenuPushSettings());
    }
}
