/*
 * Turns a playlist selection into paged content: postSelection stores a rebuilt AllAudioModel, and
 * the public LiveData maps each stored model through PlaylistResultMapper for the view to observe.
 */
package com.bratemex.aol.ui.dashboard.home.model

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.switchMap
import androidx.paging.PagingData

import com.bratemex.aol.base.BaseViewModel
import com.bratemex.aol.model.AllAudioModel
import com.bratemex.aol.model.content.Content

import homemodel.PlaylistResultMapper

import playlist.AddToPlayListView

class AddToPlayLIstViewModel : BaseViewModel<AddToPlayListView>() {

    private val addToPlaylistResult = MutableLiveData<AllAudioModel>()
    /**
     * switchMap drops the previous mapped source whenever a new model is posted, so observers only
     * see the latest selection's pages.
     */
    val addToPlaylistResultLiveData: LiveData<PagingData<Content>> = addToPlaylistResult.switchMap(PlaylistResultMapper())

    fun postSelection(model: AllAudioModel) {
        val newModel = AllAudioModel(
            url = model.url.toString(),
            playlistId = model.playlistId.toString(),
            token = model.token.toString(),
            category = model.category,
            searchTag = model.searchTag,
            playList = model.playList
        )
        addToPlaylistResult.postValue(newModel)
    }
}
