/*
 * Returns a value chosen by callType. 0 builds a chat data store from a VideoCarouselFragment's
 * context, 1 delegates to DeferredValueHost, and any other value delegates to DeferredValueSource.
 * source must be the type cast in the chosen branch, or invoke throws ClassCastException.
 */
package com.zoho.desk.conversation.carousel

import com.zoho.desk.conversation.chat.database.NewChatDataStoreFactory
import us.zoom.proguard.DeferredValueHost
import us.zoom.proguard.DeferredValueSource

class ProviderFactory(
    private val source: Any,
    private val callType: Int,
) : Function0<Any?> {
    override fun invoke(): Any? {
        return when (callType) {
            0 -> {
                val fragment = source as VideoCarouselFragment
                NewChatDataStoreFactory.create(fragment.requireContext())
            }

            1 -> {
                DeferredValueHost.createDeferredValue(source as DeferredValueHost)
            }

            else -> {
                DeferredValueSource.loadDeferredValue(source as DeferredValueSource)
            }
        }
    }
}
