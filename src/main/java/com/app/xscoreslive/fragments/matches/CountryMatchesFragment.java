/*
 * Shows one country's matches for a selected date and keeps them live. onCreate builds the
 * presenter, adapter and favorites popup and gives the presenter the stored country, the date and
 * the sport id from preferences. onResume registers on the EventBus, attaches the view, shows the
 * spinner, hides the list and asks for a reload, and onMatchesLoaded reverses the spinner and the
 * hidden list. A pull posts EventMatchesListRequest, a new list in EventNewMatchesList goes to the
 * presenter, and live score and minute events patch adapter rows. onPause unregisters and
 * detaches, so no handler runs while the fragment is paused.
 */
package com.app.xscoreslive.fragments.matches;

import android.graphics.Point;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.app.xscoreslive.MainNavigator;
import com.app.xscoreslive.R;
import com.app.xscoreslive.XscoresApp;
import com.app.xscoreslive.adapters.AdapterMatchesGame;
import com.app.xscoreslive.base.BaseFragment;
import com.app.xscoreslive.models.events.EventLiveUpdate;
import com.app.xscoreslive.models.events.EventMatchMinuteUpdate;
import com.app.xscoreslive.models.events.EventMatchesListRequest;
import com.app.xscoreslive.models.events.EventNewMatchesList;
import com.app.xscoreslive.models.matches.LeagueResultScore;
import com.app.xscoreslive.presenters.CountryMatchesPresenter;
import com.app.xscoreslive.utils.AppUtils;
import com.app.xscoreslive.utils.FavoritePopup;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class CountryMatchesFragment extends BaseFragment implements AdapterMatchesGame.MatchListener, FavoritePopup.Listener, SwipeRefreshLayout.OnRefreshListener {

    /**
     * Created in onCreate, before the view exists, so initViews and onResume can call it; view
     * callbacks reach it only between attachView in onResume and detachView in onPause.
     */
    private CountryMatchesPresenter presenter;

    // ADAPTER
    private AdapterMatchesGame adapter;


    private FavoritePopup favoritesPopup;

    // VIEWS
    @BindView(R.id.rv_matches_game)
    RecyclerView rvOfSelectedCountry;
    @BindView(R.id.srl_update)
    SwipeRefreshLayout srlUpdate;

    // -----------------------------------
    //
    //                 CREATION
    //
    // -----------------------------------

    public static CountryMatchesFragment newInstance(String countryName, String selectedDate) {
        // Country name and date travel in the arguments bundle so onCreate can read them back
        // under the same keys; onCreate skips the presenter setup when no arguments are set.
        CountryMatchesFragment fragment = new CountryMatchesFragment();
        Bundle arg = new Bundle();
        arg.putString("COUNTRY_NAME", countryName);
        arg.putString("SELECTED_DATE", selectedDate);
        fragment.setArguments(arg);
        return fragment;
    }

    // -----------------------------------
    //
    //                  INIT
    //
    // -----------------------------------

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_live_country_matches;
    }

    @Override
    protected void initViews() {
        presenter.initHelpers();
        // The adapter comes from onCreate and survives view recreation; onDestroyView detaches it
        // from the old RecyclerView.
        rvOfSelectedCountry.setAdapter(adapter);

        ((SimpleItemAnimator) rvOfSelectedCountry.getItemAnimator()).setSupportsChangeAnimations(false);

        // A 4 dp top padding is added only when the stored sort type is 0; any other sort type
        // keeps the layout's own padding.
        if(XscoresApp.getInstance().getPreferences().getSortType() == 0) rvOfSelectedCountry.setPadding(0, AppUtils.dpToPxRounded(4), 0, 0);

        srlUpdate.setOnRefreshListener(this);
        srlUpdate.setProgressBackgroundColorSchemeColor(getResources().getColor(R.color.colorSwipeRefreshLoaderBackground));
        srlUpdate.setColorSchemeColors(getResources().getColor(R.color.colorSwipeRefreshLoader));
        srlUpdate.setDistanceToTriggerSync(AppUtils.pxToDp(1000));
    }


    // -----------------------------------
    //
    //                INTERFACE
    //
    // -----------------------------------

    public void stopRefreshing() {
        // The null check covers calls after unbind has cleared srlUpdate.
        if(srlUpdate != null) srlUpdate.setRefreshing(false);
    }

    public void showMatches(List<LeagueResultScore> matches) {
        // The third argument is fixed at 1 here, whereas MatchesAllFragment passes the stored sort
        // type; the sport comes from the presenter.
        adapter.updateMatches(matches, presenter.getSport(), 1, true, false, false, true);
    }

    public void startRefreshing() {
        if(srlUpdate != null) srlUpdate.setRefreshing(true);
    }

    // -----------------------------------
    //
    //                ACTIONS
    //
    // -----------------------------------

    @Override
    public void onHeaderClick(LeagueResultScore leagueResult) {
        presenter.openLeague(leagueResult);
    }

    @Override
    public void onMatchClick(LeagueResultScore game) {
        // The detail screen gets the match id plus the date and kick-off strings joined by a
        // literal "t", so date "D" and ko "K" give "DtK"; nothing opens when no listener is set.
        if(getListener() != null) getListener().showFragment(MainNavigator.openMatchDetail(game.getMatchId(), game.getDate() + "t" + game.getKo()));
    }

    @Override
    public void onFavoriteClick(LeagueResultScore game, Point position) {
        // There are three outcomes: a game that is not yet a favorite is added with a toast, an
        // existing favorite under sport id "1" opens the popup with mute, and any other existing
        // favorite is removed at once.
        if(presenter.findFavorite(game) == null) {
            presenter.addToFavorite(game);

            // TOAST FOR SHOWING MESSAGE TO USER
            Toast.makeText(getContext(), getResources().getString(R.string.favorites_added), Toast.LENGTH_SHORT).show();
        }
        else if(XscoresApp.getInstance().getPreferences().getSportId().equals("1")) {
            favoritesPopup.setMuteEnabled(true);
            favoritesPopup.setMuted(game.isMute());
            favoritesPopup.show(this, getResources().getString(R.string.favorites_popup_remove_match), game, position);

        } else {
            presenter.removeFavorite(presenter.findFavorite(game));
        }
    }

    @Override
    public void onRefresh() {
        // The request goes out on the EventBus; a fresh list that comes back is handled by
        // newMatchesList while this fragment is registered.
        EventBus.getDefault().post(new EventMatchesListRequest());
    }

    @Override
    public void onUpcomingVisibilityChanged(boolean visible) {}

    // -----------------------------------
    //
    //                REFRESH
    //
    // -----------------------------------

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void liveUpdate(EventLiveUpdate eventLiveUpdate) {
        // should receive update if match matches this adapter's sport
        if(presenter.getSport().equals(eventLiveUpdate.getLiveUpdateMessage().sportType)) {
            adapter.applyLiveUpdate(eventLiveUpdate.getLiveUpdateMessage(), false, false);
        }

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void newMatchesList(EventNewMatchesList eventNewMatchesList) {
        timber.log.Timber.d("[NEW_MATCH_LIST_EVENT] New All Matches List Received");
        // Events without a list are ignored; the new list replaces leagueScores before
        // updateMatches runs.
        if(eventNewMatchesList.getNewMatchesList() != null && presenter != null) {
            presenter.leagueScores = eventNewMatchesList.getNewMatchesList();
            presenter.updateMatches();
        }
    }

    // -----------------------------------
    //
    //                CYCLE
    //
    // -----------------------------------

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        presenter = new CountryMatchesPresenter();

        adapter = new AdapterMatchesGame();
        adapter.setListener(this);
        favoritesPopup = new FavoritePopup(this);
        if (getArguments() != null) presenter.setSportAndCountry(XscoresApp.getInstance().getPreferences().getSportId(), getArguments().getString("COUNTRY_NAME"), getArguments().getString("SELECTED_DATE"));
    }

    @Override
    public void onDestroyView() {
        // Detaching lets the adapter, which outlives the view, drop its link to the destroyed
        // RecyclerView.
        rvOfSelectedCountry.setAdapter(null);
        super.onDestroyView();
    }

    @Override
    public void onPause() {
        super.onPause();
        EventBus.getDefault().unregister(this);
        presenter.detachView();
        favoritesPopup.dismissPopup();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Bus registration and attachView come before reloadMatches and loadFavorites so that
        // results can reach this view.
        EventBus.getDefault().register(this);

        presenter.attachView(this);
        presenter.initHelpers();

        startRefreshing();
        rvOfSelectedCountry.setVisibility(View.GONE);
        presenter.reloadMatches();
        presenter.loadFavorites();
    }

    @Override
    public void onMatchesLoaded(List<LeagueResultScore> matches, int position) {
        stopRefreshing();
        rvOfSelectedCountry.setVisibility(View.VISIBLE);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void updateMatchMinute(EventMatchMinuteUpdate eventMatchMinuteUpdate) {
        if(eventMatchMinuteUpdate.shouldUpdateMatchMinute()) adapter.updateLiveMinutes();
    }


    // -----------------------------------
    //
    //                POPUP
    //
    // -----------------------------------

    @Override
    public void onMuteToggled(Object object, boolean active) {
        // The popup hands back the game passed to show(), so the cast to LeagueResultScore holds;
        // the presenter's stored favorite for that game is toggled.
        presenter.toggleMute(presenter.findFavorite((LeagueResultScore) object));
    }

    @Override
    public void onFavoriteRemoved(Object object) {
        // Removes the stored favorite matching the popup's game, the same path as the direct
        // remove in onFavoriteClick.
        presenter.removeFavorite(presenter.findFavorite((LeagueResultScore) object));
    }

}
