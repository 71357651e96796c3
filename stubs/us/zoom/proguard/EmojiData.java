package us.zoom.proguard;

import androidx.annotation.Nullable;

/**
 * Stand-in for the SDK's emoji record (in no file): an emoji or custom emoji as the emoji panel lists it, its
 * category, key, name, shown text, short name (":name:"), its value and, for a custom emoji, the file the engine keeps.
 */
public class EmojiData {
    @Nullable private String category;
    @Nullable private String key;
    @Nullable private String name;
    @Nullable private String displayText;
    @Nullable private String shortName;
    @Nullable private String fileId;
    @Nullable private String emojiValue;

    @Nullable public String getCategory() { return category; }
    public void setCategory(@Nullable String category) { this.category = category; }
    @Nullable public String getKey() { return key; }
    public void setKey(@Nullable String key) { this.key = key; }
    @Nullable public String getName() { return name; }
    public void setName(@Nullable String name) { this.name = name; }
    @Nullable public String getDisplayText() { return displayText; }
    public void setDisplayText(@Nullable String displayText) { this.displayText = displayText; }
    @Nullable public String getShortName() { return shortName; }
    public void setShortName(@Nullable String shortName) { this.shortName = shortName; }
    @Nullable public String getFileId() { return fileId; }
    public void setFileId(@Nullable String fileId) { this.fileId = fileId; }
    @Nullable public String getEmojiValue() { return emojiValue; }
    public void setEmojiValue(@Nullable String emojiValue) { this.emojiValue = emojiValue; }
}
