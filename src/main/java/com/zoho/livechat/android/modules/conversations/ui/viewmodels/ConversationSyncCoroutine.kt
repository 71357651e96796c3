/*
 * Syncs a chat's conversation and reports the outcome to the view model. sync first runs
 * CursorUtility.syncConversation. It then runs a CatCntnAdapter with the message content, the
 * visitor id, the message id and the chat id. The adapter's listener launches loadConversation on
 * error or lookupChat on success in the caller's scope. Both paths fetch the conversation through
 * ConversationRepository and then emit Finish, except when an error arrives and the chat has no
 * id.
 */
package com.zoho.livechat.android.modules.conversations.ui.viewmodels

import com.zoho.livechat.android.models.SalesIQChat
import com.zoho.livechat.android.modules.brand.domain.entities.BrandComponent
import com.zoho.livechat.android.modules.messages.domain.entities.Message
import com.zoho.livechat.android.provider.CursorUtility
import com.zoho.livechat.android.utils.LiveChatUtil
import errors.ErrorCodes
import app.chatstart.ConversationRepository
import result.ChannelRequest
import requests.FetchRequest
import tasks.CatCntnAdapter
import tasks.ResultListener
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Handles conversation sync requests from the view model.
 */
class ConversationSyncCoroutine(
    private val chat: SalesIQChat,
    private val message: Message,
    private val viewModel: DorveNoFormViewModel
) {

    private suspend fun loadConversation(code: Int, failureMessage: String?) {
        // The unmapped-department error first resyncs the Chat brand component and emits Reset,
        // then continues as for any other error.
        if (code == ErrorCodes.MentionedDepartmentIsNotMappedToAppError.code) {
            viewModel.syncBrandComponent(BrandComponent.Chat, null, chat.isTriggeredChat)
            viewModel.mutableStateFlow.tryEmit(DorveNoFormViewModel.State.Reset)
        }
        val chatId = chat.convID ?: chat.chid ?: ""
        // With neither id present, nothing is fetched and no Finish is emitted for this error.
        if (chatId.isEmpty()) return
        val error = FetchRequest.Failure(code, failureMessage)
        ConversationRepository.fetchConversation(chatId, ChannelRequest(error))
        // Finish with no chat and success false follows the fetch that carries the failure.
        viewModel.mutableStateFlow.tryEmit(DorveNoFormViewModel.State.Finish(null, false))
    }

    private suspend fun lookupChat() {
        // The lookup uses convID alone, while the fetch key below falls back to chid.
        val updatedChat = LiveChatUtil.getChatWithAnyId(chat.convID)
        val chatId = chat.convID ?: chat.chid ?: ""
        if (updatedChat != null) {
            ConversationRepository.fetchConversation(chatId, ChannelRequest(updatedChat))
            viewModel.mutableStateFlow.tryEmit(DorveNoFormViewModel.State.Finish(updatedChat, true))
        } else {
            ConversationRepository.fetchConversation(chatId, ChannelRequest(FetchRequest.NONE))
            // Success is still reported as true even when no chat was found.
            viewModel.mutableStateFlow.tryEmit(DorveNoFormViewModel.State.Finish(null, true))
        }
    }

    suspend fun sync(scope: CoroutineScope) {
        CursorUtility.syncConversation(chat)
        val adapter = CatCntnAdapter(
            message.content,
            chat.visitorid,
            message.id,
            chat.chid,
            object : ResultListener<Unit> {
                override fun onError(code: Int, errorMessage: String, details: String?) {
                    // Only details, not errorMessage, is passed on as the failure message.
                    scope.launch { loadConversation(code, details) }
                }

                override fun onComplete() = Unit

                override fun onSuccess() {
                    scope.launch { lookupChat() }
                }
            }
        )
        // The adapter is run directly on the calling coroutine; its callbacks hop back into scope.
        adapter.run()
    }
}
