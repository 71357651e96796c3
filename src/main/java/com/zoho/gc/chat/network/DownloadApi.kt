/*
 * Declares a Retrofit GET that takes the full URL per call, with query and header maps, and
 * returns the raw response body.
 */
package com.zoho.gc.chat.network

import okhttp3.ResponseBody
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.HeaderMap
import retrofit2.http.QueryMap
import retrofit2.http.Url

internal interface DownloadApi {

    @GET
    suspend fun download(@Url url: String, @QueryMap queryMap: HashMap<String, Any>, @HeaderMap headerMap: HashMap<String, Any>): Response<ResponseBody>

}
