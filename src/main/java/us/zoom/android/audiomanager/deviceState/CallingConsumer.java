/*
 * Casts each element to PhoneStateObserver and calls onInCall;
 * PhoneStateListenerBase.notifyCalling passes one to forEach.
 */
package us.zoom.android.audiomanager.deviceState;

import java.util.function.Consumer;

import us.zoom.proguard.PhoneStateObserver;

public final class CallingConsumer implements Consumer {
    @Override
    public final void accept(Object obj) {
        ((PhoneStateObserver) obj).onInCall();
    }
}
