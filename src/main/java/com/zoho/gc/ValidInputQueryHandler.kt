/*
 * Answers a valid-input query for a stored message. If it has an AUDIO, VIDEO, IMAGE, EMOJI or
 * URL_BUTTON layout, or a BUTTON layout whose action is not SKIP, ChatValidDataLambda is launched
 * on the main dispatcher with the callback, chat and chat layouts. Otherwise the callback is never
 * called.
 */
package com.zoho.gc

import com.zoho.desk.conversation.chat.ZDChatData
import com.zoho.desk.conversation.chat.ZDChatQuery
import com.zoho.desk.conversation.util.ZDUtil
import com.zoho.gc.usecases.ChatValidDataLambda

import kotlinx.coroutines.launch

suspend fun ChatListViewModel.validInputQuery(chatQuery: ZDChatQuery, callback: (ZDChatData) -> Unit) {
    val query = chatQuery
    val messages = useCases.chatDataStore.findMessage(query.messageId)

    if (messages != null && query is ZDChatQuery.ZDValidInputQuery) {
        val chat = messages.chat
        val layouts = messages.chatLayouts ?: emptyList()
        val layouts1 = messages.layouts ?: emptyList()
        if (layouts1.isNotEmpty()) {
            for (layout in layouts1) {
                val layoutObj = ZDUtil.safeParseJson(layout.content)
                when {
                    // && binds tighter than ||, so the SKIP check applies only to BUTTON layouts.
                    layout.type == "AUDIO"
                            || layout.type == "VIDEO"
                            || layout.type == "IMAGE"
                            || layout.type == "EMOJI"
                            || layout.type == "URL_BUTTON"
                            || layout.type == "BUTTON" && layoutObj?.optString("action") != "SKIP" -> {

                        // The launch does not wait, so this suspend function can return before the
                        // callback runs.
                        useCases.scope.launch(useCases.mainDispatcher) {
                            ChatValidDataLambda(callback, chat, layouts).invoke()
                        }
                        // Stopping at the first matching layout launches the callback at most
                        // once.
                        break
                    }
                }
            }
        }
    }
}
