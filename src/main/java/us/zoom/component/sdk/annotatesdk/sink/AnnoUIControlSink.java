/*
 * A process-wide singleton that passes annotation UI-control events on to registered
 * IAnnoUIControlObserver instances. Each handler first logs its arguments along with the inherited
 * observer collection. It then hands the same values, unchanged, to the observers through the base
 * class's dispatchToObservers.
 */
package us.zoom.component.sdk.annotatesdk.sink;

import us.zoom.proguard.Logger4;
import us.zoom.proguard.ObserverSinkBase;
import us.zoom.proguard.IObserverSink;
import us.zoom.proguard.IAnnoUIControlObserver;

public class AnnoUIControlSink extends ObserverSinkBase<IAnnoUIControlObserver> implements IObserverSink<IAnnoUIControlObserver> {
    private static final String TAG = "AnnoUIControlSink";

    /**
     * This instance is created eagerly when the class initializes. The private constructor keeps
     * it the only one, and getInstance always returns it.
     */
    private static final AnnoUIControlSink sInstance = new AnnoUIControlSink();

    private AnnoUIControlSink() {
        super(TAG);
    }

    public static AnnoUIControlSink getInstance() {
        return sInstance;
    }

    private void notifyEvents(int confInstType, long shareSourceId, long annoHandle, byte[] data) {
        Logger4.e(TAG,
                "notifyEvents: confInstType:%s, shareSourceId:%s, annoHandle:%s, observers:%s",
                confInstType, shareSourceId, annoHandle, observers);
        // The lambda captures one array reference, so every observer receives the same byte array
        // object and can see changes that another observer makes to it.
        dispatchToObservers(t -> {
            t.onNotifyEvents(confInstType, shareSourceId, annoHandle, data);
        });
    }

    private void setAnnoToolHandle(int confInstType, long shareSourceId, long annoHandle, long toolbarViewHandle) {
        Logger4.e(TAG,
                "setAnnoToolHandle: confInstType:%s, shareSourceId:%s, annoHandle:%s, toolbarViewHandle:%s, observers:%s",
                confInstType, shareSourceId, annoHandle, toolbarViewHandle, observers);
        dispatchToObservers(t -> {
            t.onSetAnnoToolHandle(confInstType, shareSourceId, annoHandle, toolbarViewHandle);
        });
    }
}
