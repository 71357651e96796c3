/*
 * Sends one analytics event from a suspending caller. The request runs on the IO dispatcher and
 * its answer is only logged, never returned. The URI builder becomes a string, and every parameter
 * value becomes its toString text.
 */
package app.dashboard.coroutines

import android.net.Uri
import android.util.Log
import api.ApiClientFactory
import com.bratemex.aol.model.analytics.AnalyticsResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.util.HashMap

class AnalyticsSender(
    private val builder: Uri.Builder,
    private val eventName: String,
    private val params: HashMap<String, Any>
) {
    suspend fun send() {
        try {
            val result = withContext(Dispatchers.IO) {
                val api = ApiClientFactory.createApiService() ?: return@withContext null
                api.sendAnalyticsEvent(builder.toString(), eventName, params.mapValues { it.value.toString() })
            }
            // A null result, from a missing API service, takes the else branch and logs the text
            // "null".
            val response = result as AnalyticsResponse?
            if (response?.code == 1) {
                Log.i("LOG Analytic", response.result.toString())
            } else {
                Log.i("LOG Analytic", response?.error.toString())
            }
        } catch (e: Throwable) {
            // Any failure, including a failed cast, is only printed, and the caller never sees it.
            e.printStackTrace()
        }
    }
}
