/*
 * Drives MainActivity under Robolectric through the menu tab and its sub-screens by clicking rows,
 * then checks three kinds of result: stored preferences, the settings StandInServers records for a
 * device, and the intents the activity starts. Every test begins with start, which keeps the
 * ActivityController in a field so later steps read the activity through it. Mail intents only
 * resolve once installMailApp has registered a mailto handler. The fallback test instead turns on
 * activity checking, so startActivity fails for any intent nothing resolves to. The helpers click,
 * waitFor, waitForScreen, select, shown, visibleTexts and prefs come from AppHarness.
 */
package com.app.xscoreslive;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.res.Configuration;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.Switch;

import androidx.appcompat.app.AppCompatDelegate;
import androidx.fragment.app.Fragment;

import com.app.xscoreslive.activities.MainActivity;
import com.app.xscoreslive.fragments.FavoriteFragment;
import com.app.xscoreslive.fragments.MatchesFragment;
import com.app.xscoreslive.fragments.MenuFragment;
import com.app.xscoreslive.fragments.menu.MenuAboutFragment;
import com.app.xscoreslive.fragments.menu.MenuSettingsFragment;
import com.app.xscoreslive.fragments.menu.MenuSettingsPushSettingsFragment;
import com.app.xscoreslive.fragments.menu.MenuSettingsSocialFragment;
import com.app.xscoreslive.utils.ContactEmails;
import com.app.xscoreslive.utils.PrivacyLinks;

import java.util.Arrays;
import java.util.Map;
import java.util.UUID;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import stubs.StandInServers;

/** The menu, its settings screens and the actions that open other apps. */
public class MenuSettingsTest extends AppHarness {

    @Test
    public void pushSettingsStoreSwitchesAndSendThemToServer() {
        // StandInServers keys the sent settings by device id, so a random id keeps this run's
        // record apart from any other test's.
        String deviceId = "menu-" + UUID.randomUUID();
        prefs().setDeviceId(deviceId);
        // Tab 1 shows FavoriteFragment, whose header settings button is the way into the push
        // settings screen.
        MainActivity main = start(1, FavoriteFragment.class);
        click(main, R.id.header_favorites_settings);
        Fragment screen = waitForScreen(main, MenuSettingsPushSettingsFragment.class);
        assertTrue(visibleTexts(screen.getView()).contains("PUSH NOTIFICATIONS"));
        // Both switches are read before any click to pin the defaults: goal on, red card off.
        Switch goal = screen.getView().findViewById(R.id.s_goal), red = screen.getView().findViewById(R.id.s_card_red);
        assertTrue(goal.isChecked());
        assertFalse(red.isChecked());

        // Each row click flips its switch and sends the settings to the server asynchronously.
        // That is why the server's string value is polled rather than read once.
        click(screen, R.id.fl_setting_goals);
        waitFor("the goal setting at the server", () -> "false".equals(StandInServers.notificationSettings(deviceId).get("goal")));
        click(screen, R.id.fl_setting_red);
        waitFor("the red card setting at the server", () -> "true".equals(StandInServers.notificationSettings(deviceId).get("red")));

        assertFalse(goal.isChecked());
        assertTrue(red.isChecked());
        assertFalse(prefs().isNotificationGoal());
        assertTrue(prefs().isNotificationCardRed());
        // The keys ft and mute_all were never touched, yet they are present. Each change therefore
        // sends the whole set of switches, not only the one that moved.
        Map<String, String> sent = StandInServers.notificationSettings(deviceId);
        assertEquals("true", sent.get("ft"));
        assertEquals("false", sent.get("mute_all"));
    }

    @Test
    public void darkModeSwitchStoresThemeAndAppliesNightMode() {
        // Tab 3 is the menu. After the switch the app comes back on the matches tab, so the test
        // waits for MatchesFragment before reading the activity again.
        click(start(3, MenuFragment.class), R.id.cv_dark_mode);
        waitFor("the matches tab", () -> shown(controller.get()) instanceof MatchesFragment);
        MainActivity main = controller.get();
        assertTrue(prefs().isDarkTheme());
        assertEquals(AppCompatDelegate.MODE_NIGHT_YES, AppCompatDelegate.getDefaultNightMode());
        // Masking uiMode with UI_MODE_NIGHT_MASK keeps only the night bits, so other configuration
        // flags cannot break the comparison.
        assertEquals(Configuration.UI_MODE_NIGHT_YES, main.getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK);
        // The menu tab is selected again so the switch state is read from the view the app rebuilt
        // after the theme change.
        Fragment menu = select(main, 3, MenuFragment.class);
        assertTrue(((Switch) menu.getView().findViewById(R.id.s_dark_mode)).isChecked());
        // the menu is drawn on the night background
        assertEquals(0xFF121212, ((ColorDrawable) menu.getView().getBackground()).getColor());
    }

    @Test
    public void menuOpensStoreFeedbackMailAndSocialPages() {
        MainActivity main = start(3, MenuFragment.class);
        click(main, R.id.cv_menu_rate_application);
        // getNextStartedActivity removes intents in the order they were started, so each click is
        // checked before the next one adds another.
        Intent store = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals("market://details?id=" + main.getPackageName(), store.getDataString());

        // Without a mailto handler, the feedback click shows a toast and starts nothing, as the
        // fallback test below shows.
        installMailApp();
        click(main, R.id.cv_menu_send_feedback);
        Intent mail = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_SENDTO, mail.getAction());
        assertEquals("mailto:", mail.getDataString());
        assertEquals(Arrays.asList(ContactEmails.feedbackEmail), Arrays.asList(mail.getStringArrayExtra(Intent.EXTRA_EMAIL)));
        // endsWith lets the subject carry any prefix in front of the fixed suffix.
        assertTrue(mail.getStringExtra(Intent.EXTRA_SUBJECT).endsWith("User Feedback"));

        click(main, R.id.cv_menu_social_networks);
        Fragment social = waitForScreen(main, MenuSettingsSocialFragment.class);
        // pages and buttons are paired by index, so the two arrays must keep the same order and
        // length.
        String[] pages = {"https://www.facebook.com/", "https://twitter.com/", "https://www.instagram.com/"};
        int[] buttons = {R.id.btn_facebook, R.id.btn_twitter, R.id.btn_instagram};
        for (int i = 0; i < buttons.length; i++) {
            click(social, buttons[i]);
            assertEquals(pages[i], shadowOf(main).getNextStartedActivity().getDataString());
        }
        // The screen's own back button must lead back to MenuFragment, not leave the menu tab.
        click(social, R.id.ib_settings_back);
        waitForScreen(main, MenuFragment.class);
    }

    @Test
    public void withoutStoreOrMailAppMenuFallsBackToWebPageAndToast() {
        MainActivity main = start(3, MenuFragment.class);
        // With activity checking on, an intent that no installed activity resolves to fails
        // instead of being recorded.
        shadowOf(main.getApplication()).checkActivities(true);
        // The only browser accepts VIEW intents with the http scheme, so the market: link fails
        // and the app's web fallback is the one intent recorded.
        shadowOf(main.getPackageManager()).addActivityIfNotPresent(BROWSER);
        shadowOf(main.getPackageManager()).addIntentFilterForActivity(BROWSER, filter(Intent.ACTION_VIEW, "http"));
        click(main, R.id.cv_menu_rate_application);
        assertEquals("http://play.google.com/store/apps/details?id=" + main.getPackageName(),
                shadowOf(main).getNextStartedActivity().getDataString());

        click(main, R.id.cv_menu_send_feedback);
        // No mailto handler is installed in this test, so the feedback click starts nothing and
        // reports the missing app in a toast.
        assertNull(shadowOf(main).getNextStartedActivity());
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("Email Application not found"));
    }

    @Test
    public void aboutOpensPrivacyPolicyAndSupportMail() {
        MainActivity main = start(3, MenuFragment.class);
        click(main, R.id.cv_menu_about);
        Fragment about = waitForScreen(main, MenuAboutFragment.class);
        assertTrue(visibleTexts(about.getView()).contains("ABOUT"));
        click(about, R.id.btn_privacy_policy);
        Intent privacy = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, privacy.getAction());
        assertEquals(PrivacyLinks.privacyPolicyUrl, privacy.getDataString());

        installMailApp();
        click(about, R.id.btn_support);
        Intent mail = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_SENDTO, mail.getAction());
        assertEquals(Arrays.asList(ContactEmails.supportEmail), Arrays.asList(mail.getStringArrayExtra(Intent.EXTRA_EMAIL)));
        click(about, R.id.ib_settings_back);
        waitForScreen(main, MenuFragment.class);
    }

    @Test
    public void settingsStoreExitConfirmAndAlertStyle() {
        MainActivity main = start(3, MenuFragment.class);
        click(main, R.id.cv_menu_settings);
        Fragment settings = waitForScreen(main, MenuSettingsFragment.class);
        Switch exit = settings.getView().findViewById(R.id.s_exit_confirm);
        // Exit confirmation starts on. The sound row is clicked without reading its switch first,
        // and the LED preference, never clicked, must still be true afterwards.
        assertTrue(exit.isChecked());
        click(settings, R.id.fl_setting_exit);
        click(settings, R.id.fl_setting_sound);
        assertFalse(exit.isChecked());
        assertFalse(prefs().isExitConfirm());
        assertFalse(prefs().isPushSoundEnabled());
        assertTrue(prefs().isPushLedEnabled());

        // Opening push settings and pressing Back rebuilds the settings view, so the sound switch
        // below shows the stored value, not the old widget's state.
        click(settings, R.id.fl_setting_push);
        waitForScreen(main, MenuSettingsPushSettingsFragment.class);
        main.onBackPressed();
        settings = waitForScreen(main, MenuSettingsFragment.class);
        assertFalse(((Switch) settings.getView().findViewById(R.id.s_push_sound)).isChecked());
        click(settings, R.id.ib_settings_back);
        waitForScreen(main, MenuFragment.class);
        // with the confirmation off, Back at the menu's root leaves at once
        main.onBackPressed();
        assertNull(ShadowDialog.getLatestDialog());
        assertTrue(main.isFinishing());
    }

    /**
     * A browser-like activity, registered only by the fallback test.
     */
    private static final ComponentName BROWSER = new ComponentName("test.browser", "test.browser.Browse");

    /**
     * Implicit startActivity intents carry CATEGORY_DEFAULT, and resolution requires the filter to
     * declare it, so every filter built here adds it.
     */
    private static IntentFilter filter(String action, String scheme) {
        IntentFilter filter = new IntentFilter(action);
        filter.addCategory(Intent.CATEGORY_DEFAULT);
        filter.addDataScheme(scheme);
        return filter;
    }

    /** An e-mail app the ACTION_SENDTO mailto: intents resolve to. */
    private static void installMailApp() {
        // addActivityIfNotPresent makes repeated calls harmless. The handler goes on the
        // application's package manager, which is the one the activity's intents resolve against.
        ComponentName mail = new ComponentName("test.mail", "test.mail.Compose");
        shadowOf(XscoresApp.getInstance().getPackageManager()).addActivityIfNotPresent(mail);
        shadowOf(XscoresApp.getInstance().getPackageManager()).addIntentFilterForActivity(mail, filter(Intent.ACTION_SENDTO, "mailto"));
    }

    /**
     * Set by start and read after clicks, because the activity in use is always taken through the
     * controller.
     */
    private ActivityController<MainActivity> controller;

    /** MainActivity with the given bottom tab selected and its first screen shown. */
    private MainActivity start(int tab, Class<? extends Fragment> screen) {
        // setup runs create, start, resume and makes the activity visible before the tab is
        // chosen.
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        select(controller.get(), tab, screen);
        return controller.get();
    }

}
