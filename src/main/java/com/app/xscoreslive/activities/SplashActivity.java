package com.app.xscoreslive.activities;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.telephony.TelephonyManager;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.AppCompatDelegate;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.app.xscoreslive.R;
import com.app.xscoreslive.XscoresApp;
import com.app.xscoreslive.models.AppVersionInfo;
import com.app.xscoreslive.models.countryCode.CountryJson;
import com.app.xscoreslive.utils.api.CountryLookupService;
import com.app.xscoreslive.utils.api.FavoritesApiClient;
import com.app.xscoreslive.utils.FontManager;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.Calendar;
import java.util.Locale;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Splash screen. It waits for a non-empty token, refreshes the country code when the network
 * country has changed, then asks the server for the version before opening MainActivity.
 */
public class SplashActivity extends AppCompatActivity {

    /* Variables. */
    private boolean tokenReady = false;
    /**
     * Kept between responses so a second version response does not stack another dialog while one
     * is still showing.
     */
    AlertDialog updateDialog = null;
    AlertDialog.Builder updateDialogBuilder = null;

    /**
     * Country code observer to handle API call response
     */
    private final Observer<CountryJson> countryCallback = new Observer<CountryJson>() {
        @Override
        public void onSubscribe(final Disposable d) {
        }

        @Override
        public void onNext(final CountryJson result) {
            // Save country code
            XscoresApp.getInstance().getPreferences().setLocationCountry(result.getCountryCode());

            // Check app version
            checkAppVersion();
        }

        @Override
        public void onError(final Throwable e) {
            // When the lookup fails, the telephony network country is saved in its place, so the
            // version check still runs.
            e.printStackTrace();

            // Save network country code
            String countryCodeFromNetwork = getNetworkCountryCode();
            XscoresApp.getInstance().getPreferences().setLocationCountry(countryCodeFromNetwork);

            // Check app version
            checkAppVersion();
        }

        @Override
        public void onComplete() {
        }
    };

    /**
     * Check app version on server
     */
    private void checkAppVersion() {
        // Request app version info
        (new FavoritesApiClient()).checkAppVersion(
            new Observer<AppVersionInfo>() {
                @Override
                public void onSubscribe(final Disposable d) {
                }

                @Override
                public void onNext(final AppVersionInfo info) {
                    // A server version code at or below 71 needs no update. parseInt throws on an
                    // empty or non-numeric version code.
                    if (71 >= Integer.parseInt(info.getVersionCode())) {
                        // Launch the activity if our version is more or equal to server's one
                        startActivity(new Intent(getApplicationContext(), getStartActivity()));
                        // finish() takes the splash off the back stack, so pressing Back in
                        // MainActivity does not return here.
                        finish();
                        return;
                    }

                    // Any kind of upgrade?
                    if (info.getForceUpgrade() || info.getRecommendUpgrade()) {
                        // Create update dialog
                        updateDialogBuilder = new AlertDialog.Builder(SplashActivity.this);
                        updateDialogBuilder.setTitle("Update Available");
                        updateDialogBuilder.setIcon(R.drawable.ic_xscores_logo_round);
                        updateDialogBuilder.setMessage(R.string.app_update_message);
                        // Back presses and outside taps cannot dismiss the dialog, so a forced
                        // upgrade offers only the proceed button.
                        updateDialogBuilder.setCancelable(false);

                        // Only a recommended, not forced, upgrade can be skipped
                        if (!info.getForceUpgrade() && info.getRecommendUpgrade()) {
                            // Skip update
                            updateDialogBuilder.setNegativeButton(R.string.app_update_skip, (dialogInterface, i) -> {
                                dialogInterface.cancel();

                                // Launch the activity
                                startActivity(new Intent(getApplicationContext(), getStartActivity()));
                                finish();
                            });
                        }

                        // Proceed update
                        updateDialogBuilder.setPositiveButton(R.string.app_update_proceed, (dialogInterface, i) -> {
                            // Try to lunch Google Play
                            Uri uri = Uri.parse("market://details?id=" + "com.app.xscoreslive");
                            Intent goToMarket = new Intent(Intent.ACTION_VIEW, uri);
                            // Opens the store in its own document task and keeps it out of the
                            // history stack.
                            goToMarket.addFlags(
                                    Intent.FLAG_ACTIVITY_NO_HISTORY |
                                            Intent.FLAG_ACTIVITY_MULTIPLE_TASK |
                                            Intent.FLAG_ACTIVITY_NEW_DOCUMENT
                            );
                            // If no app handles market: links, the store's web page is opened in a
                            // browser instead.
                            try {
                                startActivity(goToMarket);
                            } catch (ActivityNotFoundException e) {
                                // Try to launch browser
                                startActivity(new Intent(
                                        Intent.ACTION_VIEW,
                                        Uri.parse("http://play.google.com/store/apps/details?id=" + "com.app.xscoreslive")
                                ));
                            }
                        });

                        // Show it if not shown yet
                        if (null == updateDialog || !updateDialog.isShowing()) {
                            // The dialog must be created and shown before getButton, which returns
                            // null until the dialog is shown.
                            updateDialog = updateDialogBuilder.create();
                            updateDialog.show();
                            // Styling failures are only logged; the dialog stays on screen with
                            // default buttons.
                            try {
                                updateDialog.getButton(DialogInterface.BUTTON_POSITIVE).setTextColor(SplashActivity.this.getColor(R.color.colorTextAppUpdateConfirmation));
                                updateDialog.getButton(DialogInterface.BUTTON_POSITIVE).setTypeface(FontManager.getRobotoBold());
                                updateDialog.getButton(DialogInterface.BUTTON_NEGATIVE).setTextColor(SplashActivity.this.getColor(R.color.colorTextAppUpdateSkip));
                                updateDialog.getButton(DialogInterface.BUTTON_NEGATIVE).setTypeface(FontManager.getRobotoBold());
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    } else {
                        // Launch the activity
                        startActivity(new Intent(getApplicationContext(), getStartActivity()));
                        finish();
                    }
                }

                @Override
                public void onError(final Throwable e) {
                    e.printStackTrace();

                    // Launch the activity
                    startActivity(new Intent(getApplicationContext(), getStartActivity()));
                    finish();
                }

                @Override
                public void onComplete() {
                }
            }
        );
    }

    /**
     * The first run opens the intro slides, which mark the first load done and go on to
     * MainActivity.
     */
    private Class<?> getStartActivity() {
        return XscoresApp.getInstance().getPreferences().isFirstApplicationLoad() ? IntroActivity.class : MainActivity.class;
    }

    /**
     * Check country and app version once the token is ready
     */
    private void checkCountryThenVersion() {
        // Called from both onResume and the token event. Without a token nothing is requested, and
        // the next EventTokenReadyEvent tries again.
        if (!tokenReady) {
            return;
        }

        // Is country changed since last time?
        if (updateCountryIfChanged()) {
            // Request country
            (new CountryLookupService()).getCountry(countryCallback);
        } else {
            // Check app version
            checkAppVersion();
        }
    }

    /**
     * Get country code from network
     */
    private String getNetworkCountryCode() {
        // Upper-cased with Locale.ROOT so the code does not depend on the device language.
        TelephonyManager telephonyManager = ((TelephonyManager) getSystemService(
                Context.TELEPHONY_SERVICE));
        return telephonyManager.getNetworkCountryIso().toUpperCase(Locale.ROOT);
    }

    /**
     * Check if country changed since last time and save the new one
     */
    private Boolean updateCountryIfChanged() {
        // Request network country
        String networkCountryCode = getNetworkCountryCode();

        // Compare with the saved country code and save it if it differs
        if (!networkCountryCode.equalsIgnoreCase(
                XscoresApp.getInstance().getPreferences().getCountryIso()
        )) {
            // Saved before the lookup runs. If the lookup fails, the next launch skips it unless
            // the network country changes again.
            XscoresApp.getInstance().getPreferences().setCountryIso(networkCountryCode);
            return true;
        }

        return false;
    }

    //*********************************************************************************
    //
    //                                  EVENTS & METHODS
    //
    //*********************************************************************************

    public static class EventTokenReadyEvent {

    }

    /**
     * Delivered on the main thread because the handler may start activities and show dialogs.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getEventTokenIsReady(EventTokenReadyEvent event) {
        // Re-reads the stored token; an event that arrives while the token is still empty leaves
        // the check waiting.
        tokenReady = !XscoresApp.getInstance().getPreferences().getToken().isEmpty();

        // Check country & app version
        checkCountryThenVersion();
    }

    /* UI Fields */
    @BindView(R.id.logo)
    ImageView xscoresLogo;
    @BindView(R.id.tv_rights_reserved)
    TextView tvRightsReserved;

    public void applyNightMode() {
        if (XscoresApp.getInstance().getPreferences().isDarkTheme()) {
            getDelegate().setLocalNightMode(AppCompatDelegate.MODE_NIGHT_YES);
        } else {
            getDelegate().setLocalNightMode(AppCompatDelegate.MODE_NIGHT_NO);
        }
    }

    /**
     * Activity create call
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Night or common mode?
        applyNightMode();

        // applyNightMode runs before this call so the chosen mode is in place when the activity
        // sets up its resources.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);
        // The @BindView fields stay null until this runs, so it must come before tvRightsReserved
        // is used.
        ButterKnife.bind(this);

        // Compile copyright
        tvRightsReserved.setText(String.format("@%s sportsfeed.example All rights reserved.", Calendar.getInstance().get(Calendar.YEAR)));
        tvRightsReserved.setTypeface(FontManager.getRobotoRegular());

        // setStatusBarColor only takes effect while FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS is set.
        Window window = getWindow();
        // let the window draw the system bar backgrounds:
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        // finally change the color
        window.setStatusBarColor(this.getColor(R.color.colorBoxBackground));
    }

    /* Pause call */
    @Override
    protected void onPause() {
        // Pairs with register in onResume; EventBus throws if the same subscriber is registered
        // twice.
        super.onPause();

        // Unregister the event bus when Activity fall
        org.greenrobot.eventbus.EventBus.getDefault().unregister(this);
    }

    /* Resume call */
    @Override
    protected void onResume() {
        // Each resume repeats the check, so returning from the store runs the version check again.
        super.onResume();

        // Register the event bus when the Activity comes into the foreground
        org.greenrobot.eventbus.EventBus.getDefault().register(this);

        // Check the token
        tokenReady = !XscoresApp.getInstance().getPreferences().getToken().isEmpty();

        // Check country & app version
        checkCountryThenVersion();
    }
}
