/*
 * Dispatches a chat broadcast to the fragment by its "message" extra, mostly compared ignoring
 * case. "refreshchat" reloads the fragment's chat record and then acts on one extra: end of chat,
 * mail result, waiting timer, attender banner or an offline case, with an optional translation
 * consent dialog afterwards. Other messages refresh list and queue state, app status, triggered
 * chats, keyboard, connection status, chat timers, the typing subtitle and transcript sync.
 * Storage lookups mostly run on the IO dispatcher through withContext, and their results are
 * written back into the fragment's chat and chatId fields. Later steps read the chat that earlier
 * steps loaded, so the order of the reloads matters.
 */
package chat.ui

import android.content.Intent
import android.text.SpannableString
import android.text.Spanned
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.Toast
import androidx.lifecycle.lifecycleScope
import com.zoho.livechat.android.R
import com.zoho.livechat.android.ZohoLiveChat
import com.zoho.livechat.android.modules.conversations.data.local.entities.WaitingChatDetails
import com.zoho.livechat.android.modules.messages.domain.entities.Message
import com.zoho.livechat.android.modules.messages.domain.usecases.SyncMessagesTranscriptUseCase
import com.zoho.livechat.android.utils.LiveChatUtil
import utils.AcknowledgementCodec
import fw.ToolbarUtils
import triggers.facade.TriggerManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kq.ChatConfig
import ks.AlertDialogHelper
import app.livechat.tasks.ThemeUtils

/**
 * Handles a chat broadcast intent received by the chat fragment.
 */
internal suspend fun ChatFragment2.handleIntent(intent: Intent) {
        // message may be null. Kotlin's nullable equals with ignoreCase is false for a null
        // receiver against a literal, so a null message skips every named branch, reaches the last
        // else and does nothing there.
        val message = intent.getStringExtra("message")
        // A "refreshchat" broadcast with neither "chid" nor "conversation_id" does nothing.
        if (message.equals("refreshchat", ignoreCase = true)) {
            val chid = intent.getStringExtra("chid")
            val convID = intent.getStringExtra("conversation_id")
            // The status is captured before any reload so that the adapter is redrawn only when a
            // reload changed it.
            val prevStatus = chat?.status
            if (chid != null || convID != null) {
                // Reload by chid when it matches the fragment's chatId, or when the fragment has
                // no chatId yet and its chat is the "temp_chid" placeholder or a triggered chat
                // with no form context started. A broadcast carrying "sentmail" never takes this
                // path. Example: chatId null, chat.chid "TEMP_CHID", chid "123", so the chat for
                // 123 is loaded and chatId becomes "123".
                if (
                    (
                        (chatId != null && chatId == chid) ||
                            (
                                chatId == null &&
                                    ("temp_chid".equals(chat?.chid, ignoreCase = true) || chat?.isTriggeredChat == true) &&
                                    !LiveChatUtil.isFormContextStarted()
                                )
                        ) &&
                    !intent.hasExtra("sentmail")
                ) {
                    // The ?.let keeps the previous chat when the lookup returns null.
                    withContext(Dispatchers.IO) {
                        LiveChatUtil.getChat(chid)
                    }?.let { chat = it }
                    // The current chat id is set from the broadcast chid even when the lookup
                    // returned nothing.
                    LiveChatUtil.setCurrentChatID(chid)
                    if (chat?.chid != null) {
                        chatId = chat?.chid
                    }
                } else {
                    // Without a chid match, only the options menu is rebuilt.
                    activity?.invalidateOptionsMenu()
                }
                var isFetchedRefreshedChat = false
                // Second reload, keyed on the conversation id. It matches either the fragment's
                // conversationId or, ignoring case, the convID of the chat as it stands after the
                // first reload.
                if (!convID.isNullOrEmpty() &&
                    (
                        (conversationId != null && conversationId == convID) ||
                            (chat != null && chat?.convID.equals(convID, ignoreCase = true))
                        )
                ) {
                    withContext(Dispatchers.IO) {
                        LiveChatUtil.getChatFromConvID(convID)
                    }?.let { chat = it }
                    if (chat?.chid != null) {
                        chatId = chat?.chid
                    }
                    // The flag is set even when the conversation lookup returned null, so the menu
                    // is not invalidated in that case.
                    isFetchedRefreshedChat = true
                }
                if (!isFetchedRefreshedChat) {
                    activity?.invalidateOptionsMenu()
                }
                // Third reload by chid when the current chat now carries the broadcast chid. It
                // picks up the latest stored record before the subtitle is recomputed.
                if (chat != null && chid.equals(chat?.chid, ignoreCase = true)) {
                    withContext(Dispatchers.IO) {
                        LiveChatUtil.getChat(chid)
                    }?.let { chat = it }
                    updateSubtitle()
                }

                if (chat != null) {
                    // The view model and the adapter both receive the reloaded chat, so later
                    // rendering uses the same record.
                    chatViewModel.setAndRefreshCurrentConversationData(chat!!.convID, chat!!.chid)
                    messagesAdapter?.salesIQChat = chat
                    // Reload the messages when the chat status changed
                    if (prevStatus != chat?.status) {
                        messagesAdapter?.notifyDataSetChanged()
                    }
                }
                // The extras are tested in a fixed order (endchat, sentmail, StartWaitingTimer,
                // then EndWaitingTimer or show_connected_to_banner), and only the first one
                // present is handled. This part runs only for a broadcast about this fragment's
                // chat.
                if (chat != null && chid.equals(chat?.chid, ignoreCase = true)) {
                    if (intent.hasExtra("endchat")) {
                        // Reset the message action state when the chat ends
                        chatViewModel.resetMessageActionState()
                        chatViewHolder.topLayout.visibility = View.GONE
                        resetRecordingState()
                        resetViewState()
                        resetQueueState()
                        inputViewHolder?.cancel()
                        composerHolder?.cancel()
                        queueTimer?.cancel()
                        LiveChatUtil.hideKeyboard(chatViewHolder.inputField)
                        refreshChatState()
                        messagesAdapter?.notifyDataSetChanged()
                        // Dismissing dialog2 keeps an open consent dialog from outliving the ended
                        // chat.
                        dialog2?.let {
                            if (it.isShowing) {
                                it.dismiss()
                            }
                        }
                    } else if (intent.hasExtra("sentmail")) {
                        // The presence of the key was checked above, and its boolean value picks
                        // the success or failure toast.
                        if (intent.getBooleanExtra("sentmail", false)) {
                            Toast.makeText(
                                context,
                                R.string.livechat_messages_email_success,
                                Toast.LENGTH_SHORT
                            ).show()
                        } else {
                            Toast.makeText(
                                context,
                                R.string.livechat_messages_email_failure,
                                Toast.LENGTH_SHORT
                            ).show()
                        }
                        updateQueueBanner()
                    } else if (intent.hasExtra("StartWaitingTimer")) {
                        chat?.let { chat ->
                            if (chat.waitingTimerStartTime > 0 && LiveChatUtil.getChatWaitingTime() > 0) {
                                startCountdown(
                                    chat.waitingTimerStartTime,
                                    LiveChatUtil.getChatWaitingTime()
                                )
                            } else if (!chat.canShowQueue()) {
                                chatViewHolder.inputLayout.visibility = View.GONE
                                queueTimer?.cancel()
                            }
                        }
                        refreshChatState()
                    } else if (intent.hasExtra("EndWaitingTimer") ||
                        intent.hasExtra("show_connected_to_banner")
                    ) {
                        // Only "EndWaitingTimer" cancels the input holder. A banner-only broadcast
                        // just refreshes state.
                        if (intent.hasExtra("EndWaitingTimer")) {
                            inputViewHolder?.cancel()
                        }
                        refreshChatState()
                        if (intent.hasExtra("show_connected_to_banner")
                            && intent.getStringExtra("attender_name") != null
                        ) {
                            val attName = intent.getStringExtra("attender_name")
                            // The banner job runs in the fragment's lifecycleScope, so it is tied
                            // to the fragment's lifecycle. It runs only when an attender name came
                            // with the broadcast.
                            lifecycleScope.launch(
                                block = AttenderBannerJob(
                                    fragment = this,
                                    fromRefresh = true,
                                    attName = attName
                                )
                            )
                        }
                    } else {
                        refreshChatState()
                    }
                    // The translation check is separate from the chain above, so it runs after
                    // whichever extra branch was taken.
                    if (intent.getBooleanExtra("istranslated", false)) {
                        val lang = intent.getStringExtra("lang")
                        // A consent config of 2 gives a two-button accept/decline dialog. Any
                        // other value gives a single okay button with no negative action.
                        val isAlertDialog =
                            LiveChatUtil
                                .getGoogleTranslateConsentConfig() == 2
                        val googleconcent = getString(R.string.livechat_gdpr_googletranslate_concent)
                        val spannableString = SpannableString(googleconcent)
                        val learnmore = getString(R.string.livechat_gdpr_learnmore)
                        val policyURL = LiveChatUtil.getGoogleTranslateConsentPolicyUrl()
                        val consentMessage: SpannableString
                        if (!TextUtils.isEmpty(policyURL)) {
                            // The "learn more" text is appended after one space, and both spans
                            // start at the consent length plus 1 to skip that space. Example:
                            // consent text of 40 characters plus a 10-character link gives 51
                            // characters, with spans over 41 to 51.
                            consentMessage = SpannableString("$spannableString $learnmore")
                            val themedUrlSpanLearnmore = ThemedUrlSpan(policyURL, this@handleIntent)
                            consentMessage.setSpan(
                                themedUrlSpanLearnmore,
                                (spannableString.length + 1),
                                (consentMessage.length),
                                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                            )
                            // The link is tinted with the theme color on top of ThemedUrlSpan. The
                            // inclusive flags let the color extend to text inserted at the span
                            // edges.
                            consentMessage.setSpan(
                                ForegroundColorSpan(
                                    ThemeUtils.getThemeColor(activity)
                                ),
                                (spannableString.length + 1),
                                (consentMessage.length),
                                Spanned.SPAN_INCLUSIVE_INCLUSIVE
                            )
                        } else {
                            // With no policy URL, the plain consent text is shown with no link.
                            consentMessage = spannableString
                        }
                        // The dialog is kept in dialog2 so that the endchat branch can dismiss it.
                        // autoclose is false, so the dialog closes through its listeners, which
                        // receive the broadcast "lang".
                        dialog2 =
                            AlertDialogHelper
                                .createDialog(
                                    activity = activity,
                                    title = getString(R.string.livechat_gdpr_googletranslate_concent_title),
                                    message = consentMessage,
                                    positiveText = if (isAlertDialog) {
                                        getString(R.string.livechat_gdpr_chatconsent_accept)
                                    } else {
                                        getString(R.string.livechat_gdpr_chatconsent_okay)
                                    },
                                    positiveListener = VisitorChatDialogListener(isAlertDialog, this@handleIntent, lang),
                                    negativeText = if (isAlertDialog) {
                                        getString(R.string.livechat_gdpr_chatconsent_decline)
                                    } else {
                                        null
                                    },
                                    negativeListener = if (isAlertDialog) {
                                        StartChatDialogListener2(lang, this@handleIntent)
                                    } else {
                                        null
                                    },
                                    negativeButtonColor = ThemeUtils.resolveColor(
                                        R.attr.siq_chillie_red,
                                        activity
                                    ),
                                    autoclose = false
                                )
                    }
                } else if (intent.hasExtra("offlinecase")) {
                    // An "offlinecase" for a chat that is not the fragment's replaces chat with
                    // the lookup result directly, even when that result is null.
                    chat = LiveChatUtil.getChat(chid)
                    refreshChatState()
                }
            }
        } else if (message != null && message.equals(
                "refreshchatlist",
                ignoreCase = true
            )
        ) {
            // "refreshchatlist" compares ignoring case and only refreshes the queue banner and
            // chat state.
            updateQueueBanner()
            updateChatState()
        } else if (message.equals(
                "appstatus",
                ignoreCase = true
            )
        ) {
            // An app status broadcast only toggles the offline message.
            toggleOfflineMessage()
        } else if (message != null && message == "triggered_chat") {
            val trigger = intent.getStringExtra("bot_id")
            val name = intent.getStringExtra("bot_name")
            val isIntelligent = intent.getBooleanExtra("is_intelligent_trigger", false)
            // Triggered chats are handled in this order: a failed send whose acknowledgement key
            // equals conversationId cancels sendJob; otherwise "has_to_wait" stores the bot
            // details for this conversation and reloads them. Unlike most branches,
            // "triggered_chat" is matched with case.
            if (intent.getBooleanExtra("update_as_failed", false) &&
                (intent.getStringExtra("acknowledgement_key") == conversationId)
            ) {
                sendJob?.cancel()
            } else if (intent.getBooleanExtra("has_to_wait", false)) {
                TriggerManager.putWaitingChatDetails(
                    WaitingChatDetails(trigger, name, isIntelligent),
                    conversationId
                )
                loadWaitingChatDetails()
            } else if (intent.getBooleanExtra("must_force_load_triggered_chat", false) ||
                !intent.getStringExtra("acknowledgement_key").isNullOrEmpty() ||
                TriggerManager
                    .getWaitingChatDetails(conversationId)?.attenderId == trigger ||
                isIntelligent
            ) {
                // When an acknowledgement key is present, the conversation id is decoded from it;
                // otherwise the fragment's own conversationId is used.
                ChatFragment2.resetChatState(
                    fragment = this,
                    conversationId = intent.getStringExtra("acknowledgement_key")?.let {
                        AcknowledgementCodec.decode(it)
                    } ?: conversationId,
                )
            }
        } else if (message.equals(
                "validate_conversation_for_deletion",
                ignoreCase = true
            )
        ) {
            // Deletion checks run in ChatLoadFailureHandler on lifecycleScope with the whole
            // intent, so the work stops with the fragment's lifecycle.
            lifecycleScope.launch(
                block = ChatLoadFailureHandler(
                    intent = intent,
                    fragment = this
                )
            )
        } else if (message.equals(
                "show_keyboard_in_chat_window",
                ignoreCase = true
            )
        ) {
            showKeyboard()
        } else if (message != null && message.equals("wms_status_change", ignoreCase = true)) {
            chatViewHolder.updateConnectionStatus()
        } else {
            // The remaining messages are handled only when the status is not 4. A null chat gives
            // a null status, which passes this check.
            val status = chat?.status
            if (status != 4) {
                if (message.equals("closeui", ignoreCase = true)) {
                    try {
                        // Any throwable from finishing the activity is logged instead of
                        // propagated.
                        activity?.finish()
                    } catch (ignored: Throwable) {
                        LiveChatUtil.log(ignored)
                    }
                } else if (message.equals(
                        "setTitle",
                        ignoreCase = true
                    )
                ) {
                    updateSubtitle()
                } else if (message.equals("chattimerstart", ignoreCase = true)) {
                    // Both timer values arrive as strings and are converted through LiveChatUtil
                    // before the timer restarts.
                    val endtimerstart = LiveChatUtil.getLong(intent.getStringExtra("endtimerstart"))
                    val endtimertime = LiveChatUtil.getInteger(intent.getStringExtra("endtimertime"))
                    val chid = intent.getStringExtra("chid")
                    ChatFragment2.restartTimer(this@handleIntent, endtimerstart, endtimertime)
                    // A "receivelivechat" intent is built with message "refreshchat" and the same
                    // chid, so a later refresh pass can reload this chat.
                    val refreshIntent = Intent(
                        "receivelivechat"
                    ).apply {
                        putExtra("message", "refreshchat")
                        putExtra(
                            "chid",
                            chid
                        )
                    }
                    // The refresh intent is handed on only when an application instance is
                    // available. Otherwise it is dropped.
                    ZohoLiveChat
                        .getApplicationManager()
                        ?.getApplication()
                        ?.let {
                            n6.a_2.a(
                                it
                            ).c(
                                refreshIntent
                            )
                        }
                } else if (message.equals("endchattimer", ignoreCase = true)) {
                    // The end timer applies only when the broadcast's chat_id matches chatId or
                    // its acknowledgement key matches conversationId.
                    if ((chatId != null && chatId == intent.getStringExtra("chat_id")) ||
                        (conversationId != null && conversationId == intent.getStringExtra("acknowledgement_key"))
                    ) {
                        chatViewHolder.topLayout.visibility = View.GONE
                        composerHolder?.cancel()
                        // Lookup by chid is chosen when chatId is non-empty and matches chat_id.
                        // Otherwise the chat is found by the acknowledgement key. The result
                        // replaces chat even when null, and the timer restarts from that chat's
                        // stored start and end values.
                        chat =
                            if (!chatId.isNullOrEmpty() && chatId == intent.getStringExtra("chat_id")) {
                                withContext(Dispatchers.IO) {
                                    LiveChatUtil.getChat(chatId)
                                }
                            } else {
                                LiveChatUtil.getChatFromConvID(
                                    intent.getStringExtra(
                                        "acknowledgement_key"
                                    )
                                )
                            }
                        ChatFragment2.restartTimer(
                            fragment = this@handleIntent,
                            endTimerStartTime = LiveChatUtil.getLong(chat?.timerStartTime),
                            endTimerNeedTo = LiveChatUtil.getInteger(chat?.timerEndTime)
                        )
                        updateQueueBanner()
                    }
                } else if (message.equals("ontyping", ignoreCase = true)) {
                    val typingChid = intent.getStringExtra("chid")
                    val typingStatus = intent.getBooleanExtra("typing", false)
                    // The typing subtitle appears only when the broadcast chid matches the chat's
                    // rchatid ignoring case, typing is true, and the status is neither 4 nor 3.
                    // Every other "ontyping" broadcast, including typing false, clears the
                    // subtitle.
                    if (chat != null &&
                        (typingChid != null) &&
                        typingChid.equals(
                            chat?.rchatid,
                            ignoreCase = true
                        ) &&
                        typingStatus &&
                        chat?.status != 4 &&
                        chat?.status != 3
                    ) {
                        toolbar?.let {
                            it.setSubtitle(R.string.livechat_messages_operator_typing)
                            ToolbarUtils.styleSubtitle(it)
                        }
                    } else {
                        toolbar?.subtitle = null
                    }
                } else if (message.equals(
                        "wmsconnect",
                        ignoreCase = true
                    )
                ) {
                    // On reconnect, the send and attach buttons, the queue banner and the
                    // connection status are refreshed before any transcript sync.
                    updateSendButton(false)
                    updateAttachButton()
                    chatView?.y(null)
                    updateQueueBanner()
                    chatViewHolder.updateConnectionStatus()
                    if (ChatConfig.isTranscriptSyncEnabled()) {
                        // Sync needs a visitor id or status 7, and checkHostInactive is true only
                        // for status 7. Here dontCallApi is false, so a reconnect always allows
                        // the API call. Hand-off state is then rebuilt from the current message
                        // list whenever transcript sync is enabled.
                        if (chat?.visitorid != null || chat?.status == 7) {
                            chatViewModel
                                .syncMessagesTranscript(
                                    conversationId = chat!!.convID,
                                    visitorId = chat!!.visitorid,
                                    chatId = chat!!.chid,
                                    rTId = chat!!.rchatid,
                                    dontCallApi = false,
                                    checkHostInactive = chat?.status == 7,
                                    type = SyncMessagesTranscriptUseCase.MessageSyncType.Reconnection
                                )
                        }
                        (
                            chatViewModel.messagesStateFlow.value as List<Message>?
                        )?.let { updateHandOff(it) }
                    }
                } else if (message.equals("networkstatus", ignoreCase = true)) {
                    // On a network change, chat and connection state are refreshed first.
                    updateChatState()
                    chatViewHolder.updateConnectionStatus()
                    if (ChatConfig.isTranscriptSyncEnabled()) {
                        if (chat?.visitorid != null || chat?.status == 7) {
                            // Unlike the reconnect path, the API call is skipped until the view
                            // model's initial transcript call has completed. The hand-off update
                            // from current messages follows in the same way.
                            chatViewModel
                                .syncMessagesTranscript(
                                    conversationId = chat?.convID,
                                    visitorId = chat?.visitorid,
                                    chatId = chat!!.chid,
                                    rTId = chat?.rchatid,
                                    dontCallApi = (
                                        !chatViewModel
                                            .isInitialTranscriptCallCompleted
                                        ),
                                    checkHostInactive = chat?.status == 7,
                                    type = SyncMessagesTranscriptUseCase.MessageSyncType.Reconnection
                                )
                        }
                        (
                            chatViewModel.messagesStateFlow.value as List<Message>?
                        )?.let { updateHandOff(it) }
                    }
                }
            }
        }
}
