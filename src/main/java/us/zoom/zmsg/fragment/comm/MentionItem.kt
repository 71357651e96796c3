/*
 * Builds a display MessageItem for one message in one chat session, or returns null when anything
 * along the way is missing. create resolves the session and then the message from the messenger
 * instance and applies a caller predicate. It follows a type 16 message to the message it links
 * to, then picks the forwarded or the regular MessageItem factory. resolveLinkMsgId does the same
 * lookup, but only to swap a message id for its link id.
 */
package us.zoom.zmsg.fragment.comm

import android.content.Context
import text.StringUtils2
import us.zoom.proguard.Logger4
import us.zoom.proguard.MessageItem
import us.zoom.proguard.MessengerInstance
import us.zoom.proguard.NavContext2 as NavContext
import us.zoom.zmsg.model.ZmBuddyMetaInfo
import us.zoom.zmsg.ptapp.jnibean.ZoomMessage

/**
 * Pairs a session id and message id with the MessageItem built for them. create returns a nullable
 * item, so callers must drop a null result before building one.
 */
open class MentionItem(
    val sessionId: String,
    val msgId: String,
    val data: MessageItem,
) {
    companion object {

        private const val LOG_TAG = "Mention_MMMentionItem"

        /**
         * Each early return logs or exits quietly: a missing messenger, session or message, a
         * rejected predicate, or an unresolved link all give null.
         */
        @JvmStatic
        fun create(
            context: Context,
            inst: MessengerInstance,
            navContext: NavContext,
            sessionId: String,
            msgId: String,
            msgSrvTime: Long = 0,
            skipDecodeE2EMsg: Boolean = false,
            condition: (message: ZoomMessage) -> Boolean = ::accept
        ): MessageItem? {
            val zoomMessenger = inst.zoomMessenger ?: return null

            val session = zoomMessenger.getSessionById(sessionId) ?: return null

            // GUID-shaped ids are found by server time, not by id. For example, a GUID with
            // msgSrvTime 0 yields null, which logs the error and returns null.
            var message = if (StringUtils2.isGuid(msgId)) {
                if (msgSrvTime > 0) {
                    session.getMessageByServerTime(msgSrvTime, true)
                } else {
                    null
                }
            } else {
                session.getMessageById(msgId)
            } ?: run {
                Logger4.error(LOG_TAG, "can not get message from native: $msgId svrTime: $msgSrvTime")
                return null
            }

            // The predicate sees the message before link resolution, so for a type 16 message it
            // judges the linking message, not its target.
            if (!condition(message)) {
                return null
            }

            // Type 16 messages refer to another message through their link id
            if (message.messageType == 16) {
                val linkMsgId = message.linkMsgID
                // From here on, message is the linked target, so the forwarded test and the
                // checker run on the target.
                message = session.getMessageByXMPPGuid(linkMsgId)
                    ?: run {
                        Logger4.error(LOG_TAG, "can not get link message: $linkMsgId")
                        return null
                    }
            }

            return if (message.isForwardedMessage) {
                MessageItem.createForwarded(
                    inst,
                    navContext, message, sessionId, zoomMessenger,
                    session.isGroup,
                    inst.messageChecker().check(message),
                    context,
                    ZmBuddyMetaInfo.fromZoomBuddy(session.sessionBuddy, inst),
                    inst.options(),
                    true, skipDecodeE2EMsg
                )
            } else {
                MessageItem.create(inst, navContext, context, zoomMessenger, message,
                    MessageItem.Builder()
                        .sessionId(sessionId)
                        .skipDecodeE2EMsg(skipDecodeE2EMsg)
                        .isGroup(session.isGroup)
                        .checkResult(inst.messageChecker().check(message))
                        .buddyMetaInfo(ZmBuddyMetaInfo.fromZoomBuddy(session.sessionBuddy, inst))
                        .options(inst.options())
                        .fromMention(true)
                )
            }
        }

        /**
         * Returns linkMsgID for forwarded or type 16 messages and the given id otherwise. A
         * missing messenger, session or message also falls back to messageId, so the result is
         * never null.
         */
        @JvmStatic
        fun resolveLinkMsgId(inst: MessengerInstance, sessionId: String, messageId: String): String {
            return inst.zoomMessenger
                ?.getSessionById(sessionId)
                ?.getMessageById(messageId)
                ?.let { message ->
                    if (message.isForwardedMessage || message.messageType == 16)
                        message.linkMsgID
                    else messageId
                } ?: messageId
        }

        /**
         * Default predicate for create's condition parameter.
         */
        private fun accept(it: ZoomMessage) = true // always accept
    }
}
