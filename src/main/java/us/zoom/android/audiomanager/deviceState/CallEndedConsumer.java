/*
 * Casts each element to PhoneStateObserver and calls onCallEnded;
 * PhoneStateListenerBase.notifyCallEnded passes one to forEach.
 */
package us.zoom.android.audiomanager.deviceState;

import java.util.function.Consumer;

import us.zoom.proguard.PhoneStateObserver;

public final class CallEndedConsumer implements Consumer {
    @Override
    public final void accept(Object obj) {
        ((PhoneStateObserver) obj).onCallEnded();
    }
}
