/*
 * A singleton that relays annotation-window events to registered IAnnoWindowObserver instances:
 * frame bounds, the start and end of text-box editing, pick status and presenter DPI. Each
 * instance method logs its arguments and then dispatches through the base class. Two of them route
 * through static helpers that take the observer explicitly. Only textBoxEndEditing uses
 * dispatchToObserversImmediately instead of dispatchToObservers. Arguments reach the observers
 * unchanged.
 */
package us.zoom.component.sdk.annotatesdk.sink;

import us.zoom.proguard.IAnnoWindowObserver;
import us.zoom.proguard.Logger4;
import us.zoom.proguard.ObserverSinkBase;
import us.zoom.proguard.IObserverSink;

public class AnnoWindowSink extends ObserverSinkBase<IAnnoWindowObserver> implements IObserverSink<IAnnoWindowObserver> {
    private static final String TAG = "AnnoWindowSink";

    private static final AnnoWindowSink sInstance = new AnnoWindowSink();

    private AnnoWindowSink() {
        super(TAG);
    }

    /**
     * This static adapter lets a dispatch lambda forward the call to the observer it receives. The
     * observer must be non-null, because it is dereferenced directly.
     */
    public static void notifyScreenDpiScale(int confInstType, long shareSourceId, long annoHandle, float presenterDpi, IAnnoWindowObserver observer) {
        observer.onUpdateScreenDpiScale(confInstType, shareSourceId, annoHandle, presenterDpi);
    }

    /**
     * Follows the same pattern as notifyScreenDpiScale: the x and y coordinates pass to
     * onTextBoxBeginEditing exactly as given, with no conversion or bounds check.
     */
    public static void notifyTextBoxBegingEditing(int confInstType, long shareSourceId, long annoHandle, int x, int y,
            IAnnoWindowObserver observer) {
        observer.onTextBoxBeginEditing(confInstType, shareSourceId, annoHandle, x, y);
    }

    public static AnnoWindowSink getInstance() {
        return sInstance;
    }

    /**
     * The four edge values are forwarded as received. Nothing checks that left is below right or
     * that top is below bottom.
     */
    public void setAnnoWindowFrame(int confInstType, long shareSourceId, long annoHandle, int left, int top, int right, int bottom) {
        Logger4.e(TAG,
                "setAnnoWindowFrame confInstType=%s shareSourceId=%s annoHandle=%s left=%s top=%s right=%s bottom=%s",
                confInstType, shareSourceId, annoHandle, left, top, right, bottom);
        dispatchToObservers(t -> {
            t.onSetAnnoWindowFrame(confInstType, shareSourceId, annoHandle, left, top, right, bottom);
        });
    }

    public void textBoxBegingEditing(int confInstType, long shareSourceId, long annoHandle, int x, int y) {
        Logger4.e(TAG,
                "textBoxBegingEditing confInstType=%s shareSourceId=%s annoHandle=%s x=%s y=%s",
                confInstType, shareSourceId, annoHandle, x, y);
        dispatchToObservers(t -> notifyTextBoxBegingEditing(confInstType, shareSourceId, annoHandle, x, y, t));
    }

    public void textBoxEndEditing(int confInstType, long shareSourceId, long annoHandle) {
        Logger4.e(TAG,
                "textBoxEndEditing confInstType=%s shareSourceId=%s annoHandle=%s",
                confInstType, shareSourceId, annoHandle);
        // Unlike the other event methods here, the end-of-editing event goes through
        // dispatchToObserversImmediately. Its timing relative to the other events therefore
        // depends on that base-class method rather than on dispatchToObservers.
        dispatchToObserversImmediately(t -> {
            t.onTextBoxEndEditing(confInstType, shareSourceId, annoHandle);
        });
    }

    public void updatePickStatus(int confInstType, long shareSourceId, long annoHandle, boolean hasPicked) {
        Logger4.e(TAG,
                "updatePickStatus confInstType=%s shareSourceId=%s annoHandle=%s hasPicked=%s",
                confInstType, shareSourceId, annoHandle, hasPicked);
        dispatchToObservers(t -> {
            t.onUpdatePickStatus(confInstType, shareSourceId, annoHandle, hasPicked);
        });
    }

    public void updateScreenDpiScale(int confInstType, long shareSourceId, long annoHandle, float presenterDpi) {
        Logger4.e(TAG,
                "updateScreenDpiScale confInstType=%s shareSourceId=%s annoHandle=%s presenterDpi=%s",
                confInstType, shareSourceId, annoHandle, presenterDpi);
        // This has the same effect as calling onUpdateScreenDpiScale directly on each observer,
        // only routed through the static helper.
        dispatchToObservers(t -> notifyScreenDpiScale(confInstType, shareSourceId, annoHandle, presenterDpi, t));
    }
}
