/*
 * Declares the Retrofit endpoints for popular leagues, the app version check and push-notification
 * settings. Reads return RxJava Observables, while registration and preference writes return Call
 * objects that the caller must execute or enqueue. The mute, unmute, remove, remove-all and
 * per-item update calls are POSTs whose whole relative path is the action string passed in. Every
 * other value goes in the query string.
 */
package com.app.xscoreslive.utils.api;

import com.app.xscoreslive.models.AppVersionInfo;
import com.app.xscoreslive.models.leaguesAndCups.PopularLeagueItem;

import io.reactivex.Observable;

import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

import java.util.List;

import okhttp3.ResponseBody;

public interface NotificationApi {
    /**
     * The sport filter is the only query value, and the reply is a JSON array mapped to
     * PopularLeagueItem objects.
     */
    @retrofit2.http.GET("m_popularLeagues.php")
    Observable<List<PopularLeagueItem>> getPopularLeagues(@Query("sport") String sport);

    @retrofit2.http.GET("m_appVersionCheck.php")
    Observable<AppVersionInfo> getAppVersion();

    /**
     * All twelve settings are Strings here, so the caller decides their text form. The per-item
     * update below takes booleans for the same keys instead.
     */
    @retrofit2.http.GET("update_all_notifications_preferences.php")
    retrofit2.Call<String> updateNotificationPreferences(@Query("device_id") String deviceID, @Query("lineup") String lineup,
                                                    @Query("tv") String tv, @Query("highlight") String highlight, @Query("reminder") String reminder,
                                                    @Query("start") String start, @Query("goal") String goal, @Query("yellow") String yellow, @Query("red") String red,
                                                    @Query("ht") String ht, @Query("ft") String ft, @Query("mute_all") String mute_all);

    /**
     * Registers the push token against the device id and type, and returns the server's reply as
     * text.
     */
    @retrofit2.http.GET("register.php")
    retrofit2.Call<String> registerDevice(@Query("token") String token, @Query("device_id") String deviceID, @Query("device_type") String deviceType);

    /**
     * The action string becomes the entire relative path. Changing which endpoint is hit therefore
     * needs only a different argument, while the device, team, match and league ids travel as
     * query values and no request body is declared.
     */
    @POST("{un_mute}")
    retrofit2.Call<ResponseBody> unmute(@Path("un_mute") String action, @Query("device_id") String deviceID, @Query("team_id") String team, @Query("match_id") String match, @Query("league_id") String league);

    @POST("{mute}")
    retrofit2.Call<ResponseBody> mute(@Path("mute") String action, @Query("device_id") String deviceID, @Query("team_id") String team, @Query("match_id") String match, @Query("league_id") String league);

    @POST("{remove}")
    retrofit2.Call<ResponseBody> removeNotification(@Path("remove") String action, @Query("device_id") String deviceID, @Query("team_id") String team, @Query("match_id") String match, @Query("league_id") String league);

    /**
     * Only the device id is sent, so the action named by the path applies to every entry stored
     * for that device.
     */
    @POST("{remove_all}")
    retrofit2.Call<ResponseBody> removeAllNotifications(@Path("remove_all") String action, @Query("device_id") String deviceID);

    /**
     * Sets eleven flags for one team, match or league in a single request. The flags are booleans
     * and are turned into query text by Retrofit.
     */
    @POST("{type_item}")
    retrofit2.Call<ResponseBody> updateNotificationItem(@Path("type_item") String action,
                                                   @Query("team_id") String team, @Query("match_id") String match, @Query("league_id") String league,
                                                   @Query("device_id") String deviceID,
                                                   @Query("lineup") boolean lineup, @Query("tv") boolean tv, @Query("highlight") boolean highlight,
                                                   @Query("reminder") boolean reminder, @Query("start") boolean start, @Query("goal") boolean goal,
                                                   @Query("yellow") boolean yellow, @Query("red") boolean red,
                                                   @Query("ht") boolean ht, @Query("ft") boolean ft,
                                                   @Query("mute_all") boolean all);
}
