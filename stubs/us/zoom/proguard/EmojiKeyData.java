package us.zoom.proguard;

import java.io.Serializable;

/** Stand-in for the meeting SDK's emoji event data (not in this tree): the key of the emoji an event is about. */
public class EmojiKeyData implements Serializable {
    private final String key;

    public EmojiKeyData(String key) {
        this.key = key;
    }
}
