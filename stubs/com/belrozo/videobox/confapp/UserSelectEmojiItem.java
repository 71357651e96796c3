package com.belrozo.videobox.confapp;

/**
 * Stand-in for the meeting SDK's selected reaction emoji (not in this tree): its value (an emoji's text, or a custom
 * emoji's value) and its type (0 for a plain emoji).
 */
public class UserSelectEmojiItem {
    public String emojiValue;
    public int type;
}
