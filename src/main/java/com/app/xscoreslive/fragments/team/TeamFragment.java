/*
 * Shows one team's details: a season picker, the team's competitions and matches, a favorite star
 * and a no-internet banner. Arguments from newInstance feed a TeamPresenter in onCreate. initViews
 * attaches the lists, builds the season popup and starts the first loadTeam, and
 * updateCompetitions and updateMatches then receive the loaded data. The swipe layout serves only
 * as a loading spinner and is cleared once presenter.isLoaded() is true. A network receiver
 * toggles the banner from onCreate to onDestroy, while EventBus live updates and the presenter's
 * view link exist only between onResume and onPause.
 */
package com.app.xscoreslive.fragments.team;

import android.app.Activity;
import android.content.IntentFilter;
import android.graphics.Point;
import android.net.ConnectivityManager;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.ListPopupWindow;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.app.xscoreslive.MainNavigator;
import com.app.xscoreslive.R;
import com.app.xscoreslive.XscoresApp;
import com.app.xscoreslive.adapters.AdapterLeaguesSeason;
import com.app.xscoreslive.adapters.AdapterTeamDetailCompetitions;
import com.app.xscoreslive.adapters.AdapterTeamDetailMatches;
import com.app.xscoreslive.base.BaseFragment;
import com.app.xscoreslive.models.events.EventLiveUpdate;
import com.app.xscoreslive.models.team.TeamLeagueResult;
import com.app.xscoreslive.presenters.TeamPresenter;
import com.app.xscoreslive.utils.AppUtils;
import com.app.xscoreslive.utils.FavoritePopup;
import com.app.xscoreslive.utils.NetworkReceiver;

import java.util.ArrayList;
import java.util.HashMap;

import timber.log.Timber;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class TeamFragment extends BaseFragment
        implements AdapterTeamDetailCompetitions.OnCompetitionClickListener, AdapterTeamDetailMatches.OnMatchClickListener, FavoritePopup.Listener, NetworkReceiver.NetworkListener {
    @BindView(R.id.season_interval)
    CardView seasonDropDown;
    @BindView(R.id.season_interval_text)
    TextView seasonCurrent;
    @BindView(R.id.ivIconTeam)
    ImageView iconTeam;
    @BindView(R.id.ivIconTeamSecond)
    ImageView iconTeamSecond;
    @BindView(R.id.tvNameTeam)
    TextView nameTeam;
    @BindView(R.id.tvCountryTeam)
    TextView countryTeam;
    @BindView(R.id.league_list)
    RecyclerView listLeague;
    @BindView(R.id.matches_list)
    RecyclerView listMatches;
    @BindView(R.id.tv_no_competitions)
    TextView viewNoCompetitions;
    @BindView(R.id.tv_no_matches)
    TextView viewNoMatches;
    private AdapterLeaguesSeason seasonAdapter;
    private AdapterTeamDetailCompetitions competitionsAdapter;
    @BindView(R.id.srl_team)
    SwipeRefreshLayout swipeRefreshLayout;
    @BindView(R.id.ib_favorite_team)
    ImageButton favorite;
    @BindView(R.id.noInternetContainer)
    RelativeLayout noInternetContainer;
    private TeamPresenter presenter;
    private AdapterTeamDetailMatches matchesAdapter;
    private ListPopupWindow seasonPopup;
    private FavoritePopup favoritePopup;
    private NetworkReceiver connectivityReceiver;

    /**
     * The three keys must match those read back in onCreate, which calls getArguments() without a
     * null check, so creating the fragment any other way fails there.
     */
    public static TeamFragment newInstance(String teamId, String season, String countryName) {
        TeamFragment fragment = new TeamFragment();
        Bundle args = new Bundle();
        args.putString("TEAM_ID", teamId);
        args.putString("SEASON_NAME", season);
        args.putString("COUNTRY_NAME", countryName);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_team_detail;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Adapters and presenter are created once per fragment instance and only attached to views
        // in initViews, so they hold their data independently of the view bindings.
        seasonAdapter = new AdapterLeaguesSeason(getContext());
        competitionsAdapter = new AdapterTeamDetailCompetitions();
        competitionsAdapter.setOnCompetitionClickListener(this);
        matchesAdapter = new AdapterTeamDetailMatches();
        matchesAdapter.setOnMatchClickListener(this);

        presenter = new TeamPresenter();
        presenter.init(getContext(), getArguments().getString("TEAM_ID"),
                getArguments().getString("SEASON_NAME"),
                getArguments().getString("COUNTRY_NAME"));

        connectivityReceiver = new NetworkReceiver();
        connectivityReceiver.addListener(this);
        // Registration here is paired with unregisterReceiver in onDestroy; unregistering a
        // receiver that was never registered throws IllegalArgumentException, so both must stay
        // together.
        getContext().registerReceiver(connectivityReceiver, new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        connectivityReceiver.removeListener(this);
        getContext().unregisterReceiver(connectivityReceiver);
    }

    @Override
    protected void initViews() {
        // initHelpers runs again in onResume, so the presenter must tolerate repeated calls.
        presenter.initHelpers();
        favoritePopup = new FavoritePopup(this);

        // Pull-to-refresh is turned off; the layout is only used to show the spinner while
        // loading.
        swipeRefreshLayout.setEnabled(false);

        listLeague.setNestedScrollingEnabled(false);
        listLeague.setAdapter(competitionsAdapter);

        listMatches.setNestedScrollingEnabled(false);
        listMatches.setAdapter(matchesAdapter);

        // Expects a season split by "/" or "-". Sport "2", or a season without a second part, shows
        // only the first part, e.g. "2024". Other sports show the last two digits of each half, e.g.
        // "2023/2024" gives "23/24". With parts shorter than two characters, this throws.
        String regexp = presenter.getSeason().contains("/") ? "/" : "-";
        String[] season = presenter.getSeason().split(regexp);

        String sportID = presenter.getSportType();

        String season1 = "";
        switch (sportID) {
            case "2":
                season1 = season[0].trim();
                break;

            default:
                season1 = season.length > 1 ? String.format("%s/%s", season[0].trim().substring(2), season[1].trim().substring(2)) : season[0].trim();
                break;
        }
        seasonCurrent.setText(season1);

        // The current season is passed along with the list of seasons.
        seasonAdapter.setSeasons(presenter.getSeasons(), presenter.getSeason());
        seasonPopup = new ListPopupWindow(getContext());
        seasonPopup.setDropDownGravity(Gravity.CENTER);
        // The cast below requires the fragment's context to be an Activity.
        DisplayMetrics displayMetrics = new DisplayMetrics();
        ((Activity) getContext()).getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);

        // The popup is half the screen height, e.g. 1920 px tall gives 960 px.
        int height = (int) (displayMetrics.heightPixels * 0.5);
        seasonPopup.setHeight(height);
        seasonPopup.setAnchorView(seasonDropDown);
        seasonPopup.setModal(true);
        seasonPopup.setAdapter(seasonAdapter);
        // Picking a season updates the label with the same formatting as above, then sets the
        // index before loadTeam so the reload uses the new season. Matches are cleared so the old
        // season's games do not linger, and the spinner shows until the update methods see
        // isLoaded.
        seasonPopup.setOnItemClickListener((parent, view, position, id) -> {
            seasonAdapter.selectItem(position);
            if (presenter.getSportType().equals("2")) {
                seasonCurrent.setText(seasonAdapter.getValueAt(position));
            } else {
                String regexpS = seasonAdapter.getValueAt(position).contains("/") ? "/" : "-";
                String[] seasonC = seasonAdapter.getValueAt(position).split(regexpS);
                seasonCurrent.setText(seasonC.length > 1 ? String.format("%s/%s", seasonC[0].trim().substring(2),
                        seasonC[1].trim().substring(2)) : seasonC[0].trim());
            }
            seasonPopup.dismiss();
            presenter.setSeasonIndex(position);
            presenter.loadTeam();
            matchesAdapter.setMatches(new ArrayList<>(), nameTeam.getText().toString());

            swipeRefreshLayout.setRefreshing(true);
        });

        // The first load starts here, and the spinner stays on until an update method finds the
        // presenter loaded.
        presenter.loadTeam();
        swipeRefreshLayout.setRefreshing(true);
        swipeRefreshLayout.setProgressBackgroundColorSchemeColor(getResources().getColor(R.color.colorSwipeRefreshLoaderBackground));
        swipeRefreshLayout.setColorSchemeColors(getResources().getColor(R.color.colorSwipeRefreshLoader));
        swipeRefreshLayout.setDistanceToTriggerSync(AppUtils.pxToDp(1000));
    }

    @Override
    public void onPause() {
        super.onPause();
        // This mirrors register and attachView in onResume; EventBus throws if the same subscriber
        // registers twice, so each resume needs this matching unregister.
        EventBus.getDefault().unregister(this);
        presenter.detachView();

        // favoritePopup is created in initViews, so that must have run before the first pause.
        favoritePopup.dismissPopup();
    }

    public void hideFavorite() {
        if (favorite != null) {
            // INVISIBLE keeps the star's space in the layout, so nothing shifts when it toggles.
            favorite.setVisibility(View.INVISIBLE);
        }
    }

    public void showFavorite() {
        if (favorite != null) {
            favorite.setVisibility(View.VISIBLE);
        }
    }

    public TextView getCountryTeam() {
        return countryTeam;
    }

    public ImageButton getFavorite() {
        return favorite;
    }

    @Override
    public void onResume() {
        super.onResume();
        EventBus.getDefault().register(this);
        presenter.attachView(this);

        presenter.initHelpers();

        // The star appears only once the presenter reports it has team info.
        if (presenter.hasInfo()) {
            showFavorite();
        } else {
            hideFavorite();
        }

        // The banner is set from the current connectivity on every resume, not only when the
        // receiver fires.
        if (!AppUtils.isNetworkConnected(getContext())) {
            onDisconnected();
        } else {
            onConnected();
        }
    }

    public ImageView getIconTeam() {
        return iconTeam;
    }

    public ImageView getIconTeamSecond() {
        return iconTeamSecond;
    }

    public TextView getNameTeam() {
        return nameTeam;
    }

    /**
     * An empty map shows the placeholder text. Both update methods stop the spinner only when
     * presenter.isLoaded() is true, so a partial result leaves it running.
     */
    public void updateCompetitions(HashMap<String, ArrayList<String>> competitions) {
        competitionsAdapter.setCompetitions(competitions);

        if (competitions.size() > 0) {
            viewNoCompetitions.setVisibility(View.GONE);
        } else {
            viewNoCompetitions.setVisibility(View.VISIBLE);
        }
        if (presenter.isLoaded()) {
            swipeRefreshLayout.setRefreshing(false);
        }
    }

    /**
     * On an empty list the adapter is left unchanged and only the placeholder is shown; the season
     * change clears the adapter beforehand.
     */
    public void updateMatches(ArrayList<TeamLeagueResult> matches) {
        if (matches.size() > 0) {
            viewNoMatches.setVisibility(View.GONE);
            matchesAdapter.setMatches(matches, nameTeam.getText().toString());
            Timber.d("TESTING TEAMS: Initial matches: %d", matches.size());
        } else {
            viewNoMatches.setVisibility(View.VISIBLE);
        }
        if (presenter.isLoaded()) {
            swipeRefreshLayout.setRefreshing(false);
        }
    }

    @Override
    public void onMatchClick(String matchID, String sporType) {
        // Navigation happens only when a listener is present; otherwise the click is ignored.
        if (getListener() != null) {
            getListener().showFragment(MainNavigator.openMatchDetail(matchID, sporType));
        }
    }

    @Override
    public void onDisconnected() {
        // The receiver stays active until onDestroy, but unbind sets noInternetContainer to null,
        // so a network change after the view is gone raises an NPE that is caught here.
        try {
            noInternetContainer.setVisibility(View.VISIBLE);
        } catch (NullPointerException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onConnected() {
        try {
            noInternetContainer.setVisibility(View.GONE);
        } catch (NullPointerException e) {
            e.printStackTrace();
        }
    }

    @SuppressWarnings("unused")
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void liveUpdate(EventLiveUpdate liveUpdate) {
        // Only updates whose sport type equals this team's sport reach the match adapter.
        if (presenter.getSportType().equals(liveUpdate.getLiveUpdateMessage().sportType)) {
            matchesAdapter.applyLiveUpdate(liveUpdate.getLiveUpdateMessage());
        }
    }

    @OnClick
    public void onClickArrowBack() {
        getActivity().onBackPressed();
    }

    @OnClick
    public void onClickOnSeason() {
        seasonPopup.show();
    }

    @OnClick
    public void onClickOnStar() {
        // If the team is not yet a favorite, it is added and a toast is shown. Otherwise, when the
        // app-wide preferred sport is "1", a popup offers remove and mute at the star's screen
        // position; for other sports the team is removed at once.
        if (!presenter.hasFavorite()) {
            presenter.addToFavorites();
            Toast.makeText(getContext(), getResources().getString(R.string.favorites_added), Toast.LENGTH_SHORT).show();
        } else {
            if (XscoresApp.getInstance().getPreferences().getSportId().equals("1")) {
                // The star's screen coordinates become the anchor point passed to the popup.
                int[] location = new int[2];
                favorite.getLocationOnScreen(location);
                Point point = new Point();
                point.x = location[0];
                point.y = location[1];
                favoritePopup.setMuteEnabled(true);
                favoritePopup.setMuted(presenter.getFavoriteTeam().notificationMute);
                favoritePopup.show(this,
                        getResources().getString(R.string.favorites_popup_remove_team),
                        presenter.getFavoriteTeam(), point);
            } else {
                presenter.removeFromFavorites();
            }
        }
    }

    @Override
    public void onCompetitionClick(String name, ArrayList<String> leagueIDs) {
        Timber.d("leagueName: " + name);
        if (getListener() != null) {
            // The first entry of leagueIDs is split on "=": field 4 is the first argument and, for
            // sport "2", field 0 replaces the name. The entry needs at least five fields, or the
            // call throws. Spaces are removed from the season, e.g. "2023 / 2024" becomes
            // "2023/2024".
            getListener().showFragment(MainNavigator.openLeague(leagueIDs.get(0).split("=")[4],
                    presenter.getSportType().equals("2") ? leagueIDs.get(0).split("=")[0] : name, null,
                    presenter.getSeason().replace(" ", "")));
        }
    }

    @Override
    public void onMuteToggled(Object object, boolean isMuted) {
        // The isMuted flag is ignored; the presenter flips the mute state itself.
        presenter.toggleNotification();
    }

    @Override
    public void onFavoriteRemoved(Object object) {
        presenter.removeFromFavorites();
    }
}
