package com.bratemex.aol.ui.dashboard.home.model

import androidx.lifecycle.MutableLiveData

import com.bratemex.aol.base.BaseViewModel
import com.bratemex.aol.model.content_details.ContentDetailsResponse
import com.bratemex.aol.model.user_content_data.UserContentDataResponse

import xm.ActivityCallbacks

/**
 * This class holds only public mutable LiveData. Any holder can post to these fields, and nothing
 * here sets them.
 */
class EbookDetailsViewModel : BaseViewModel<ActivityCallbacks>() {
    val contentDetailsLiveData = MutableLiveData<ContentDetailsResponse>()
    val userContentDataLiveData = MutableLiveData<UserContentDataResponse>()
    val shareLinkLiveData = MutableLiveData<String>()
    val errorLiveData = MutableLiveData<String>()
    val actionResultLiveData = MutableLiveData<Any?>()
}
