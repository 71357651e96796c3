package com.zoho.desk.conversation.carousel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.zoho.desk.conversation.chat.database.NewChatDataStoreInterface
import com.zoho.desk.conversation.pojo.Layout

/**
 * Survives fragment recreation; fields are plain JVM fields, and layoutsLiveData receives posts
 * from loadLayouts.
 */
class CarouselViewModel(
    @JvmField val newChatDataStore: NewChatDataStoreInterface
) : ViewModel() {

    @JvmField
    val chatLiveData: MutableLiveData<Any?> = MutableLiveData()

    @JvmField
    val statusLiveData: MutableLiveData<Any?> = MutableLiveData()

    @JvmField
    val layoutsLiveData: MutableLiveData<List<Layout>?> = MutableLiveData()
}
