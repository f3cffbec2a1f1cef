/*
 * Forwards every broadcast it receives, whatever its action or extras, as a new UpdateEvent posted
 * on the default EventBus, where subscribers registered for that event pick it up.
 */
package com.app.xscoreslive.utils;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import org.greenrobot.eventbus.EventBus;

public class EventReceiver extends BroadcastReceiver {

    public static class UpdateEvent {
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        EventBus.getDefault().post(new UpdateEvent());
    }
}
