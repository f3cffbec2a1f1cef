/*
 * Event that wraps one LiveUpdate and hands back the same reference through getLiveUpdateMessage.
 */
package com.app.xscoreslive.models.events;

import androidx.annotation.Keep;

import com.app.xscoreslive.models.push.LiveUpdate;

@Keep
public class EventLiveUpdate {

    private LiveUpdate liveUpdate;

    public EventLiveUpdate(LiveUpdate liveUpdate) {
        this.liveUpdate = liveUpdate;
    }

    public LiveUpdate getLiveUpdateMessage() {
        return liveUpdate;
    }
}
