/*
 * Declares the chat HTTP endpoints as a Retrofit service whose suspend methods return a Response
 * wrapper. A non-2xx status comes back as an unsuccessful Response, not an exception, while
 * transport failures still throw. Apart from the config and attachment calls, every method hits
 * the same imtalk.do path, so what a call does rests on the query options and headers the caller
 * supplies.
 */
package com.zoho.bm.network

import com.zoho.bm.chat.pojo.ZDConfig
import com.zoho.bm.chat.pojo.ZDGCChat
import com.zoho.bm.chat.pojo.ZDGCConversation
import com.zoho.bm.chat.pojo.ZDGCFile
import com.zoho.bm.chat.pojo.ZDGCSession
import com.zoho.bm.chat.pojo.ZDGCWMSTokenProperties
import com.zoho.desk.conversation.pojo.resources.ZDResources
import com.zoho.desk.conversation.pojo.resources.ZDTimeZone

import java.util.HashMap
import java.util.Hashtable

import okhttp3.MultipartBody
import okhttp3.ResponseBody

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.HeaderMap
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.Path
import retrofit2.http.QueryMap
import retrofit2.http.Url

interface ZDASAPGCNetworkInterface {

    /**
     * The appId is put into the path segment, which Retrofit URL-encodes by default. This is the
     * only call that takes no query or header maps.
     */
    @GET("api/v1/public/channel/{appId}/config")
    suspend fun getConfig(@Path("appId") appId: String): Response<ZDConfig>

    /**
     * Map values are sent through toString. Retrofit rejects a null value in a query or header map
     * with an IllegalArgumentException, so callers must leave absent keys out rather than pass
     * null.
     */
    @GET("imapi/integrations/imtalk.do")
    suspend fun getWMSToken(
        @QueryMap options: Map<String, @JvmSuppressWildcards Any?>,
        @HeaderMap headerParams: Map<String, @JvmSuppressWildcards Any?>
    ): Response<ZDGCWMSTokenProperties>

    /**
     * This is a POST with no body, unlike the GET calls on the same path. The body is null when
     * the status is unsuccessful.
     */
    @POST("imapi/integrations/imtalk.do")
    suspend fun getConversation(
        @QueryMap options: Map<String, @JvmSuppressWildcards Any?>,
        @HeaderMap headerParams: Map<String, @JvmSuppressWildcards Any?>
    ): Response<ZDGCConversation>

    /**
     * The payload map is serialized by the converter the Retrofit instance was built with.
     */
    @POST("imapi/integrations/imtalk.do")
    suspend fun initiateChat(
        @QueryMap options: Map<String, @JvmSuppressWildcards Any?>,
        @Body payLoad: Map<String, @JvmSuppressWildcards Any?>?,
        @HeaderMap headerParams: Map<String, @JvmSuppressWildcards Any?>
    ): Response<ZDGCSession>

    @GET("imapi/integrations/imtalk.do")
    suspend fun getResources(
        @QueryMap options: Map<String, @JvmSuppressWildcards Any?>,
        @HeaderMap headerParams: Map<String, @JvmSuppressWildcards Any?>
    ): Response<ZDResources>

    @GET
    suspend fun downloadAttachment(
        @Url attachmentUrl: String,
        @QueryMap options: Map<String, @JvmSuppressWildcards Any?>,
        @HeaderMap header: Map<String, @JvmSuppressWildcards Any?>
    ): Response<ResponseBody>

    @GET("imapi/integrations/imtalk.do")
    suspend fun getTimeZone(
        @QueryMap options: Map<String, @JvmSuppressWildcards Any?>,
        @HeaderMap headerParams: Map<String, @JvmSuppressWildcards Any?>
    ): Response<ZDTimeZone>

    /**
     * The file arrives as a prebuilt MultipartBody.Part, so its form name and content type are set
     * when the caller builds the part.
     */
    @Multipart
    @POST("imapi/integrations/imtalk.do")
    suspend fun uploadFile(
        @Part file: MultipartBody.Part,
        @QueryMap options: Map<String, @JvmSuppressWildcards Any?>,
        @HeaderMap headerParams: Map<String, @JvmSuppressWildcards Any?>
    ): Response<ZDGCFile>

    /**
     * The reply is parsed into an untyped Hashtable, so callers read fields by key.
     */
    @POST("imapi/integrations/imtalk.do")
    suspend fun sendChatMessage(
        @QueryMap options: Map<String, @JvmSuppressWildcards Any?>,
        @Body payLoad: Map<String, @JvmSuppressWildcards Any?>?,
        @HeaderMap headerParams: Map<String, @JvmSuppressWildcards Any?>
    ): Response<Hashtable<String, Any?>>

    @POST("imapi/integrations/imtalk.do")
    suspend fun endChat(
        @QueryMap options: Map<String, @JvmSuppressWildcards Any?>,
        @HeaderMap headerParams: Map<String, @JvmSuppressWildcards Any?>
    ): Response<ResponseBody>

    @POST("imapi/integrations/imtalk.do")
    suspend fun transferChat(
        @QueryMap options: Map<String, @JvmSuppressWildcards Any?>,
        @Body payLoad: Map<String, @JvmSuppressWildcards Any?>?,
        @HeaderMap headerParams: Map<String, @JvmSuppressWildcards Any?>
    ): Response<Hashtable<String, Any?>>

    /**
     * With Response<Void>, only the status matters and the body is always null.
     */
    @POST("imapi/integrations/imtalk.do")
    suspend fun giveRating(
        @QueryMap options: Map<String, @JvmSuppressWildcards Any?>,
        @Body payLoad: Map<String, @JvmSuppressWildcards Any?>?,
        @HeaderMap headerParams: Map<String, @JvmSuppressWildcards Any?>
    ): Response<Void>

    @POST("imapi/integrations/imtalk.do")
    suspend fun updateSessionVariables(
        @QueryMap options: Map<String, @JvmSuppressWildcards Any?>,
        @Body payLoad: Map<String, @JvmSuppressWildcards Any?>?,
        @HeaderMap headerParams: Map<String, @JvmSuppressWildcards Any?>
    ): Response<Void>

    @POST("imapi/integrations/imtalk.do")
    suspend fun skipChat(
        @QueryMap options: Map<String, @JvmSuppressWildcards Any?>,
        @HeaderMap headerParams: Map<String, @JvmSuppressWildcards Any?>
    ): Response<ZDGCChat>
}
