/*
 * Declares Retrofit suspend calls for visitor conversations under
 * visitor/v2/{screen_name}/conversations: create, update, mark missed, join, leave message and
 * mail. Most calls take a prebuilt okhttp RequestBody, so the caller owns its encoding and content
 * type. updateConversation instead passes a typed payload that Retrofit's configured converter
 * serializes. createConversation and putLeaveMessage also add a caller-supplied header map to that
 * one request. Because each call returns the raw Retrofit Response, a non-2xx status arrives as a
 * value rather than as a thrown exception.
 */
package conversation.api

import app.annotation.marker.RuntimeMethodMarkerA
import com.zoho.livechat.android.modules.common.data.remote.responses.SalesIQRestResponse
import com.zoho.livechat.android.modules.conversations.data.remote.entities.ConversationResponse
import com.zoho.livechat.android.modules.conversations.data.remote.entities.UpdateConversationDataRequest
import okhttp3.RequestBody
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.HeaderMap
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path

/**
 * Four calls carry RuntimeMethodMarkerA: create, update, join and leave message; markMissed and
 * sendMail do not.
 */
internal interface ConversationApi {
    /**
     * Creates a conversation.
     */
    @RuntimeMethodMarkerA
    @POST("visitor/v2/{screen_name}/conversations")
    suspend fun createConversation(
        @Path("screen_name") screenName: String,
        @HeaderMap headers: Map<String, String>,
        @Body requestBody: RequestBody,
    ): Response<SalesIQRestResponse<ConversationResponse>>

    /**
     * Updates a conversation with the given payload.
     */
    @RuntimeMethodMarkerA
    @PUT("visitor/v2/{screen_name}/conversations/{conversation_id}")
    suspend fun updateConversation(
        @Path("screen_name") screenName: String,
        @Path("conversation_id") conversationId: String,
        @Body payload: UpdateConversationDataRequest,
    ): Response<SalesIQRestResponse<ConversationResponse>>

    /**
     * Marks a conversation as missed. No body.
     */
    @POST("visitor/v2/{screen_name}/conversations/{conversation_id}/missed")
    suspend fun markMissed(
        @Path("screen_name") screenName: String,
        @Path("conversation_id") conversationId: String,
    ): Response<SalesIQRestResponse<ConversationResponse>>

    /**
     * Joins the conversation named in the path and sends the body unchanged. The result carries
     * Unit, so success can only be read from the Response status and the wrapper.
     */
    @POST("visitor/v2/{screen_name}/conversations/{conversation_id}/join")
    @RuntimeMethodMarkerA
    suspend fun joinConversation(
        @Path("screen_name") screenName: String,
        @Path("conversation_id") conversationId: String,
        @Body requestBody: RequestBody,
    ): Response<SalesIQRestResponse<Unit>>

    /**
     * Updates the leave message.
     */
    @RuntimeMethodMarkerA
    @PUT("visitor/v2/{screen_name}/conversations/leavemessage")
    suspend fun putLeaveMessage(
        @Path("screen_name") screenName: String,
        @HeaderMap headers: Map<String, String>,
        @retrofit2.http.Body requestBody: RequestBody,
    ): Response<SalesIQRestResponse<ConversationResponse>>

    /**
     * Sends the conversation by mail.
     */
    @POST("visitor/v2/{screen_name}/conversations/{conversation_id}/mail")
    suspend fun sendMail(
        @Path("screen_name") screenName: String,
        @Path("conversation_id") conversationId: String,
        @Body requestBody: RequestBody,
    ): Response<SalesIQRestResponse<Unit>>
}
