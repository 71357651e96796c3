package us.zoom.proguard;

/** Stand-in for the meeting SDK's custom-emoji provider (not in this tree): the section of custom emojis. */
public interface CustomEmojiProvider {
    EmojiCategory getSection();
}
