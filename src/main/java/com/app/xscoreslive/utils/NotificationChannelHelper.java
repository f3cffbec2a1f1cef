package com.app.xscoreslive.utils;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.graphics.Color;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;

import com.app.xscoreslive.R;
import com.app.xscoreslive.XscoresApp;

public class NotificationChannelHelper {

    /**
     * Does nothing below API 26. The channel id, name and description all come from the same
     * string resource. A repeat call with that id reuses the existing channel instead of adding
     * another.
     */
    public static void createDefaultChannel() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Create the NotificationChannel, but only on API 26+ because
            // the NotificationChannel class is new and not in the support library
            CharSequence name = XscoresApp.getInstance().getResources().getString(R.string.default_notification_channel_id);
            String description = XscoresApp.getInstance().getResources().getString(R.string.default_notification_channel_id);
            int importance = NotificationManager.IMPORTANCE_HIGH;
            Uri soundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
            NotificationChannel channel = new NotificationChannel(String.valueOf(name), name, importance);
            channel.setDescription(description);
            channel.enableLights(true);
            // Set the notification LED color if the device has one
            channel.setLightColor(Color.BLUE);
            // Set custom vibration pattern that notifications will make
            channel.enableVibration(true);
            // Values alternate off and on in milliseconds, starting with a delay: wait 1 s,
            // vibrate 1 s, wait 1 s, vibrate 1 s.
            channel.setVibrationPattern(new long[]{1000, 1000, 1000, 1000});
            // Use the default notification sound
            channel.setSound(soundUri, null);
            // Show notifications on the lock screen
            channel.setLockscreenVisibility(Notification.VISIBILITY_PUBLIC);
            // Register the channel with the system; you can't change the importance
            // or other notification behaviors after this
            NotificationManager notificationManager = (NotificationManager) XscoresApp.getInstance().getSystemService(NotificationManager.class);
            notificationManager.createNotificationChannel(channel);
        }
    }
}
