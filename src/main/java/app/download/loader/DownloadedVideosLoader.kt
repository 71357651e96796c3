/*
 * Loads one category of downloaded videos and hands it to the view held by DownloadViewModel. load
 * reads every stored row. If a Wi-Fi, cellular or Ethernet network is present, it passes the
 * content ids of finished downloads to callInactiveAPI, which starts a fetch in the view model's
 * scope. It then gives rows that lack a user id the current userId before running the
 * user-filtered query. The view model's isLoading and selectedIds are the state shared with that
 * fetch.
 */
package app.download.loader

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.util.Log
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.viewModelScope
import com.bratemex.aol.data.local.roomdb.entities.DownloadedVideo
import com.bratemex.aol.ui.dashboard.download.viewmodel.DownloadViewModel
import com.bratemex.aol.utils.AppUtils
import timber.log.Timber
import kotlinx.coroutines.launch

class DownloadedVideosLoader(
    private val viewModel: DownloadViewModel,
    private val activity: FragmentActivity,
    private val source: String,
    private val userId: Int?,
    private val mode: Int,
    private val category: String
) {
    /**
     * The fetch is launched in a coroutine rather than awaited, so load goes on to the backfill
     * and query without waiting for it.
     */
    suspend fun load() {
        val downloadVideoList = viewModel.downloadedVideosDao.getAllDownloadedVideos() as ArrayList<DownloadedVideo>

        if (isNetworkAvailable()) {
            // Only rows whose isDownloaded is exactly true count; false and null are dropped.
            val contentIds = downloadVideoList
                .filter { it.isDownloaded == true }
                .map { it.contentId.toInt() }
                .toMutableList()

            Log.e("LOG DOWNLOAD", "downloadVideoList:$contentIds")
            if (contentIds.isNotEmpty()) {
                Log.e("LOG DOWNLOAD", "Unique IDs: $contentIds")
                callInactiveAPI(contentIds, activity)
            }
        }

        if (downloadVideoList.isNotEmpty()) {
            repeat(downloadVideoList.size) {
                // Both null and 0 mean unassigned; such rows take this loader's userId, which may
                // itself be null, before the query below filters by it.
                if (downloadVideoList[it].userId == null || downloadVideoList[it].userId == 0) {
                    downloadVideoList[it].userId = userId
                    viewModel.downloadedVideosDao.updateDownloadedVideo(downloadVideoList[it])
                }
            }
        }
        // mode 1 lists episodes; any other value lists single videos passed through
        // AppUtils.distinctBySeason.
        val result = if (mode == 1) {
            viewModel.downloadedVideosDao.getEpisodeList(category, userId) as ArrayList<DownloadedVideo>
        } else {
            AppUtils.distinctBySeason(
                viewModel.downloadedVideosDao.getSingleDownloadedVideoByCategory(category, userId) as ArrayList<DownloadedVideo>
            )
        }

        // An empty result reports the message through onSelect with code 1 instead of showing an
        // empty list; when getViewRef returns null, nothing is shown.
        if (result.size > 0)
            viewModel.getViewRef()?.showDownloadedVideos(result)
        else viewModel.getViewRef()?.onSelect(1, "Data not found")

    }

    // Online only over Wi-Fi, cellular or Ethernet
    private fun isNetworkAvailable(): Boolean {
        val connectivityManager = activity.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val activeNetwork = connectivityManager.activeNetwork ?: return false
        val capabilities = connectivityManager.getNetworkCapabilities(activeNetwork) ?: return false
        return capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) ||
                capabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) ||
                capabilities.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET)
    }

    private fun callInactiveAPI(contentIds: List<Int>, activity: FragmentActivity) {
        val tag = viewModel.checkStatusTag
        if (contentIds.isEmpty()) {
            val logger = Timber
            logger.tag(tag)
            logger.w("\u23ed API skipped \u2192 contentIds empty")
        } else {
            // Duplicates are removed: ids [5, 5, 7] are sent as [5, 7] and stored as {5, 7}.
            val uniqueIds = contentIds.distinct()
            val idSet = uniqueIds.toSet()
            // Only one request may run at a time
            if (viewModel.isLoading) {
                val logger = Timber
                logger.tag(tag)
                logger.d("\u23f8 API already in progress, skipping")
            } else {
                viewModel.selectedIds = idSet
                // The flag is set before the launch, so a second call made before the fetch starts
                // is skipped by the check above.
                viewModel.isLoading = true
                val logger = Timber
                logger.tag(tag)
                logger.i("\ud83d\ude80 API START")
                logger.tag(tag)
                logger.i("\ud83d\udce4 Sent contentIds (${uniqueIds.size}) = $uniqueIds")
                // Running in viewModelScope, the fetch outlives this call and ends when the view
                // model is cleared.
                viewModel.viewModelScope.launch {
                    viewModel.fetchInactiveContents(activity, source, uniqueIds)
                }
            }
        }
    }
}
