/*
 * Shows a search screen for teams and leagues. Submitting the search field runs performSearch,
 * which clears old results, shows the spinner and asks SearchPresenter to search; the results come
 * back through showResults, which sorts teams by name and sets the visibility of the section
 * titles, the "more results" rows and the start or no-result messages. The presenter, both
 * adapters and a connectivity receiver are created in onCreate, and initViews uses the presenter
 * and adapters directly, so they must already exist. The presenter holds this view only between
 * onResume and onPause, and the receiver stays registered until onDestroy. Taps on teams and
 * leagues open detail screens through MainNavigator, and favourite taps either toggle at once or
 * go through FavoritePopup.
 */
package com.app.xscoreslive.fragments.search;

import android.content.Context;
import android.content.IntentFilter;
import android.graphics.Point;
import android.net.ConnectivityManager;
import android.os.Bundle;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnEditorAction;
import butterknife.OnTextChanged;

import com.app.xscoreslive.MainNavigator;
import com.app.xscoreslive.R;
import com.app.xscoreslive.XscoresApp;
import com.app.xscoreslive.adapters.AdapterSearchTeams;
import com.app.xscoreslive.adapters.SearchCompetitionAdapter;
import com.app.xscoreslive.presenters.SearchPresenter;
import com.app.xscoreslive.base.BaseFragment;
import com.app.xscoreslive.models.search.SearchCompetition;
import com.app.xscoreslive.models.search.SearchTeam;
import com.app.xscoreslive.utils.FavoritePopup;
import com.app.xscoreslive.utils.KeyboardUtils;
import com.app.xscoreslive.utils.NetworkReceiver;
import com.google.android.material.appbar.AppBarLayout;

import java.util.ArrayList;
import java.util.Collections;

import timber.log.Timber;

public class SearchFragment extends BaseFragment implements AdapterSearchTeams.OnTeamActionListener, SearchCompetitionAdapter.OnCompetitionClickListener, View.OnTouchListener, FavoritePopup.Listener, NetworkReceiver.NetworkListener {
    @BindView(R.id.et_search)
    EditText etSearch;

    @BindView(R.id.ib_search)
    ImageButton ibSearch;

    @BindView(R.id.rv_leagues)
    RecyclerView rvLeagues;

    @BindView(R.id.rv_teams)
    RecyclerView rvTeams;

    @BindView(R.id.tv_title_leagues_container)
    RelativeLayout tvTitleLeaguesContainer;

    @BindView(R.id.tv_title_leagues)
    TextView tvTitleLeagues;

    @BindView(R.id.tv_title_teams_container)
    RelativeLayout tvTitleTeamsContainer;

    @BindView(R.id.tv_title_teams)
    TextView tvTitleTeams;

    @BindView(R.id.more_result_teams)
    RelativeLayout moreResultTeams;

    @BindView(R.id.more_result_leagues)
    RelativeLayout moreResultLeagues;

    @BindView(R.id.pb_loading)
    ProgressBar pbLoading;

    @BindView(R.id.info_search)
    LinearLayout layoutInfoStart;

    @BindView(R.id.tv_no_result)
    TextView noResultFound;

    @BindView(R.id.nested_scroll_view)
    NestedScrollView mainContent;

    @BindView(R.id.app_bar)
    AppBarLayout appBarLayout;

    @BindView(R.id.league_cups_select_season)
    CardView layoutForSearch;

    @BindView(R.id.noInternetContainer)
    RelativeLayout noInternetContainer;

    /**
     * Tracks whether the search field holds any text. onTextChange sets it, and
     * onClickClearSearchField reads it to choose between clearing the field and opening the
     * keyboard.
     */
    private boolean hasSearchText = false;

    private SearchCompetitionAdapter leaguesAdapter;

    private AdapterSearchTeams teamsAdapter;

    private SearchPresenter presenter;
    /**
     * Created in initViews and dismissed in onPause, so an open popup is closed when the screen
     * pauses.
     */
    private FavoritePopup favoritesPopup;
    /**
     * Registered for connectivity broadcasts in onCreate and unregistered in onDestroy; this
     * fragment receives onConnected and onDisconnected through it as a listener.
     */
    private NetworkReceiver connectivityReceiver;

    /**
     * Attaches an empty argument Bundle, so getArguments returns a Bundle rather than null.
     */
    public static SearchFragment newInstance() {
        SearchFragment fragment = new SearchFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_search;
    }

    /**
     * clear previous search result
     * start new search
     *
     * @param searchText text to search teams and leagues
     */
    private void performSearch(String searchText) {
        // Resets the screen before the presenter answers: the spinner is shown, the start hint is
        // hidden, both lists are emptied, and the titles and "more results" rows are hidden, so
        // rows from the previous query never appear next to the spinner.
        pbLoading.setVisibility(View.VISIBLE);
        layoutInfoStart.setVisibility(View.GONE);
        leaguesAdapter.setCompetitions(new ArrayList<>());
        teamsAdapter.setTeams(new ArrayList<>());

        moreResultLeagues.setVisibility(View.GONE);
        moreResultTeams.setVisibility(View.GONE);

        tvTitleLeaguesContainer.setVisibility(View.GONE);
        tvTitleTeamsContainer.setVisibility(View.GONE);

        // An empty string is passed on resume and when a blank field is submitted; showResults
        // then checks presenter.isQueryEmpty to show the start hint instead of the no-result text.
        presenter.search(searchText);
    }

    @Override
    protected void initViews() {
        presenter.initHelpers();
        favoritesPopup = new FavoritePopup(this);

        // The root and the scroll container both report touches to onTouch, so a touch outside the
        // text field hides the keyboard.
        getRootView().setOnTouchListener(this);
        mainContent.setOnTouchListener(this);

        // With nested scrolling off, the two lists scroll together with the surrounding
        // NestedScrollView rather than on their own.
        rvTeams.setNestedScrollingEnabled(false);
        rvLeagues.setNestedScrollingEnabled(false);

        rvTeams.setAdapter(teamsAdapter);
        rvLeagues.setAdapter(leaguesAdapter);

        setTitle(getString(R.string.search_title));
    }

    public void showKeyboard() {

        InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(
                Context.INPUT_METHOD_SERVICE);
        // Because this is a toggle, it hides the keyboard if the keyboard is already open. It is
        // called after the empty field requests focus.
        imm.toggleSoftInput(InputMethodManager.SHOW_FORCED,
                InputMethodManager.HIDE_IMPLICIT_ONLY);
    }

    /**
     * Receives the presenter's lists. Each flag says whether that list is already complete; when
     * it is false, the matching "more results" row appears so the user can ask for the rest
     * through onClickMoreResultTeams or onClickMoreResultLeagues.
     */
    public void showResults(ArrayList<SearchTeam> teams, boolean allTeamsIsDisplayed, ArrayList<SearchCompetition> leagues, boolean allLeaguesIsDisplayed) {
        pbLoading.setVisibility(View.GONE);

        // Sorts the caller's list in place, ignoring case; for example "arsenal", "Barcelona",
        // "Ajax" become Ajax, arsenal, Barcelona. Leagues keep the order in which they arrive.
        Collections.sort(teams, (team1, team2) -> team1.getTeamName().compareToIgnoreCase(team2.getTeamName()));

        teamsAdapter.setTeams(teams);

        if (allTeamsIsDisplayed) {
            moreResultTeams.setVisibility(View.GONE);
        } else {
            moreResultTeams.setVisibility(View.VISIBLE);
        }

        if (teams.size() == 0) {
            tvTitleTeamsContainer.setVisibility(View.GONE);
        } else {
            tvTitleTeamsContainer.setVisibility(View.VISIBLE);
        }

        leaguesAdapter.setCompetitions(leagues);

        if (allLeaguesIsDisplayed) {
            moreResultLeagues.setVisibility(View.GONE);
        } else {
            moreResultLeagues.setVisibility(View.VISIBLE);
        }

        if (leagues.size() == 0) {
            tvTitleLeaguesContainer.setVisibility(View.GONE);
        } else {
            tvTitleLeaguesContainer.setVisibility(View.VISIBLE);
        }

        // A message is needed only when both lists are empty. An empty query brings back the start
        // hint and hides the no-result text; any other query shows the no-result text, and the
        // start hint stays hidden as performSearch left it.
        if (teams.size() == 0 && leagues.size() == 0) {
            if (presenter.isQueryEmpty()) {
                layoutInfoStart.setVisibility(View.VISIBLE);
                noResultFound.setVisibility(View.GONE);
            } else {
                noResultFound.setVisibility(View.VISIBLE);
            }

        } else {
            noResultFound.setVisibility(View.GONE);
        }

    }

    /**
     * open team page
     */
    @Override
    public void onTeamClick(SearchTeam team) {
        Timber.d("countryName: " + team.getCountryName() + "  teamId: " + team.getTeamId());
        // MainNavigator builds the team screen from the team id and country name, and the hosting
        // listener displays it.
        getListener().showFragment(MainNavigator.openTeam(team.getTeamId(), null, team.getCountryName()));
    }


    @Override
    public void onDisconnected() {
        // A broadcast that arrives while the view fields are unbound finds noInternetContainer
        // null. The catch turns that case into a printed stack trace instead of a crash.
        try {
            noInternetContainer.setVisibility(View.VISIBLE);
        } catch (NullPointerException e) {
            e.printStackTrace();
        }

    }

    /**
     * open league page from search result
     *
     * @param competition current search competition
     */
    @Override
    public void onCompetitionClick(SearchCompetition competition) {
        // Does nothing when there is no listener. Otherwise it opens the league screen from the
        // competition's country and parent competition, with null and an empty string for the
        // other two arguments.
        if (getListener() != null) {
            getListener().showFragment(MainNavigator.openLeague(competition.getCountryName(), competition.getParentCompetition(), null, ""));
        }

    }

    /**
     * SearchFragment_ViewBinding wires this to the ib_back view. It hands the press to the
     * activity's back handling.
     */
    @OnClick
    public void onClickBackArrow() {
        // when the arrow is pressed, the search screen is closed
        getActivity().onBackPressed();
    }

    @OnClick
    public void onClickClearSearchField() {
        // when x button is pressed, clear search field and change image on search icon
        if (hasSearchText) {
            // Clearing the text fires onTextChange again, which sets hasSearchText back to false
            // and restores the search icon.
            etSearch.setText("");
            presenter.clearSearch();
        } else {
            etSearch.requestFocus();
            showKeyboard();
        }

    }

    /**
     * This row is visible only when showResults was told that not all leagues are displayed.
     */
    @OnClick
    public void onClickMoreResultLeagues() {

        presenter.showAllCompetitions();
    }

    /**
     * This row is visible only when showResults was told that not all teams are displayed.
     */
    @OnClick
    public void onClickMoreResultTeams() {

        presenter.showAllTeams();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The presenter, adapters and receiver are created once for each fragment instance, so
        // they outlive any recreation of the view. Both adapters report clicks back to this
        // fragment.
        super.onCreate(savedInstanceState);

        presenter = new SearchPresenter();

        teamsAdapter = new AdapterSearchTeams();
        teamsAdapter.setOnTeamActionListener(this);

        leaguesAdapter = new SearchCompetitionAdapter();
        leaguesAdapter.setOnCompetitionClickListener(this);

        connectivityReceiver = new NetworkReceiver();
        connectivityReceiver.addListener(this);

        // CONNECTIVITY_ACTION broadcasts go to connectivityReceiver; onDestroy removes the
        // listener and unregisters the receiver.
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
        // Hides the keyboard, detaches the presenter from this view and closes any favourite
        // popup.
        super.onPause();
        KeyboardUtils.hideKeyboard(getActivity());
        presenter.detachView();
        favoritesPopup.dismissPopup();
    }

    @Override
    public void onResume() {
        super.onResume();
        // The view is attached before any presenter call that may report back to it, and favourite
        // teams are reloaded for the current sport on every resume.
        presenter.attachView(this);
        presenter.initHelpers();

        presenter.loadFavoriteTeams(MainNavigator.getInstance().getSportType());
        // Both branches hide the start hint. When refresh returns false, an empty search runs, and
        // showResults then shows the start state.
        if (presenter.refresh()) {
            layoutInfoStart.setVisibility(View.GONE);
        } else {
            layoutInfoStart.setVisibility(View.GONE);
            performSearch("");
        }

    }

    @OnTextChanged(R.id.et_search)
    public void onTextChange(CharSequence text, int start, int before, int count) {
        // Only whether the text is empty matters here, and no search is started. For example,
        // typing "a" sets hasSearchText and shows the close icon; deleting it brings back the
        // search icon.
        if (text.toString().length() > 0) {
            hasSearchText = true;
            ibSearch.setImageResource(R.drawable.icon_close);
        } else {
            hasSearchText = false;
            ibSearch.setImageResource(R.drawable.icon_search);
        }
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {

        Timber.d("onTouch__________");
        // Touches on an EditText keep the keyboard open. Returning false leaves the event
        // unconsumed, so scrolling and clicks still go ahead.
        if (!(v instanceof EditText)) {
            KeyboardUtils.hideKeyboard(getActivity());
        }
        return false;

    }

    @Override
    public void onFavoriteClick(SearchTeam item, Point position) {
        // Adding a favourite toggles it at once and shows a toast. Removing one goes through the
        // popup only when the stored sport id equals "1", with mute enabled because the team is a
        // favourite in this branch. For any other sport it toggles at once.
        if (item.isFavorite() == false) {
            presenter.toggleTeamFavorite(item);
            Toast.makeText(getContext(), getResources().getString(R.string.favorites_added), Toast.LENGTH_SHORT).show();
        } else {
            if(XscoresApp.getInstance().getPreferences().getSportId().equals("1")) {
                favoritesPopup.setMuteEnabled(item.isFavorite());
                favoritesPopup.show(this, getResources().getString(R.string.favorites_popup_remove_team), item, position);
            } else {
                presenter.toggleTeamFavorite(item);
            }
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

    @Override
    public void onMuteToggled(Object item, boolean muteOn) {
        // The muteOn value is ignored; the presenter simply toggles the mute state of the item.
        presenter.toggleTeamMute(item);
    }

    @Override
    public void onFavoriteRemoved(Object object) {
        // Only SearchTeam objects are toggled; any other object the popup reports is ignored.
        if (object instanceof SearchTeam) {
            presenter.toggleTeamFavorite((SearchTeam) object);

        }
    }

    @OnEditorAction(R.id.et_search)
    public boolean onTextChange(TextView v, int actionId, KeyEvent event) {
        // Only the search action is consumed. The trimmed text must be at least three characters
        // long to search: " ab " trims to "ab" (2 characters) and shows a toast instead. A blank
        // or spaces-only field runs the empty search.
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            String searchText = v.getText().toString().trim();
            if (searchText.length() >= 3) {
                performSearch(searchText);
            } else if (searchText.length() > 0) {

                Toast toast = Toast.makeText(getContext(), getResources().getString(R.string.search_minimum_three_symbols), Toast.LENGTH_SHORT);
                // Shown at the top, pushed down by the bottom of the app bar plus the bottom of
                // the search card.
                toast.setGravity(Gravity.TOP | Gravity.CENTER_HORIZONTAL, 0, appBarLayout.getBottom() + layoutForSearch.getBottom());
                toast.show();
            } else {
                performSearch("");
            }
            return true;
        }
        // Other editor actions return false, so their default handling still runs.
        return false;
    }
}
