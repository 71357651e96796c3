package com.bratemex.aol.ui.dashboard.search

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.switchMap
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import com.bratemex.aol.base.BaseViewModel
import com.bratemex.aol.model.content.Content
import com.bratemex.aol.model.login.LookUpResponses
import com.bratemex.aol.utils.SingleLiveEvent
import kotlinx.coroutines.flow.Flow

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
    val searchFilter: MutableState<String?> =
        mutableStateOf<String?>(null)

    /**
     * Pages of 10 Content items starting at key 0; each refresh builds a fresh ContentPagingSource
     * bound to this view model.
     */
    val contentPagingFlow: Flow<PagingData<Content>> =
        Pager(
            config = PagingConfig(pageSize = 10),
            initialKey = 0,
            pagingSourceFactory = { ContentPagingSource(this) }
        ).flow
}
