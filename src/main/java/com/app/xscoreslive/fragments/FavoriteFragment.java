/*
 * Shows the favorites screen for the sport selected in preferences: a two-tab ViewPager whose tab
 * titles and header buttons depend on the sport id. onCreate builds the pager adapter, presenter,
 * database manager and token client. It starts loading favorite matches, and teams for sport "1",
 * with results returning through DatabaseManager callbacks. It also registers a connectivity
 * receiver, which onDestroy unregisters. onResume and onPause pair EventBus registration with
 * presenter attach and detach. The delete button asks for confirmation, clears remote and local
 * favorites, and then removeMatchDone rebuilds the tabs.
 */
package com.app.xscoreslive.fragments;

import android.content.DialogInterface;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.app.xscoreslive.MainNavigator;
import com.app.xscoreslive.R;
import com.app.xscoreslive.XscoresApp;
import com.app.xscoreslive.adapters.FavoritesPagerAdapter;
import com.app.xscoreslive.base.BaseFragment;
import com.app.xscoreslive.database.DatabaseManager;
import com.app.xscoreslive.database.favorite.Match;
import com.app.xscoreslive.database.favorite.Team;
import com.app.xscoreslive.presenters.FavoritePresenter;
import com.app.xscoreslive.utils.AppUtils;
import com.app.xscoreslive.utils.EventReceiver;
import com.app.xscoreslive.utils.FontManager;
import com.app.xscoreslive.utils.NetworkReceiver;
import com.app.xscoreslive.utils.api.FavoritesApiClient;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class FavoriteFragment extends BaseFragment implements DatabaseManager.CallbackFavorite,
        DatabaseManager.CallbackFavoriteMatch,
        DatabaseManager.CallbackFavoriteRemove,
        NetworkReceiver.NetworkListener{

    private DatabaseManager databaseManager;
    /**
     * Set by getAllFavoriteMatches or getMatches and null until the first callback; the delete
     * dialog checks it to decide whether to clear remote favorites.
     */
    private List<Match> favoriteMatches;
    /**
     * Requested only for sport "1" in onCreate, so for other sports this normally stays null.
     */
    private List<Team> favoriteTeams = null;
    private NetworkReceiver networkReceiver;
    private FavoritesPagerAdapter favoritesAdapter;
    /**
     * Sport id captured in onCreate; setupTabs picks which header buttons to show from it.
     */
    private String favoriteType;
    private FavoritePresenter favoritesRefresher;
    private FavoritesApiClient tokenManager;

    @BindView(R.id.favorite_tablayout)
    TabLayout tabLayout;

    @BindView(R.id.favorite_viewpager)
    ViewPager viewPager;

    @BindView(R.id.header_favorite_title_main)
    TextView favoriteTitleMain;
    @BindView(R.id.header_favorites_edit)
    ImageButton ibEditFavoritesButton;
    @BindView(R.id.header_favorites_settings)
    ImageButton ibFavoritesSettingsButton;
    @BindView(R.id.noInternetContainer)
    RelativeLayout noInternetContainer;


    public static FavoriteFragment newInstance() {
        return new FavoriteFragment();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_favorite;
    }

    @Override
    public void onError(String error) {

    }

    @Override
    public void removeMatchDone() {
        // All three deletes are done: rebuilds the tabs, which reload from the database.
        if (getView() != null) initViews();
    }

    @Override
    public void removeTeamDone() {

    }

    @Override
    public void removeError() {

    }

    /**
     * Re-initializes the presenter's helpers before rebuilding the tabs. removeMatchDone calls
     * this again after a delete.
     */
    @Override
    protected void initViews() {
        favoritesRefresher.initHelpers();
        setupTabs();
    }

    /**
     * Rebuilds the tab strip from scratch. Tab 0 uses favorites_tabs[0], and tab 1 uses index 2
     * when the presenter's sport is "2", otherwise index 1. Example: sport "2" gives titles [0]
     * and [2], while sport "1" gives [0] and [1].
     */
    public void setupTabs() {
        viewPager.setAdapter(favoritesAdapter);
        tabLayout.removeAllTabs();
        tabLayout.addTab(tabLayout.newTab().setText(
                getContext().getResources().getStringArray(R.array.favorites_tabs)[0]));
        tabLayout.addTab(tabLayout.newTab().setText(
                getContext().getResources().getStringArray(R.array.favorites_tabs)[
                        favoritesRefresher.getSport().equals("2") ? 2 : 1]));
        // The page listener moves the tab indicator on swipes, and the tab listener below moves
        // the page on taps, keeping the two in step.
        viewPager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(tabLayout));
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                viewPager.setCurrentItem(tab.getPosition());
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }
        });

        viewPager.setCurrentItem(0);
        // Sport "1" shows the settings button. Sport "2" hides it and makes the edit button
        // invisible while keeping its space. "3" and any other id hide only the settings button.
        switch (favoriteType) {
            case "1":
                ibFavoritesSettingsButton.setVisibility(View.VISIBLE);
                break;
            case "2":
                ibFavoritesSettingsButton.setVisibility(View.GONE);
                ibEditFavoritesButton.setVisibility(View.INVISIBLE);
                break;
            case "3":
            default:
                ibFavoritesSettingsButton.setVisibility(View.GONE);
                break;
        }
        favoriteTitleMain.setText(XscoresApp.getInstance().getPreferences().getSportName().toUpperCase());
        favoriteTitleMain.setTypeface(FontManager.getRobotoBold());
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        favoritesAdapter = new FavoritesPagerAdapter(getChildFragmentManager());
        // The adapter and the presenter both get the sport id and name read here, so they stay
        // fixed for this fragment instance.
        favoritesAdapter.setArgs(XscoresApp.getInstance().getPreferences().getSportId(),
                XscoresApp.getInstance().getPreferences().getSportName());
        favoritesRefresher = new FavoritePresenter(getContext());
        favoritesRefresher.setSport(XscoresApp.getInstance().getPreferences().getSportId(),
                XscoresApp.getInstance().getPreferences().getSportName());
        databaseManager = new DatabaseManager(XscoresApp.getDatabase());
        tokenManager = new FavoritesApiClient();

        favoriteType = XscoresApp.getInstance().getPreferences().getSportId();
        // Requested for every sport; the list arrives later through a callback on this fragment,
        // so favoriteMatches is null until then.
        databaseManager.getMatchesFromFavorite(XscoresApp.getInstance().getPreferences().getSportId(), this);
        switch (favoriteType) {
            case "1":
                databaseManager.getAllFavoriteTeams(XscoresApp.getInstance().getPreferences().getSportId(), this);
                break;
            case "3":
                break;
            case "2":
            default:
                break;
        }

        networkReceiver = new NetworkReceiver();
        networkReceiver.addListener(this);
        // Registered on the context here and unregistered in onDestroy; the receiver reports
        // changes to onConnected and onDisconnected.
        getContext().registerReceiver(networkReceiver, new IntentFilter("android.net.conn.CONNECTIVITY_CHANGE"));
    }

    @Override
    public void onResume() {
        super.onResume();
        // Registering here and unregistering in onPause keeps day-change events to the visible
        // fragment; EventBus throws if the same subscriber is registered twice.
        EventBus.getDefault().register(this);
        favoritesRefresher.attachView(this);
        favoritesRefresher.initHelpers();
        // Checks connectivity directly because the receiver reports only changes, not the current
        // state when the fragment comes back.
        if(!AppUtils.isNetworkConnected(getContext())){
            onDisconnected();
        }else{
            onConnected();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        EventBus.getDefault().unregister(this);
        favoritesRefresher.detachView();
    }

    /**
     * Nothing to stop: the refresh indicators belong to the matches and teams tabs.
     */
    public void stopRefreshing() {
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void eventChangeDay(EventReceiver.UpdateEvent event) {
        // Delivered on the main thread; the presenter handles the day change.
        favoritesRefresher.onDateChanged();
    }

    @Override
    public void getAllFavoriteMatches(List<Match> allFavorites) {
        timber.log.Timber.d("TESTING getAllFavoriteMatches: %s", allFavorites.size());
        favoriteMatches = allFavorites;
    }

    @Override
    public void getAllFavoriteTeams(List<Team> allFavorites) {
        // Copies into a new list, so later changes to the caller's list do not affect
        // favoriteTeams.
        favoriteTeams = new ArrayList<>();
        favoriteTeams.addAll(allFavorites);

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        networkReceiver.removeListener(this);
        getContext().unregisterReceiver(networkReceiver);

    }

    @Override
    public void onInsertDone() {
        timber.log.Timber.d("onInsertDone");
        // Reloads this sport's favorite matches so favoriteMatches includes the newly inserted
        // row.
        databaseManager.getMatchesFromFavorite(XscoresApp.getInstance().getPreferences().getSportId(), this);
    }

    @OnClick(R.id.header_favorites_edit)
    public void onCLickEdit() {
        // Open search screen
        if (getListener() != null && !XscoresApp.getInstance().getPreferences().getSportId().equals("2"))
            getListener().showFragment(MainNavigator.openSearch());
    }

    @OnClick({R.id.header_favorites_settings})
    public void onClickSettings() {
        if (getListener() != null)
            getListener().showFragment(MainNavigator.openMenuPushSettings());
    }

    @OnClick({R.id.header_favorite_delete})
    public void onCLickDelete() {
        timber.log.Timber.d("Favorites Delete button clicked...");
        AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
        builder.setTitle("Delete Favorites");
        builder.setMessage("Are you sure you want to delete all your favorites?");
        builder.setPositiveButton(R.string.btn_delete, (dialog1, id) -> {
            // Remote favorites are cleared only if at least one list has loaded. The local delete
            // for the current sport runs in every case and reports back through removeMatchDone.
            if (favoriteMatches != null || favoriteTeams != null) {
                tokenManager.removeAllFavorites();
            }
            databaseManager.removeAllFavorites(XscoresApp.getInstance().getPreferences().
                    getSportId(), this);
            dialog1.dismiss();
        });
        builder.setNegativeButton(android.R.string.cancel, (dialog1, id) -> dialog1.dismiss());
        builder.setCancelable(true);

        AlertDialog alertDialog = builder.create();
        alertDialog.show();
        // Styling runs after show() because the dialog's buttons exist only once it is shown; any
        // exception is printed and leaves the default look.
        try {
            alertDialog.getButton(DialogInterface.BUTTON_POSITIVE).setTextColor(androidx.core.content.ContextCompat.getColor(getContext(), R.color.colorTextExitConfirmation));
            alertDialog.getButton(DialogInterface.BUTTON_POSITIVE).setTypeface(FontManager.getRobotoBold());
            alertDialog.getButton(DialogInterface.BUTTON_NEGATIVE).setTextColor(androidx.core.content.ContextCompat.getColor(getContext(), R.color.colorTextExitConfirmation));
            alertDialog.getButton(DialogInterface.BUTTON_NEGATIVE).setTypeface(FontManager.getRobotoBold());
            alertDialog.getButton(DialogInterface.BUTTON_NEUTRAL).setTextColor(androidx.core.content.ContextCompat.getColor(getContext(), R.color.colorTextExitConfirmation));
            alertDialog.getButton(DialogInterface.BUTTON_NEUTRAL).setTypeface(FontManager.getRobotoBold());
        }catch(Exception e){
            e.printStackTrace();
        }
    }

    @Override
    public void getMatches(List<Match> matches) {
        // Overwrites the list from getAllFavoriteMatches with the newest result.
        favoriteMatches = matches;
    }

    @Override
    public void onDisconnected() {
        // noInternetContainer is null before views are bound and after unbind, so a receiver
        // callback at those times is caught here instead of crashing.
        try{
            noInternetContainer.setVisibility(View.VISIBLE);
        }catch(NullPointerException e){
            e.printStackTrace();
        }

    }

    @Override
    public void onConnected() {
        try{
            noInternetContainer.setVisibility(View.GONE);
        }catch(NullPointerException e){
            e.printStackTrace();
        }

    }
}
