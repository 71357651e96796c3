/*
 * Declares the app's HTTP endpoints as Retrofit suspend methods, each taking its target address at
 * call time through a @Url parameter, so no paths are fixed here and the Retrofit base URL only
 * resolves relative ones. Each method is a single request, authenticated (where at all) by an
 * Authorization, accessToken, refreshToken or country header. Payloads go out as form fields,
 * converter-serialized request objects, raw RequestBody values or multipart parts. Methods
 * declared with a plain body type hand back the parsed body and throw on a non-2xx status. Those
 * returning Response<...> hand back the status and error body for the caller to inspect.
 */
package api

import com.bratemex.aol.data.token.AccessTokenResponse
import com.bratemex.aol.model.Json.InnerJsonResponse
import com.bratemex.aol.model.Json.PopUpJsonResponse
import com.bratemex.aol.model.Json.error_message.MessageResponse
import com.bratemex.aol.model.activation.TvActivationResponse
import com.bratemex.aol.model.analytics.AnalyticsResponse
import com.bratemex.aol.model.content_language.ContentLanguageResponse
import com.bratemex.aol.model.content_status.ContentStatusRequest
import com.bratemex.aol.model.content_status.ContentStatusResponse
import com.bratemex.aol.model.country.CurrentCountryResponse
import com.bratemex.aol.model.edit_profile.UpdateProfileApiResponse
import com.bratemex.aol.model.edit_profile.UpdateProfileRequest
import com.bratemex.aol.model.eventMeeting.MeetingApiResponse
import com.bratemex.aol.model.eventMeeting.ZoomTokenResponse
import com.bratemex.aol.model.feedback.FeedbackRequest
import com.bratemex.aol.model.home.Home4Response
import com.bratemex.aol.model.home_menu.HomeMenuResponse
import com.bratemex.aol.model.ifallowed.IfAllowedResponse
import com.bratemex.aol.model.language.ResponseNewAppLanguage
import com.bratemex.aol.model.like.LikeDislikeResponse
import com.bratemex.aol.model.login.ChangePasswordRequest
import com.bratemex.aol.model.login.LogoutDeviceRequest
import com.bratemex.aol.model.login.LookUpResponses
import com.bratemex.aol.model.login.SecureLoginResponse
import com.bratemex.aol.model.login.SmsCreateAccessTokenRequest
import com.bratemex.aol.model.login.SmsRefreshTokenResponse
import com.bratemex.aol.model.login.add_user.GenerateOtpSignupResponse
import com.bratemex.aol.model.login.social.SocialLoginResponse
import com.bratemex.aol.model.login.verify.SecureVerifyOtpResponse
import com.bratemex.aol.model.login.verify.VerifyOtpResponse
import com.bratemex.aol.model.main_json.MainJsonResponse
import com.bratemex.aol.model.master.MasterResponse
import com.bratemex.aol.model.playlistUpdateOrder.UpdateOrderRequest
import com.bratemex.aol.model.search.SearchResponse
import com.bratemex.aol.model.singer_list.SingerContentListResponse
import com.bratemex.aol.model.subscriptionplan.SmsCancelSubscriptionResponse
import com.bratemex.aol.model.subscriptionplan.SmsCouponValidateApiResponse
import com.bratemex.aol.model.subscriptionplan.SmsCouponValidateRequest
import com.bratemex.aol.model.subscriptionplan.SmsCreateOrderApiResponse
import com.bratemex.aol.model.subscriptionplan.SmsCreateOrderRequest
import com.bratemex.aol.model.subscriptionplan.SmsOrderStatusApiResponse
import com.bratemex.aol.model.subscriptionplan.SmsOrderStatusRequest
import com.bratemex.aol.model.subscriptionplan.SmsUserPackagesResponse
import com.bratemex.aol.model.watchlist.WatchlistTypeResponse

import okhttp3.RequestBody

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.Field
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Headers
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.PartMap
import retrofit2.http.Url

interface ApiService {
    /**
     * Sends a plain GET with no headers. The body is parsed into InnerJsonResponse; a non-2xx
     * status surfaces as an HttpException thrown from the suspend call, not as a null result.
     */
    @GET
    suspend fun getInnerJson(@Url url: String): InnerJsonResponse

    @GET
    suspend fun getPopUpContent(@Url url: String): PopUpJsonResponse

    /**
     * The Authorization value goes out exactly as passed, so any scheme prefix such as a bearer
     * marker must already be part of authHeader.
     */
    @GET
    suspend fun getHome(
        @Url url: String,
        @Header("Authorization") authHeader: String
    ):Home4Response

    /**
     * On a GET with no body, Retrofit sends the static Content-Type as an ordinary request header.
     * The token travels under the custom "accessToken" header, not Authorization.
     */
    @GET
    @Headers("Content-Type: application/json")
    suspend fun getLookUpWithHeaders(
        @Url url: String,
        @Header("accessToken") accessToken: String
    ): LookUpResponses

    /**
     * No header is attached, so this works before any login state exists.
     */
    @GET
    suspend fun getNewAppLanguage(
        @Url endPoint: String
    ): ResponseNewAppLanguage

    @GET
    suspend fun getMasterData(@Url url: String): MasterResponse

    @GET
    suspend fun getLookUpList(
        @Url url: String,
        @Header("Authorization") authHeader: String
    ): LookUpResponses

    @GET
    suspend fun getMainContent(@Url url: String): MainJsonResponse

    /**
     * The Int in the "enc" header is converted with toString, so 1 goes out as the header value
     * "1".
     */
    @GET
    suspend fun getSearchResults(
        @Url url: String,
        @Header("Authorization") authHeader: String,
        @Header("enc") encValue: Int
    ): SearchResponse

    @GET
    suspend fun getLookUpRecord(
        @Url url: String,
        @Header("Authorization") authHeader: String
    ): LookUpResponses

    @GET
    suspend fun getCurrentCountry(@Url url: String): CurrentCountryResponse


    @GET
    suspend fun getLookUpProfile(
        @Url url: String,
        @Header("Authorization") authHeader: String
    ): LookUpResponses

    @GET
    suspend fun getLookUpDetails(
        @Url url: String,
        @Header("Authorization") authHeader: String
    ): LookUpResponses

    @GET
    suspend fun getLookUpMore(
        @Url url: String,
        @Header("Authorization") authHeader: String
    ): LookUpResponses

    @GET
    suspend fun getLookUpSecure(
        @Url url: String,
        @Header("Authorization") authHeader: String
    ): LookUpResponses

    @GET
    suspend fun getLookUpSimple(
        @Url url: String,
        @Header("Authorization") authHeader: String
    ): LookUpResponses

    /**
     * Only a "country" header is sent and no Authorization, so the server can select data without
     * a signed-in user.
     */
    @GET
    suspend fun getLookUpByCountry(
        @Url url: String,
        @Header("country") countryHeader: String
    ): LookUpResponses

    @GET
    suspend fun getErrorMessage(@Url url: String): MessageResponse

    @GET
    suspend fun getLookUpPublic(@Url url: String): LookUpResponses

    @GET
    suspend fun getLookUpStatus(
        @Url url: String,
        @Header("Authorization") authHeader: String
    ): LookUpResponses

    @GET
    suspend fun getWatchlistTypes(@Url url: String): WatchlistTypeResponse

    @GET
    suspend fun getLookUpExtra(
        @Url url: String,
        @Header("Authorization") authHeader: String
    ): LookUpResponses

    @GET
    suspend fun getLookUpOption(
        @Url url: String,
        @Header("Authorization") authHeaderRaw: String
    ): LookUpResponses

    @GET
    suspend fun getLookUpByToken(@Url url: String, @Header("Authorization") authHeader: String
    ): LookUpResponses

    @GET
    suspend fun getContentLanguage(
        @Url endPoint: String,
        @Header("Authorization") authHeader: String
    ): ContentLanguageResponse

    @GET
    suspend fun getSingerContentList(
        @Url endPoint: String,
        @Header("Authorization") authHeader: String
    ): SingerContentListResponse

    @GET
    suspend fun getUserLookUp(
        @Url url: String,
        @Header("Authorization") authHeader: String
    ): LookUpResponses

    @GET
    suspend fun getLookUpInfo(
        @Url url: String,
        @Header("Authorization") authHeader: String
    ): LookUpResponses

    @GET
    suspend fun getMeetingDetails(
        @Url url: String,
        @Header("Authorization") authHeader: String
    ): MeetingApiResponse

    /**
     * Returns the token response as a parsed body, so an HTTP failure here throws rather than
     * yielding an empty AccessTokenResponse.
     */
    @GET
    suspend fun getAccessToken(
        @Url url: String,
        @Header("Authorization") authHeaderRaw: String
    ): AccessTokenResponse

    @GET
    suspend fun getAccessTokenInfo(
        @Url url: String,
        @Header("Authorization") authHeader: String
    ): AccessTokenResponse

    @GET
    suspend fun getHomeMenu(@Url url: String): HomeMenuResponse

    /**
     * Because the result is wrapped in Response, a non-2xx status does not throw. The caller must
     * check isSuccessful and read errorBody itself, and body() is null on failure. Both the
     * Authorization and accessToken headers are sent together.
     */
    @GET
    suspend fun getSmsUserPackages(
        @Url url: String,
        @Header("Authorization") authHeader: String,
        @Header("accessToken") accessToken: String,
        ): Response<SmsUserPackagesResponse>


    @FormUrlEncoded
    @POST
    suspend fun createPlaylist(
        @Url url: String,
        @Header("Authorization") authHeader: String,
        @Field("user_id") userId: String,
        @Field("Playlist_name") playlistName: String
    ): LookUpResponses

    @FormUrlEncoded
    @POST
    suspend fun clearContinue(
        @Url url: String,
        @Header("Authorization") authHeader: String,
        @Field("user_id") userId: String,
        @Field("content_id") contentId: String,
        @Field("type") type: String
    ): LookUpResponses

    /**
     * The value passed as isWatchlist reaches the server under the key "like". When userId or that
     * Int is null, Retrofit leaves the field out of the form body instead of sending an empty
     * value.
     */
    @FormUrlEncoded
    @POST
    suspend fun likeContent(
        @Url url: String,
        @Header("Authorization") authHeader: String,
        @Field("user_id") userId: Int?,
        @Field("content_id") contentId: String,
        @Field("like") isWatchlist: Int?
    ): LikeDislikeResponse

    /**
     * All four fields are non-null, so every call sends playlist_id, content_id, device and type
     * together in one url-encoded body.
     */
    @FormUrlEncoded
    @POST
    suspend fun addContentToPlaylist(
        @Url url: String,
        @Header("Authorization") authHeader: String,
        @Field("playlist_id") playlistId: String,
        @Field("content_id") contentId: String,
        @Field("device") device: String,
        @Field("type") type: String
    ): LookUpResponses

    /**
     * Has no auth header. The request object is serialized by the converter Retrofit was built
     * with, and that converter's media type is used since no Content-Type is fixed here.
     */
    @POST
    suspend fun updatePlaylistOrder(
        @Url url: String,
        @Body request: UpdateOrderRequest
    ): LookUpResponses

    @FormUrlEncoded
    @POST
    suspend fun submitUidCid(
        @Url url: String,
        @Header("Authorization") authHeader: String,
        @Field("uid") uid: String,
        @Field("cid") cid: String
    ): LookUpResponses

    /**
     * A null Authorization header is omitted, and null email or phone fields are omitted too, so a
     * call can carry just one of the two identifiers.
     */
    @FormUrlEncoded
    @POST
    suspend fun submitEmailPhone(
        @Url url: String,
        @Header("Authorization") authHeader: String?,
        @Field("email") email: String?,
        @Field("phone") phone: String?
    ): LookUpResponses

    @FormUrlEncoded
    @POST
    suspend fun submitUidPayload(
        @Url url: String,
        @Header("Authorization") authHeader: String,
        @Field("uid") uid: String,
        @Field("payload") payload: String
    ): LookUpResponses

    /**
     * Each map entry becomes one url-encoded field, in the map's iteration order. A null key or
     * value makes Retrofit throw IllegalArgumentException when building the request.
     */
    @FormUrlEncoded
    @POST
    suspend fun submitFieldMap(
        @Url url: String,
        @Header("Authorization") authHeader: String,
        @FieldMap fields: Map<String, @JvmSuppressWildcards String>
    ): LookUpResponses

    /**
     * The keys here are "c_id" and "u_id" with underscores, unlike submitUidCid's "uid" and "cid",
     * and c_id is written first because fields follow parameter order.
     */
    @FormUrlEncoded
    @POST
    suspend fun submitCidUidType(
        @Url url: String,
        @Header("Authorization") authHeader: String,
        @Field("c_id") cId: String,
        @Field("u_id") uId: String,
        @Field("type") type: String
    ): LookUpResponses

    /**
     * isWatchlist is sent under the key "favourite"; a null id or Int omits its field entirely.
     */
    @FormUrlEncoded
    @POST
    suspend fun setContentFavourite(
        @Url url: String,
        @Header("Authorization") authHeader: String,
        @Field("user_id") userId: Int?,
        @Field("content_id") contentId: String?,
        @Field("favourite") isWatchlist: Int?
    ): LookUpResponses

    /**
     * Mirrors the content variant but keys on "season_id", while still sending isWatchlist as
     * "favourite". Each null argument drops its field.
     */
    @FormUrlEncoded
    @POST
    suspend fun setSeasonFavourite(
        @Url url: String,
        @Header("Authorization") authHeader: String,
        @Field("user_id") userId: Int?,
        @Field("season_id") seasonId: String?,
        @Field("favourite") isWatchlist: Int?
    ): LookUpResponses

    @FormUrlEncoded
    @POST
    suspend fun submitUserContent(
        @Url url: String,
        @Header("Authorization") authHeader: String,
        @Field("u_id") userId: String,
        @Field("c_id") contentId: String
    ): LookUpResponses

    /**
     * The server sees the field keys, not the parameter names: otpMail is sent as "otp" and
     * devicePhone as "device".
     */
    @FormUrlEncoded
    @POST
    suspend fun submitOtpDetails(
        @Url url: String,
        @Header("Authorization") authHeader: String,
        @Field("user_id") userId: String,
        @Field("otp") otpMail: String,
        @Field("device") devicePhone: String,
        @Field("type") type: String
    ): LookUpResponses

    @FormUrlEncoded
    @POST
    suspend fun checkIfAllowed(
        @Url url: String,
        @Header("Authorization") authHeader: String,
        @FieldMap fields: Map<String, @JvmSuppressWildcards String>
    ): IfAllowedResponse

    /**
     * If actionType is null, the "type" field is dropped and the form body goes out empty.
     */
    @FormUrlEncoded
    @POST
    suspend fun submitTypeRequest(
        @Url url: String,
        @Header("accessToken") accessTokenHeader: String,
        @Field("type") actionType: String?
    ): LookUpResponses

    /**
     * Sends six url-encoded fields, all required, and parses the reply as a
     * GenerateOtpSignupResponse rather than LookUpResponses.
     */
    @FormUrlEncoded
    @POST
    suspend fun submitFieldValue(
        @Url url: String,
        @Header("Authorization") authHeader: String,
        @Field("type") type: String,
        @Field("value") value: String,
        @Field("device") device: String,
        @Field("payload") payload: String,
        @Field("c_id") cId: String,
        @Field("mode") mode: String
    ): GenerateOtpSignupResponse


    /**
     * The RequestBody is sent unchanged with its own media type. The result is declared Any, so
     * its runtime type depends on the converter and callers must cast it.
     */
    @POST
    suspend fun postUserData(@Url url: String, @Body userData: RequestBody): Any

    /**
     * The static Content-Type overrides whatever media type the passed RequestBody carries, so the
     * body goes out labelled application/json.
     */
    @POST
    @Headers("Content-Type: application/json")
    suspend fun postAccessLookUp(
        @Url url: String,
        @Header("accessToken") accessTokenHeader: String,
        @Body body: RequestBody
    ): Response<LookUpResponses>

    @POST
    @Headers("Content-Type: application/json")
    suspend fun checkSmsOrderStatus(
        @Url url: String,
        @Header("Authorization") authHeader: String,
        @Header("accessToken") accessTokenHeader: String,
        @Body request: SmsOrderStatusRequest
    ): Response<SmsOrderStatusApiResponse>

    /**
     * There is no body parameter, so Retrofit sends the POST with an empty body. A failure status
     * comes back inside the Response rather than as an exception.
     */
    @POST
    suspend fun cancelSmsSubscription(
        @Url url: String,
        @Header("Authorization") authHeader: String,
        @Header("accessToken") accessTokenHeader: String
    ): Response<SmsCancelSubscriptionResponse>
    /**
     * Pairs an accessToken header with a JSON-labelled raw body; the next three methods send the
     * same kind of body with no header at all.
     */
    @POST
    @Headers("Content-Type: application/json")
    suspend fun createSignupRequest(
        @Url url: String,
        @Header("accessToken") accessTokenHeader: String,
        @Body body: RequestBody
    ): GenerateOtpSignupResponse

    @POST
    @Headers("Content-Type: application/json")
    suspend fun createSignupRequestBody(
        @Url url: String,
        @Body body: RequestBody
    ): GenerateOtpSignupResponse

    @POST
    @Headers("Content-Type: application/json")
    suspend fun createSignupRequestPlain(
        @Url url: String,
        @Body body: RequestBody
    ): GenerateOtpSignupResponse

    /**
     * Unlike createSignupRequest, no Content-Type is fixed here, so the server receives whatever
     * media type the RequestBody was created with.
     */
    @POST
    suspend fun createSignupWithToken(
        @Url url: String,
        @Header("accessToken") accessTokenHeader: String,
        @Body body: RequestBody
    ): GenerateOtpSignupResponse

    @POST
    @Headers("Content-Type: application/json")
    suspend fun verifyOtp(
        @Url url: String,
        @Body body: RequestBody
    ): VerifyOtpResponse

    @POST
    @Headers("Content-Type: application/json")
    suspend fun verifySecureOtp(
        @Url url: String,
        @Body body: RequestBody
    ): SecureVerifyOtpResponse

    @POST
    @Headers("Content-Type: application/json")
    suspend fun verifySecureOtpBody(
        @Url url: String,
        @Body body: RequestBody
    ): SecureVerifyOtpResponse

    @POST
    @Headers("Content-Type: application/json")
    suspend fun sendSignupOtp(
        @Url url: String,
        @Body body: RequestBody
    ): GenerateOtpSignupResponse

    @POST
    @Headers("Content-Type: application/json")
    suspend fun submitSignupOtp(
        @Url url: String,
        @Body body: RequestBody
    ): GenerateOtpSignupResponse

    @POST
    @Headers("Content-Type: application/json")
    suspend fun secureLogin(
        @Url url: String,
        @Body body: RequestBody
    ): SecureLoginResponse

    @POST
    @Headers("Content-Type: application/json")
    suspend fun secureLoginPlain(
        @Url url: String,
        @Body body: RequestBody
    ): SecureLoginResponse


    /**
     * Carries no auth header; the credentials for the new token travel inside the serialized
     * request object.
     */
    @POST
    @Headers("Content-Type: application/json")
    suspend fun refreshSmsAccessToken(
        @Url url: String,
        @Body body: SmsCreateAccessTokenRequest
    ): SmsRefreshTokenResponse

    /**
     * Sends both headers plus the serialized order. The Response wrapper lets the caller read a
     * failed order's status code and error body without catching an exception.
     */
    @POST
    @Headers("Content-Type: application/json")
    suspend fun createSmsOrder(
        @Url url: String,
        @Header("Authorization") authHeader: String,
        @Header("accessToken") accessTokenHeader: String,
        @Body request: SmsCreateOrderRequest
    ): Response<SmsCreateOrderApiResponse>

    @POST
    @Headers("Content-Type: application/json")
    suspend fun validateSmsCoupon(
        @Url url: String,
        @Header("accessToken") accessTokenHeader: String,
        @Body request: SmsCouponValidateRequest
    ): Response<SmsCouponValidateApiResponse>

    /**
     * Either header may be null, and Retrofit omits a null header entirely, so a logout can go out
     * with only one credential or none.
     */
    @POST
    @Headers("Content-Type: application/json")
    suspend fun logoutDevice(
        @Url url: String,
        @Header("Authorization") authHeader: String?,
        @Header("accessToken") accessTokenHeader: String?,
        @Body body: LogoutDeviceRequest
    ): Response<LookUpResponses>

    @POST
    @Headers("Content-Type: application/json")
    suspend fun updateProfile(
        @Url url: String,
        @Header("accessToken") accessTokenHeader: String,
        @Body body: UpdateProfileRequest
    ): UpdateProfileApiResponse

    /**
     * Unlike updateProfile just above, this returns a Response, so a rejected change does not
     * throw.
     */
    @POST
    @Headers("Content-Type: application/json")
    suspend fun changePassword(
        @Url url: String,
        @Header("accessToken") accessTokenHeader: String,
        @Body body: ChangePasswordRequest
    ): Response<LookUpResponses>

    @POST
    @Headers("Content-Type: application/json")
    suspend fun submitFeedback(
        @Url url: String,
        @Header("accessToken") accessTokenHeader: String,
        @Body body: FeedbackRequest
    ): LookUpResponses

    @POST
    @Headers("Content-Type: application/json")
    suspend fun loginWithSocial(
        @Url url: String,
        @Body body: RequestBody
    ): SocialLoginResponse

    @POST
    @FormUrlEncoded
    suspend fun activateTv(
        @Url url: String,
        @Header("accessToken") token: String,
        @Field("device_unique_id") deviceId: String,
        @Field("activation_code") activationCode: String
    ): TvActivationResponse

    /**
     * The refresh token is sent in a custom "refreshToken" header, and the POST body is empty
     * because no body parameter exists.
     */
    @POST
    suspend fun refreshAccessToken(
        @Url url: String,
        @Header("refreshToken") refreshTokenHeader: String
    ): SmsRefreshTokenResponse



    @Multipart
    @POST
    suspend fun uploadMultipartParts(
        @Url url: String,
        @Header("accessToken") token: String,
        @PartMap fields: Map<String, @JvmSuppressWildcards RequestBody>
    ): GenerateOtpSignupResponse

    /**
     * The request object is serialized by the configured converter with no fixed Content-Type. The
     * Authorization value is passed through unchanged.
     */
    @POST
    suspend fun postContentStatus(
        @Url url: String,
        @Header("Authorization") authorization: String,
        @Body userData: ContentStatusRequest
    ): ContentStatusResponse

    /**
     * Takes no headers and no body, so the POST is sent empty to the given address.
     */
    @POST
    suspend fun createZoomToken(@Url url: String): ZoomTokenResponse

    /**
     * Each event property becomes its own form field, and a null key or value in the map fails the
     * request before it is sent.
     */
    @FormUrlEncoded
    @POST
    suspend fun sendAnalyticsEvent(
        @Url url: String,
        @Header("Authorization") authHeader: String,
        @FieldMap fields: Map<String, @JvmSuppressWildcards String>
    ): AnalyticsResponse

    /** Mails a code to [email] (the account screen's email dialog), at the URL that the dialog hands on. */
    @FormUrlEncoded
    @POST
    suspend fun generateEmailOtp(
        @Url url: String?,
        @Header("accessToken") accessToken: String,
        @Field("email") email: String
    ): GenerateOtpSignupResponse

    /** Mails the account's code (the account screen's code dialog); parameters in its caller's order. */
    @FormUrlEncoded
    @POST
    suspend fun generateMailOtp(
        @Url url: String,
        @Field("user_id") userId: String,
        @Field("type") type: String,
        @Header("accessToken") accessToken: String,
        @Field("device") device: String,
        @Field("email") email: String,
        @Field("otp_expiry") otpExpiry: String,
        @Field("from") from: String
    ): GenerateOtpSignupResponse

    /** Checks the mailed code (the account screen's code dialog); parameters in its caller's order. */
    @FormUrlEncoded
    @POST
    suspend fun lookupMailOtp(
        @Url url: String,
        @Header("accessToken") accessToken: String,
        @Field("otpVerificationToken") otpVerificationToken: String,
        @Field("otp") otp: String,
        @Field("device") device: String,
        @Field("from") from: String
    ): LookUpResponses
}
