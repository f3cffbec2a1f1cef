/*
 * Runs the app's startup path once from a plain main method, with JUnitCore driving the single
 * start test under the class's Robolectric annotations (native graphics, a 360 by 640 dp
 * extra-high-density screen). The test hands over the push token, builds the splash, follows
 * whichever screen the splash starts, skips the intro if it appears, and lets the main screen load
 * before printing its texts and saving a screenshot. Each screen is built from the intent the
 * previous one started, so the steps run in the order the device would show them.
 */
package com.app.xscoreslive;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import com.app.xscoreslive.activities.IntroActivity;
import com.app.xscoreslive.activities.MainActivity;
import com.app.xscoreslive.activities.SplashActivity;
import com.app.xscoreslive.firebase.XFirebaseMessagingService;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.notification.Failure;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * The start: `mvn -B -q test-compile exec:java` runs this in Robolectric against the stand-in servers,
 * the way the device would. Not a test of its own (Surefire doesn't pick up this name).
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class StartApp extends AppHarness {

    /**
     * Prints the trace of each failure and exits with 1 if anything failed, 0 otherwise, so the
     * exit status of the Maven run reports the outcome.
     */
    public static void main(String[] args) {
        Result result = new JUnitCore().run(StartApp.class);
        for (Failure failure : result.getFailures()) System.out.println("FAILURE: " + failure.getTrace());
        // Robolectric leaves its main thread running: end the JVM here.
        System.exit(result.wasSuccessful() ? 0 : 1);
    }

    @Test
    public void start() throws Exception {
        System.out.println("Application started: " + XscoresApp.getInstance().getClass().getName()
                + ", database " + XscoresApp.getDatabase().getOpenHelper().getDatabaseName()
                + ", server " + System.getProperty("xscores.server"));

        // The push service hands the app its token, as the device's push system would.
        Robolectric.buildService(XFirebaseMessagingService.class).create().get().onNewToken("start-token");

        // The splash waits until a token has arrived (StartupShellTest asserts this), which is why
        // the token is handed over before the splash is built.
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        System.out.println("Splash shows: " + visibleTexts(splash.getWindow().getDecorView()));
        waitFor("the splash to open the next screen", () -> shadowOf(splash).peekNextStartedActivity() != null);
        // getNextStartedActivity removes the intent from the shadow's queue, while the peek in the
        // wait above leaves it there.
        Intent next = shadowOf(splash).getNextStartedActivity();
        System.out.println("Splash opened " + next.getComponent().getShortClassName());
        if (next.getComponent().getClassName().equals(IntroActivity.class.getName())) {
            // First run: the intro slides, skipped.
            IntroActivity intro = Robolectric.buildActivity(IntroActivity.class, next).setup().get();
            System.out.println("Intro shows: " + visibleTexts(intro.getWindow().getDecorView()));
            intro.findViewById(com.github.paolorotolo.appintro.R.id.skip).performClick();
            // Skip starts the main screen directly, so its intent is read at once with no wait;
            // the assertion below fails if it is anything else.
            next = shadowOf(intro).getNextStartedActivity();
            System.out.println("Intro opened " + next.getComponent().getShortClassName());
        }
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());

        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class, next).setup();
        MainActivity main = controller.get();
        View root = main.getWindow().getDecorView();
        // More than 25 visible texts is taken as the sign that the day's match list has arrived.
        waitFor("the day's matches", () -> visibleTexts(root).size() > 25);
        System.out.println("Main screen shows:");
        for (String text : visibleTexts(root)) System.out.println("  " + text);
        // Written to target/main-screen.png unless the screenshot.dir system property names
        // another folder.
        screenshot(root, new File(System.getProperty("screenshot.dir", "target"), "main-screen.png"));
    }

    private static void screenshot(View root, File file) {
        try {
            // The bitmap takes the root view's laid-out size; at this configuration's scale of 2,
            // a 360 by 640 dp screen is 720 by 1280 pixels. A zero width or height makes
            // createBitmap throw, which ends up in the catch below.
            Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
            root.draw(new Canvas(bitmap));
            file.getParentFile().mkdirs();
            try (FileOutputStream out = new FileOutputStream(file)) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            System.out.println("Screenshot: " + file.getAbsolutePath());
        } catch (Throwable e) {
            // Any Throwable, a missing native graphics library included, only prints a message, so
            // the run's outcome never depends on the screenshot.
            System.out.println("No screenshot on this machine: " + e);
        }
    }
}
