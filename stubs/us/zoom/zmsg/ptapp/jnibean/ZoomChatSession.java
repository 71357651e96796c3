package us.zoom.zmsg.ptapp.jnibean;

import androidx.annotation.Nullable;

/**
 * Stand-in for the team chat engine's chat session bean (not in this tree): a front on one conversation the native
 * messaging engine holds, reached by its handle. The engine is not rebuilt and hands out no sessions, so each query
 * answers as an empty session would (no peer, no group, nothing unread) and each request changes nothing.
 */
public class ZoomChatSession {

    private final long nativeHandle;

    public ZoomChatSession(long nativeHandle) {
        this.nativeHandle = nativeHandle;
    }

    public long getNativeHandle() {
        return nativeHandle;
    }

    @Nullable
    public String getSessionId() {
        return null;
    }

    public boolean isGroup() {
        return false;
    }

    @Nullable
    public ZoomBuddy getSessionBuddy() {
        return null;
    }

    @Nullable
    public ZoomGroup getSessionGroup() {
        return null;
    }

    public boolean isOwner() {
        return false;
    }

    public boolean isAdmin() {
        return false;
    }

    public int getTotalUnreadMessageCount() {
        return 0;
    }

    public int getMarkUnreadMessageCount() {
        return 0;
    }

    public boolean cleanUnreadMessageCount(boolean markAsRead) {
        return false;
    }

    public boolean clearAllMarkedUnreadMessage() {
        return false;
    }

    public boolean markMessageAsUnread(@Nullable String messageXMPPGuid) {
        return false;
    }

    @Nullable
    public ZoomMessage getMessageById(@Nullable String messageId) {
        return null;
    }

    /** Deletes a message of the session: nothing to delete without the engine. */
    public boolean deleteMessage(@Nullable String messageId) {
        return false;
    }
}
