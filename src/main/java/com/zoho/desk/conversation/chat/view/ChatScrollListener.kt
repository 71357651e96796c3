/*
 * Watches chat list scrolling to show or hide the scroll-to-bottom button and to request older
 * messages near the top. The chatAdapter.loading flag it sets stops repeated requests while
 * scrolling goes on. PagingDataCollector clears that flag when the next PagingData arrives.
 */
package com.zoho.desk.conversation.chat.view

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.zoho.desk.conversation.chat.ZDChatAction
import com.zoho.desk.conversation.util.ZDUIUtil

class ChatScrollListener(
    val layoutManager: LinearLayoutManager,
    val scrollToBottomButton: FloatingActionButton,
    val viewReference: ChatFragment
) : RecyclerView.OnScrollListener() {

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        super.onScrolled(recyclerView, dx, dy)
        // Any upward scroll (negative dy) closes the keyboard.
        if (dy < 0) {
            ZDUIUtil.closeKeyBoard(recyclerView)
        }
        val findLastVisibleItemPos = layoutManager.findLastVisibleItemPosition()
        val itemCount = layoutManager.itemCount
        val lastVisibleItem = itemCount - 1
        // With 30 items the last index is 29, so the button hides once item 29 is visible and
        // shows otherwise. An empty list gives -1 for both sides, so the button hides.
        if (findLastVisibleItemPos >= lastVisibleItem) {
            scrollToBottomButton.hide()
        } else {
            scrollToBottomButton.show()
        }

        // Only an upward scroll with one of the first ten items visible can trigger a sync.
        if (dy < 0 && layoutManager.findFirstVisibleItemPosition() < 10) {
            if (viewReference.chatAdapter.itemCount > 0 && !viewReference.chatAdapter.loading) {
                // A first item with chat index 1 is taken as the start of the history, so no
                // further request is sent.
                if (viewReference.chatAdapter.peek(0)?.message?.chat?.index == 1L) {
                    return
                }
                viewReference.chatAdapter.loading = true
                viewReference.chatAdapter.peek(0)?.let { firstItem ->
                    val index = firstItem.message.chat.index
                    // The request is keyed on the first loaded item's session, message id and
                    // index, and a missing index is sent as 0.
                    viewReference.actionListener.onAction(
                        ZDChatAction.SyncMessage(
                            firstItem.message.chat.sessionId,
                            firstItem.message.chat.messageId,
                            index ?: 0L,
                        )
                    )
                }
            }
        }
    }
}
