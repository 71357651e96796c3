/*
 * Supplies a value on request, chosen by kind: kind 0 builds a chat data store from the image
 * carousel fragment's context, so that fragment must be attached; other kinds delegate to static
 * providers on the cast owner.
 */
package com.zoho.desk.conversation.carousel

import com.zoho.desk.conversation.chat.database.NewChatDataStoreFactory
import us.zoom.component.businessline.meeting.feature.multiinst.createbo.page.ZmCreateBOPage
import us.zoom.proguard.ZmLazyValueProvider

internal class ChatStoreProvider(private val owner: Any, private val kind: Int) : () -> Any? {
    override fun invoke(): Any? = when (kind) {
        0 -> NewChatDataStoreFactory.Companion.create((owner as ImageCarouselFragment)
            .requireContext())
        1 -> ZmCreateBOPage.getStateHolder(owner as ZmCreateBOPage)
        else -> ZmLazyValueProvider.provideValue(owner as ZmLazyValueProvider)
    }
}
