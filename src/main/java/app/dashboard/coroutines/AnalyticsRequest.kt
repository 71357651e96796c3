/*
 * Sends one analytics event on the IO dispatcher and logs the outcome; every throwable is caught
 * and printed, so run never throws to its caller.
 */
package app.dashboard.coroutines

import android.net.Uri
import android.util.Log
import api.ApiClientFactory
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class AnalyticsRequest(
    private val uriBuilder: Uri.Builder,
    private val eventName: String,
    private val params: HashMap<String, String>
) {
    suspend fun run() = try {
        val response = withContext(Dispatchers.IO) {
            ApiClientFactory.createApiService()?.sendAnalyticsEvent(
                url = uriBuilder.toString(),
                authHeader = eventName,
                fields = params
            )
        }

        // Code 1 means success; a null service or null response lands in the error branch.
        if (response != null && response.code == 1)
            Log.i("LOG Analytic", "${response.result}, param${params}")
        else
            Log.i("LOG Analytic", "${response?.error}")

    } catch (e: Throwable) {
        e.printStackTrace()
    }

}
