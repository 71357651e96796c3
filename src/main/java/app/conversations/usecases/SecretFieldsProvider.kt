package app.conversations.usecases

import app.chat.result.LiveChatResult
import com.zoho.livechat.android.modules.conversations.models.SalesIQConversation
import com.zoho.livechat.android.utils.LiveChatUtil
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking

/**
 * Provider for loading secret fields from SalesIQ data provider
 */
internal class SecretFieldsProvider {

    /**
     * Fetch secret fields; no data provider is registered, so the result holds no map
     */
    suspend fun fetchSecretFields(): LiveChatResult<Map<String, String>?> {
        // This is logged on every call, because no provider is ever consulted here.
        LiveChatUtil.log("SalesIQ SecretFields: No SalesIQConversationDataProvider registered. Register one via ZohoSalesIQ.Conversation.setDataProvider() to supply secret fields.")
        // Always wraps null without suspending, so the runBlocking in loadSecretFields returns
        // straight away with a null map.
        return LiveChatResult(null)
    }

    /**
     * Load secret fields for the given conversation
     */
    @Throws(InterruptedException::class)
    fun loadSecretFields(conversation: SalesIQConversation): LiveChatResult<Map<String, String>?> {

        // Blocks the calling thread while fetching on the IO dispatcher
        return runBlocking(
            context = Dispatchers.IO,
            block = {fetchSecretFields()}
        )
    }

    /**
     * Carries a nullable map, the same shape as the fetch result's payload.
     */
    data class ProviderResult(val map: Map<String, String>?)
}
