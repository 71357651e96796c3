package com.belrozo.videobox.emoji;

import us.zoom.proguard.CustomEmojiProvider;
import us.zoom.proguard.EmojiCategory;

/**
 * Stand-in for the meeting SDK's custom-emoji section (not in this tree): the account's custom emojis, which the
 * messaging engine lists. The engine is not here, so the section holds none.
 */
public class DefaultCustomEmojiProvider implements CustomEmojiProvider {
    private final EmojiCategory section = new EmojiCategory();

    public DefaultCustomEmojiProvider() {
        section.setName("CustomEmoji");
    }

    @Override
    public EmojiCategory getSection() {
        return section;
    }
}
