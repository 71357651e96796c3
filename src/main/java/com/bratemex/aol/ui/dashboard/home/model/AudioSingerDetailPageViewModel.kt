/*
 * Pages singer content, filtered by the value held in filterState.
 */
package com.bratemex.aol.ui.dashboard.home.model

import androidx.compose.runtime.mutableStateOf
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData

import app.paging.SingerContentPagingSource
import com.bratemex.aol.base.BaseViewModel
import com.bratemex.aol.model.GetContentModel
import com.bratemex.aol.model.content.Content

import kotlinx.coroutines.flow.Flow

class AudioSingerDetailPageViewModel : BaseViewModel<Any>() {
    val filterState = mutableStateOf<GetContentModel?>(null)

    /**
     * The factory reads filterState.value only when a new paging source is made, so a changed
     * filter applies after the next refresh; paging starts at key 0, ten per page.
     */
    val pagedSingers: Flow<PagingData<Content>> = Pager(
        config = PagingConfig(pageSize = 10),
        initialKey = 0,
        pagingSourceFactory = {
            SingerContentPagingSource(filterState.value)
        }
    ).flow
}
