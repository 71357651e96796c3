package us.zoom.proguard;

/**
 * Stand-in for the team chat's shared space record (not in this tree): the chat that holds the space's drafts and
 * scheduled messages. In Java, so its callers' call forms reach it.
 */
public class SharedSpace {
    private final String sessionId;

    public SharedSpace(String sessionId) {
        this.sessionId = sessionId;
    }

    public String getSessionId() {
        return sessionId;
    }
}
