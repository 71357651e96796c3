package app.conversations

import android.app.Application
import us.LiveChatCache
import app.livechat.tasks.CallState
import app.chatstart.ConversationRepository
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.zoho.livechat.android.modules.common.data.remote.responses.SalesIQResponse
import com.zoho.livechat.android.modules.common.data.remote.responses.toLiveChatResult
import com.zoho.livechat.android.modules.common.domain.entities.Form
import com.zoho.livechat.android.modules.conversations.data.remote.entities.ConversationResponse
import com.zoho.livechat.android.modules.conversations.domain.entities.ConversationType
import com.zoho.livechat.android.modules.conversations.domain.entities.LeaveMessageResponse
import com.zoho.livechat.android.modules.messages.domain.entities.Message
import com.zoho.livechat.android.utils.LiveChatUtil
import features.FeatureFlags
import kotlinx.coroutines.flow.firstOrNull
import preferences.AppConstants
import app.conversation.ChatApiService
import repository.ConversationActions
import app.chat.result.LiveChatResult
import result.toLiveChatResult
import session.ChatSessionState
import app.conversations.usecases.DisplayFieldsProvider

// Members of ConversationManager used here and declared with its other members:
// sendPendingConversations(String?, String?, Array<Int>?): Int
// collectChatVisitorPairs(String, ArrayList<Pair<String, String>>)
// describeMissingPairs(List<Pair<String?, String>>): String
// syncConversation(ConversationResponse)
// getChatSession(), getLocalDataSource(), getMessageService()
class ConversationManager(
    private val application: Application,
    private val chatApi: Lazy<ChatApiService>,
    private val moduleServices: Lazy<*>,
    private val chatStateRepo: Lazy<DisplayFieldsProvider>
) : ConversationActions {

    companion object {
        /**
         * Exposed as a static field so Java callers can reach it as ConversationManager.LOCK.
         */
        @JvmField
        val LOCK = Any()
    }

    override suspend fun retryPendingConversations(
        exceptions: ArrayList<String>
    ): LiveChatResult<Boolean> {
        var isSent = false
        if (exceptions.isEmpty()) {
            // With no exceptions, the no-argument overload handles every pending conversation.
            isSent = sendPendingConversations() > 0
        } else {
            val pendingConversations = ArrayList<Pair<String, String>>()
            collectChatVisitorPairs(
                "SELECT CHATID, VISITORID FROM SIQ_CONVERSATIONS WHERE (STATUS = '2' OR STATUS = '4' OR STATUS = '3')",
                pendingConversations
            )
            // Conversations whose chat id is listed in exceptions are not retried; if none remain,
            // the result stays false.
            pendingConversations.removeAll { exceptions.contains(it.first) }
            // Every conversation is retried; the result reflects the last one
            pendingConversations.forEach { pair ->
                isSent = sendPendingConversations(pair.first, pair.second) > 0
            }
        }
        return LiveChatResult.factory.success(isSent)
    }

    override fun getVisitorInputValue(type: Form.Message.Meta.InputCard.Type): LiveChatResult<String?> {
        return runCatching {
            when (type) {
                Form.Message.Meta.InputCard.Type.VisitorName -> {
                    val name = getChatSession().getVisitorName()
                    // Anonymous visitor names are not offered as input values, so the result is
                    // null for them.
                    if (!LiveChatUtil.isAnnonVisitorbyName(name)) name else null
                }

                Form.Message.Meta.InputCard.Type.VisitorEmail -> AppConstants.getPreferences().getString("visitor_email", null)
                Form.Message.Meta.InputCard.Type.VisitorPhone -> AppConstants.getPreferences().getString("visitor_phone", null)
                else -> null
            }
        }.onFailure {
            // Any exception is logged and returned as a failed result instead of being thrown.
            LiveChatUtil.log(it)
        }.toLiveChatResult()
    }

    override suspend fun sendLeaveMessage(
        chatId: String,
        visitorId: String,
        subject: String,
        question: String,
        name: String,
        type: ConversationType
    ): LiveChatResult<LeaveMessageResponse> {
        val screenName = getChatSession().getScreenName()
        val visitorWmsId = getChatSession().getVisitorWmsId()
        // A ReopenQuestion message takes precedence; the Question message is looked up only when
        // no ReopenQuestion message exists.
        val messageEntity = getMessageService().getMessagesByType(visitorId, chatId, Message.Type.ReopenQuestion).value?.firstOrNull()?.firstOrNull()
            ?: getMessageService().getMessagesByType(visitorId, chatId, Message.Type.Question).value?.firstOrNull()?.firstOrNull()
        val messageId = messageEntity?.messageId
        // screenName and visitorWmsId must be non-null and messageId non-empty; otherwise no
        // request is made and the failure lists which of the three were missing.
        val isValid = screenName != null && visitorWmsId != null && !messageId.isNullOrEmpty()
        var finalChatId = chatId

        if (isValid) {
            val api = chatApi.value
            val visitorName = getChatSession().getVisitorName()
            val email = AppConstants.getPreferences().getString("visitor_email", null)
            val phone = AppConstants.getPreferences().getString("visitor_phone", null)
            val theme = getChatSession().getTheme()
            val appId = AppConstants.getPreferences().getString("cvuid", null)
            val camref = getChatSession().getCamref()
            val zldp = AppConstants.getSecondaryPreferences().getString("zldp", null)

            // Without the SDK context flag, appInfo starts empty; with it, the cached object is
            // used only when it already holds properties.
            val appInfo: JsonObject =
                if (FeatureFlags.isSdkContextEnabled) {
                    LiveChatCache.getInstance().jsonObject.takeIf { !it.isEmpty } ?: JsonObject()
                } else {
                    JsonObject()
                }

            val chat = LiveChatUtil.getChatWithAnyId(visitorId)
            // Display fields are added only when a chat matches visitorId.
            if (chat != null) {
                ConversationRepository.cacheChat(chat)
                val fields = this.chatStateRepo.value.fetchDisplayFields().value ?: emptyMap()
                fields.forEach { (key, value) ->
                    appInfo.addProperty(key, value)
                }
            }
            // An empty appInfo is sent as null rather than as an empty object.
            val extra = if (appInfo.isEmpty) null else appInfo

            // Null when the key was never stored, so the request can tell "not set" apart from an
            // explicit false.
            val isSubscribed =
                if (getChatSession().containsKey("is_campaign_suggestions_subscribed").value == true)
                    getChatSession().getBoolean("is_campaign_suggestions_subscribed", false).value
                else null

            val currentState = ChatSessionState.getCurrentState()

            val sent: SalesIQResponse<ConversationResponse> = api.leaveMessage(
                screenName,
                messageId!!,
                visitorWmsId,
                visitorName,
                email,
                phone,
                theme,
                appId,
                camref,
                zldp,
                name,
                extra,
                question,
                subject,
                visitorId,
                type,
                isSubscribed,
                currentState
            )
            if (sent.isSuccess) {
                val item = sent.data
                if (item != null) {
                    syncConversation(item)
                    // The returned chat id replaces the caller's; if the response has no data, the
                    // original chatId is reported.
                    finalChatId = item.chatId
                }
                // CallState is cleared on success, on API failure and on invalid input alike.
                CallState.current = null
            } else {
                if (sent.error == null) {
                    val error = SalesIQResponse.Error.ErrorResponse(
                        SalesIQResponse.Error.ErrorResponse.Error(-1, "Error is null")
                    )
                    error.error?.code
                    error.error?.message
                }
                CallState.current = null
            }

            val response = LeaveMessageResponse(
                chatId = finalChatId,
                isSuccess = sent.isSuccess
            )
            if (sent.isSuccess) {
                return LiveChatResult.factory.success(response)
            }
            val error = sent.error
            if (error != null) {
                return LiveChatResult.factory.fromError(LiveChatResult.Error(error.e, 4, error.d))
            }
            // Reached when the call failed but carried no error.
            return LiveChatResult.factory.failure(Throwable("Leave message failed and cause is null"))
        } else {
            CallState.current = null

            return LiveChatResult.factory.failure(
                Throwable(
                    buildString {
                        append("The following variable(s) must not be null for /leavemessage: ")

                        append(
                            describeMissingPairs(
                                listOf(
                                    screenName to "screenName",
                                    visitorWmsId to "visitorWmsId",
                                    messageId to "messageId"
                                )
                            )
                        )
                    }
                )
            )
        }
    }

    override suspend fun saveDraft(text: String): LiveChatResult<Unit> {
        // Without an input card on the last message there is no field to pair the draft with, so
        // it is not saved.
        val type = LiveChatCache.getInstance().lastMessage?.meta?.inputCard?.type
            ?: return LiveChatResult.factory.failure(Throwable("Form is null"))

        // The draft is saved even when the stored value for the field is null.
        val value = getVisitorInputValue(type).value
        getLocalDataSource().saveDraft(text, value)
        return LiveChatResult.factory.successUnit()
    }

    override fun getLatestConversationTime(chatId: String): LiveChatResult<Long> {
        return getLocalDataSource().getLatestConversationTime(chatId)
    }

    override suspend fun sendChatRequest(chatId: String): LiveChatResult<SalesIQResponse<Any>?> {
        val visitorEmail = AppConstants.getPreferences().getString("visitor_email", null)
        val response = chatApi.value.sendChatToEmails(
            getChatSession().getScreenName()!!,
            chatId,
            JsonArray().apply {
                // The array may hold a null entry when no visitor email is stored.
                add(visitorEmail)
            }
        )
        if (!response.isSuccess) {
            val responseError = response.error ?: SalesIQResponse.Error(
                errorResponse = SalesIQResponse.Error.ErrorResponse(
                    SalesIQResponse.Error.ErrorResponse.Error(-1, "Error is null")
                )
            )
            val error = responseError
            // Local error handling runs only when the error carries d; otherwise the failed
            // response is returned unchanged.
            getLocalDataSource().handleError(
                chatId,
                error.d ?: return response.toLiveChatResult()
            )
        }
        return response.toLiveChatResult()
    }
}
