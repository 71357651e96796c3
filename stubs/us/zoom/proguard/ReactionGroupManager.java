package us.zoom.proguard;

import java.util.List;

/** Stand-in for the SDK's reaction grouping (not in this tree): its result, the labels a message's band shows. */
public class ReactionGroupManager {
    public static class ReactionGroupResult {
        public final List<ReactionLabelItem> labels;

        public ReactionGroupResult(List<ReactionLabelItem> labels) {
            this.labels = labels;
        }
    }
}
