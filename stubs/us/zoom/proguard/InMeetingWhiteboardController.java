package us.zoom.proguard;

import android.app.Activity;

import androidx.annotation.Nullable;

import java.lang.ref.WeakReference;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import us.zoom.sdk.SDKWhiteboardStatus;

/**
 * Stand-in for the meeting SDK's whiteboard controller (not in this tree), which the facade's in-meeting
 * service hands out: it keeps the activity showing the whiteboard (weakly), the internal status listeners and
 * the status collector. A dispatched status goes to the collector while one is set, else to each listener.
 * No meeting runs here, so the facade hands out none and nothing dispatches.
 */
public class InMeetingWhiteboardController {
    private final List<WhiteboardStatusListener> listeners = new CopyOnWriteArrayList<>();
    private WeakReference<Activity> boundActivity;
    @Nullable
    private WhiteboardStatusCollector collector;

    public void bindActivity(Activity activity) {
        boundActivity = new WeakReference<>(activity);
    }

    /** Forgets [activity] if it is the bound one; with [finish] it is also finished. */
    public void unbindActivity(Activity activity, boolean finish) {
        if (boundActivity == null || boundActivity.get() != activity) return;
        boundActivity = null;
        if (finish && !activity.isFinishing()) activity.finish();
    }

    public void addInternalStatusListener(WhiteboardStatusListener listener) {
        if (listener != null && !listeners.contains(listener)) listeners.add(listener);
    }

    public void removeInternalStatusListener(WhiteboardStatusListener listener) {
        listeners.remove(listener);
    }

    public void setStatusCollector(@Nullable WhiteboardStatusCollector collector) {
        this.collector = collector;
    }

    public void dispatchStatus(SDKWhiteboardStatus status) {
        WhiteboardStatusCollector collector = this.collector;
        if (collector != null) {
            collector.onStatus(status);
            return;
        }
        for (WhiteboardStatusListener listener : listeners) listener.onStatusChanged(status);
    }
}
