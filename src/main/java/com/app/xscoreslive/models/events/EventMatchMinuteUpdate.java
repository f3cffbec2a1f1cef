/*
 * Event whose only flag is set to true by its constructor, so shouldUpdateMatchMinute returns true
 * on every instance.
 */
package com.app.xscoreslive.models.events;

import androidx.annotation.Keep;

@Keep
public class EventMatchMinuteUpdate {
    private boolean shouldUpdateMatchMinute = false;

    public EventMatchMinuteUpdate() {
        shouldUpdateMatchMinute = true;
    }

    public boolean shouldUpdateMatchMinute() {
        return shouldUpdateMatchMinute;
    }

}
