package com.pritanor.android.network

import com.pritanor.android.logger.SMTLogger
import com.pritanor.android.network.models.SMTRequest
import com.pritanor.android.network.models.SMTResponse
import com.pritanor.android.network.models.SMTUserAttributeResponse
import java.net.HttpURLConnection
import java.net.URL

/**
 * Stand-in for the push SDK's network layer (absent from the tree). A request goes, through the
 * queue, to its base URL plus end point with its params as a JSON body; a 2xx answer is a success.
 * The base URLs come from the marketing server's init answer, which no server gives here: a request
 * without one fails at once, with nothing sent.
 */
class SMTNetworkManager private constructor(private val queue: SMTRequestQueue) {

    fun processRequest(request: SMTRequest) = queue.add(request, ::send)

    private fun send(request: SMTRequest) {
        val listener = request.responseListener
        if (request.baseUrl.isBlank()) {
            listener?.onResponseFailure(SMTResponse(false, 0, "No server URL for request ${request.apiId}"))
            return
        }
        try {
            val connection = URL(request.baseUrl + request.endPoint).openConnection() as HttpURLConnection
            connection.requestMethod = request.httpMethod.name
            connection.setRequestProperty("Content-Type", "application/json")
            request.headers.forEach(connection::setRequestProperty)
            if (request.httpMethod == SMTEnumHttpMethodType.POST) {
                connection.doOutput = true
                connection.outputStream.use { it.write(request.params.toString().toByteArray()) }
            }
            val code = connection.responseCode
            val body = (if (code in 200..299) connection.inputStream else connection.errorStream)?.bufferedReader()?.use { it.readText() }.orEmpty()
            val response = if (request.apiId == SMTRequest.SMTApiTypeID.USER_ATTRIBUTE) SMTUserAttributeResponse(code in 200..299, code, body)
                else SMTResponse(code in 200..299, code, body)
            if (response.isSuccess) listener?.onResponseSuccess(response) else listener?.onResponseFailure(response)
        } catch (e: Exception) {
            SMTLogger.printStackTrace(e)
            listener?.onResponseFailure(SMTResponse(false, 0, e.message ?: e.toString()))
        }
    }

    companion object {
        @JvmStatic fun getInstance(queue: SMTRequestQueue) = SMTNetworkManager(queue)
    }
}
