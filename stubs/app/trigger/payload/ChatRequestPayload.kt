package app.trigger.payload

import com.google.gson.JsonObject

/**
 * Stand-in for the live-chat SDK's body of a live visitor's trigger request (the SDK's core is not
 * in this tree): the values `app/remote/ChatApiClient.postRequest` hands in, in its order, sent as JSON.
 */
data class ChatRequestPayload(
    val accessKey: String, val visitorName: String?, val visitorEmail: String?, val visitorPhone: String?, val message: String?,
    val dept: String?, val lang: String?, val url: String?, val ref: String?, val customField: JsonObject?
)
