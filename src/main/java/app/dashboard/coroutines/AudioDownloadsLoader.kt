/*
 * Loads the downloaded audio for a detail page and hands the result to the view. load() does the
 * database work on the IO dispatcher through DownloadedVideosLoader, then switches to the main
 * dispatcher, where AudioDownloadsPoster shows the list or reports that nothing was found. The
 * loader first gives the current user to downloads that have no owner, then queries by artist and
 * user, so that fix-up is written before either user-filtered query runs.
 */
package app.dashboard.coroutines

import com.bratemex.aol.data.local.roomdb.entities.DownloadedVideo
import com.bratemex.aol.ui.dashboard.home.model.AudioDetailPageViewModel
import com.bratemex.aol.utils.AppUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import views.AudioDetailView

class AudioDownloadsLoader(private val viewModel: AudioDetailPageViewModel, private val userId: Int?, private val pageIndex: Int, private val artistName: String?, private val category: String?, ) {

    suspend fun load() {
        val downloads = withContext(Dispatchers.IO) { DownloadedVideosLoader(viewModel, userId, pageIndex, artistName).load() }

        withContext(Dispatchers.Main) { AudioDownloadsPoster(downloads, viewModel, category).post() }
    }

    /* ---------------- PRIVATE LOADER ---------------- */

    private class DownloadedVideosLoader(
        private val viewModel: AudioDetailPageViewModel,
        private val userId: Int?,
        private val pageIndex: Int,
        private val artistName: String?,
    ) {

        suspend fun load(): ArrayList<DownloadedVideo> {

            val dao = viewModel.downloadedVideosDao

            // Assign the current user to downloads without one (null or 0)
            val allVideos = dao.getAllDownloadedVideos() as ArrayList<DownloadedVideo>
            if (allVideos.isNotEmpty()) {
                allVideos.forEachIndexed { index, video ->
                    if (video.userId == null || video.userId == 0) {
                        video.userId = userId
                        dao.updateDownloadedVideo(video)
                    }
                }
            }

            // Load episode list or single category
            return if (pageIndex == 1) {
                dao.getEpisodeList(artistName, userId) as ArrayList<DownloadedVideo>
            } else {
                val singleCategoryList = dao.getSingleDownloadedVideoByCategory(
                    artistName, userId
                ) as ArrayList<DownloadedVideo>
                AppUtils.distinctBySeason(singleCategoryList)
            }
        }
    }

    /* ---------------- PRIVATE POSTER ---------------- */

    private class AudioDownloadsPoster(
        private val list: ArrayList<DownloadedVideo>,
        private val viewModel: AudioDetailPageViewModel,
        private val category: String?,
    ) {

        suspend fun post() {
            // An empty list goes to onSelect with code 1 instead of an empty display. Because the
            // cast is to a nullable view, a missing view means nothing is shown in either case.
            if (list.size > 0) {
                (viewModel.viewRef as AudioDetailView?)?.showDownloadedVideos(category, list)
            } else {
                (viewModel.viewRef as AudioDetailView?)?.onSelect(1, "Data not found")
            }
        }
    }
}
