/*
 * Holds two list sizes, 100 and 50, as reassignable static fields.
 */
package com.app.xscoreslive.utils;

public class ListSizes {
    public static int defaultSize = 100;
    public static int compactSize = 50;
}
