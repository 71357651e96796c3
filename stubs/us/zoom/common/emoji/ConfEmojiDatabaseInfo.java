package us.zoom.common.emoji;

/**
 * Stand-in for the meeting SDK's emoji category setting (not in this tree): the category whose frequent emojis the
 * meeting's emoji manager keeps, and whether categories are on. No caller names a category value.
 */
public class ConfEmojiDatabaseInfo {
    public CategoryEnum category;
    public boolean categoryEnabled;

    public enum CategoryEnum {
    }
}
