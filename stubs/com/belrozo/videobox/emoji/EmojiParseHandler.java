package com.belrozo.videobox.emoji;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import us.zoom.proguard.EmojiCategory;
import us.zoom.proguard.EmojiData;

/**
 * Stand-in for the meeting SDK's emoji-pack parser (not in this tree): the categories of the installed pack and, for a
 * quick look-up, its emojis grouped by their first character. The engine downloads and unpacks the pack; it is not here,
 * so no pack is installed, the handler holds no category and is not ready, and its listeners are not called.
 */
public class EmojiParseHandler {
    static final String COMPOSITE_CATEGORY = "composite";

    private final List<EmojiCategory> categories = new ArrayList<>();
    private final Map<Character, EmojiCategory> categoryMap = new HashMap<>();
    private final List<Runnable> onLoadedListeners = new ArrayList<>();

    public List<EmojiCategory> getCategories() {
        return new ArrayList<>(categories);
    }

    /** The pack's emojis by their first character, each group keyed by the emoji's text. */
    public Map<Character, EmojiCategory> getCategoryMap() {
        return categoryMap;
    }

    public boolean isReady() {
        return !categories.isEmpty();
    }

    public void addOnLoadedListener(Runnable listener) {
        onLoadedListeners.add(listener);
    }

    /** Rebuilds the look-up from the pack's categories. */
    public void reload() {
        categoryMap.clear();
        for (EmojiCategory category : categories) {
            for (EmojiData emoji : category.getEmojis()) {
                String text = emoji.getDisplayText();
                if (text == null || text.isEmpty()) {
                    continue;
                }
                EmojiCategory group = categoryMap.get(text.charAt(0));
                if (group == null) {
                    group = new EmojiCategory();
                    categoryMap.put(text.charAt(0), group);
                }
                group.getEmojis().add(emoji);
            }
        }
    }

    EmojiCategory findCategory(String name) {
        for (EmojiCategory category : categories) {
            if (name.equals(category.getName())) {
                return category;
            }
        }
        return null;
    }

    public EmojiData findEmoji(String key) {
        for (EmojiCategory category : categories) {
            for (EmojiData emoji : category.getEmojis()) {
                if (key.equals(emoji.getKey())) {
                    return emoji;
                }
            }
        }
        return null;
    }
}
