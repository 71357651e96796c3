package us.zoom.zmsg.ptapp.jnibean;

import androidx.annotation.Nullable;

/**
 * Stand-in for the team chat engine's message bean (not in this tree): a front on one message the native messaging
 * engine holds, reached by its handle. The engine is not rebuilt and hands out no messages.
 */
public class ZoomMessage {

    private final long nativeHandle;

    public ZoomMessage(long nativeHandle) {
        this.nativeHandle = nativeHandle;
    }

    /** The message's send state, which the engine keeps: none without it. */
    public int getMessageState() {
        return 0;
    }

    /** The message's fields, which the engine keeps: none without it. */
    @Nullable
    public String getMessageID() {
        return null;
    }

    @Nullable
    public String getMessageXMPPGuid() {
        return null;
    }

    /** The thread the message is in, and whether it is a reply: the engine's, so none. */
    @Nullable
    public String getThreadID() {
        return null;
    }

    public boolean isComment() {
        return false;
    }

    @Nullable
    public String getSenderID() {
        return null;
    }

    @Nullable
    public String getSenderName() {
        return null;
    }

    public int getMessageType() {
        return 0;
    }

    /** The third-party file storage kind of the message's file (above 1, one the user may delete the file from): none without the engine. */
    public int is3rdFileStorageMsg() {
        return 0;
    }

    public long getServerSideTime() {
        return 0;
    }
}
