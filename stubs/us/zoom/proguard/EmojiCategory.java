package us.zoom.proguard;

import androidx.annotation.DrawableRes;
import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Stand-in for the SDK's emoji category (in no file): a group of emojis as the emoji panel's category bar shows it,
 * its key, name, type, the label read out for it, its icon and its emojis.
 */
public class EmojiCategory {
    @Nullable private String key;
    @Nullable private String name;
    @Nullable private String label;
    @DrawableRes private int iconRes;
    private int categoryType;
    private final List<EmojiData> emojis = new ArrayList<>();

    public EmojiCategory() {
    }

    public EmojiCategory(@Nullable String key, @Nullable String label, @DrawableRes int iconRes) {
        this.key = key;
        this.label = label;
        this.iconRes = iconRes;
    }

    @Nullable public String getKey() { return key; }
    @Nullable public String getLabel() { return label; }
    public void setLabel(@Nullable String label) { this.label = label; }
    @DrawableRes public int getIconRes() { return iconRes; }
    public void setIconRes(@DrawableRes int iconRes) { this.iconRes = iconRes; }
    @Nullable public String getName() { return name; }
    public void setName(@Nullable String name) { this.name = name; }
    public int getCategoryType() { return categoryType; }
    public void setCategoryType(int categoryType) { this.categoryType = categoryType; }
    public List<EmojiData> getEmojis() { return emojis; }

    /** Its emojis by their text. */
    public Map<String, EmojiData> getEmojiMap() {
        Map<String, EmojiData> map = new HashMap<>();
        for (EmojiData emoji : emojis) {
            map.put(emoji.getDisplayText(), emoji);
        }
        return map;
    }
}
