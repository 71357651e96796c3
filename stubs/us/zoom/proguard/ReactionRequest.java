package us.zoom.proguard;

/**
 * Stand-in for the team chat's reaction request body (not in this tree): the chat key, the sender's chat id, the
 * reacted message's owner, time and id, the emoji (Base64), the action ("add" or "remove"), whether the server is
 * to convert the message id into an event id, and the notification's extra information, sent as JSON.
 */
public class ReactionRequest {
    private final String chatKey;
    private final String jid;
    private final String msgId;
    private final long reactMsgT;
    private final String reactMsgEid;
    private final String emoji;
    private final String action;
    private final boolean convertEventId;
    private String extraInfo;

    public ReactionRequest(String chatKey, String jid, String msgId, long reactMsgT, String reactMsgEid, String emoji,
            String action, boolean convertEventId) {
        this.chatKey = chatKey;
        this.jid = jid;
        this.msgId = msgId;
        this.reactMsgT = reactMsgT;
        this.reactMsgEid = reactMsgEid;
        this.emoji = emoji;
        this.action = action;
        this.convertEventId = convertEventId;
    }

    public void setExtraInfo(String extraInfo) { this.extraInfo = extraInfo; }
}
