/*
 * Runs one POST of requestBody under requestKey on the IO dispatcher and discards the reply. Any
 * failure, including one thrown by the service call, is printed and never reaches the caller.
 */
package app.dashboard.coroutines

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.RequestBody
import api.ApiClientFactory

internal class SendRequestLauncher(
    private val requestKey: String,
    private val requestBody: RequestBody,
) {
    suspend fun launch() {
        try {
            withContext(Dispatchers.IO) {
                // If the factory returns no service, invoke returns null and nothing is posted.
                SendRequestFetch(requestKey, requestBody).invoke()
            }
        } catch (t: Throwable) {
            t.printStackTrace()
        }
    }

    private class SendRequestFetch(
        private val requestKey: String,
        private val requestBody: RequestBody,
    ) {
        suspend fun invoke(): Any? {
            val svc = ApiClientFactory.createApiService() ?: return null
            return svc.postUserData(requestKey, requestBody)
        }
    }
}
