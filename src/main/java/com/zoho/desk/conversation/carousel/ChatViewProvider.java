/*
 * Supplies objects on demand through Kotlin's no-argument function type, chosen by the mode given
 * at construction. Mode 0 creates a ChatViewModelFactory backed by the video carousel fragment's
 * lazily resolved data store. Other modes hand the stored target to external static suppliers and
 * return their result.
 */
package com.zoho.desk.conversation.carousel;

import com.zoho.desk.conversation.chat.database.NewChatDataStoreInterface;
import com.zoho.desk.conversation.chat.view.ChatViewModelFactory;

import kotlin.jvm.functions.Function0;

import us.zoom.proguard.LazyValueHolder;
import us.zoom.proguard.ValueSupplier;

public final class ChatViewProvider implements Function0 {
    // Selects which of the bundled callbacks runs.
    public final int mode;
    public final Object target;

    public ChatViewProvider(Object obj, int i) {
        this.mode = i;
        this.target = obj;
    }

    @Override
    public final Object invoke() {
        switch (this.mode) {
            case 0:
                {
                    VideoCarouselFragment fragment = (VideoCarouselFragment) this.target;
                    // getValue on the fragment's Lazy creates the data store at first access and
                    // reuses it after that.
                    return new ChatViewModelFactory((NewChatDataStoreInterface) fragment.dataStoreLazy.getValue());
                }
            case 1:
                return LazyValueHolder.computeValue((LazyValueHolder) this.target);
            default:
                return ValueSupplier.supplyValue((ValueSupplier) this.target);
        }
    }
}
