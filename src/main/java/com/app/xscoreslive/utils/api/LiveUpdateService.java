package com.app.xscoreslive.utils.api;

import com.app.xscoreslive.XscoresApp;
import com.app.xscoreslive.models.events.EventLiveUpdate;
import com.app.xscoreslive.models.events.EventRefreshStatus;
import com.app.xscoreslive.models.push.LiveUpdate;

import i.r;
import i.s;
import i.v.b.k;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import org.greenrobot.eventbus.EventBus;

/**
 * Fetches updates after a stored sequence and replays each one as an event.
 */
public class LiveUpdateService {
    private LiveStreamApi api = null;

    public LiveUpdateService() {
        final HttpLoggingInterceptor httpLoggingInterceptor = new HttpLoggingInterceptor();
        httpLoggingInterceptor.setLevel(HttpLoggingInterceptor.Level.BODY);

        final OkHttpClient okHttpClient = new OkHttpClient.Builder()
                .readTimeout(60, TimeUnit.SECONDS)
                .connectTimeout(60, TimeUnit.SECONDS)
                .addInterceptor(httpLoggingInterceptor)
                .build();

        final s retrofit = new s.b_2()
                .c(System.getProperty("xscores.server", "https://live.sportsdata.example"))
                .b(k.f())
                .g(okHttpClient)
                .e();

        this.api = retrofit.b(LiveStreamApi.class);
    }

    /**
     * lastSeq must be a decimal integer string. Null or a non-numeric value throws before any
     * request is made. For example, "42" is sent as "41".
     */
    public void getMissingLiveUpdates2(final String sportType, final String lastSeq) {
        // request from the sequence before the last one; "0" is sent as is
        String seqToSend;
        if (!lastSeq.equals("0"))
            seqToSend = String.valueOf(Integer.parseInt(lastSeq)-1);
        else
            seqToSend = "0";

        api.fetchStream(sportType, seqToSend).a0(new i.d_2<String>() {
            @Override
            public void a(i.b_2<String> call, r<String> response) {
                // A null body, or one without "#", posts nothing, not even the refresh status.
                if (response.a() != null && response.a().contains("#")) {
                    String[] liveUpdateSplitted = response.a().split("#");

                    if (liveUpdateSplitted.length > 1) {
                        // Piece 0 is the text before the first "#" and is skipped. For
                        // "#a|57|x#b|58|y" the pieces used are "a|57|x" and "b|58|y".
                        for (int i = 1; i < liveUpdateSplitted.length; i++) {

                            // The "#" removed by split is put back, so the event string keeps its
                            // received form.
                            String liveUpdateFormatted = String.format("#%s", liveUpdateSplitted[i]);
                            j.a.a_2.a("[MATCHES_FRAGMENT_RESUME]: %s", liveUpdateFormatted);

                            LiveUpdate liveUpdate = new LiveUpdate();
                            liveUpdate.sportType = sportType;
                            // Field 1 after splitting on "|": "#a|57|x" gives seq "57". Each piece
                            // must contain at least one "|".
                            liveUpdate.seq = liveUpdateFormatted.split("\\|")[1];
                            liveUpdate.live_update_event = liveUpdateFormatted;

                            if (EventBus.c().g(EventLiveUpdate.class))
                                EventBus.c().l(new EventLiveUpdate(liveUpdate));

                            // Saved after every piece, so the stored value ends as the last
                            // piece's sequence.
                            XscoresApp.getInstance().getPreferences().setLastSeq(liveUpdate.seq);
                        }
                    }

                    if (EventBus.c().g(EventRefreshStatus.class))
                        EventBus.c().l(new EventRefreshStatus(false));
                }
            }

            @Override
            public void b(i.b_2<String> call, Throwable t) {
                // Logs the lastSeq passed in, not the decremented value that was sent.
                j.a.a_2.a("getMissingLiveUpdates() onFailure: %s    %s", lastSeq, t.getMessage());
                if (EventBus.c().g(EventRefreshStatus.class))
                    EventBus.c().l(new EventRefreshStatus(false));
            }
        });


    }

}
