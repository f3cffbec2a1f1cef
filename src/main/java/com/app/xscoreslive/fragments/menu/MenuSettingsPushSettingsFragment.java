/*
 * Shows the push notification settings. initViews copies seven stored flags into seven switches.
 * Each row handler flips its switch, writes the new value to the app preferences, then asks
 * FavoritesApiClient to send the settings. All seven handlers follow the same three steps, so
 * adding a setting means a new switch, a preference pair and a handler of the same shape.
 */
package com.app.xscoreslive.fragments.menu;

import android.os.Bundle;
import android.widget.Switch;

import butterknife.BindView;
import butterknife.OnClick;

import com.app.xscoreslive.R;
import com.app.xscoreslive.XscoresApp;
import com.app.xscoreslive.base.BaseFragment;
import com.app.xscoreslive.utils.AppPreferences;
import com.app.xscoreslive.utils.api.FavoritesApiClient;

/**
 * Push notification settings. Each row flips its switch, stores the new value and sends all
 * settings to the notification server.
 */
public class MenuSettingsPushSettingsFragment extends BaseFragment {

    @BindView(R.id.s_push_mute) Switch sMute;
    @BindView(R.id.s_match_start) Switch sMatchStart;
    @BindView(R.id.s_goal) Switch sGoal;
    @BindView(R.id.s_card_yellow) Switch sCardYellow;
    @BindView(R.id.s_card_red) Switch sCardRed;
    @BindView(R.id.s_half_time) Switch sHalfTIme;
    @BindView(R.id.s_full_time) Switch sFullTIme;

    /**
     * Made once in onCreate and shared by every handler; it is not tied to the view.
     */
    private FavoritesApiClient apiClient;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_menu_settings_push;
    }

    @Override
    protected void initViews() {
        setTitle(getString(R.string.menu_settings_push_title));
        AppPreferences preferences = XscoresApp.getInstance().getPreferences();
        // Switch states come from the preferences on every view build, so they match what was last
        // stored.
        sMute.setChecked(preferences.isNotificationMute());
        sMatchStart.setChecked(preferences.isNotificationMatchStart());
        sGoal.setChecked(preferences.isNotificationGoal());
        sCardYellow.setChecked(preferences.isNotificationCardYellow());
        sCardRed.setChecked(preferences.isNotificationCardRed());
        sHalfTIme.setChecked(preferences.isNotificationTimeHalf());
        sFullTIme.setChecked(preferences.isNotificationTimeFull());
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // onCreate runs before any view exists, and so before any click can reach a handler.
        apiClient = new FavoritesApiClient();
    }

    @OnClick
    public void onClickArrowBack() {
        getActivity().onBackPressed();
    }

    @OnClick
    public void onClickSettingsMute() {
        // The request takes no value, so the new state has to be stored before it runs.
        sMute.setChecked(!sMute.isChecked());
        XscoresApp.getInstance().getPreferences().setNotificationMute(sMute.isChecked());
        // One request per tap; tapping the same row twice sends two requests, the second with the
        // switch back where it started.
        apiClient.updateNotificationSettings();
    }

    @OnClick
    public void onClickSettingsStart() {
        sMatchStart.setChecked(!sMatchStart.isChecked());
        XscoresApp.getInstance().getPreferences().setNotificationMatchStart(sMatchStart.isChecked());
        apiClient.updateNotificationSettings();
    }

    @OnClick
    public void onClickSettingsGoal() {
        // Example: with goal alerts on, a tap turns the switch off, stores false, and then sends
        // the request.
        sGoal.setChecked(!sGoal.isChecked());
        XscoresApp.getInstance().getPreferences().setNotificationGoal(sGoal.isChecked());
        apiClient.updateNotificationSettings();
    }

    @OnClick
    public void onClickSettingsYellow() {
        sCardYellow.setChecked(!sCardYellow.isChecked());
        XscoresApp.getInstance().getPreferences().setNotificationCardYellow(sCardYellow.isChecked());
        apiClient.updateNotificationSettings();
    }

    @OnClick
    public void onClickSettingsRed() {
        sCardRed.setChecked(!sCardRed.isChecked());
        XscoresApp.getInstance().getPreferences().setNotificationCardRed(sCardRed.isChecked());
        apiClient.updateNotificationSettings();
    }

    @OnClick
    public void onClickSettingsHalf() {
        sHalfTIme.setChecked(!sHalfTIme.isChecked());
        XscoresApp.getInstance().getPreferences().setNotificationTimeHalf(sHalfTIme.isChecked());
        apiClient.updateNotificationSettings();
    }

    @OnClick
    public void onClickSettingsFull() {
        sFullTIme.setChecked(!sFullTIme.isChecked());
        XscoresApp.getInstance().getPreferences().setNotificationTimeFull(sFullTIme.isChecked());
        apiClient.updateNotificationSettings();
    }
}
