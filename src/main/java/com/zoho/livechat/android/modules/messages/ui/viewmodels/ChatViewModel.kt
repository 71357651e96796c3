package com.zoho.livechat.android.modules.messages.ui.viewmodels

import com.zoho.livechat.android.modules.brand.domain.entities.BrandComponent
import com.zoho.livechat.android.modules.common.ui.entities.SalesIQError
import com.zoho.livechat.android.modules.commonpreferences.domain.entities.PreferenceKey
import com.zoho.livechat.android.modules.conversations.domain.entities.ConversationType
import com.zoho.livechat.android.modules.conversations.domain.entities.LeaveMessageResponse
import com.zoho.livechat.android.modules.messages.domain.entities.Message
import com.zoho.livechat.android.utils.LiveChatUtil
import com.zoho.livechat.android.utils.MobilistenUtil
import app.chatstart.ConversationRepository
import app.livechat.tasks.DepartmentLookup
import chat.error.EmailFieldIsMandatoryError
import chat.error.LeaveAsMissedConversationEmbedOnlineError
import chat.error.MentionedDepartmentIsNotMappedToAppError
import chat.error.NameFieldIsMandatoryError
import chat.error.PhoneFieldIsMandatoryError
import preferences.getStringSet
import preferences.putStringSet
import storage.LocalStorage
import unread.UnreadCount

/**
 * Reports a chat as a missed conversation, then updates the callbacks, unread count and listeners
 * on success, or resyncs the form or marks the question failed on error.
 */
suspend fun ChatViewModel.sendLeaveAsMissedConversation(
    departmentId: String,
    id: String,
    email: String,
    name: String,
    phoneNumber: String
) {
    val chatTimer = leaveAsMissedConversation
        .repository
        .leaveAsMissedConversation(departmentId, id, email, name, phoneNumber, ConversationType.Chat)
    if (chatTimer.isSuccess()) {
        val react = chatTimer.value as LeaveMessageResponse
        val item = LiveChatUtil.getChatFromConvID(id)
        // True only when the conversation started, the chat exists locally and it cannot show a
        // queue.
        val toggleKeyword = react.isConversationStarted() && item != null && !item.canShowQueue()
        invokeStartChatCallback(id)
        MobilistenUtil.updateUnreadCount(UnreadCount.from(LocalStorage.get()), 0)
        sendRefreshBroadCast(react.getChatId(), id, toggleKeyword)
        LiveChatUtil.triggerChatListener("CHAT_MISSED", item)
    } else {
        val apply =
            chatTimer.error?.let { SalesIQError.toDomain(it, SalesIQError.Module.Conversations) }
                ?: SalesIQError.GeneralError
        // The error is read with a non-null assertion, so this throws if a failed result carries
        // no error.
        invokeStartChatCallbackFailure(id, chatTimer.error!!)
        // For these errors the form and brand state are refreshed instead of showing the error
        // message.
        if (apply == LeaveAsMissedConversationEmbedOnlineError || apply == EmailFieldIsMandatoryError || apply == NameFieldIsMandatoryError || apply == PhoneFieldIsMandatoryError || apply == MentionedDepartmentIsNotMappedToAppError) {
            if (apply == MentionedDepartmentIsNotMappedToAppError) {
                val key = PreferenceKey.OngoingConversationContextRequestedMessages
                // A missing value, or one that is not a HashSet, is replaced by a new empty set.
                val requestedMessages = getStringSet(key) as? HashSet<String> ?: HashSet()
                // Every entry is removed, so an empty set is saved under this key.
                requestedMessages.removeAll { true }
                putStringSet(key, requestedMessages).save(false)
            }
            val chatWithAnyId = LiveChatUtil.getChatWithAnyId(departmentId)
            syncBrandStatusUseCase.loadBrandComponents(arrayOf(BrandComponent.Chat))
            val appStatus =
                getAppStatus(DepartmentLookup.find(if (chatWithAnyId != null) chatWithAnyId.getDeptid() else null))
            clearFormUseCase.clear(appStatus)
            syncFormUseCase.repository.syncForm(true, null, appStatus)
            handleFormAndDepartmentStatusDiffersFallback(chatWithAnyId, appStatus)
        } else {
            // General Error occured. Show Failure Error Message.
            updateMessageStatus.repository.updateMessageStatus(
                departmentId,
                Message.Type.Question,
                Message.Status.Failure
            )
            MobilistenUtil.showMessage(apply.message)
        }
    }
    // Runs after both the success and failure paths.
    ConversationRepository.release(id)
}
