/*
 * Fetches the live updates missed after a stored sequence number and replays them through the
 * EventBus. getMissingLiveUpdates works out the sequence to request and enqueues an asynchronous
 * call. It splits the text reply into '#'-prefixed chunks, posts one EventLiveUpdate per chunk and
 * saves each chunk's sequence to preferences. Success and failure both end by posting
 * EventRefreshStatus(false), and each event is posted only while a subscriber for it is
 * registered.
 */
package com.app.xscoreslive.utils.api;

import com.app.xscoreslive.XscoresApp;
import com.app.xscoreslive.models.events.EventLiveUpdate;
import com.app.xscoreslive.models.events.EventRefreshStatus;
import com.app.xscoreslive.models.push.LiveUpdate;

import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.scalars.ScalarsConverterFactory;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import org.greenrobot.eventbus.EventBus;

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

        // The scalars converter returns the body as a plain String, which the '#' and '|' parsing
        // below relies on. A base URL that has a path must end in '/', or Retrofit throws here.
        final Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(System.getProperty("xscores.server", "https://live.sportsdata.example"))
                .addConverterFactory(ScalarsConverterFactory.create())
                .client(okHttpClient)
                .build();

        this.api = retrofit.create(LiveStreamApi.class);
    }

    public void getMissingLiveUpdates(final String sportType, final String lastSeq) {
        // request from the sequence before the last one; "0" is sent as is
        String seqToSend;
        // lastSeq must be a decimal integer or "0". For "42" the request sends "41", so update 42
        // is delivered again. A non-numeric value makes parseInt throw before any request is sent.
        if (!lastSeq.equals("0"))
            seqToSend = String.valueOf(Integer.parseInt(lastSeq)-1);
        else
            seqToSend = "0";

        api.fetchStream(sportType, seqToSend).enqueue(new retrofit2.Callback<String>() {
            @Override
            public void onResponse(retrofit2.Call<String> call, Response<String> response) {
                // A null body, or one without "#", posts no update, only the refresh status.
                if (response.body() != null && response.body().contains("#")) {
                    // Any text before the first '#' lands in element 0, which the loop skips.
                    // split drops trailing empty strings, so a body of just "#" gives an empty
                    // array, which the length check filters out.
                    String[] liveUpdateSplitted = response.body().split("#");

                    if (liveUpdateSplitted.length > 1) {
                        for (int i = 1; i < liveUpdateSplitted.length; i++) {

                            // split removed the '#', so it is put back to keep each event in the
                            // shape the stream sends.
                            String liveUpdateFormatted = String.format("#%s", liveUpdateSplitted[i]);
                            timber.log.Timber.d("[MATCHES_FRAGMENT_RESUME]: %s", liveUpdateFormatted);

                            LiveUpdate liveUpdate = new LiveUpdate();
                            liveUpdate.sportType = sportType;
                            // The sequence is the second '|' field. For "#a|41|x" the parts are
                            // "#a", "41" and "x", so seq is "41". Each chunk needs at least one
                            // '|' for index 1 to exist.
                            liveUpdate.seq = liveUpdateFormatted.split("\\|")[1];
                            liveUpdate.live_update_event = liveUpdateFormatted;

                            if (EventBus.getDefault().hasSubscriberForEvent(EventLiveUpdate.class))
                                EventBus.getDefault().post(new EventLiveUpdate(liveUpdate));

                            // The value is overwritten once per chunk, so after the loop it holds
                            // the sequence of the last chunk in the reply.
                            XscoresApp.getInstance().getPreferences().setLatestLiveUpdateSequence(liveUpdate.seq);
                        }
                    }
                }

                if (EventBus.getDefault().hasSubscriberForEvent(EventRefreshStatus.class))
                    EventBus.getDefault().post(new EventRefreshStatus(false));
            }

            @Override
            public void onFailure(retrofit2.Call<String> call, Throwable t) {
                timber.log.Timber.d("getMissingLiveUpdates() onFailure: %s    %s", lastSeq, t.getMessage());
                if (EventBus.getDefault().hasSubscriberForEvent(EventRefreshStatus.class))
                    EventBus.getDefault().post(new EventRefreshStatus(false));
            }
        });


    }

}
