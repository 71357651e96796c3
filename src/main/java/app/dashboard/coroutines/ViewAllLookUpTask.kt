/*
 * Loads a look-up page on an IO thread, passing "-1" as the third argument, and notifies the view
 * model's view when it is a HomeView. Code 1 with a non-null result calls onViewAllLoaded. Any
 * other code passes the result's text to onSelect with 0. A missing code or result takes the same
 * onSelect path and returns early. A thrown error sends a fixed message instead.
 */
package app.dashboard.coroutines

import api.ApiClientFactory
import com.bratemex.aol.ui.dashboard.home.model.ViewAllViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import home.HomeView

class ViewAllLookUpTask(private val viewModel: ViewAllViewModel,
                        private val userId: String,
                        private val token: String,
                        private val contentId: String,
                        private val type: String) {

    suspend fun run() {
        try {
            val response = withContext(Dispatchers.IO) {
                ApiClientFactory.createApiService()?.getLookUpPage(userId, token, "-1", contentId, type)
            }
            val code = response?.code
            val result = response?.result
            if (code == null || result == null) {
                viewModel.viewRef?.let {
                    if (it is HomeView)
                        // A null result, or a null response, interpolates to the text null in this
                        // message.
                        it.onSelect(0, "${response?.result}")
                }
                return
            }
            when (code) {
                1 -> viewModel.viewRef?.let {
                    if (it is HomeView)
                        it.onViewAllLoaded()
                }

                else ->
                    viewModel.viewRef?.let {
                        if (it is HomeView)
                            it.onSelect(0, "${response?.result}")
                    }
            }

        } catch (e: Throwable) {
            viewModel.viewRef?.let {
                if (it is HomeView)
                    it.onSelect(0, "Something went wrong!")
            }
            e.printStackTrace()
        }
    }


}
