/*
 * Creates an empty ConcurrentHashMap keyed by string that holds SalesIQConversation result
 * callbacks; each invocation yields a separate map, so callers must keep the one they use.
 */
package app.chatstart

import com.zoho.livechat.android.modules.conversations.models.SalesIQConversation
import java.util.concurrent.ConcurrentHashMap
import callback.ResultCallback

// callbacks
internal object ConcurrentMapFactory: () -> ConcurrentHashMap<String, ResultCallback<SalesIQConversation>> {
    override fun invoke(): ConcurrentHashMap<String, ResultCallback<SalesIQConversation>> {
        return ConcurrentHashMap<String, ResultCallback<SalesIQConversation>>()
    }
}
