/*
 * Retrofit service for the bot resource and session endpoints; each options map becomes query
 * parameters, each payLoad becomes the request body and each headerParams map becomes request
 * headers.
 */
package com.zoho.answerbot.network

import com.zoho.gc.chat.pojo.ZDGCSession
import com.zoho.desk.conversation.pojo.resources.ZDResources
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.HeaderMap
import retrofit2.http.POST
import retrofit2.http.QueryMap
import java.util.Hashtable

interface BotNetworkInterface {
    /**
     * Retrofit rejects null values in query and header maps, so callers must leave out keys rather
     * than map them to null.
     */
    @GET("/api/v1/bots/public/resources/static")
    suspend fun getResources(@QueryMap options: HashMap<String, Any?>, @HeaderMap headerParams: HashMap<String, Any?>): Response<ZDResources>

    /**
     * Starts a session, and the response body is parsed into a ZDGCSession.
     */
    @POST("/api/v1/bots/sessions/initiate")
    suspend fun initiateChat(@QueryMap options: HashMap<String, Any?>, @Body payLoad: HashMap<String, Any?>, @HeaderMap headerParams: HashMap<String, Any?>): Response<ZDGCSession>

    /**
     * Posts a chat message, and the reply is parsed as a generic key-value table.
     */
    @POST("/api/v1/bots/sessions/chat")
    suspend fun sendMessage(@QueryMap options: HashMap<String, Any?>, @Body payLoad: HashMap<String, Any?>, @HeaderMap headerParams: HashMap<String, Any?>): Response<Hashtable<String, Any?>>


}
