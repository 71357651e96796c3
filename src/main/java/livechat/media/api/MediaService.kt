/*
 * Defines Retrofit endpoints for a visitor's media, keyed by screen name: upload creates media,
 * while update, status and activity address existing media by its id. Every call suspends and
 * returns the raw Retrofit Response wrapping a SalesIQRestResponse, so callers can check HTTP
 * success before reading the body.
 */
package livechat.media.api

import com.zoho.livechat.android.modules.calls.data.model.CheckStatusResponse
import com.zoho.livechat.android.modules.calls.data.model.MediaResponse
import com.zoho.livechat.android.modules.common.data.remote.responses.SalesIQRestResponse
import okhttp3.RequestBody
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path

interface MediaService {
    @POST("visitor/v3/{screen_name}/media")
    suspend fun uploadMedia(
        @Path("screen_name") screenName: String,
        @Body requestBody: RequestBody
    ): Response<SalesIQRestResponse<MediaResponse>>

    @PUT("visitor/v3/{screen_name}/media/{media_id}")
    suspend fun updateMedia(
        @Path("screen_name") screenName: String,
        @Path("media_id") mediaId: String,
        @Body requestBody: RequestBody
    ): Response<SalesIQRestResponse<MediaResponse>>

    @GET("visitor/v3/{screen_name}/media/{media_id}/status")
    suspend fun getMediaStatus(
        @Path("screen_name") screenName: String,
        @Path("media_id") mediaId: String
    ): Response<SalesIQRestResponse<CheckStatusResponse>>

    /**
     * Uses the v2 stats path, unlike the v3 media paths above, and its response carries no
     * payload, typed as Unit.
     */
    @POST("visitor/v2/{screen_name}/stats/{media_id}/media/activity")
    suspend fun postMediaActivity(
        @Path("screen_name") screenName: String,
        @Path("media_id") mediaId: String,
        @Body requestBody: RequestBody
    ): Response<SalesIQRestResponse<Unit>>
}
