package us.zoom.zmsg.ptapp.mm;

/**
 * Stand-in for the messaging engine's notification settings (native, not rebuilt): which chats are muted. The
 * engine holds those settings; none is here, so no chat is muted.
 */
public class NotificationSettingMgr {
    /** Whether the chat's notifications are muted. */
    public boolean isMutedSession(String sessionId) {
        return false;
    }
}
