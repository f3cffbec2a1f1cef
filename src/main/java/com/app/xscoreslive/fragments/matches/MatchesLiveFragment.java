/*
 * Shows the live matches of one sport in a pull-to-refresh list, with an empty-state layout in its
 * place when there are none. onCreate builds the presenter, adapter and favorite popup from the
 * sport arguments. onResume subscribes to the EventBus, attaches the presenter and posts
 * EventMatchesListRequest; onPause reverses this. While subscribed, live-update events either
 * trigger a full presenter reload or are applied to single rows in place, and minute ticks refresh
 * the shown minutes. The userVisible flag is passed along on each full reload.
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
import com.app.xscoreslive.presenters.LiveMatchesPresenter;
import com.app.xscoreslive.utils.AppUtils;
import com.app.xscoreslive.utils.FavoritePopup;

import java.util.List;

import timber.log.Timber;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MatchesLiveFragment extends BaseFragment
        implements AdapterMatchesGame.MatchListener, SwipeRefreshLayout.OnRefreshListener, FavoritePopup.Listener {

    /**
     * Set only through setUserVisible, from onUpcomingVisibilityChanged. Every full reload in
     * liveUpdate passes it to the presenter.
     */
    public boolean userVisible = false;
    /**
     * These three views are assigned by MatchesLiveFragment_ViewBinding and nulled by its unbind;
     * the refresh helpers check srlLive for null for that reason.
     */
    @BindView(R.id.rv_live_matches_game) public RecyclerView rvLiveMatchesList;
    @BindView(R.id.layout_no_live_now) public LinearLayout layoutNotLive;
    @BindView(R.id.srl_live_update) SwipeRefreshLayout srlLive;

    private LiveMatchesPresenter presenter;
    private AdapterMatchesGame adapter;
    private FavoritePopup favoriteMenu;

    public static MatchesLiveFragment newInstance(String sportId, String sport) {
        MatchesLiveFragment fragment = new MatchesLiveFragment();
        Bundle args = new Bundle();
        args.putString("SPORT_ID", sportId);
        args.putString("SPORT_NAME", sport);
        fragment.setArguments(args);

        return fragment;
    }

    /**
     * Stores the flag and reloads at once with it, so the presenter must already exist from
     * onCreate.
     */
    @Override
    public void onUpcomingVisibilityChanged(boolean visible) {
        setUserVisible(visible);
        presenter.updateMatches(visible);
    }

    /**
     * Requires the adapter built in onCreate; sort type 0 adds 8dp of top padding to the list.
     */
    @Override
    protected void initViews() {
        rvLiveMatchesList.setAdapter(adapter);

        ((SimpleItemAnimator) rvLiveMatchesList.getItemAnimator()).setSupportsChangeAnimations(false);

        if (XscoresApp.getInstance().getPreferences().getSortType() == 0) {
            rvLiveMatchesList.setPadding(0, AppUtils.dpToPxRounded(8.0F), 0, 0);
        }

        srlLive.setOnRefreshListener(this);
        srlLive.setProgressBackgroundColorSchemeColor(getResources().getColor(R.color.colorSwipeRefreshLoaderBackground));
        srlLive.setColorSchemeColors(getResources().getColor(R.color.colorSwipeRefreshLoader));
        srlLive.setDistanceToTriggerSync(AppUtils.pxToDp(1000));
    }

    public boolean isUserVisible() {
        return userVisible;
    }

    public void setUserVisible(boolean visible) {
        this.userVisible = visible;
    }

    /**
     * Stops the spinner and switches on list size: 0 shows the empty layout, any positive count
     * shows the list.
     */
    @Override
    public void onMatchesLoaded(List<LeagueResultScore> matches, int matchSize) {
        Timber.d("LIVE Matches UPDATED! Showing List..");

        if (srlLive != null) {
            srlLive.setRefreshing(false);
        }

        if (matches.size() > 0) {
            layoutNotLive.setVisibility(View.GONE);
            rvLiveMatchesList.setVisibility(View.VISIBLE);
        } else {
            layoutNotLive.setVisibility(View.VISIBLE);
            rvLiveMatchesList.setVisibility(View.GONE);
        }
    }

    /**
     * A non-empty list goes to the adapter with goal and isBackground in the second and third flag
     * places; an empty one switches to the empty layout and stops the spinner.
     */
    public void showMatchesList(List<LeagueResultScore> matches, boolean goal, boolean isBackground) {
        if (matches.size() > 0) {
            adapter.updateMatches(matches, presenter.getSportType(),
                    XscoresApp.getInstance().getPreferences().getSortType(),
                    true, goal, isBackground, false);
        } else {
            rvLiveMatchesList.setVisibility(View.GONE);
            layoutNotLive.setVisibility(View.VISIBLE);
            stopRefreshing();
        }
    }

    /**
     * The null check covers calls made after unbind has cleared srlLive.
     */
    public void stopRefreshing() {
        if (srlLive != null) {
            srlLive.setRefreshing(false);
        }
    }

    public void startRefreshing() {
        if (srlLive != null) {
            srlLive.setRefreshing(true);
        }
    }

    @Override
    public void onHeaderClick(LeagueResultScore league) {
        presenter.loadLeagueInfo(league);
    }

    @Override
    public void onMatchClick(LeagueResultScore match) {
        Timber.d("selected Match: " + match.getMatchId());
        if (getListener() != null) {
            getListener().showFragment(MainNavigator.openMatchDetail(match.getMatchId(),
                    match.getDate() + "t" + match.getKo()));
        }
    }

    /**
     * Already-favorite matches open the mute/remove popup only when the preference sport id is
     * "1"; for any other id they are removed at once.
     */
    @Override
    public void onFavoriteClick(LeagueResultScore match, Point point) {
        if (presenter.findFavoriteMatch(match) == null) {
            presenter.addFavorite(match);
            Toast.makeText(getContext(), getResources().getString(R.string.favorites_added), Toast.LENGTH_SHORT).show();
        } else {
            if (XscoresApp.getInstance().getPreferences().getSportId().equals("1")) {
                favoriteMenu.setMuteEnabled(true);
                favoriteMenu.setMuted(match.isMute());
                favoriteMenu.show(this, getResources().getString(R.string.favorites_popup_remove_match), match, point);
            } else {
                presenter.removeFavorite(presenter.findFavoriteMatch(match));
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void eventDateChangedListener(MatchesFragment.DateChangedEvent dateChangedEvent) {
        Timber.d("[DATE_CHANGED] - date: " + dateChangedEvent.getDate() + "   ");
        presenter.setSelectedDate(dateChangedEvent.getDate());
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void eventFavoriteListener(EventFavoritesChanged event) {
        presenter.loadFavoriteMatches();
    }

    /**
     * Assumes the parent is a MatchesFragment; with any other parent the cast throws.
     */
    @Override
    public void onRefresh() {
        ((MatchesFragment) getParentFragment()).dataManager.loadMatches();
    }

    /**
     * Other sport types and any text with "#i" are skipped. Text containing "#d", or a match that
     * just started or finished, reloads the whole list, and "#d" wins even if "#u" is also
     * present. Otherwise "#u" updates the row in place: for example, a "#u" update with
     * isScoreUpdate true calls applyLiveUpdate(message, true, true).
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void liveUpdate(EventLiveUpdateMatches event) {
        boolean matchFinished = event.isMatchJustFinished();
        boolean matchStarted = event.isMatchJustStarted();
        boolean isGoal = event.isScoreUpdate();

        if (presenter.getSportType().equals(event.getLiveUpdateMessage().sportType)) {
            Timber.d("[SOCKET_LIVE_UPDATE_TEST] - Match Finished: " + matchFinished + " | Match Started: " + matchStarted + " | isGOAL: " + isGoal);
            if (!event.getLiveUpdateMessage().live_update_event.contains("#i")) {
                if (event.getLiveUpdateMessage().live_update_event.contains("#d") || matchStarted || matchFinished) {
                    presenter.updateMatches(userVisible);
                } else if (event.getLiveUpdateMessage().live_update_event.contains("#u")) {
                    adapter.applyLiveUpdate(event.getLiveUpdateMessage(), event.isScoreUpdate(), true);
                }
            }
        }
    }

    /**
     * A null list is ignored; otherwise the presenter's matches field is replaced and the
     * favorites are reloaded.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void newMatchesList(EventNewMatchesList event) {
        Timber.d("[NEW_MATCH_LIST_EVENT] New All Matches List Received");
        if (event.getNewMatchesList() != null && presenter != null) {
            presenter.matches = event.getNewMatchesList();
            presenter.loadFavoriteMatches();
        }
    }

    /**
     * Only refreshes the shown minutes when the event says so; no reload happens.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void updateMatchMinute(EventMatchMinuteUpdate event) {
        if (event.shouldUpdateMatchMinute()) {
            Timber.d("[MATCHES_FRAGMENT_RESUME] - MatchLiveFragment - MINUTE UPDATE");
            adapter.updateLiveMinutes();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        presenter = new LiveMatchesPresenter();
        adapter = new AdapterMatchesGame();
        adapter.setListener(this);
        // Only this fragment enables upcoming mode on its adapter.
        adapter.setUpcomingEnabled(true);

        favoriteMenu = new FavoritePopup(this);

        if (getArguments() != null) {
            presenter.setSport(getArguments().getString("SPORT_NAME"), getArguments().getString("SPORT_ID"));
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_matches_live;
    }

    /**
     * Detaches the adapter before the view is destroyed; the field keeps it for the next
     * initViews.
     */
    @Override
    public void onDestroyView() {
        rvLiveMatchesList.setAdapter(null);
        super.onDestroyView();
    }

    /**
     * Unsubscribes before detachView so no handler touches a detached presenter, then closes any
     * open popup.
     */
    @Override
    public void onPause() {
        super.onPause();
        EventBus.getDefault().unregister(this);
        presenter.detachView();
        favoriteMenu.dismissPopup();
    }

    /**
     * Subscribes before posting the request so the answering events are caught. Both the list and
     * the empty layout are hidden until the load decides which one to show.
     */
    @Override
    public void onResume() {
        super.onResume();

        EventBus.getDefault().register(this);
        presenter.attachView(this);
        presenter.initHelpers();

        this.startRefreshing();

        rvLiveMatchesList.setVisibility(View.GONE);
        layoutNotLive.setVisibility(View.GONE);
        EventBus.getDefault().post(new EventMatchesListRequest());
    }

    /**
     * The popup's data is the match passed to show in onFavoriteClick; mute is toggled on its
     * stored favorite.
     */
    @Override
    public void onMuteToggled(Object data, boolean isActive) {
        LeagueResultScore matchGame = (LeagueResultScore) data;
        presenter.toggleMute(presenter.findFavoriteMatch(matchGame));
    }

    @Override
    public void onFavoriteRemoved(Object data) {
        LeagueResultScore matchGame = (LeagueResultScore) data;
        presenter.removeFavorite(presenter.findFavoriteMatch(matchGame));
    }
}
