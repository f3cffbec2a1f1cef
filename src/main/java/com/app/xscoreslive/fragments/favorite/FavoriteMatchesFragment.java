/*
 * Lists the user's favourite matches for one sport, with pull-to-refresh, live score and minute
 * updates, and a popup to mute or remove a favourite. The sport id comes from the arguments set in
 * newInstance and is given to the presenter in onCreate, which also builds the adapter and the
 * popup. Each onResume registers for EventBus events, attaches the presenter, hides both the list
 * and the empty view, shows the spinner and asks the presenter to load favourites. onPause undoes
 * the registration and the attachment. Loaded matches reach the adapter through showMatches, while
 * onMatchesLoaded stops the spinner and picks the list or the empty view.
 */
package com.app.xscoreslive.fragments.favorite;

import android.graphics.Point;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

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
import com.app.xscoreslive.models.matches.LeagueResultScore;
import com.app.xscoreslive.presenters.FavoriteMatchesPresenter;
import com.app.xscoreslive.utils.AppUtils;
import com.app.xscoreslive.utils.FavoritePopup;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class FavoriteMatchesFragment extends BaseFragment implements AdapterMatchesGame.MatchListener, SwipeRefreshLayout.OnRefreshListener, FavoritePopup.Listener{

    /**
     * SPORT_ID is read back in onCreate to set the presenter's sport.
     */
    public static FavoriteMatchesFragment newInstance(String sportId, String sportName) {
        FavoriteMatchesFragment instance = new FavoriteMatchesFragment();
        Bundle args = new Bundle();
        args.putString("SPORT_ID", sportId);
        args.putString("SPORT_NAME", sportName);
        instance.setArguments(args);
        return instance;
    }

    @BindView(R.id.favorite_description)
    TextView tvDescription;
    @BindView(R.id.favorite_view_no_items)
    LinearLayout viewNoItems;
    @BindView(R.id.rv_favorite)
    RecyclerView rvMatchesView;
    @BindView(R.id.srl_update)
    SwipeRefreshLayout swipeRefreshLayout;

    private AdapterMatchesGame matchesAdapter;
    private FavoriteMatchesPresenter presenter;

    private FavoritePopup popupMenu;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_favorite_content;
    }

    @Override
    protected void initViews() {

        presenter.initHelpers();
        rvMatchesView.setAdapter(matchesAdapter);

        swipeRefreshLayout.setOnRefreshListener(this);
        swipeRefreshLayout.setProgressBackgroundColorSchemeColor(getResources().getColor(R.color.colorSwipeRefreshLoaderBackground));
        swipeRefreshLayout.setColorSchemeColors(getResources().getColor(R.color.colorSwipeRefreshLoader));
        swipeRefreshLayout.setDistanceToTriggerSync(AppUtils.pxToDp(1000));

        ((SimpleItemAnimator) rvMatchesView.getItemAnimator()).setSupportsChangeAnimations(false);
        rvMatchesView.setPadding(0, AppUtils.dpToPxRounded(8.0F), 0, 0);

        tvDescription.setText(getResources().getString(R.string.favorites_tap_to_matches));

    }

    /**
     * The null check covers calls that arrive after unbind has cleared the view fields.
     */
    public void stopRefreshing() {
        if (swipeRefreshLayout != null){
            swipeRefreshLayout.setRefreshing(false);
        }
    }

    public void startRefreshing() {
        if (swipeRefreshLayout != null){
            swipeRefreshLayout.setRefreshing(true);
        }
    }

    /**
     * A non-empty list only feeds the adapter and leaves visibility to onMatchesLoaded; an empty
     * list shows the empty view and stops the spinner here.
     */
    public void showMatches(List<LeagueResultScore> matches) {

        if (matches.size() > 0){
            matchesAdapter.updateMatches(matches, presenter.getSport(), 1, false, false, false, false);
        } else {
            viewNoItems.setVisibility(View.VISIBLE);
            rvMatchesView.setVisibility(View.GONE);
            stopRefreshing();
        }

    }


    @Override
    public void onHeaderClick(LeagueResultScore match) {
        presenter.openLeague(match);
    }

    @Override
    public void onMatchClick(LeagueResultScore match) {
        timber.log.Timber.d("selected Match: " + match.getMatchId());
        if (getListener() != null) {
            // The second argument joins the match date and kick-off with a literal "t"; nothing
            // opens when no listener is attached.
            getListener().showFragment(MainNavigator.openMatchDetail(match.getMatchId(), match.getDate() + "t" + match.getKo()));
        }
    }

    @Override
    public void onFavoriteClick(LeagueResultScore item, Point point) {

        // For sport id "1" the popup offers mute as well as removal; for any other sport the
        // favourite is removed at once, with no popup.
        if (XscoresApp.getInstance().getPreferences().getSportId().equals("1")) {
            popupMenu.setMuteEnabled(true);
            popupMenu.setMuted(item.isMute());
            popupMenu.show(this, getResources().getString(R.string.favorites_popup_remove_match), item, point);
        } else {
            presenter.removeFavorite(presenter.findFavorite(item));
        }

    }

    @Override
    public void onRefresh() {
        presenter.loadFavorites();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void liveUpdate(EventLiveUpdate liveUpdate){

        // Only updates for the presenter's sport whose event text contains "#u" reach the adapter;
        // MAIN thread delivery lets the adapter change views directly.
        if (presenter.getSport().equals(liveUpdate.getLiveUpdateMessage().sportType)) {
            if (liveUpdate.getLiveUpdateMessage().live_update_event.contains("#u")) {
                matchesAdapter.applyLiveUpdate(liveUpdate.getLiveUpdateMessage(), false, false);
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        presenter = new FavoriteMatchesPresenter();
        matchesAdapter = new AdapterMatchesGame();
        matchesAdapter.setListener(this);
        matchesAdapter.setShowCountryInfo(false);
        popupMenu = new FavoritePopup(this);

        // Without arguments, the presenter's sport is left unset.
        if (getArguments() != null) {
            presenter.setSport(getArguments().getString("SPORT_ID"));
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Paired with register in onResume; EventBus rejects registering a subscriber that is
        // already registered, so the two calls must stay balanced.
        EventBus.getDefault().unregister(this);
        presenter.detachView();
        popupMenu.dismissPopup();
    }

    @Override
    public void onResume() {
        super.onResume();

        EventBus.getDefault().register(this);
        presenter.attachView(this);
        presenter.initHelpers();
        startRefreshing();
        // Both views start hidden, with the spinner showing, until onMatchesLoaded decides which
        // view to show.
        rvMatchesView.setVisibility(View.GONE);
        viewNoItems.setVisibility(View.GONE);
        presenter.loadFavorites();
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    public void onMatchesLoaded(List<LeagueResultScore> matches, int upcomingFixtures) {
        //stop refreshing
        if (swipeRefreshLayout != null) {
            swipeRefreshLayout.setRefreshing(false);
        }

        if (matches.size() > 0){
            viewNoItems.setVisibility(View.GONE);
            rvMatchesView.setVisibility(View.VISIBLE);
        } else {
            viewNoItems.setVisibility(View.VISIBLE);
            rvMatchesView.setVisibility(View.GONE);
        }

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void updateMatchMinute(EventMatchMinuteUpdate matchMinuteUpdate) {
        // Only events that ask for it refresh the live minutes in the adapter.
        if (matchMinuteUpdate.shouldUpdateMatchMinute()) matchesAdapter.updateLiveMinutes();
    }

    @Override
    public void onMuteToggled(Object object, boolean is_mute) {
        // The popup hands back the object passed to show, which here is always a
        // LeagueResultScore.
        final LeagueResultScore match = (LeagueResultScore) object;
        presenter.toggleMute(presenter.findFavorite(match));
    }

    @Override
    public void onFavoriteRemoved(Object object) {
        final LeagueResultScore match = (LeagueResultScore) object;
        // As with mute, the presenter gets the stored favourite found for this match, not the row
        // item itself.
        presenter.removeFavorite(presenter.findFavorite(match));
    }

    @Override
    public void onUpcomingVisibilityChanged(boolean isVisible) {

    }
}
