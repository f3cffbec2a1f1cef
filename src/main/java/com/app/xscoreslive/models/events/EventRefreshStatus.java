/*
 * The field starts at true, but the constructor always overwrites it with its argument.
 */
package com.app.xscoreslive.models.events;

import androidx.annotation.Keep;

@Keep
public class EventRefreshStatus {

    public boolean refreshStatus = true;

    public EventRefreshStatus(boolean refreshStatus) {
        this.refreshStatus = refreshStatus;
    }
}
