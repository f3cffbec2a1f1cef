package com.app.xscoreslive.utils.api;

import com.app.xscoreslive.models.AppVersionInfo;
import com.app.xscoreslive.models.leaguesAndCups.PopularLeagueItem;

import d.a.m;

import i.w.k;
import i.w.o;
import i.w.p;

import java.util.List;

import okhttp3.ResponseBody;

/**
 * Mixes fixed .php paths with placeholder paths. The placeholder paths take their whole path from
 * the caller's action argument.
 */
public interface NotificationApi {
    @i.w.d_2("m_popularLeagues.php")
    m<List<PopularLeagueItem>> getPopularLeagues(@p("sport") String sport);

    @i.w.d_2("m_appVersionCheck.php")
    m<AppVersionInfo> getAppVersion();

    /**
     * The flags are strings here but booleans in updateNotificationItem.
     */
    @i.w.d_2("update_all_notifications_preferences.php")
    i.b_2<String> updateNotificationPreferences(@p("device_id") String deviceID, @p("lineup") String lineup,
                                                    @p("tv") String tv, @p("highlight") String highlight, @p("reminder") String reminder,
                                                    @p("start") String start, @p("goal") String goal, @p("yellow") String yellow, @p("red") String red,
                                                    @p("ht") String ht, @p("ft") String ft, @p("mute_all") String mute_all);

    @i.w.d_2("register.php")
    i.b_2<String> registerDevice(@p("token") String token, @p("device_id") String deviceID, @p("device_type") String deviceType);

    /**
     * The path is whatever the caller passes as action. The placeholder and the name on action
     * must stay identical.
     */
    @k("{un_mute}")
    i.b_2<ResponseBody> unmute(@o("un_mute") String action, @p("device_id") String deviceID, @p("team_id") String team, @p("match_id") String match, @p("league_id") String league);

    @k("{mute}")
    i.b_2<ResponseBody> mute(@o("mute") String action, @p("device_id") String deviceID, @p("team_id") String team, @p("match_id") String match, @p("league_id") String league);

    @k("{remove}")
    i.b_2<ResponseBody> removeNotification(@o("remove") String action, @p("device_id") String deviceID, @p("team_id") String team, @p("match_id") String match, @p("league_id") String league);

    @k("{remove_all}")
    i.b_2<ResponseBody> removeAllNotifications(@o("remove_all") String action, @p("device_id") String deviceID);

    /**
     * Same flags as updateNotificationPreferences, but boolean. The last one is bound to
     * "mute_all" although the parameter is named all.
     */
    @k("{type_item}")
    i.b_2<ResponseBody> updateNotificationItem(@o("type_item") String action,
                                                   @p("team_id") String team, @p("match_id") String match, @p("league_id") String league,
                                                   @p("device_id") String deviceID,
                                                   @p("lineup") boolean lineup, @p("tv") boolean tv, @p("highlight") boolean highlight,
                                                   @p("reminder") boolean reminder, @p("start") boolean start, @p("goal") boolean goal,
                                                   @p("yellow") boolean yellow, @p("red") boolean red,
                                                   @p("ht") boolean ht, @p("ft") boolean ft,
                                                   @p("mute_all") boolean all);
}
