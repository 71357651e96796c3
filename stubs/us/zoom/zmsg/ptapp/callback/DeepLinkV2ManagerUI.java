package us.zoom.zmsg.ptapp.callback;

import us.zoom.proguard.IListener2;
import us.zoom.proguard.ListenerList;

/**
 * Stand-in for the messaging engine's deep-link sink (not in this tree): holds the screens' listeners for its
 * deep-link events, each once, in the order added. The engine is not rebuilt, so none is called.
 */
public class DeepLinkV2ManagerUI {

    private static final DeepLinkV2ManagerUI INSTANCE = new DeepLinkV2ManagerUI();

    private final ListenerList listeners = new ListenerList();

    private final ListenerList decodeListeners = new ListenerList();

    public static DeepLinkV2ManagerUI getInstance() {
        return INSTANCE;
    }

    public void addListener(DeepLinkV2ManagerUIListener listener) {
        listeners.add(listener);
    }

    public void removeListener(DeepLinkV2ManagerUIListener listener) {
        listeners.remove(listener);
    }

    public void addDecodeListener(IDeepLinkV2ManagerUIDecodeListener listener) {
        decodeListeners.add(listener);
    }

    public void removeDecodeListener(IDeepLinkV2ManagerUIDecodeListener listener) {
        decodeListeners.remove(listener);
    }

    /** The listener for a decoded link: where it points (session, message, thread), its link id and room flags. */
    public interface IDeepLinkV2ManagerUIDecodeListener extends IListener2 {
        void onDecodeCallback(String requestId, String link, String sessionId, String messageId, long serverTime,
                String threadId, long threadTime, int errorCode, boolean isContactLink, String linkId, long roomFlags);
    }

    /** The listener the screens extend: one callback per event a screen overrides, each ignored unless overridden. */
    public static class DeepLinkV2ManagerUIListener implements IListener2 {
        /** A channel's external invite link was made (or not: a null link), with its time to live. */
        public void onInviteLinkCreated(String link, long ttl, int result) {
        }

        /** A channel's invite link was reset: the new link (null when it was not), its time to live. */
        public void onResetInviteLink(String link, long ttl, int result) {
        }

        /** The user's 1:1 chat link was made (or not: a null link). */
        public void onMake1to1LinkCallback(String link, int result) {
        }

        /** A join request was answered. */
        public void onJoinRequestCallback(String requestId, int result) {
        }

        /** A join request by link was answered, with the reason it was blocked (if it was). */
        public void onJoinRequestV2Callback(String requestId, int result, int blockReason) {
        }
    }
}
