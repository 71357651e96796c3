package us.zoom.proguard;

import androidx.annotation.DrawableRes;
import androidx.annotation.Nullable;

/**
 * Stand-in for the SDK's emoji category (in no file): a group of emojis as the emoji panel's category bar shows it,
 * its key, the label read out for it and its icon.
 */
public class EmojiCategory {
    @Nullable private final String key;
    @Nullable private final String label;
    @DrawableRes private final int iconRes;

    public EmojiCategory(@Nullable String key, @Nullable String label, @DrawableRes int iconRes) {
        this.key = key;
        this.label = label;
        this.iconRes = iconRes;
    }

    @Nullable public String getKey() { return key; }
    @Nullable public String getLabel() { return label; }
    @DrawableRes public int getIconRes() { return iconRes; }
}
