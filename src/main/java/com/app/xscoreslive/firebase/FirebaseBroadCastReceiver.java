/*
 * Logs the result code of an ordered broadcast when it equals one of two PushExtras codes.
 */
package com.app.xscoreslive.firebase;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.app.xscoreslive.utils.PushExtras;

import timber.log.Timber;

public class FirebaseBroadCastReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        // getResultCode reads the code left by earlier receivers of the ordered broadcast; any
        // other code produces no log.
        if (getResultCode() == PushExtras.resultTwo) {
            Timber.d("FirebaseBroadCastReceiver: result_code:" + PushExtras.resultTwo);
        } else if (getResultCode() == PushExtras.resultThree) {
            Timber.d("FirebaseBroadCastReceiver: result_code:" + PushExtras.resultThree);
        }
    }
}
