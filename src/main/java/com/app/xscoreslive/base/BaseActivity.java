/*
 * Common base for the app's activities. It handles back navigation across a fragment back stack,
 * asks before exiting when the exit-confirm preference is on, and keeps a date-change broadcast
 * receiver registered only while the activity is resumed. Subclasses implement
 * updateCurrentFragment, which onBackPressed calls with the fragment that becomes visible after a
 * pop.
 */
package com.app.xscoreslive.base;

import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.app.xscoreslive.R;
import com.app.xscoreslive.XscoresApp;
import com.app.xscoreslive.utils.EventReceiver;
import com.app.xscoreslive.utils.FontManager;
import com.app.xscoreslive.utils.api.FavoritesApiClient;

public abstract class BaseActivity extends AppCompatActivity {

    private EventReceiver dateChangeReceiver;
    private IntentFilter dateChangeFilter;

    /**
     * Called after a back-stack pop with the fragment now on top; it can be null if no fragment
     * matches the id parsed from the entry name.
     */
    public abstract void updateCurrentFragment(Fragment fragment);

    @Override
    public void onBackPressed() {
        // More than one entry means a pop still leaves a fragment showing; with one or zero
        // entries the back press is treated as leaving the app. Example: three entries pop to two,
        // and index 1 is then read.
        if (getSupportFragmentManager().getBackStackEntryCount() > 1) {
            super.onBackPressed();
            // the back stack entry name holds the id of the fragment that is now on top
            FragmentManager.BackStackEntry entry = getSupportFragmentManager().getBackStackEntryAt(getSupportFragmentManager().getBackStackEntryCount() - 1);
            // The entry name must parse as an int, otherwise parseInt throws
            // NumberFormatException.
            updateCurrentFragment(getSupportFragmentManager().findFragmentById(Integer.parseInt(entry.getName())));
        }else {
            if (XscoresApp.getInstance().getPreferences().isExitConfirm()) {
                AlertDialog.Builder builder = new AlertDialog.Builder(this);
                builder.setTitle(R.string.exit_title);
                builder.setMessage(R.string.exit_description);
                builder.setPositiveButton(R.string.exit_btn_quit, (dialog, which) -> finish());
                builder.setNegativeButton(R.string.exit_btn_cancel, (dialog, which) -> dialog.dismiss());
                // Turns the preference off before finishing, so later back presses at the root
                // finish without the dialog.
                builder.setNeutralButton(R.string.exit_btn_never_ask_again_and_quit, (dialog, which) -> {
                    XscoresApp.getInstance().getPreferences().setExitConfirm(false);
                    finish();
                });
                builder.setCancelable(true);

                AlertDialog dialog = builder.create();
                dialog.show();

                // Buttons are styled after show() because AlertDialog only creates its buttons
                // then; any failure is printed and the dialog keeps its default button styling.
                try {
                    dialog.getButton(DialogInterface.BUTTON_POSITIVE).setTextColor(getColor(R.color.colorTextExitConfirmation));
                    dialog.getButton(DialogInterface.BUTTON_POSITIVE).setTypeface(FontManager.getRobotoBold());
                    dialog.getButton(DialogInterface.BUTTON_NEGATIVE).setTextColor(getColor(R.color.colorTextExitConfirmation));
                    dialog.getButton(DialogInterface.BUTTON_NEGATIVE).setTypeface(FontManager.getRobotoBold());
                    dialog.getButton(DialogInterface.BUTTON_NEUTRAL).setTextColor(getColor(R.color.colorTextExitConfirmation));
                    dialog.getButton(DialogInterface.BUTTON_NEUTRAL).setTypeface(FontManager.getRobotoBold());
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else {
                finish();
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        new FavoritesApiClient();
        // Receiver and filter are built once per creation and reused by every onResume/onPause
        // pair.
        dateChangeReceiver = new EventReceiver();
        dateChangeFilter = new IntentFilter();
        dateChangeFilter.addAction(Intent.ACTION_DATE_CHANGED);
    }

    @Override
    protected void onPause(){
        super.onPause();
        // Mirrors the registration in onResume, so date-change broadcasts reach the receiver only
        // while the activity is in the foreground.
        unregisterReceiver(dateChangeReceiver);
    }

    @Override
    protected void onResume(){
        super.onResume();
        registerReceiver(dateChangeReceiver, dateChangeFilter);
    }

}
