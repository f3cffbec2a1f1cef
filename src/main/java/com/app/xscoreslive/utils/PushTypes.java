/*
 * Holds four integer type values as reassignable static fields.
 */
package com.app.xscoreslive.utils;

public class PushTypes {
    public static int typeNone = 0;
    public static int typeOne = 1;
    public static int typeThree = 3;
    public static int typeFour = 4;
}
