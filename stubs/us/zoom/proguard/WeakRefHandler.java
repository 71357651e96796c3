package us.zoom.proguard;

import androidx.annotation.NonNull;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;
import java.util.List;

/**
 * Stand-in for the conference UI's command listener base (not in this tree): holds its target weakly;
 * a handler that takes a command says so, and by default none is taken.
 */
public class WeakRefHandler<T> {
    protected Reference<T> targetRef;

    public WeakRefHandler(@NonNull T target) {
        setTarget(target);
    }

    public void setTarget(@NonNull T target) {
        targetRef = new WeakReference<>(target);
    }

    public <D> boolean handleUICommand(@NonNull UICommand<D> cmd) {
        return false;
    }

    public boolean onUserEvents(int instType, boolean isLargeGroup, int eventType, List<UserEventInfo> events) {
        return false;
    }

    public boolean onUserStatusChanged(int instType, int cmd, long userId, int action) {
        return false;
    }
}
