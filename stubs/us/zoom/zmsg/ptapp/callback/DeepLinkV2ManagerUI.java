package us.zoom.zmsg.ptapp.callback;

import us.zoom.proguard.IListener2;
import us.zoom.proguard.ListenerList;

/**
 * Stand-in for the team chat's deep-link sink (not in this tree): holds the screens' listeners for the
 * native messaging engine's deep-link answers (a made 1:1 chat link), each once, in the order added.
 * The engine is not rebuilt, so none is called.
 */
public class DeepLinkV2ManagerUI {
    private static final DeepLinkV2ManagerUI instance = new DeepLinkV2ManagerUI();

    private final ListenerList listeners = new ListenerList();

    public static DeepLinkV2ManagerUI getInstance() {
        return instance;
    }

    public void addListener(DeepLinkV2ManagerUIListener listener) {
        listeners.add(listener);
    }

    public void removeListener(DeepLinkV2ManagerUIListener listener) {
        listeners.remove(listener);
    }

    /** The listener the screens extend: one callback per answer, each ignored unless overridden. */
    public static class DeepLinkV2ManagerUIListener implements IListener2 {
        public void onMake1to1LinkCallback(String link, int result) {
        }
    }
}
