/*
 * Receives broadcasts but leaves every intent unhandled, since onReceive has no body.
 */
package com.norrivan.mayabikeyboard;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public class BootReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
    }

}
