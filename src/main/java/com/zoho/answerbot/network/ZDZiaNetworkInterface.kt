/*
 * Retrofit service with the same three calls as BotNetworkInterface, except that both session
 * endpoints sit under the public path; the maps map onto query, body and headers.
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

interface ZDZiaNetworkInterface {

    /**
     * Uses the same static resources endpoint that BotNetworkInterface uses.
     */
    @GET("/api/v1/bots/public/resources/static")
    suspend fun getResources(@QueryMap options:HashMap<String,Any?>, @HeaderMap headerParams:HashMap<String,Any?>) : Response<ZDResources>

    /**
     * Public-path session start, with its response parsed as a ZDGCSession.
     */
    @POST("/api/v1/bots/public/sessions/initiate")
    suspend fun initiateChat(@QueryMap options:HashMap<String,Any?>,@Body payLoad:HashMap<String,Any?>, @HeaderMap headerParams:HashMap<String,Any?>) : Response<ZDGCSession>

    /**
     * Public-path chat message, with its reply parsed as a generic key-value table.
     */
    @POST("/api/v1/bots/public/sessions/chat")
    suspend fun sendMessage(@QueryMap options:HashMap<String,Any?>,@Body payLoad:HashMap<String,Any?>, @HeaderMap headerParams:HashMap<String,Any?>) : Response<Hashtable<String,Any?>>
}
