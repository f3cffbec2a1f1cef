/*
 * Static helpers for the live-scores screens that format match clocks, league and team names,
 * dates and timestamps, convert between dp and pixels, build padded score text and selector
 * drawables, and check connectivity. The class keeps no state of its own. Several helpers read
 * settings from the preferences object held by the XscoresApp singleton: sport id, dark theme flag
 * and saved timestamps. Others read the device clock, default time zone and locale, or the system
 * display density, so their results vary with the device and the moment of the call.
 */
package com.app.xscoreslive.utils;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.StateListDrawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.util.ArrayMap;

import androidx.annotation.DrawableRes;
import androidx.appcompat.app.AppCompatDelegate;
import androidx.core.content.ContextCompat;

import com.app.xscoreslive.XscoresApp;
import com.app.xscoreslive.models.leaguesAndCups.LeagueItem;

import org.apache.commons.lang3.text.WordUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.TimeUnit;

public class AppUtils {

    /**
     * Works out the live minute label from kickoff date (start), kickoff clock "HH:mm" (start_h)
     * and a minute offset, all as strings that must parse as numbers. It counts minutes elapsed
     * since kickoff in the device time zone and adds the offset. Only the period codes "1 HF", "2
     * HF", "E/T" and "Pen" change match_time; any other value comes back unchanged.
     */
    public static String formatMatchMinute(String start, String start_h, String offset, String match_time) {
        long offsetLong = Long.parseLong(offset);
        final String time[] = start_h.split(":");
        String[] stringDateArray;

        String parts[] = null;
        // parse the match start date
        if (start.contains("t")) {
            // Only the text before the first lowercase 't' is kept as the date, so a date-time
            // value works too; the clock time always comes from start_h.
            stringDateArray = start.split("t");
            String date = stringDateArray[0];
            parts = date.split("-");
        } else {
            parts = start.split("-");
        }
        // Milliseconds keep their current value; toMinutes truncates, so they cannot move the
        // result by a whole minute.
        Calendar matchDate = Calendar.getInstance();
        matchDate.set(Calendar.YEAR, Integer.parseInt(parts[0]));
        matchDate.set(Calendar.MONTH, Integer.parseInt(parts[1]) - 1);
        matchDate.set(Calendar.DAY_OF_MONTH, Integer.parseInt(parts[2]));
        matchDate.set(Calendar.HOUR_OF_DAY, Integer.parseInt(time[0]));
        matchDate.set(Calendar.MINUTE, Integer.parseInt(time[1]));
        matchDate.set(Calendar.SECOND, 0);
        long now = Calendar.getInstance().getTimeInMillis();
        long timeDiff = now - matchDate.getTimeInMillis();
        long minutes = TimeUnit.MILLISECONDS.toMinutes(timeDiff) + offsetLong;
        // The space-stripped comparison also accepts "1HF". match_time must be non-null, or the
        // replace call throws. Example: 30 elapsed minutes, offset 0, gives "31'"; 50 minutes
        // gives "45+6'".
        if ("1 HF".equals(match_time) || "1 HF".replace(" ", "").equals(match_time.replace(" ", ""))) {
            match_time = formatMinuteRange(0, 45, minutes + 1) + "'";
        } else if ("2 HF".equals(match_time) || "2 HF".replace(" ", "").equals(match_time.replace(" ", ""))) {
            // Example: 70 elapsed minutes gives 70 - 18 + 1 = 53, so "53'"; 60 minutes gives 43,
            // which is clamped to "46'".
            match_time = formatMinuteRange(45, 90, minutes - 18 + 1) + "'";
        } else if ("E/T".equals(match_time)) {
            match_time = formatMinuteRange(90, 120, minutes - 23 + 1) + "'";
        } else if ("Pen".equalsIgnoreCase(match_time)) {
            match_time = "PEN";
        }
        return match_time;
    }

    /**
     * Title-cases a name word by word. Tokens holding both parentheses, "II", "&" or "/" only get
     * their first letter raised and keep their other capitals, so "(U21)" survives. All other
     * tokens are lowered after the first letter. Example: "REAL MADRID/II" becomes "Real Madrid /
     * II".
     */
    public static String toTitleCase(String str) {
        StringBuilder titleCase = new StringBuilder();
        // Padding the slash makes it its own token, so the words on either side are cased
        // separately.
        str = str.replace("/", " / ");
        String[] titleCases = str.split(" ");
        for (String caseText : titleCases) {
            if ((caseText.contains("(") && caseText.contains(")")) || caseText.contains("II")
                    || caseText.contains("&") || caseText.contains("/")) {
                titleCase.append(WordUtils.capitalize(caseText));
            } else {
                titleCase.append(WordUtils.capitalizeFully(caseText));
            }
            titleCase.append(" ");
        }
        return titleCase.toString().trim();
    }

    /**
     * Adding 0.5 rounds positive results to the nearest pixel. Example: 10 dp at density 2.625
     * gives 26.25 + 0.5, which is 26.
     */
    public static int dpToPxRounded(float dp) {
        float density = Resources.getSystem().getDisplayMetrics().density;
        return (int) (dp * density + 0.5f);
    }

    /**
     * Drops the fraction instead of rounding, so 10 dp at density 2.5 gives 25.
     */
    public static int dpToPxTruncated(int dp) {
        float density = Resources.getSystem().getDisplayMetrics().density;
        return (int) (dp * density);
    }

    /**
     * Example: 27 px at density 2.625 gives 26.5 / 2.625 = 10.09, truncated to 10.
     */
    public static int pxToDp(int px) {
        float densityDpi = Resources.getSystem().getDisplayMetrics().density;
        return (int) ((px - 0.5f) / densityDpi);
    }

    /**
     * Clamps a minute into the period (start, end]. Values past end become stoppage notation, so
     * 51 in (0, 45] gives "45+6". Values at or below start become start + 1.
     */
    private static String formatMinuteRange(int start, int end, long minute) {
        if (minute > end) {
            return String.format("%d+%d", end, (int) minute - end);
        } else if (minute <= start) {
            return String.valueOf(start + 1);
        } else {
            return String.valueOf(minute);
        }
    }

    public static String normalizeLeagueName(String name) {
        String result = name;
        // to replace final
        result = result.replace("FINAL", "Final");
        // to put proper space between names covering camel case format
        result = result.replaceAll("(.)([A-Z])", "$1 $2");

        // Merges the double spaces left when a space already stood before a capital; a run of
        // three spaces only shrinks to two.
        result = result.replaceAll(" {2}", " ");

        result = WordUtils.capitalizeFully(result);

        // The keys match text as it looks after capitalizeFully. For example "UEFA" is first split
        // into "U EF A", which casing turns into "U Ef A".
        ArrayMap<String, String> replaceData = new ArrayMap<>();
        replaceData.put("Uefa", "UEFA");
        replaceData.put("U Ef A", "UEFA");
        // The trailing space keeps an existing "Qualification" from being touched.
        replaceData.put("Qual ", "Qualification ");
        replaceData.put("Ql F", "Qualification");
        replaceData.put("Af C", "AFC");
        replaceData.put("Champions-league", "Champions League");

        // Each replacement runs on the output of the previous ones, in ArrayMap iteration order
        // rather than insertion order.
        for (Map.Entry<String, String> entry : replaceData.entrySet()) {
            result = result.replace(entry.getKey(), entry.getValue());
        }

        return result;
    }

    public static boolean isNetworkConnected(Context mContext) {
        ConnectivityManager cm =
                (ConnectivityManager) mContext.getSystemService(Context.CONNECTIVITY_SERVICE);

        // A null active network means there is no default connection, which returns false.
        NetworkInfo activeNetwork = cm.getActiveNetworkInfo();
        return activeNetwork != null &&
                activeNetwork.isConnected();
    }

    /**
     * Only sport id "1" checks the five named competitions. It compares the twitter and then the
     * facebook name, ignoring case, and returns a lowercase key for the first match. Any other
     * sport, or no match, returns original. For sport "1", twitterLeague and facebookLeague must
     * be non-null.
     */
    public static String resolveLeagueKey(String facebookLeague, String twitterLeague, String original) {
        String baseUrl = XscoresApp.getInstance().getPreferences().getSportId();
        int caseValue = -1;
        switch (baseUrl) {
            case "1":
                caseValue = 0;
                break;
        }
        switch (caseValue) {
            case 0:
                if (twitterLeague.equalsIgnoreCase("UEFA CHAMPIONS LEAGUE") || facebookLeague.equalsIgnoreCase("UEFA CHAMPIONS LEAGUE")) {
                    return "uefa champions league";
                }
                if (twitterLeague.equalsIgnoreCase("UEFA EUROPA LEAGUE") || facebookLeague.equalsIgnoreCase("UEFA EUROPA LEAGUE")) {
                    return "uefa europa league";
                }
                if (twitterLeague.equalsIgnoreCase("EURO 2020") || facebookLeague.equalsIgnoreCase("EURO 2020")) {
                    return "euro 2020";
                }
                if (twitterLeague.equalsIgnoreCase("UEFA EUROPA CONFERENCE LEAGUE") || facebookLeague.equalsIgnoreCase("UEFA EUROPA CONFERENCE LEAGUE")) {
                    return "uefa europa conference league";
                }
                if (twitterLeague.equalsIgnoreCase("WORLD CUP QATAR 2022") || facebookLeague.equalsIgnoreCase("WORLD CUP QATAR 2022")) {
                    return "world cup qatar 2022";
                }
                return original;
            default:
                return original;
        }
    }

    /**
     * Turns a "yyyy-MM-dd" string into a two-digit day and a short month name in the default
     * locale. Input that does not start with that pattern throws ParseException.
     */
    public static String formatShortDate(String date) throws ParseException {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
        Date currentDate = simpleDateFormat.parse(date);
        SimpleDateFormat targeDate = new SimpleDateFormat("dd MMM");
        return targeDate.format(currentDate);
    }

    /**
     * Takes t and offset in seconds and formats either "HH:mm" or "yyyy-MM-dd HH:mm".
     */
    public static String formatTimestamp(long t, long offset, boolean full) {
        // Get timezone offset of date (in minutes, UTC minus local time)
        Date d = new Date(t * 1000L);
        // getTimezoneOffset is in minutes, UTC minus local, so multiplying by 60 cancels the
        // device zone when formatting. Example: 12:00 UTC, offset 3600, device at UTC+2 gives t +
        // 3600 - 7200, which prints as 13:00.
        long dt = t + offset + d.getTimezoneOffset() * 60;
        dt *= 1000L; // convert seconds to milliseconds
        d = new Date(dt);
        String pattern = "HH:mm"; // default pattern for time only
        if (full) {
            pattern = "yyyy-MM-dd HH:mm"; // new pattern for full date and time
        }
        SimpleDateFormat timeFormat = new SimpleDateFormat(pattern, Locale.getDefault());
        return timeFormat.format(d);
    }


    /**
     * The stored timestamp must be in epoch seconds for the difference to be seconds.
     */
    public static int secondsSinceSync() {
        Long syncTime = XscoresApp.getInstance().getPreferences().getLeftApplicationTimestamp();
        Long t = System.currentTimeMillis() / 1000;
        return (int) (t - syncTime);
    }

    public static int secondsSinceFullSync() {
        Long syncTime = XscoresApp.getInstance().getPreferences().getLeftMatchesFragmentTimestamp();
        Long t = System.currentTimeMillis() / 1000;
        return (int) (t - syncTime);
    }

    /**
     * The "+" needs at least one digit, so an empty string, signs and decimal points all give
     * false.
     */
    public static Boolean isNumeric(String str) {
        return str.matches("[0-9]+");  // digits only
    }

    /**
     * A null or empty array gives "". The separator appears only between elements, so {"a","b"}
     * with "," gives "a,b".
     */
    public static String joinWithSeparator(String separator, String[] strings) {
        if (strings == null || strings.length <= 0) {
            return "";
        }
        StringBuilder str = new StringBuilder();
        for (int index = 0; index < strings.length; index++) {
            str.append(strings[index]);
            if (index != strings.length - 1) {
                str.append(separator);
            }
        }
        return str.toString();
    }

    /**
     * Returns the position of the first item that shares groupItem's parent group id, compared
     * with equals, or -1 if none does.
     */
    public static int indexOfGroup(ArrayList<LeagueItem> array, LeagueItem groupItem) {
        int index = 0;
        for (LeagueItem item : array) {
            if (item.getParentGroupId().equals(groupItem.getParentGroupId())) {
                return index;
            }
            index++;
        }
        return -1;
    }

    /**
     * A single-character score gets a leading "9" coloured transparent, so "3" takes the width of
     * two digits while only "3" shows. Longer values and "" are returned as they are.
     */
    public static SpannableString spanPaddedScore(String value) {
        boolean isPrepended = false;
        SpannableString spannableString = null;
        String strippedValue = String.valueOf(value);
        if (value.length() == 1) {
            strippedValue = "9" + value;
            isPrepended = true;
        }
        spannableString = new SpannableString(strippedValue);
        if (isPrepended) {
            spannableString.setSpan(new ForegroundColorSpan(Color.TRANSPARENT), 0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return spannableString;
    }

    /**
     * Trims the value, then left-pads it to three characters with transparent "9"s. Example: "7"
     * becomes "997" with characters 0 to 2 hidden.
     */
    public static SpannableString spanPaddedNumber(String value) {
        boolean isPrepended = false;
        SpannableString spannableString = null;
        String strippedValue = String.valueOf(value.trim());
        int max = 3;
        // For values already three or more characters long this is zero or negative, so the loop
        // does not run and no span is set.
        int loopCount = max - strippedValue.length();
        int count = 0;
        for (; count < loopCount; count++) {
            strippedValue = "9" + strippedValue;
            isPrepended = true;
        }
        spannableString = new SpannableString(strippedValue);
        if (isPrepended) {
            spannableString.setSpan(new ForegroundColorSpan(Color.TRANSPARENT), 0, loopCount, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return spannableString;
    }

    /**
     * Swaps the first and third dash-separated parts. Input with fewer than three parts throws
     * ArrayIndexOutOfBoundsException.
     */
    public static String reverseDateParts(String date) {
        String[] parts = date.split("-");
        return String.format("%s-%s-%s", parts[2], parts[1], parts[0]);
    }

    /**
     * Sets the night mode for the whole process from the saved dark-theme preference.
     */
    public static void applyThemeMode() {
        if (XscoresApp.getInstance().getPreferences().isDarkTheme()) {
            AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_YES);
        } else {
            AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO);
        }
    }

    public static Drawable createSelectorDrawable(Context context, @DrawableRes int normalIconResId, @DrawableRes int pressedIconResId) {
        Drawable selectedIcon = ContextCompat.getDrawable(context, pressedIconResId);
        Drawable icon = ContextCompat.getDrawable(context, normalIconResId);

        StateListDrawable sld = new StateListDrawable();
        sld.addState(
                new int[]{
                        android.R.attr.state_selected
                },
                selectedIcon
        );
        // StateListDrawable uses the first entry whose states match. The selected entry must
        // therefore come first, or an enabled and selected view would show the normal icon.
        sld.addState(
                new int[]{
                        android.R.attr.state_enabled
                },
                icon
        );
        return sld;
    }

    /**
     * Removes every occurrence of each listed suffix, wherever it appears in the name and not only
     * at its end.
     */
    public static String removeAgeSuffix(String name) {
        String teamName = name.replace(" (W)", "")
                .replace(" (U17)", "")
                .replace(" (U18)", "")
                .replace(" (U19)", "")
                .replace(" (U20)", "")
                .replace(" (U21)", "").replace(" (U23)", "");
        return teamName;
    }

}
