/*
 * Shows the matches of one round or month as a plain list, as one page inside a league's round
 * pager. onCreate hands the arguments to LeagueSubMatchesRoundPresenter. initViews sets the title,
 * starts loading and posts a RefreshingEvent that makes LeagueSubMatchesFragment show its spinner,
 * and showMatches fills the adapter and posts the event that hides it. Live score and match minute
 * updates reach the list only while the fragment is resumed.
 */
package com.app.xscoreslive.fragments.league.tabs;

import android.graphics.Point;
import android.os.Bundle;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import butterknife.BindView;

import com.app.xscoreslive.MainNavigator;
import com.app.xscoreslive.R;
import com.app.xscoreslive.XscoresApp;
import com.app.xscoreslive.adapters.AdapterLeagueSubMatchesRounds;
import com.app.xscoreslive.presenters.LeagueSubMatchesRoundPresenter;
import com.app.xscoreslive.base.BaseFragment;
import com.app.xscoreslive.models.events.EventLiveUpdate;
import com.app.xscoreslive.models.events.EventMatchMinuteUpdate;
import com.app.xscoreslive.models.leaguesAndCups.LeagueResultRoundScores;
import com.app.xscoreslive.utils.FavoritePopup;

import java.util.ArrayList;

import timber.log.Timber;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class LeagueSubMatchesRoundFragment extends BaseFragment implements
        AdapterLeagueSubMatchesRounds.MatchClickListener,
        FavoritePopup.Listener{

    /**
     * Bound list of this page's matches, which is filled through matchesAdapter.
     */
    @BindView(R.id.matches_recycler_view) RecyclerView listMatchesOfRound;
    @BindView(R.id.fragment_round_title) TextView roundTitle;

    private LeagueSubMatchesRoundPresenter presenter;
    private AdapterLeagueSubMatchesRounds matchesAdapter;
    private FavoritePopup favoritePopup;
    private String parentGroupId;

    /**
     * Every value goes into the bundle under the key that onCreate reads back. TAB_TEXT carries
     * the tab's round number or month name.
     */
    public static LeagueSubMatchesRoundFragment newInstance(String sportId,
                                                       String sportName, String countryName, String leagueName,
                                                       String leagueCode, String tabText, String seasonName,
                                                            String parentGroupId, String parentGroupName) {
        LeagueSubMatchesRoundFragment fragment = new LeagueSubMatchesRoundFragment();
        Bundle bundle = new Bundle();
        bundle.putString("SPORT_ID", sportId);
        bundle.putString("SPORT_NAME", sportName);
        bundle.putString("COUNTRY_NAME", countryName);
        bundle.putString("LEAGUE_NAME", leagueName);
        bundle.putString("LEAGUE_CODE", leagueCode);
        bundle.putString("TAB_TEXT", tabText);
        bundle.putString("SEASON_NAME", seasonName);
        bundle.putString("PARENT_GROUP_ID", parentGroupId);
        bundle.putString("PARENT_GROUP_NAME", parentGroupName);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override protected int getLayoutId() {
        return R.layout.fragment_league_matches_round;
    }

    @Override protected void initViews() {
        presenter.initHelpers();
        favoritePopup = new FavoritePopup(this);
        try{
            // A numeric id becomes "Round" plus the parsed number, so "7" shows "Round 7" and "05"
            // shows "Round 5". Any other value is shown as it is.
            int intVal = Integer.parseInt(presenter.getLeagueId());
            roundTitle.setText("Round " + intVal);
        }catch (Exception e){
            roundTitle.setText(presenter.getLeagueId());
        }
        listMatchesOfRound.setAdapter(matchesAdapter);
        ((SimpleItemAnimator) listMatchesOfRound.getItemAnimator()).setSupportsChangeAnimations(false);
        presenter.loadRounds();
        // LeagueSubMatchesFragment receives this only while it is registered on EventBus.
        EventBus.getDefault().post(new LeagueSubMatchesFragment.RefreshingEvent(true)); // show refreshing loader
    }

    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        matchesAdapter = new AdapterLeagueSubMatchesRounds(this);
        presenter = new LeagueSubMatchesRoundPresenter();
        presenter.setParams(getArguments().getString("SPORT_ID"),
                getArguments().getString("SPORT_NAME"),
                getArguments().getString("COUNTRY_NAME"),
                getArguments().getString("LEAGUE_NAME"),
                getArguments().getString("LEAGUE_CODE"),
                getArguments().getString("TAB_TEXT"),
                getArguments().getString("SEASON_NAME"),
                getArguments().getString("PARENT_GROUP_ID"),
                getArguments().getString("PARENT_GROUP_NAME"));
        // Kept so showMatches passes the same parent group id to the adapter that the presenter
        // received.
        parentGroupId = getArguments().getString("PARENT_GROUP_ID");
        String parentGroupName = getArguments().getString("PARENT_GROUP_NAME");
    }

    /**
     * The loader shown in initViews is hidden as soon as any data arrives, even an empty list.
     */
    public void showMatches(ArrayList<LeagueResultRoundScores> data){
        matchesAdapter.setRoundData(data, parentGroupId);
        EventBus.getDefault().post(new LeagueSubMatchesFragment.RefreshingEvent(false)); // hide refreshing loader
    }

    @Override
    public void onMatchClick(String matchId, String kickOff) {
        Timber.d("matchId: " + matchId + "  ko: " + kickOff );
        if(getListener() != null) getListener().showFragment(MainNavigator.openMatchDetail(matchId, kickOff));
    }

    @Override public void onFavoriteClick(LeagueResultRoundScores data, Point pivot) {
        // A match that is not a favorite is added, with a toast. For a favorite, when the
        // preferences' sport id is "1", the popup opens with a mute toggle. For any other sport,
        // the favorite is removed directly.
        if(!data.isFavorite()) {
            presenter.addToFavorites(data);
            Toast.makeText(getContext(), getResources().getString(R.string.favorites_added), Toast.LENGTH_SHORT).show();
        }else {
            boolean muteEnabled = XscoresApp.getInstance().getPreferences().getSportId().equals("1");
            if(muteEnabled) {
                favoritePopup.setMuteEnabled(true);
                favoritePopup.setMuted(data.isMute());
                favoritePopup.show(this, getResources().getString(R.string.favorites_popup_remove_match), data, pivot);
            }
            else presenter.removeFromFavorites(data);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void liveUpdate(EventLiveUpdate event){
        Timber.d("League matches live");
        // A message is applied only when its sport type equals this page's sport id.
        if(presenter.getSportId().equals(event.getLiveUpdateMessage().sportType))
            matchesAdapter.applyLiveUpdate(event.getLiveUpdateMessage());
    }

    @Override public void onPause() {
        super.onPause();
        // Unregistering pairs with register in onResume. EventBus rejects a second registration of
        // the same subscriber.
        EventBus.getDefault().unregister(this);
        presenter.detachView();
        favoritePopup.dismissPopup();
    }

    @Override public void onResume() {
        super.onResume();
        EventBus.getDefault().register(this);
        presenter.attachView(this);
        presenter.initHelpers();
        // Brings live states up to date on return, since updates posted while paused were not
        // received.
        presenter.refreshLiveStatus();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void updateMatchMinute(EventMatchMinuteUpdate event) {
        // The adapter recomputes live status only when the event asks for a minute update.
        if (event.shouldUpdateMatchMinute()) matchesAdapter.refreshLiveStatus();
    }

    @Override public void onMuteToggled(Object item, boolean isMuted) {
        // The popup hands back the item given to show, which is a LeagueResultRoundScores here.
        presenter.toggleMute((LeagueResultRoundScores) item);
    }

    @Override public void onFavoriteRemoved(Object item) {
        presenter.removeFromFavorites((LeagueResultRoundScores) item);
    }
}
