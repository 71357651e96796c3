/*
 * Decides whether a chat may be started and reports the outcome through the optional
 * SalesIQCallback. run() stops at the first failing guard: missing activity, channel state,
 * disabled or offline chat, an existing chat, open chats, or tracking without a bot. It may then
 * refresh the app status through the repository before handing off to startChatBody. startChatBody
 * stores a department for the chat id, prepares the conversation, checks open, connected and
 * waiting chats, and ends with success or an ApiError. Errors go through notifyCallback on the
 * main dispatcher, while successes call onComplete directly, and every return path reports one
 * outcome.
 */
package app.chatstart

import android.app.Activity
import bw.ConversationAttributes
import com.zoho.livechat.android.modules.common.domain.entities.Form
import com.zoho.livechat.android.modules.conversations.data.local.entities.Bot
import com.zoho.livechat.android.modules.conversations.domain.entities.ConversationType
import com.zoho.livechat.android.modules.core.domain.enums.CommunicationMode
import com.zoho.livechat.android.utils.LiveChatUtil
import com.zoho.salesiqembed.android.tracking.UTSUtil
import fw.BooleanUtil
import department.Department
import ir.ChannelState
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import callback.SalesIQCallback
import app.mapping.DepartmentMapper
import result.ApiError
import qs.ApiResult
import app.di.Dependencies
import session.ChatSessionState

internal class ChatStartCoroutine(
    private val activity: Activity?,
    private val autoOpen: Boolean,
    private val chatId: String?,
    private val actionName: String?,
    private val showWidget: Boolean,
    private val channelId: String?,
    private val callback: SalesIQCallback<Boolean>?,
) {
    suspend fun run() {
        // Without an activity, ERROR_SIGNAL is reported before any other check runs.
        if (activity == null) {
            notifyCallback(ApiError.ERROR_SIGNAL)
            return
        }

        // Channel state, then chat availability checks
        var err: ApiError? = ChannelState.resolve()
        // Chat settings are checked only when the channel state gives no error, and the first true
        // branch wins, so a disabled chat reports CHAT_DISABLED even when offline mode is also
        // off.
        if (err == null) {
            err =
                when {
                    !LiveChatUtil.isChatEnabled() -> ApiError.CHAT_DISABLED
                    // Offline mode being off is fatal only when no chat session is active.
                    !LiveChatUtil.enableChatInOfflineMode() && !ChatSessionState.isActive() -> ApiError.OFFLINE_DISABLED
                    else -> null
                }
        }
        if (err != null) {
            notifyCallback(err)
            return
        }

        // Chat already exists for the given id
        val chatResult =
            withContext(Dispatchers.IO) {
                // The lookup runs on the IO dispatcher and also receives a null chatId.
                LiveChatUtil.getChatWithAnyId(chatId)
            }
        // A match ends the run with SYNC, so startChatBody is reached only for ids with no stored
        // chat.
        if (chatResult != null) {
            notifyCallback(ApiError.SYNC)
            return
        }

        // Open chats (duplicate start guard)
        if (autoOpen && chatId.isNullOrEmpty()) {
            // This check applies only when auto-opening without a chat id, and any open chat ends
            // the run with OPEN_CHATS.
            val openChatIds = LiveChatUtil.getAllOpenChatIds()
            if (openChatIds.isNotEmpty()) {
                notifyCallback(ApiError.OPEN_CHATS)
                return
            }
        }

        // This value is read once and passed on, and startChatBody uses it to choose between the
        // CHAT_IN_PROGRESS and blocked outcomes.
        val disableMultichatForAuthUser = LiveChatUtil.isMultipleChatsDisabled()
        // A non-empty action name looks up the custom_actions bot by that name; otherwise the
        // widget_interaction bot is looked up with no name.
        val bot: Bot? =
            if (BooleanUtil.isNotEmpty(actionName)) {
                UTSUtil.getBot("custom_actions", actionName)
            } else {
                UTSUtil.getBot("widget_interaction", null)
            }

        // Tracking is enabled but no bot matched
        if (UTSUtil.isTrackingEnabled() && bot === null && showWidget) {
            // With showWidget false this case is not rejected here; the end of startChatBody
            // reports TRACKING instead, but only when autoOpen is true.
            notifyCallback(ApiError.TRACKING)
            return
        }

        val appStatus = ChannelState.getAppStatus(chatId, channelId, autoOpen)

        val proactiveChatId = chatId

        // The refresh is attempted only when the status has no error, engagement is not stopped,
        // and the channel form is not of Conversation type. A null channel also counts as not
        // Conversation.
        if (Dependencies.getStatusError(appStatus) == null && !Dependencies.isEngagementStopped(appStatus)) {
            val channel = Dependencies.getChannel()
            if (channel?.formType != Form.Type.Conversation) {
                // Refresh the app status before starting the chat
                val ovc = ConversationRepository.appStatusUseCase
                val repoSt = ovc.repository
                // When a form context has already started, fetchAppStatus receives false as its
                // first argument.
                val skipFormLoad = LiveChatUtil.isFormContextStarted()
                val statusResult = repoSt.fetchAppStatus(!skipFormLoad, null, appStatus)
                // Only a successful refresh continues to startChatBody, and a failed one reports
                // RESULT_ERROR and returns without starting.
                if (statusResult.isSuccess) {
                    startChatBody(proactiveChatId, bot, disableMultichatForAuthUser)
                }
                if (!statusResult.isSuccess) {
                    notifyCallback(ApiError.RESULT_ERROR)
                }
                return
            }
        }

        // This line is reached when the status has an error, engagement is stopped, or the channel
        // form is of Conversation type, and no refresh is made in those cases.
        startChatBody(proactiveChatId, bot, disableMultichatForAuthUser)
    }

    /**
     * Finishes the start after run's guards and reports either onComplete(true) or exactly one
     * ApiError.
     */
    private suspend fun startChatBody(
        proactiveChatId: String?,
        bot: Bot?,
        disableMultichatForAuthUser: Boolean,
    ) {
        // Attach the requested department to the stored conversation attributes
        if (BooleanUtil.isNotEmpty(proactiveChatId) && BooleanUtil.isNotEmpty(channelId)) {
            // The guard above ensures both ids are non-empty, so the non-null assertion holds.
            val storedAttributes = ConversationRepository.getConversationAttributes(proactiveChatId!!)
            // Stored attributes are copied field by field, null fields stay unset, and stored
            // departments are converted through DepartmentMapper.
            val builder =
                if (storedAttributes != null) {
                    val attributesBuilder = ConversationAttributes.Builder()
                    storedAttributes.name?.let { attributesBuilder.name = it }
                    storedAttributes.additionalInfo?.let { attributesBuilder.additionalInfo = it }
                    storedAttributes.departments?.let { storedDepartments ->
                        attributesBuilder.departments = storedDepartments.map { DepartmentMapper.toDepartment(it) }
                    }
                    storedAttributes.displayPicture?.let { attributesBuilder.displayPicture = it }
                    storedAttributes.customFields?.let { attributesBuilder.customFields = it }
                    val attributes = attributesBuilder.build()
                    ConversationAttributes.Builder().apply {
                        name = attributes.name
                        additionalInfo = attributes.additionalInfo
                        displayPicture = attributes.displayPicture
                        departments = attributes.departments
                        customFields = attributes.customFields
                    }
                } else {
                    ConversationAttributes.Builder()
                }
            // Any stored departments are replaced by a single CHAT Department carrying channelId.
            builder.departments =
                listOf(Department(channelId, null, null, null, false, 0L, 0L, CommunicationMode.CHAT))
            ConversationRepository.setConversationAttributes(proactiveChatId, builder.build(), ConversationType.Chat)
        }

        // The bot flag is true only when a bot was found and autoOpen is set.
        val conversationResult =
            ChannelState.prepareConversation(
                ConversationType.Chat,
                proactiveChatId,
                bot != null && autoOpen,
                null,
            )

        var canStartChat = true
        // With the widget hidden, a prepared result whose second value is true refuses the start.
        // A failed preparation gives null from getOrNull and falls through.
        if (!showWidget) {
            val pair = conversationResult.getOrNull()
            if (pair != null && pair.second) {
                val openChatIds =
                    withContext(Dispatchers.IO) {
                        OpenChatIdsCoroutine()
                    }
                // With multichat disabled, any open chat gives CHAT_IN_PROGRESS. Otherwise a
                // started form context on a Conversation-type channel gives
                // FORM_CONVERSATION_ACTIVE, and any other case gives CONVERSATION_BLOCKED.
                if (disableMultichatForAuthUser) {
                    if (openChatIds.isNotEmpty()) {
                        notifyCallback(ApiError.CHAT_IN_PROGRESS)
                    } else {
                        val channel = Dependencies.getChannel()
                        if (channel?.formType == Form.Type.Conversation && LiveChatUtil.isFormContextStarted()) {
                            notifyCallback(ApiError.FORM_CONVERSATION_ACTIVE)
                        } else {
                            notifyCallback(ApiError.CONVERSATION_BLOCKED)
                        }
                    }
                } else {
                    // With multichat allowed, FORM_CONVERSATION_ACTIVE needs open chats, a started
                    // form context and a Conversation-type channel, and every other case falls to
                    // CONVERSATION_BLOCKED.
                    if (openChatIds.isNotEmpty() && LiveChatUtil.isFormContextStarted()) {
                        val channel = Dependencies.getChannel()
                        if (channel?.formType == Form.Type.Conversation) {
                            notifyCallback(ApiError.FORM_CONVERSATION_ACTIVE)
                            return
                        }
                    }
                    notifyCallback(ApiError.CONVERSATION_BLOCKED)
                }
                return
            }
        }

        // Connected chats are checked before waiting ones. With showWidget, either kind reports
        // CHAT_IN_PROGRESS at once; otherwise canStartChat is cleared and the same error is
        // reported just below.
        if (disableMultichatForAuthUser || showWidget) {
            val connectedChatIds =
                withContext(Dispatchers.IO) {
                    LiveChatUtil.getConnectedChatIds()
                }
            val waitingChatIds =
                withContext(Dispatchers.IO) {
                    LiveChatUtil.getWaitingChatIds()
                }
            if (connectedChatIds.isNotEmpty()) {
                if (showWidget) {
                    notifyCallback(ApiError.CHAT_IN_PROGRESS)
                    return
                }
                canStartChat = false
            } else if (waitingChatIds.isNotEmpty()) {
                if (showWidget) {
                    notifyCallback(ApiError.CHAT_IN_PROGRESS)
                    return
                }
                canStartChat = false
            }
        }

        if (!canStartChat) {
            notifyCallback(ApiError.CHAT_IN_PROGRESS)
            return
        }
        // A call that neither auto-opens nor shows the widget succeeds here and skips the tracking
        // check.
        if (!autoOpen && !showWidget) {
            callback?.onComplete(ApiResult(true))
            return
        }
        // For example, with autoOpen true, showWidget false, tracking enabled and no bot, both
        // checks above pass and TRACKING is reported.
        if (bot != null || !UTSUtil.isTrackingEnabled()) {
            callback?.onComplete(ApiResult(true))
            return
        }
        notifyCallback(ApiError.TRACKING)
    }

    /**
     * Errors are delivered on the main dispatcher, while the onComplete calls above run in the
     * caller's current context.
     */
    private suspend fun notifyCallback(result: ApiError) {
        withContext(Dispatchers.Main) {
            CallbackNotifyCoroutine.dispatch(callback, result)
        }
    }
}
