package us.zoom.zmsg.ptapp.trigger;

import androidx.annotation.Nullable;

/**
 * Stand-in for the team chat engine's thread data front (the engine is not rebuilt): adds and removes a message's
 * emoji reactions by its handle. The messenger hands out none; were one asked, no request is sent (no request id).
 */
public class ThreadDataProvider {

    @Nullable
    public String addEmojiForMessage(@Nullable String sessionId, @Nullable String messageId, @Nullable String emoji,
                                     @Nullable String threadId, @Nullable String threadOwnerId) {
        return null;
    }

    @Nullable
    public String removeEmojiForMessage(@Nullable String sessionId, @Nullable String messageId, @Nullable String emoji,
                                        @Nullable String threadId, @Nullable String threadOwnerId) {
        return null;
    }

    /** No engine keeps counts, so none is out of date. */
    public boolean isMessageEmojiCountInfoDirty(@Nullable String sessionId, @Nullable String messageId) {
        return false;
    }

    /** No engine to ask: nothing is synced. */
    public void syncMessageEmojiCountInfo(@Nullable String sessionId, @Nullable java.util.ArrayList<String> messageIds) {
    }

    @Nullable
    public com.belrozo.videobox.ptapp.IMProtos.EmojiCountMap getMessageEmojiCountInfo(boolean fromCache,
            @Nullable String sessionId, @Nullable String messageId) {
        return null;
    }
}
