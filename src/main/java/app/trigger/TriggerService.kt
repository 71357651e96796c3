/*
 * Retrofit endpoints for visitor triggers. Each one suspends and returns the raw Response, so
 * callers check the HTTP status and error body themselves instead of catching exceptions for
 * non-2xx replies.
 */
package app.trigger

import app.trigger.payload.ChatRequestPayload
import app.trigger.payload.FormRequestPayload
import com.zoho.livechat.android.modules.common.data.remote.responses.SalesIQRestResponse
import com.zoho.livechat.android.modules.triggers.data.remote.entities.TriggerAcknowledgementResponse
import com.zoho.livechat.android.modules.triggers.data.remote.entities.TriggerResponse
import com.zoho.livechat.android.modules.triggers.data.remote.entities.VTSTriggerResponse
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path

internal interface TriggerService {

    /**
     * The uvid argument fills the {avuid} segment. This POST and the PUT below share the
     * live-visitor path and differ only in method and payload.
     */
    @POST("/visitor/v2/{screen_name}/livevisitors/{avuid}/triggers")
    suspend fun postLiveVisitorTriggers(
        @Path("screen_name") screenName: String?,
        @Path("avuid") uvid: String?,
        @Body chatRequestPayload: ChatRequestPayload
    ): Response<SalesIQRestResponse<TriggerResponse>>


    /**
     * Sends no body; a null screenName or uvid makes Retrofit throw IllegalArgumentException
     * before any request is sent.
     */
    @POST("/visitor/v2/{screen_name}/visitors/{uvid}/trigger")
    suspend fun postVisitorTrigger(
        @Path("screen_name") screenName: String?,
        @Path("uvid") uvid: String?
    ): Response<SalesIQRestResponse<VTSTriggerResponse>>

    /**
     * Sends a form payload and gets back only an acknowledgement, not trigger data.
     */
    @PUT("/visitor/v2/{screen_name}/livevisitors/{avuid}/triggers")
    suspend fun putLiveVisitorTriggers(
        @Path("screen_name") screenName: String?,
        @Path("avuid") uvid: String?,
        @Body formRequestPayload: FormRequestPayload
    ): Response<SalesIQRestResponse<TriggerAcknowledgementResponse>>
}
