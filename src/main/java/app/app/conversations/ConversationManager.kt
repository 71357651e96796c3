package app.conversations

import android.app.Application
import android.content.ContentValues
import api.ConversationsApi
import app.status2.BrandRepository
import us.LiveChatCache
import com.zoho.livechat.android.models.SalesIQChat
import com.zoho.livechat.android.modules.conversations.data.remote.entities.ConversationResponse
import com.zoho.livechat.android.modules.messages.data.local.entities.MessageEntity
import com.zoho.livechat.android.modules.messages.data.remote.responses.MessageResponse
import com.zoho.livechat.android.modules.messages.data.repository.MessagesRepository
import com.zoho.livechat.android.modules.messages.domain.entities.Message
import com.zoho.livechat.android.modules.triggers.data.TriggersRepository
import com.zoho.livechat.android.provider.CursorUtility
import com.zoho.livechat.android.provider.ZohoLDContract
import com.zoho.livechat.android.utils.LiveChatUtil
import constants.AppConstants
import chat.errors.ErrorInfo
import clock.TimeProvider
import kotlinx.coroutines.sync.withLock
import coroutines.Loader
import scope.AppScope
import session.ChatSessionStore
import utils.GsonHelper
import utils.NumberExtensions
import java.util.ArrayList

class ConversationManager(
    private val application: Application
) : ConversationsApi {

    /**
     * The Loader is created only on its first use in processSalesIqResponse.
     */
    private val helperLazy: Lazy<Loader> = lazy { Loader() }

    /**
     * Reuses the process-wide instance and creates and publishes it under the class's own lock, so
     * every holder shares one.
     */
    private val brandRepository by lazy {
        synchronized(BrandRepository.lock) {
            BrandRepository.instance ?: BrandRepository(application).also { BrandRepository.instance = it }
        }
    }

    private val chatStateRepo by lazy {
        synchronized(ChatSessionStore.LOCK) {
            ChatSessionStore.instance ?: ChatSessionStore().also { ChatSessionStore.instance = it }
        }
    }

    private val messagesRepository by lazy {
        synchronized(MessagesRepository.k_3) {
            MessagesRepository.j_4 ?: MessagesRepository(application).also { MessagesRepository.j_4 = it }
        }
    }

    private val triggersRepo by lazy {
        TriggersRepository.g_4 ?: synchronized(TriggersRepository.h_4) {
            TriggersRepository(application).also { TriggersRepository.g_4 = it }
        }
    }

      companion object {
        private val LOCK = Any()
        private var instance: ConversationManager? = null

        val attributesStore: LiveChatCache get() = LiveChatCache.getInstance()

        /**
         * Appends to acc without clearing it. An empty result adds nothing. The query must select
         * CHATID and VISITORID, or getColumnIndexOrThrow throws.
         */
        fun collectChatVisitorPairs(sql: String, acc: ArrayList<Pair<String, String>>) {
            val cursor = CursorUtility.executeRawQuery(sql)
            cursor.moveToFirst()
            if (NumberExtensions.isGreaterThan(cursor.count, 0)) {
                do {
                    acc.add(
                        Pair(
                            cursor.getString(cursor.getColumnIndexOrThrow("CHATID")),
                            cursor.getString(cursor.getColumnIndexOrThrow("VISITORID"))
                        )
                    )
                } while (cursor.moveToNext())
            }
            cursor.close()
        }

        // Lists the pairs whose second value is missing, ending with a period.
        fun describeMissingPairs(pairs: List<Pair<String?, String?>>): String =
            pairs
                .filter { it.second.isNullOrEmpty() }
                .joinToString(", ") { pair -> "{${pair.first}:${pair.second}}" }
                .plus(".")
    }

    suspend fun syncConversation(conversation: ConversationResponse) {
        // Runs the whole sync under the shared AppScope mutex, so it cannot interleave with other
        // work that holds the same lock.
        AppScope.mutex.withLock {
            // Runs before the chat lookup, so it happens even when the sync later stops because no
            // chat is found.
            clearOngoingContext(conversation.acknowledgementKey)
            // Call conversations are built from the response and written through CursorUtility.
            // Other types must already exist locally and are looked up by acknowledgement key.
            val chat: SalesIQChat? = if (conversation.type == ConversationResponse.Type.Call) {
                SalesIQChat(
                    conversation.acknowledgementKey,
                    conversation.chatId,
                    conversation.id,
                    NumberExtensions.orZero(conversation.lastModifiedTime),
                    1,
                    SalesIQChat.Type.Call
                ).apply {
                    deptid = conversation.department?.id
                    departmentName = conversation.department?.name
                    // Round-trips mediaData through JSON to convert it into SalesIQChat.Media.
                    media =
                        GsonHelper.fromJson(
                            AppConstants.ChatMessageKind,
                            AppConstants.ChatMessageKind.toJson(conversation.mediaData),
                            SalesIQChat.Media::class.java
                        )
                    // startTime is text. A missing or non-numeric value leaves this null.
                    chatLastInitiatedTime = conversation.startTime?.toLongOrNull()
                    question = conversation.question
                    lastmsgtime = NumberExtensions.orZero(conversation.lastModifiedTime)
                    val attributes = attributesStore.attributes[conversation.acknowledgementKey]

                    // Stays null when the cache holds no attributes for this acknowledgement key.
                    extras =
                        attributes?.let {
                            SalesIQChat.Extras(
                                SalesIQChat.Extras.a_2(
                                    name = it.name,
                                    additionalInfo = it.additionalInfo,
                                    customSecretFields = it.customSecretFields,
                                    encodedDisplayPicture = it.encodedDisplayPicture
                                )
                            )
                        }
                    CursorUtility.syncConversation(
                        this
                    )
                }
            } else {
                LiveChatUtil.getChatFromConvID(
                    conversation.acknowledgementKey
                )
            }
            // With no local chat, no missed-chat message, conversation info or row update is
            // written.
            if (chat == null) return@withLock

            // Sets the info message 700 past the current time. For example, 1000 gives 1700, used
            // both as its time string and as its UI and visibility times.
            val nextAt = TimeProvider.currentTimeMillis() + 700

            // Adds a "missed chat" info message to the conversation.
            conversation.chatId?.let {
                // Only runs when chatId is non-null.
                getMessageService().insertMessage(
                    MessageEntity(
                        conversation.acknowledgementKey,
                        conversation.id,
                        it,
                        null,
                        null,
                        Message.Type.InfoMessage.stringValue,
                        Message.Status.Sent.ordinal,
                        nextAt.toString(),
                        "",
                        AppConstants.ChatMessageKind.toJson(
                            MessageResponse.Message(
                                messageType = "MISSED_CHAT"
                            )
                        ),
                        clientMessageTime = MessageEntity.Time(
                            uiTime = nextAt,
                            visibilityTime = nextAt,
                            modifiedAt = -1
                        )
                    ),
                    true
                )
            }

            getMessageService().updateConversationInfo(
                null,
                conversation.acknowledgementKey,
                conversation.id,
                conversation.chatId,
                conversation.wmsChatId
            )
            val conversationValues = ContentValues().apply {
                put("CHATID", conversation.chatId)
                put("RCHATID", conversation.wmsChatId)
                // Falls back to the current time when the response has no last-modified time.
                put("LMTIME", conversation.lastModifiedTime ?: TimeProvider.currentTimeMillis())
                // Optional columns are put only when present, so the row keeps its stored values
                // otherwise.
                conversation.missedTime?.let { missedTime -> put("MISSED_TIME", missedTime) }
                conversation.startTime?.let { startTime ->
                    put("LAST_INITIATED_TIME", startTime)
                }
                put("STATUS", 3)
                put("VISITORID", conversation.id)
                put("CHATID", conversation.chatId)
                put("VISITID", conversation.referenceId)
                conversation.endTime?.let { endTime -> put("END_TIME", endTime) }
            }
            // Matches rows by the local chat's chid, not by the response's chatId. A null
            // contentResolver skips the update.
            val rows: Int? = application.contentResolver?.update(
                ZohoLDContract.a_2.a,
                conversationValues,
                "CHATID=?",
                arrayOf(chat.chid)
            )

            getMessageService().updateMessageStatus(
                conversation.id, Message.Type.Question, Message.Status.Sent
            )
        }
    }

    suspend fun processSalesIqResponse(error: ErrorInfo) {
        // Nothing is sent when there is no active id.
        if (getSessionStore().getActiveId() != null) {
            helperLazy.value.send(
                getSessionStore().getActiveId()!!,
                error
            )
        }
    }
}
