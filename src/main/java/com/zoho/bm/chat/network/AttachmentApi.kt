/*
 * Declares one Retrofit GET call whose address is the full @Url value, with caller-supplied query
 * options and headers, returning the raw, undecoded body.
 */
package com.zoho.bm.chat.network

import java.util.HashMap
import okhttp3.ResponseBody
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.HeaderMap
import retrofit2.http.QueryMap
import retrofit2.http.Url

interface AttachmentApi {

    @GET
    suspend fun downloadAttachment(
        @Url attachmentUrl: String,
        @QueryMap options: HashMap<String, Any>,
        @HeaderMap header: Map<String, @JvmSuppressWildcards Any>
    ): Response<ResponseBody>
}
