/*
 * Lists for the "view all" screen are driven by two request LiveData. getContent or
 * getSingerContent stores a request model. Each request feeds a switchMap that builds a new Pager
 * of 10-item pages, cached in viewModelScope so the same stream survives re-observation. When a
 * new request arrives, the old stream is dropped and the list restarts. clearContinue calls the
 * server; on success it re-posts the current content request so contentPages reloads from its
 * first page, and on failure it posts a message to secondResult.
 */
package com.bratemex.aol.ui.dashboard.home.model

import android.content.Context
import android.net.Uri
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.switchMap
import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.cachedIn
import androidx.paging.liveData
import api.ApiClientFactory
import app.paging.ContentPagingSource
import app.paging.SingerListPagingSource
import callbacks.HomeView
import com.bratemex.aol.base.BaseViewModel
import com.bratemex.aol.data.local.PrefManager
import com.bratemex.aol.extra.ApiPathKeys
import com.bratemex.aol.extra.Platform
import com.bratemex.aol.model.GetContentModel
import com.bratemex.aol.model.home.Home4Response
import com.bratemex.aol.model.home_menu.HomeMenuResponse
import com.bratemex.aol.utils.AppUtils
import kotlinx.coroutines.launch

/**
 * The "view all" screen's lists: a request for a category's contents (or for the singer and
 * podcast list) becomes pages that load as the list scrolls.
 */
class ViewAllViewModel : BaseViewModel<HomeView>() {
    /**
     * Kept public so clearContinue can read the last request and post it again.
     */
    val contentRequest = MutableLiveData<GetContentModel>()
    /**
     * Set only through getSingerContent.
     */
    private val singerRequest = MutableLiveData<GetContentModel>()
    val firstResult = MutableLiveData<Home4Response>()
    val secondResult = MutableLiveData<String>()
    val thirdResult = MutableLiveData<HomeMenuResponse>()

    /** Pages of the requested contents. */
    val contentPages: LiveData<PagingData<Any>> = contentRequest.switchMap { model ->
        Pager(PagingConfig(pageSize = 10)) { ContentPagingSource(model) }.liveData.cachedIn(viewModelScope)
    }

    /** Pages of the requested singers or podcasts. */
    val singerPages: LiveData<PagingData<Any>> = singerRequest.switchMap { model ->
        Pager(PagingConfig(pageSize = 10)) { SingerListPagingSource(model) }.liveData.cachedIn(viewModelScope)
    }

    /**
     * Assigns through the value setter, so it must be called on the main thread. Each call, even
     * with an equal model, makes switchMap build a new Pager.
     */
    fun getContent(model: GetContentModel) {
        contentRequest.value = model
    }

    fun getSingerContent(model: GetContentModel) {
        singerRequest.value = model
    }

    /** Clears the user's whole continue list of [type] (content id -1), then loads the list again. */
    fun clearContinue(context: Context, type: String) {
        // Appends the device segment and then the platform segment to the master data's
        // clearContinueWatching address.
        val url = Uri.parse(AppUtils.getMasterData(context).result?.clearContinueWatching.toString()).buildUpon()
            .appendPath(ApiPathKeys.DEVICE.toPath()).appendPath(Platform.ANDROID.toPath()).toString()
        val token = PrefManager(context).getPrefData("token").toString()
        val userId = AppUtils.getUserData(context).id.toString()
        viewModelScope.launch {
            try {
                // Sends the url, token, the fixed id, user id and type; the api service may be
                // absent, which the safe call carries on as a null response.
                val response = ApiClientFactory.createApiService()?.submitCidUidType(url, token, "-1", userId, type)
                // Re-posting the same model rebuilds the Pager. If getContent was never called,
                // the value is null and nothing reloads.
                if (response?.code == 1) contentRequest.value?.let { contentRequest.value = it }
                else secondResult.value = response?.msg.toString()
            } catch (e: Exception) {
                // Any exception, a network failure included, posts this fixed text.
                secondResult.value = "Something went wrong!"
            }
        }
    }
}
