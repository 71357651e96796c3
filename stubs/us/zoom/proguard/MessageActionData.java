package us.zoom.proguard;

import androidx.annotation.Nullable;

/** Stand-in for the SDK's message action data (not in this tree): what an action on a message row carries, the message. */
public class MessageActionData {
    @Nullable
    public final MessageItem messageItem;

    public MessageActionData(@Nullable MessageItem messageItem) {
        this.messageItem = messageItem;
    }
}
