package com.bratemex.aol.ui.dashboard.search

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.switchMap
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import app.paging.SearchPagingSource
import app.search.ui.SearchLookUpJob
import app.search.ui.SearchSaveJob
import com.bratemex.aol.base.BaseViewModel
import com.bratemex.aol.model.content.Content
import com.bratemex.aol.model.login.LookUpResponses
import com.bratemex.aol.model.search.GetSearchModel
import com.bratemex.aol.utils.SingleLiveEvent
import kotlinx.coroutines.flow.Flow
import okhttp3.RequestBody

class SearchViewModel : BaseViewModel<Any>() {
    val queryText = MutableLiveData<String>()
    val lookUpResponse = MutableLiveData<LookUpResponses>()
    val selectedItem = MutableLiveData<Any>()

    init {
        MutableLiveData<String>().switchMap { lookUpResponse }
    }

    /**
     * Compose state, so composables that read it recompose when the query changes.
     */
    val searchQuery: MutableState<String> = mutableStateOf("")
    val searchEvents = SingleLiveEvent<String>()
    val searchFilter: MutableState<GetSearchModel?> =
        mutableStateOf<GetSearchModel?>(null)

    /**
     * Pages of 10 Content items starting at key 0; each refresh builds a fresh SearchPagingSource
     * for the current search filter.
     */
    val contentPagingFlow: Flow<PagingData<Content>> =
        Pager(
            config = PagingConfig(pageSize = 10),
            initialKey = 0,
            pagingSourceFactory = { SearchPagingSource(searchFilter.value!!) }
        ).flow

    /** Sends the user's analytics [body] to [url] (UserAnalyticsSender); the reply goes to selectedItem. */
    suspend fun saveSearchItemUseCase(url: String, body: RequestBody) = SearchSaveJob(this, url, body).execute()

    /** Posts the picked search result [contentId] of [userId] to [url] (SearchItemClickHandler); the reply goes to lookUpResponse. */
    suspend fun updateMessageStatusUseCase(url: String, token: String, userId: String, contentId: String) =
        SearchLookUpJob(this, url, token, userId, contentId).execute()
}
