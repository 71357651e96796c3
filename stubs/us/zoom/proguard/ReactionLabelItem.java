package us.zoom.proguard;

import androidx.annotation.Nullable;

/**
 * Stand-in for the SDK's reaction label item (not in this tree): one emoji reaction under a message, as the reaction
 * band reads it: the emoji's key, the user it stands for (a user's own reaction), how many gave it and whether it may
 * still be given. Written from its one caller, `ReactionLabelsViewV2`.
 */
public class ReactionLabelItem {
    @Nullable private final String key;
    @Nullable private final String userId;
    private final int count;
    private final boolean reactionEnabled;

    public ReactionLabelItem(@Nullable String key, @Nullable String userId, int count, boolean reactionEnabled) {
        this.key = key;
        this.userId = userId;
        this.count = count;
        this.reactionEnabled = reactionEnabled;
    }

    @Nullable public String getKey() { return key; }

    @Nullable public String getUserId() { return userId; }

    public int getCount() { return count; }

    public boolean isReactionEnabled() { return reactionEnabled; }
}
