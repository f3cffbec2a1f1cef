/*
 * Holds four integer notification ids as reassignable static fields.
 */
package com.app.xscoreslive.utils;

public class NotificationIds {
    public static int summaryId = 2;
    public static int goalId = 18;
    public static int cardId = 19;
    public static int kickoffId = 20;
}
