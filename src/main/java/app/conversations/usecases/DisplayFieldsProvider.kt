package app.conversations.usecases

import app.chat.result.LiveChatResult
import com.zoho.livechat.android.utils.LiveChatUtil

/**
 * Provider for loading display fields from SalesIQ data provider
 */
internal class DisplayFieldsProvider {

    /**
     * Fetch display fields; no data provider is registered, so the result holds no map
     */
    suspend fun fetchDisplayFields(): LiveChatResult<Map<String, String>?> {
        // This is logged on every call, because no provider is ever consulted here.
        LiveChatUtil.log("SalesIQ DisplayFields: No SalesIQConversationDataProvider registered. Register one via ZohoSalesIQ.Conversation.setDataProvider() to supply custom info.")
        // Always wraps null, never a map, so callers must handle a null payload.
        return LiveChatResult(null)
    }

    data class ProviderResult(val map: Map<String, String>?)
}
