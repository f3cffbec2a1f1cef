/*
 * Drives a league screen made of a tabbed view pager, a sub-league dropdown and a season dropdown.
 * onCreate builds both adapters and a LeaguePresenter from the fragment arguments, then registers
 * a connectivity receiver. onResume attaches the presenter, sets the no-internet banner and asks
 * the presenter to load seasons; onPause detaches it and onDestroy unregisters the receiver. The
 * public show methods rebuild the visible state from lists of LeagueItem. Picks in either dropdown
 * feed back into the presenter: a new season calls loadCompetition, and a new sub-league rebuilds
 * the pager and tabs in place. The view fields are filled by LeagueMainFragment_ViewBinding, so
 * they are null before binding and after its unbind.
 */
package com.app.xscoreslive.fragments.league;

import android.app.Activity;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.ListPopupWindow;
import androidx.cardview.widget.CardView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.app.xscoreslive.R;
import com.app.xscoreslive.XscoresApp;
import com.app.xscoreslive.adapters.AdapterLeagueSubLeagues;
import com.app.xscoreslive.adapters.AdapterSeasonNew;
import com.app.xscoreslive.adapters.LeagueTabsAdapter;
import com.app.xscoreslive.presenters.LeaguePresenter;
import com.app.xscoreslive.base.BaseFragment;
import com.app.xscoreslive.models.leaguesAndCups.LeagueItem;
import com.app.xscoreslive.utils.AppUtils;
import com.app.xscoreslive.utils.FontManager;
import com.app.xscoreslive.utils.NetworkReceiver;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.Objects;

public class LeagueMainFragment extends BaseFragment implements NetworkReceiver.NetworkListener {

    @BindView(R.id.league_tablayout)
    TabLayout tabLayout;
    @BindView(R.id.league_cups_interval_btn)
    CardView rlLeaguesBtn;
    @BindView(R.id.competitionTitle)
    TextView competitionTitle;
    @BindView(R.id.league_viewpager)
    ViewPager viewPager;
    @BindView(R.id.tv_sub_league)
    TextView subLeagueSelected;
    @BindView(R.id.league_arrow)
    ImageView subLeagueArrow;
    @BindView(R.id.empty_view)
    TextView emptyView;
    @BindView(R.id.league_cups_interval)
    TextView tvSeason;
    @BindView(R.id.arrow_button)
    ImageView arrowSeason;
    @BindView(R.id.ll_season)
    LinearLayout llSeason;
    @BindView(R.id.ll_season_container)
    CardView llSeasonContainer;
    @BindView(R.id.container)
    RelativeLayout containerLeague;


    /**
     * Created in initViews; its anchor, adapter and click handler are set by showSubLeagues, so
     * onClickSubLeague depends on that having run first.
     */
    private ListPopupWindow subLeaguePopup;
    @BindView(R.id.noInternetContainer)
    RelativeLayout noInternetContainer;
    /**
     * Screen size in pixels, read once in onCreate; the popup width and height rules below are
     * computed from it.
     */
    private DisplayMetrics dm;
    private NetworkReceiver connectivityReceiver;
    private LeagueTabsAdapter pagerAdapter;
    private AdapterLeagueSubLeagues subLeagueAdapter;
    /**
     * Built anew by each showSeasonPicker call; sizeSeasonPopup and clickOnSeasons dereference it,
     * so showSeasonPicker must run before either of them.
     */
    private ListPopupWindow seasonPopup;
    private AdapterSeasonNew seasonAdapter;
    private LeaguePresenter presenter;
    /**
     * Copied from the CURRENT_ROUND argument in onCreate and handed to setupLeagueTabs by both
     * show methods.
     */
    public String currentRound;

    /**
     * Stores the four strings in the argument bundle under fixed keys that onCreate reads back;
     * arguments survive fragment re-creation, unlike constructor parameters.
     */
    public static LeagueMainFragment newInstance(String country, String leagueName, String currentRound, String season) {
        LeagueMainFragment fragment = new LeagueMainFragment();
        Bundle arguments = new Bundle();
        arguments.putString("COUNTRY_NAME", country);
        arguments.putString("LEAGUE_NAME", leagueName);
        arguments.putString("CURRENT_ROUND", currentRound);
        arguments.putString("SEASON_NAME", season);
        fragment.setArguments(arguments);

        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_league_main;
    }

    @Override
    protected void initViews() {
        timber.log.Timber.d("initialize");
        // Relies on presenter already existing, which onCreate sets up.
        presenter.initHelpers();
        subLeaguePopup = new ListPopupWindow(getContext());
    }

    /**
     * Makes the popup 80% of the screen width and shifts it left by half the difference between
     * that width and the button's width, then back 30 px. The int cast applies before the division
     * by 2. Example: a 1080 px screen and a 300 px button give width 864 and offset -(432 - 150) +
     * 30 = -252.
     */
    private void alignSubLeaguePopup() {
        int dmW = dm.widthPixels;
        int width = rlLeaguesBtn.getWidth();
        subLeaguePopup.setHorizontalOffset(-((int) (dmW * 0.80) / 2 - width / 2) + 30);
        subLeaguePopup.setWidth((int) (dmW * 0.80));
    }

    /**
     * Caps the season popup's height at the screen height minus the navigation bar and two action
     * bar heights, but only when the list would need more room than that; otherwise the popup's
     * height is left untouched. Either lookup falls back to 0 when the resource or theme attribute
     * is missing. Example: 1920 - 126 - 2 × 168 = 1458 px, so 12 rows of a 144 px item height
     * (1728 px) are capped at 1458.
     */
    private void sizeSeasonPopup() {
        int dmH = dm.heightPixels;
        int navBarHeight = 0;
        int resId = getResources().getIdentifier("navigation_bar_height", "dimen", "android");
        if (resId > 0) {
            navBarHeight = getResources().getDimensionPixelSize(resId);
        }
        timber.log.Timber.d("bottomNavi: " + navBarHeight);
        int actionBarSize = 0;
        TypedValue tv = new TypedValue();
        if (getActivity().getTheme().resolveAttribute(android.R.attr.actionBarSize, tv, true)) {
            actionBarSize = TypedValue.complexToDimensionPixelSize(tv.data, getResources().getDisplayMetrics());
        }
        int dmNewH = dmH - navBarHeight - (actionBarSize * 2);
        if (dmNewH < getResources().getDimension(R.dimen.height_item_of_popup) * seasonAdapter.getCount()) {
            seasonPopup.setHeight(dmNewH);
        }
    }

    /**
     * Implemented by SeasonLoadCallback and SubLeagueLoadCallback, which are passed to the
     * sub-league adapter's getNameAt.
     */
    public interface LoadCallback {
        void onComplete();
    }

    /**
     * Hides the tabs and pager and shows the empty view; setupLeagueTabs reverses all three.
     */
    public void showEmptyState() {
        tabLayout.setVisibility(View.GONE);
        viewPager.setVisibility(View.GONE);
        emptyView.setVisibility(View.VISIBLE);
    }

    /**
     * leagueItems must not be empty, since the chosen index is read with get even when no item
     * matched.
     */
    public void setupLeagueTabs(boolean singleMode, boolean displaySingleLiveMatches, ArrayList<LeagueItem> leagueItems, String currentRound) {
        emptyView.setVisibility(View.GONE);
        tabLayout.setVisibility(View.VISIBLE);
        viewPager.setVisibility(View.VISIBLE);
        timber.log.Timber.d("currentSeason: " + presenter.getSeason());
        pagerAdapter = new LeagueTabsAdapter(getChildFragmentManager());

        // Finds the item matching the presenter's league name, defaulting to index 0. For sport
        // "2" a substring match is enough. Other sports need the name to equal the whole presenter
        // name or, when that has the form "A - B", its B part, ignoring case. Example: the
        // presenter name "England - Premier League" matches an item named "premier league".
        int index = 0;
        for (int i = 0; i < leagueItems.size(); i++) {
            if (presenter.getSportId().equals("2")) {
                if (leagueItems.get(i).getLeagueName().contains(presenter.getLeagueName())) {
                    index = i;
                    break;
                }
            } else {
                String leagueName = leagueItems.get(i).getLeagueName();
                if (leagueName.equalsIgnoreCase(presenter.getLeagueName()) ||
                        (presenter.getLeagueName().contains(" - ") &&
                                leagueName.equalsIgnoreCase(presenter.getLeagueName().split(" - ")[1].trim()))) {
                    index = i;
                    break;
                }
            }
        }
        // Sport "2" keeps the full item name; others keep only the segment after the first " - ",
        // so "England - Premier League" becomes "Premier League".
        String leagueName;
        switch (presenter.getSportId()) {
            case "2":
                leagueName = leagueItems.get(index).getLeagueName();
                break;
            default:
                leagueName = (leagueItems.get(index).getLeagueName().contains(" - ") ?
                        leagueItems.get(index).getLeagueName().split(" - ")[1] : leagueItems.get(index).getLeagueName()).trim();
                break;
        }
        pagerAdapter.setLeagueData(XscoresApp.getInstance().getPreferences().getSportName(), XscoresApp.getInstance().getPreferences().getSportId(),
                getArguments().getString("COUNTRY_NAME"), presenter.getLeagueName(), leagueName, leagueItems.get(index).getLeagueId(), presenter.getRound(), presenter.getSeason(),
                leagueItems.get(index).getParentGroupId(), leagueItems.get(index).getParentGroupName(), leagueItems,
                leagueItems.get(index).getHasLigatable(), leagueItems.get(index).getHasLigatableTest(), leagueItems.get(index).getHasLiveLeagueTable(),
                leagueItems.get(index).getHasFilteredLigatable(), leagueItems.get(index).getHasLeagueTableRound(), leagueItems.get(index).getLeagueHasLiveMatches());
        // A fresh adapter is created on every call, and the tabs below are rebuilt from scratch to
        // match it.
        pagerAdapter.updateTabs(singleMode, displaySingleLiveMatches);
        viewPager.setAdapter(pagerAdapter);
        // The first tab always exists; a second is added only outside sport "2" and when
        // displaySingleLiveMatches is true. Labels are the first two entries of the league_tabs
        // string array.
        tabLayout.removeAllTabs();
        TabLayout.Tab tab = tabLayout.newTab();
        tab.setText(getContext().getResources().getStringArray(R.array.league_tabs)[0]);
        tabLayout.addTab(tab);
        if (!presenter.getSportId().equals("2") && displaySingleLiveMatches) {
            tab = tabLayout.newTab();
            tab.setText(getContext().getResources().getStringArray(R.array.league_tabs)[1]);
            tabLayout.addTab(tab);
        }
        // Links both ways: pager swipes select the matching tab, and tab taps move the pager.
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
    }


    /**
     * Creates a new season popup on each call, anchored to the season row, and marks the
     * presenter's current season in the adapter and the label. Picking an entry dismisses the
     * popup and stores the name at the same position in getSeasonNames as the presenter's season.
     * It then calls loadCompetition for the chosen season.
     */
    public void showSeasonPicker() {

        tvSeason.setTypeface(FontManager.getRobotoBold());
        arrowSeason.setVisibility(View.VISIBLE);
        llSeasonContainer.setVisibility(View.VISIBLE);

        seasonAdapter.updateSeasons(presenter.getSeasonNames(), presenter.getSeason());
        updateSeasonLabel(presenter.getSeason());
        seasonPopup = new ListPopupWindow(getContext());
        seasonPopup.setDropDownGravity(Gravity.CENTER);
        seasonPopup.setAnchorView(llSeason);
        seasonPopup.setModal(true);
        seasonPopup.setAdapter(seasonAdapter);
        seasonPopup.setOnItemClickListener((parent, view, position, id) -> {
            seasonPopup.dismiss();
            seasonAdapter.selectSeason(position);
            presenter.setSeason(presenter.getSeasonNames().get(position));
            updateSeasonLabel(presenter.getSeason());
            presenter.loadCompetition();
        });
    }

    /**
     * Single-competition mode: the sub-league button is hidden and the title shows the part of the
     * first league name before " - ", e.g. "England" from "England - Premier League". leagues must
     * not be empty.
     */
    public void showLeagueTabs(ArrayList<LeagueItem> leagues, boolean displaySingleLiveMatches) {
        rlLeaguesBtn.setVisibility(View.GONE);
        setupLeagueTabs(true, displaySingleLiveMatches, leagues, currentRound);
        competitionTitle.setText(leagues.get(0).getLeagueName().split(" - ")[0].trim());
        competitionTitle.setVisibility(View.VISIBLE);
    }

    /**
     * With more than one league the dropdown button is shown and the title hidden; with one, the
     * button is hidden and the title shows the selected name. The dropdown is configured before
     * setupLeagueTabs builds the first pager adapter, and that adapter must exist before any pick,
     * since the click handler reads its cup mode.
     */
    public void showSubLeagues(ArrayList<LeagueItem> leagues, String compName, boolean displaySingleLiveMatches) {
        if (leagues.size() > 1) {
            rlLeaguesBtn.setVisibility(View.VISIBLE);
        } else {
            rlLeaguesBtn.setVisibility(View.GONE);
            subLeagueSelected.setTypeface(FontManager.getRobotoBold());
        }
        subLeaguePopup.setDropDownGravity(Gravity.CENTER);
        alignSubLeaguePopup();
        subLeaguePopup.setAnchorView(rlLeaguesBtn);
        subLeaguePopup.setModal(true);
        subLeagueAdapter.loadLeagues(leagues, presenter.getSportId(), presenter.getLeagueName());
        subLeaguePopup.setAdapter(subLeagueAdapter);
        subLeagueSelected.setText(subLeagueAdapter.getSelectedName().trim());
        if (leagues.size() > 1) {
            competitionTitle.setVisibility(View.GONE);
        } else {
            competitionTitle.setVisibility(View.VISIBLE);
            competitionTitle.setText(subLeagueAdapter.getSelectedName().trim());
        }
        // A pick tells the presenter the new league and season, then replaces the pager adapter
        // while keeping the previous adapter's cup mode. The chosen sub-league's name, id and
        // round come from the adapter at the same position.
        subLeaguePopup.setOnItemClickListener((parent, view, position, id) -> {
                    presenter.selectSeasonAndLeague(leagues.get(position).getLeagueName(), leagues.get(position).getSeason());
                    subLeagueAdapter.selectItem(position);
                    subLeagueSelected.setText(subLeagueAdapter.getNameAt(position, new SubLeagueLoadCallback(
                            LeagueMainFragment.this)
                            )
                    );
                    subLeaguePopup.dismiss();
                    boolean wasSingleMode = pagerAdapter.isCupMode();
                    pagerAdapter = new LeagueTabsAdapter(getChildFragmentManager());
                    pagerAdapter.setLeagueData(XscoresApp.getInstance().getPreferences().getSportName(), XscoresApp.getInstance().getPreferences().getSportId(),
                            getArguments().getString("COUNTRY_NAME"), leagues.get(position).getLeagueName(), subLeagueAdapter.getNameAt(position, new SeasonLoadCallback(LeagueMainFragment.this)), subLeagueAdapter.getLeagueIdAt(position),
                            subLeagueAdapter.getRoundAt(position), presenter.getSeason(),
                            leagues.get(position).getParentGroupId(), leagues.get(position).getParentGroupName(), leagues, leagues.get(position).getHasLigatable(), leagues.get(position).getHasLigatableTest(),
                            leagues.get(position).getHasLiveLeagueTable(), leagues.get(position).getHasFilteredLigatable(), leagues.get(position).getHasLeagueTableRound(), leagues.get(position).getLeagueHasLiveMatches());
                    // The same getHasTable value drives both updateTabs and the second tab below,
                    // so pager pages and tabs stay in step.
                    pagerAdapter.updateTabs(wasSingleMode, presenter.getLeagueItems().get(position).getHasTable());
                    viewPager.setAdapter(pagerAdapter);
                    viewPager.setCurrentItem(0);
                    tabLayout.removeAllTabs();
                    TabLayout.Tab tab = tabLayout.newTab();
                    tab.setText(getContext().getResources().getStringArray(R.array.league_tabs)[0]);
                    tabLayout.addTab(tab);
                    if (!presenter.getSportId().equals("2") && presenter.getLeagueItems().get(position).getHasTable()) {
                        tab = tabLayout.newTab();
                        tab.setText(getContext().getResources().getStringArray(R.array.league_tabs)[1]);
                        tabLayout.addTab(tab);
                    }
                    // Selecting the first tab moves the pager to page 0 through the tab listener.
                    tabLayout.getTabAt(0).select();
                }
        );
        setupLeagueTabs(false, displaySingleLiveMatches, leagues, currentRound);
    }

    /**
     * For sport "2", or a season with no separator, the label is the first part of the season split
     * on "/" or "-". Other sports need parts of at least two characters each. Each part loses its
     * first two characters, so a four-digit pair shows as two two-digit halves joined by "/".
     */
    public void updateSeasonLabel(String season) {
        String[] seasonParts = season.split(season.contains("/") ? "/" : "-");
        String seasonName;
        switch (presenter.getSportId()) {
            case "2":
                seasonName = seasonParts[0].trim();
                break;
            default:
                // Example: "2019/2020" splits into "2019" and "2020" and shows "19/20";
                // "2019-2020" gives the same, and "2019" has one part and shows unchanged.
                seasonName = seasonParts.length > 1 ? seasonParts[0].trim().substring(2) + "/" + seasonParts[1].trim().substring(2) : seasonParts[0].trim();
                break;
        }
        tvSeason.setText(seasonName);
    }


    @OnClick
    public void clickOnSeasons() {
        // Runs before every show, so the height cap reflects the adapter's current season count.
        sizeSeasonPopup();
        seasonPopup.show();
    }

    @Override
    public void onDisconnected() {
        // The receiver stays registered from onCreate to onDestroy and can fire while the view
        // fields are null, for instance after unbind; the catch keeps that from crashing.
        try {
            noInternetContainer.setVisibility(View.VISIBLE);
        } catch (NullPointerException e) {
            e.printStackTrace();
        }
    }

    @OnClick
    public void onClickBack() {
        // requireNonNull throws if the fragment is no longer attached to an activity.
        Objects.requireNonNull(getActivity()).onBackPressed();
    }

    @OnClick
    public void onClickSubLeague() {
        timber.log.Timber.d("size subs: %s", presenter.getLeagueItems().size());
        // With a single league there is nothing to pick, so the dropdown stays closed; otherwise
        // its offset is recomputed from the button's current width.
        if (presenter.getLeagueItems().size() > 1) {
            alignSubLeaguePopup();
            subLeaguePopup.show();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        dm = new DisplayMetrics();
        ((Activity) getContext()).getWindowManager().getDefaultDisplay().getMetrics(dm);
        seasonAdapter = new AdapterSeasonNew(getContext());
        subLeagueAdapter = new AdapterLeagueSubLeagues(getContext());
        presenter = new LeaguePresenter();
        // The presenter is set up from the strings given to newInstance.
        presenter.initialize(getArguments().getString("COUNTRY_NAME"), getArguments().getString("LEAGUE_NAME"),
                getArguments().getString("COMP_TYPE"), getArguments().getString("CURRENT_ROUND"), getArguments().getString("SEASON_NAME"));
        currentRound = getArguments().getString("CURRENT_ROUND");
        connectivityReceiver = new NetworkReceiver();
        // Registered here and unregistered in onDestroy; the pair must stay balanced, or
        // unregisterReceiver throws.
        connectivityReceiver.addListener(this);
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
        super.onPause();
        // Detached here and reattached in onResume, so the presenter holds this fragment only
        // between onResume and onPause.
        presenter.detachView();
    }

    @Override
    public void onResume() {
        super.onResume();
        presenter.attachView(this);
        presenter.initHelpers();
        // Sets the banner from the current connection state instead of waiting for a broadcast.
        if (!AppUtils.isNetworkConnected(getContext())) {
            onDisconnected();
        } else {
            onConnected();
        }
        // Season loading runs again on every resume.
        presenter.loadSeasons(true);
    }

    @Override
    public void onConnected() {
        // Same null guard as onDisconnected.
        try {
            noInternetContainer.setVisibility(View.GONE);
        } catch (NullPointerException e) {
            e.printStackTrace();
        }
    }
}
