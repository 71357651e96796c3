/*
 * Posts user data for a category on the IO dispatcher. Whatever comes back is published unchecked
 * to the view model's playlist LiveData.
 */
package app.dashboard.coroutines

import api.ApiClientFactory
import com.bratemex.aol.ui.dashboard.home.model.HomeViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.RequestBody

class HomeDataLoader(
    private val model: HomeViewModel,
    private val categoryId: String,
    private val requestBody: RequestBody
) {
    suspend fun load() {
        try {
            val result = withContext(Dispatchers.IO) {
                val api = ApiClientFactory.createApiService() ?: return@withContext null
                api.postUserData(categoryId, requestBody)
            }
            // postValue can be called from any thread. A missing API service posts null here as
            // well.
            model.playlistActionLiveData.postValue(result)
        } catch (e: Throwable) {
            // On failure null is posted, so observers are not left waiting.
            e.printStackTrace()
            model.playlistActionLiveData.postValue(null)
        }
    }
}
