/*
 * Gives Java and Kotlin callers one static entry point to the chat message layer. A single
 * MessagesRepository is fetched or created lazily and shared by every use-case holder below, and
 * each holder is itself built only on first access. Most write operations launch their work on
 * AppScope and return at once, while publishMessage and updateMessageReadState do their work on
 * the caller's thread. logChatEvent runs a delayed, mutex-serialized feedback prompt that builds a
 * feedback message through createMessage and stores it through updateMessageState.
 * MessageInfoFormatter turns system info messages into localized spannable text.
 */
package app.chat.actions

import android.content.Context
import android.content.Intent
import android.graphics.Typeface
import android.media.MediaMetadataRetriever
import android.net.Uri
import android.text.Spannable
import android.text.SpannableString
import android.text.Spanned
import android.text.TextPaint
import android.text.TextUtils
import android.text.style.ClickableSpan
import android.text.style.StyleSpan
import android.util.Log
import android.view.View
import android.webkit.MimeTypeMap

import androidx.localbroadcastmanager.content.LocalBroadcastManager

import com.zoho.livechat.android.R
import com.zoho.livechat.android.ZohoLiveChat
import com.zoho.livechat.android.models.SalesIQChat
import com.zoho.livechat.android.modules.commonpreferences.domain.entities.PreferenceKey
import com.zoho.livechat.android.modules.messages.data.repository.MessagesRepository
import com.zoho.livechat.android.modules.messages.domain.entities.Message
import com.zoho.livechat.android.modules.messages.domain.entities.Message.InfoMessage.Media as InfoMessageMedia
import com.zoho.livechat.android.modules.messages.domain.entities.Message.InfoMessage.Mode as InfoMessageMode
import com.zoho.livechat.android.modules.messages.domain.entities.Message.InfoMessage.Operation as InfoMessageOperation
import com.zoho.livechat.android.modules.messages.domain.entities.MessageAction
import com.zoho.livechat.android.modules.messages.domain.usecases.SyncMessagesTranscriptUseCase
import com.zoho.livechat.android.provider.MobilistenInitProvider
import com.zoho.livechat.android.ui.activities.ChatActivity
import com.zoho.livechat.android.utils.ImageUtils
import com.zoho.livechat.android.utils.LiveChatUtil

import scope.AppScope
import app.chat.extensions.formatDateTime
import app.chat.extensions.normalized
import app.chat.extensions.toTrackId
import tracking.ActivityTracker
import app.chatstart.ConversationRepository
import app.preferences.PreferenceKeyReader
import app.chat.repository.AttachmentActionUseCase
import app.chat.repository.AttachmentUseCase
import app.chat.repository.CallUseCase
import app.chat.repository.ChatActionUseCase
import app.chat.repository.ChatDetailsUseCase
import app.chat.repository.ChatInfoUseCase
import app.chat.repository.ChatLifecycleUseCase
import app.chat.repository.ChatSessionUseCase
import app.chat.repository.ChatStateUseCase
import app.chat.repository.ConversationUseCase
import app.chat.repository.DeliverMessageHelper
import app.chat.repository.FeedbackChatUseCase
import app.chat.repository.MessageActionUseCase
import app.chat.repository.MessageExtrasUseCase
import app.chat.repository.MessageListUseCase
import app.chat.repository.MessageStatusUpdater
import app.chat.repository.MessageStatusUseCase
import app.chat.repository.MessageSyncUseCase
import app.chat.repository.ReadStatusUseCase
import app.chat.repository.SendMessageHelper
import app.chat.repository.SessionUseCase
import session.ChatSessionState
import clock.TimeProvider
import localization.LocalizationHelper
import app.livechat.tasks.ThemeUtils

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.sync.withLock

object MessageUtils {
    @JvmField
    var sharedValue: String? = null

    /**
     * Resolved once per process by the lazy delegate. Inside the lock on MessagesRepository.lock,
     * this object either reuses a repository already registered as MessagesRepository.instance or
     * registers the one it creates, so both sides share one instance. The init provider's
     * application must exist at first access. Otherwise the !! throws, the lazy stays
     * uninitialized, and the next access tries again.
     */
    private val messagesRepository = lazy {
        val application = MobilistenInitProvider.Companion.getApplication()!!
        synchronized(MessagesRepository.lock) {
            MessagesRepository.instance ?: MessagesRepository(application).also {
                MessagesRepository.instance = it
            }
        }
    }

    /**
     * Every use-case holder in this object goes through this accessor, so whichever holder is
     * touched first triggers creation of the repository.
     */
    private fun getMessagesRepository(): MessagesRepository {
        return messagesRepository.value
    }

    /**
     * updateMessageState reaches the repository through this helper's repository property, while
     * publishMessage calls deliverMessage on the helper itself.
     */
    val chatRepository = lazy { DeliverMessageHelper(getMessagesRepository()) }

    /**
     * One instance serves the whole process. sendFeedbackRequest reconfigures it with setInputs
     * through syncTranscriptTask on every call, just before executing it.
     */
    val syncTranscriptUseCase = lazy {
        SyncMessagesTranscriptUseCase(getMessagesRepository())
    }

    @JvmStatic
    fun sendChatTypeEvent(
        chatId: String,
        type: Message.Type
    ) {
        // Fire-and-forget: the caller returns before the event is sent, and nothing here reports
        // success or failure.
        AppScope.launch {
            conversationRepository.value.messagesRepository.sendChatTypeEvent(chatId, type)
        }
    }

    @JvmStatic
    fun sendChatEndEvent(chatId: String) {
        // Same pattern as sendChatTypeEvent, but the repository is reached through the
        // ChatInfoUseCase holder.
        AppScope.launch {
            chatInfoRepository.value.messagesRepository.sendChatEndEvent(chatId)
        }
    }

    @JvmStatic
    fun sendFeedbackRequest(feedback: String?, comment: String?, chatId: String, feedDate: String?, fromDelegate: Boolean) {
        // The arguments are handed to setInputs by position. Execution follows in the same
        // coroutine, so the shared use case runs with the inputs set just before it.
        AppScope.launch {
            syncTranscriptTask(feedback, comment, chatId, feedDate, fromDelegate).let {
                it.execute()
            }
        }
    }

    @JvmStatic
    @JvmOverloads
    fun updateMessageState(message: Message, deliver: Boolean = true) {
        AppScope.launch {
            chatRepository.value.repository.deliverMessage(message, deliver)
        }
    }

    @JvmStatic
    fun logChatEvent(
        context: Context?,
        chat: SalesIQChat?,
        time: Long,
        timeOnPage: Long,
        checkMessageType: Int?
    ) {
        // The caller's stack is captured before the launch because inside the coroutine it would
        // no longer show who requested feedback. It is used only in the log line written just
        // before the prompt is created.
        val callFrom = Log.getStackTraceString(Throwable())
        AppScope.launch {
            // The delay sits inside the feedback mutex, so calls on this path queue behind each
            // other. With timeOnPage 3, the check starts 3000 ms after the lock is acquired, and a
            // second call waits until the first releases it.
            AppScope.Locks.feedbackMutex.withLock {
                delay(timeOnPage * 1000)
                // A null context or chat turns the whole call into a no-op after the delay.
                if (context != null && chat != null) {
                    val hasFeedbackMessage = feedbackChatRepository.value.messagesRepository
                        .hasMessageOfType(chat.chid, Message.Type.Feedback).data
                    // The result is compared with false rather than negated. A null result
                    // therefore skips both the prompt and the refresh, just as an existing
                    // feedback message does.
                    if (hasFeedbackMessage == false) {
                        val canShowRating = LiveChatUtil.canShowFeedback() || LiveChatUtil.canShowRating()
                        // A prompt needs the feedback or rating feature enabled, a
                        // checkMessageType of 1 or 2, and a chat status of 4. Any other
                        // combination goes straight to the refresh broadcast.
                        val isClosedChat = (checkMessageType == 2 || checkMessageType == 1) && chat.status == 4
                        if (canShowRating && isClosedChat) {
                            val isSkipConfig = PreferenceKeyReader(ConversationRepository.chatSessionManager())
                                .getPreference(PreferenceKey.ShowFeedbackAfterSkip).data
                            // A true ShowFeedbackAfterSkip preference shows the prompt even for a
                            // skipped chat. Otherwise, isChatSkipped must report that the chat was
                            // not skipped. A null preference counts as not true.
                            if (isSkipConfig == true || !getMessagesRepository().isChatSkipped(true, chat.chid)) {
                                LiveChatUtil.log("showFeedbackDialog MessagesUtil: $callFrom")
                                // An existing feedback message supplies the sender for the new
                                // one. Without it, the chat's attender id and name are used.
                                val fdbSnippet = chatStateRepository.value.messagesRepository
                                    .getFeedbackMessage(chat.convID, chat.chid, true).data
                                val feedbackMessageSender: String?
                                val feedbackMessageSenderName: String?
                                if (fdbSnippet != null) {
                                    feedbackMessageSender = fdbSnippet.sender
                                    feedbackMessageSenderName = fdbSnippet.senderName
                                } else {
                                    feedbackMessageSender = chat.attenderid
                                    feedbackMessageSenderName = chat.attenderName
                                }
                                // Created as a Feedback message already in Sent status at the
                                // given time. An empty sender name falls back to the chat's
                                // attender name. createMessage returns null only for a null chat,
                                // which is already excluded above.
                                val message = createMessage(
                                    chat = chat,
                                    operatorId = null,
                                    time = time,
                                    sender = feedbackMessageSender,
                                    senderName = if (feedbackMessageSenderName.isNullOrEmpty()) chat.attenderName else feedbackMessageSenderName,
                                    vid = null,
                                    messageType = Message.Type.Feedback,
                                    status = Message.Status.Sent
                                )
                                if (message != null) {
                                    updateMessageState(message, true)
                                }
                                // The dialog appears only when the foreground activity is a
                                // ChatActivity showing this same chat and the application manager
                                // exists. It is posted through the tracker's handler instead of
                                // being called from this coroutine. The feedback message is stored
                                // before this check, so it exists even when no dialog is shown.
                                val activity = ActivityTracker.currentActivity
                                if (activity != null && ChatSessionState.getInstance().currentChatId == chat.chid
                                    && activity is ChatActivity && ZohoLiveChat.getApplicationManager() != null) {
                                    ActivityTracker.getHandler()?.post { LiveChatUtil.showFeedbackDialog(activity, chat) }
                                }
                            }
                        }
                        // Runs whenever no feedback message existed, whether or not a prompt was
                        // created.
                        refreshChat(chat.chid)
                    }
                }
            }
        }
    }

    /**
     * Sends a local broadcast with action receivelivechat and extras message = refreshchat and
     * chid. If the init provider has no application yet, nothing is sent and no error is raised.
     */
    private fun refreshChat(chatId: String) {
        val application = MobilistenInitProvider.Companion.getApplication()
        if (application != null) {
            val broadcastManager = LocalBroadcastManager.getInstance(application)
            val intent = Intent("receivelivechat")
            intent.putExtra("message", "refreshchat")
            intent.putExtra("chid", chatId)
            broadcastManager.sendBroadcast(intent)
        }
    }

    /**
     * Each holder from here on builds its use case on first .value and wraps the same shared
     * repository. Most methods in this object reach that repository through the holder's
     * messagesRepository property.
     */
    val sessionRepository = lazy { SessionUseCase(getMessagesRepository()) }

    val chatSessionProvider = lazy { ChatSessionUseCase(getMessagesRepository()) }

    val messageStatusRepository = lazy { MessageStatusUseCase(getMessagesRepository()) }

    val messageStatusUpdater = lazy { MessageStatusUpdater(getMessagesRepository()) }

    val readStatusRepository = lazy { ReadStatusUseCase(getMessagesRepository()) }

    val attachmentRepository = lazy { AttachmentUseCase(getMessagesRepository()) }

    val messageExtrasRepository = lazy { MessageExtrasUseCase(getMessagesRepository()) }

    val messageSyncRepository = lazy { MessageSyncUseCase(getMessagesRepository()) }

    val callRepository = lazy { CallUseCase(getMessagesRepository()) }

    val conversationRepository = lazy { ConversationUseCase(getMessagesRepository()) }

    val feedbackRepository = lazy { SendMessageHelper(getMessagesRepository()) }

    val chatActionRepository = lazy { ChatActionUseCase(getMessagesRepository()) }

    val attachmentActionRepository = lazy { AttachmentActionUseCase(getMessagesRepository()) }

    val chatLifecycleRepository = lazy { ChatLifecycleUseCase(getMessagesRepository()) }

    val messageListRepository = lazy { MessageListUseCase(getMessagesRepository()) }

    val ratingRepository = lazy { MessageListUseCase(getMessagesRepository()) }

    val chatStateRepository = lazy { ChatStateUseCase(getMessagesRepository()) }

    val chatInfoRepository = lazy { ChatInfoUseCase(getMessagesRepository()) }

    val feedbackChatRepository = lazy { FeedbackChatUseCase(getMessagesRepository()) }

    val chatDetailsRepository = lazy { ChatDetailsUseCase(getMessagesRepository()) }

    val messageActionRepository = lazy { MessageActionUseCase(getMessagesRepository()) }

    object MessageInfoFormatter {
        @JvmStatic
        fun formatInfoMessage(
            context: Context,
            type: Int?,
            message: Message,
            shouldFormat: Boolean,
            isFromNotification: Boolean
        ): Spannable? {
            // The method returns null in four cases: the message has no info payload, the mode is
            // unrecognised, a branch yields no format string, or the localization step yields no
            // spannable.
            val info = message.infoMessage ?: return null
            // Both trimmed names may be null. They are placed into the strings and also collected
            // in boldValues so that notification text can bold them.
            val userList = info.userList?.name?.trim()
            val cuser = info.operationUser?.name?.trim()

            val boldValues = mutableListOf<String?>()
            var message1: Spannable? = null
            var actionURL: String? = null
            var buttonName = ""

            // Match the mode ignoring case and underscores
            val mode = info.mode?.let { modeValue ->
                val normalizedMode = modeValue.replace("_", "")
                // The first comparison checks the entry value against the mode with underscores
                // removed. The second strips underscores from both sides. Example: an entry value
                // end_chat and a mode END_CHAT fail the first test (end_chat vs ENDCHAT) but pass
                // the second (endchat vs ENDCHAT, ignoring case). The first matching entry in
                // declaration order wins.
                InfoMessageMode.entries.firstOrNull {
                    it.value.equals(normalizedMode, ignoreCase = true) ||
                        it.value.replace("_", "").equals(normalizedMode.replace("_", ""), ignoreCase = true)
                }
            }
            if (mode == null) {
                return null
            }

            // This when is an expression over the enum with no else, so every mode must have a
            // branch here. A branch that yields null falls through to the final return null.
            val messageFormat = when (mode) {
                InfoMessageMode.AddSupportRepresentative -> {
                    boldValues.add(userList)
                    context.getString(R.string.livechat_messages_info_operator_joined, userList, message.serverTime.formatDateTime())
                }
                InfoMessageMode.MissedChat, InfoMessageMode.ChatMissed, InfoMessageMode.BotTransferMissed -> {
                    context.getString(R.string.livechat_messages_info_missedchat)
                }
                InfoMessageMode.EndChat, InfoMessageMode.ChatClosed -> {
                    boldValues.add(cuser)
                    context.getString(R.string.siq_chat_info_message_chat_ended, cuser, message.serverTime.formatDateTime())
                }
                InfoMessageMode.JoinSupport -> {
                    boldValues.add(cuser)
                    context.getString(R.string.livechat_messages_info_operator_joined, cuser, message.serverTime.formatDateTime())
                }
                InfoMessageMode.AcceptTransfer -> {
                    // When the configuration field is non-empty, the server's transferMessage is
                    // shown unchanged and nothing is bolded. A null transferMessage then ends in
                    // null.
                    if (!info.transferMessageIfConfEnabled.isNullOrEmpty()) {
                        info.transferMessage
                    } else {
                        boldValues.add(cuser)
                        context.getString(R.string.livechat_messages_info_transfer_accept, cuser)
                    }
                }
                InfoMessageMode.Transfer -> {
                    val transferUserName = info.transferTo?.name
                    // Needs both a transfer target and its name. Both names are normalized and
                    // then formatted by the localization helper before going into the string.
                    // boldValues gets the raw trimmed cuser but the formatted transfer name.
                    if (info.transferTo != null && transferUserName != null) {
                        val operatorName = LocalizationHelper.getInstance().applyFormatting(cuser?.normalized(), null, true)
                        val transferName = LocalizationHelper.getInstance().applyFormatting(transferUserName.normalized(), null, true)
                        boldValues.add(cuser)
                        boldValues.add(transferName.toString())
                        context.getString(R.string.livechat_messages_info_agenttransfer, operatorName, transferName)
                    } else {
                        null
                    }
                }
                InfoMessageMode.Invite -> {
                    // The label and actionURL are set together, and only when type is 2 and the
                    // operation is one of the two screen-share requests. In every other case the
                    // label is empty and actionURL stays null, so no link is attached.
                    buttonName = when {
                        info.operation != null && type == 2 -> {
                            when (info.operation) {
                                InfoMessageOperation.ScreenShareRequest -> {
                                    actionURL = info.startUrl
                                    context.getString(R.string.livechat_messages_info_remote_assistance_share_now)
                                }
                                InfoMessageOperation.ScreenShareJoinRequest -> {
                                    actionURL = info.joinUrl
                                    context.getString(R.string.livechat_messages_info_remote_assistance_join_now)
                                }
                                else -> null
                            }
                        }
                        else -> null
                    } ?: ""

                    boldValues.add(cuser)
                    val actionStringFormat = context.getString(R.string.livechat_messages_info_remote_assistance, cuser, buttonName)
                    val tempData = Message.DisplayText(actionStringFormat, actionStringFormat.toTrackId())
                    // This branch localizes and returns its own spannable. The bold step at the
                    // end of the method therefore never runs for it, and a null from toSpannable
                    // returns null.
                    val formatted = LocalizationHelper.getInstance().toSpannable(tempData) ?: return null
                    val spannable = SpannableString.valueOf(formatted)
                    if (shouldFormat && actionURL != null) {
                        val clickableSpan: ClickableSpan = object : ClickableSpan() {
                            override fun onClick(widget: View) {
                                LiveChatUtil.openUrl(actionURL)
                            }

                            override fun updateDrawState(ds: TextPaint) {
                                super.updateDrawState(ds)
                                ds.color = ThemeUtils.getThemeColor(context)
                                ds.isUnderlineText = true
                            }
                        }
                        // The link covers the tail of the text, from length minus
                        // buttonName.length plus 2 up to the end. Example: a 60-character text
                        // with a 9-character label gets a span from 53 to 60. The link is drawn in
                        // the theme color and underlined, and a click opens actionURL.
                        spannable.setSpan(
                            clickableSpan,
                            spannable.length - buttonName.length + 2,
                            spannable.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                        )
                    }
                    return spannable
                }
                InfoMessageMode.Media -> {
                    val callType = info.media?.type
                    // visitorAccess defaults to false when there is no media. Both values are var
                    // because the reject, missed and cancel cases rewrite them.
                    var isVisitorCall = info.media?.visitorAccess ?: false
                    var name = info.media?.operationUser?.name

                    val callMessageFormat = when (info.operation) {
                        // Only the audio case shows the end time. The two screen-share types show
                        // the localized you label with the duration instead, and any other media
                        // type gives null.
                        InfoMessageOperation.CallEnd -> {
                            val you = context.getString(R.string.livechat_messages_you)
                            when (info.media?.type) {
                                InfoMessageMedia.Type.Audio -> {
                                    context.resources.getString(
                                        R.string.siq_chat_info_message_call_end,
                                        message.serverTime.formatDateTime(),
                                        info.media?.duration
                                    )
                                }
                                InfoMessageMedia.Type.ScreenShare -> {
                                    boldValues.add(you)
                                    context.resources.getString(
                                        R.string.siq_chat_info_message_screen_share_view_end,
                                        you,
                                        info.media?.duration
                                    )
                                }
                                InfoMessageMedia.Type.ScreenShareRequest -> {
                                    boldValues.add(you)
                                    context.resources.getString(
                                        R.string.siq_chat_info_message_screen_share_request_end, you, info.media?.duration
                                    )
                                }
                                else -> null
                            }
                        }
                        InfoMessageOperation.MonitorConversationJoin -> {
                            boldValues.add(name)
                            context.resources.getString(
                                R.string.siq_chat_info_message_call_monitoring_agent_joined, name, message.serverTime.formatDateTime()
                            )
                        }
                        InfoMessageOperation.MonitorJoin -> {
                            boldValues.add(name)
                            context.resources.getString(
                                R.string.siq_chat_info_message_call_invite_agent_joined, name, message.serverTime.formatDateTime()
                            )
                        }
                        InfoMessageOperation.MonitorEnd -> {
                            boldValues.add(name)
                            context.resources.getString(
                                R.string.siq_chat_info_message_call_invite_agent_left, name, message.serverTime.formatDateTime()
                            )
                        }
                        InfoMessageOperation.ConvertChat -> {
                            boldValues.add(name)
                            context.resources.getString(R.string.siq_chat_info_message_call_converted_as_chat, name)
                        }
                        InfoMessageOperation.CallReject -> {
                            // For a visitor's call, the name becomes the localized you label.
                            // Audio then chooses between the visitor string with the time and the
                            // peer string with the name. The screen-share types show only the time
                            // to the visitor, or the name for a peer.
                            if (isVisitorCall) {
                                name = context.getString(R.string.livechat_messages_you)
                                boldValues.add(name)
                            }
                            when (callType) {
                                InfoMessageMedia.Type.Audio -> {
                                    boldValues.add(name)
                                    if (isVisitorCall) {
                                        context.resources.getString(
                                            R.string.siq_chat_info_message_call_reject, name, message.serverTime.formatDateTime()
                                        )
                                    } else {
                                        context.resources.getString(R.string.siq_chat_info_message_call_reject_peer, name)
                                    }
                                }
                                InfoMessageMedia.Type.ScreenShare -> {
                                    if (isVisitorCall) {
                                        context.resources.getString(
                                            R.string.siq_chat_info_message_screen_share_view_reject, message.serverTime.formatDateTime()
                                        )
                                    } else {
                                        boldValues.add(name)
                                        context.resources.getString(
                                            R.string.siq_chat_info_message_screen_share_view_reject_peer, name
                                        )
                                    }
                                }
                                InfoMessageMedia.Type.ScreenShareRequest -> {
                                    if (isVisitorCall) {
                                        context.resources.getString(
                                            R.string.siq_chat_info_message_screen_share_request_reject, message.serverTime.formatDateTime()
                                        )
                                    } else {
                                        boldValues.add(name)
                                        context.resources.getString(
                                            R.string.siq_chat_info_message_screen_share_request_reject_peer, name
                                        )
                                    }
                                }
                                else -> null
                            }
                        }
                        InfoMessageOperation.CallMissed, InfoMessageOperation.CallCancel -> {
                            if (info.operation == InfoMessageOperation.CallMissed) {
                                // For missed calls the flag is recomputed. It is true only when
                                // visitorAccess was false and the operation user id exists and
                                // contains no $. Example: visitorAccess false with id 42 gives
                                // true. An id containing $, a null id, or visitorAccess true all
                                // give false.
                                isVisitorCall = !isVisitorCall && info.media?.operationUser?.id?.contains("$") == false
                            }
                            // The visitor sees the you label. Otherwise, an empty or null name
                            // becomes the literal User.
                            if (isVisitorCall) {
                                name = context.getString(R.string.livechat_messages_you)
                            } else if (TextUtils.isEmpty(name)) {
                                name = "User"
                            }
                            // Cancelled calls bold the name and include it for every media type.
                            // Missed calls name the person only for audio; the screen-share
                            // variants show just the time.
                            if (info.operation == InfoMessageOperation.CallCancel) {
                                boldValues.add(name)
                                when (callType) {
                                    InfoMessageMedia.Type.Audio -> {
                                        context.resources.getString(
                                            R.string.siq_chat_info_message_call_cancelled, name, message.serverTime.formatDateTime()
                                        )
                                    }
                                    InfoMessageMedia.Type.ScreenShare -> {
                                        context.resources.getString(
                                            R.string.siq_chat_info_message_screen_share_view_cancelled, name, message.serverTime.formatDateTime()
                                        )
                                    }
                                    InfoMessageMedia.Type.ScreenShareRequest -> {
                                        context.resources.getString(
                                            R.string.siq_chat_info_message_screen_share_request_cancelled, name, message.serverTime.formatDateTime()
                                        )
                                    }
                                    else -> null
                                }
                            } else {
                                when (callType) {
                                    InfoMessageMedia.Type.Audio -> {
                                        boldValues.add(name)
                                        context.resources.getString(
                                            R.string.siq_chat_info_message_call_missed, name, message.serverTime.formatDateTime()
                                        )
                                    }
                                    InfoMessageMedia.Type.ScreenShare -> {
                                        context.resources.getString(
                                            R.string.siq_chat_info_message_screen_share_view_missed, message.serverTime.formatDateTime()
                                        )
                                    }
                                    InfoMessageMedia.Type.ScreenShareRequest -> {
                                        context.resources.getString(
                                            R.string.siq_chat_info_message_screen_share_request_missed, message.serverTime.formatDateTime()
                                        )
                                    }
                                    else -> null
                                }
                            }
                        }
                        else -> null
                    }
                    callMessageFormat
                }
                InfoMessageMode.ReOpen -> {
                    context.getString(R.string.livechat_messages_info_reopen)
                }
                InfoMessageMode.ForwardSupport -> {
                    boldValues.add(cuser)
                    context.getString(R.string.livechat_messages_info_forward, cuser)
                }
                InfoMessageMode.AcceptForward -> {
                    boldValues.add(cuser)
                    context.getString(R.string.livechat_messages_info_acceptforward, cuser)
                }
                InfoMessageMode.ChatMonitorJoin -> {
                    boldValues.add(cuser)
                    context.getString(R.string.livechat_messages_info_operator_joined, cuser, message.serverTime.formatDateTime())
                }
            }

            // boldValues may hold nulls and duplicates. Each value is bolded at its first
            // occurrence in the text, and only when the text is built for a notification.
            if (messageFormat != null) {
                val tempData = Message.DisplayText(messageFormat, messageFormat.toTrackId())
                message1 = LocalizationHelper.getInstance().toSpannable(tempData)
                val sb = message1 ?: return null

                if (isFromNotification) {
                    for (value in boldValues) {
                        val name = value ?: ""
                        sb.setSpan(
                            StyleSpan(Typeface.BOLD),
                            sb.indexOf(name),
                            sb.indexOf(name) + name.length,
                            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                        )
                    }
                }
                return sb
            }
            return null
        }
    }

    @JvmStatic
    @JvmOverloads
    fun createMessage(
        chat: SalesIQChat?,
        operatorId: String?,
        time: Long?,
        sender: String?,
        senderName: String?,
        vid: String? = null,
        messageType: Message.Type = Message.Type.Text,
        status: Message.Status = Message.Status.Sending,
        unReadCount: Int? = null
    ): Message? {
        // A null time uses the current clock reading, and a null sender uses the anonymous id. The
        // same millisecond value fills both timestamp positions and, as a string, the position
        // after status.
        val cTime = time ?: TimeProvider.currentTimeMillis()
        val usid = sender ?: LiveChatUtil.getAnnonID()

        // Returns null only when chat is null. The conversation, visitor and chat ids all come
        // from the chat.
        return chat?.let { chatData ->
            val visitorName = senderName ?: LiveChatUtil.getVisitorName()
            // The display name falls back to the stored visitor name. The separate senderName
            // argument still receives the raw value, which may be null.
            val visitor = if (visitorName != null) {
                Message.DisplayText(visitorName, visitorName.toTrackId())
            } else null

            // The bot flag is derived from the resolved sender id, so a defaulted anonymous id is
            // checked as well.
            Message(
                chatData.convID,
                chatData.visitorid,
                chatData.chid,
                messageType,
                status,
                "$cTime",
                "",
                unReadCount,
                operatorId,
                vid,
                cTime,
                cTime,
                usid,
                senderName,
                visitor,
                rchatid = chatData.rchatid,
                sentByBot = LiveChatUtil.isBotSender(usid)
            )
        }
    }

    @JvmStatic
    suspend fun loadChatMessages(chatId: String): List<Message> {
        // Suspends until the repository answers. A missing data value, or an empty result from
        // firstOrNull, gives an empty list instead of null.
        return messageListRepository.value.messagesRepository.getMessages(null, chatId).data?.firstOrNull() ?: emptyList()
    }

    @JvmStatic
    fun isMessageActionAllowed(messageAction: MessageAction): Boolean {
        // A null answer from the repository is treated as not allowed.
        return messageActionRepository.value.messagesRepository.isMessageActionAllowed(messageAction).data ?: false
    }

    @JvmStatic
    fun updateMessageStatus(chatId: String, messageId: String, status: Message.Status) {
        // Status and extras updates are launched and not awaited, so a read made right after the
        // call may still see the old values.
        AppScope.launch {
            messageStatusRepository.value.messagesRepository.updateMessageStatus(chatId, messageId, status)
        }
    }

    @JvmStatic
    fun updateMessageExtras(
        chatId: String,
        messageId: String,
        extras: Message.Extras?
    ) {
        AppScope.launch {
            messageSyncRepository.value.messagesRepository.updateMessageExtras(chatId, messageId, extras)
        }
    }

    @JvmStatic
    fun updateMessageReadState(
        chatId: String,
        messageId: String,
        readStatus: Int?
    ) {
        // Unlike its neighbours, this runs on the caller's thread with no coroutine.
        readStatusRepository.value.messagesRepository.updateMessageReadState(chatId, messageId, readStatus)
    }

    @JvmStatic
    fun updateChatFlag(flag: String?, chatId: String) {
        AppScope.launch {
            // This entry point always passes null as the third argument.
            chatActionRepository.value.messagesRepository.updateChatFlag(flag, chatId, null)
        }
    }

    @JvmStatic
    fun createFileExtras(localFileName: String): Message.Extras? {
        // Returns null when the file is not found on disk. Otherwise, path, name and size are
        // always filled, while duration stays 0 and playTime stays null unless the metadata probe
        // succeeds.
        val file = ImageUtils.getFileFromDisk(localFileName)
        return if (file != null) {
            val context = MobilistenInitProvider.Companion.getApplication()
            val localFileLarge = file.absolutePath
            val dataSize = file.length()
            var playTime: String? = null
            var duration: Long = 0
            var exceptionDuringDurationDetermination = false

            if (context != null) {
                val metaRetriever = MediaMetadataRetriever()
                try {

                    // The MIME type is guessed from the file name's extension. Only types
                    // containing video or audio are probed, so other files never reach
                    // setDataSource.
                    val ext = MimeTypeMap.getSingleton().getMimeTypeFromExtension(
                        MimeTypeMap.getFileExtensionFromUrl(file.name))
                    if (ext != null && (ext.contains("video") || ext.contains("audio"))) {
                        metaRetriever.setDataSource(context, Uri.fromFile(file))
                        val time = metaRetriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION)

                        // A missing or non-numeric duration becomes -1, which leaves duration at 0
                        // and playTime null.
                        val durationMillis = time?.toLongOrNull() ?: -1

                        if (durationMillis != -1L) {
                            duration = durationMillis
                            // Example: 125000 ms gives 2 minutes and 5 seconds, shown as 02:05,
                            // and 754000 ms gives 12:34. Minutes are not capped, so 6000000 ms
                            // shows as 100:00.
                            val minutes = durationMillis / 1000 / 60
                            val seconds = durationMillis / 1000 % 60
                            val minutesPrefix =  if (minutes < 10) "0" else ""
                            playTime =  minutesPrefix + minutes + ":" +  (if(seconds < 10) "0" else "") +seconds
                        }
                    }

                } catch (th: Throwable) {
                    // Any failure while probing clears playTime and sets the flag carried into the
                    // extras. Callers can then tell a failed probe apart from a file that simply
                    // has no duration.
                    playTime = null
                    exceptionDuringDurationDetermination = true
                    LiveChatUtil.log(th)
                } finally {
                    // A failure in release is swallowed so it cannot escape the finally block or
                    // replace an exception already handled above.
                    runCatching { metaRetriever.release() }
                }
            }

            Message.Extras(
                localFileLarge, localFileName, dataSize, duration, playTime,
                exceptionDuringDurationDetermination = exceptionDuringDurationDetermination
            )
        } else {
            null
        }
    }

    @JvmStatic
    fun publishMessage(
        message: Message
    ) {
        // Blocks the calling thread until delivery on the IO dispatcher finishes. Unlike
        // updateMessageState, the message has therefore been delivered when this returns.
        runBlocking(Dispatchers.IO) {
            chatRepository.value.deliverMessage(message)
        }
    }

    /**
     * apply returns the same shared instance after its inputs are replaced, so each call
     * overwrites what the previous call set.
     */
    private fun syncTranscriptTask(ratingLabel: String?, comment: String?, inputReminderId: String,
                                   feedbackFile: String?, optInConversation: Boolean): SyncMessagesTranscriptUseCase {
        return syncTranscriptUseCase.value.apply {
            setInputs(ratingLabel, comment, inputReminderId, feedbackFile, optInConversation)
        }
    }
}
