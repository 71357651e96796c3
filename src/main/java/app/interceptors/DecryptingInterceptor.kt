/*
 * Rewrites successful, non-empty HTTP responses. The body must be JSON whose code field is the
 * integer 1. The whole trimmed body text then goes through Decryptor.decryptmyapi, and the result,
 * or the raw text if that fails, becomes the new JSON body. Any throwable inside the try returns
 * the response with its already-read raw text restored.
 */
package app.interceptors

import crypto.Decryptor
import java.io.IOException
import okhttp3.Interceptor
import okhttp3.Response
import okhttp3.internal.http.RealInterceptorChain
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.ResponseBody.Companion.toResponseBody
import org.json.JSONObject

class DecryptingInterceptor : Interceptor {

    @Suppress("KotlinConstantConditions")
    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        // The cast and proceed sit outside the try, so a chain of another type or an IOException
        // from the network reaches the caller instead of the catch below.
        val realInterceptorChain: RealInterceptorChain = chain as RealInterceptorChain
        val response: Response = realInterceptorChain.proceed(realInterceptorChain.request())
        var rawBody: String? = null
        return try {
            if (response.isSuccessful) {
                // string() consumes the body stream, which is why the text is kept in rawBody: the
                // catch must rebuild the body from it.
                var body = response.body!!.string()
                rawBody = body
                if (body.isNotEmpty()) {
                    // Only an integer 1 passes. A string "1" or any other value throws, and the
                    // outer catch returns the original response with its original body text.
                    if (JSONObject(body).get("code") != 1) {
                        throw Exception(JSONObject(body).get("error").toString())
                    }
                    val builder = response.newBuilder()
                    // When this header is missing, the new body is labelled application/json.
                    var contentType = response.header("com.app.artofliving.model.content.Content-Type")
                    if (contentType == null) {
                        contentType = "application/json"
                    }
                    try {
                        val filteredBody = body.trim()
                        val decryptor = Decryptor()
                        var result: String?
                        try {
                            // If decryption throws, result becomes null and the raw body is kept.
                            result = decryptor.decryptmyapi(filteredBody).toString(Charsets.UTF_8)
                        } catch (e: java.lang.Exception) {
                            e.printStackTrace()
                            result = null
                        }
                        body = (result ?: body).trim()
                    } catch (ex: Exception) {
                        // keep the raw body when decryption fails
                    }
                    // Text that is not a JSON object gets wrapped. For example, a decrypted value
                    // abc becomes {"result":"abc","code":"1"}, with code as a string there.
                    val jsonObject = try {
                        JSONObject(body)
                    } catch (e: Exception) {
                        JSONObject().put("result", body).put("code", "1")
                    }
                    builder.body(jsonObject.toString().toResponseBody(contentType.toMediaType()))
                    return builder.build()
                }
            }
            response
        } catch (e: Throwable) {
            e.printStackTrace()
            // rawBody is null only if the failure came before the body was read, and in that case
            // the original response is returned.
            rawBody?.let { response.newBuilder().body(it.toResponseBody(response.body?.contentType())).build() } ?: response
        }
    }

}
