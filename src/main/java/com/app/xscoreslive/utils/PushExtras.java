/*
 * Holds string extra keys and integer result values under push and match names, as public static
 * fields that can be reassigned.
 */
package com.app.xscoreslive.utils;

public class PushExtras {
    public static String pushResultCodeKey = "PUSH_RESULT_CODE";
    public static int pushResultOk = 1;
    public static int pushResultDefault = 0;
    public static String matchIdKey = "match_id";
    public static String matchKoKey = "match_ko";
    public static int resultOne = 1;
    public static int resultTwo = 2;
    public static int resultThree = 3;
    public static int resultFour = 4;
}
