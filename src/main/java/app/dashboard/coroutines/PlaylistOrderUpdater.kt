/*
 * Sends a new playlist order to a fixed endpoint on the IO dispatcher and only logs the response
 * under the DRAG_API tag, with nothing handed back to callers. Exceptions are printed, while other
 * Throwables are not caught here.
 */
package app.dashboard.coroutines

import android.util.Log
import com.bratemex.aol.model.login.LookUpResponses
import com.bratemex.aol.model.playlistUpdateOrder.UpdateOrderRequest
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import api.ApiClientFactory

class PlaylistOrderUpdater(
    private val inputData: UpdateOrderRequest
) {

    suspend fun update() {

        try {

            val response = withContext(Dispatchers.IO) {
                updatePlaylistOrder(inputData)
            }

            Log.d("DRAG_API", "Response: $response")

        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }

    private suspend fun updatePlaylistOrder(
        inputData: UpdateOrderRequest
    ): LookUpResponses? {

        // With no service the request is skipped, and the log shows "Response: null".
        val api = ApiClientFactory.createApiService()
        if (api != null) {
            return api.updatePlaylistOrder(
                "https://api.service.example/mobileapi/v10/update/order/index",
                inputData
            )
        }

        return null
    }
}
