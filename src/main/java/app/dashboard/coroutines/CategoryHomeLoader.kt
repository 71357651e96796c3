/*
 * Fetches home content for one category and hands it to the view held by the view model. The
 * network call runs on the IO dispatcher, and the result is handled back on the caller's context.
 * A code of 1 fills the view. Any other code, or a null result, reports error 1 with the response
 * message.
 */
package app.dashboard.coroutines

import api.ApiClientFactory
import com.bratemex.aol.model.home.Home4Response
import com.bratemex.aol.ui.dashboard.home.model.CategoryViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.view.HomeView

class CategoryHomeLoader(
    private val model: CategoryViewModel,
    private val categoryId: String,
    private val categoryType: String
) {
    suspend fun load() {
        try {
            val result = withContext(Dispatchers.IO) {
                val api = ApiClientFactory.createApiService() ?: return@withContext null
                api.getHome(categoryId, categoryType)
            }
            // Nullable cast lets a null result through; any other non-null type throws and is
            // reported below.
            val response = result as Home4Response?
            if (response?.code == 1) {
                (model.getViewRef() as HomeView?)?.populateHomeCategories(response)
            } else {
                (model.getViewRef() as HomeView?)?.onError(1, response?.msg)
            }
        } catch (e: Throwable) {
            // Failures also reach the view as error 1, carrying the exception message.
            e.printStackTrace()
            (model.getViewRef() as HomeView?)?.onError(1, e.message)
        }
    }
}
