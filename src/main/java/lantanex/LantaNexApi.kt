/*
 * Retrofit declarations for three visitor endpoints. Each one puts a screen name into its path and
 * sends a prebuilt request body. Each returns the whole Retrofit Response, so callers can check
 * the HTTP status before reading the wrapped result.
 */
package lantanex

import app.annotation.marker.RuntimeMethodMarkerC
import com.zoho.livechat.android.modules.authentication.data.local.entities.AnnonAuthResponse
import com.zoho.livechat.android.modules.common.data.remote.responses.SalesIQRestResponse
import jwtauth.JwtAuthResult
import okhttp3.RequestBody
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path

interface LantaNexApi {

    /**
     * Logs in with a JWT by POSTing to jwtauthentication. The body is parsed as a JwtAuthResult.
     */
    @RuntimeMethodMarkerC
    @POST("/visitor/v2/{screen_name}/jwtauthentication")
    suspend fun loginJwt(
        @Path(value = "screen_name") screenName: String,
        @Body requestBody: RequestBody
    ): Response<SalesIQRestResponse<JwtAuthResult>>

    /**
     * Logout uses PUT on the same path with a logout suffix and returns the same result type.
     */
    @RuntimeMethodMarkerC
    @PUT("/visitor/v2/{screen_name}/jwtauthentication/logout")
    suspend fun logoutJwt(
        @Path(value = "screen_name") screenName: String,
        @Body requestBody: RequestBody
    ): Response<SalesIQRestResponse<JwtAuthResult>>

    /**
     * Unlike the two JWT calls, this one has no marker annotation. Its wrapped result is an
     * AnnonAuthResponse.
     */
    @PUT("/visitor/v2/{screen_name}/conversations/annonid")
    suspend fun fetchAnnonAuth(
        @Path(value = "screen_name") screenName: String,
        @Body requestBody: RequestBody
    ): Response<SalesIQRestResponse<AnnonAuthResponse>>
}
