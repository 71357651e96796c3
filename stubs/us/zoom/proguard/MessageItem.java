package us.zoom.proguard;

import java.util.List;

import androidx.annotation.Nullable;

import com.belrozo.videobox.ptapp.ZMsgProtos;

/**
 * Stand-in for the team chat's message row (not in this tree): one message as the message lists, menus and cards
 * show it. Its fields are read and set by the screens as they stand (public, as its Java callers reach them); the
 * factories that fill it from the engine's message (`create`, `fromZoomMessage`) wait for the engine's message bean,
 * which this tree does not hold. Written from its callers: only the plain members they use.
 */
public class MessageItem {

    @Nullable public MessengerInstance messengerInst;
    @Nullable public String sessionId;
    @Nullable public String messageId;
    @Nullable public String serverMessageId;
    @Nullable public String guid;
    @Nullable public String threadId;
    @Nullable public CharSequence messageText;
    @Nullable public String senderJid;
    @Nullable public String senderDisplayName;
    public int messageType;
    public int messageState;
    public long serverTime;
    public boolean isSentByMe;
    public boolean isThreadMessage;
    public boolean isHistoryFetched;
    public boolean hideAddReaction;
    /** Who has read the message (their jids) and how many of its readers there are. */
    public List<String> readReceiptJids;
    public long readReceiptCount;
    /** A bot reply's request and its streamed thought process, when it has one. */
    @Nullable public String requestId;
    @Nullable public ZMsgProtos.ThinkingProcess thinkingProcess;

    /** The messenger instance the message belongs to (the same one as {@link #messengerInst}). */
    public MessengerInstance getMessenger() {
        return messengerInst;
    }
}
