/*
 * Runs the video details screen's lookups and reports results through the attached screen
 * (getViewRef) or through LiveData it observes. requestContent posts a GetContentModel, and
 * contentPagingData builds a new ten-item Pager for each one. Like and clear-continue failures are
 * only logged, while checkIfAllowed reports every outcome to the screen. attachActivity must run
 * before calls whose answers go through getViewRef.
 */
package com.bratemex.aol.ui.dashboard.home.model

import android.content.Context
import android.util.Log
import androidx.core.net.toUri
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.switchMap
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.cachedIn
import androidx.paging.liveData
import app.paging.ContentPagingSource2
import androidx.lifecycle.viewModelScope
import api.ApiClientFactory
import app.dashboard.coroutines.SpeedControlsLoader
import app.dashboard.coroutines.VideoUserContentLoader
import app.dashboard.coroutines.WatchlistTypesLoader
import com.bratemex.aol.R
import com.bratemex.aol.base.BaseViewModel
import com.bratemex.aol.data.local.roomdb.dbs.DownloadedVideoDatabase
import com.bratemex.aol.data.local.roomdb.entities.DownloadedVideo
import com.bratemex.aol.extra.ApiPathKeys
import com.bratemex.aol.extra.Platform
import com.bratemex.aol.model.GetContentModel
import com.bratemex.aol.model.content.Content
import com.bratemex.aol.model.controller.SpeedControlModel
import com.bratemex.aol.model.watchlist.WatchlistTypeResponse
import com.bratemex.aol.ui.dashboard.home.details.VideoDetailsActivity
import com.google.android.exoplayer2.offline.DownloadRequest
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import xm.ContentView

/**
 * The video details screen's model: its lookups run in viewModelScope and answer through the
 * screen ([ContentView]) or the live data it observes.
 */
class VideoDetailsViewModel : BaseViewModel<ContentView>() {

    val speedControls = MutableLiveData<ArrayList<SpeedControlModel>>()
    val watchlistType = MutableLiveData<WatchlistTypeResponse>()
    val messageText = MutableLiveData<String>()
    val result = MutableLiveData<Any?>()
    val contentModelLiveData = MutableLiveData<GetContentModel>()

    /** The list's pages for the last request (requestContent): a season's episodes or related content. */
    val contentPagingData: LiveData<PagingData<Any>> = contentModelLiveData.switchMap { model ->
        Pager(PagingConfig(pageSize = 10)) { ContentPagingSource2(model) }.liveData.cachedIn(viewModelScope)
    }

    /**
     * Registers the activity as the screen that later answers go to.
     */
    fun attachActivity(activity: VideoDetailsActivity) {
        setViewRef(activity)
    }

    /**
     * Suspends in the caller's coroutine rather than launching in viewModelScope.
     */
    suspend fun loadSpeedControls() {
        SpeedControlsLoader(this).load()
    }

    /**
     * Suspends in the caller's coroutine; the loader is given this model.
     */
    suspend fun fetchTypeVideoList() {
        WatchlistTypesLoader(this).load()
    }

    fun requestContent(model: GetContentModel) {
        // postValue may be called from any thread; if several posts land before the main thread
        // runs, only the last model gets a Pager.
        contentModelLiveData.postValue(model)
    }

    fun loadEpisodeTitles(content: Content, i: Int) {
        // Nothing happens when the group info, child i or its episode list is null; episodes
        // without a long title get an empty entry.
        content.groupInfo?.child?.get(i)?.episodeArrays?.let { episodes ->
            val titles = Array(episodes.size) { index -> episodes[index]?.longTitle ?: "" }
            getViewRef()?.setupEpisodeSpinner(titles, content, i)
        }
    }

    fun fetchContentUserData(
        refresh: Boolean, contentType: String, activity: VideoDetailsActivity, token: String?,
        userId: Int?, url: String, contentDataUrl: String
    ) {
        viewModelScope.launch {
            // The user-data address appends the user id, then url, as path segments: a base path
            // "/data", userId 7 and url "abc" give "/data/7/abc". A null userId is appended as the
            // text "null", and a null token is passed as "null".
            VideoUserContentLoader(
                this@VideoDetailsViewModel, refresh, url, contentType, activity,
                contentDataUrl.toUri().buildUpon().appendPath(userId.toString()).appendPath(url).toString(),
                token.toString()
            ).load()
        }
    }

    fun makeLikedDislikeContentWiseApi(url: String, token: String?, userId: Int?, contentId: String?, likeState: Int?) {
        // Runs on IO; the response is not used, and any exception is only logged.
        viewModelScope.launch(Dispatchers.IO) {
            try {
                ApiClientFactory.createApiService()
                    ?.likeContent(url, token.toString(), userId, contentId.toString(), likeState)
            } catch (e: Exception) {
                Log.e("LikeDislike", "Failed", e)
            }
        }
    }

    fun makeDeleteContentWatchingApi(url: String, token: String?, contentId: String?, userId: String, type: String) {
        viewModelScope.launch(Dispatchers.IO) {
            try {
                // Appends the device and platform segments, in that order, to url.
                val builder = url.toUri().buildUpon()
                builder.appendPath(ApiPathKeys.DEVICE.value)
                builder.appendPath(Platform.ANDROID.value)
                ApiClientFactory.createApiService()
                    ?.clearContinue(builder.toString(), token.toString(), userId, contentId.toString(), type)
            } catch (e: Exception) {
                Log.e("ClearContinue", "Failed", e)
            }
        }
    }

    fun checkIfAllowed(
        context: Context, url: String, token: String, customerId: String, contentId: String,
        country: String?
    ) {
        val params = HashMap<String, String>()
        params["customer_id"] = customerId
        params["device_unique_id"] = ""
        params["session_status"] = ""
        params["type"] = "Device"
        params["device"] = "android"
        params["device_count"] = ""
        params["content_id"] = contentId
        // A null or empty country sends "IN".
        params["country_code"] = if (country.isNullOrEmpty()) "IN" else country
        params["package_type"] = "PRIME"
        viewModelScope.launch {
            try {
                // Only the call runs on IO; the view callbacks below run back on viewModelScope's
                // main dispatcher.
                val response = withContext(Dispatchers.IO) {
                    ApiClientFactory.createApiService()?.checkIfAllowed(url, token, params)
                }
                // Codes 1 and 2 go to onIfAllowedResponse. Any other code, or a null response
                // (reported as "null"), goes to onSelect with 2.
                if (response?.code != null && (response.code == 1 || response.code == 2)) {
                    getViewRef()?.onIfAllowedResponse(response, response.code)
                } else {
                    getViewRef()?.onSelect(2, response?.code.toString())
                }
            } catch (e: Throwable) {
                // Any throwable, network failures included, reaches the screen as onSelect with 0
                // and the generic message.
                getViewRef()?.onSelect(0, context.resources.getString(R.string.something_went_wrong))
                e.printStackTrace()
            }
        }
    }

    /** isGroup 1 looks the season's episodes up, 0 the single video of that type. */
    fun loadDownloadedVideos(contentId: String?, seasonIdOrType: String, isGroup: Int, userId: Int?, downloadRequest: DownloadRequest) {
        viewModelScope.launch {
            val videos = withContext(Dispatchers.IO) {
                // Requires the attached screen to be a VideoDetailsActivity, as attachActivity
                // sets.
                val dao = DownloadedVideoDatabase.getDatabase(
                    (getViewRef() as VideoDetailsActivity).applicationContext
                ).downloadedVideosDao()
                // Only isGroup 1 takes the episode query; any other value takes the single-video
                // query.
                if (isGroup == 1) dao.getEpisodeList(seasonIdOrType, userId)
                else dao.getSingleDownloadedVideoByCategory(seasonIdOrType, userId)
            }
            (getViewRef() as? VideoDetailsActivity)
                ?.onDownloadReady(ArrayList<DownloadedVideo>(videos), downloadRequest, contentId.toString())
        }
    }
}
