/*
 * Exercises the app's entry flow in Robolectric: the splash screen's wait for the push token and
 * its country lookups, the update dialog driven by the server's app data, the intro slides and the
 * first-run flag they clear, and the main activity's tab stacks, back handling, day reset and ad
 * banner. The helpers below build activities, run the main looper and read the intent an activity
 * started; prefs() comes from AppHarness. The one test that restarts the servers with other data
 * restores the previous data file in a finally block, so later tests see the usual data.
 */
package com.app.xscoreslive;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.telephony.TelephonyManager;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;

import com.app.xscoreslive.activities.IntroActivity;
import com.app.xscoreslive.activities.MainActivity;
import com.app.xscoreslive.activities.SplashActivity;
import com.app.xscoreslive.firebase.XFirebaseMessagingService;
import com.app.xscoreslive.fragments.MatchesFragment;
import com.app.xscoreslive.fragments.MenuFragment;
import com.app.xscoreslive.fragments.search.SearchFragment;
import com.google.android.gms.ads.doubleclick.PublisherAdView;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import stubs.StandInServers;

/** Splash gate, version check, intro slides, main shell, banner. */
public class StartupShellTest extends AppHarness {

    /**
     * setup() takes the activity through create, start, post-create, resume and becoming visible;
     * a null intent lets Robolectric supply a default one for the class.
     */
    private <T extends Activity> T start(Class<T> type, Intent intent) {
        ActivityController<T> c = Robolectric.buildActivity(type, intent).setup();
        return c.get();
    }

    /** The push service hands over its token, as on the device. */
    private static void newToken() {
        Robolectric.buildService(XFirebaseMessagingService.class).create().get().onNewToken("token-a");
    }

    private static void idle() {
        // Lets work queued on the main thread, such as a dialog's click handling, run before the
        // next assertion.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Waits via waitFor until the activity has started something, then takes that intent off the
     * shadow's queue, so a second call looks for a later start rather than returning the same one.
     */
    private static Intent nextStarted(Activity activity) {
        waitFor("the next screen", () -> shadowOf(activity).peekNextStartedActivity() != null);
        return shadowOf(activity).getNextStartedActivity();
    }

    private static String className(Intent intent) {
        return intent.getComponent().getClassName();
    }

    @Test
    public void splashWaitsForTokenThenStoresNetworkAndLookedUpCountry() {
        // The network country is given in lower case, "es", and after the token the stored value
        // must be "ES", so the splash upper-cases it before storing it.
        TelephonyManager telephony = (TelephonyManager) RuntimeEnvironment.getApplication().getSystemService(Context.TELEPHONY_SERVICE);
        shadowOf(telephony).setNetworkCountryIso("es");
        SplashActivity splash = start(SplashActivity.class, null);
        assertTrue(visibleTexts(splash.getWindow().getDecorView()).get(0).endsWith("All rights reserved."));
        idle();
        // Before a token exists the splash neither starts another screen nor stores a country.
        assertNull("no token yet: the splash waits", shadowOf(splash).peekNextStartedActivity());
        assertEquals("", prefs().getCountryIso());

        newToken();
        Intent next = nextStarted(splash);
        assertEquals("first run opens the intro", IntroActivity.class.getName(), className(next));
        assertTrue(splash.isFinishing());
        assertEquals("ES", prefs().getCountryIso());
        assertEquals("GR", prefs().getLocationCountry()); // the stand-in's ipCountry
    }

    @Test
    public void recommendedUpdateShowsDialogAndSkipOpensTheApp() throws Exception {
        // The server's data file is read relative to the working directory; its app entry is
        // changed to report versionCode 72 with recommendUpgrade set, then written to a temporary
        // file that the restarted servers load.
        JsonObject data = JsonParser.parseString(new String(Files.readAllBytes(Paths.get("stubs/server/data.json")), StandardCharsets.UTF_8)).getAsJsonObject();
        data.getAsJsonObject("app").addProperty("versionCode", "72");
        data.getAsJsonObject("app").addProperty("recommendUpgrade", true);
        File file = File.createTempFile("data-update", ".json");
        file.deleteOnExit();
        Files.write(file.toPath(), data.toString().getBytes(StandardCharsets.UTF_8));
        // The previous data-file property, possibly null, is kept so the finally block can restart
        // the servers as they were; null clears the property there.
        String before = System.getProperty("standin.data");
        restartStandIn(file.getPath());
        try {
            // Marking the first load done sends the splash past the intro, so the dialog's
            // negative button leads straight to MainActivity.
            prefs().setFirstApplicationLoadDone();
            newToken();
            SplashActivity splash = start(SplashActivity.class, null);
            waitFor("the update dialog", () -> ShadowDialog.getLatestDialog() != null);
            AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
            assertTrue(dialog.isShowing());
            assertTrue(visibleTexts(dialog.getWindow().getDecorView()).contains("Update Available"));
            assertEquals("Update", dialog.getButton(DialogInterface.BUTTON_POSITIVE).getText().toString());
            // A recommended update keeps the negative button visible, and while the dialog is up
            // the splash starts nothing.
            assertEquals(View.VISIBLE, dialog.getButton(DialogInterface.BUTTON_NEGATIVE).getVisibility());
            assertNull(shadowOf(splash).peekNextStartedActivity());

            dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
            assertEquals(MainActivity.class.getName(), className(nextStarted(splash)));
        } finally {
            restartStandIn(before);
        }
    }

    /**
     * Stops the servers, points standin.data at the given file (or removes the property for null),
     * starts them again and resets xscores.server from the new baseUrl so the app's requests reach
     * the restarted servers.
     */
    private static void restartStandIn(String dataFile) throws Exception {
        StandInServers.stop();
        if (dataFile == null) System.clearProperty("standin.data");
        else System.setProperty("standin.data", dataFile);
        StandInServers.start();
        System.setProperty("xscores.server", StandInServers.baseUrl());
    }

    @Test
    public void introSkipAndDoneOpenMainAndTheSplashThenSkipsTheIntro() {
        // Skip on a fresh intro opens MainActivity and clears the first-load flag. The second
        // intro goes through the slides with Next three times, and the looper is run so the Done
        // button is in place before it is clicked.
        IntroActivity intro = start(IntroActivity.class, null);
        intro.findViewById(com.github.paolorotolo.appintro.R.id.skip).performClick();
        assertEquals(MainActivity.class.getName(), className(shadowOf(intro).getNextStartedActivity()));
        assertFalse(prefs().isFirstApplicationLoad());

        IntroActivity again = start(IntroActivity.class, null);
        for (int i = 0; i < 3; i++) again.findViewById(com.github.paolorotolo.appintro.R.id.next).performClick();
        idle();
        again.findViewById(com.github.paolorotolo.appintro.R.id.done).performClick();
        assertEquals(MainActivity.class.getName(), className(shadowOf(again).getNextStartedActivity()));

        // With the flag cleared by the intro, the splash now opens MainActivity instead of the
        // intro.
        newToken();
        SplashActivity splash = start(SplashActivity.class, null);
        assertEquals("the flag is kept", MainActivity.class.getName(), className(nextStarted(splash)));
    }

    @Test
    public void tabsKeepTheirOwnStacksAndBackAtTheRootAsksBeforeExit() {
        ActivityController<MainActivity> c = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity main = c.get();
        TabLayout tabs = main.findViewById(R.id.main_navigation_view_new);
        // visibleTexts on the tab bar gives the four tab labels in order, so tab 0 is Matches and
        // tab 3 is Menu.
        assertEquals(List.of("Matches", "Favorites", "Leagues", "Menu"), visibleTexts(tabs));
        assertTrue(shown(main) instanceof MatchesFragment);

        // Search is pushed onto tab 0's stack; switching to Menu and back shows Search again, and
        // recreating the activity keeps it.
        main.showFragment(MainNavigator.openSearch());
        assertTrue(shown(main) instanceof SearchFragment);
        tabs.getTabAt(3).select();
        assertTrue(shown(main) instanceof MenuFragment);
        tabs.getTabAt(0).select();
        assertTrue("tab 0 keeps its stack", shown(main) instanceof SearchFragment);
        main = c.recreate().get();
        assertTrue("the stacks outlive recreation", shown(main) instanceof SearchFragment);

        // The first back pops Search to the Matches root; the second, at the root, opens a
        // confirmation dialog instead of finishing. Its neutral button finishes the activity and
        // leaves the exit-confirmation preference off.
        main.onBackPressed();
        assertTrue(shown(main) instanceof MatchesFragment);
        main.onBackPressed();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertFalse(main.isFinishing());
        dialog.getButton(DialogInterface.BUTTON_NEUTRAL).performClick();
        idle();
        assertTrue(main.isFinishing());
        assertFalse(prefs().isExitConfirm());
    }

    @Test
    public void reselectingATabAndANewDayBothClearTheStack() {
        ActivityController<MainActivity> c = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity main = c.get();
        TabLayout tabs = main.findViewById(R.id.main_navigation_view_new);
        main.showFragment(MainNavigator.openSearch());
        // Selecting tab 0 while it is already the selected tab drops the pushed Search screen and
        // shows Matches again.
        tabs.getTabAt(0).select();
        assertTrue(shown(main) instanceof MatchesFragment);

        main.showFragment(MainNavigator.openSearch());
        // The shown date is moved away from today and the time the app was left is set to 601
        // seconds ago, counted in seconds since the epoch; after the resume the date is today
        // again and the stack is cleared to Matches.
        String today = MainNavigator.getInstance().getDate();
        MainNavigator.getInstance().setDate("2000-01-01");
        c.pause();
        prefs().setLeftApplicationTimestamp(System.currentTimeMillis() / 1000 - 601);
        c.resume();
        assertEquals(today, MainNavigator.getInstance().getDate());
        assertTrue(shown(main) instanceof MatchesFragment);

        // the date-change broadcast, received while resumed, moves the match list to today
        MatchesFragment matches = (MatchesFragment) shown(main);
        // The list's date is moved off today first, so the broadcast has something to change.
        matches.dataManager.setSelectedDate(2000, 0, 1);
        // The broadcast is sent through the activity, and idle() lets its receiver run before the
        // selected date is read back.
        main.sendBroadcast(new Intent(Intent.ACTION_DATE_CHANGED));
        idle();
        assertEquals(today, matches.dataManager.getSelectedDateString());
    }

    @Test
    public void bannerViewIsPlacedOnResumeAndRemovedOnPause() {
        ActivityController<MainActivity> c = Robolectric.buildActivity(MainActivity.class).setup();
        // The banner container holds a PublisherAdView after setup; pausing empties it and
        // resuming puts one view back.
        ViewGroup banner = c.get().findViewById(R.id.main_banner_view);
        assertTrue(banner.getChildAt(0) instanceof PublisherAdView);
        c.pause();
        assertEquals(0, banner.getChildCount());
        c.resume();
        assertEquals(1, banner.getChildCount());
    }
}
