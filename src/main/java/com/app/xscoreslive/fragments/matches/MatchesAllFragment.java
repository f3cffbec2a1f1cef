/*
 * Lists every match of one sport for the date picked in the parent MatchesFragment and keeps that
 * list live. onCreate builds the presenter, adapter and popup from the sport arguments; onResume
 * registers on the EventBus, attaches the presenter, shows the spinner and posts
 * EventMatchesListRequest. A new list arriving as EventNewMatchesList is stored on the presenter,
 * date and favorite change events are passed on to it, and live updates either refresh everything
 * or patch single rows. onMatchesLoaded ends the spinner and switches between the list and the
 * empty view.
 */
package com.app.xscoreslive.fragments.matches;

import android.graphics.Point;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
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
import com.app.xscoreslive.fragments.MatchesFragment;
import com.app.xscoreslive.models.events.EventFavoritesChanged;
import com.app.xscoreslive.models.events.EventLiveUpdateMatches;
import com.app.xscoreslive.models.events.EventMatchMinuteUpdate;
import com.app.xscoreslive.models.events.EventMatchesListRequest;
import com.app.xscoreslive.models.events.EventNewMatchesList;
import com.app.xscoreslive.models.matches.LeagueResultScore;
import com.app.xscoreslive.presenters.MatchesAllPresenter;
import com.app.xscoreslive.utils.AppUtils;
import com.app.xscoreslive.utils.FavoritePopup;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * All matches of one sport for the date chosen in the parent MatchesFragment. It has an
 * empty-state view and an automatic call to scrollToPosition that runs at most once.
 */
public class MatchesAllFragment extends BaseFragment implements SwipeRefreshLayout.OnRefreshListener, AdapterMatchesGame.MatchListener, FavoritePopup.Listener {

    // PRESENTER
    private MatchesAllPresenter presenter;

    // ADAPTER
    private AdapterMatchesGame adapter;


    /**
     * Reused for every favorite tap and dismissed in onPause.
     */
    private FavoritePopup favoritesPopup;

    // VIEWS
    @BindView(R.id.rv_matches_game)
    public RecyclerView rvAllMatchesList;
    /**
     * Null after unbind, hence the checks in stopRefreshing, startRefreshing and onMatchesLoaded.
     */
    @BindView(R.id.srl_update)
    SwipeRefreshLayout srlUpdater;
    /**
     * Shown instead of the list when a load returns no matches.
     */
    @BindView(R.id.layout_no_matches_today)
    LinearLayout layoutEmptyList;

    /**
     * Set false after the first scrollToPosition call in onMatchesLoaded and never set back in this class.
     */
    private boolean shouldAutoScroll = true;

    // -----------------------------------
    //
    //                 CREATION
    //
    // -----------------------------------

    public static MatchesAllFragment newInstance(String sportId, String sportName) {
        // onCreate reads these keys back and passes the name before the id to setSportType.
        MatchesAllFragment fragment = new MatchesAllFragment();
        Bundle arg = new Bundle();
        arg.putString("SPORT_ID", sportId);
        arg.putString("SPORT_NAME", sportName);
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
        return R.layout.fragment_matches_all;
    }

    @Override
    protected void initViews() {
        // The adapter was made in onCreate and outlives the view; onDestroyView detaches it again.
        rvAllMatchesList.setAdapter(adapter);

        ((SimpleItemAnimator) rvAllMatchesList.getItemAnimator()).setSupportsChangeAnimations(false);

        // Same rule as the country list but with 8 dp: the padding is added only when the stored
        // sort type is 0.
        if(XscoresApp.getInstance().getPreferences().getSortType() == 0) rvAllMatchesList.setPadding(0, AppUtils.dpToPxRounded(8), 0, 0);

        srlUpdater.setOnRefreshListener(this);
        srlUpdater.setProgressBackgroundColorSchemeColor(getResources().getColor(R.color.colorSwipeRefreshLoaderBackground));
        srlUpdater.setColorSchemeColors(getResources().getColor(R.color.colorSwipeRefreshLoader));
        srlUpdater.setDistanceToTriggerSync(AppUtils.pxToDp(1000));
    }


    // -----------------------------------
    //
    //                INTERFACE
    //
    // -----------------------------------

    public void stopRefreshing() {
        if(srlUpdater != null) srlUpdater.setRefreshing(false);
    }

    public void showMatches(List<LeagueResultScore> matches) {
        // Unlike the country list, the sort type from preferences decides the display mode passed
        // to the adapter.
        adapter.updateMatches(matches, presenter.getSportType(), XscoresApp.getInstance().getPreferences().getSortType(), true, false, false, false);
    }

    public void startRefreshing() {
        if(srlUpdater != null) srlUpdater.setRefreshing(true);
    }

    // -----------------------------------
    //
    //                ACTIONS
    //
    // -----------------------------------

    @Override
    public void onHeaderClick(LeagueResultScore leagueResult) {
        presenter.loadLeagueInfo(leagueResult);
    }

    @Override
    public void onMatchClick(LeagueResultScore game) {
        // Opens the detail with the match id and a key made of the date, a literal "t" and the
        // kick-off, as in the country list.
        if(getListener() != null) getListener().showFragment(MainNavigator.openMatchDetail(game.getMatchId(), game.getDate() + "t" + game.getKo()));
    }

    @Override
    public void onFavoriteClick(LeagueResultScore game, Point position) {
        // A new favorite is added with a toast; an existing one opens the mute popup only for
        // sport id "1" and is otherwise removed directly.
        if(presenter.findFavoriteMatch(game) == null) {
            presenter.addFavorite(game);

            // TOAST FOR SHOWING MESSAGE TO USER
            Toast.makeText(getContext(), getResources().getString(R.string.favorites_added), Toast.LENGTH_SHORT).show();
        }

        else if(XscoresApp.getInstance().getPreferences().getSportId().equals("1")) {
            favoritesPopup.setMuteEnabled(true);
            favoritesPopup.setMuted(game.isMute());
            favoritesPopup.show(this, getResources().getString(R.string.favorites_popup_remove_match), game, position);
        } else {
            presenter.removeFavorite(presenter.findFavoriteMatch(game));
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void eventDateChangedListener(MatchesFragment.DateChangedEvent event) {
        timber.log.Timber.d("[DATE_CHANGED] - date: "+event.getDate()+"   ");
        // The parent's new date goes straight to the presenter; no load is started here.
        presenter.setSelectedDate(event.getDate());
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void eventFavoriteListener(EventFavoritesChanged event) {
        // A favorites change anywhere in the app reloads the favorite matches through the
        // presenter.
        presenter.loadFavoriteMatches();
    }

    /**
     * The refresh goes through the parent's dataManager, so this tab must be hosted in a
     * MatchesFragment or the cast fails.
     */
    @Override
    public void onRefresh() {
        ((MatchesFragment) getParentFragment()).dataManager.loadMatches();
    }

    @Override
    public void onUpcomingVisibilityChanged(boolean visible) {}

    // -----------------------------------
    //
    //                REFRESH
    //
    // -----------------------------------

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void liveUpdate(EventLiveUpdateMatches eventLiveUpdate) {
        // should receive update if match matches this adapter's sport
        if (presenter.getSportType().equals(eventLiveUpdate.getLiveUpdateMessage().sportType)) {
            // Tokens are checked in order: any "#i" drops the event, then "#d" wins over "#u". So
            // "#d#u" does a full refresh, "#i#u" does nothing, and an event with none of these
            // tokens is ignored.
            if(!eventLiveUpdate.getLiveUpdateMessage().live_update_event.contains("#i")) {
                if (eventLiveUpdate.getLiveUpdateMessage().live_update_event.contains("#d")) {
                    // refresh all displayed matches
                    presenter.updateMatchesView();
                } else if (eventLiveUpdate.getLiveUpdateMessage().live_update_event.contains("#u")) {
                    // Only the matching row is patched, and the event's score flag is passed
                    // along.
                    adapter.applyLiveUpdate(eventLiveUpdate.getLiveUpdateMessage(), eventLiveUpdate.isScoreUpdate(), true);
                }
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void newMatchesList(EventNewMatchesList eventNewMatchesList) {
        if(eventNewMatchesList.getNewMatchesList() != null && presenter != null) {
            // The list is stored first so that loadFavoriteMatches runs after it is in place; no
            // other refresh is triggered here.
            presenter.matches = eventNewMatchesList.getNewMatchesList();

            presenter.loadFavoriteMatches();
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

        presenter = new MatchesAllPresenter();

        adapter = new AdapterMatchesGame();
        adapter.setListener(this);
        // Headers are turned on explicitly here; the country list does not call setShowHeaders.
        adapter.setShowHeaders(true);
        favoritesPopup = new FavoritePopup(this);
        // The sport name and id come from the arguments; without arguments this call is skipped.
        if (getArguments() != null) presenter.setSportType(getArguments().getString("SPORT_NAME"), getArguments().getString("SPORT_ID"));
    }

    @Override
    public void onDestroyView() {
        rvAllMatchesList.setAdapter(null);
        super.onDestroyView();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Unregistering pairs with the register call in onResume, so no handler runs while the
        // fragment is paused.
        EventBus.getDefault().unregister(this);
        presenter.detachView();
        favoritesPopup.dismissPopup();
    }

    @Override
    public void onResume() {
        super.onResume();
        EventBus.getDefault().register(this);
        // attachView comes before the list request so that the answer can reach this view.
        presenter.attachView(this);
        presenter.initHelpers();

        startRefreshing();
        // The list stays hidden until onMatchesLoaded decides between the list and the empty view.
        rvAllMatchesList.setVisibility(View.GONE);
        // The parent resends the day's list if it arrived before this tab was shown.
        EventBus.getDefault().post(new EventMatchesListRequest());
    }

    @Override
    public void onMatchesLoaded(List<LeagueResultScore> matches, int firstLivePosition) {
        if(srlUpdater != null) srlUpdater.setRefreshing(false);

        // Exactly one of the two is visible: 0 matches shows the empty layout, and 1 or more shows
        // the list.
        layoutEmptyList.setVisibility(matches.size() > 0 ? View.GONE : View.VISIBLE);
        rvAllMatchesList.setVisibility(matches.size() > 0 ? View.VISIBLE : View.GONE);

        // scrollToPosition runs only in display mode 0 with more than 5 matches, and at most once: 6 matches
        // qualify, 5 do not.
        if(XscoresApp.getInstance().getPreferences().getSortType() == 0 && matches.size() > 5 && shouldAutoScroll) {
            rvAllMatchesList.scrollToPosition(firstLivePosition);
            shouldAutoScroll = false;
        }

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void updateMatchMinute(EventMatchMinuteUpdate eventMatchMinuteUpdate) {
        // Minute ticks update live minutes only when the event asks for it.
        if(eventMatchMinuteUpdate.shouldUpdateMatchMinute()) {
            timber.log.Timber.d("[MATCHES_FRAGMENT_RESUME] - MatchAllFragment - MINUTE UPDATE");
            adapter.updateLiveMinutes();
        }
    }

    // -----------------------------------
    //
    //                POPUP
    //
    // -----------------------------------

    @Override
    public void onMuteToggled(Object object, boolean active) {
        // The popup returns the game given to show(), so the cast holds; the stored favorite for
        // that game is toggled.
        presenter.toggleMute(presenter.findFavoriteMatch((LeagueResultScore) object));
    }

    @Override
    public void onFavoriteRemoved(Object object) {
        // Removes the stored favorite for the popup's game, as the direct path in onFavoriteClick
        // does.
        presenter.removeFavorite(presenter.findFavoriteMatch((LeagueResultScore) object));
    }

}
