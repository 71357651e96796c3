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
}
