/*
 * Supplies a value on request, chosen by kind. For kind 0 it builds a ViewModelProvider over the
 * image carousel fragment's own store, using the fragment's lazily held factory, which must be a
 * ChatViewModelFactory, and returns that fragment's CarouselViewModel; other kinds delegate to
 * static helpers on the cast owner.
 */
package com.zoho.desk.conversation.carousel

import androidx.lifecycle.ViewModelProvider
import com.zoho.desk.conversation.chat.view.ChatViewModelFactory
import us.zoom.component.businessline.meeting.feature.multiinst.createbo.page.ZmCreateBOPage
import us.zoom.proguard.ZmLazyInstanceProvider

internal class ChatViewModelProvider(private val owner: Any, private val kind: Int) : () -> Any? {
    override fun invoke(): Any? = when (kind) {
        0 -> {
            val fragment = owner as ImageCarouselFragment
            val factory = fragment.lazySecond.value as ChatViewModelFactory
            val provider = ViewModelProvider(fragment.viewModelStore,
                factory,
                fragment.defaultViewModelCreationExtras)
            val modelClass = CarouselViewModel::class
            val name = modelClass.qualifiedName
                ?: throw IllegalArgumentException("Local and anonymous classes can not be ViewModels")
            // The key has the same "DefaultKey:" plus qualified name form that
            // ViewModelProvider.get(Class) uses, so default lookups on this store return this same
            // instance.
            provider.get("androidx.lifecycle.ViewModelProvider.DefaultKey:" + name, modelClass.java)
        }
        1 -> ZmCreateBOPage.getFactory(owner as ZmCreateBOPage)
        else -> ZmLazyInstanceProvider.provideInstance(owner as ZmLazyInstanceProvider)
    }
}
