/*
 * Holds a 150 by 150 thumbnail size as reassignable static fields.
 */
package com.app.xscoreslive.utils;

public class ImageSizes {
    public static int thumbWidth = 150;
    public static int thumbHeight = 150;
}
