/*
 * Supplies objects on demand through Kotlin's no-argument function type, with the mode set at
 * construction choosing the source. Mode 0 builds a ChatViewModelFactory for the image carousel
 * fragment from that fragment's lazily resolved data store. Every other mode delegates to an
 * external static factory on the stored target.
 */
package com.zoho.desk.conversation.carousel;

import com.zoho.desk.conversation.chat.database.NewChatDataStoreInterface;
import com.zoho.desk.conversation.chat.view.ChatViewModelFactory;

import kotlin.jvm.functions.Function0;

import us.zoom.proguard.InstanceHolder;
import us.zoom.proguard.InstanceSupplier;

public final class ChatFragmentProvider implements Function0 {
    // Selects which of the bundled callbacks runs.
    public final int mode;
    public final Object target;

    public ChatFragmentProvider(Object obj, int i) {
        this.mode = i;
        this.target = obj;
    }

    @Override
    public final Object invoke() {
        switch (this.mode) {
            case 0:
                {
                    ImageCarouselFragment fragment = (ImageCarouselFragment) this.target;
                    // Kotlin's Lazy resolves the data store on the first getValue call and returns
                    // that same instance on later calls.
                    return new ChatViewModelFactory((NewChatDataStoreInterface) fragment.dataStoreLazy.getValue());
                }
            case 1:
                return InstanceHolder.createInstance((InstanceHolder) this.target);
            default:
                return InstanceSupplier.supplyInstance((InstanceSupplier) this.target);
        }
    }
}
