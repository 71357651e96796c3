/*
 * Retrofit endpoints for a chat session: starting it, sending and skipping messages, uploading and
 * downloading attachments, updating session variables and ending it. Most methods are suspend
 * functions returning Response. downloadAttachment and updateSessionVariables return a Call that
 * does nothing until it is executed or enqueued.
 */
package com.zoho.gc.network

import com.zoho.gc.chat.pojo.ZDGCSession
import com.zoho.gc.chat.pojo.ZDNewGCAttachment

import java.util.Hashtable

import okhttp3.MultipartBody
import okhttp3.ResponseBody

import retrofit2.Call
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.HeaderMap
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.QueryMap
import retrofit2.http.Url

internal interface ZDGCNewNetworkInterface {


    @POST("api/v1/gc/public/initiate")
    suspend fun initiateChat(
        @QueryMap options: HashMap<String, Any?>, @Body payLoad: HashMap<String, Any?>,
        @HeaderMap headerParams: HashMap<String, Any?>
    ): Response<ZDGCSession?>

    /**
     * Sent as multipart form data, with the file as its single part.
     */
    @Multipart
    @POST("api/v1/gc/attachment")
    suspend fun uploadFile(
        @Part file: MultipartBody.Part, @QueryMap options: HashMap<String, Any?>,
        @HeaderMap headerParams: HashMap<String, Any?>
    ): Response<ZDNewGCAttachment?>

    @GET
    fun downloadAttachment(
        @Url attachmentUrl: String,
        @QueryMap options: HashMap<String, Any?>, @HeaderMap header: HashMap<String, Any?>
    ): Call<ResponseBody>


    /**
     * The reply is read as an untyped map, so the caller looks up fields itself.
     */
    @POST("api/v1/gc/public/chat")
    suspend fun sendChat(
        @QueryMap options: HashMap<String, Any?>,
        @Body payLoad: HashMap<String, Any?>, @HeaderMap headerParams: HashMap<String, Any?>
    ): Response<Hashtable<String, Any?>>

    /**
     * Only query options are sent; any headers come from the client's interceptors.
     */
    @DELETE("api/v1/gc/public/sessions")
    suspend fun endChat(
        @QueryMap options: HashMap<String, Any?>
    ): Response<Unit>

    @POST("api/v1/gc/public/skip")
    suspend fun skipChat(
        @QueryMap options: HashMap<String, Any?>, @HeaderMap headerParams: HashMap<String, Any?>
    ): Response<Hashtable<String, Any?>>

    /**
     * The leading slash resolves the path from the host root, not under the base URL path.
     */
    @POST("/api/v1/gc/public/sessions/variables")
    fun updateSessionVariables(
        @QueryMap options: HashMap<String, Any?>,
        @Body payLoad: HashMap<String, Any?>, @HeaderMap headerParams: HashMap<String, Any?>
    ): Call<Void>
}
