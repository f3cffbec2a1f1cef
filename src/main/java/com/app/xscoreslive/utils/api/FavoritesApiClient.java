/*
 * Sends favorite, mute, unmute, removal, device-registration and alert-setting requests to a
 * notification server through one Retrofit service, which the constructor builds. Alert flags and
 * the device id are copied from the app preferences into fields by loadPreferences. addFavorite
 * reloads them before each call, while the mute, unmute and remove calls send whatever deviceId
 * was last loaded. Most callback-based calls only log their outcome; registerDevice also saves the
 * response and posts an event. The two Rx methods run the request on the io scheduler and deliver
 * results to the caller's observer on the Android main thread.
 */
package com.app.xscoreslive.utils.api;

import com.app.xscoreslive.XscoresApp;
import com.app.xscoreslive.activities.SplashActivity;
import com.app.xscoreslive.models.AppVersionInfo;
import com.app.xscoreslive.models.leaguesAndCups.PopularLeagueItem;

import io.reactivex.Observer;

import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;

import timber.log.Timber;

import java.util.List;
import java.util.UUID;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.ResponseBody;
import okhttp3.logging.HttpLoggingInterceptor;

/**
 * Client for the notification server: favorites, mute state, device registration and alert settings.
 */
public class FavoritesApiClient {
    /**
     * Built once in the constructor and shared by every request method.
     */
    private NotificationApi apiService = null;
    /**
     * Snapshot of the alert preferences, refreshed by loadPreferences and sent as flags with each
     * addFavorite request.
     */
    private boolean tvAlerts;
    private boolean startAlerts;
    private boolean endAlerts;
    private boolean reminderAlerts;
    private boolean fullTimeAlerts;
    private boolean goalAlerts;
    private boolean halfTimeAlerts;
    private boolean redCardAlerts;
    private boolean yellowCardAlerts;
    private boolean highlightAlerts;
    private boolean lineupAlerts;
    private boolean muteAlerts;
    /**
     * Set only by loadPreferences; registerDevice writes a new id to preferences but not here, so
     * the mute, unmute and remove calls send the value from the constructor or from the last
     * loadPreferences call.
     */
    private String deviceId;


    /**
     * Loads the current preferences and builds the notification API service.
     */
    public FavoritesApiClient() {
        // Loads preferences first so deviceId and the flags hold values before any request method
        // runs.
        loadPreferences();

        HttpLoggingInterceptor loggingInterceptor = new HttpLoggingInterceptor();
        // BODY level logs request and response headers and bodies for every call through this
        // client.
        loggingInterceptor.setLevel(HttpLoggingInterceptor.Level.BODY);

        // Allows 60 seconds both to connect and between reads before a call fails through
        // onFailure.
        OkHttpClient client = new OkHttpClient.Builder()
                .readTimeout(60, TimeUnit.SECONDS)
                .connectTimeout(60, TimeUnit.SECONDS)
                .addInterceptor(loggingInterceptor)
                .build();

        com.google.gson.GsonBuilder gson = new com.google.gson.GsonBuilder();
        // Lenient mode lets Gson accept bodies that are not strict JSON, such as an unquoted
        // top-level string for the Call<String> endpoints.
        gson.setLenient();
        Retrofit.Builder retrofit =
                new Retrofit.Builder();
        // The base URL comes from the system property "xscores.server" when it is set, otherwise
        // from the default given here.
        retrofit.baseUrl(System.getProperty("xscores.server", "https://push.sportsapp.example"));
        retrofit.addConverterFactory(retrofit2.converter.gson.GsonConverterFactory.create(gson.create()));
        // The RxJava2 adapter lets getAppVersion and getPopularLeagues return observables instead
        // of Retrofit calls.
        retrofit.addCallAdapterFactory(com.jakewharton.retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory.create());
        retrofit.client(client);
        apiService = retrofit.build().create(NotificationApi.class);
    }

    /**
     * Reloads preferences and posts to "add_<type>.php" with the current alert flags; for type
     * "team" and id "42", the path is "add_team.php", the team slot gets "42" and the match and
     * league slots are empty strings.
     */
    public void addFavorite(String matchId, String type) {
        loadPreferences();

        // Only "team", "match" and "league" fill a slot; any other type sends all three ids empty,
        // to a path built from that type.
        apiService.updateNotificationItem("add_" + type + ".php",
                type.equals("team") ? matchId : "",
                type.equals("match") ? matchId : "",
                type.equals("league") ? matchId : "",
                deviceId,
                lineupAlerts,
                tvAlerts,
                highlightAlerts,
                reminderAlerts,
                startAlerts,
                goalAlerts,
                yellowCardAlerts,
                redCardAlerts,
                halfTimeAlerts,
                fullTimeAlerts,
                muteAlerts
        )
            .enqueue(new Callback<ResponseBody>() {

                // An unsuccessful response has a null body, so the resulting exception is caught
                // and printed rather than propagated.
                @Override
                public void onResponse(retrofit2.Call<ResponseBody> call, Response<ResponseBody> response) {
                    try {
                        Timber.d("addFavorite _ onResponse %s | %s", type, response.body().toString());

                    } catch (Exception e) {
                        //an error occurred..
                        e.printStackTrace();
                    }
                }

                // Network or conversion errors are only logged; the favorite is not retried.
                @Override
                public void onFailure(retrofit2.Call<ResponseBody> call, Throwable t) {
                    Timber.d("addFavorite _ onFailure %s : %s", type, t.getMessage());
                }
            });
    }

    /**
     * Does not reload preferences, so it sends the cached deviceId; the id comes before the three
     * id slots here, unlike addFavorite.
     */
    public void muteFavorite(String matchId, String type) {
        apiService.mute("mute_" + type + ".php",
                deviceId,
                type.equals("team") ? matchId : "",
                type.equals("match") ? matchId : "",
                type.equals("league") ? matchId : "")
                .enqueue(new Callback<ResponseBody>() {


                    @Override
                    public void onResponse(retrofit2.Call<ResponseBody> call, Response<ResponseBody> response) {
                        try {
                            Timber.d("favoriteMute _ onResponse %s | %s", type, response.body().string());
                        } catch (Exception e) {
                            //an error occurred..
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onFailure(retrofit2.Call<ResponseBody> call, Throwable t) {
                        Timber.d("favoriteMute _ onFailure %s : %s", type, t.getMessage());
                    }
                });
    }

    /**
     * Mirrors muteFavorite against "unmute_<type>.php", with the same cached deviceId and slot
     * rules.
     */
    public void unmuteFavorite(String matchId, String type) {
        apiService.unmute("unmute_" + type + ".php",
                deviceId,
                type.equals("team") ? matchId : "",
                type.equals("match") ? matchId : "",
                type.equals("league") ? matchId : "")
                .enqueue(new Callback<ResponseBody>() {


                    @Override
                    public void onResponse(retrofit2.Call<ResponseBody> call, Response<ResponseBody> response) {
                        try {
                            Timber.d("favoriteUnmute _ onResponse %s | %s", type, response.body().string());
                        } catch (Exception e) {
                            //an error occurred..
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onFailure(retrofit2.Call<ResponseBody> call, Throwable t) {
                        Timber.d("favoriteUnmute _ onFailure %s : %s", type, t.getMessage());
                    }
                });
    }

    /**
     * Subscribes on the io scheduler and observes on the main thread, so the observer can update
     * views directly; disposal is left to the caller through onSubscribe.
     */
    public void checkAppVersion(Observer<AppVersionInfo> observer) {
        apiService.getAppVersion().subscribeOn(io.reactivex.schedulers.Schedulers.io())
            .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
            .subscribe(observer);
    }

    /**
     * Same threading as checkAppVersion; the country value is passed straight to the service call.
     */
    public void loadPopularLeagues(String country, Observer<List<PopularLeagueItem>> observer) {
        apiService.getPopularLeagues(country).subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    /**
     * Public so callers can refresh the cached id and flags; each value is read from the app
     * singleton's preferences.
     */
    public void loadPreferences() {
        deviceId = XscoresApp.getInstance().getPreferences().getDeviceId();
        tvAlerts = XscoresApp.getInstance().getPreferences().isNotificationTv();
        goalAlerts = XscoresApp.getInstance().getPreferences().isNotificationGoal();
        reminderAlerts = XscoresApp.getInstance().getPreferences().isNotificationMatchReminder();
        halfTimeAlerts = XscoresApp.getInstance().getPreferences().isNotificationTimeHalf();
        fullTimeAlerts = XscoresApp.getInstance().getPreferences().isNotificationTimeFull();
        redCardAlerts = XscoresApp.getInstance().getPreferences().isNotificationCardRed();
        yellowCardAlerts = XscoresApp.getInstance().getPreferences().isNotificationCardYellow();
        highlightAlerts = XscoresApp.getInstance().getPreferences().isNotificationHighlight();
        lineupAlerts = XscoresApp.getInstance().getPreferences().isNotificationLineup();
        startAlerts = XscoresApp.getInstance().getPreferences().isNotificationMatchStart();
        muteAlerts = XscoresApp.getInstance().getPreferences().isNotificationMute();
    }

    /**
     * Registers the push token together with a device id that is kept in preferences across app
     * runs.
     */
    public void registerDevice(String token) {
        // An empty stored id means none exists yet; a random UUID is stored once and then reused
        // by every later registration.
        if (XscoresApp.getInstance().getPreferences().getDeviceId().isEmpty()) {
            XscoresApp.getInstance().getPreferences().setDeviceId(UUID.randomUUID().toString());
        }
        // Reads the id from preferences again so a freshly generated UUID is the one sent, with
        // "android" as the platform.
        apiService.registerDevice(token, XscoresApp.getInstance().getPreferences().getDeviceId(),"android")
            .enqueue(new Callback<String>() {
                    @Override
                    public void onResponse(retrofit2.Call<String> call, Response<String> response) {
                        // Runs on any HTTP response, so the body may be null for an error status.
                        Timber.d("response: %s", response.body());

                        //save registration info
                        XscoresApp.getInstance().getPreferences().saveRegistrationResponse(response.body());
                        // The event is posted after the response is saved, so subscribers see the
                        // stored registration; on failure nothing is saved and no event is posted.
                        org.greenrobot.eventbus.EventBus.getDefault().post(new SplashActivity.EventTokenReadyEvent());
                    }

                    @Override
                    public void onFailure(retrofit2.Call<String> call, Throwable t) {
                        Timber.d("Error: %s", t.getMessage());
                    }
            });
    }

    /**
     * Clears every favorite for the cached deviceId through "remove_all.php"; the outcome is only
     * logged.
     */
    public void removeAllFavorites() {
        apiService.removeAllNotifications("remove_all.php", deviceId)
            .enqueue(new Callback<ResponseBody>() {

                    @Override
                    public void onResponse(retrofit2.Call<ResponseBody> call, Response<ResponseBody> response) {
                        try {
                            Timber.d("removeAllFavorites _ onResponse: %s", response.body().string());
                        } catch (Exception e) {
                            //an error occurred..
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onFailure(retrofit2.Call<ResponseBody> call, Throwable t) {
                        Timber.d("removeAllFavorites _ onFailure: %s", t.getMessage());
                    }
                });
    }

    /**
     * Follows the same path and slot rules as addFavorite but sends no alert flags and does not
     * reload preferences.
     */
    public void removeFavorite(String matchId, String type) {
        apiService.removeNotification("remove_" + type + ".php",
                deviceId,
                type.equals("team") ? matchId : "",
                type.equals("match") ? matchId : "",
                type.equals("league") ? matchId : "")
                .enqueue(new Callback<ResponseBody>() {

                    @Override
                    public void onResponse(retrofit2.Call<ResponseBody> call, Response<ResponseBody> response) {
                        try {
                            Timber.d("removeFromFavorite _ onResponse %s | %s", type, response.body().string());

                        } catch (Exception e) {
                            //an error occurred..
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onFailure(retrofit2.Call<ResponseBody> call, Throwable t) {
                        Timber.d("removeFromFavorite _ onFailure %s : %s", type, t.getMessage());
                    }
                });
    }

    /**
     * Reads each flag straight from preferences rather than the cached fields, so it reflects
     * changes made since the last loadPreferences, while deviceId is still the cached one.
     */
    public void updateNotificationSettings() {
        Timber.d("updateServerNotificationSettings(): deviceId=%s", deviceId);

        // Flags are sent as "true"/"false" strings in the same order addFavorite uses: lineup, TV,
        // highlight, reminder, start, goal, yellow, red, half time, full time, mute.
        apiService.updateNotificationPreferences(deviceId,
                String.valueOf(XscoresApp.getInstance().getPreferences().isNotificationLineup()),
                String.valueOf(XscoresApp.getInstance().getPreferences().isNotificationTv()),
                String.valueOf(XscoresApp.getInstance().getPreferences().isNotificationHighlight()),
                String.valueOf(XscoresApp.getInstance().getPreferences().isNotificationMatchReminder()),
                String.valueOf(XscoresApp.getInstance().getPreferences().isNotificationMatchStart()),
                String.valueOf(XscoresApp.getInstance().getPreferences().isNotificationGoal()),
                String.valueOf(XscoresApp.getInstance().getPreferences().isNotificationCardYellow()),
                String.valueOf(XscoresApp.getInstance().getPreferences().isNotificationCardRed()),
                String.valueOf(XscoresApp.getInstance().getPreferences().isNotificationTimeHalf()),
                String.valueOf(XscoresApp.getInstance().getPreferences().isNotificationTimeFull()),
                String.valueOf(XscoresApp.getInstance().getPreferences().isNotificationMute()))
                    .enqueue(new Callback<String>() {

                            @Override
                            public void onResponse(retrofit2.Call<String> call, Response<String> response) {
                                Timber.d("updateServerNotificationSettings(): RESPONSE: %s", response.body());
                            }

                            @Override
                            public void onFailure(retrofit2.Call<String> call, Throwable t) {
                                Timber.d("updateServerNotificationSettings(): onFailure: %s", t.getMessage());
                            }
                        }
                    );
    }
}
