/*
 * Lazy initializer whose invoke picks its work by kind. Kind 0 treats the source as a
 * VideoCarouselFragment and gets its CarouselViewModel from the fragment's own ViewModelStore,
 * using the ChatViewModelFactory held in the fragment's dataStoreHolder. Repeated calls therefore
 * return the same instance while that store lives. Other kinds cast the source and pass it to a
 * static call on the imported type; a source of the wrong type throws ClassCastException.
 */
package com.zoho.desk.conversation.carousel

import androidx.lifecycle.ViewModelProvider
import com.zoho.desk.conversation.chat.view.ChatViewModelFactory
import us.zoom.premeeting.page.ZmPreMeetingPage
import us.zoom.proguard.cj5
import us.zoom.proguard.p08

class LazyViewModelInitializer(
    value: Any,
    val kind: Int,
) : () -> Any? {
    val source = value

    override fun invoke(): Any? {
        return when (kind) {
            0 -> {
                val source = source as VideoCarouselFragment
                val factory = source.dataStoreHolder.value as ChatViewModelFactory
                val provider = ViewModelProvider(
                    source.viewModelStore,
                    factory,
                    source.defaultViewModelCreationExtras,
                )
                val modelClass = CarouselViewModel::class
                // Same key ViewModelProvider uses for its default lookup
                val qualifiedName = modelClass.qualifiedName
                    ?: throw IllegalArgumentException("Local and anonymous classes can not be ViewModels")
                // Because the default key is used, a plain ViewModelProvider get of
                // CarouselViewModel on the same store returns this same instance.
                provider.get("androidx.lifecycle.ViewModelProvider.DefaultKey:$qualifiedName", modelClass)
            }
            1 -> {
                ZmPreMeetingPage.w0(source as b2.q4_2)
            }
            2 -> {
                cj5.c(source as cj5)
            }
            else -> {
                // Every kind other than 0, 1 or 2 lands here.
                p08.z(source as p08)
            }
        }
    }
}
