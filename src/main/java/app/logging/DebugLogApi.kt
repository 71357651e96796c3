/*
 * Retrofit service with two suspending calls. One sends a GET to an absolute URL supplied at call
 * time and returns the raw body. The other POSTs a body to the screen name's logdebuginfo.ls path,
 * resolved against the base URL.
 */
package app.logging

import app.annotation.marker.RuntimeMethodMarkerB
import com.zoho.livechat.android.modules.common.data.remote.responses.SalesIQRestResponse
import okhttp3.RequestBody
import okhttp3.ResponseBody
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Url

interface DebugLogApi {
    @RuntimeMethodMarkerB
    @GET
    suspend fun downloadUrl(@Url url: String): Response<ResponseBody>

    /**
     * screenName fills the path segment, so "abc" gives abc/logdebuginfo.ls.
     */
    @POST("{screen_name}/logdebuginfo.ls")
    suspend fun sendDebugInfo(
        @Path("screen_name") screenName: String,
        @Body requestBody: RequestBody
    ): Response<SalesIQRestResponse<Unit>>
}
