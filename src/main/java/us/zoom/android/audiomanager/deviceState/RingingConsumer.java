package us.zoom.android.audiomanager.deviceState;

import java.util.function.Consumer;

import us.zoom.proguard.PhoneStateObserver;

/**
 * Calls onRinging on each observer. A non-observer element throws ClassCastException.
 */
public final class RingingConsumer implements Consumer {
    @Override
    public final void accept(Object obj) {
        ((PhoneStateObserver) obj).onRinging();
    }
}
