/*
 * Main screen: a bottom TabLayout with four tabs drives a FragmentNavigator that keeps a fragment
 * stack per tab inside main_container, and getFragment supplies each tab's root fragment through
 * MainNavigator's factories. While in the foreground it also keeps a socket.io connection whose
 * messages, on the topic named after the stored sport, become LiveUpdate objects posted on
 * EventBus. A 30-second timer posts minute updates for sport id "1", and a banner ad is rebuilt on
 * each resume and destroyed on each pause. Push extras, in onCreate or onNewIntent, open a match
 * detail screen, and a calendar-day change found on resume makes clear rebuild all navigation.
 */
package com.app.xscoreslive.activities;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatDelegate;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindArray;
import butterknife.BindView;
import butterknife.ButterKnife;

import com.app.xscoreslive.MainNavigator;
import com.app.xscoreslive.R;
import com.app.xscoreslive.XscoresApp;
import com.app.xscoreslive.base.BaseActivity;
import com.app.xscoreslive.base.BaseFragment;
import com.app.xscoreslive.models.events.EventLiveUpdate;
import com.app.xscoreslive.models.events.EventMatchMinuteUpdate;
import com.app.xscoreslive.models.push.LiveUpdate;
import com.app.xscoreslive.utils.AppUtils;
import com.app.xscoreslive.utils.DateFormatUtils;
import com.app.xscoreslive.utils.FontManager;
import com.app.xscoreslive.utils.PushExtras;
import com.app.xscoreslive.utils.transition.FragmentNavigator;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.doubleclick.PublisherAdView;
import com.google.android.material.tabs.TabLayout;

import java.net.URISyntaxException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Objects;
import java.util.TimeZone;

import org.greenrobot.eventbus.EventBus;

public class MainActivity extends BaseActivity implements FragmentNavigator.FragmentListener, FragmentNavigator.FragmentLifecycleListener, BaseFragment.FragmentListener {

    @BindArray(R.array.sport_type)
    String[] sportsType;
    @BindView(R.id.main_navigation_view_new)
    TabLayout bottomMenu;
    @BindView(R.id.main_container)
    FrameLayout containerFrame;
    @BindView(R.id.main_banner_view)
    RelativeLayout mainBannerViewContainer;
    /**
     * Set in onSaveInstanceState and reset in onResume; while it is true, switchFragment and the
     * reselect handler leave the navigator untouched.
     */
    private boolean stateSaved = false;
    private FragmentNavigator fragmentNavigator;
    private PublisherAdView adView;
    private String[] adUnitIds;
    private com.google.android.gms.ads.doubleclick.PublisherAdRequest adRequest;
    private MainNavigator mainNavigator;
    private io.socket.client.Socket socketClient;

    {
        try {
            // The server URI comes from the xscores.server system property with a default; if it
            // is malformed the exception is only printed and socketClient stays null, so the
            // connect call in onCreate would throw a NullPointerException.
            socketClient = io.socket.client.IO.socket(System.getProperty("xscores.server", "https://socket.example"));
        } catch (URISyntaxException e) {
            e.printStackTrace();
        }
    }

    /**
     * timerRunning gates both startTimer and the self-rescheduling tick; timerRunnable must hold
     * the running task because each tick reposts that field.
     */
    private boolean timerRunning = false;
    private Handler handler = new Handler();
    private Runnable timerRunnable = null;

    /**
     * Indexed by tab position 0 to 3; the pressed array must keep the same order, since
     * createTabView pairs the two entries into one selector.
     */
    private final int[] sportIcons = {
            R.drawable.icon_navigation_matches, R.drawable.icon_navigation_favorites,
            R.drawable.icon_navigation_leagues, R.drawable.icon_navigation_menu};
    private final int[] sportIconsPressed = {
            R.drawable.icon_navigation_matches_pressed, R.drawable.icon_navigation_favorites_pressed,
            R.drawable.icon_navigation_leagues_pressed, R.drawable.icon_navigation_menu_pressed};

    /**
     * Five labels for four tabs: index 4 replaces index 2 only for sport id "2".
     */
    private final int[] sportLabels = {
            R.string.bottom_navigation_bar_6,
            R.string.bottom_navigation_bar_7,
            R.string.bottom_navigation_bar_8,
            R.string.bottom_navigation_bar_4,
            R.string.bottom_navigation_bar_10};

    /**
     * Ignored while state is saved, so a tab event between onSaveInstanceState and onResume does
     * not change the navigator.
     */
    private void switchFragment(int position) {
        if (!stateSaved) {
            fragmentNavigator.switchTab(position);
        }
    }

    /**
     * Restyles exactly four tabs by position; the try sits inside the loop, so a missing tab or
     * custom view only skips that tab and the others are still coloured.
     */
    private void updateTabStyles(int position) {
        TabLayout.Tab tab;
        for (int i = 0; i < 4; i++) {
            tab = bottomMenu.getTabAt(i);

            try {
                if (position != i) {
                    tab.getCustomView().setSelected(false);
                    ((TextView) tab.getCustomView().findViewById(R.id.tab_title)).setTextColor(androidx.core.content.ContextCompat.getColor(this, R.color.tabTextColor));
                } else {
                    tab.getCustomView().setSelected(true);
                    ((TextView) tab.getCustomView().findViewById(R.id.tab_title)).setTextColor(androidx.core.content.ContextCompat.getColor(this, R.color.tabSelectedTextColor));
                }
            } catch (NullPointerException e) {
                e.printStackTrace();
            }

        }
    }

    private View createTabView(int pos) {
        View homeView = LayoutInflater.from(this).inflate(R.layout.item_custom_bottom_tab, null);
        ImageView tabIcon = homeView.findViewById(R.id.tab_icon);
        TextView tabText = homeView.findViewById(R.id.tab_title);
        tabIcon.setImageDrawable(AppUtils.createSelectorDrawable(this, sportIcons[pos], sportIconsPressed[pos]));
        tabText.setTypeface(FontManager.getRobotoBold());
        // Sport "2" uses its own label for the third tab.
        if (pos == 2 && MainNavigator.getInstance().getSportType().equals("2")) {
            tabText.setText(sportLabels[4]);
        } else {
            tabText.setText(sportLabels[pos]);
        }
        // The tab at pos must already exist, otherwise getTabAt returns null and the next line
        // throws; setupTabs adds each tab before calling here.
        TabLayout.Tab tab = bottomMenu.getTabAt(pos);
        if (tab.isSelected()) {
            tabText.setTextColor(androidx.core.content.ContextCompat.getColor(this, R.color.tabSelectedTextColor));
        } else {
            tabText.setTextColor(androidx.core.content.ContextCompat.getColor(this, R.color.tabTextColor));
        }

        return homeView;
    }

    private void initBanner() {
        timber.log.Timber.d("[BANNERS_TEST] - Init banners...");
        // Each call builds a new ad view, since onPause destroys the previous one; adUnitIds must
        // already hold the array loaded in onCreate, and only its first id is used.
        adView = new PublisherAdView(this);
        adView.setClickable(true);
        adView.setAdSizes(AdSize.SMART_BANNER);
        adView.setBackgroundColor(getApplicationContext().getColor(R.color.colorTransparent));
        adView.setAdUnitId(adUnitIds[0]);
        adRequest = new com.google.android.gms.ads.doubleclick.PublisherAdRequest.Builder().build();
        // Added before reading layout params: addView without params gives the view the parent's
        // default params, which is what makes the RelativeLayout.LayoutParams cast below valid.
        mainBannerViewContainer.addView(adView);
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) adView.getLayoutParams();
        params.addRule(RelativeLayout.CENTER_HORIZONTAL);
        adView.setLayoutParams(params);

        adView.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                timber.log.Timber.d("[BANNER_TEST] onAdLoaded()");
                showBanner();
            }

            @Override
            public void onAdOpened() {
            }

            // The banner is removed; onResume's initBanner builds a new one and loads it again.
            @Override
            public void onAdFailedToLoad(int errorCode) {
                timber.log.Timber.d("[BANNER_TEST] onAdFailedToLoad(): errorCode: %d", errorCode);
                mainBannerViewContainer.removeAllViews();
                adView.destroy();
            }
        });

        // loadBannerAd needs both adView and adRequest, which this method has just set.
        loadBannerAd();
    }

    /**
     * Each tick first reposts itself 30000 ms ahead, then posts a minute update only for sport id
     * "1"; a tick that finds timerRunning false ends the chain. Started at resume time t, ticks
     * come at t+30s, t+60s and so on until stopTimer.
     */
    private Runnable createTimerTask() {
        return () -> {
            if (timerRunning) {
                handler.postDelayed(timerRunnable, 30000);
                if (XscoresApp.getInstance().getPreferences().getSportId().equals("1")) {
                    EventBus.getDefault().post(new EventMatchMinuteUpdate());
                }
            }
        };
    }

    private void initNavigation() {
        attachNavigator();
    }

    /**
     * Registers this activity with the MainNavigator singleton so its applyNightMode can call
     * applyTheme; onDestroy undoes this with clearValue.
     */
    private void attachNavigator() {
        mainNavigator = MainNavigator.getInstance();
        mainNavigator.attach(MainActivity.this);
    }

    private void setupTabs() {
        if (bottomMenu != null) {
            // Existing tabs are removed first, so a rebuild from clear() replaces the four tabs
            // instead of appending, and the new labels pick up a changed sport type. TabLayout
            // selects the first tab added, so when the selection listener is already attached, as
            // in clear(), onTabSelected fires for position 0.
            bottomMenu.removeAllTabs();
            for (int i = 0; i < 4; i++) {
                bottomMenu.addTab(bottomMenu.newTab());
                TabLayout.Tab tab = bottomMenu.getTabAt(i);
                if (tab != null) {
                    tab.setCustomView(createTabView(i));
                }
            }
        }
    }

    public void startTimer() {
        // Guarded so repeated onResume calls cannot queue a second chain; a fresh Handler is made
        // for each start.
        if (!timerRunning) {

            handler = new Handler();
            timerRunning = true;
            timerRunnable = createTimerTask();
            handler.postDelayed(timerRunnable, 30000);
        }
    }

    public void stopTimer() {

        timerRunning = false;
        handler.removeCallbacks(timerRunnable);
        // Removing the named runnable and then everything queued on the handler leaves no tick
        // pending; the next startTimer sets the nulled field again.
        handler.removeCallbacksAndMessages(null);
        timerRunnable = null;


    }

    @Override
    public void selectTab(int index) {
        updateTabStyles(index);
    }

    @Override
    public Fragment getFragment(int position) {
        // Root fragment for each tab's stack, for the four positions registered by
        // rootFragmentListener(this, 4); any other position yields null.
        switch (position) {
            case 0:
                return MainNavigator.openMatches();
            case 1:
                return MainNavigator.openFavorites();
            case 2:
                return MainNavigator.openLeagueCups();
            case 3:
                return MainNavigator.openMenu();
        }
        return null;
    }

    @Override
    public void clear() {

        // Removes the visible fragment synchronously before the navigator is rebuilt, so the old
        // screen does not stay in main_container.
        Fragment currentFragment = getSupportFragmentManager().findFragmentById(R.id.main_container);
        if (currentFragment != null) {
            FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
            transaction.remove(currentFragment);
            transaction.commit();
            getSupportFragmentManager().executePendingTransactions();
        }
        setupTabs();
        if (fragmentNavigator != null) {

            // The old navigator is emptied, reset and released before a replacement is built. The
            // second removal takes out whatever the container holds now, for instance a fragment
            // shown by the tab selection during setupTabs; an empty container makes requireNonNull
            // throw, and that is only logged.
            fragmentNavigator.clearStack();
            fragmentNavigator.reset();
            fragmentNavigator.release();
            try {
                FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
                transaction.remove(Objects.requireNonNull(getSupportFragmentManager().findFragmentById(R.id.main_container)));
                transaction.commit();
                getSupportFragmentManager().executePendingTransactions();
            }catch (NullPointerException e){
                timber.log.Timber.e(e);
            }
            // Built from an empty Bundle rather than saved state, so the new navigator starts with
            // fresh stacks; it then shows tab 0 and colours it as selected.
            FragmentNavigator.Builder builder = FragmentNavigator.newBuilder(new Bundle(), getSupportFragmentManager(), R.id.main_container);
            builder.transactionListener(this);
            builder.rootFragmentListener(this, 4);
            fragmentNavigator = builder.build();
            switchFragment(0);
            updateTabStyles(0);
        }
    }

    @Override
    public void showFragment(Fragment fragment) {
        if (fragmentNavigator != null) {
            fragmentNavigator.pushFragment(fragment);
        }
    }

    @Override
    public void subscribeLiveUpdates(String topic) {
        // The same listener object is used for on and off, so unsubscribeLiveUpdates removes
        // exactly what this registered for that event name.
        socketClient.on(topic, listener);
    }

    @Override
    public void unsubscribeLiveUpdates(String room) {
        socketClient.off(room, listener);
    }

    @Override
    public void onFragmentResult(Fragment fragment, int resultCode) {
    }

    @Override
    public void onFragmentEvent(Fragment fragment, FragmentNavigator.FragmentEvent event) {
    }

    @Override
    public void onFragmentShown(Fragment fragment) {
    }

    @Override
    public void updateCurrentFragment(Fragment fragment) {
    }

    @Override
    public void onBackPressed() {
        // Back pops inside the current tab's stack until its root fragment is reached, and only
        // then falls through to the default behaviour.
        if (!fragmentNavigator.isRootFragment()) {
            fragmentNavigator.popFragment();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Views must be bound before initNavigation and setupTabs, which touch bottomMenu; the
        // navigator is built from savedInstanceState, so stacks saved in onSaveInstanceState
        // return after recreation.
        setContentView(R.layout.activity_main);
        ButterKnife.bind(this);
        initNavigation();
        setupTabs();

        FragmentNavigator.Builder builder = FragmentNavigator.newBuilder(savedInstanceState, getSupportFragmentManager(), R.id.main_container);
        builder.transactionListener(this);
        builder.rootFragmentListener(this, 4);
        fragmentNavigator = builder.build();
        // The tab listener is attached only after setupTabs and this first switch, so the
        // automatic selection of tab 0 while tabs are added does not reach switchFragment.
        switchFragment(0);

        // onTabReselected clears the stack (unless state is saved) before switching; onTabSelected recolours the
        // title and switches without clearing; onTabUnselected restores the plain colour.
        bottomMenu.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabReselected(TabLayout.Tab tab) {
                if (!stateSaved) {
                    fragmentNavigator.clearStack();
                }
                switchFragment(tab.getPosition());
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                try {
                    ((TextView) tab.getCustomView().findViewById(R.id.tab_title)).setTextColor(androidx.core.content.ContextCompat.getColor(MainActivity.this, R.color.tabTextColor));
                } catch (NullPointerException ignored) {
                }
            }

            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                try {
                    ((TextView) tab.getCustomView().findViewById(R.id.tab_title)).setTextColor(androidx.core.content.ContextCompat.getColor(MainActivity.this, R.color.tabSelectedTextColor));
                } catch (NullPointerException ignored) {
                }

                switchFragment(tab.getPosition());
            }
        });

        // Loaded here because onResume, which always follows onCreate, passes the first entry to
        // initBanner.
        adUnitIds = getResources().getStringArray(R.array.scores_ads);

        if (getIntent().getExtras() != null) {
            timber.log.Timber.d("[PUSH_NOTIFICATION] Intent came from onCreate()");

            // A push opens match details when its result code equals resultFour or when it carries
            // any match id; onNewIntent accepts only the result code.
            if ((getIntent().getExtras().getInt(PushExtras.pushResultCodeKey) == PushExtras.resultFour) || getIntent().getExtras().getString(PushExtras.matchIdKey) != null) {
                if (XscoresApp.getInstance().getPreferences().getSportId().equals("1")) {
                    String matchIdFromPush = getIntent().getExtras().getString(PushExtras.matchIdKey);
                    String matchKO = getIntent().getExtras().getString(PushExtras.matchKoKey);
                    TimeZone timeZone = TimeZone.getDefault();
                    // Offset of the default time zone at this moment in seconds: getOffset returns
                    // milliseconds, so a zone two hours ahead gives 7200000 / 1000 = 7200.
                    long offsetInSeconds = (long) timeZone.getOffset(new Date().getTime()) / 1000;
                    // A push without a kick-off opens the match at the current time; other
                    // non-numeric text throws NumberFormatException.
                    String date = AppUtils.formatTimestamp(matchKO == null || matchKO.isEmpty() ? System.currentTimeMillis() / 1000 : Long.parseLong(matchKO), offsetInSeconds, true);
                    // The formatted text must contain a space, since parts[0] and parts[1] are
                    // joined with a lowercase t for openMatchDetail; a result "X Y" becomes "XtY".
                    String[] parts = date.split(" ");
                    // Extras are replaced before the fragment is pushed, so this intent no longer
                    // carries the match id.
                    getIntent().replaceExtras(new Bundle());
                    fragmentNavigator.pushFragment(MainNavigator.openMatchDetail(matchIdFromPush,
                            String.format("%st%s", parts[0], parts[1]))
                    );
                } else {
                    Toast.makeText(this, "Choose Soccer from the main menu to see more info about this match.", Toast.LENGTH_LONG).show();
                }
            }
        }
        socketClient.connect();
        // The topic is the stored sport name in lower case; getSportName must not return null
        // here.
        subscribeLiveUpdates(XscoresApp.getInstance().getPreferences().getSportName().toLowerCase());
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        mainNavigator.clearValue();

        if (socketClient.connected()) {
            socketClient.disconnect();
            String sportName = XscoresApp.getInstance().getPreferences().getSportName();
            unsubscribeLiveUpdates(sportName.toLowerCase());
        }

    }

    private io.socket.emitter.Emitter.Listener listener = os -> {
        timber.log.Timber.d("[SOCKET_LIVE_UPDATE_TEST] - %s", os[0]);
        String liveUpdateEvent = String.valueOf(os[0]);
        LiveUpdate update = new LiveUpdate();
        update.sportType = XscoresApp.getInstance().getPreferences().getSportId();
        try {
            // The message is read as '|'-separated fields and the second becomes seq, so "a|17|b"
            // gives seq "17"; text without a '|' throws ArrayIndexOutOfBoundsException, which is
            // printed, and the update is dropped.
            update.seq = (liveUpdateEvent.split("\\|"))[1];
            update.live_update_event = liveUpdateEvent;
            if (EventBus.getDefault().hasSubscriberForEvent(EventLiveUpdate.class)) {
                EventBus.getDefault().post(new EventLiveUpdate(update));
            }
        }catch (ArrayIndexOutOfBoundsException e){
            e.printStackTrace();
        }
    };

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent makes getIntent return the new intent, which the checks below and later
        // getIntent reads rely on.
        setIntent(intent);
        if (getIntent().getExtras() != null) {
            timber.log.Timber.d("[PUSH_NOTIFICATION] Intent came from onNewIntent()");
            int result = getIntent().getExtras().getInt(PushExtras.pushResultCodeKey);
            // resultOne is only logged; resultFour repeats onCreate's path to the match detail
            // screen, including the sport "1" check.
            if (result == PushExtras.resultOne) {
                timber.log.Timber.d("[PUSH_NOTIFICATION] GENERAL Notification Clicked");
            } else if (result == PushExtras.resultFour) {
                if (XscoresApp.getInstance().getPreferences().getSportId().equals("1")) {
                    String matchIdFromPush = getIntent().getExtras().getString(PushExtras.matchIdKey);
                    String matchKO = getIntent().getExtras().getString(PushExtras.matchKoKey);
                    TimeZone timeZone = TimeZone.getDefault();
                    long offsetInSeconds = (long) timeZone.getOffset(new Date().getTime()) / 1000;
                    String date = AppUtils.formatTimestamp(matchKO == null || matchKO.isEmpty() ? System.currentTimeMillis() / 1000 : Long.parseLong(matchKO), offsetInSeconds, true);
                    String[] parts = date.split(" ");
                    getIntent().replaceExtras(new Bundle());
                    fragmentNavigator.pushFragment(MainNavigator.openMatchDetail(matchIdFromPush,
                            String.format("%st%s", parts[0], parts[1]))
                    );
                } else {
                    Toast.makeText(this, "Choose Soccer from the main menu to see more info about this match.", Toast.LENGTH_LONG).show();
                }
            }
        }

    }

    @Override
    protected void onPause() {
        super.onPause();
        XscoresApp.getInstance().getPreferences().setLeftApplicationTimestamp(System.currentTimeMillis() / 1000);
        stopTimer();
        // The banner is removed and destroyed on every pause; onResume builds a new one through
        // initBanner.
        mainBannerViewContainer.removeAllViews();
        adView.destroy();
        // Listeners added with on stay registered on the Socket object, so onResume only has to
        // connect again.
        socketClient.disconnect();
    }

    @Override
    protected void onResume() {
        super.onResume();
        stateSaved = false;
        // A rebuild is considered only when at least 600 seconds have passed since the last sync
        // and the calendar day differs from the date MainNavigator stores.
        long updateSeconds = AppUtils.secondsSinceSync();

        if (updateSeconds >= 600) {
            Calendar.getInstance();
            Date date = Calendar.getInstance().getTime();
            SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");
            String formattedDate = dateFormat.format(date);

            if (!formattedDate.equals(MainNavigator.getInstance().getDate())) {
                String[] parts = formattedDate.split("-");
                Calendar calendar = Calendar.getInstance();
                calendar.set(Calendar.YEAR, Integer.parseInt(parts[0]));
                // Calendar months are zero-based, so a month part "03" becomes 2.
                calendar.set(Calendar.MONTH, Integer.parseInt(parts[1]) - 1);
                calendar.set(Calendar.DAY_OF_MONTH, Integer.parseInt(parts[2]));
                MainNavigator.getInstance().setDate(DateFormatUtils.formatDate(calendar));
                // clear discards every tab stack and restarts the navigation on tab 0.
                clear();
            }
        }
        // Runs on every resume: the timer restarts, a new banner is built and loaded, and the
        // socket reconnects if onPause disconnected it.
        startTimer();
        initBanner();
        if (!socketClient.connected()) {
            socketClient.connect();
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        // Flagged before the navigator saves, so tab events from here until onResume are ignored;
        // super runs last, after the navigator has written its state into outState.
        stateSaved = true;
        if (fragmentNavigator != null) {
            fragmentNavigator.saveState(outState);
        }
        super.onSaveInstanceState(outState);
    }

    public void loadBannerAd() {
        // Must follow initBanner, which sets both adView and adRequest.
        adView.loadAd(adRequest);
    }

    public void applyTheme() {
        // Only sets the process-wide default night mode from the dark-theme preference; outside
        // callers reach it through MainNavigator.applyNightMode.
        if (XscoresApp.getInstance().getPreferences().isDarkTheme()) {
            AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_YES);
        } else {
            AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO);
        }
    }

    public void showBanner() {
        // Called from onAdLoaded, so the container becomes visible only after an ad has loaded.
        mainBannerViewContainer.setVisibility(View.VISIBLE);
    }
}
