/*
 * Wraps a DisplayFieldsProvider as a suspending callable whose invocation returns that provider's
 * fetch result unchanged. With the shown provider, that result is a log line followed by a null
 * map.
 */
package app.conversations.usecases

import app.chat.result.LiveChatResult
import com.zoho.livechat.android.modules.conversations.models.SalesIQConversation

internal class LoadDisplayFieldsLambda(private val owner: DisplayFieldsProvider, private val conversation: SalesIQConversation) {
    suspend operator fun invoke(): LiveChatResult<Map<String, String>?> {
        return owner.fetchDisplayFields()
    }
}
