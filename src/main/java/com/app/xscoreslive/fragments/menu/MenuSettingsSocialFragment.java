/*
 * Shows a titled screen with a back button and three buttons, each of which opens a social-network
 * page. It does this by firing a view intent for a URL read from string resources.
 */
package com.app.xscoreslive.fragments.menu;

import android.content.Intent;
import android.net.Uri;

import butterknife.OnClick;

import com.app.xscoreslive.R;
import com.app.xscoreslive.base.BaseFragment;

public class MenuSettingsSocialFragment extends BaseFragment {
    @Override
    protected int getLayoutId() {
        return R.layout.fragment_menu_settings_social;
    }

    @Override
    protected void initViews() {
        setTitle(getString(R.string.menu_settings_social_networks_title));
    }

    @OnClick
    public void onClickArrowBack() {
        // Delegates to the hosting activity; getActivity() is null once the fragment is detached,
        // so this only works while attached.
        getActivity().onBackPressed();
    }

    @OnClick
    public void onClickFacebook() {
        openUrl(getResources().getString(R.string.menu_facebook_url));
    }

    @OnClick
    public void onClickInstagram() {
        openUrl(getResources().getString(R.string.menu_instagram_url));
    }

    @OnClick
    public void onClickTwitter() {
        openUrl(getResources().getString(R.string.menu_twitter_url));
    }

    /**
     * ACTION_VIEW with the parsed URL lets the system pick an app to open it; startActivity throws
     * ActivityNotFoundException if no app can handle it.
     */
    private void openUrl(String url) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setData(Uri.parse(url));
        startActivity(intent);
    }

}
