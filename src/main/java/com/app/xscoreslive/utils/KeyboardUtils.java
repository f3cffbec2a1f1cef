/*
 * Hides the soft keyboard for whatever view currently has focus in the given activity.
 */
package com.app.xscoreslive.utils;

import android.content.Context;
import android.view.inputmethod.InputMethodManager;

import androidx.fragment.app.FragmentActivity;

public class KeyboardUtils {

    public static void hideKeyboard(FragmentActivity activity) {
        if (activity != null) {
            // The focused view supplies the window token, so a null activity or one with no
            // focused view does nothing.
            if (activity.getCurrentFocus() != null) {
                InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(activity.getCurrentFocus().getWindowToken(), 0);
            }
        }
    }

}
