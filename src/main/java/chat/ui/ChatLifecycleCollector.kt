/*
 * Collects the chat view model's UI events while the fragment's view is at least STARTED, and
 * reacts to each one by updating the input field, banners and stored chat, or by starting
 * follow-up coroutines and view-model calls. Several events are steps of longer flows. An
 * AddMessageComplete tagged "reopen" calls reopenConversation, and its ReopenSuccess, ReopenError
 * and ReopenComplete results are then routed by ReopenSource. The handlers share mutable fragment
 * state such as chat, pendingMessage, pendingConsentData, fileSelectionHandler and cameraHandler;
 * one event sets this state up and a later event consumes and clears it.
 */
package chat.ui

import android.view.View
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import brand.BrandFeatures
import com.zoho.livechat.android.R
import com.zoho.livechat.android.constants.SalesIQConstants
import com.zoho.livechat.android.modules.commonpreferences.domain.entities.PreferenceKey
import com.zoho.livechat.android.modules.core.domain.entities.Channel
import com.zoho.livechat.android.modules.messages.domain.entities.Message
import com.zoho.livechat.android.modules.messages.ui.viewmodels.ChatViewModel
import com.zoho.livechat.android.provider.CursorUtility
import com.zoho.livechat.android.utils.LiveChatUtil
import com.zoho.livechat.android.utils.MobilistenUtil
import app.livechat.tasks.DepartmentLookup
import errors.ChatErrors
import kotlinx.coroutines.launch
import prefs.readerInstance
import util.UniqueIdUtils
import clock.TimeProvider

/**
 * repeatOnLifecycle suspends until the view lifecycle is destroyed, so code after this call in the
 * same coroutine runs only after that.
 */
internal suspend fun ChatFragment2.collectChatLifecycle() {
    // The collect block is cancelled whenever the view drops below STARTED and starts a fresh
    // collect each time it returns to STARTED.
    viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
        chatViewModel.uiEvents.collect { event ->
            when (event) {
                is ChatViewModel.UiEvent.MailTranscriptComplete -> {
                    // Only a failed transcript carrying the invalid-conversation-ID code is passed
                    // to onConversationError; a success or any other failure is ignored here.
                    if (!event.isSuccess) {
                        val errorCode = event.error?.code
                        if (errorCode != null && errorCode == SalesIQConstants.Error.Codes.INVALID_CONVERSATION_ID.code) {
                            val chatID: String? = chat?.chid
                            onConversationError(errorCode, chatID)
                        }
                    }
                }
                is ChatViewModel.UiEvent.DorveNoFormQuestionComplete -> {
                    if (event.isSuccess) {
                        // The argument is true only when the current chat exists and is a
                        // triggered chat; afterwards the chat's draft is put back into the input
                        // field.
                        sendFormMessage(chat != null && chat?.isTriggeredChat == true)
                        setInputText(chatViewHolder.inputField, chat?.draft)
                    } else {
                        // On failure the outcome is only logged and the draft is not restored.
                        LiveChatUtil.log("Form message sending failed")
                    }
                }
                is ChatViewModel.UiEvent.Cleared -> {
                    // The chat is resolved again, first by conversationId, then by chatId. If
                    // chatId is null it falls back to the placeholder "trigger_temp_chid" for
                    // campaigns or "temp_chid" otherwise; for example, with chatId null and
                    // isCampaign true, "trigger_temp_chid" is looked up.
                    chat = LiveChatUtil.getChatFromConvID(conversationId)
                    if (chat == null) {
                        val chidToUse = chatId ?: if (isCampaign) "trigger_temp_chid" else "temp_chid"
                        val gotchat = LiveChatUtil.getChat(chidToUse)
                        chat = gotchat
                    }
                    // The branches are checked in order and the first match wins. Status 7 goes to
                    // consent handling. An offline department with a positive waiting time starts
                    // ChatIdRefreshJob. A real chat whose chid differs from its convID saves the
                    // proactive question. Everything else fetches the question for the chid and
                    // sends it through requestConsentAndSend.
                    if (chat != null) {
                        val departmentMutable = DepartmentLookup.findDepartmentById(chat!!.deptid)
                        if (chat != null && chat?.status == 7) {
                            handleChatConsent(chat, LiveChatUtil.getChatConsentConfig())
                        } else if (departmentMutable?.isOnline == false && LiveChatUtil.getChatWaitingTime() > 0) {
                            lifecycleScope.launch(block = ChatIdRefreshJob(this@collectChatLifecycle))
                        } else if (chat?.chid != null && !chat?.chid.equals("temp_chid", ignoreCase = true) && chat?.isTriggeredChat == false && chat?.chid != chat?.convID) {
                            saveProactiveQuestion(chat)
                        } else {
                            val second = chatViewModel.getQuestionBlocking(chat!!.chid)
                            requestConsentAndSend(chat, second, false)
                        }
                    }
                }
                is ChatViewModel.UiEvent.Dismissed -> {
                    toggleOfflineMessage()
                }
                is ChatViewModel.UiEvent.Idle -> {
                    updateChatState()
                }
                is ChatViewModel.UiEvent.RetrySendingFileSizeLimitExceeded -> {
                    if (event.exceeded) {
                        showFileSizeDialog(false, null)
                    }
                }
                is ChatViewModel.UiEvent.LastOperatorMessageReceived -> {
                    if (event.message != null && event.message.meta != null) {
                        val nudgeAction = event.message.meta.action
                        // An action of "pending", in any case, blocks input: the draft is saved
                        // first so that clearing the field loses nothing, and the hint switches to
                        // the wait text.
                        if ("pending".equals(nudgeAction, ignoreCase = true)) {
                            saveDraftText()
                            chatViewHolder.inputField.setText("")
                            chatViewHolder.inputField.setHint(R.string.livechat_bot_action_pending_wait)
                        } else {
                            val inputCard = event.message.meta.inputCard
                            // For an input card that has a type, the draft is saved unless the
                            // last message is a form message. The field is cleared only when the
                            // chat has no draft left, and the bot hint is applied only for
                            // non-form messages.
                            if (inputCard != null && inputCard.type != null) {
                                val isFormMessage = lastMessage?.meta?.isFormMessage
                                if (isFormMessage != true) saveDraftText()
                                if (chat?.draft.isNullOrEmpty()) {
                                    // While a send job is active, isClearingInput is true for the
                                    // duration of this setText call, so code that reacts to text
                                    // changes can tell the clear apart from typing. The flag is
                                    // reset immediately afterwards.
                                    if (sendJob != null && sendJob!!.isActive) {
                                        isClearingInput = true
                                        chatViewHolder.inputField.setText("")
                                        isClearingInput = false
                                    } else {
                                        chatViewHolder.inputField.setText("")
                                    }
                                }
                                if (isFormMessage != true) {
                                    chatViewHolder.inputField.setHint(R.string.livechat_bot_input_hint)
                                }
                            }
                        }
                    }
                    // This runs for every LastOperatorMessageReceived event, including ones with a
                    // null message or meta.
                    updateAttachButton()
                }
                is ChatViewModel.UiEvent.MultipleChatRestricted -> {
                    val isMultipleChatRestricted = event.isRestricted
                    val flags = readerInstance.getFlag(PreferenceKey.ChatComponentReopenChat)
                    val reopenChat = UniqueIdUtils.isTrue(flags.value)
                    // The reopen controls are shown only when all five conditions hold: the stored
                    // reopen flag is true, chat is enabled, reopen is enabled, multiple chats are
                    // not restricted, and chatMissing is set. Otherwise the content group is
                    // hidden.
                    if (reopenChat && LiveChatUtil.isChatEnabled() && LiveChatUtil.isReopenEnabled() && !isMultipleChatRestricted && chatMissing) {
                        chatViewHolder.contentGroup.setVisibility(View.VISIBLE)
                        updateSubtitle()
                        val listener = ClickDispatcher(this@collectChatLifecycle, 0)
                        chatViewHolder.timeText.setOnClickListener(listener)
                    } else {
                        chatViewHolder.contentGroup.setVisibility(View.GONE)
                    }
                }
                is ChatViewModel.UiEvent.AddMessageComplete -> {
                    // The tag selects which pending action this completion finishes; an
                    // unrecognised tag does nothing.
                    val t = event.tag
                    val message = event.message
                    if (t == "reopen") {
                        // The reopen request uses pendingMessage's content and id with source
                        // ADD_MESSAGE_COMPLETE, so the ReopenResult handlers below take their
                        // ADD_MESSAGE_COMPLETE branches. With no pendingMessage, only chatMissing
                        // changes.
                        chatMissing = true
                        if (pendingMessage != null) {
                            setInputText(chatViewHolder.inputField, "")
                            chatViewModel.reopenConversation(pendingMessage!!.content, chat?.visitorid, pendingMessage!!.id, chat?.chid, ChatViewModel.ReopenSource.ADD_MESSAGE_COMPLETE)
                        }
                    } else if (t == "trigger_reply_message") {
                        requestConsentAndSend(chat, message, false)
                    } else if (t == "new_chat_start") {
                        // The handler is taken and set to null before use, so a repeated
                        // "new_chat_start" event finds nothing to act on.
                        if (fileSelectionHandler != null) {
                            val handler = fileSelectionHandler
                            fileSelectionHandler = null
                            val copy = handler!!.chat
                            // filterDepartments must return non-null here or the !! throws. If the
                            // picked department is null, both deptid and departmentName become
                            // null.
                            val departmentMutable = DepartmentLookup.filterDepartments(null, copy.convID, false)!!
                            val department = lz.q_2.U(departmentMutable) as Channel.Department?
                            copy.deptid = department?.id
                            copy.departmentName = department?.name
                            if (BrandFeatures.shouldSetAttenderName(copy.convID ?: conversationId, copy.deptid, copy.isTriggeredChat)) {
                                copy.attenderName = handler.displayName
                            }
                            // The updated copy is written back through
                            // CursorUtility.syncConversation before chat is reloaded by
                            // handler.chatId. The question and the send then use the local copy,
                            // not the reloaded chat.
                            copy.lastmsgtime = TimeProvider.currentTimeMillis()
                            CursorUtility.syncConversation(copy)
                            chat = LiveChatUtil.getChat(handler.chatId)
                            val question = chatViewModel.getQuestionBlocking(copy.chid)
                            requestConsentAndSend(copy, question, false)
                        }
                    } else if (t == "send_message") {
                        // The camera handler is also consumed once. Its messageTime becomes the
                        // chat's lastmsgtime only when the chat is non-null.
                        if (cameraHandler != null) {
                            val handler = cameraHandler
                            val copy = handler!!.chat
                            cameraHandler = null
                            if (copy != null) copy.lastmsgtime = handler.messageTime
                            sendMessageToChat(copy, handler.message)
                        }
                    } else if (t == "consent_start_chat") {
                        // The consent data is consumed once and the current chat is synced first.
                        // A department that is not available, with a positive waiting time, starts
                        // ChatIdFetchJob; otherwise the event's message is sent. The queue banner
                        // is refreshed even when the consent data carries no chat.
                        if (pendingConsentData != null) {
                            val consentData = pendingConsentData
                            pendingConsentData = null
                            CursorUtility.syncConversation(chat)
                            val chatValue = consentData!!.chat
                            if (chatValue != null) {
                                if (!consentData.isAvailable && LiveChatUtil.getChatWaitingTime() > 0) {
                                    lifecycleScope.launch(block = ChatIdFetchJob(this@collectChatLifecycle, chatValue))
                                } else {
                                    requestConsentAndSend(chatValue, message, false)
                                }
                            }
                            updateQueueBanner()
                        }
                    }
                }
                is ChatViewModel.UiEvent.BrandStatusSynced -> {
                    // This closes the department-unavailable reopen path: ReopenError calls
                    // syncBrandStatus("reopen"), and that completion reroutes pendingMessage here.
                    if (event.tag == "reopen") routeToAvailableDepartment(pendingMessage)
                }
                is ChatViewModel.UiEvent.ReopenResult.ReopenSuccess -> {
                    // ADD_MESSAGE_COMPLETE clears pendingMessage and restores the input to full
                    // opacity and enabled; SEND_MESSAGE clears the field. For any source,
                    // ChatFetchCoroutine is then launched and the chat's Feedback messages are
                    // deleted.
                    val source = event.source
                    when (source) {
                        ChatViewModel.ReopenSource.ADD_MESSAGE_COMPLETE -> {
                            pendingMessage = null
                            chatViewHolder.errorLayout.setAlpha(1f)
                            chatViewHolder.inputField.setAlpha(1f)
                            chatViewHolder.inputField.setEnabled(true)
                        }
                        ChatViewModel.ReopenSource.SEND_MESSAGE -> {
                            chatViewHolder.inputField.setText("")
                        }
                        else -> {}
                    }
                    lifecycleScope.launch(block = ChatFetchCoroutine(this@collectChatLifecycle))
                    if (chat != null) {
                        chat?.chid?.let { chatViewModel.deleteMessage(it, Message.Type.Feedback) }
                    }
                }
                is ChatViewModel.UiEvent.ReopenResult.ReopenError -> {
                    val errorChatId = event.chatId
                    val errorCode = event.errorCode
                    val errorMessage = event.errorMessage
                    val source = event.source
                    when (source) {
                        ChatViewModel.ReopenSource.ADD_MESSAGE_COMPLETE -> {
                            // Messages are fetched only when the chat has a convID. An
                            // unmapped-department code shows a toast and resyncs brand status
                            // tagged "reopen", which leads to routeToAvailableDepartment. Every
                            // other code goes to onConversationError.
                            if (chat?.convID != null) {
                                lifecycleScope.launch(block = ConversationMessagesFetcher(this@collectChatLifecycle, errorCode, errorMessage))
                            }
                            if (errorCode == ChatErrors.MENTIONED_DEPARTMENT_IS_NOT_MAPPED_TO_APP.code) {
                                val urgentMsg = getString(R.string.siq_mobilisten_department_unavailable)
                                MobilistenUtil.showToast(urgentMsg, 0)
                                chatViewModel.syncBrandStatus("reopen")
                            } else {
                                onConversationError(errorCode, errorChatId)
                            }
                        }
                        ChatViewModel.ReopenSource.SEND_MESSAGE -> {
                            // Same department handling as above, but the toast text also asks the
                            // user to try again.
                            if (errorCode == ChatErrors.MENTIONED_DEPARTMENT_IS_NOT_MAPPED_TO_APP.code) {
                                val urgentMsg = getString(R.string.siq_mobilisten_department_unavailable_with_try_again)
                                MobilistenUtil.showToast(urgentMsg, 0)
                                chatViewModel.syncBrandStatus("reopen")
                            } else {
                                onConversationError(errorCode, errorChatId)
                            }
                        }
                        ChatViewModel.ReopenSource.REOPEN_CLICK -> onConversationError(errorCode, errorChatId)
                        else -> {}
                    }
                }
                is ChatViewModel.UiEvent.ReopenResult.ReopenComplete -> {
                    val source = event.source
                    when (source) {
                        ChatViewModel.ReopenSource.ADD_MESSAGE_COMPLETE -> {
                            // The opening-API-in-progress flag is cleared before the start-chat
                            // callback fires.
                            chatViewModel.setChatOpeningApiInProgress(false)
                            // The id reported is the convID when present, otherwise
                            // pendingMessage's acknowledgementKey, otherwise "". For example, with
                            // no convID and no pendingMessage, the callback receives "".
                            val chatId = if (chat?.convID == null) {
                                pendingMessage?.acknowledgementKey ?: ""
                            } else {
                                chat?.convID ?: ""
                            }
                            chatViewModel.invokeStartChatCallbackAsync(chatId)
                        }
                        ChatViewModel.ReopenSource.SEND_MESSAGE -> {
                            // For SEND_MESSAGE the field, presumably disabled while sending, is
                            // re-enabled and updateSendButton is called with false.
                            chatViewHolder.inputField.setEnabled(true)
                            updateSendButton(false)
                        }
                        else -> {}
                    }
                }
                else -> {}
            }
        }
    }
}
