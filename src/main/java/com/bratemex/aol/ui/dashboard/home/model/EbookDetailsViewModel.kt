/*
 * The public methods that return Unit start a coroutine and return at once, and their work stops
 * when the view model is cleared. sendUserAnalytics instead suspends in the caller's coroutine, so
 * the caller owns its cancellation.
 */
package com.bratemex.aol.ui.dashboard.home.model

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.bratemex.aol.base.BaseViewModel
import com.bratemex.aol.model.content_details.ContentDetailsResponse
import com.bratemex.aol.model.user_content_data.UserContentDataResponse
import com.bratemex.aol.ui.dashboard.home.details.EbookDetailsActivity

import app.dashboard.coroutines.EbookDataLoader
import app.dashboard.coroutines.EbookDetailsLoader
import app.dashboard.coroutines.EbookDetailsLoader2
import app.dashboard.coroutines.EbookDetailsTask
import app.dashboard.coroutines.LikeDislikeTask
import kotlinx.coroutines.launch
import okhttp3.RequestBody
import xm.ActivityCallbacks

/**
 * The e-book details screen's view model: each request runs in its own task class on the view
 * model's scope, which posts to the LiveData below or calls the screen back.
 */
class EbookDetailsViewModel : BaseViewModel<ActivityCallbacks>() {
    /**
     * Public and mutable, so the task classes holding this view model can post to them.
     */
    val contentDetailsLiveData = MutableLiveData<ContentDetailsResponse>()
    val userContentDataLiveData = MutableLiveData<UserContentDataResponse>()
    val shareLinkLiveData = MutableLiveData<String>()
    val errorLiveData = MutableLiveData<String>()
    val actionResultLiveData = MutableLiveData<Any?>()

    /**
     * getContentDetails and getDetail differ only in the task class they start; nothing orders two
     * calls, so their results may post in either order.
     */
    fun getContentDetails(url: String, token: String) {
        viewModelScope.launch { EbookDetailsTask(this@EbookDetailsViewModel, url, token).run() }
    }

    fun getDetail(url: String, token: String) {
        viewModelScope.launch { EbookDetailsLoader(this@EbookDetailsViewModel, url, token).load() }
    }

    suspend fun sendUserAnalytics(url: String, body: RequestBody) {
        EbookDataLoader(this, url, body).load()
    }

    /**
     * contentType, categoryType and contentId are turned into text, so a null arrives as "null";
     * userId and watchlistFlag stay nullable.
     */
    fun addToWatchList(
        userId: Int?, activity: EbookDetailsActivity, url: String, token: String,
        contentId: String?, watchlistFlag: Int?, contentType: String?, categoryType: String?
    ) {
        viewModelScope.launch {
            EbookDetailsLoader2(
                this@EbookDetailsViewModel, activity, contentType.toString(), url, token, userId,
                categoryType.toString(), watchlistFlag, contentId.toString()
            ).load()
        }
    }

    /**
     * contentId is converted the same way, while likeFlag and userId pass through nullable.
     */
    fun sendLikeDislike(
        activity: EbookDetailsActivity, url: String, token: String, userId: Int?,
        contentId: String?, likeFlag: Int?
    ) {
        viewModelScope.launch {
            LikeDislikeTask(this@EbookDetailsViewModel, likeFlag, activity, url, token, userId, contentId.toString()).run()
        }
    }
}
