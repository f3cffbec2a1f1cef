/*
 * Shows the menu screen: a list of sports, sort, dark-mode and search controls, and entries that
 * open about, settings, social, rating and feedback screens. MenuPresenter is created in onCreate
 * and seeded with the stored sport. It is attached in onResume and detached in onPause, and it
 * feeds sports and the sort label back through setSports and setSortLabel. Picking a sport moves
 * the live-update subscription from the old sport name to the new one. A connectivity receiver
 * registered for the whole fragment lifetime shows or hides the no-internet banner.
 */
package com.app.xscoreslive.fragments;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.app.xscoreslive.MainNavigator;
import com.app.xscoreslive.R;
import com.app.xscoreslive.XscoresApp;
import com.app.xscoreslive.adapters.AdapterMenuSports;
import com.app.xscoreslive.base.BaseFragment;
import com.app.xscoreslive.presenters.MenuPresenter;
import com.app.xscoreslive.utils.AppUtils;
import com.app.xscoreslive.utils.ContactEmails;
import com.app.xscoreslive.utils.NetworkReceiver;

import java.util.List;

public class MenuFragment extends BaseFragment implements AdapterMenuSports.OnSportSelectedListener, NetworkReceiver.NetworkListener {

    private AdapterMenuSports sportsAdapter;
    private MenuPresenter presenter;
    @BindView(R.id.xscores_logo) ImageView xscoresLogo;
    @BindView(R.id.noInternetContainer) RelativeLayout noInternetContainer;
    @BindView(R.id.list_sport) RecyclerView rvListSport;
    @BindView(R.id.tv_type_of_sort) TextView tvTypeOfSort;
    @BindView(R.id.search_btn) LinearLayout searchBtn;
    @BindView(R.id.switchDarkMode) Switch sDarkMode;
    private NetworkReceiver connectivityReceiver;

    public static MenuFragment newInstance() {
        return new MenuFragment();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_menu;
    }

    @Override
    protected void initViews() {
        xscoresLogo.setVisibility(View.VISIBLE);
        sDarkMode.setChecked(XscoresApp.getInstance().getPreferences().isDarkTheme());
        // The adapter is created here, not in onCreate, and takes this fragment as its selection
        // listener. loadSports is called only after the adapter is set, because setSports writes
        // into it.
        sportsAdapter = new AdapterMenuSports(this);
        rvListSport.setAdapter(sportsAdapter);
        presenter.loadSports();
    }

    public void setSports(List<AdapterMenuSports.SportMenuItem> sports) {
        sportsAdapter.setItems(sports);
    }

    public void setSortLabel(int resId) {
        tvTypeOfSort.setText(resId);
    }

    @OnClick
    public void OnClickAbout() {
        if(getListener() != null)
            getListener().showFragment(MainNavigator.openMenuAbout());
    }

    @OnClick
    public void OnClickRateApplication() {
        // Tries a market: URI first. When no app handles that scheme, ActivityNotFoundException
        // triggers the web store URL, which carries none of the extra flags.
        Uri uri = Uri.parse("market://details?id=" + getContext().getPackageName());
        Intent goToMarket = new Intent(Intent.ACTION_VIEW, uri);
        // The flags open the store as a separate document task that is not kept in history, so
        // going back returns to this app.
        goToMarket.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY |
                Intent.FLAG_ACTIVITY_CLEAR_WHEN_TASK_RESET |
                Intent.FLAG_ACTIVITY_NEW_DOCUMENT |
                Intent.FLAG_ACTIVITY_MULTIPLE_TASK);
        try {
            startActivity(goToMarket);
        } catch (ActivityNotFoundException e) {
            startActivity(new Intent(Intent.ACTION_VIEW,
                    Uri.parse("http://play.google.com/store/apps/details?id=" + getContext().getPackageName())));
        }
    }

    @OnClick
    public void OnClickSendFeedback() {

        // ACTION_SENDTO with a bare mailto: URI limits the chooser to email apps. The recipient
        // array and subject travel as extras.
        Intent emailIntent = new Intent(Intent.ACTION_SENDTO);
        emailIntent.setData(Uri.parse("mailto:"));

        emailIntent.putExtra(Intent.EXTRA_EMAIL, new String[]{ContactEmails.feedbackEmail});
        emailIntent.putExtra(Intent.EXTRA_SUBJECT, "Matchday Android Application - User Feedback");

        // Verify that the intent will resolve to an activity
        boolean resolved = emailIntent.resolveActivity(getActivity().getPackageManager()) != null;
        // When resolveActivity finds no handler, a toast is shown in place of a startActivity that
        // would throw.
        if (resolved) {
            startActivity(emailIntent);
        }
        else{
            Toast.makeText(getActivity(), "Email Application not found. Please install one and try again.", Toast.LENGTH_SHORT).show();
        }

    }

    @OnClick
    public void OnClickSettings() {
        if(getListener() != null)
            getListener().showFragment(MainNavigator.openMenuSettings());
    }

    @OnClick
    public void OnClickSocialNetworks() {
        if(getListener() != null)
            getListener().showFragment(MainNavigator.openMenuSocial());
    }

    @OnClick
    public void OnClickSortBy() {
        // The sort order is toggled before the listener's clear is called.
        presenter.toggleSortOrder();
        if(getListener() != null)
            getListener().clear();
    }

    @Override
    public void onDisconnected() {
        try {
            noInternetContainer.setVisibility(View.VISIBLE);
        } catch (NullPointerException e) {
            e.printStackTrace();
        }
    }

    @OnClick
    public void onClickDarkMode() {
        // The switch state is flipped in code and that new state is what gets stored. The
        // preference is written before the listener clears and before applyNightMode runs.
        sDarkMode.setChecked(!sDarkMode.isChecked());
        XscoresApp.getInstance().getPreferences().setDarkTheme(sDarkMode.isChecked());
        if(getListener() != null)
            getListener().clear();
        MainNavigator.getInstance().applyNightMode();
    }

    @OnClick
    public void onClickSearch() {
        if(getListener() != null)
            getListener().showFragment(MainNavigator.openSearch());
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        presenter = new MenuPresenter(getContext());
        // Seeds the presenter with the sport id and name currently held in preferences.
        presenter.saveSelection(XscoresApp.getInstance().getPreferences().getSportId(), XscoresApp.getInstance().getPreferences().getSportName());
        connectivityReceiver = new NetworkReceiver();
        connectivityReceiver.addListener(this);
        getContext().registerReceiver(connectivityReceiver, new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        connectivityReceiver.removeListener(this);
        getContext().unregisterReceiver(connectivityReceiver);
    }

    @Override
    public void onPause() {
        super.onPause();
        presenter.detachView();
    }

    @Override
    public void onResume() {
        super.onResume();
        presenter.attachView(this);
        presenter.refresh();
        // The search entry is visible only when the stored sport id equals "1".
        if( XscoresApp.getInstance().getPreferences().getSportId().equals("1"))
            searchBtn.setVisibility(View.VISIBLE);
        else
            searchBtn.setVisibility(View.GONE);

        if(!AppUtils.isNetworkConnected(getContext())) {
            onDisconnected();
        } else {
            onConnected();
        }

        // Unlike the listener calls in the click handlers, this one has no null check.
        getListener().selectTab(3);
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onConnected() {
        try {
            noInternetContainer.setVisibility(View.GONE);
        } catch (NullPointerException e) {
            e.printStackTrace();
        }
    }

    /**
     * The old sport name is read from preferences for the unsubscribe before saveSelection is
     * called with the new item. Clearing and subscribing to the new item's lowercased name then
     * happen only when a listener is attached.
     */
    @Override
    public void onSportSelected(AdapterMenuSports.SportMenuItem item) {
        if(getListener() != null)
            getListener().unsubscribeLiveUpdates(XscoresApp.getInstance().getPreferences().getSportName().toLowerCase());
        presenter.saveSelection(item.getKey(), item.getName());
        if(getListener() != null) {
            getListener().clear();
            getListener().subscribeLiveUpdates(item.getName().toLowerCase());
        }
    }
}
