/*
 * Declares Retrofit suspend endpoints under visitor/v2/{screen_name}/apps/{app_id} that read an
 * app's presence and its dorveno form. Each returns the raw Retrofit Response around a
 * SalesIQRestResponse, so callers must check the HTTP status and the body themselves.
 */
package brand.api

import com.zoho.livechat.android.modules.brand.data.remote.entities.BrandStatus
import com.zoho.livechat.android.modules.brand.data.remote.entities.FormResponse
import com.zoho.livechat.android.modules.common.data.remote.responses.SalesIQRestResponse
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

internal interface VisitorBrandApi {


    /**
     * Both path values fill the URL template, and components goes out as one query string that is
     * sent as given.
     */
    @GET("visitor/v2/{screen_name}/apps/{app_id}/presence")
    suspend fun getPresence(
        @Path("screen_name") screenName : String,
        @Path("app_id") appId: String,
        @Query("components") components: String
    ): Response<SalesIQRestResponse<BrandStatus>>

    /**
     * Retrofit leaves out any nullable query parameter passed as null; avuid and clear_context are
     * always sent, with booleans as true or false.
     */
    @GET("visitor/v2/{screen_name}/apps/{app_id}/forms/dorveno")
    suspend fun getDorvenoForm(
        @Path("screen_name") screenName: String,
        @Path("app_id") appId: String,
        @Query("avuid") avuId: String,
        @Query("clear_context") clearContext: Boolean,
        @Query("app_status") appStatus: String?,
        @Query("visitor_question") visitorQuestion: String?,
        @Query("fetchallfields") fetchAllFields: Boolean?,
        @Query("version") version: Int?,
        @Query("visibility") visibility: String?,
        @Query("last_sync_time") lastSyncTime: Long?
    ): Response<SalesIQRestResponse<FormResponse>>

}
