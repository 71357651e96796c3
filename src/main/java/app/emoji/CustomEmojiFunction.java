package app.emoji;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import us.zoom.proguard.CustomEmojiObserver;

/**
 * Holds one download result and hands it, for the custom emoji sink, to the observer passed to
 * invoke.
 */
public final class CustomEmojiFunction implements Function1 {
    public final String emojiId;
    public final String name;
    public final int size;
    public final int type;
    public final String url;

    public CustomEmojiFunction(int type, int size, String emojiId, String name, String url) {
        this.type = type;
        this.emojiId = emojiId;
        this.size = size;
        this.name = name;
        this.url = url;
    }

    @Override
    public final Object invoke(Object obj) {
        // The argument must be a CustomEmojiObserver, or the cast throws.
        ((CustomEmojiObserver) obj).customEmojiDownloaded(this.type, this.emojiId, this.size, this.name, this.url);
        return Unit.INSTANCE;
    }
}
