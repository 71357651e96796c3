/*
 * Turns phone call state changes into EventBus events for other parts of the app. Each broadcast
 * reads the current state from TelephonyManager rather than from the intent. Ringing records the
 * caller and posts the string "phone_rining", and a later return to idle posts a
 * PhoneCallEventType. The static flag carries the ringing state between broadcasts, so the idle
 * event is sent only after a ring has been seen.
 */
package com.velrino.aol.utilities.broadcastreceiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.telephony.TelephonyManager;

import com.velrino.aol.utilities.Tracer;

import org.greenrobot.eventbus.EventBus;

public class PhoneCallBroadcastReceiver extends BroadcastReceiver {

    private final String TAG = PhoneCallBroadcastReceiver.class.getSimpleName();
    private static boolean incomingFlag = false;
    private static String incoming_number = null;

    @Override
    public void onReceive(Context context, Intent intent) {
        Tracer.debug(TAG,"Broadcast receiver called..........");
        TelephonyManager telephony = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        int state = telephony.getCallState();
        switch (state) {
            case TelephonyManager.CALL_STATE_RINGING:
                incomingFlag = true;
                incoming_number = intent.getStringExtra("incoming_number");
                Tracer.debug(TAG, "RINGING :" + incoming_number);
                EventBus.getDefault().post("phone_rining");
                break;
            case TelephonyManager.CALL_STATE_IDLE:
                // Notify only when the call that ended was an incoming one
                if (incomingFlag) {
                    // Cleared first so that a second idle broadcast without a new ring posts
                    // nothing.
                    incomingFlag = false;
                    Tracer.debug(TAG, "incoming IDLE");
                    PhoneCallEventType phoneCallEventType = new PhoneCallEventType();
                    EventBus.getDefault().post(phoneCallEventType);
                }
                break;
        }
    }
}
