/*
 * Posts user data as a raw request body on the IO dispatcher and passes whatever comes back,
 * including null, to selectedItem.
 */
package app.search.ui

import api.ApiClientFactory
import com.bratemex.aol.ui.dashboard.search.SearchViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.RequestBody

class SearchSaveJob(
    private val viewModel: SearchViewModel,
    private val userId: String,
    private val body: RequestBody,
) {

    private class SearchSaveCall(
        private val userId: String,
        private val body: RequestBody,
    ) {
        suspend fun call(): Any? {
            return ApiClientFactory.createApiService()?.postUserData(userId, body)
        }
    }

    suspend fun execute() {
        try {
            val result = withContext(Dispatchers.IO) {
                SearchSaveCall(
                    this@SearchSaveJob.userId,
                    this@SearchSaveJob.body,
                ).call()
            }
            // Null is also posted when createApiService yields null, so observers of selectedItem
            // must handle null.
            viewModel.selectedItem.postValue(result)
        } catch (t: Throwable) {
            // Failures are only printed and no value is posted, so observers see no change after
            // an error.
            t.printStackTrace()
        }
    }
}
