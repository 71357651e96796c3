/*
 * Event posted when an incoming call ends; its getter always returns "phone_call_completed".
 */
package com.velrino.aol.utilities.broadcastreceiver;

public class PhoneCallEventType {

    private String onCallDisconnect;

    public String getOnCallDisconnect() {
        onCallDisconnect = "phone_call_completed";
        return onCallDisconnect;
    }
}
