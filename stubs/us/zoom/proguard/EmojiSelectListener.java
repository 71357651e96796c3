package us.zoom.proguard;

import androidx.annotation.Nullable;

/**
 * Stand-in for the SDK's emoji selection listener type (not in this tree): the emoji panels' click events, each
 * ignored unless a screen overrides it.
 */
public interface EmojiSelectListener {
    default void onCommonEmojiClick(EmojiData emojiData) {
    }

    default void onOperateEmojiClick(Emoji emoji) {
    }

    default void onEmojiItemSelected(@Nullable Emoji emoji) {
    }
}
