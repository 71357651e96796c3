/*
 * Handles two kinds of user action on a stored message. A CustomFlowSelection rewrites the
 * selected flags on the layouts of message "1" and saves them. A CustomFlowSubmit takes the text
 * of the first selected layout and inserts it as a new incoming END_USER TEXT message in the same
 * session. Nothing happens when the action's message id is not found or the action is of another
 * kind.
 */
package com.zoho.gc

import com.google.gson.Gson
import com.zoho.desk.conversation.chat.ZDChatAction
import com.zoho.desk.conversation.pojo.Message
import com.zoho.desk.conversation.util.ZDUtil
import com.zoho.answerbot.chat.util.ChatDataUtil

import org.json.JSONObject

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.HashMap
import java.util.Hashtable
import java.util.TimeZone

suspend fun ChatListViewModel.processChatAction(chatAction: ZDChatAction) {
    val action = chatAction

    // The action's own message must exist for either branch to run, even though the selection
    // branch then works on message "1".
    val message = useCases.chatDataStore.findMessage(action.messageId)

    if (message != null) {
        if (action is ZDChatAction.CustomFlowSelection) {
            val state = action.selectedState

            val updatedState = !state

            // Message "1" is the flow list that insertCustomFlowMessage stores.
            val fetchMessage = useCases.chatDataStore.findMessage("1")

            if (fetchMessage != null) {
                val layouts = fetchMessage.chatLayouts ?: emptyList()
                val layout1 = fetchMessage.combineLayout() ?: emptyList()

                for ((layout, chatLayout) in layout1) {
                    // Only these layout types are touched; TEXT and SUBMIT layouts keep their
                    // flags.
                    when(layout.type) {
                        "BUTTON", "IMAGE", "CARD", "URL_BUTTON", "VIDEO", "EMOJI", "AUDIO" -> {
                            val contentObj = ZDUtil.safeParseJson(layout.content)
                            val layoutObj = ZDUtil.safeParseJson(layout.content)
                            val flowId = layoutObj?.optString("flowId")
                            val actionType = contentObj?.optString("action")
                            if (actionType.equals("REPLY", ignoreCase = false)) {
                                // REPLY layouts act as a single choice: the matching flow gets
                                // !state and every other REPLY layout is cleared. For example,
                                // tapping an unselected flow (state false) marks it and unmarks
                                // the rest.
                                chatLayout.isSelected = flowId == action.flowId && !state
                            } else if (contentObj?.optString("action").equals("SELECT", ignoreCase = false)) {
                                if (flowId == action.flowId) {
                                    chatLayout.isSelected = updatedState
                                }
                            }
                        }
                    }
                }
                // The chatLayouts list of message "1" is written back after every selection.
                useCases.chatDataStore.updateChatLayout(layouts)
            }
        }  else if (action is ZDChatAction.CustomFlowSubmit) {
            val chat = message.chat
            val layoutList = message.combineLayout()

            // Only the first selected layout counts. With none selected, content is empty, and
            // either a null parse or a missing text key leaves the inserted text empty.
            val layout = layoutList.firstOrNull { it.second.isSelected }?.first

            val content = layout?.content ?: ""
            val contentObj = ZDUtil.safeParseJson(content)
            val displayMessage = contentObj?.optString("text")
            val newMessageJson = JSONObject().put("message", displayMessage ?: "").toString()

            // The current epoch milliseconds serve as the new message's id.
            val displayId = Date().time.toString()
            // This evaluates to "text", the key under which the message body is stored below.
            val currentUTCTime = "TEXT".lowercase()
            val messageObject = Hashtable<String, Any>().apply {
                this["status"] = "SAVED"
                this["displayMessage"] = ""
                this["type"] = "TEXT"
                this["actor"] = HashMap<String, String>().apply {
                    this["photoUrl"] = ""
                    this["service"] = "IM_TALK"
                    this["name"] = ""
                    this["id"] = ""
                    this["type"] = "END_USER"
                }
                // createdTime is the current UTC time with a literal Z suffix.
                val sdf = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'")
                sdf.timeZone = TimeZone.getTimeZone("UTC")
                val calendar = Calendar.getInstance(TimeZone.getTimeZone("UTC"))
                this["createdTime"] = sdf.format(calendar.time)
                // Gson turns the {"message": ...} JSON into a map, so the body is nested as an
                // object and not stored as a string.
                this[currentUTCTime] = Gson().fromJson(newMessageJson, MutableMap::class.java)
                this["direction"] = "in"
                this["id"] = displayId
            }

            // The new message goes into the clicked message's session, tagged with the action's
            // flowId.
            val chatObj = ChatDataUtil.buildMessage(messageObject, chat.sessionId, action.flowId)

            val list: List<Message> = listOf(chatObj)
            useCases.chatDataStore.insertMessages(list)
        }
    }
}
