/*
 * Checks that Robolectric's start of the application, done before the test runs, opens the app
 * database for writing and loads both Roboto typefaces into FontManager; it uses the plain
 * Robolectric runner, not StandInRunner.
 */
package com.app.xscoreslive;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.app.xscoreslive.utils.FontManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class XscoresAppTest {
    @Test
    public void onCreateOpensDatabaseAndLoadsFonts() {
        assertTrue(XscoresApp.getDatabase().getOpenHelper().getWritableDatabase().isOpen());
        assertNotNull(FontManager.getRobotoRegular());
        assertNotNull(FontManager.getRobotoBold());
    }
}
