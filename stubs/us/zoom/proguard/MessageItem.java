package us.zoom.proguard;

import java.util.ArrayList;
import java.util.List;

import android.content.Context;

import androidx.annotation.Nullable;

import com.belrozo.videobox.ptapp.IMProtos;
import com.belrozo.videobox.ptapp.ZMsgProtos;

import us.zoom.zmsg.model.ZmBuddyMetaInfo;
import us.zoom.zmsg.ptapp.jnibean.ZoomChatSession;
import us.zoom.zmsg.ptapp.jnibean.ZoomFile;
import us.zoom.zmsg.ptapp.jnibean.ZoomMessage;
import us.zoom.zmsg.ptapp.mgr.MMFileContentMgr;
import us.zoom.zmsg.ptapp.trigger.ZoomMessenger;

/**
 * Stand-in for the team chat's message row (not in this tree): one message as the message lists, menus and cards
 * show it. Its fields are read and set by the screens as they stand (public, as its Java callers reach them); the
 * factory `fromZoomMessage` copies the engine's message; the delete scope and checks are the engine's (none without
 * it). Written from its callers: only the plain members they use.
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
    /** The message's emoji reactions, and the engine's count map they were last read from (none without the engine). */
    private final List<ReactionLabelItem> emojiCountItems = new ArrayList<>();
    @Nullable private IMProtos.EmojiCountMap emojiCountMap;
    /** Who has read the message (their jids) and how many of its readers there are. */
    public List<String> readReceiptJids;
    public long readReceiptCount;
    /** A bot reply's request and its streamed thought process, when it has one. */
    @Nullable public String requestId;
    @Nullable public ZMsgProtos.ThinkingProcess thinkingProcess;

    public List<ReactionLabelItem> getEmojiCountItems() {
        return emojiCountItems;
    }

    public void setEmojiCountMap(@Nullable IMProtos.EmojiCountMap emojiCountMap) {
        this.emojiCountMap = emojiCountMap;
    }

    /** The messenger instance the message belongs to (the same one as {@link #messengerInst}). */
    public MessengerInstance getMessenger() {
        return messengerInst;
    }

    /** A row copied from the engine's message: its ids, sender, type, state and time. */
    @Nullable
    public static MessageItem fromZoomMessage(@Nullable MessengerInstance messengerInst, @Nullable NavContext2 navContext,
            @Nullable ZoomMessage message, @Nullable String sessionId, @Nullable ZoomMessenger messenger, boolean isGroup,
            boolean isSentByMe, @Nullable Context context, @Nullable ZmBuddyMetaInfo buddy,
            @Nullable MMFileContentMgr fileContentMgr) {
        if (message == null) {
            return null;
        }
        MessageItem item = new MessageItem();
        item.messengerInst = messengerInst;
        item.sessionId = sessionId;
        item.messageId = message.getMessageID();
        item.guid = message.getMessageXMPPGuid();
        item.senderJid = message.getSenderID();
        item.senderDisplayName = message.getSenderName();
        item.messageType = message.getMessageType();
        item.messageState = message.getMessageState();
        item.serverTime = message.getServerSideTime();
        item.isSentByMe = isSentByMe;
        return item;
    }

    /** The message's (first) file, which the engine's file manager holds: none without it. */
    @Nullable
    public ZoomFile getFileInfo() {
        MMFileContentMgr fileContentMgr = messengerInst == null ? null : messengerInst.getMMFileContentMgr();
        return fileContentMgr == null ? null : fileContentMgr.getFileWithMsgIDAndFileIndex(sessionId, messageId, 0);
    }

    /** Who a deletion reaches, as the engine tells it: none without the engine. */
    public int getDeleteScope() {
        return 0;
    }

    /** Whether a message in this send state may be deleted: the engine's rule, so none without it. */
    public boolean isDeleteEnabled(int messageState) {
        return false;
    }

    /** Has the engine delete this message from its session. */
    public boolean deleteMessage(@Nullable Context context) {
        ZoomMessenger messenger = messengerInst == null ? null : messengerInst.getZoomMessenger();
        ZoomChatSession session = messenger == null ? null : messenger.getSessionById(sessionId);
        return session != null && session.deleteMessage(messageId);
    }
}
