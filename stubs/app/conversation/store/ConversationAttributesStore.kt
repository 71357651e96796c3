package app.conversation.store

import com.zoho.livechat.android.modules.conversations.data.local.entities.SalesIQConversationAttributes
import java.util.concurrent.ConcurrentHashMap

/**
 * Stand-in for the live-chat SDK's conversation attributes store (the SDK's core is not in this
 * tree): the attributes that the app gives a conversation, by its key (the tree sets none).
 */
object ConversationAttributesStore {
    private val attributes = ConcurrentHashMap<String, SalesIQConversationAttributes>()

    @JvmStatic
    fun getConversationAttributes(key: String?): SalesIQConversationAttributes? = key?.let { attributes[it] }
}
