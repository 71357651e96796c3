/*
 * Function object that returns the local conversations data source through getInstance on each
 * call.
 */
package app.conversations

import com.zoho.livechat.android.modules.conversations.data.local.ConversationsLocalDataSource

internal object ConversationsLocalProvider : () -> ConversationsLocalDataSource {
    override fun invoke() = ConversationsLocalDataSource.getInstance()
}
