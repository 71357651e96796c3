/*
 * Asks the status API which of the given content ids are inactive and hands those ids, as strings,
 * to the view model for processing. The network call runs on the IO dispatcher. Every outcome is
 * logged under the view model's check-status tag, and the finally block clears isLoading whether
 * the call succeeded, failed or threw.
 */
package app.download.loader

import androidx.fragment.app.FragmentActivity
import api.ApiClientFactory
import com.bratemex.aol.model.content_status.ContentStatusRequest
import com.bratemex.aol.ui.dashboard.download.viewmodel.DownloadViewModel
import com.bratemex.aol.utils.AppUtils
import timber.log.Timber
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class FetchInactiveContent(
    private val viewModel: DownloadViewModel,
    private val activity: FragmentActivity,
    private val contentType: String,
    private val contentIds: List<Int>
) {

    suspend operator fun invoke() {
        try {
            val response = withContext(Dispatchers.IO) {
                val apiService = ApiClientFactory.createApiService()
                // Without an API service the block yields null, which lands in the failure branch
                // and logs code=null.
                if (apiService == null) {
                    return@withContext null
                } else {
                    val status = AppUtils.getMasterData(activity).result?.contentStatus.toString()
                        apiService.postContentStatus(
                            status,
                            contentType,
                            ContentStatusRequest(contentIds = contentIds)
                        )
                }
            }
            // Timber.tag applies only to the next log call, so it is set again before each one.
            Timber.tag(viewModel.checkStatusTag)
            Timber.i("\uD83D\uDCE5 API RESPONSE = $response")

            if (response?.code == 1) {
                // Null entries are dropped and the rest are turned into strings below, e.g. [3,
                // null, 7] becomes "3", "7".
                val inactiveIds = response.inactiveContent
                    ?.filterNotNull()
                    ?.let { it.toList() }
                Timber.tag(viewModel.checkStatusTag)
                Timber.i("✅ API SUCCESS")

                if (!inactiveIds.isNullOrEmpty()) {
                    Timber.tag(viewModel.checkStatusTag)
                    Timber.i("\uD83D\uDDD1 Inactive contentIds (${inactiveIds.size}) = $inactiveIds")

                    viewModel.processSelectedItems(
                        activity = activity,
                        contentIds = inactiveIds.map { it.toString() }.toList()
                    )
                } else {
                    Timber.tag(viewModel.checkStatusTag)
                    Timber.i("ℹ️ No inactive content received")
                }
            } else {
                Timber.tag(viewModel.checkStatusTag)
                Timber.e("❌ API FAILED → code=${response?.code}")
            }

        } catch (e: Exception) {
            Timber.tag(viewModel.checkStatusTag)
            Timber.e(e, "\uD83D\uDD25 Exception during API call")
        } finally {
            // This runs after the catch too, so a thrown exception still ends the loading state.
            viewModel.isLoading = false
            Timber.tag(viewModel.checkStatusTag)
            Timber.i("\uD83C\uDFC1 API END")
        }
    }
}
