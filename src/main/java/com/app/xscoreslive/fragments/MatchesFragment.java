/*
 * Shows one sport's match screen: a horizontal strip of country flags, three tabs over a
 * ViewPager, a calendar limited to 14 days either side of now, and a sub container that holds one
 * country's matches in place of the pager. A presenter, created in onCreate and read by nearly
 * every method, loads flags and matches and hands them back through setCountryFlags and
 * broadcastMatchesList. The fragment keeps the latest match list, patches it in place from
 * live-update events and reposts it over EventBus to whichever subscribers exist. onResume
 * registers with EventBus, attaches the presenter and starts loading, and onPause undoes those
 * steps, so events arrive only while resumed.
 */
package com.app.xscoreslive.fragments;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.os.Bundle;
import android.view.View;
import android.widget.CalendarView;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.app.xscoreslive.MainNavigator;
import com.app.xscoreslive.R;
import com.app.xscoreslive.XscoresApp;
import com.app.xscoreslive.adapters.AdapterCountryLive;
import com.app.xscoreslive.adapters.MatchesTabsAdapter;
import com.app.xscoreslive.presenters.MatchesPresenter;
import com.app.xscoreslive.base.BaseFragment;
import com.app.xscoreslive.fragments.matches.CountryMatchesFragment;
import com.app.xscoreslive.models.events.EventLiveUpdate;
import com.app.xscoreslive.models.events.EventLiveUpdateMatches;
import com.app.xscoreslive.models.events.EventMatchesListRequest;
import com.app.xscoreslive.models.events.EventNewMatchesList;
import com.app.xscoreslive.models.events.EventRefreshStatus;
import com.app.xscoreslive.models.matches.LeagueResultScore;
import com.app.xscoreslive.models.matches.LiveCountryFlagItem;
import com.app.xscoreslive.utils.ActionCodes;
import com.app.xscoreslive.utils.AppUtils;
import com.app.xscoreslive.utils.DateFormatUtils;
import com.app.xscoreslive.utils.EventReceiver;
import com.app.xscoreslive.utils.FootballUpdateIndexes;
import com.app.xscoreslive.utils.NetworkReceiver;
import com.app.xscoreslive.utils.NotificationIds;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import timber.log.Timber;

/**
 * Flag taps arrive through onCountryClick, tab changes through the TabLayout callbacks, and
 * connectivity changes from NetworkReceiver through onConnected and onDisconnected.
 */
public class MatchesFragment extends BaseFragment implements AdapterCountryLive.OnCountryClickListener, TabLayout.OnTabSelectedListener, NetworkReceiver.NetworkListener {
    @BindView(R.id.country_live_rv)
    RecyclerView rvCountries;
    @BindView(R.id.matches_tablayout)
    TabLayout tabLayout;
    @BindView(R.id.matches_viewpager)
    ViewPager viewPager;
    @BindView(R.id.country_view)
    FrameLayout viewCountryForSoccer;
    @BindView(R.id.calendarView)
    CalendarView mCalendarView;
    @BindView(R.id.calendarContainer)
    RelativeLayout calendarContainer;
    @BindView(R.id.header_date_day)
    TextView tvDayCalendar;
    @BindView(R.id.noInternetContainer)
    RelativeLayout noInternetContainer;
    @BindView(R.id.calendarViewCardView)
    CardView calendarViewCardView;
    @BindView(R.id.header_tv_listing)
    ImageButton ibTvListing;
    @BindView(R.id.main_container_sub)
    FrameLayout subContainer;
    @BindView(R.id.header_matches_calendar)
    ImageButton headerCalendarIcon;
    /**
     * Set to true only when the show animation ends, and to false when the hide animation ends or
     * setupCalendarRange runs, so a tap during the show animation still reads false and runs
     * showCalendar again.
     */
    boolean calendarVisible = false;
    /**
     * Created in onCreate, so setupViews, initViews and every handler here depend on onCreate
     * having run first.
     */
    public MatchesPresenter dataManager;
    private NetworkReceiver networkReceiver;
    private AdapterCountryLive countryAdapter;
    private LinearLayoutManager layoutManager;
    private MatchesTabsAdapter countryPagerAdapter;
    private TabLayout.TabLayoutOnPageChangeListener pageChangeListener;
    /**
     * Selecting this tab resets the date to today when the navigator's date differs from today.
     */
    private int defaultTab = 0;
    /**
     * Used only when the pager adapter is first built, so a fresh screen opens on the middle of
     * the three tabs.
     */
    private int initialTabIndex = 1;
    /**
     * Updated in onTabSelected, so a later setupViews call restores the tab the user was on
     * instead of going back to initialTabIndex.
     */
    private int currentTab = 1;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_matches;
    }

    /**
     * Holds the last non-null list passed to broadcastMatchesList; it stays null until then, and
     * live updates change or remove its entries in place, so the caller's list sees the same
     * changes.
     */
    public List<LeagueResultScore> matchesList = null;

    /**
     * The tag is built from the fragment's id read before the fragment is added; commit only
     * schedules the replace, so the new fragment is not in place when this method returns.
     */
    private void replaceSubFragment(int containerId, Fragment fragment) {
        FragmentTransaction fragTransaction = getChildFragmentManager().beginTransaction();
        fragTransaction.replace(containerId, fragment, String.valueOf(fragment.getId()));
        fragTransaction.commit();
    }

    public static MatchesFragment newInstance() {
        return new MatchesFragment();
    }

    /**
     * Posts a DateChangedEvent for the current date, which this fragment also receives while
     * registered and answers by reloading flags and matches.
     */
    public void refreshSchedule() {
        updateDateDisplay(false);
    }

    /**
     * The label shows the third dash-separated part of the selected date string, so "a-b-c" shows
     * "c"; a string with fewer than two dashes would make the index throw. isEvent is true only
     * when called from the DateChangedEvent handler, which must not post again or it would receive
     * its own event without end.
     */
    private void updateDateDisplay(boolean isEvent) {
        tvDayCalendar.setText(dataManager.getSelectedDateString().split("-")[2]);
        if (!isEvent) {
            EventBus.getDefault().post(new DateChangedEvent(dataManager.getSelectedDateString(), dataManager.getSelectedDate()));
        }
    }

    /**
     * Puts eight items marked fake into the strip as placeholders; setCountryFlags or a cached
     * presenter list replaces them later.
     */
    private void loadFakeCountryFlags() {
        List<LiveCountryFlagItem> fakeFlags = new ArrayList<>();
        for (int i = 0; i < 8; i++) {
            LiveCountryFlagItem item = new LiveCountryFlagItem();
            item.setFake(true);
            fakeFlags.add(item);
        }
        countryAdapter.setCountries(fakeFlags);
    }

    /**
     * The flag strip is shown only for status mode "1", and flags are requested only when the
     * presenter has none cached. The pager adapter is built once and kept across calls, and
     * currentTab is reset only at that moment.
     */
    public void setupViews() {
        countryAdapter = new AdapterCountryLive(getContext(), this);
        layoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false);
        rvCountries.setLayoutManager(layoutManager);
        rvCountries.setAdapter(countryAdapter);
        if (dataManager.getStatusMode().equals("1")) {
            viewCountryForSoccer.setVisibility(View.VISIBLE);
            if (dataManager.getLiveCountries() == null)
                dataManager.loadCountryFlags();
        }
        updateDateDisplay(false);
        if (countryPagerAdapter == null) {
            countryPagerAdapter = new MatchesTabsAdapter(getChildFragmentManager(), getContext(), dataManager.getSportName(), dataManager.getStatusMode());
            currentTab = initialTabIndex;

        }
        // Clearing the adapter before setting the same one again makes the ViewPager drop and
        // rebuild its pages.
        viewPager.setAdapter(null);
        viewPager.setAdapter(countryPagerAdapter);
        tabLayout.removeAllTabs();
        // The tabs are rebuilt from the first three entries of the matches_tabs array, so that
        // array needs at least three items.
        tabLayout.addTab(tabLayout.newTab().setText(getContext().getResources().getStringArray(R.array.matches_tabs)[0]));
        tabLayout.addTab(tabLayout.newTab().setText(getContext().getResources().getStringArray(R.array.matches_tabs)[1]));
        tabLayout.addTab(tabLayout.newTab().setText(getContext().getResources().getStringArray(R.array.matches_tabs)[2]));

        // A limit of 2 pages on each side of the current one keeps all three tab pages alive
        // together.
        viewPager.setOffscreenPageLimit(2);
        // currentTab must stay within 0 to 2 here, or getTabAt returns null and select throws.
        viewPager.setCurrentItem(currentTab);
        tabLayout.getTabAt(currentTab).select();
        // Also resets calendarVisible and attaches the date listener again after each rebuild.
        setupCalendarRange();
    }

    /**
     * True hides the tab indicator and gives selected tabs the normal text color so no tab looks
     * active, then shows the country container over the pager. False restores a 3 dp indicator and
     * the selected color, clears the presenter's flag selection to -1 and resends the flags so the
     * strip loses its highlight, then shows the pager again.
     */
    private void updateTabState(boolean isCountrySelected) {
        tabLayout.setTabTextColors(ContextCompat.getColor(getContext(), R.color.tabTextColor), isCountrySelected ? ContextCompat.getColor(getContext(), R.color.tabTextColor) : ContextCompat.getColor(getContext(), R.color.tabSelectedTextColor));
        tabLayout.setSelectedTabIndicatorHeight(isCountrySelected ? 0 : AppUtils.dpToPxTruncated(3));
        if(!isCountrySelected) {
            if(dataManager.getLiveCountries() != null) {
                dataManager.selectCountryFlag(-1);
                countryAdapter.setCountries(dataManager.getLiveCountries().getCountryFlagList());
            }
        }
        subContainer.setVisibility(isCountrySelected ? View.VISIBLE : View.GONE);
        viewPager.setVisibility(isCountrySelected ? View.GONE : View.VISIBLE);

    }

    @Override
    protected void initViews() {
        // Helpers are set up before setupViews builds anything; onResume calls initHelpers again
        // on each resume.
        dataManager.initHelpers();
        setupViews();
    }

    /**
     * A null list is ignored, so the previous list stays. A non-null list is stored even when
     * nothing listens, so requestAllMatchesList can send it later, but it is posted only when a
     * subscriber for EventNewMatchesList exists.
     */
    public void broadcastMatchesList(List<LeagueResultScore> list) {
        if(list != null) {
            this.matchesList = list;
            if(EventBus.getDefault().hasSubscriberForEvent(EventNewMatchesList.class)) {
                Timber.d("[MATCHES_FRAGMENT_RESUME] BROADCASTING MATCHES LIST");
                EventBus.getDefault().post(new EventNewMatchesList(list));
            }
        }
    }

    /**
     * Replaces whatever the strip holds, including the eight placeholders.
     */
    public void setCountryFlags(ArrayList<LiveCountryFlagItem> list) {
        countryAdapter.setCountries(list);
    }

    @OnClick
    public void calendarContainerClick() {
        hideCalendar();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void eventDateChangedListener(DateChangedEvent event) {
        dataManager.setSelectedDate(event.getCalendar().get(Calendar.YEAR), event.getCalendar().get(Calendar.MONTH), event.getCalendar().get(Calendar.DAY_OF_MONTH));
        updateDateDisplay(true);
        if (dataManager.getStatusMode().equals("1")) {
            Timber.d("eventDateChangedListener MAIN");
            // The navigator's date string is compared with today formatted by DateFormatUtils, so
            // both sides must use that same format for the check to match.
            if(!MainNavigator.getInstance().getDate().equals(DateFormatUtils.formatDate(Calendar.getInstance()))) {
                dataManager.clearLiveCountries();
                loadFakeCountryFlags();
            }
            dataManager.loadCountryFlags();
            updateTabState(false);
        }
        dataManager.loadMatches();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void eventDayChangedAutomatically(EventReceiver.UpdateEvent event) {
        dataManager.onDateChanged();
    }

    /**
     * Carries the date as both a string and a Calendar; the handler in this fragment reads only
     * the Calendar's year, month and day.
     */
    public static class DateChangedEvent {
        private Calendar calendar;
        private String date;

        public DateChangedEvent(String date, Calendar calendar) {
            this.date = date;
            this.calendar = calendar;
        }

        public String getDate() {
            return date;
        }

        public Calendar getCalendar() {
            return calendar;
        }
    }

    @Override
    public void onCountryClick(int position) {
        if(dataManager.getLiveCountries()!=null) {
            dataManager.selectCountryFlag(position);
            updateTabState(true);
            showCountryFragment(position);
        }
    }


    /**
     * Reuses the last child fragment when it is a CountryMatchesFragment whose COUNTRY_NAME
     * argument equals the tapped flag's text in upper case and whose SELECTED_DATE equals the
     * presenter's date; any other case builds a new fragment through MainNavigator. position must
     * be a valid index into the presenter's flag list.
     */
    private void showCountryFragment(int position) {
            FragmentTransaction fragTransaction = getChildFragmentManager().beginTransaction();
            List<Fragment> fragments = getChildFragmentManager().getFragments();
            // Reads the last entry of the child fragment list, so at least one child fragment must
            // exist; the pager adapter is built on the same child manager.
            Fragment dialog = fragments.get(getChildFragmentManager().getFragments().size() - 1);
            boolean show = true;
            if (dialog instanceof CountryMatchesFragment) {
                try {
                    // Reuse the shown country fragment when it already has the same country and date
                    if (dialog.getArguments() != null && dialog.getArguments().getString("COUNTRY_NAME").equals(dataManager.getLiveCountries().getCountryFlagList().get(position).getText().toUpperCase()) && dialog.getArguments().getString("SELECTED_DATE").equals(dataManager.getSelectedDateString())) {
                        fragTransaction.replace(R.id.main_container_sub, dialog);
                        fragTransaction.commit();
                        show = false;
                    }
                } catch (Exception e) {
                    // A missing argument string makes equals throw inside the try; the exception
                    // is logged and show stays true, so a new fragment is built instead.
                    Timber.d("CATCH: "+ e.getMessage());
                } finally {
                    // finally runs after both the match check and the catch, and show is false
                    // only after the reuse commit ran.
                    if (show)
                        replaceSubFragment(R.id.main_container_sub, MainNavigator.openCountryMatches(dataManager.getLiveCountries().getCountryFlagList().get(position).getText().toUpperCase(), dataManager.getSelectedDateString()));

                }
            } else {

                replaceSubFragment(R.id.main_container_sub, MainNavigator.openCountryMatches(dataManager.getLiveCountries().getCountryFlagList().get(position).getText().toUpperCase(), dataManager.getSelectedDateString()));
            }


    }

    @Override
    public void onDisconnected() {
        try {
            noInternetContainer.setVisibility(View.VISIBLE);
        } catch (NullPointerException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {
        Timber.d("onTabReselected:" + tab.getPosition());
        updateTabState(false);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void liveUpdate(EventLiveUpdate event) {
        if(event.getLiveUpdateMessage() == null) return;

        Timber.d("[LIVE_UPDATES] - liveUpdate Received: %s", event.getLiveUpdateMessage().live_update_event);

        if (dataManager.getStatusMode().equals(event.getLiveUpdateMessage().sportType)) {
            String[] update = event.getLiveUpdateMessage().live_update_event.split("\\|");
            EventLiveUpdateMatches eventLiveUpdateMatches = new EventLiveUpdateMatches(event.getLiveUpdateMessage());
            // "#u" updates a listed match, "#d" removes one
            if (event.getLiveUpdateMessage().live_update_event.contains("#u") && matchesList != null) {
                // The loop handles only the first match with this id; the break after the switch
                // ends it.
                for (int i = 0; i < matchesList.size(); i++) {
                    if (matchesList.get(i).getMatchId().equals(update[FootballUpdateIndexes.matchId])) {
                        // Each sport type reads its fields at its own index table: "1" uses
                        // FootballUpdateIndexes, "3" uses NotificationIds and "2" uses
                        // ActionCodes.
                        switch (event.getLiveUpdateMessage().sportType) {
                            case "1":
                                // Stored "live" with incoming "fin" marks a just-finished match,
                                // and stored "sched" with incoming "live" marks a just-started
                                // one; both checks ignore case, and at most one flag is set.
                                if (matchesList.get(i).getStatusType().equalsIgnoreCase("live") && update[FootballUpdateIndexes.statusType].equalsIgnoreCase("fin")) {
                                    eventLiveUpdateMatches.setMatchJustFinished(true);
                                }else if (matchesList.get(i).getStatusType().equalsIgnoreCase("sched") && update[FootballUpdateIndexes.statusType].equalsIgnoreCase("live")) {
                                    eventLiveUpdateMatches.setMatchJustStarted(true);
                                }
                                // No score flag is raised for a match that has just started. A
                                // full-time score that differs and is not "-" raises it, for
                                // example stored "1-0" and incoming "2-0"; if the full-time score
                                // is unchanged or "-", a changed extra-time score that is not "-"
                                // raises it instead.
                                if (!eventLiveUpdateMatches.isMatchJustStarted()) {
                                    if (!matchesList.get(i).getScore().equals(update[FootballUpdateIndexes.ftScore]) && !update[FootballUpdateIndexes.ftScore].equals("-")) {
                                        eventLiveUpdateMatches.setScoreUpdate(true);
                                    } else {
                                        if (!matchesList.get(i).getEtScore().equals(update[FootballUpdateIndexes.etScore]) && !update[FootballUpdateIndexes.etScore].equals("-")) {
                                            eventLiveUpdateMatches.setScoreUpdate(true);
                                        }
                                    }
                                }
                                // Every field is overwritten from the update whether or not
                                // anything changed, and score and full-time score get the same
                                // value.
                                matchesList.get(i).setScore(update[FootballUpdateIndexes.ftScore]);
                                matchesList.get(i).setFtScore(update[FootballUpdateIndexes.ftScore]);
                                matchesList.get(i).setHtScore(update[FootballUpdateIndexes.htScore]);
                                matchesList.get(i).setEtScore(update[FootballUpdateIndexes.etScore]);
                                matchesList.get(i).setPnScore(update[FootballUpdateIndexes.pnScore]);
                                matchesList.get(i).setHomeY(update[FootballUpdateIndexes.homeYellow]);
                                matchesList.get(i).setAwayY(update[FootballUpdateIndexes.awayYellow]);
                                matchesList.get(i).setHomeR(update[FootballUpdateIndexes.homeRed]);
                                matchesList.get(i).setAwayR(update[FootballUpdateIndexes.awayRed]);
                                // The shown status is recomputed from the stored date and kickoff
                                // plus the incoming correction and match status.
                                matchesList.get(i).setStatus(AppUtils.formatMatchMinute(matchesList.get(i).getDate(), matchesList.get(i).getKo(), update[FootballUpdateIndexes.correction], update[FootballUpdateIndexes.matchStatus]));
                                matchesList.get(i).setMatchStatus(update[FootballUpdateIndexes.matchStatus]);
                                matchesList.get(i).setStatusType(update[FootballUpdateIndexes.statusType]);
                                // The correction field must be an integer string, or parseInt
                                // throws NumberFormatException out of this handler.
                                matchesList.get(i).setCorrection(Integer.parseInt(update[FootballUpdateIndexes.correction]));
                                break;
                            case "3":

                                // Lowering both sides gives the same case-insensitive start and
                                // finish checks as sport type "1".
                                if (matchesList.get(i).getStatusType().equalsIgnoreCase("live") && update[NotificationIds.kickoffId].toLowerCase().equals("fin".toLowerCase())) {
                                    eventLiveUpdateMatches.setMatchJustFinished(true);
                                }else if (matchesList.get(i).getStatusType().equalsIgnoreCase("sched") && update[NotificationIds.kickoffId].toLowerCase().equals("live".toLowerCase())) {
                                    eventLiveUpdateMatches.setMatchJustStarted(true);
                                }
                                // Unlike sport type "1", there is no extra-time fallback; only the
                                // main score field is compared.
                                if (!eventLiveUpdateMatches.isMatchJustStarted() && !matchesList.get(i).getScore().equals(update[NotificationIds.goalId]) && !update[NotificationIds.goalId].equals("-")) {
                                    eventLiveUpdateMatches.setScoreUpdate(true);
                                }
                                matchesList.get(i).setScore(update[NotificationIds.goalId]);
                                // Status and match status are both taken from the same field in
                                // this branch.
                                matchesList.get(i).setStatus(update[NotificationIds.cardId]);
                                matchesList.get(i).setStatusType(update[NotificationIds.kickoffId]);
                                matchesList.get(i).setMatchStatus(update[NotificationIds.cardId]);
                                break;
                            case "2":

                                if(matchesList.get(i).getStatusType().equalsIgnoreCase("live") && update[ActionCodes.code18].toLowerCase().equals("fin".toLowerCase())) {
                                    eventLiveUpdateMatches.setMatchJustFinished(true);
                                } else if(matchesList.get(i).getStatusType().equalsIgnoreCase("sched") && update[ActionCodes.code18].toLowerCase().equals("live".toLowerCase())) {
                                    eventLiveUpdateMatches.setMatchJustStarted(true);
                                }
                                if(!eventLiveUpdateMatches.isMatchJustStarted()) {
                                    // The value is trimmed before the "-" check, so " - " also
                                    // counts as no score and raises no flag.
                                    if (!matchesList.get(i).getScore().equals(update[ActionCodes.code16]) && !update[ActionCodes.code16].trim().equals("-")) {
                                        eventLiveUpdateMatches.setScoreUpdate(true);
                                    }
                                }
                                // " - " marks a missing score, shown as 0-0 while the match is live
                                if(!update[ActionCodes.code16].equals(" - ")){
                                    matchesList.get(i).setScore(update[ActionCodes.code16]);
                                } else {
                                    // For a live match a missing score is shown as "0-0";
                                    // otherwise " - " is stored unchanged.
                                    if(update[ActionCodes.code18].equalsIgnoreCase("live")) {
                                        matchesList.get(i).setScore("0-0");
                                    } else {
                                        matchesList.get(i).setScore(update[ActionCodes.code16]);
                                    }
                                }

                                // The five set scores change only while the incoming status type
                                // is "live", and each " - " becomes "0-0", so an update with set 1
                                // "6-4" and set 2 " - " stores "6-4" and "0-0".
                                if(update[ActionCodes.code18].equalsIgnoreCase("live")) {
                                    if(!update[ActionCodes.code11].equals(" - ")){
                                        matchesList.get(i).setTennisScoreSet1(update[ActionCodes.code11]);
                                    } else {
                                        matchesList.get(i).setTennisScoreSet1("0-0");
                                    }
                                    if(!update[ActionCodes.code12].equals(" - ")) {
                                        matchesList.get(i).setTennisScoreSet2(update[ActionCodes.code12]);
                                    } else {
                                        matchesList.get(i).setTennisScoreSet2("0-0");
                                    }
                                    if(!update[ActionCodes.code13].equals(" - ")) {
                                        matchesList.get(i).setTennisScoreSet3(update[ActionCodes.code13]);
                                    } else {
                                        matchesList.get(i).setTennisScoreSet3("0-0");
                                    }
                                    if(!update[ActionCodes.code14].equals(" - ")) {
                                        matchesList.get(i).setTennisScoreSet4(update[ActionCodes.code14]);
                                    } else {
                                        matchesList.get(i).setTennisScoreSet4("0-0");
                                    }
                                    if(!update[ActionCodes.code15].equals(" - ")) {
                                        matchesList.get(i).setTennisScoreSet5(update[ActionCodes.code15]);
                                    } else {
                                        matchesList.get(i).setTennisScoreSet5("0-0");
                                    }
                                }
                                // Status and match status share one field here as well.
                                matchesList.get(i).setStatus(update[ActionCodes.code17]);
                                matchesList.get(i).setStatusType(update[ActionCodes.code18]);
                                matchesList.get(i).setMatchStatus(update[ActionCodes.code17]);
                                // A "-" game score is stored as null rather than as the dash.
                                if(!update[ActionCodes.code23].equals("-")){
                                    matchesList.get(i).setTennisGameScore(update[ActionCodes.code23]);
                                } else {
                                    matchesList.get(i).setTennisGameScore(null);
                                }
                                // "1" maps to "home", "2" to "away", and any other value clears
                                // the server side to an empty string.
                                if (update[ActionCodes.code21].equals("1")) {
                                    matchesList.get(i).setService("home");
                                } else if (update[ActionCodes.code21].equals("2")) {
                                    matchesList.get(i).setService("away");
                                } else {
                                    matchesList.get(i).setService("");
                                }
                                break;
                        }
                        break;
                    }
                }
            } else if (event.getLiveUpdateMessage().live_update_event.contains("#d") && matchesList != null) {
                // The first entry with the matching id is removed; -1 means no entry matched and
                // the list stays as it is. The id is read at FootballUpdateIndexes.matchId for
                // every sport type.
                int indexDelete = -1;
                for (int y = 0; y < matchesList.size(); y++) {
                    if (matchesList.get(y).getMatchId().equals(update[FootballUpdateIndexes.matchId])) {
                        indexDelete = y;
                        break;
                    }
                }
                if (indexDelete > -1) {
                    matchesList.remove(indexDelete);
                }
            } else if (event.getLiveUpdateMessage().live_update_event.contains("#i")) {

            }
            if(EventBus.getDefault().hasSubscriberForEvent(EventLiveUpdateMatches.class)) {
                EventBus.getDefault().post(eventLiveUpdateMatches);
            }
        }

    }
    @OnClick
    public void onCalendarClick() {
        if(!calendarVisible) {
            showCalendar();
        } else {
            hideCalendar();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        dataManager = new MatchesPresenter(getContext());
        dataManager.setStatusMode(XscoresApp.getInstance().getPreferences().getSportId());
        dataManager.setSportName(XscoresApp.getInstance().getPreferences().getSportName());
        networkReceiver = new NetworkReceiver();
        networkReceiver.addListener(this);
        getContext().registerReceiver(networkReceiver, new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        networkReceiver.removeListener(this);
        getContext().unregisterReceiver(networkReceiver);
    }

    @Override
    public void onPause() {
        super.onPause();
        EventBus.getDefault().unregister(this);
        dataManager.detachView();
        viewPager.removeOnPageChangeListener(pageChangeListener);
        tabLayout.removeOnTabSelectedListener(this);
        Long timestamp = (System.currentTimeMillis()/1000);
        XscoresApp.getInstance().getPreferences().setLeftMatchesFragmentTimestamp(timestamp);
    }

    @Override
    public void onResume() {
        super.onResume();
        EventBus.getDefault().register(this);
        dataManager.attachView(this);
        dataManager.initHelpers();
        if(dataManager.getLiveCountries()!=null) {
            countryAdapter.setCountries(dataManager.getLiveCountries().getCountryFlagList());
            if (dataManager.getSelectedFlagIndex() != -1) {
                updateTabState(true);
                showCountryFragment(dataManager.getSelectedFlagIndex());
            }
        } else {
            loadFakeCountryFlags();
        }
        // A new page listener is built each resume and kept in a field so onPause can remove that
        // exact instance.
        pageChangeListener = new TabLayout.TabLayoutOnPageChangeListener(tabLayout);
        viewPager.addOnPageChangeListener(pageChangeListener);
        tabLayout.addOnTabSelectedListener(this);
        if (!AppUtils.isNetworkConnected(getContext())) {
            onDisconnected();
        } else {
            onConnected();
        }

        // Under 60 seconds since the last full sync, matches are reloaded when the presenter has
        // none or when the sport id is "3", and otherwise only missing updates are fetched; at 60
        // seconds or more a full reload runs. For example, 30 seconds with scores held and sport
        // id "1" calls refreshSchedule, while 90 seconds calls loadMatches.
        int syncTime = AppUtils.secondsSinceFullSync();
        if(syncTime < 60) {

            if(dataManager.scores==null || dataManager.scores.size()==0) {
                Timber.d(String.format("[MATCHES_FRAGMENT] - %d - RETRIEVING MATCHES LIST...", syncTime));
                dataManager.loadMatches();
            }
            else {
                if(XscoresApp.getInstance().getPreferences().getSportId().equals("3")) {
                    Timber.d(String.format("[MATCHES_FRAGMENT] - %d - RETRIEVING MATCHES LIST...",syncTime));
                    dataManager.loadMatches();
                } else {
                    Timber.d(String.format("[MATCHES_FRAGMENT] - %d - RETRIEVING MISSING UPDATES...", syncTime));
                    dataManager.refreshSchedule();
                }
            }
        } else {
            Timber.d(String.format("[MATCHES_FRAGMENT] - %d - RETRIEVING MATCHES LIST...", syncTime));
            dataManager.loadMatches();
        }
        mCalendarView.setDate(dataManager.getSelectedDate().getTimeInMillis());
        // Asks the listener to select tab 0, while the TV listing click passes -1.
        getListener().selectTab(0);
    }

    @OnClick
    public void onTVListingClick() {
        if(getListener()!=null) {
            getListener().showFragment(MainNavigator.openTv());
            getListener().selectTab(-1);
        }
    }

    /**
     * The allowed range runs from 14 days before now to 14 days after, 1,209,600,000 ms each way.
     * Picking a date hides the calendar, stores the date, posts a DateChangedEvent through
     * updateDateDisplay(false), whose handler reloads matches, and selects tab 1.
     */
    public void setupCalendarRange() {
        calendarVisible = false;
        Calendar minDate = Calendar.getInstance();
        minDate.setTimeInMillis(minDate.getTimeInMillis() - TimeUnit.DAYS.toMillis(14L));
        mCalendarView.setMinDate(minDate.getTimeInMillis());
        Calendar maxDate = Calendar.getInstance();
        maxDate.setTimeInMillis(maxDate.getTimeInMillis() + TimeUnit.DAYS.toMillis(14L));
        mCalendarView.setMaxDate(maxDate.getTimeInMillis());
        mCalendarView.setOnDateChangeListener(((view, year, month, dayOfMonth) -> {
            hideCalendar();
            dataManager.setSelectedDate(year, month, dayOfMonth);
            updateDateDisplay(false);
            // If tab 1 is already selected, TabLayout calls onTabReselected instead of
            // onTabSelected; both call updateTabState(false) and leave any country view.
            tabLayout.getTabAt(1).select();
        }));

    }

    /**
     * Slides the card up by 350 dp over 300 ms and hides the container only when the slide ends,
     * checking the field because the view may be gone by then. The icon and day label change at
     * once.
     */
    private void hideCalendar() {
        ObjectAnimator translation = ObjectAnimator.ofFloat(calendarViewCardView, "translationY", 0, -AppUtils.dpToPxRounded(350));
        translation.setDuration(300);
        translation.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                if (calendarContainer != null) {
                    calendarContainer.setVisibility(View.INVISIBLE);
                    calendarVisible = false;
                }
            }
        });
        translation.start();
        headerCalendarIcon.setImageDrawable(ContextCompat.getDrawable(getContext(), R.drawable.icon_calendar));
        tvDayCalendar.setVisibility(View.VISIBLE);
    }

    /**
     * The calendar is set to the selected date before it appears, and the container is made
     * visible before the slide so the movement can be seen.
     */
    private void showCalendar() {
        mCalendarView.setDate(dataManager.getSelectedDate().getTimeInMillis());
        calendarContainer.setVisibility(View.VISIBLE);
        ObjectAnimator translation = ObjectAnimator.ofFloat(calendarViewCardView, "translationY", -AppUtils.dpToPxRounded(350), 0);
        translation.setDuration(300);
        translation.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                calendarVisible = true;
            }
        });
        translation.start();
        headerCalendarIcon.setImageDrawable(ContextCompat.getDrawable(getContext(), R.drawable.icon_close));
        tvDayCalendar.setVisibility(View.INVISIBLE);

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void requestAllMatchesList(EventMatchesListRequest event) {
        if(matchesList!=null) broadcastMatchesList(matchesList);
    }

    @Override
    public void onConnected() {
        try {
            noInternetContainer.setVisibility(View.GONE);
        } catch (NullPointerException e) {
            e.printStackTrace();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void updateMatchesListAndBroadcast(EventRefreshStatus event) {
        if(matchesList!=null) {
            for (int i = 0; i < matchesList.size(); i++) {
                if(matchesList.get(i).getStatusType().equalsIgnoreCase("live") && (matchesList.get(i).getMatchStatus().equalsIgnoreCase("1 HF") || matchesList.get(i).getMatchStatus().equalsIgnoreCase("2 HF") || matchesList.get(i).getMatchStatus().equalsIgnoreCase("E/T"))) {
                    matchesList.get(i).setStatus(AppUtils.formatMatchMinute(matchesList.get(i).getDate(), matchesList.get(i).getKo(), String.valueOf(matchesList.get(i).getCorrection()), matchesList.get(i).getMatchStatus()).trim());
                }
            }

            broadcastMatchesList(matchesList);
        }
    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        Timber.d("onTabSelected: " + tab.getPosition());
        updateTabState(false);
        viewPager.setCurrentItem(tab.getPosition());
        if (tab.getPosition() == defaultTab) {
            if(!MainNavigator.getInstance().getDate().equals(DateFormatUtils.formatDate(Calendar.getInstance()))) {
                EventBus.getDefault().post(new DateChangedEvent(dataManager.getTodayDate(), dataManager.getCurrentCalendar()));
            }
        }
        currentTab = tab.getPosition();
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {

    }
}
