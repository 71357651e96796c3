package com.belrozo.videobox.emoji;

import java.util.ArrayList;
import java.util.List;

import us.zoom.proguard.EmojiCategory;
import us.zoom.proguard.EmojiData;

/**
 * Stand-in for the meeting SDK's frequent-emoji store (not in this tree; its name is the one R8 left): the keys of the
 * emojis used last, newest first, which a subclass keeps, and the "frequently used" category they fill.
 */
public abstract class ChatMailMessage {
    public abstract List<String> getFrequentEmojiKeys();

    public abstract void setFrequentEmojiKeys(List<String> keys);

    public abstract boolean isEmojiAvailable(EmojiData emojiData);

    public abstract EmojiCategory getOrCreateFrequentCategory();

    public abstract EmojiCategory getFrequentCategory();

    public abstract EmojiManager getEmojiHelper();

    /** The key under which a subclass keeps its store apart from other processes'. */
    public abstract String getStorageKey();

    /** Moves the key to the front of the list; with notify, the helper's frequently-used section is rebuilt. */
    public void addFrequentEmoji(String key, boolean notify) {
        List<String> keys = new ArrayList<>(getFrequentEmojiKeys());
        keys.remove(key);
        keys.add(0, key);
        setFrequentEmojiKeys(keys);
        EmojiManager helper = notify ? getEmojiHelper() : null;
        if (helper != null && helper.sectionProvider != null) {
            helper.sectionProvider.refresh();
        }
    }
}
