/*
 * Holds a 100 by 100 icon size as reassignable static fields.
 */
package com.app.xscoreslive.utils;

public class IconSizes {
    public static int iconWidth = 100;
    public static int iconHeight = 100;
}
