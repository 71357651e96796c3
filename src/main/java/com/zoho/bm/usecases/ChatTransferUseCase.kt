/*
 * Asks the server to hand a chat session over to another party, and transferToAgent fixes the
 * target as "agent". transferTo calls requestTransfer, which collects auth headers from the app's
 * token hook and then sends the target in the body and the session and org ids as params. On
 * success the parsed response is turned into a Message for the session. Every failure, thrown or
 * returned, comes back as a failed Result.
 */
package com.zoho.bm.usecases

import com.zoho.answerbot.chat.util.ContinuationUtils
import com.zoho.bm.chat.database.ZDGCSessionEntity
import com.zoho.bm.chat.exceptions.ChatException
import com.zoho.bm.chat.util.AuthHeaderContinuationHook
import com.zoho.bm.chat.util.ChatMessageUtil
import com.zoho.bm.chat.util.ApiResponseParser
import com.zoho.bm.network.ChatNetworkConfig
import com.zoho.desk.conversation.chat.database.NewChatDataStoreInterface
import com.zoho.desk.conversation.pojo.Message
import com.zoho.gc.gc_base.ZInternalUtil
import retrofit2.Response
import java.util.Hashtable
import kotlin.coroutines.suspendCoroutine

class ChatTransferUseCase(
    val appId: String,
    domain: String,
    newChatDataStore: NewChatDataStoreInterface,
    val network: ChatNetworkConfig
) {

    /**
     * Convenience entry for the agent case, with the same result rules as transferTo.
     */
    suspend fun transferToAgent(entity: ZDGCSessionEntity): Result<Message> {
        return transferTo("agent", entity)
    }

    suspend fun transferTo(
        to: String,
        entity: ZDGCSessionEntity
    ): Result<Message> {
        return try {

            val response = requestTransfer(to, entity)

            val apiResponse = ApiResponseParser.parseResponse(response)

            if (apiResponse.isSuccess) {

                // An empty successful payload is reported as a generic SOMETHING_WENT_WRONG
                // failure rather than passed to the transfer parser.
                val transferMessage = ChatMessageUtil.parseTransferResponse(apiResponse.getOrNull() ?: return Result.failure(ChatException("SOMETHING_WENT_WRONG", "ERROR", 0)), entity.sessionId, appId)

                transferMessage

            } else {
                // A failed parse without its own exception still yields a generic ChatException,
                // so the returned failure always carries an exception.
                Result.failure(apiResponse.exceptionOrNull() ?: ChatException("SOMETHING_WENT_WRONG", "ERROR", 0))
            }

        } catch (e: Exception) {
            Result.failure(e)
        }
    }

    suspend fun requestTransfer(
        to: String,
        entity: ZDGCSessionEntity
    ): Response<Hashtable<String, Any?>> {

        // Request headers come from the app's token hook when one is registered for this app id
        val responseMap = suspendCoroutine<Map<String, String>> { continuation ->
            val tokenHookMap = ZInternalUtil.tokenHookMap
            if (tokenHookMap.containsKey(appId)) {
                ZInternalUtil.tokenHookMap[appId]!!.invoke(AuthHeaderContinuationHook(continuation))
            } else {
                ContinuationUtils.resumeWithEmptyMap(continuation)
            }
        }

        val data = HashMap<String, Any>().apply {
            put("to", to)
        }

        val params = hashMapOf(
            "sessionId" to entity.sessionId,
            "appId" to network.appId,
            "integOrgId" to network.integOrgId,
            "integOrgType" to "ZOHO_DESK",
            "action" to "transfer"
        )

        return network.networkInterface.transferChat(params, data, responseMap)
    }
}
