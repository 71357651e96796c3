package us.zoom.proguard;

import java.util.concurrent.CopyOnWriteArrayList;

/** Stand-in for the meeting SDK's listener list (not in this tree): holds each listener once, in the order added. */
public class ListenerList {
    private final CopyOnWriteArrayList<IListener2> listeners = new CopyOnWriteArrayList<>();

    public void add(IListener2 listener) {
        if (listener != null) listeners.addIfAbsent(listener);
    }

    public void remove(IListener2 listener) {
        listeners.remove(listener);
    }

    public void clear() {
        listeners.clear();
    }

    public IListener2[] getAll() {
        return listeners.toArray(new IListener2[0]);
    }
}
