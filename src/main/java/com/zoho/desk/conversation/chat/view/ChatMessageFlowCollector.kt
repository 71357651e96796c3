package com.zoho.desk.conversation.chat.view

import androidx.paging.PagingData
import androidx.paging.insertSeparators
import androidx.paging.map
import com.zoho.desk.conversation.chat.NewChatModel
import kotlinx.coroutines.flow.FlowCollector

internal class ChatMessageFlowCollector(
    val downstream: FlowCollector<PagingData<NewChatModel>>,
    val viewModel: ChatViewModel2,
) : FlowCollector<PagingData<MessageModel>> {

    override suspend fun emit(value: PagingData<MessageModel>) {
        // Maps each page to NewChatModel, then runs five separator passes in this order. Each
        // later generator also sees the items that earlier passes inserted.
        val finalValue = value.map(MessageModelMapper())
            .insertSeparators(generator = ClickableStateUpdater(viewModel))
            .insertSeparators(generator = ReactionSubmitTicketMapper(viewModel))
            .insertSeparators(generator = MessageDecorationUpdater())
            .insertSeparators(generator = SyncMessageMapper())
            .insertSeparators(generator = SpaceMessageLambda())
        // Only the decorated pages reach downstream.
        downstream.emit(finalValue)
    }
}
