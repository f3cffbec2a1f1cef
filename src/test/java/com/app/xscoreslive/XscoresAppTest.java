package com.app.xscoreslive;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import org.robolectric.RuntimeEnvironment;

import com.app.xscoreslive.utils.FontManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class XscoresAppTest {
    @Test
    public void onCreateOpensDatabaseAndLoadsPreferencesAndFonts() {
        XscoresApp app = (XscoresApp) RuntimeEnvironment.getApplication();
        assertTrue(XscoresApp.getDatabase().getOpenHelper().getWritableDatabase().isOpen());
        assertNotNull(app.getPreferences());
        assertNotNull(FontManager.getRobotoRegular());
        assertNotNull(FontManager.getRobotoBold());
    }
}
