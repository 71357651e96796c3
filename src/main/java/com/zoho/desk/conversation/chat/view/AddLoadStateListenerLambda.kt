/*
 * Registers a ChatScrollCallback, built from the fragment and its RecyclerView, as a load-state
 * listener on the fragment's mAdapter.
 */
package com.zoho.desk.conversation.chat.view

import androidx.recyclerview.widget.RecyclerView
import com.zoho.desk.asap.asap_community.databinders.ChatScrollCallback

class AddLoadStateListenerLambda(
    val viewReference: ChatFragment,
    val recyclerView: RecyclerView
) {
    suspend operator fun invoke() {
        viewReference.mAdapter.addLoadStateListener(
            ChatScrollCallback(1, viewReference, recyclerView)
        )
    }
}
