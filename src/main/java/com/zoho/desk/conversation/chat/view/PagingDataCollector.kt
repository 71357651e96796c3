/*
 * Hands each PagingData snapshot to the chat adapter, first clearing loading so that
 * ChatScrollListener may request older messages again.
 */
package com.zoho.desk.conversation.chat.view

import androidx.paging.PagingData
import com.zoho.desk.conversation.chat.NewChatModel

class PagingDataCollector(val viewReference: ChatFragment) {

    suspend fun collect(pagingData: PagingData<NewChatModel>) {
        viewReference.chatAdapter.loading = false
        viewReference.chatAdapter.submitData(pagingData)
    }
}
