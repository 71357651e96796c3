/*
 * Holds the carousel state for one message. loadMessage starts a background coroutine whose
 * collector posts each emitted message to chatLiveData. It then posts the same message to
 * layoutsLiveData from the main dispatcher.
 */
package com.zoho.desk.conversation.carousel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.zoho.desk.conversation.chat.database.NewChatDataStoreInterface
import androidx.lifecycle.viewModelScope
import com.zoho.desk.conversation.pojo.Message
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class CarouselViewModel(
    @JvmField val newChatDataStore: NewChatDataStoreInterface
) : ViewModel() {

    @JvmField
    val chatLiveData: MutableLiveData<Message?> = MutableLiveData()

    @JvmField
    val statusLiveData: MutableLiveData<Any?> = MutableLiveData()

    @JvmField
    val layoutsLiveData: MutableLiveData<Message?> = MutableLiveData()

    /** Follows the stored message: each version of it reaches the live data (see MessageLoadAction). */
    fun loadMessage(messageId: String) {
        // Runs on Dispatchers.IO inside viewModelScope, so the load is cancelled when the view
        // model is cleared; a second call starts a separate load alongside the first.
        viewModelScope.launch(Dispatchers.IO, block = MessageLoadAction(this, messageId))
    }
}
