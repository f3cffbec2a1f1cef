/*
 * Receives Firebase Cloud Messaging pushes and takes the title, body, image and match fields from
 * either the notification payload or the data map. It then posts a system notification that opens
 * MainActivity with extras describing the push. onCreate creates the token client and reads the
 * LED, vibration and sound preferences. onNewToken hands each new token to that client. A message
 * is shown only when its body is non-empty and differs from the previous body, which is kept in
 * lastMessageBody.
 */
package com.app.xscoreslive.firebase;

import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;

import androidx.core.app.NotificationCompat;

import com.app.xscoreslive.R;
import com.app.xscoreslive.XscoresApp;
import com.app.xscoreslive.activities.MainActivity;
import com.app.xscoreslive.utils.PushExtras;
import com.app.xscoreslive.utils.api.FavoritesApiClient;
import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

import java.io.IOException;
import java.net.URL;

public class XFirebaseMessagingService extends FirebaseMessagingService {

    /**
     * Held per service instance, so it starts empty again whenever the service is recreated.
     */
    private String lastMessageBody = "";

    private FavoritesApiClient tokenManager;

    /**
     * Set only by loadSettings and applied only to notifications built before Android O; a
     * preference change takes effect at the next loadSettings call.
     */
    private boolean ledEnabled = false;
    private boolean vibrationEnabled = false;
    private boolean soundEnabled = false;


    /**
     * Called when message is received.
     *
     * @param remoteMessage Object representing the message received from FCM.
     */
    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
        String messBody = "";
        String messTitle = null;
        String image = null;
        // When there is no match_id, 0 remains and later serves as both the PendingIntent request
        // code and the notification id.
        int mMatchId = 0;
        String mMatchKo = "";
        int pushMessageCode = -1;
        // The notification payload takes priority over data keys for title, body and image.
        // match_id and match_ko are read from the data map in both branches.
        if (remoteMessage.getNotification() != null) {
            messTitle = remoteMessage.getNotification().getTitle();
            if (remoteMessage.getNotification().getBody() != null)
                messBody = remoteMessage.getNotification().getBody();
            else messBody = "";
            if (remoteMessage.getNotification().getImageUrl() != null)
                image = String.valueOf(remoteMessage.getNotification().getImageUrl());
            if (remoteMessage.getData().get("match_id") != null) {
                pushMessageCode = PushExtras.pushResultOk;
                // parseInt needs match_id to be a decimal integer and throws NumberFormatException
                // otherwise.
                mMatchId = Integer.parseInt(remoteMessage.getData().get("match_id"));
            } else pushMessageCode = PushExtras.pushResultDefault;
            if (remoteMessage.getData().get("match_ko") != null)
                mMatchKo = remoteMessage.getData().get("match_ko");

        } else if (remoteMessage.getData() != null) {
            messTitle = remoteMessage.getData().get("title");
            if (remoteMessage.getData().get("body") != null)
                messBody = remoteMessage.getData().get("body");
            else messBody = "";
            if (remoteMessage.getData().get("image") != null)
                image = remoteMessage.getData().get("image");
            if (remoteMessage.getData().get("match_id") != null) {
                pushMessageCode = PushExtras.pushResultOk;
                mMatchId = Integer.parseInt(remoteMessage.getData().get("match_id"));
            } else pushMessageCode = PushExtras.pushResultDefault;
            if (remoteMessage.getData().get("match_ko") != null)
                mMatchKo = remoteMessage.getData().get("match_ko");
        }

        // Skip empty bodies and repeats of the previous message
        if (!messBody.equals(lastMessageBody) && !messBody.equals("")) {
            showNotification(pushMessageCode, messTitle, messBody, image, mMatchId, mMatchKo);
        }

        // Updated even when nothing is shown. Bodies "A", "A", "B", "A" show A, B, A; bodies "A",
        // "", "A" show A twice, because the empty body resets the comparison.
        lastMessageBody = messBody;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        tokenManager = new FavoritesApiClient();
        // Android calls onCreate before any other service callback, so tokenManager exists before
        // onNewToken uses it.
        loadSettings();
    }

    @Override
    public void onNewToken(String newToken) {
        super.onNewToken(newToken);
        tokenManager.registerDevice(newToken);
    }

    /**
     * Loads the LED, vibration and sound notification settings.
     */
    public void loadSettings() {
        ledEnabled = XscoresApp.getInstance().getPreferences().isPushLedEnabled();
        vibrationEnabled = XscoresApp.getInstance().getPreferences().isPushVibrateEnabled();
        soundEnabled = XscoresApp.getInstance().getPreferences().isPushSoundEnabled();
    }

    private void showNotification(int pushMessageCode, String messageTitle, String messageBody, String imageLink,
                                  int mMatchId, String mMatchKo) {
        // NEW_TASK with CLEAR_TASK replaces any existing task, so a tap starts from a fresh
        // MainActivity.
        Intent intent = new Intent(this, MainActivity.class);
        intent.setAction(Intent.ACTION_MAIN);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // Match pushes carry resultFour plus the match id as a string and match_ko; all others
        // carry only resultOne.
        if (pushMessageCode == PushExtras.pushResultOk) {
            intent.putExtra(PushExtras.pushResultCodeKey, PushExtras.resultFour);
            intent.putExtra(PushExtras.matchIdKey, String.valueOf(mMatchId));
            intent.putExtra(PushExtras.matchKoKey, mMatchKo);
        } else {
            intent.putExtra(PushExtras.pushResultCodeKey, PushExtras.resultOne);
        }

        // mMatchId is the request code, so pushes for the same match share one PendingIntent, and
        // FLAG_UPDATE_CURRENT swaps in the latest extras. FLAG_IMMUTABLE keeps other apps from
        // altering the intent.
        PendingIntent pendingIntent = PendingIntent.getActivity(this, mMatchId, intent,
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        Uri defaultSoundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);

        Bitmap bmp = null;
        NotificationCompat.Builder notificationBuilder = null;
        // From Android O the channel named by default_notification_channel_id controls sound,
        // vibration and lights. The stored preferences are therefore applied only on older
        // versions.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            String channelId = getResources().getString(R.string.default_notification_channel_id);
            notificationBuilder = new NotificationCompat.Builder(this, channelId);
        } else {
            notificationBuilder = new NotificationCompat.Builder(this);
            // The pattern alternates wait and vibrate times in milliseconds: wait 1 s, vibrate 1
            // s, pause 1 s, vibrate 1 s.
            if (vibrationEnabled)
                notificationBuilder.setVibrate(new long[]{1000, 1000, 1000, 1000});
            else
                notificationBuilder.setVibrate(null);
            if (soundEnabled)
                notificationBuilder.setSound(defaultSoundUri);
            else
                notificationBuilder.setSound(null);
            // Blue light on for 2500 ms and off for 500 ms; zero durations leave the light off.
            if (ledEnabled)
                notificationBuilder.setLights(Color.BLUE, 2500, 500);
            else
                notificationBuilder.setLights(0, 0, 0);
        }
        // The image is fetched synchronously while handling the message. An IOException, or data
        // that does not decode, leaves bmp null, so the notification is posted without a large
        // icon.
        if (imageLink != null) {
            try {
                bmp = BitmapFactory.decodeStream(new URL(imageLink).openStream());
            } catch (IOException e) {
                e.printStackTrace();
            }
        }

        notificationBuilder.setSmallIcon(R.drawable.ic_xscores_badge);
        notificationBuilder.setContentTitle(messageTitle);
        notificationBuilder.setContentText(messageBody);
        notificationBuilder.setLargeIcon(bmp);
        notificationBuilder.setAutoCancel(true);
        notificationBuilder.setPriority(NotificationCompat.PRIORITY_MAX);
        notificationBuilder.setContentIntent(pendingIntent);
        notificationBuilder.setColor(getColor(R.color.colorPushNotificationPrimary));

        NotificationManager notificationManager =
                (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        // Using mMatchId as the id means a later push for the same match replaces the earlier
        // notification. All non-match pushes share id 0 and replace each other.
        notificationManager.notify(mMatchId, notificationBuilder.build());
    }
}
