/*
 * Holds eleven integer codes, each equal to the number in its name, as public static fields that
 * are not final and so can be reassigned at runtime.
 */
package com.app.xscoreslive.utils;

public class ActionCodes {
    public static int code2 = 2;
    public static int code11 = 11;
    public static int code12 = 12;
    public static int code13 = 13;
    public static int code14 = 14;
    public static int code15 = 15;
    public static int code16 = 16;
    public static int code17 = 17;
    public static int code18 = 18;
    public static int code21 = 21;
    public static int code23 = 23;
}
