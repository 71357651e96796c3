// Stands in for the chat SDK's session row (missing here): one row of the `sessions` table
// that this package's database creates, one bot session per appId.
package com.zoho.answerbot.chat.database

class ZDGCSessionEntity {
    @JvmField var sessionId: String = ""
    @JvmField var isInitiated: Boolean = false
    @JvmField var scopeId: String = ""
    @JvmField var appId: String = ""
    @JvmField var wmsId: String = ""
    @JvmField var type: String = ""
    @JvmField var status: String = ""
    /** Set by the session repository for a bot (not a flow) session; not a column of the table. */
    @JvmField var isBot: Boolean = false
}
