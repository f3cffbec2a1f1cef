/*
 * Lists the user's favourite teams for one sport, with pull-to-refresh, live updates and a popup
 * to mute or remove a favourite; sport type "2" gets a different description text. onCreate puts
 * the argument's sport id into the presenter and builds the adapter and the popup. Each onResume
 * registers for EventBus events, attaches the presenter, hides the list and the empty view, shows
 * the spinner and asks the presenter to load teams. onPause reverses the registration and the
 * attachment. Loaded teams reach the adapter through showTeams, while onTeamsUpdated stops the
 * spinner and chooses between the list and the empty view.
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
import butterknife.OnClick;

import com.app.xscoreslive.MainNavigator;
import com.app.xscoreslive.R;
import com.app.xscoreslive.XscoresApp;
import com.app.xscoreslive.adapters.AdapterFavoriteTeams;
import com.app.xscoreslive.presenters.FavoriteTeamsPresenter;
import com.app.xscoreslive.base.BaseFragment;
import com.app.xscoreslive.database.favorite.Team;
import com.app.xscoreslive.models.events.EventLiveUpdate;
import com.app.xscoreslive.models.events.EventMatchMinuteUpdate;
import com.app.xscoreslive.models.matches.LeagueResultScore;
import com.app.xscoreslive.utils.AppUtils;
import com.app.xscoreslive.utils.FavoritePopup;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class FavoriteTeamsFragment extends BaseFragment implements SwipeRefreshLayout.OnRefreshListener, AdapterFavoriteTeams.FavoriteTeamsListener, FavoritePopup.Listener {

    /**
     * onCreate reads SPORT_ID straight from the arguments, so instances are expected to come from
     * this factory.
     */
    public static FavoriteTeamsFragment newInstance(String sportId, String sportName) {
        FavoriteTeamsFragment instance = new FavoriteTeamsFragment();
        Bundle args = new Bundle();
        args.putString("SPORT_ID", sportId);
        args.putString("SPORT_NAME", sportName);
        instance.setArguments(args);
        return instance;
    }

    @BindView(R.id.favorite_view_no_items)
    LinearLayout viewNoItems;
    @BindView(R.id.rv_favorite)
    RecyclerView rvFavoriteTeams;
    @BindView(R.id.favorite_description)
    TextView tvDescription;
    @BindView(R.id.srl_update)
    SwipeRefreshLayout swipeRefreshLayout;

    private AdapterFavoriteTeams teamsAdapter;
    private FavoriteTeamsPresenter presenter;

    private FavoritePopup popupMenu;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_favorite_content;
    }

    @OnClick
    public void onClickAddFavourites(){
        // Search opens only when a listener is attached and the preferred sport id is not "2".
        if (getListener() != null && !XscoresApp.getInstance().getPreferences().getSportId().equals("2")) {
            getListener().showFragment(MainNavigator.openSearch());
        }
    }

    @Override
    protected void initViews() {

        presenter.initHelpers();
        rvFavoriteTeams.setAdapter(teamsAdapter);

        ((SimpleItemAnimator) rvFavoriteTeams.getItemAnimator()).setSupportsChangeAnimations(false);

        swipeRefreshLayout.setOnRefreshListener(this);
        swipeRefreshLayout.setProgressBackgroundColorSchemeColor(getResources().getColor(R.color.colorSwipeRefreshLoaderBackground));
        swipeRefreshLayout.setColorSchemeColors(getResources().getColor(R.color.colorSwipeRefreshLoader));
        swipeRefreshLayout.setDistanceToTriggerSync(AppUtils.pxToDp(1000));
        // The sport type here comes from MainNavigator, not from this fragment's arguments.
        final String sportId = MainNavigator.getInstance().getSportType();
        if (sportId.equals("2")){
            tvDescription.setText(getResources().getString(R.string.favorites_tap_to_players));
        } else {
            tvDescription.setText(getResources().getString(R.string.favorites_tap_to_teams));
        }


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
     * A non-empty list goes to the adapter with the presenter's sport and leaves visibility to
     * onTeamsUpdated; an empty list shows the empty view and stops the spinner.
     */
    public void showTeams(List<Team> teams) {

        if (teams.size() > 0){
            teamsAdapter.setTeams(teams, presenter.getSport());
        } else {
            viewNoItems.setVisibility(View.VISIBLE);
            rvFavoriteTeams.setVisibility(View.GONE);
            stopRefreshing();
        }

    }

    @Override
    public void onLeagueClicked(LeagueResultScore match) {
        presenter.openLeague(match);
    }

    @Override
    public void onMatchClicked(LeagueResultScore match) {
        if (getListener() != null) {
            // The second argument joins the date and kick-off with a literal "t"; nothing opens
            // without a listener.
            getListener().showFragment(MainNavigator.openMatchDetail(match.matchId, match.getDate() + "t" +  match.ko));
        }
    }

    @Override
    public void onRefresh() {
        presenter.loadFavoriteTeams();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void liveUpdate(EventLiveUpdate liveUpdate){

        if (presenter.getSport().equals(liveUpdate.getLiveUpdateMessage().sportType)) {
            // Only updates for this sport whose event text contains "#u" are applied; MAIN thread
            // delivery lets the adapter touch views.
            if (liveUpdate.getLiveUpdateMessage().live_update_event.contains("#u")) {
                teamsAdapter.applyLiveUpdate(liveUpdate.getLiveUpdateMessage());
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        presenter = new FavoriteTeamsPresenter();
        presenter.setSport(getArguments().getString("SPORT_ID"));
        teamsAdapter = new AdapterFavoriteTeams(this, getContext());
        popupMenu = new FavoritePopup(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        // Paired with register in onResume; EventBus refuses a second register of the same
        // subscriber, so the two calls must stay balanced.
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
        rvFavoriteTeams.setVisibility(View.GONE);
        viewNoItems.setVisibility(View.GONE);
        presenter.loadFavoriteTeams();
    }

    @Override
    public void onTeamsUpdated(List<Team> teams) {
            // The spinner stops for empty and non-empty results alike.
            stopRefreshing();

        if (teams.size() > 0){
            rvFavoriteTeams.setVisibility(View.VISIBLE);
            viewNoItems.setVisibility(View.GONE);
        } else {
            viewNoItems.setVisibility(View.VISIBLE);
            rvFavoriteTeams.setVisibility(View.GONE);
        }

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void updateMatchMinute(EventMatchMinuteUpdate matchMinuteUpdate) {
        // Only events that ask for it refresh the shown game times.
        if (matchMinuteUpdate.shouldUpdateMatchMinute()) teamsAdapter.refreshGameTimes();
    }

    @Override
    public void onTeamStarClicked(Team team, Point point) {
        // For sport id "1" the popup offers mute and removal; for other sports the team is removed
        // straight away.
        if (XscoresApp.getInstance().getPreferences().getSportId().equals("1")) {
            popupMenu.setMuteEnabled(true);
            popupMenu.setMuted(team.notificationMute);
            popupMenu.show(this, getResources().getString(R.string.favorites_popup_remove_team), team, point);
        } else {
            presenter.removeFavorite(team);
        }
    }

    @Override
    public void onTeamClicked(Team team) {
        if (getListener() != null) {
            // The team screen gets the team id and the country, with null as the middle argument.
            getListener().showFragment(MainNavigator.openTeam(team.teamId, null, team.teamCountry));
        }
    }

    @Override
    public void onMuteToggled(Object object, boolean is_muted) {
        // The popup hands back the object passed to show, which here is always a Team.
        final Team team = (Team) object;
        presenter.toggleMute(team);
    }

    @Override
    public void onFavoriteRemoved(Object object) {
        final Team team = (Team) object;
        // The Team handed back by the popup goes to the presenter as is, with no lookup as on the
        // matches screen.
        presenter.removeFavorite(team);
    }
}
