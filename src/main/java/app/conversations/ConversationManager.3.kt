package app.conversations

import android.app.Application
import android.content.ContentValues
import app.status2.BrandRepository
import us.LiveChatCache
import livechat.di.CallManager
import com.zoho.livechat.android.models.SalesIQChat
import com.zoho.livechat.android.modules.brand.domain.entities.BrandComponent
import com.zoho.livechat.android.modules.calls.data.model.MediaResponse
import com.zoho.livechat.android.modules.commonpreferences.domain.entities.PreferenceKey
import com.zoho.livechat.android.modules.conversations.data.remote.entities.ConversationResponse
import com.zoho.livechat.android.modules.messages.data.repository.mapper.d
import com.zoho.livechat.android.modules.messages.domain.entities.Message
import com.zoho.livechat.android.provider.CursorUtility
import com.zoho.livechat.android.provider.ZohoLDContract
import com.zoho.livechat.android.utils.LiveChatUtil
import constants.AppConstants
import extensions.fromJsonSafe
import extensions.orZero
import extensions.parseTimeMillis
import extensions.toIntOr
import extensions.toIntOrZero
import kotlinx.coroutines.launch
import mappers.MessageMapper
import preferences.PreferenceKeyMapper
import repository.ConversationService
import app.chat.result.LiveChatResult
import scope.AppScope
import session.ChatSessionState
import clock.TimeProvider

internal class ConversationManager(
    private val application: Application,
) : ConversationService {
    private val brandComponentsStore: BrandRepository by lazy { BrandRepository(application) }

    suspend fun saveConversation(
        res: ConversationResponse,
        pageId: String,
        question: Message?,
        isNewTempConvo: Boolean,
    ) {
        var chat: SalesIQChat? = null
        // Call responses build a fresh chat row from the response and sync it, while other types
        // load the stored chat by pageId, which may be null and then skips every column update
        // below.
        if (res.type == ConversationResponse.Type.Call) {
            chat =
                SalesIQChat(
                    pageId, res.chatId, res.id,
                    res.lastModifiedTime.orZero(),
                    1, SalesIQChat.Type.Call)
            chat.deptid = res.department?.id
            chat.departmentName = res.department?.name
            chat.media =
                AppConstants.ChatMessageKind.fromJsonSafe(
                    AppConstants.ChatMessageKind.toJson(res.mediaData),
                    SalesIQChat.Media::class.java)
            chat.chatLastInitiatedTime = res.startTime?.toLongOrNull()
            chat.question = res.question
            chat.lastmsgtime = res.lastModifiedTime.orZero()
            val attrs = LiveChatCache.getInstance().attributes[pageId]
            chat.extras =
                attrs?.let {
                    SalesIQChat.Extras(SalesIQChat.Extras.a_2(
                            it.name,
                            it.additionalInfo, it.customSecretFields, it.encodedDisplayPicture))
                }
            CursorUtility.syncConversation(chat)
            // The question is stored only when a visitor id is known, since the message entity
            // needs it.
            question?.let { loadQuestion ->
                if (chatSession.visitorId != null) {
                    val messageEntity =
                        MessageMapper.toEntity(loadQuestion, AppConstants.ChatMessageKind, chatSession.visitorId!!)
                    messageService.insertMessage(messageEntity, false)
                }
            }
        } else {
            chat = LiveChatUtil.getChatFromConvID(pageId)
        }
        // State 3 refreshes the brand components with whichever of chat and call is enabled; the
        // list may be empty.
        if (res.chatStatus?.state == 3) {
            brandComponentsStore.refreshComponents(
                mutableListOf<BrandComponent>().apply {
                    if (LiveChatUtil.isChatEnabled()) {
                        add(BrandComponent.Chat)
                    }
                    if (CallManager.isCallEnabled()) {
                        add(BrandComponent.Call)
                    }
                })
        }
        // Only triggered chats that already have a chid are updated here, and the reconnect sync
        // starts only when the response carries a chat id.
        if (chat != null && chat.isTriggeredChat && chat.chid != null) {
            messageService.triggerRepository.updateTriggerChat(chat.convID)
            if (res.chatId != null) {
                AppScope.scope.launch(block = ReconnectSyncCoroutine(chat, this, pageId, res))
            }
        }
        messageService.updateConversation(
            null,
            pageId,
            res.id, res.chatId,
            res.wmsChatId)
        messageService.insertQuestion(res.id, Message.Type.Question, Message.Status.Sent)
        if (chat != null) {
            val cv = ContentValues()
            // Optional fields are put only when present, so absent values leave the stored columns
            // unchanged.
            res.department?.id?.let { cv.put("DEPTID", it) }
            res.referenceId?.let { cv.put("VISITID", it) }
            res.startTime?.let { cv.put("LAST_INITIATED_TIME", it) }
            res.endTime?.let { cv.put("END_TIME", it) }
            res.missedTime?.let { cv.put("MISSED_TIME", it) }
            // A missing modified time falls back to the current time, so LMTIME is always written.
            cv.put("LMTIME", res.lastModifiedTime ?: TimeProvider.currentTimeMillis())
            // Id and status columns change only when this response started later than the latest
            // stored conversation for the chat id; for example, a stored time of 1000 and a start
            // time of 900 skips them and only logs.
            if (res.chatId != null && res.startTime.parseTimeMillis() > localDataSource.getLatestConversationTime(res.chatId).value.orZero()) {
                cv.put("CHATID", res.chatId)
                cv.put("RCHATID", res.wmsChatId)
                cv.put("RCHATID", res.wmsChatId)
                cv.put("VISITORID", res.id)
                if (res.chatStatus?.state == 3) {
                    AppScope.scope.launch(block = AppStatusBroadcastCoroutine(this))
                    cv.put("STATUS", 3)
                    res.attender?.let { attender ->
                        cv.put("ATTENDER_ID", attender.id ?: "")
                        cv.put("ATTENDER_IMGKEY", attender.imageKey ?: "")
                        cv.put("ATTENDER", attender.name ?: "")
                        cv.put("IS_CALL_ENABLED_FOR_ATTENDER", attender.callEnabled)
                        cv.put("ISBOTATTENDER", attender.isBot)
                    }
                    cv.put("ATTENDER_ID", "")
                    cv.put("ATTENDER", "")
                    cv.put("ATTENDER_IMGKEY", "")
                    cv.put("ATTENDER_EMAIL", "")
                    cv.put("UNREAD_COUNT", 0)
                    cv.put("TIMER_START_TIME", 0)
                    cv.put("TIMER_END_TIME", 0)
                    cv.put("QUEUEPOSITION", -1)
                    cv.put("QUEUE_END_TIME", -1)
                    cv.put("QUEUE_START_TIME", -1)
                    cv.put("SHOW_QUEUE", 0)
                } else {
                    // A new temporary conversation is stored with status 5, any other with status
                    // 1.
                    cv.put(
                        "STATUS",
                        if (isNewTempConvo) 5 else 1)
                }
            } else {
                LiveChatUtil.log("NewConversationFallback")
            }
            // For calls the wait comes from the channel's call configuration and is zero when that
            // is absent.
            val wTime =
                if (res.type == ConversationResponse.Type.Call) {
                    chatSession.channel
                        ?.callConfigurations
                        ?.sdkWaitingTime.toIntOrZero()
                } else {
                    LiveChatUtil.getChatWaitingTime().toInt()
                }
            // The waiting timer starts only when the chat is not queued and a positive wait time
            // is set.
            if (res.queueType == null && wTime > 0) {
                cv.put("WAITING_TIMER_START_TIME", TimeProvider.currentTimeMillis())
            }
            // The d field is cleared so it is not serialized into the EXTRAS column.
            chat.extras?.attributes?.d = null
            cv.put("EXTRAS", AppConstants.ChatMessageKind.toJson(chat.extras))
            // All collected columns are written in one update to the row whose CONVID equals
            // pageId.
            application.contentResolver?.update(
                ZohoLDContract.a_2.a,
                cv,
                "CONVID=?",
                arrayOf(pageId))
            // This compares against the chat's chid before it is reassigned below.
            if (ChatSessionState.getState().active && ChatSessionState.getState().chatId == chat.chid) {
                ChatSessionState.updateTriggered(res.chatId, true)
            }
            // The chat counts as queued when the queue type is chat or call, when the module is
            // chat_queue, or when the media operation is Queue.
            if ((
                    res.queueType != null &&
                        (
                            (res.module != null && res.module.equals("chat_queue", ignoreCase = true)) ||
                                res.queueType.equals("chat", ignoreCase = true) ||
                                res.queueType.equals("call", ignoreCase = true)
                        )
                ) ||
                res.mediaData?.operation == MediaResponse.Operation.Queue
            ) {
                res.chatId?.let {
                    localDataSource.updateChatQueueDetails(
                        it, res.currentPosition,
                        res.averageResponseTime)
                }
                // A position that cannot be parsed becomes -1, which is not positive, so no queue
                // event fires below.
                chat.queuePosition = res.currentPosition.toIntOr(-1)
            }
            // Chats with status 2 keep their existing chid and get no second question insert.
            if (chat.status != 2) {
                messageService.updateConversation(
                    null,
                    pageId,
                    res.id, res.chatId,
                    res.wmsChatId)
                chat.chid = res.chatId
                messageService.insertQuestion(res.id, Message.Type.Question, Message.Status.Sent)
            }
            if (LiveChatUtil.isMultipleChatsDisabled() && LiveChatUtil.isTriggerChatAvailable()) {
                LiveChatUtil.deleteTriggerChat()
            }
            // Queue position events fire only for call chats with a positive position.
            if (chat.type == SalesIQChat.Type.Call && chat.getQueuePosition() > 0) {
                LiveChatUtil.triggerChatListener("QUEUE_POSITION", chat)
            }
            val chatId = res.chatId
            if (chatId == null) {
                chat.lastMessage = chat.lastMessage
                LiveChatUtil.triggerChatListener("CHAT_OPEN", chat)
            } else {
                // Falls back to the chat's current last message when none can be loaded
                chat.lastMessage =
                    messageService.fetchMessageEntity(chatId).value?.d(application, AppConstants.ChatMessageKind)
                        ?: chat.lastMessage
                LiveChatUtil.triggerChatListener("CHAT_OPEN", chat)
            }
        }
    }

    /**
     * Ongoing context keys are cleared only when the acknowledged page id matches; the result is
     * always success.
     */
    override fun clearOngoingContext(pageId: String): LiveChatResult<Unit> {
        if (pageId ==
            (chatSession.getStringResult(
                PreferenceKeyMapper.toKey(
                    PreferenceKey.OngoingConversationContextAcknowledgementKey))).value
        ) {
            LiveChatUtil.log("Clearing Ongoing Context Data")
            chatSession.remove(
                PreferenceKeyMapper.toKey(
                    PreferenceKey.OngoingConversationContextAcknowledgementKey))
            chatSession.remove(
                PreferenceKeyMapper.toKey(
                    PreferenceKey.OngoingConversationContextRequestedMessages))
            chatSession.remove(
                PreferenceKeyMapper.toKey(
                    PreferenceKey.OngoingConversationContextAppStatus))
            chatSession.remove(
                PreferenceKeyMapper.toKey(
                    PreferenceKey.IsOngoingConversationContextAutoReplyOn))
            chatSession.remove(
                PreferenceKeyMapper.toKey(
                    PreferenceKey.IsCampaignSuggestionsSubscribed))
        }
        return LiveChatResult.success(Unit)
    }

    companion object {
        @JvmField
        var instance: ConversationManager? = null

        @JvmField
        val LOCK = Any()
    }
}
