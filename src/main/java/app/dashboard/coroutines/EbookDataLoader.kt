/*
 * Sends a request body for an id to the server on the IO dispatcher and posts whatever comes back,
 * null included, to the view model's actionResultLiveData.
 */
package app.dashboard.coroutines

import com.bratemex.aol.ui.dashboard.home.model.EbookDetailsViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.RequestBody
import api.ApiClientFactory

class EbookDataLoader(
    private val viewModel: EbookDetailsViewModel,
    private val id: String,
    private val inputData: RequestBody // match API param
) {


    /**
     * Any throwable from the call is printed and nothing is posted, so observers see no update on
     * failure.
     */
    suspend fun load() {
        try {
            val response = withContext(Dispatchers.IO) { // switches to IO
                postUserData(id, inputData)
            }

            viewModel.actionResultLiveData.postValue(response)
        } catch (ex: Throwable) {
            ex.printStackTrace()
        }
    }

    /**
     * Returns null when no API service is available.
     */
    private suspend fun postUserData(
        id: String,
        inputData: RequestBody
    ): Any? {
        val api = ApiClientFactory.createApiService()
        if (api != null) {
            return api.postUserData(id, inputData)
        }
        return null
    }
}
