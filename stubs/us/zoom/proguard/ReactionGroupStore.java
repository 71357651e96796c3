package us.zoom.proguard;

import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the SDK's reaction group store (not in this tree): keeps the labels of the message last loaded, its
 * reactions that someone gave (count above 0) in their order; the messenger instance is taken for the engine's
 * grouping settings, which are not here.
 */
public class ReactionGroupStore {
    @Nullable private ReactionGroupManager.ReactionGroupResult result;

    public void load(@Nullable MessageItem item, @Nullable MessengerInstance messengerInstance) {
        List<ReactionLabelItem> labels = new ArrayList<>();
        List<ReactionLabelItem> items = item == null ? null : item.getEmojiCountItems();
        if (items != null) {
            for (ReactionLabelItem label : items) {
                if (label != null && label.getCount() > 0) labels.add(label);
            }
        }
        result = new ReactionGroupManager.ReactionGroupResult(labels);
    }

    @Nullable
    public ReactionGroupManager.ReactionGroupResult getResult() {
        return result;
    }
}
