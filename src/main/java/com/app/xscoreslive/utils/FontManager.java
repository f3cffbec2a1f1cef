/*
 * Loads twelve Roboto typefaces from the app's assets into static fields and applies them to text
 * views chosen by their tag. loadFonts must run first, since until then every field is null.
 * applyFonts walks a view tree and hands each TextView it reaches to applyFont, which maps an
 * exact tag string to one typeface.
 */
package com.app.xscoreslive.utils;

import android.content.Context;
import android.graphics.Typeface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

public class FontManager {

    /**
     * Static, so one loaded set is shared by every caller in the process and stays null until
     * loadFonts runs.
     */
    private static Typeface robotoBlack;
    private static Typeface robotoBlackItalic;
    private static Typeface robotoBold;
    private static Typeface robotoBoldItalic;
    private static Typeface robotoItalic;
    private static Typeface robotoLight;
    private static Typeface robotoLightItalic;
    private static Typeface robotoMedium;
    private static Typeface robotoMediumItalic;
    private static Typeface robotoRegular;
    private static Typeface robotoThin;
    private static Typeface robotoThinItalic;

    /**
     * Both getters return null if loadFonts has not run yet.
     */
    public static Typeface getRobotoBold() { return robotoBold; }

    public static Typeface getRobotoRegular() { return robotoRegular;}

    /**
     * Reads all twelve font files from the assets on every call and replaces any typefaces loaded
     * earlier.
     */
    public static void loadFonts(Context context) {
        robotoBlack = Typeface.createFromAsset(context.getAssets(), "fonts/roboto_black.ttf");
        robotoBlackItalic = Typeface.createFromAsset(context.getAssets(), "fonts/roboto_blackItalic.ttf");
        robotoBold = Typeface.createFromAsset(context.getAssets(), "fonts/roboto_bold.ttf");
        robotoBoldItalic = Typeface.createFromAsset(context.getAssets(), "fonts/roboto_boldItalic.ttf");

        robotoItalic = Typeface.createFromAsset(context.getAssets(), "fonts/roboto_italic.ttf");
        robotoLight = Typeface.createFromAsset(context.getAssets(), "fonts/roboto_light.ttf");
        robotoLightItalic = Typeface.createFromAsset(context.getAssets(), "fonts/roboto_lightItalic.ttf");
        robotoMedium = Typeface.createFromAsset(context.getAssets(), "fonts/roboto_medium.ttf");

        robotoMediumItalic = Typeface.createFromAsset(context.getAssets(), "fonts/roboto_mediumItalic.ttf");
        robotoRegular = Typeface.createFromAsset(context.getAssets(), "fonts/roboto_regular.ttf");
        robotoThin = Typeface.createFromAsset(context.getAssets(), "fonts/roboto_thin.ttf");
        robotoThinItalic = Typeface.createFromAsset(context.getAssets(), "fonts/roboto_thinItalic.ttf");
    }

    /**
     * Recurses through nested groups: a LinearLayout holding a FrameLayout that holds a tagged
     * TextView reaches that TextView two levels down, while views that are neither groups nor
     * TextViews are skipped.
     */
    public static void applyFonts(View v) {
        if (v instanceof ViewGroup) {
            ViewGroup vg = (ViewGroup) v;
            for (int i = 0; i < vg.getChildCount(); i++) {
                // Subclasses of TextView such as Button match here too, so they get fonts by tag
                // the same way.
                if (vg.getChildAt(i) instanceof TextView) {
                    applyFont((TextView) vg.getChildAt(i));
                } else if (vg.getChildAt(i) instanceof ViewGroup) {
                    applyFonts(vg.getChildAt(i));
                }
            }
        } else if (v instanceof TextView) {
            applyFont((TextView) v);
        }
    }

    /**
     * Views without a tag keep their typeface; the tag's toString must equal one of the twelve
     * names exactly, with case counting, and any other value leaves the view unchanged.
     */
    private static void applyFont(TextView tv) {

        if (tv.getTag() == null)
            return;

        if (tv.getTag().toString().equals("TAG_ROBOTO_BLACK")) {
            tv.setTypeface(robotoBlack);
        } else if (tv.getTag().toString().equals("TAG_ROBOTO_BLACK_ITALIC")) {
            tv.setTypeface(robotoBlackItalic);
        } else if (tv.getTag().toString().equals("TAG_ROBOTO_BOLD")) {
            tv.setTypeface(robotoBold);
        } else if (tv.getTag().toString().equals("TAG_ROBOTO_BOLD_ITALIC")) {
            tv.setTypeface(robotoBoldItalic);
        }
        else if (tv.getTag().toString().equals("TAG_ROBOTO_ITALIC")) {
            tv.setTypeface(robotoItalic);
        }
        else if (tv.getTag().toString().equals("TAG_ROBOTO_LIGHT")) {
            tv.setTypeface(robotoLight);
        }
        else if (tv.getTag().toString().equals("TAG_ROBOTO_LIGHT_ITALIC")) {
            tv.setTypeface(robotoLightItalic);
        }
        else if (tv.getTag().toString().equals("TAG_ROBOTO_MEDIUM")) {
            tv.setTypeface(robotoMedium);
        }
        else if (tv.getTag().toString().equals("TAG_ROBOTO_MEDIUM_ITALIC")) {
            tv.setTypeface(robotoMediumItalic);
        }
        else if (tv.getTag().toString().equals("TAG_ROBOTO_REGULAR")) {
            tv.setTypeface(robotoRegular);
        }
        else if (tv.getTag().toString().equals("TAG_ROBOTO_THIN")) {
            tv.setTypeface(robotoThin);
        }
        else if (tv.getTag().toString().equals("TAG_ROBOTO_THIN_ITALIC")) {
            tv.setTypeface(robotoThinItalic);
        }
    }
}
