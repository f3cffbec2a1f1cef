/*
 * Sets up tests that run the app against StandInServers under StandInRunner. Before the class
 * runs, it starts the servers on free ports and publishes their base URL as the "xscores.server"
 * system property. Before each test it resets static state that a single JVM keeps across tests,
 * and it records every activity the test creates. After each test it tears those activities down
 * and drains the main looper. The static helpers tap views, find rows by their texts, switch
 * bottom tabs and poll conditions. Each helper runs the main looper, so posted work and callbacks
 * from network threads get their turn.
 */
package com.app.xscoreslive;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import com.app.xscoreslive.activities.MainActivity;
import com.app.xscoreslive.utils.AppPreferences;
import com.google.android.material.tabs.TabLayout;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.robolectric.RuntimeEnvironment;
import androidx.test.platform.app.InstrumentationRegistry;
import org.junit.runner.RunWith;

import stubs.StandInServers;

/** Base of the tests that run the app against the stand-in servers. */
@RunWith(StandInRunner.class)
public abstract class AppHarness {
    @BeforeClass
    public static void startServers() throws Exception {
        // free ports, unless a run names them
        System.setProperty("standin.port", System.getProperty("standin.port", "0"));
        // System.getProperty returns "0" only when the property is unset, so a port already given
        // for the run is kept.
        System.setProperty("standin.socketPort", System.getProperty("standin.socketPort", "0"));
        // The port properties are set before start(), and baseUrl() is read only after it, so the
        // published address is that of the started servers.
        StandInServers.start();
        System.setProperty("xscores.server", StandInServers.baseUrl());
    }

    /**
     * Holds the activities created and not yet destroyed during this test. The callbacks from
     * trackActivities fill it, and destroyActivities empties it.
     */
    private final List<Activity> activities = new ArrayList<>();

    /**
     * Each test is a new process for the app, but the JVM keeps static fields: put back the ones a fresh
     * process starts with (the navigator's sport, read once from the preferences, and ButterKnife's click
     * debouncer).
     */
    @Before
    public void freshProcessState() throws Exception {
        // Nulls the static singleton field, so no navigator from an earlier test carries into this
        // one.
        java.lang.reflect.Field instance = MainNavigator.class.getDeclaredField("instance");
        instance.setAccessible(true);
        instance.set(null, null);
        java.lang.reflect.Field sportType = MainNavigator.class.getDeclaredField("sportType");
        sportType.setAccessible(true);
        // Takes the sport from this test's preferences, through the application instance that
        // prefs() reaches.
        sportType.set(null, prefs().getSportId());
        // The debouncer's static flag goes false after a click until its posted re-enable runs.
        // Forcing it true keeps a click left pending by an earlier test from swallowing this
        // test's first tap.
        java.lang.reflect.Field enabled = butterknife.internal.DebouncingOnClickListener.class.getDeclaredField("enabled");
        enabled.setAccessible(true);
        enabled.set(null, true);
    }

    /** Notes every activity the test starts, so that none outlives it. */
    @Before
    public void trackActivities() {
        // JUnit builds a new instance for each test, so each test registers its own callback and
        // fills only its own list.
        RuntimeEnvironment.getApplication().registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            @Override public void onActivityCreated(Activity activity, Bundle state) { activities.add(activity); }
            @Override public void onActivityDestroyed(Activity activity) { activities.remove(activity); }
            @Override public void onActivityStarted(Activity activity) { }
            @Override public void onActivityResumed(Activity activity) { }
            @Override public void onActivityPaused(Activity activity) { }
            @Override public void onActivityStopped(Activity activity) { }
            @Override public void onActivitySaveInstanceState(Activity activity, Bundle state) { }
        });
    }

    /**
     * Ends the activities a test left running: the app's night-mode switch recreates every live activity,
     * also those of earlier tests.
     */
    @After
    public void destroyActivities() {
        // Iterates over a copy because the destroy calls below reach onActivityDestroyed, which
        // removes entries while the loop runs.
        for (Activity activity : new ArrayList<>(activities)) {
            android.app.Instrumentation instrumentation = InstrumentationRegistry.getInstrumentation();
            // Steps down from the current state one stage at a time. A resumed activity gets
            // pause, stop and destroy in that order, while one that was only created gets destroy
            // alone. The cast assumes every tracked activity is a LifecycleOwner.
            Lifecycle.State state = ((LifecycleOwner) activity).getLifecycle().getCurrentState();
            if (state.isAtLeast(Lifecycle.State.RESUMED)) instrumentation.callActivityOnPause(activity);
            if (state.isAtLeast(Lifecycle.State.STARTED)) instrumentation.callActivityOnStop(activity);
            if (state.isAtLeast(Lifecycle.State.CREATED)) instrumentation.callActivityOnDestroy(activity);
        }
        activities.clear();
    }

    /**
     * Lets the last posted work run: ButterKnife's click debouncer re-arms on the main looper and its
     * flag is shared by every test in the JVM.
     */
    @After
    public void idleMainLooper() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The screen the main activity shows in its container. */
    public static Fragment shown(MainActivity main) {
        // Returns null while the container holds no fragment yet.
        return main.getSupportFragmentManager().findFragmentById(R.id.main_container);
    }

    /** A user's tap, and what it posts to the main looper (ButterKnife re-arms its click guard there). */
    public static void click(View root, int id) {
        // performClick runs the listener at once, and idling then runs whatever it posted,
        // including the debouncer's re-arm, before the next tap.
        root.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    public static void click(MainActivity main, int id) {
        // Searches the whole window, so ids from the activity and from all its fragments are
        // found.
        click(main.getWindow().getDecorView(), id);
    }

    public static void click(Fragment screen, int id) {
        // getView() is null until the fragment's view exists, so the screen must already be shown.
        click(screen.getView(), id);
    }

    /** Taps the first view with that id under root whose texts include the text. */
    public static void clickRow(View root, int id, String text) {
        View row = findRow(root, id, text);
        if (row == null) throw new AssertionError("no row with " + text);
        // The tap is made through the matched row itself; findViewById returns the root when its
        // own id matches.
        click(row, id);
    }

    /**
     * Searches depth first in child order and returns the first match. A view matches only when
     * its own id equals id and its visible texts hold the exact text, so texts under hidden views
     * never count. It returns null when nothing matches.
     */
    public static View findRow(View view, int id, String text) {
        if (view.getId() == id && visibleTexts(view).contains(text)) return view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = findRow(((ViewGroup) view).getChildAt(i), id, text);
                if (found != null) return found;
            }
        }
        return null;
    }

    public static AppPreferences prefs() {
        return XscoresApp.getInstance().getPreferences();
    }

    /** Selects the bottom tab and waits for its screen. */
    public static Fragment select(MainActivity main, int tab, Class<? extends Fragment> screen) {
        ((TabLayout) main.findViewById(R.id.main_navigation_view_new)).getTabAt(tab).select();
        return waitForScreen(main, screen);
    }

    public static Fragment waitForScreen(MainActivity main, Class<? extends Fragment> screen) {
        // Waits for both the class and a created view, so callers can read the view at once.
        // shown(main) is called twice because the screen can change between the two reads.
        waitFor(screen.getSimpleName(), () -> screen.isInstance(shown(main)) && shown(main).getView() != null);
        return shown(main);
    }

    /** Runs the main looper until the condition holds: network answers arrive on other threads. */
    public static void waitFor(String what, BooleanSupplier condition) {
        // The deadline is 20000 ms, that is 20 seconds. With a 20 ms sleep per pass, the condition
        // is tried at most about a thousand times before fail throws.
        long end = System.currentTimeMillis() + 20000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            // The check comes right after idling, so a condition that already holds returns
            // without any sleep.
            if (condition.getAsBoolean()) return;
            if (System.currentTimeMillis() > end) fail("timed out waiting for " + what);
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                // An interrupt ends the wait as a test failure instead of being swallowed.
                throw new AssertionError(e);
            }
        }
    }

    /** The texts of the shown TextViews under a view, in layout order. */
    public static List<String> visibleTexts(View view) {
        List<String> texts = new ArrayList<>();
        collect(view, texts);
        return texts;
    }

    private static void collect(View view, List<String> texts) {
        // A view that is not VISIBLE is skipped together with all its children.
        if (view.getVisibility() != View.VISIBLE) return;
        if (view instanceof TextView) {
            CharSequence text = ((TextView) view).getText();
            // Texts are trimmed and blank ones dropped. " Spain " is listed as "Spain", and a
            // TextView holding only spaces adds nothing.
            if (text != null && text.toString().trim().length() > 0) texts.add(text.toString().trim());
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            // Children are visited in index order, which gives the order that tests compare with
            // subList and indexOf.
            for (int i = 0; i < group.getChildCount(); i++) collect(group.getChildAt(i), texts);
        }
    }
}
