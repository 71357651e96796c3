package us.zoom.proguard;

import java.io.Serializable;

/**
 * Stand-in for the meeting SDK's emoji event (not in this tree): its type (1 download started, 2 frequent emoji
 * added, 3 download failed, as its senders use them) and its data, if any.
 */
public class EmojiBroadcastEvent implements Serializable {
    private final int type;
    private final Serializable data;

    public EmojiBroadcastEvent(int type, Serializable data) {
        this.type = type;
        this.data = data;
    }
}
