/*
 * Keeps the frequently used emoji keys and their category object separately for each category,
 * reading the current category from the MeetEmojiManager singleton on every call. Setters and
 * getters therefore act on whichever category is selected when they run, so a setCategory call
 * switches the data seen here. Adding an emoji also broadcasts an event when category mode is off
 * and the caller's flag is true.
 */
package us.zoom.common.emoji;

import com.belrozo.videobox.emoji.ChatMailMessage;
import com.belrozo.videobox.emoji.EmojiManager;
import com.belrozo.videobox.emoji.ZmPtEmojiBroadCastReceiver;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import us.zoom.proguard.EmojiBroadcastEvent;
import us.zoom.proguard.EmojiCategory;
import us.zoom.proguard.EmojiData;
import us.zoom.proguard.EmojiKeyData;
import us.zoom.proguard.ZmProcessHelper;

public class FrequentEmojiManager extends ChatMailMessage {
    /**
     * Category objects for each category, filled lazily by getOrCreateFrequentCategory;
     * getFrequentCategory may return null before that.
     */
    private final HashMap<ConfEmojiDatabaseInfo.CategoryEnum, EmojiCategory> categoryEmojiCache = new HashMap<>(8);
    private final HashMap<ConfEmojiDatabaseInfo.CategoryEnum, List<String>> categoryEmojiLists = new HashMap<>(8);

    @Override
    public void setFrequentEmojiKeys(List<String> items) {
        ConfEmojiDatabaseInfo.CategoryEnum categoryEnum = MeetEmojiManager.getInstance().getCategory();
        // Copies the items, so later changes to the caller's list do not reach the stored one;
        // this replaces any earlier list for the category.
        List<String> emojiList = new ArrayList<>(items);
        this.categoryEmojiLists.put(categoryEnum, emojiList);
    }

    @Override
    public boolean isEmojiAvailable(EmojiData emojiData) {
        return !MeetEmojiManager.getInstance().getEmojiFilter().isExcluded(emojiData);
    }

    @Override
    public void addFrequentEmoji(String emojiValue, boolean type) {
        // Category mode forces the flag to false. For example, type true with category mode off
        // gives true, which goes to the base class and triggers the broadcast below.
        boolean pt = !MeetEmojiManager.getInstance().isCategoryEnabled() && type;
        super.addFrequentEmoji(emojiValue, pt);
        if (pt) {
            ZmPtEmojiBroadCastReceiver.sendEvent(new EmojiBroadcastEvent(2, new EmojiKeyData(emojiValue)));
        }
    }

    private EmojiCategory getCurrentEmojiStore() {
        ConfEmojiDatabaseInfo.CategoryEnum categoryEnum = MeetEmojiManager.getInstance().getCategory();
        return this.categoryEmojiCache.get(categoryEnum);
    }

    private List<String> getCurrentEmojiList() {
        ConfEmojiDatabaseInfo.CategoryEnum categoryEnum = MeetEmojiManager.getInstance().getCategory();
        List<String> list = this.categoryEmojiLists.get(categoryEnum);
        // An empty list is created and stored on first access, so getFrequentEmojiKeys never
        // returns null and hands back the stored list itself.
        if (list == null) {
            list = new ArrayList<>();
            this.categoryEmojiLists.put(categoryEnum, list);
        }

        return list;
    }

    @Override
    public EmojiCategory getOrCreateFrequentCategory() {
        EmojiCategory currentEmojiStore = this.getCurrentEmojiStore();
        if (currentEmojiStore == null) {
            ConfEmojiDatabaseInfo.CategoryEnum categoryEnum = MeetEmojiManager.getInstance().getCategory();
            currentEmojiStore = new EmojiCategory();
            this.categoryEmojiCache.put(categoryEnum, currentEmojiStore);
        }

        return currentEmojiStore;
    }

    @Override
    public EmojiManager getEmojiHelper() {
        return MeetEmojiManager.getInstance();
    }

    @Override
    public List<String> getFrequentEmojiKeys() {
        return this.getCurrentEmojiList();
    }

    @Override
    public EmojiCategory getFrequentCategory() {
        return this.getCurrentEmojiStore();
    }

    @Override
    public String getStorageKey() {
        // Process type 102 gets its own storage key, which keeps that process's frequent list
        // apart from the others.
        return ZmProcessHelper.INSTANCE.getService().getProcessInfo().getProcessType() == 102 ? "FREQUENTLY_USED_EMOJI_CONF" : "FREQUENTLY_USED_EMOJI";
    }
}
