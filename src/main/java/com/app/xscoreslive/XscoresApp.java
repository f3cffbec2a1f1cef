/*
 * Application subclass that, once per process in onCreate, publishes itself and a Room database
 * through static getters and creates the shared preferences object, then applies the theme mode,
 * loads fonts and creates the default notification channel.
 */
package com.app.xscoreslive;

import android.app.Application;

import androidx.room.Room;

import com.app.xscoreslive.database.AppDatabase;
import com.app.xscoreslive.utils.AppPreferences;
import com.app.xscoreslive.utils.AppUtils;
import com.app.xscoreslive.utils.FontManager;
import com.app.xscoreslive.utils.NotificationChannelHelper;

public class XscoresApp extends Application {
    private static AppDatabase database;
    private static XscoresApp instance;

    public static XscoresApp getInstance() {
        return instance;
    }

    public static AppDatabase getDatabase() {
        return database;
    }

    private AppPreferences preferences;

    public AppPreferences getPreferences() {
        return preferences;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // getInstance and getDatabase return null until this runs; MainNavigator's static fields
        // read preferences through getInstance, so they depend on this line and the preferences
        // line below.
        instance = this;
        database = Room.databaseBuilder(this, AppDatabase.class, "databaseXScorers").build();
        preferences = new AppPreferences(this);
        AppUtils.applyThemeMode();
        FontManager.loadFonts(instance);
        NotificationChannelHelper.createDefaultChannel();
    }
}
