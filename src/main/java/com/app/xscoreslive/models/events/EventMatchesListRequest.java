/*
 * Carries no data; it only signals a request for the matches list.
 */
package com.app.xscoreslive.models.events;

import androidx.annotation.Keep;

@Keep
public class EventMatchesListRequest {
    public EventMatchesListRequest() {
    }
}
