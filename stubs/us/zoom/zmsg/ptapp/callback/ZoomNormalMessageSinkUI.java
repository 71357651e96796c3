package us.zoom.zmsg.ptapp.callback;

import us.zoom.proguard.IListener2;
import us.zoom.proguard.ListenerList;

/**
 * Stand-in for the team chat's normal message sink (not in this tree): holds the screens' listeners for the native
 * messaging engine's message events, each once, in the order added. The engine is not rebuilt, so none is called.
 */
public class ZoomNormalMessageSinkUI {

    private final ListenerList listeners = new ListenerList();

    public void addListener(IZoomNormalMessageSinkUIListener listener) {
        listeners.add(listener);
    }

    public void removeListener(IZoomNormalMessageSinkUIListener listener) {
        listeners.remove(listener);
    }

    /** The listener type: one callback per event a screen overrides, each ignored unless overridden. */
    public interface IZoomNormalMessageSinkUIListener extends IListener2 {
        default void NotifySendMessageForCMCResult(int xmppCode, String sessionId, String messageId) { }

        default void Indicate_OnFetchOriginalMessage(int errorCode, long timeStamp, String sessionId, String messageId) { }
    }

    /** The empty listener the screens extend. */
    public static class SimpleZoomNormalMessageSinkUIListener implements IZoomNormalMessageSinkUIListener {
    }
}
