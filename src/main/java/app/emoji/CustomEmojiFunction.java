package app.emoji;

import kotlin.jvm.functions.Function1;

import us.zoom.component.sdk.messagesdk.sink.customemoji.ZmCustomEmojiUISink;
import us.zoom.proguard.CustomEmojiObserver;

/**
 * Holds one download result and forwards it, with the observer passed to invoke, to the custom
 * emoji sink.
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
        return ZmCustomEmojiUISink.notifyCustomEmojiDownloaded(this.type, this.emojiId, this.size, this.name, this.url, (CustomEmojiObserver) obj);
    }
}
