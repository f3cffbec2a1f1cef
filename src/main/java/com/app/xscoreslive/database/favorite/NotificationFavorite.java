package com.app.xscoreslive.database.favorite;

/**
 * Base class holding the notification switches shared by Match, Team and League. Every flag starts
 * false, so a new favorite has all notifications off until one is set.
 */
public class NotificationFavorite {

    public boolean notificationMute = false;

    public boolean notificationMatchStart = false;

    public boolean notificationGoal = false;

    public boolean notificationCardRed = false;

    public boolean notificationCardYellow = false;

    public boolean notificationTimeHalf = false;

    public boolean notificationTimeFull = false;

    public boolean notificationHighlight = false;

    public boolean notificationTv = false;

    public boolean notificationLineup = false;

    public boolean notificationMatchReminder = false;
}
