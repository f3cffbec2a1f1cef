/*
 * Shows the finished matches of one sport in a pull-to-refresh list, with an empty-state layout in
 * its place when there are none. onCreate builds the presenter, adapter and favorite popup and
 * gives the presenter the sport name and id from the arguments. onResume subscribes to the
 * EventBus, attaches the presenter, starts the spinner and posts EventMatchesListRequest; onPause
 * undoes the subscription and detaches. Bus events feed the presenter a new list, a date or a live
 * change. The results come back through showMatchesList and onMatchesLoaded, which fill the
 * adapter and switch between list and empty layout.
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
import com.app.xscoreslive.models.events.EventMatchesListRequest;
import com.app.xscoreslive.models.events.EventNewMatchesList;
import com.app.xscoreslive.models.matches.LeagueResultScore;
import com.app.xscoreslive.presenters.MatchesFinishedPresenter;
import com.app.xscoreslive.utils.AppUtils;
import com.app.xscoreslive.utils.FavoritePopup;

import java.util.List;

import timber.log.Timber;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MatchesFinishedFragment extends BaseFragment
        implements SwipeRefreshLayout.OnRefreshListener, AdapterMatchesGame.MatchListener, FavoritePopup.Listener {

    /**
     * These three views are assigned by MatchesFinishedFragment_ViewBinding and set back to null
     * by its unbind, which is why the refresh helpers check srlUpdater for null before using it.
     */
    @BindView(R.id.rv_matches_game) public RecyclerView rvFinishedMatchesList;
    @BindView(R.id.srl_update) SwipeRefreshLayout srlUpdater;
    @BindView(R.id.layout_no_fin_now) LinearLayout viewNoFinMatches;

    /**
     * Created once in onCreate, but attached to this fragment only between onResume and onPause.
     */
    private MatchesFinishedPresenter presenter;
    /**
     * Outlives the views: built in onCreate, handed to the RecyclerView in initViews and taken off
     * again in onDestroyView.
     */
    private AdapterMatchesGame adapter;
    /**
     * Built with this fragment as its listener, so its choices arrive in onMuteToggled and
     * onFavoriteRemoved.
     */
    private FavoritePopup favoriteMenu;

    /**
     * The "SPORT_ID" and "SPORT_NAME" keys must match the ones onCreate reads, or the presenter
     * never gets its sport.
     */
    public static MatchesFinishedFragment newInstance(String sportId, String sport) {
        MatchesFinishedFragment fragment = new MatchesFinishedFragment();
        Bundle args = new Bundle();
        args.putString("SPORT_ID", sportId);
        args.putString("SPORT_NAME", sport);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onUpcomingVisibilityChanged(boolean visible) {
        // Este enabled no aplica para Matches Finished
    }

    /**
     * Needs the adapter from onCreate, so it relies on onCreate having run before the views are
     * set up.
     */
    @Override
    protected void initViews() {
        rvFinishedMatchesList.setAdapter(adapter);

        ((SimpleItemAnimator) rvFinishedMatchesList.getItemAnimator()).setSupportsChangeAnimations(false);

        // Sort type 0 gets an extra 8dp of top padding; any other sort type keeps the layout's own
        // padding.
        if (XscoresApp.getInstance().getPreferences().getSortType() == 0) {
            rvFinishedMatchesList.setPadding(0, AppUtils.dpToPxRounded(8.0F), 0, 0);
        }

        srlUpdater.setOnRefreshListener(this);
        srlUpdater.setProgressBackgroundColorSchemeColor(getResources().getColor(R.color.colorSwipeRefreshLoaderBackground));
        srlUpdater.setColorSchemeColors(getResources().getColor(R.color.colorSwipeRefreshLoader));
        srlUpdater.setDistanceToTriggerSync(AppUtils.pxToDp(1000));
    }

    /**
     * Stops the spinner and picks which view shows from the list size: 0 matches shows the empty
     * layout and hides the list, 3 matches does the reverse.
     */
    @Override
    public void onMatchesLoaded(List<LeagueResultScore> matches, int matchSize) {
        Timber.d("Matches UPDATED! Showing List..");

        if (srlUpdater != null) {
            srlUpdater.setRefreshing(false);
        }

        viewNoFinMatches.setVisibility(matches.size() > 0 ? View.GONE : View.VISIBLE);
        rvFinishedMatchesList.setVisibility(matches.size() > 0 ? View.VISIBLE : View.GONE);
    }

    /**
     * A non-empty list only goes to the adapter here; stopping the spinner and showing the list is
     * left to onMatchesLoaded. An empty list switches to the empty layout and stops the spinner at
     * once.
     */
    public void showMatchesList(List<LeagueResultScore> matches) {
        if (matches.size() > 0) {
            Timber.d("[FINISHED_TEST] showMatchesList(): Total Finished Matches to show: %d", matches.size());
            // The flags after the sort type are true, false, false, false; the live fragment
            // passes goal and isBackground in the second and third places instead.
            adapter.updateMatches(matches, presenter.getSportType(),
                    XscoresApp.getInstance().getPreferences().getSortType(), true, false, false, false);
        } else {
            viewNoFinMatches.setVisibility(View.VISIBLE);
            rvFinishedMatchesList.setVisibility(View.GONE);
            stopRefreshing();
        }
    }

    /**
     * The null check covers calls that arrive after unbind has cleared the view.
     */
    public void stopRefreshing() {
        if (srlUpdater != null) {
            srlUpdater.setRefreshing(false);
        }
    }

    public void startRefreshing() {
        if (srlUpdater != null) {
            srlUpdater.setRefreshing(true);
        }
    }

    @Override
    public void onHeaderClick(LeagueResultScore league) {
        presenter.loadLeagueInfo(league);
    }

    /**
     * Opens match detail only while a listener is set; the second argument joins date and kick-off
     * with a "t", so date "D" and kick-off "K" give "DtK".
     */
    @Override
    public void onMatchClick(LeagueResultScore match) {
        Timber.d("selected Match: " + match.getMatchId());
        if (getListener() != null) {
            getListener().showFragment(MainNavigator.openMatchDetail(match.getMatchId(),
                    match.getDate() + "t" + match.getKo()));
        }
    }

    /**
     * A match with no stored favorite is added and a toast is shown. A match already in favorites
     * opens the popup with a mute toggle when the saved preference sport id is "1", and is removed
     * directly for any other id. The check uses that preference, not the sport id in this
     * fragment's arguments.
     */
    @Override
    public void onFavoriteClick(LeagueResultScore match, Point point) {
        if (presenter.findFavoriteMatch(match) == null) {
            presenter.addFavorite(match);
            Toast.makeText(getContext(), getResources().getString(R.string.favorites_added), Toast.LENGTH_SHORT).show();
        } else {
            if (XscoresApp.getInstance().getPreferences().getSportId().equals("1")) {
                favoriteMenu.setMuteEnabled(true);
                // The popup starts with its mute state matching the row being clicked.
                favoriteMenu.setMuted(match.isMute());
                favoriteMenu.show(this, getResources().getString(R.string.favorites_popup_remove_match), match, point);
            } else {
                presenter.removeFavorite(presenter.findFavoriteMatch(match));
            }
        }
    }

    /**
     * Only delivered while resumed, since the bus subscription exists only between onResume and
     * onPause.
     */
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
     * Assumes the parent fragment is a MatchesFragment; any other parent makes this cast throw
     * ClassCastException.
     */
    @Override
    public void onRefresh() {
        ((MatchesFragment) getParentFragment()).dataManager.loadMatches();
    }

    /**
     * Updates for another sport type are ignored, and so is any event text containing "#i".
     * Otherwise the finished list is reloaded when the text contains "#d" or the match has just
     * finished; a "#u" update for a match still running changes nothing here.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void liveUpdate(EventLiveUpdateMatches event) {
        boolean matchFinished = event.isMatchJustFinished();

        if (presenter.getSportType().equals(event.getLiveUpdateMessage().sportType)) {
            if (!event.getLiveUpdateMessage().live_update_event.contains("#i")) {
                if (event.getLiveUpdateMessage().live_update_event.contains("#d")
                        || matchFinished) {
                    presenter.updateFinishedMatches();
                }
            }
        }
    }

    /**
     * A null list is ignored; otherwise the presenter's allMatches is replaced and the favorites
     * are reloaded against it.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void newMatchesList(EventNewMatchesList event) {
        if (event.getNewMatchesList() != null && presenter != null) {
            presenter.allMatches = event.getNewMatchesList();
            presenter.loadFavoriteMatches();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        presenter = new MatchesFinishedPresenter();

        adapter = new AdapterMatchesGame();
        adapter.setListener(this);

        favoriteMenu = new FavoritePopup(this);

        // Without arguments the presenter gets no sport type, which liveUpdate and showMatchesList
        // read later.
        if (getArguments() != null) {
            presenter.setSportType(getArguments().getString("SPORT_NAME"), getArguments().getString("SPORT_ID"));
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_matches_finished;
    }

    /**
     * Clears the adapter before the view goes away so the RecyclerView drops its reference, while
     * the adapter field is kept for the next initViews.
     */
    @Override
    public void onDestroyView() {
        rvFinishedMatchesList.setAdapter(null);
        super.onDestroyView();
    }

    /**
     * Unsubscribing before detachView means no bus handler runs against the presenter after it is
     * detached.
     */
    @Override
    public void onPause() {
        super.onPause();
        EventBus.getDefault().unregister(this);
        presenter.detachView();
        favoriteMenu.dismissPopup();
    }

    /**
     * The steps run in a set order: subscribe, attach and init the presenter, then post the list
     * request. This way newMatchesList and the other handlers are already subscribed when the
     * request goes out.
     */
    @Override
    public void onResume() {
        super.onResume();
        Timber.d("onResume()");
        EventBus.getDefault().register(this);
        presenter.attachView(this);
        presenter.initHelpers();
        this.startRefreshing();
        // The list stays hidden until onMatchesLoaded or showMatchesList decides what to show.
        rvFinishedMatchesList.setVisibility(View.GONE);
        EventBus.getDefault().post(new EventMatchesListRequest());
    }

    /**
     * The popup was shown with the match as its data, so the cast holds. The presenter toggles
     * mute on the stored favorite for that match rather than using isActive.
     */
    @Override
    public void onMuteToggled(Object data, boolean isActive) {
        LeagueResultScore matchGame = (LeagueResultScore) data;
        presenter.toggleMute(presenter.findFavoriteMatch(matchGame));
    }

    /**
     * Removes the stored favorite entry that matches the row, not the row object itself.
     */
    @Override
    public void onFavoriteRemoved(Object data) {
        LeagueResultScore matchGame = (LeagueResultScore) data;
        presenter.removeFavorite(presenter.findFavoriteMatch(matchGame));
    }
}
