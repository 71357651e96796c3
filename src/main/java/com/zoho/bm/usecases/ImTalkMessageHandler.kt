/*
 * Reacts to incoming custom messages by first checking that a message is an "imTalk" message for
 * this app. It then stores the session status it carries through the handler's dao, and only after
 * that parses the inner message and hands it to onMessage.
 */
package com.zoho.bm.usecases

import com.zoho.bm.chat.database.ZDGCSessionEntity
import com.zoho.bm.chat.util.ChatMessageUtil
import com.zoho.desk.conversation.pojo.Message
import com.zoho.gc.gc_base.Logger
import io.ktor.utils.io.z_2
import java.util.Hashtable

/**
 * Handles "imTalk" custom messages for this app: updates the session status and passes the parsed message on.
 */
internal class ImTalkMessageHandler(
    private val handler: ChatSessionManager,
    private val sessionEntity: ZDGCSessionEntity,
    private val onMessage: (Message) -> Unit
) : z_2() {

    override fun e(msg: Any) {
        // Runs for every incoming message, even ones that are ignored below.
        handler.isConnected = true
        if (msg is Hashtable<*, *>) {
            if (msg.containsKey("type") && "imTalk" == msg["type"]) {
                // Both sides are compared as strings, so a missing appId becomes the text "null"
                // and is dropped.
                if ("${msg["appId"]}" != handler.appId) return
                val imMsg = msg["message"]
                val session = (imMsg as? Hashtable<*, *>)?.get("session")
                val sess = (session as? Hashtable<*, *>)

                // If the session or its status is missing, the stored status is the text "null".
                val status = "${sess?.get("status")}"

                sessionEntity.status = status

                // The session is saved before the message is parsed, so the status is kept even
                // when no message is produced.
                handler.dao.updateSession(sessionEntity)


                Logger.checkAndLogMessage("112233 onCustomMessage $msg")

                // Hashtable is checked first; any other Map is copied into a new Hashtable before
                // parsing.
                val message = if (msg.containsKey("message") && msg["message"] is Hashtable<*, *>) {
                    ChatMessageUtil.parseMessage(
                        (msg["message"] as Hashtable<Any, Any?>?)!!,
                        sessionEntity.sessionId,
                        (msg["appId"].toString())
                    )
                } else if (msg.containsKey("message") && msg["message"] is Map<*, *>) {
                    ChatMessageUtil.parseMessage(
                        Hashtable(msg["message"] as Map<String, Any>),
                        sessionEntity.sessionId,
                        (msg["appId"].toString())
                    )
                } else {
                    // A missing or non-map "message" gives no message, and onMessage is not
                    // called.
                    null
                }
                if (message != null) onMessage(message)
            }
        }
    }
}
