package us.zoom.zphone.zpbx.server;

import com.belrozo.videobox.ptapp.PhoneProtos;

import us.zoom.proguard.IListener2;
import us.zoom.zphone.server.ISIPBaseListenerUI;

/**
 * Stand-in for the phone engine's SMS message event sink (the native engine is not rebuilt here): holds the
 * listeners that the SMS screens register; with no engine there is no native sink, so no event arrives. Java, so the
 * screens' nullable parameter forms override it.
 */
public class IPBXMessageEventSinkUI extends ISIPBaseListenerUI {

    /** The message service's events, one callback per name a screen overrides; each ignored unless overridden. */
    public interface Listener extends IListener2 {
        default void onSessionTransferChanged(String sessionId, int eventType, PhoneProtos.SessionTransfer oldTransfer,
                PhoneProtos.SessionTransfer newTransfer, boolean isNos) { }
        default void onTransferSessionResult(int result, String sessionId, String targetJid) { }
        default void onQuerySessionMembersResult(int result, String forwardExtId, PhoneProtos.PBXMessageContactList memberList) { }
        default void onSessionRequestResult(int result, String sessionId) { }
        default void onSessionEngagedChanged(String sessionId, PhoneProtos.PBXSessionEngaged oldEngaged,
                PhoneProtos.PBXSessionEngaged newEngaged) { }
        default void onSessionChanged(String mySessionId) { }
        default void onSessionsRefreshed() { }
        default void onUnreadCountChanged() { }
    }

    /** The empty listener, so a screen overrides only the events it handles. */
    public static class SimpleListener implements Listener {
    }

    private static final IPBXMessageEventSinkUI instance = new IPBXMessageEventSinkUI();

    private IPBXMessageEventSinkUI() {
    }

    public static IPBXMessageEventSinkUI getInstance() {
        return instance;
    }

    @Override
    public long nativeInit() {
        return 0L;
    }

    @Override
    public void nativeUninit() {
        setMNativeHandler(0L);
    }
}
