/*
 * Defines a closed set of chat results, each tied to a session id and a message id: article
 * details, an enabled flag and an input validity flag.
 */
package com.zoho.desk.conversation.chat

sealed class ZDChatData(open var sessionId: String, open var messageId: String) {

    data class ZDArticlesDetails(
        override var sessionId: String,
        override var messageId: String,
        var articleUrl: String,
        var title: String,
        var description: String
    ) : ZDChatData(sessionId, messageId)

    /**
     * Only nested here, not a subclass. It has no session or message id and is not a case of the
     * sealed hierarchy.
     */
    data class ChatMessage(
        val isUser: Boolean,
        val message: String,
        val timestamp: String,
        val isTextMessageType: Boolean
    )

    data class SalesIqEnabled(
        override var sessionId: String,
        override var messageId: String,
        val isEnabled: Boolean
    ) :
        ZDChatData(sessionId, messageId)

    data class ZDChatValidData(
        override var sessionId: String,
        override var messageId: String,
        val isValid: Boolean
    ) :
        ZDChatData(sessionId, messageId)

}
