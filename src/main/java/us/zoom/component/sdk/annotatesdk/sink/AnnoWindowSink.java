package us.zoom.component.sdk.annotatesdk.sink;

import us.zoom.proguard.IAnnoWindowObserver;
import us.zoom.proguard.Logger4;
import us.zoom.proguard.ObserverSinkBase;
import us.zoom.proguard.IObserverSink;

/**
 * Eagerly built singleton; the private constructor leaves getInstance() as the only way to reach
 * it.
 */
public class AnnoWindowSink extends ObserverSinkBase<IAnnoWindowObserver> implements IObserverSink<IAnnoWindowObserver> {
    private static final String TAG = "AnnoWindowSink";

    private static final AnnoWindowSink sInstance = new AnnoWindowSink();

    private AnnoWindowSink() {
        super(TAG);
    }

    /**
     * Calls the given observer directly, skipping the registered observer list and the log line.
     */
    public static void notifyScreenDpiScale(int i, long j, long j2, float f, IAnnoWindowObserver observer) {
        observer.onUpdateScreenDpiScale(i, j, j2, f);
    }

    /**
     * Like notifyScreenDpiScale, this reaches only the observer passed in, not the registered
     * ones.
     */
    public static void notifyTextBoxBegingEditing(int i, long j, long j2, int i2, int i3,
            IAnnoWindowObserver observer) {
        observer.onTextBoxBeginEditing(i, j, j2, i2, i3);
    }

    public static AnnoWindowSink getInstance() {
        return sInstance;
    }

    public void setAnnoWindowFrame(int i, long j, long j2, int i2, int i3, int i4, int i5) {
        Logger4.e(TAG,
                "setAnnoWindowFrame confInstType=%s shareSourceId=%s annoHandle=%s left=%s top=%s right=%s bottom=%s",
                i, j, j2, i2, i3, i4, i5);
        dispatchToObservers(t -> {
            t.onSetAnnoWindowFrame(i, j, j2, i2, i3, i4, i5);
        });
    }

    public void textBoxBegingEditing(int i, long j, long j2, int i2, int i3) {
        Logger4.e(TAG,
                "textBoxBegingEditing confInstType=%s shareSourceId=%s annoHandle=%s x=%s y=%s",
                i, j, j2, i2, i3);
        dispatchToObservers(t -> notifyTextBoxBegingEditing(i, j, j2, i2, i3, t));
    }

    public void textBoxEndEditing(int i, long j, long j2) {
        Logger4.e(TAG,
                "textBoxEndEditing confInstType=%s shareSourceId=%s annoHandle=%s",
                i, j, j2);
        // Unlike the other events in this class, end of editing goes through
        // dispatchToObserversImmediately.
        dispatchToObserversImmediately(t -> {
            t.onTextBoxEndEditing(i, j, j2);
        });
    }

    public void updatePickStatus(int i, long j, long j2, boolean z) {
        Logger4.e(TAG,
                "updatePickStatus confInstType=%s shareSourceId=%s annoHandle=%s hasPicked=%s",
                i, j, j2, z);
        dispatchToObservers(t -> {
            t.onUpdatePickStatus(i, j, j2, z);
        });
    }

    public void updateScreenDpiScale(int i, long j, long j2, float f) {
        Logger4.e(TAG,
                "updateScreenDpiScale confInstType=%s shareSourceId=%s annoHandle=%s presenterDpi=%s",
                i, j, j2, f);
        dispatchToObservers(t -> notifyScreenDpiScale(i, j, j2, f, t));
    }
}
