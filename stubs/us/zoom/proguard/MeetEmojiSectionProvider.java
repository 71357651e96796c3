package us.zoom.proguard;

import com.belrozo.videobox.emoji.ChatMailMessage;

import us.zoom.common.emoji.MeetEmojiManager;

/**
 * Stand-in for the meeting's "frequently used" emoji section (not in this tree): the frequent keys of the meeting's
 * emoji manager, each looked up in the installed pack, that this device can draw.
 */
public class MeetEmojiSectionProvider extends EmojiSectionProvider {
    @Override
    protected EmojiCategory buildSection() {
        MeetEmojiManager manager = MeetEmojiManager.getInstance();
        ChatMailMessage frequent = manager.getFrequentEmojiManager();
        EmojiCategory section = frequent.getOrCreateFrequentCategory();
        section.getEmojis().clear();
        for (String key : frequent.getFrequentEmojiKeys()) {
            EmojiData emoji = manager.getEmojiHandler().findEmoji(key);
            if (emoji != null && frequent.isEmojiAvailable(emoji)) {
                section.getEmojis().add(emoji);
            }
        }
        return section;
    }
}
