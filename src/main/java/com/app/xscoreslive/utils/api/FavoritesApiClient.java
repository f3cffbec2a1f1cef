package com.app.xscoreslive.utils.api;

import com.app.xscoreslive.XscoresApp;
import com.app.xscoreslive.activities.SplashActivity;
import com.app.xscoreslive.models.AppVersionInfo;
import com.app.xscoreslive.models.leaguesAndCups.PopularLeagueItem;

import d.a.o;

import i.d_2;
import i.r;
import i.s;

import j.a.a_2;

import java.util.List;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.ResponseBody;
import okhttp3.logging.HttpLoggingInterceptor;

/**
 * Client for the notification server: favorites, mute state, device registration and alert settings.
 */
public class FavoritesApiClient {
    /**
     * Created once in the constructor; every request method goes through it.
     */
    private NotificationApi apiService = null;
    /**
     * Alert flags and deviceId below are copies taken by loadPreferences. They are only as fresh
     * as its last call.
     */
    private boolean liveAlerts;
    private boolean startAlerts;
    private boolean endAlerts;
    private boolean kickOffAlerts;
    private boolean fullTimeAlerts;
    private boolean goalAlerts;
    private boolean halfTimeAlerts;
    private boolean redCardAlerts;
    private boolean penaltyAlerts;
    private boolean substitutionAlerts;
    private boolean lineupAlerts;
    private boolean otherAlerts;
    private String deviceId;


    /**
     * Loads the current preferences and builds the notification API service.
     */
    public FavoritesApiClient() {
        // Runs before the service is built, so deviceId and the flags are set even if no later
        // call refreshes them.
        loadPreferences();

        HttpLoggingInterceptor loggingInterceptor = new HttpLoggingInterceptor();
        // BODY level makes OkHttp log full request and response bodies, including deviceId and the
        // favorite ids.
        loggingInterceptor.setLevel(HttpLoggingInterceptor.Level.BODY);

        // Read and connect timeouts are both 60 seconds. A dead server holds each call that long
        // before its failure callback runs.
        OkHttpClient client = new OkHttpClient.Builder()
                .readTimeout(60, TimeUnit.SECONDS)
                .connectTimeout(60, TimeUnit.SECONDS)
                .addInterceptor(loggingInterceptor)
                .build();

        c.a.c.g_2 gson = new c.a.c.g_2();
        gson.c();
        s.b_2 retrofit =
                new s.b_2();
        retrofit.c(System.getProperty("xscores.server", "https://push.sportsapp.example"));
        retrofit.b(i.v.a.a_2.g(gson.b()));
        retrofit.a(c.b.a.a.a.g_2.d());
        retrofit.g(client);
        // Built once per client instance. Each new FavoritesApiClient repeats the whole setup.
        apiService = retrofit.e().b(NotificationApi.class);
    }

    /**
     * type picks both the endpoint and which id slot gets matchId. For example, "team" gives
     * "add_team.php" with the id in the first slot and "" in the other two. Any other string still
     * builds "add_<type>.php", with all three ids empty. A null type throws NullPointerException
     * on equals.
     */
    public void addFavorite(String matchId, String type) {
        // Reloaded first so the request carries the alert flags and deviceId saved in preferences
        // at this moment, not those from construction.
        loadPreferences();

        // Argument order must match the NotificationApi declaration. Here the ids come before
        // deviceId, while the mute, unmute and remove calls put deviceId first.
        apiService.addFavorite("add_" + type + ".php",
                type.equals("team") ? matchId : "",
                type.equals("match") ? matchId : "",
                type.equals("league") ? matchId : "",
                deviceId,
                kickOffAlerts,
                goalAlerts,
                halfTimeAlerts,
                fullTimeAlerts,
                redCardAlerts,
                penaltyAlerts,
                substitutionAlerts,
                lineupAlerts,
                startAlerts,
                otherAlerts,
                liveAlerts
        )
            .a0(new d_2<ResponseBody>() {

                @Override
                public void a(i.b_2<ResponseBody> call, r<ResponseBody> response) {
                    // Exceptions from reading the response are printed and swallowed. The caller
                    // gets no signal either way.
                    try {
                        a_2.a("addFavorite _ onResponse %s | %s", type, response.a().toString());

                    } catch (Exception e) {
                        //an error occurred..
                        e.printStackTrace();
                    }
                }

                @Override
                public void b(i.b_2<ResponseBody> call, Throwable t) {
                    a_2.a("addFavorite _ onFailure %s : %s", type, t.getMessage());
                }
            });
    }

    /**
     * Uses the deviceId cached by the last loadPreferences call, not a fresh read. Same
     * type-to-endpoint rule as addFavorite, e.g. "match" gives "mute_match.php".
     */
    public void muteFavorite(String matchId, String type) {
        apiService.muteFavorite("mute_" + type + ".php",
                deviceId,
                type.equals("team") ? matchId : "",
                type.equals("match") ? matchId : "",
                type.equals("league") ? matchId : "")
                .a0(new d_2<ResponseBody>() {


                    @Override
                    public void a(i.b_2<ResponseBody> call, r<ResponseBody> response) {
                        try {
                            a_2.a("favoriteMute _ onResponse %s | %s", type, response.a().string());
                        } catch (Exception e) {
                            //an error occurred..
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void b(i.b_2<ResponseBody> call, Throwable t) {
                        a_2.a("favoriteMute _ onFailure %s : %s", type, t.getMessage());
                    }
                });
    }

    /**
     * Same cached deviceId and type rule as muteFavorite, with an "unmute_" endpoint.
     */
    public void unmuteFavorite(String matchId, String type) {
        apiService.unmuteFavorite("unmute_" + type + ".php",
                deviceId,
                type.equals("team") ? matchId : "",
                type.equals("match") ? matchId : "",
                type.equals("league") ? matchId : "")
                .a0(new d_2<ResponseBody>() {


                    @Override
                    public void a(i.b_2<ResponseBody> call, r<ResponseBody> response) {
                        try {
                            a_2.a("favoriteUnmute _ onResponse %s | %s", type, response.a().string());
                        } catch (Exception e) {
                            //an error occurred..
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void b(i.b_2<ResponseBody> call, Throwable t) {
                        a_2.a("favoriteUnmute _ onFailure %s : %s", type, t.getMessage());
                    }
                });
    }

    public void checkAppVersion(o<AppVersionInfo> observer) {
        apiService.getAppVersion().i(d.a.b0.a_2.b())
            .d(d.a.v.b.a_2.a())
            .a(observer);
    }

    public void loadPopularLeagues(String country, o<List<PopularLeagueItem>> observer) {
        apiService.getPopularLeagues(country).i(d.a.b0.a_2.b())
                .d(d.a.v.b.a_2.a())
                .a(observer);
    }

    /**
     * Copies the device id and all eleven alert flags from app preferences into fields. Call this
     * before any request that must reflect changed settings.
     */
    public void loadPreferences() {
        deviceId = XscoresApp.getInstance().getPreferences().getDeviceId();
        liveAlerts = XscoresApp.getInstance().getPreferences().isLiveAlerts();
        goalAlerts = XscoresApp.getInstance().getPreferences().isGoalAlerts();
        kickOffAlerts = XscoresApp.getInstance().getPreferences().isKickOffAlerts();
        halfTimeAlerts = XscoresApp.getInstance().getPreferences().isHalfTimeAlerts();
        fullTimeAlerts = XscoresApp.getInstance().getPreferences().isFullTimeAlerts();
        redCardAlerts = XscoresApp.getInstance().getPreferences().isRedCardAlerts();
        penaltyAlerts = XscoresApp.getInstance().getPreferences().isPenaltyAlerts();
        substitutionAlerts = XscoresApp.getInstance().getPreferences().isSubstitutionAlerts();
        lineupAlerts = XscoresApp.getInstance().getPreferences().isLineupAlerts();
        startAlerts = XscoresApp.getInstance().getPreferences().isStartAlerts();
        otherAlerts = XscoresApp.getInstance().getPreferences().isOtherAlerts();
    }

    /**
     * Reads deviceId straight from preferences instead of the cached field, so it works before
     * loadPreferences has seen a stored id.
     */
    public void registerDevice(String token) {
        apiService.registerDevice(token, XscoresApp.getInstance().getPreferences().getDeviceId(),"android")
            .a0(new d_2<String>() {
                    @Override
                    public void a(i.b_2<String> call, r<String> response) {
                        a_2.a("response: %s", response.a());

                        //save registration info
                        XscoresApp.getInstance().getPreferences().saveRegistrationResponse(response.a());
                        // Posted only on a response. On failure no event is sent, so anything
                        // waiting for it keeps waiting.
                        org.greenrobot.eventbus.c_2.c().l(new SplashActivity.EventTokenReadyEvent());
                    }

                    @Override
                    public void b(i.b_2<String> call, Throwable t) {
                        a_2.a("Error: %s", t.getMessage());
                    }
            });
    }

    /**
     * Sends the cached deviceId. Nothing local is cleared here.
     */
    public void removeAllFavorites() {
        apiService.removeAllFavorites("remove_all.php", deviceId)
            .a0(new d_2<ResponseBody>() {

                    @Override
                    public void a(i.b_2<ResponseBody> call, r<ResponseBody> response) {
                        try {
                            a_2.a("removeAllFavorites _ onResponse: %s", response.a().string());
                        } catch (Exception e) {
                            //an error occurred..
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void b(i.b_2<ResponseBody> call, Throwable t) {
                        a_2.a("removeAllFavorites _ onFailure: %s", t.getMessage());
                    }
                });
    }

    /**
     * Same cached deviceId and type rule as muteFavorite, e.g. "league" gives "remove_league.php".
     */
    public void removeFavorite(String matchId, String type) {
        apiService.removeFavorite("remove_" + type + ".php",
                deviceId,
                type.equals("team") ? matchId : "",
                type.equals("match") ? matchId : "",
                type.equals("league") ? matchId : "")
                .a0(new d_2<ResponseBody>() {

                    @Override
                    public void a(i.b_2<ResponseBody> call, r<ResponseBody> response) {
                        try {
                            a_2.a("removeFromFavorite _ onResponse %s | %s", type, response.a().string());

                        } catch (Exception e) {
                            //an error occurred..
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void b(i.b_2<ResponseBody> call, Throwable t) {
                        a_2.a("removeFromFavorite _ onFailure %s : %s", type, t.getMessage());
                    }
                });
    }

    /**
     * Flags are read fresh from preferences and sent as "true"/"false" strings. addFavorite passes
     * the cached booleans instead. deviceId is still the cached field.
     */
    public void updateNotificationSettings() {
        a_2.a("updateServerNotificationSettings(): deviceId=%s", deviceId);

        apiService.updateNotificationSettings(deviceId,
                String.valueOf(XscoresApp.getInstance().getPreferences().isKickOffAlerts()),
                String.valueOf(XscoresApp.getInstance().getPreferences().isGoalAlerts()),
                String.valueOf(XscoresApp.getInstance().getPreferences().isHalfTimeAlerts()),
                String.valueOf(XscoresApp.getInstance().getPreferences().isFullTimeAlerts()),
                String.valueOf(XscoresApp.getInstance().getPreferences().isRedCardAlerts()),
                String.valueOf(XscoresApp.getInstance().getPreferences().isPenaltyAlerts()),
                String.valueOf(XscoresApp.getInstance().getPreferences().isSubstitutionAlerts()),
                String.valueOf(XscoresApp.getInstance().getPreferences().isLineupAlerts()),
                String.valueOf(XscoresApp.getInstance().getPreferences().isStartAlerts()),
                String.valueOf(XscoresApp.getInstance().getPreferences().isOtherAlerts()),
                String.valueOf(XscoresApp.getInstance().getPreferences().isLiveAlerts()))
                    .a0(new d_2<String>() {

                            @Override
                            public void a(i.b_2<String> call, r<String> response) {
                                a_2.a("updateServerNotificationSettings(): RESPONSE: %s", response.a());
                            }

                            @Override
                            public void b(i.b_2<String> call, Throwable t) {
                                a_2.a("updateServerNotificationSettings(): onFailure: %s", t.getMessage());
                            }
                        }
                    );
    }
}
