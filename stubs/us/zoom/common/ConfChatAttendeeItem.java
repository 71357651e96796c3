package us.zoom.common;

/** Stand-in for the engine's webinar chat attendee (the engine is not here): holds its name, chat id and node id. */
public class ConfChatAttendeeItem {
    public String name;
    public String jid;
    public long nodeID;

    public ConfChatAttendeeItem(String name, String jid, long nodeID) {
        this.name = name;
        this.jid = jid;
        this.nodeID = nodeID;
    }
}
