package us.zoom.proguard;

import android.os.Handler;
import android.os.Looper;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.Consumer;

/**
 * Stand-in for the meeting SDK's base of the annotation sinks (not in this tree): keeps a sink's
 * observers and hands each event to them on the main thread, posted, or at once where the sink asks
 * for it.
 */
public class ObserverSinkBase<T> {
    private final String tag;
    protected final List<T> observers = new CopyOnWriteArrayList<>();
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    public ObserverSinkBase(String tag) {
        this.tag = tag;
    }

    protected void dispatchToObservers(Consumer<T> event) {
        mainHandler.post(() -> dispatchToObserversImmediately(event));
    }

    protected void dispatchToObserversImmediately(Consumer<T> event) {
        for (T observer : observers) {
            event.accept(observer);
        }
    }
}
