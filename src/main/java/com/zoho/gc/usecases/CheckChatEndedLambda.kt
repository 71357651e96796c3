/*
 * Reacts to a conversation-ended marker. When no sync is running, it reads the meta JSON of the
 * first message. If the first entry is named GC_CONVERSATION_ENDED and its value is the boolean
 * true, it sets the syncing flag and posts END or DELETE to the chats live data, based on the end
 * action in the chat info.
 */
package com.zoho.gc.usecases

import com.zoho.desk.conversation.pojo.Message
import com.zoho.desk.conversation.util.ZDUtil
import com.zoho.gc.chat.pojo.ZDGCInfo
import com.zoho.gc.chat.util.ChatGlobals
import com.zoho.gc.chat.util.ZDGCEndChat

public final class CheckChatEndedLambda(
    private val viewModel: ChatActionUseCase,
    private val messages: List<Message>
) {
    fun invoke() {
        if (!ChatGlobals.isSyncing) {
            messages.firstOrNull()?.let { lastMessage ->
                ZDUtil.safeParseJsonArray(lastMessage.chat.meta)?.optJSONObject(0)?.let { jsonObject ->
                    if (jsonObject["name"].toString() == "GC_CONVERSATION_ENDED" && jsonObject["value"] == true) {
                        // Set before posting, so a later check sees the flag and does nothing.
                        ChatGlobals.isSyncing = true
                        val chatsLiveData = viewModel.chatsLiveData
                        val messagesLiveData = viewModel.messagesLiveData
                        val chatinfo = messagesLiveData.value as ZDGCInfo?
                        if (chatinfo != null) {
                            val action: String =
                                chatinfo.properties.endOptions.action
                            // Any other action value posts nothing, but the syncing flag stays
                            // set.
                            if ((action == "endConversation")) {
                                chatsLiveData.postValue(
                                    ZDGCEndChat.END as Any?
                                )
                            } else if ((action == "deleteConversation")) {
                                chatsLiveData.postValue(
                                    ZDGCEndChat.DELETE as Any?
                                )
                            }
                        }
                    }
                }
            }
        }
    }

}
