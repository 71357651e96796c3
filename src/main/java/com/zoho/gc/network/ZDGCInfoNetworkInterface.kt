/*
 * Retrofit endpoints for chat setup data: bot and flow embed info, static resources and time zone.
 * Suspend methods return Response, so HTTP error statuses reach the caller instead of being
 * thrown. getTimeZone returns a Call the caller must execute or enqueue. Retrofit rejects null
 * values in query and header maps.
 */
package com.zoho.gc.network

import com.zoho.desk.conversation.pojo.resources.ZDGCBOT
import com.zoho.desk.conversation.pojo.resources.ZDTimeZone
import com.zoho.gc.chat.pojo.ZDGCInfo

import retrofit2.Call
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.HeaderMap
import retrofit2.http.Path
import retrofit2.http.QueryMap

internal interface ZDGCInfoNetworkInterface {

    @GET("api/v1/gc/widgets/{botId}/embed")
    suspend fun getBotInfo(
        @Path("botId") botId: String, @QueryMap options: HashMap<String, Any?>,
        @HeaderMap headerParams: HashMap<String, Any?>
    ): Response<ZDGCInfo?>

    @GET("imapi/integrations/imtalk.do")
    fun getTimeZone(
        @QueryMap options: HashMap<String, Any?>,
        @HeaderMap headerParams: HashMap<String, Any?>
    ): Call<ZDTimeZone?>

    /**
     * The leading slash resolves against the host root and drops any path in the base URL.
     */
    @GET("/api/v1/gc/resources/static")
    suspend fun getResources(
        @QueryMap options: HashMap<String, Any?>,
        @HeaderMap headerParams: HashMap<String, Any?>
    ): Response<ZDGCBOT?>

    @GET("api/v1/gc/flows/{flowId}/embed")
    suspend fun getFlowInfo(
        @Path("flowId") flowId: String, @QueryMap options: HashMap<String, Any?>,
        @HeaderMap headerParams: HashMap<String, Any?>
    ): Response<ZDGCInfo?>

}
