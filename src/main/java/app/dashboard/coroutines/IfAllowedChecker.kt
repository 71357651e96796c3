/*
 * Asks the server whether a category may be opened and sends the answer to the view held by the
 * view model. The call runs on the IO dispatcher. Codes 1 and 2 both go to handleAllowedResult
 * with that code, so the view tells them apart. Any other code, or a null result, becomes error 1
 * with the code as text, such as "0" or "null".
 */
package app.dashboard.coroutines

import android.content.Context
import api.ApiClientFactory
import com.bratemex.aol.model.ifallowed.IfAllowedResponse
import com.bratemex.aol.ui.dashboard.home.model.CategoryViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.view.HomeView
import java.util.HashMap

class IfAllowedChecker(
    private val model: CategoryViewModel,
    private val context: Context,
    private val categoryId: String,
    private val categoryType: String,
    private val params: HashMap<String, String>
) {
    suspend fun check() {
        try {
            val result = withContext(Dispatchers.IO) {
                val api = ApiClientFactory.createApiService() ?: return@withContext null
                api.checkIfAllowed(categoryId, categoryType, params)
            }
            val response = result as IfAllowedResponse?
            if (response?.code == 1) {
                (model.getViewRef() as HomeView?)?.handleAllowedResult(response, response.code)
            } else if (response?.code == 2) {
                (model.getViewRef() as HomeView?)?.handleAllowedResult(response, response.code)
            } else {
                (model.getViewRef() as HomeView?)?.onError(1, response?.code.toString())
            }
        } catch (e: Throwable) {
            (model.getViewRef() as HomeView?)?.onError(
                1,
                context.resources.getString(com.bratemex.aol.R.string.something_went_wrong)
            )
            e.printStackTrace()
        }
    }
}
