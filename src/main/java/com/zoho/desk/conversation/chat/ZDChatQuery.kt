/*
 * Defines a closed set of chat requests, each keyed by session and message ids. Only the
 * article-detail query also carries a map of arbitrary values.
 */
package com.zoho.desk.conversation.chat

sealed class ZDChatQuery(open var sessionId: String, open var messageId: String) {
    data class GetArticleDetail(
        override var sessionId: String,
        override var messageId: String,
        var queryData: HashMap<String,Any>
    ) : ZDChatQuery(sessionId, messageId)

    data class SalesIqConfig(override var sessionId: String, override var messageId: String) :
        ZDChatQuery(sessionId, messageId)

    data class ZDValidInputQuery(override var sessionId: String, override var messageId: String) :
        ZDChatQuery(sessionId, messageId)
}
