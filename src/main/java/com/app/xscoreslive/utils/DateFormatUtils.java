/*
 * Turns a Calendar into a hyphen-separated year-month-day string, padding month and day to two
 * digits while leaving the year as is.
 */
package com.app.xscoreslive.utils;

import java.util.Calendar;

public class DateFormatUtils {

    public static String formatDate(Calendar calendar) {
        String date = String.valueOf(calendar.get(Calendar.YEAR));
        // Calendar.MONTH counts from 0, hence the +1, and a one-digit value gets a leading zero:
        // month index 2 and day 5 append "-03-05" after the year.
        if (String.valueOf(calendar.get(Calendar.MONTH) + 1).length() == 1) {
            date += "-0" + String.valueOf(calendar.get(Calendar.MONTH) + 1);
        } else {
            date += "-" + String.valueOf(calendar.get(Calendar.MONTH) + 1);
        }
        if (String.valueOf(calendar.get(Calendar.DAY_OF_MONTH)).length() == 1) {
            date += "-0" + String.valueOf(calendar.get(Calendar.DAY_OF_MONTH));
        } else {
            date += "-" + String.valueOf(calendar.get(Calendar.DAY_OF_MONTH));
        }
        return date;
    }
}
