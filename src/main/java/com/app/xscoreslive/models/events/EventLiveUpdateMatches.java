/*
 * Event that wraps one LiveUpdate together with three flags. The flags mark whether it is a score
 * change, a match start or a match end. The constructor clears all three, and a sender turns on
 * the ones that apply with the setters before sending.
 */
package com.app.xscoreslive.models.events;

import androidx.annotation.Keep;

import com.app.xscoreslive.models.push.LiveUpdate;

@Keep
public class EventLiveUpdateMatches {

    private LiveUpdate liveUpdate;
    private boolean matchJustFinished;
    private boolean isScoreUpdate;
    private boolean matchJustStarted;

    /**
     * All three flags start false, so an event with no setter called is a plain update.
     */
    public EventLiveUpdateMatches(LiveUpdate liveUpdate) {
        this.liveUpdate = liveUpdate;
        this.isScoreUpdate = false;
        this.matchJustStarted = false;
        this.matchJustFinished = false;
    }

    public LiveUpdate getLiveUpdateMessage() {
        return liveUpdate;
    }

    public boolean isMatchJustFinished() {
        return matchJustFinished;
    }

    public boolean isMatchJustStarted() {
        return matchJustStarted;
    }

    public boolean isScoreUpdate() {
        return isScoreUpdate;
    }

    public void setMatchJustFinished(boolean matchJustFinished) {
        this.matchJustFinished = matchJustFinished;
    }

    public void setMatchJustStarted(boolean matchJustStarted) {
        this.matchJustStarted = matchJustStarted;
    }

    public void setScoreUpdate(boolean scoreUpdate) {
        isScoreUpdate = scoreUpdate;
    }
}
