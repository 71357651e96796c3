package us.zoom.proguard;

/**
 * Stand-in for the team chat's offline-message request body (not in this tree): the sender's chat id, the built
 * message body and the notification's extra information, sent as JSON.
 */
public class OfflineMsgRequest {
    private final String jid;
    private final String body;
    private String extraInfo;

    public OfflineMsgRequest(String jid, String body) {
        this.jid = jid;
        this.body = body;
    }

    public void setExtraInfo(String extraInfo) { this.extraInfo = extraInfo; }
}
