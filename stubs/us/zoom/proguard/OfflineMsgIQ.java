package us.zoom.proguard;

/**
 * Stand-in for the team chat's offline message (not in this tree): a reply written in a message notification,
 * to be sent without the messenger engine: the message it answers, its text, the session it goes to, its sender
 * and the sender's name, its message type, and extra information that the notification carries.
 */
public class OfflineMsgIQ {
    private final String msgId;
    private final String threadId;
    private final String body;
    private final String targetSessionId;
    private final String senderId;
    private final String senderName;
    private final int msgType;
    private String extraInfo;

    public OfflineMsgIQ(String msgId, String threadId, String body, String targetSessionId, String senderId,
            String senderName, int msgType) {
        this.msgId = msgId;
        this.threadId = threadId;
        this.body = body;
        this.targetSessionId = targetSessionId;
        this.senderId = senderId;
        this.senderName = senderName;
        this.msgType = msgType;
    }

    public String getMsgId() { return msgId; }
    public String getThreadId() { return threadId; }
    public String getBody() { return body; }
    public String getTargetSessionId() { return targetSessionId; }
    public String getSenderId() { return senderId; }
    public String getSenderName() { return senderName; }
    public int getMsgType() { return msgType; }
    public String getExtraInfo() { return extraInfo; }
    public void setExtraInfo(String extraInfo) { this.extraInfo = extraInfo; }
}
