/*
 * Checks a content item's download status by building a lookup URL and fetching it on the IO
 * dispatcher. On success, it hands the result, together with the matching stored video from the
 * Room DAO, to the attached view on the main thread. Failures of any kind end up as text in
 * errorMessage, which observers read. Listing, deleting and checking inactive downloads are handed
 * to separate loader classes that receive this ViewModel.
 */
package com.bratemex.aol.ui.dashboard.download.viewmodel

import android.net.Uri
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import api.ApiClientFactory
import com.bratemex.aol.base.AppClass
import com.bratemex.aol.base.BaseViewModel
import com.bratemex.aol.data.local.roomdb.daos.DownloadedVideosDao
import com.bratemex.aol.data.local.roomdb.dbs.DownloadedVideoDatabase
import com.bratemex.aol.data.local.roomdb.entities.DownloadedVideo
import com.bratemex.aol.extra.ApiPathKeys
import com.bratemex.aol.extra.Platform
import com.bratemex.aol.model.login.LookUpResponses
import com.bratemex.aol.model.watchlist.WatchlistTypeResponse
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.download.loader.DeleteDownloadedVideos
import app.download.loader.DownloadedVideosLoader
import app.download.loader.FetchInactiveContent
import app.download.loader.QueryParams
import views.DownloadView

class DownloadViewModel : BaseViewModel<DownloadView>() {

    var selectedIds : Set<Int>? = null

    val watchlistType = MutableLiveData<WatchlistTypeResponse>()
    var isLoading : Boolean = false

    val errorMessage: MutableLiveData<String> = MutableLiveData()
    val statusMessage: MutableLiveData<String> = MutableLiveData()

    /**
     * Built once when the ViewModel is created, from the application context, so database access
     * does not depend on any activity.
     */
    val downloadedVideosDao: DownloadedVideosDao = DownloadedVideoDatabase.getDatabase(
        AppClass.getInstance().applicationContext
    ).downloadedVideosDao()

    val checkStatusTag : String = StringBuilder("CheckDownloadStatus").toString()

    fun fetchDownloadStatus(url : String?, source : String?, contentId : String?, pId : String?, uid : String?) {
        // Segments are added in a fixed order: the device key, the Android platform value, then
        // the P_ID key followed by pId, with uid and contentId passed through QueryParams in
        // between.
        val buffer = Uri.parse(url).buildUpon()
        buffer.appendPath(ApiPathKeys.DEVICE.value)
        buffer.appendPath(Platform.ANDROID.value)
        QueryParams.appendParam(ApiPathKeys.UID, buffer, uid)
        QueryParams.appendParam(ApiPathKeys.CID, buffer, contentId)
        buffer.appendPath(ApiPathKeys.P_ID.value)
        buffer.appendPath(pId)
        val mainUrl = buffer.toString()
        // Tied to viewModelScope, so a pending check is cancelled when the ViewModel is cleared.
        viewModelScope.launch {
            checkStatus(mainUrl, source, contentId)
        }
    }

    // Looks the content up and hands the result, with the stored video, to the view.
    private suspend fun checkStatus(url: String, source: String?, contentId: String?) {

        try {
            val response = withContext(Dispatchers.IO) {
                fetchLookUp(url, source)
            }
            val lookUpResults = response?.result
            // Success needs code 1 and a non-null result; a null response, as when no API service
            // could be created, leads to "Unknown error" being posted.
            if (response?.code == 1 && lookUpResults != null) {
                val video = withContext(Dispatchers.IO) { downloadedVideosDao.getSingleDownloadedVideoByContentId(contentId) }
                withContext(Dispatchers.Main) {
                    getViewRef()?.onDownloadItem(lookUpResults, video!!)
                }
            } else {
                errorMessage.postValue(response?.error ?: "Unknown error")
            }

        } catch ( e : Throwable) {
            // Cancellation is rethrown so that a cleared ViewModel does not report "Something went
            // wrong!".
            if (e is CancellationException) throw e
            errorMessage.postValue("Something went wrong!")
        }
    }

    private suspend fun fetchLookUp(url : String, source : String?): LookUpResponses? {
        return ApiClientFactory.createApiService()?.getLookUpMore(url, source.toString())
    }

    fun processSelectedItems(activity: FragmentActivity, contentIds: List<String>) {
        // Runs in a new scope on the IO pool rather than viewModelScope, so the deletion is not
        // cancelled when the ViewModel is cleared.
        CoroutineScope(Dispatchers.IO).launch {
            DeleteDownloadedVideos(activity, contentIds, this@DownloadViewModel).run()
        }
    }

    fun startDownload(item : String, catId : Int, uId: Int?, activity : FragmentActivity, authToken: String?) {
        // As with deletion, the load runs in its own IO scope and outlives the ViewModel; the tab
        // listener always passes category 0.
        CoroutineScope(Dispatchers.IO).launch {
            DownloadedVideosLoader(this@DownloadViewModel, activity, authToken.toString(), uId, catId, item).load()
        }
    }

    /** Asks the server which of the downloaded contentIds are no longer active; those are deleted. */
    suspend fun fetchInactiveContents(activity: FragmentActivity, source: String, contentIds: List<Int>) =
        FetchInactiveContent(this, activity, source, contentIds)()


}
