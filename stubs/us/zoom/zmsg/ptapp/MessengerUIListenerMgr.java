package us.zoom.zmsg.ptapp;

import us.zoom.proguard.ListenerList;

/**
 * Stand-in for the team chat's messenger UI listener manager (not in this tree): holds the screens' listeners for
 * the native messaging engine's events, each once, in the order added. The engine is not rebuilt, so none is called.
 */
public class MessengerUIListenerMgr {

    private final ListenerList listeners = new ListenerList();

    public void addListener(IZoomMessengerUIListener listener) {
        listeners.add(listener);
    }

    public void removeListener(IZoomMessengerUIListener listener) {
        listeners.remove(listener);
    }
}
