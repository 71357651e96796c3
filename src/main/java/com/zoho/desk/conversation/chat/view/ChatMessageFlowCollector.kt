/*
 * Turns each PagingData of stored messages into the chat list's NewChatModel items before passing
 * it downstream. Messages are mapped first, then run through five insertSeparators passes in a
 * fixed order. Passes whose lambda returns null add no items and run only for the updater's work
 * on each neighbouring pair, while the other passes may insert items. Each later pass also sees
 * the items that earlier passes inserted.
 */
package com.zoho.desk.conversation.chat.view

import androidx.paging.PagingData
import androidx.paging.insertSeparators
import androidx.paging.map
import com.zoho.desk.conversation.chat.NewChatModel
import com.zoho.desk.conversation.pojo.Message
import kotlinx.coroutines.flow.FlowCollector

internal class ChatMessageFlowCollector(
    val downstream: FlowCollector<PagingData<NewChatModel>>,
    val viewModel: ChatViewModel2,
) : FlowCollector<PagingData<Message>> {

    override suspend fun emit(value: PagingData<Message>) {
        val finalValue = value.map { MessageModelMapper().map(it) }
            .insertSeparators<NewChatModel, NewChatModel> { before: NewChatModel?, after: NewChatModel? -> ClickableStateUpdater(viewModel).update(before, after); null }
            .insertSeparators<NewChatModel, NewChatModel> { before: NewChatModel?, _: NewChatModel? -> ReactionSubmitTicketMapper(viewModel).map(before) }
            .insertSeparators<NewChatModel, NewChatModel> { before: NewChatModel?, after: NewChatModel? -> MessageDecorationUpdater().update(before, after); null }
            .insertSeparators<NewChatModel, NewChatModel> { before: NewChatModel?, after: NewChatModel? -> SyncMessageMapper().map(before, after) }
            .insertSeparators<NewChatModel, NewChatModel> { before: NewChatModel?, after: NewChatModel? -> SpaceMessageLambda().apply { firstModel = before; secondModel = after }.createSpace() }
        // Only the fully transformed stream is emitted, never the raw messages.
        downstream.emit(finalValue)
    }
}
