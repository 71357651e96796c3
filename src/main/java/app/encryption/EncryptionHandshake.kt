/*
 * Sends one request to baseUrl plus /zwaf/encryption/handshake, carrying fixed scope, algorithm
 * and size values, the payload as JSON text and the caller's headers. It runs through the
 * HandshakeClient's httpClient and turns the outcome into a CryptResult. A 2xx body is parsed into
 * a JSONObject. Any other status becomes a handshake_failrue error that carries the body text and
 * the status code.
 */
package app.encryption

import app.crypt.CryptError
import app.crypt.CryptResult
import com.zoho.payload.encryptor.IAMCryptErrorCodes
import dx.d_2
import dx.j_2
import ex.c_2
import ex.f_2
import ex.l_2
import hx.m0_2
import hx.o_2
import hx.y_2
import org.json.JSONObject
import kotlin.coroutines.cancellation.CancellationException

internal class EncryptionHandshake(
    private val service: HandshakeClient,
    private val baseUrl: String,
    private val payload: JSONObject,
    private val headers: HashMap<String, String>) {
    /**
     * Any Exception during the request, other than cancellation, becomes a handshake_failrue result
     * with no status code, so only cancellation escapes run.
     */
    suspend fun run(): CryptResult = try {
        val builder = d_2()
        val headersBuilder: o_2 = builder.c
        m0_2.b(builder.a, "$baseUrl/zwaf/encryption/handshake")
        // Replace any Content-Type header with the JSON content type.
        val contentType = hx.e_2.a_2.a.toString()
        headersBuilder.h(contentType)
        val contentTypeValues = headersBuilder.d("Content-Type")
        contentTypeValues.clear()
        contentTypeValues.add(contentType)
        j_2.a(builder, "scope", "org")
        j_2.a(builder, "algorithm", "RSA")
        j_2.a(builder, "size", "2048")
        j_2.a(builder, "data", payload.toString())
        // Caller headers are added after the Content-Type step.
        headers.forEach { (key, value) -> headersBuilder.b(key, value) }
        builder.b = y_2.c
        val response: c_2 = l_2(builder, service.httpClient).b(ex.j_2(2, null))
        // The range 200 until 300 covers 200 to 299. A 204 takes this branch, and JSONObject then
        // throws on an empty or non-JSON body, so it ends in the generic catch without a status
        // code.
        if (response.e().p in 200 until 300) {
            CryptResult(error = null, result = JSONObject(f_2.a(response, Charsets.b)), statusCode = response.e().p)
        } else {
            val statusCode = response.e().p
            // The response body text becomes the message of the wrapped Exception, so the server's
            // error text reaches the caller.
            CryptResult(error = CryptError(IAMCryptErrorCodes.handshake_failrue, Exception(f_2.a(response, Charsets.b))), statusCode = statusCode)
        }
    } catch (exception: CancellationException) {
        throw exception
    } catch (exception: Exception) {
        CryptResult(error = CryptError(IAMCryptErrorCodes.handshake_failrue, exception))
    }
}
