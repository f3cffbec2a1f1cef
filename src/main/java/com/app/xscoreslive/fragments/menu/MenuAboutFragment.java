/*
 * Shows the about screen and reacts to three taps that MenuAboutFragment_ViewBinding wires to its
 * buttons: back, privacy policy and support. The two links hand off to other apps through implicit
 * intents.
 */
package com.app.xscoreslive.fragments.menu;

import android.content.Intent;
import android.net.Uri;

import butterknife.OnClick;

import com.app.xscoreslive.R;
import com.app.xscoreslive.base.BaseFragment;
import com.app.xscoreslive.utils.ContactEmails;
import com.app.xscoreslive.utils.PrivacyLinks;

/**
 * About screen with the privacy policy link and the support address.
 */
public class MenuAboutFragment extends BaseFragment {
    @Override
    protected int getLayoutId() {
        return R.layout.fragment_menu_about;
    }

    @Override
    protected void initViews() {
        setTitle(getString(R.string.menu_about_title));
    }

    @OnClick
    public void onClickArrowBack() {
        // Leaves the screen the same way the system back key does.
        getActivity().onBackPressed();
    }

    @OnClick
    public void onClickPrivacyPolicy() {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setData(Uri.parse(PrivacyLinks.privacyPolicyUrl));
        startActivity(intent);
    }

    /**
     * Opens only when an email app is installed; otherwise the tap does nothing.
     */
    @OnClick
    public void onClickSupport() {
        Intent emailIntent = new Intent(Intent.ACTION_SENDTO);
        // ACTION_SENDTO with a bare mailto: URI limits the handlers to email apps; the address
        // goes in EXTRA_EMAIL as a one-element array, the form that extra takes.
        emailIntent.setData(Uri.parse("mailto:"));
        emailIntent.putExtra(Intent.EXTRA_EMAIL, new String[]{ContactEmails.supportEmail});
        // startActivity would throw ActivityNotFoundException if no app handled the intent, so the
        // handler is looked up first.
        if (emailIntent.resolveActivity(getActivity().getPackageManager()) != null) {
            startActivity(emailIntent);
        }
    }
}
