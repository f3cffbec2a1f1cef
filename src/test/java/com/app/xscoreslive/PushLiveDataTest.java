package com.app.xscoreslive;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.app.xscoreslive.activities.MainActivity;
import com.app.xscoreslive.activities.SplashActivity;
import com.app.xscoreslive.database.DatabaseManager;
import com.app.xscoreslive.database.LiveCountryFlags.LiveCountryFlag;
import com.app.xscoreslive.database.favorite.Match;
import com.app.xscoreslive.database.favorite.Team;
import com.app.xscoreslive.database.vote.Vote;
import com.app.xscoreslive.firebase.XFirebaseMessagingService;
import com.app.xscoreslive.fragments.MatchesFragment;
import com.app.xscoreslive.fragments.matches.MatchesMainDetailsFragment;
import com.app.xscoreslive.models.events.EventMatchMinuteUpdate;
import com.app.xscoreslive.models.events.EventRefreshStatus;
import com.app.xscoreslive.models.matches.LeagueResultScore;
import com.app.xscoreslive.utils.DateFormatUtils;
import com.google.firebase.messaging.RemoteMessage;

import java.net.URL;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Map;
import java.util.Scanner;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowToast;

import stubs.StandInServers;

/** Group G: push, live data, network, storage. */
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class PushLiveDataTest extends AppHarness {
    /**
     * setup() takes the activity through create, start, resume and visible, so a notification's
     * saved tap intent can be started here as if the user tapped it.
     */
    private static MainActivity main(Intent intent) {
        return Robolectric.buildActivity(MainActivity.class, intent).setup().get();
    }

    /**
     * System services and broadcasts taken from this application context go through Robolectric's
     * shadows, which the assertions inspect.
     */
    private static Context context() {
        return RuntimeEnvironment.getApplication();
    }

    /** A push about a match is shown as a notification; its tap opens the match details. */
    @Test
    public void pushForMatchShowsNotificationThatOpensTheMatch() {
        // Creating the service through Robolectric gives onMessageReceived a real context, so it
        // posts through the shadow NotificationManager.
        XFirebaseMessagingService service = Robolectric.buildService(XFirebaseMessagingService.class).create().get();
        // match_ko is sent in seconds: the current milliseconds divided by 1000, so the kick-off
        // is now.
        service.onMessageReceived(new RemoteMessage.Builder("sender@fcm.googleapis.com")
                .addData("title", "Goal!").addData("body", "Northbridge FC 1-0 Westmoor Rovers")
                .addData("match_id", "1005").addData("match_ko", String.valueOf(System.currentTimeMillis() / 1000))
                .build());

        // The notification is looked up by the match id as its number, so match_id "1005" must
        // produce notification id 1005.
        Notification notification = shadowOf(context().getSystemService(NotificationManager.class)).getNotification(1005);
        assertNotNull("notification with the match id", notification);
        assertEquals("Goal!", shadowOf(notification).getContentTitle().toString());
        assertEquals("Northbridge FC 1-0 Westmoor Rovers", shadowOf(notification).getContentText().toString());

        // the tap starts the intent the notification holds
        Intent tap = shadowOf(notification.contentIntent).getSavedIntent();
        // The target component is checked before starting, so a tap aimed at another activity
        // fails here and not as a timeout below.
        assertEquals(MainActivity.class.getName(), tap.getComponent().getClassName());
        MainActivity main = main(tap);
        // The details load asynchronously, so this polls; the home team name check requires the
        // fragment to be bound to the match's data, not merely attached.
        waitFor("the match details", () -> shown(main) instanceof MatchesMainDetailsFragment
                && "Northbridge FC".equals(text(shown(main).getView(), R.id.tv_home_team_name)));
        assertEquals("Westmoor Rovers", text(shown(main).getView(), R.id.tv_away_team_name));
    }

    /** A match push without a kick-off opens the match too, and so does a tap while the app is already open. */
    @Test
    public void matchPushWithoutKickOffOrToTheOpenAppOpensTheMatch() {
        // This message has no title and no match_ko, the case where the tap must still carry
        // enough to open the match.
        XFirebaseMessagingService service = Robolectric.buildService(XFirebaseMessagingService.class).create().get();
        service.onMessageReceived(new RemoteMessage.Builder("s").addData("body", "Goal!").addData("match_id", "1005").build());
        // The manager's shadow finds notification 1005, and the PendingIntent's shadow yields the
        // Intent that a tap would fire.
        Intent tap = shadowOf(shadowOf(context().getSystemService(NotificationManager.class)).getNotification(1005).contentIntent).getSavedIntent();
        // The activity is started from a copy, so the tap intent reused below stays as the service
        // built it.
        MainActivity started = main(new Intent(tap));
        waitFor("the match details", () -> shown(started) instanceof MatchesMainDetailsFragment);

        // A second activity already showing the matches screen stands for the app being open when
        // the tap arrives.
        ActivityController<MainActivity> open = Robolectric.buildActivity(MainActivity.class, new Intent(context(), MainActivity.class)).setup();
        waitFor("the matches screen", () -> shown(open.get()) instanceof MatchesFragment);
        // newIntent delivers the tap to the already resumed activity through onNewIntent, the path
        // a tap takes while the app is open.
        open.newIntent(tap);
        waitFor("the match details in the open app", () -> shown(open.get()) instanceof MatchesMainDetailsFragment);
    }

    /**
     * Rules: a repeated or empty body is not shown again; no match id gives a general
     * notification; a match push tapped while another sport is chosen only asks for soccer.
     */
    @Test
    public void pushRules() {
        XFirebaseMessagingService service = Robolectric.buildService(XFirebaseMessagingService.class).create().get();
        NotificationManager manager = context().getSystemService(NotificationManager.class);
        service.onMessageReceived(new RemoteMessage.Builder("s").addData("title", "News").addData("body", "Season starts").build());
        // The second message repeats the first body and the third has an empty body; the count of
        // one below shows that neither was posted.
        service.onMessageReceived(new RemoteMessage.Builder("s").addData("title", "News").addData("body", "Season starts").build());
        service.onMessageReceived(new RemoteMessage.Builder("s").addData("title", "News").addData("body", "").build());
        assertEquals(1, shadowOf(manager).size());
        // A push without match_id is posted under id 0, and its tap intent carries no match_id
        // extra.
        assertFalse(shadowOf(shadowOf(manager).getNotification(0).contentIntent).getSavedIntent().hasExtra("match_id"));

        service.onMessageReceived(new RemoteMessage.Builder("s").addData("body", "Kick-off").addData("match_id", "1006")
                .addData("match_ko", String.valueOf(System.currentTimeMillis() / 1000)).build());
        // After a match push, notification 0 still has no match_id, so the match push went to its
        // own id rather than replacing the general one.
        assertFalse("the general notification keeps its own tap", shadowOf(shadowOf(manager).getNotification(0).contentIntent).getSavedIntent().hasExtra("match_id"));
        // Sport type "2" is set on the shared navigator before the tap; the match tap should then
        // ask for soccer instead of opening the details.
        MainNavigator.getInstance().setSportType("2");
        MainActivity main = main(shadowOf(shadowOf(manager).getNotification(1006).contentIntent).getSavedIntent());
        // Only the start of the toast text is fixed, so its wording can change after that prefix.
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("Choose Soccer"));
        assertFalse(shown(main) instanceof MatchesMainDetailsFragment);
    }

    /** The push token is registered with the notification server, stored, and the splash goes on. */
    @Test
    public void newTokenIsRegisteredAndUnblocksTheSplash() {
        ActivityController<SplashActivity> controller = Robolectric.buildActivity(SplashActivity.class).setup();
        // Idling runs any tasks the splash posted, so an activity it would start without a token
        // would show up in the check below.
        shadowOf(Looper.getMainLooper()).idle();
        assertNull("the splash waits for the token", shadowOf(controller.get()).peekNextStartedActivity());

        // The token arrives through a fresh service instance, as the messaging library would
        // deliver it.
        Robolectric.buildService(XFirebaseMessagingService.class).create().get().onNewToken("token-41");
        waitFor("the splash to go on", () -> shadowOf(controller.get()).peekNextStartedActivity() != null);
        String deviceId = prefs().getDeviceId();
        assertFalse(deviceId.isEmpty());
        Map<String, String> registration = StandInServers.lastQuery("register.php");
        assertEquals("token-41", registration.get("token"));
        assertEquals(deviceId, registration.get("device_id"));
        assertFalse(prefs().getToken().isEmpty());
    }

    /** The no-internet banner follows the connectivity broadcasts. */
    @Test
    public void noInternetBannerFollowsConnectivity() {
        ConnectivityManager cm = context().getSystemService(ConnectivityManager.class);
        // A disconnected wifi network is reported before the activity starts, so the banner must
        // already be visible on the first resume.
        shadowOf(cm).setActiveNetworkInfo(network(false));
        MainActivity main = main(new Intent(context(), MainActivity.class));
        waitFor("the matches screen", () -> shown(main) instanceof MatchesFragment);
        // The banner view is fetched once; the later assertions depend on this same view being
        // toggled, not replaced.
        View banner = shown(main).getView().findViewById(R.id.noInternetContainer);
        assertEquals("offline on resume", View.VISIBLE, banner.getVisibility());

        shadowOf(cm).setActiveNetworkInfo(network(true));
        // This is the broadcast the framework sends on a network change; idling the main looper
        // runs the registered receiver before the check.
        context().sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION).putExtra(ConnectivityManager.EXTRA_NETWORK_TYPE, ConnectivityManager.TYPE_WIFI));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.GONE, banner.getVisibility());

        // No active network together with EXTRA_NO_CONNECTIVITY is the fully offline case, which
        // must show the banner again.
        shadowOf(cm).setActiveNetworkInfo(null);
        context().sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION).putExtra(ConnectivityManager.EXTRA_NO_CONNECTIVITY, true));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.VISIBLE, banner.getVisibility());
    }

    /**
     * The stand-in's next live update (the tennis match's game score moves each minute of its
     * clock) comes in over the socket and changes the shown row; after a pause the app catches up
     * from the stream.
     */
    @Test
    public void liveUpdateFromTheSocketChangesTheScoreAndResumeCatchesUp() throws Exception {
        // the sport as the menu selects it: the socket topic is "tennis"
        MainNavigator.getInstance().saveLeague("TENNIS");
        MainNavigator.getInstance().setSportType("2");
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class, new Intent(context(), MainActivity.class)).setup();
        // The cast assumes the matches screen is the fragment shown once setup returns.
        MatchesFragment matches = (MatchesFragment) shown(controller.get());
        waitFor("the day's tennis matches", () -> liveMatch(matches) != null);
        // Game score and set score are joined, so a change in either counts as the update
        // arriving.
        String before = liveMatch(matches).getTennisGameScore() + " " + liveMatch(matches).getScore();

        // no sleeping: the update comes when the stand-in's clock moves on (at most a minute and a tick)
        long end = System.currentTimeMillis() + 90000;
        // The deadline is 90000 ms, a minute plus a margin; each pass idles the main looper so
        // socket callbacks posted to it run, then sleeps 50 ms.
        while ((liveMatch(matches).getTennisGameScore() + " " + liveMatch(matches).getScore()).equals(before)) {
            if (System.currentTimeMillis() > end) throw new AssertionError("no live update from the socket");
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
        String[] last = lastUpdate("2", LIVE_TENNIS);
        assertEquals(last[GAME], liveMatch(matches).getTennisGameScore());
        // The row shows each side in its own view; joined with "-", they must equal the message's
        // field, so views "30" and "15" match a field of "30-15".
        waitFor("the row's new game score", () -> last[GAME].equals(text(matches.getView(), R.id.tv_rez_gamescore_0) + "-"
                + text(matches.getView(), R.id.tv_rez_gamescore_1)));

        // back to the screen: the updates since the stored sequence are asked for and replayed
        controller.pause().resume();
        // An empty match id takes the sport's last update for any match; field 1 is its sequence,
        // which the catch-up on resume must store as the latest.
        String lastSeq = lastUpdate("2", "")[1];
        waitFor("the caught-up sequence", () -> lastSeq.equals(prefs().getLatestLiveUpdateSequence()));
        // After the catch-up the row still holds the last update's game score.
        assertEquals(last[GAME], liveMatch(matches).getTennisGameScore());
    }

    /** Back on the screen with no update after the stored one, the stream's empty answer still ends the refresh. */
    @Test
    public void resumeWithNoMissedUpdateStillPostsTheRefreshStatus() {
        // Registered before the activity is built, so no refresh status is missed; unregistered in
        // finally so it receives nothing in later tests.
        RefreshStatuses statuses = new RefreshStatuses();
        EventBus.getDefault().register(statuses);
        try {
            ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class, new Intent(context(), MainActivity.class)).setup();
            MatchesFragment matches = (MatchesFragment) shown(controller.get());
            waitFor("the day's matches", () -> matches.matchesList != null && !matches.matchesList.isEmpty());
            // A stored sequence with nothing after it in the stream makes the catch-up answer
            // empty, the case this test covers.
            prefs().setLatestLiveUpdateSequence("1000000");
            // Pausing and resuming triggers the catch-up request with the stored sequence.
            controller.pause().resume();
            waitFor("the refresh status", () -> statuses.count > 0);
        } finally {
            EventBus.getDefault().unregister(statuses);
        }
    }

    /** The minute tick goes out every 30 s while the main screen is resumed (soccer). */
    @Test
    public void minuteTickRunsEvery30SecondsWhileResumed() {
        MinuteTicks ticks = new MinuteTicks();
        EventBus.getDefault().register(ticks);
        try {
            ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class, new Intent(context(), MainActivity.class)).setup();
            // Advancing the looper clock by 61 s with a 30 s period fires ticks at 30 s and 60 s,
            // giving the count of 2.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(61));
            assertEquals(2, ticks.count);
            controller.pause();
            // Another 61 s while paused adds no tick, so the timer stops on pause and the count
            // stays at 2.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(61));
            assertEquals(2, ticks.count);
        } finally {
            EventBus.getDefault().unregister(ticks);
        }
    }

    /** Today's live country flags from the server are cached in the database for today. */
    @Test
    public void todaysCountryFlagsAreCachedInTheDatabase() {
        // Starting the main screen triggers the fetch of today's flags that the database check
        // below waits for.
        MainActivity main = main(new Intent(context(), MainActivity.class));
        String today = DateFormatUtils.formatDate(Calendar.getInstance());
        List<LiveCountryFlag> cached = new ArrayList<>();
        DatabaseManager db = new DatabaseManager(XscoresApp.getDatabase());
        // the rows are written one by one in the background
        waitFor("the day's four flags in the database", () -> {
            // The query is repeated on each poll because rows are written one by one; the callback
            // replaces cached with the latest result.
            db.getAllLiveCountryFlagsFromFavorites(today, new DatabaseManager.CallbackLiveCountryFlags() {
                @Override
                public void getAllLiveCountryFlagsByDate(List<LiveCountryFlag> flags) {
                    cached.clear();
                    cached.addAll(flags);
                }

                @Override
                public void onInsertError(String message) {
                }
            });
            // Idling lets a result posted to the main looper reach cached before the size check.
            shadowOf(Looper.getMainLooper()).idle();
            return cached.size() == 4;
        });
        // the countries of the day's soccer matches, in the server's order, with the codes the strip shows
        List<String> rows = new ArrayList<>();
        // Each row reads "order name code"; sorting these strings matches numeric order here
        // because the orders are single digits.
        for (LiveCountryFlag flag : cached) rows.add(flag.countryFlagSortOrder + " " + flag.countryFlagName + " " + flag.countryFlagISOCode);
        rows.sort(null);
        // International has an empty ISO code, so its row ends with a space.
        assertEquals("[0 England ENG, 1 Greece GRC, 2 Spain ESP, 3 International ]", rows.toString());
        // The strip's shown texts must include the three country codes.
        assertTrue(visibleTexts(main.getWindow().getDecorView()).containsAll(List.of("ENG", "GRC", "ESP")));
    }

    /** Favourites and votes go through the database manager; the favourite-teams list follows changes. */
    @Test
    public void favouritesAndVotesAreStoredAndTeamListFollowsChanges() {
        DatabaseManager db = new DatabaseManager(XscoresApp.getDatabase());
        List<List<Team>> teamLists = new ArrayList<>();
        // The callback appends each list it is given; a second list arriving after the insert
        // shows that the team list follows changes.
        db.getAllFavoriteTeams("1", new Callback() {
            @Override
            public void getAllFavoriteTeams(List<Team> teams) {
                teamLists.add(teams);
            }
        });
        waitFor("the first team list", () -> teamLists.size() == 1);
        assertTrue(teamLists.get(0).isEmpty());

        Team team = new Team();
        team.teamId = "1";
        team.teamName = "Northbridge FC";
        team.teamSportType = "1";
        // The base Callback throws on onError, so a failed insert fails the test.
        db.addTeamToFavorite(team, new Callback());
        waitFor("the list again after the insert", () -> teamLists.size() == 2);
        assertEquals("Northbridge FC", teamLists.get(1).get(0).teamName);

        Match match = new Match();
        match.matchId = "1005";
        match.sportId = "1";
        List<List<Match>> matches = new ArrayList<>();
        // The favourites are queried from onInsertDone, so the query runs only after the row is
        // written.
        db.addMatchToFavorite(match, new Callback() {
            @Override
            public void onInsertDone() {
                db.getMatchesFromFavorite("1", matches::add);
            }
        });
        waitFor("the favourite matches", () -> matches.size() == 1);
        assertEquals("1005", matches.get(0).get(0).matchId);

        Vote vote = new Vote();
        vote.idMatch = "1005";
        // addVote takes no callback, so the test polls the vote query until a non-empty result
        // arrives.
        db.addVote(vote);
        List<List<Vote>> votes = new ArrayList<>();
        waitFor("the vote", () -> {
            db.getVoteByMatchId("1005", votes::add);
            shadowOf(Looper.getMainLooper()).idle();
            return !votes.isEmpty() && !votes.get(votes.size() - 1).isEmpty();
        });
        db.dispose();
    }

    /**
     * No-op CallbackFavorite; tests override only the method they need, and onError throws
     * AssertionError so any error the database reports fails the test.
     */
    private static class Callback implements DatabaseManager.CallbackFavorite {
        @Override
        public void onInsertDone() {
        }

        @Override
        public void getAllFavoriteMatches(List<Match> matches) {
        }

        @Override
        public void getAllFavoriteTeams(List<Team> teams) {
        }

        @Override
        public void onError(String message) {
            throw new AssertionError(message);
        }
    }

    /**
     * Builds a wifi NetworkInfo whose detailed state and state are both connected or both
     * disconnected, with subtype 0 and marked available.
     */
    private static NetworkInfo network(boolean connected) {
        return ShadowNetworkInfo.newInstance(connected ? NetworkInfo.DetailedState.CONNECTED : NetworkInfo.DetailedState.DISCONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, connected ? NetworkInfo.State.CONNECTED : NetworkInfo.State.DISCONNECTED);
    }

    /**
     * Returns null when the root or view is missing, so polling lambdas can run before the
     * fragment's view exists; comparing with equals then gives false.
     */
    private static String text(View root, int id) {
        if (root == null) return null;
        TextView view = root.findViewById(id);
        return view == null ? null : view.getText().toString();
    }

    /**
     * Counts minute ticks; EventBus invokes public methods marked with Subscribe, so the class and
     * method are public.
     */
    public static class MinuteTicks {
        int count;

        @Subscribe
        public void tick(EventMatchMinuteUpdate event) {
            count++;
        }
    }

    public static class RefreshStatuses {
        int count;

        @Subscribe
        public void status(EventRefreshStatus event) {
            count++;
        }
    }

    private static final String LIVE_TENNIS = "1035";
    /** Positions in a tennis live-update message: the game score. */
    private static final int GAME = 23;

    /**
     * Returns null until the list is loaded or while the match is absent, which waitFor treats as
     * not ready.
     */
    private static LeagueResultScore liveMatch(MatchesFragment matches) {
        if (matches.matchesList == null) return null;
        for (LeagueResultScore score : matches.matchesList) if (score.getMatchId().equals(LIVE_TENNIS)) return score;
        return null;
    }

    /** The last update the stand-in's stream holds for the sport (and match, unless empty). */
    private static String[] lastUpdate(String sport, String matchId) throws Exception {
        String[] last = null;
        // Reading from seq=0 fetches the whole stream; the "\\A" delimiter makes next() return the
        // full body in one string.
        try (Scanner in = new Scanner(new URL(StandInServers.baseUrl() + "/stream?s=" + sport + "&seq=0").openStream(), "UTF-8")) {
            // Updates are separated by "#" and fields by "|"; field 1 is the sequence and field 2
            // the match id, so "x|5|1035|..." is kept when the match id is "1035".
            for (String update : in.useDelimiter("\\A").next().split("#")) {
                String[] fields = update.split("\\|");
                // length > 2 guards fields[2] and skips short pieces such as an empty trailing
                // one; later matches overwrite earlier ones, so the last matching update wins.
                if (fields.length > 2 && (matchId.isEmpty() || fields[2].equals(matchId))) last = fields;
            }
        }
        // Null when no update in the stream matches the sport and match.
        return last;
    }
}
