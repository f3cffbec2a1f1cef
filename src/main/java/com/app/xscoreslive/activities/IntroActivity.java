/*
 * Shows a four-slide introduction built on the AppIntro library, with every slide sharing one
 * drawable and the primary colour. Skipping and finishing end the same way. A preference records
 * that the first launch is done, MainActivity is started, and this activity finishes so that Back
 * does not return to the slides.
 */
package com.app.xscoreslive.activities;

import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.app.xscoreslive.R;
import com.app.xscoreslive.XscoresApp;
import com.github.paolorotolo.appintro.AppIntro;
import com.github.paolorotolo.appintro.AppIntroFragment;

public class IntroActivity extends AppIntro {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        addSlide(AppIntroFragment.newInstance("Welcome to Scorely!", "Instant match updates and many more for Soccer, Basketball and Tennis!", R.drawable.drawable_favorite, androidx.core.content.ContextCompat.getColor(getApplicationContext(), R.color.colorPrimary)));
        addSlide(AppIntroFragment.newInstance("Stay Updated", "Get notified about your favorite matches and teams!", R.drawable.drawable_favorite, androidx.core.content.ContextCompat.getColor(getApplicationContext(), R.color.colorPrimary)));
        addSlide(AppIntroFragment.newInstance("Fixtures & Standings", "Fixtures, standings, and stats for more than X competition!", R.drawable.drawable_favorite, androidx.core.content.ContextCompat.getColor(getApplicationContext(), R.color.colorPrimary)));
        addSlide(AppIntroFragment.newInstance("Search", "Easily find anything about your favorite teams or competitions!", R.drawable.drawable_favorite, androidx.core.content.ContextCompat.getColor(getApplicationContext(), R.color.colorPrimary)));

        // Override bar/separator color.
        setBarColor(androidx.core.content.ContextCompat.getColor(getApplicationContext(), R.color.colorPrimary));
        setColorSkipButton(androidx.core.content.ContextCompat.getColor(getApplicationContext(), R.color.colorTextSecondaryLight));
        setColorDoneText(androidx.core.content.ContextCompat.getColor(getApplicationContext(), R.color.colorTextSecondaryLight));

        setBackButtonVisibilityWithDone(false);
        showSkipButton(true);
        setProgressButtonEnabled(true);

        setFadeAnimation();
    }

    @Override
    public void onSkipPressed(Fragment currentFragment) {
        // The first-load preference is written before MainActivity starts, and finish removes the
        // intro from the back stack.
        super.onSkipPressed(currentFragment);
        XscoresApp.getInstance().getPreferences().setFirstApplicationLoadDone();
        Intent intent = new Intent(IntroActivity.this, MainActivity.class);
        startActivity(intent);
        finish();
    }

    @Override
    public void onDonePressed(Fragment currentFragment) {
        // Same sequence as onSkipPressed; a change to one should be mirrored in the other.
        super.onDonePressed(currentFragment);
        XscoresApp.getInstance().getPreferences().setFirstApplicationLoadDone();
        Intent intent = new Intent(IntroActivity.this, MainActivity.class);
        startActivity(intent);
        finish();
    }

    @Override
    public void onSlideChanged(Fragment oldFragment, Fragment newFragment) {
        // Only delegates to AppIntro; no slide has behaviour of its own.
        super.onSlideChanged(oldFragment, newFragment);
    }
}
