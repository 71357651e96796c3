/*
 * Carries the playlist screen's results as LiveData that the fragment and its handlers observe.
 * playlistStateLiveData is derived from playlistsLiveData through PlaylistSwitchMapper.
 * createPlaylist runs PlayListLookUpJob on viewModelScope, so the job stops when the view model is
 * cleared.
 */
package com.bratemex.aol.ui.dashboard.mylist.model

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.LiveData
import androidx.lifecycle.switchMap
import androidx.lifecycle.viewModelScope

import app.playlist.async.PlayListLookUpJob
import app.playlist.async.PlaylistSwitchMapper

import com.bratemex.aol.base.BaseViewModel
import com.bratemex.aol.model.login.LookUpResponses
import com.bratemex.aol.model.user_list.UserPlayListResponse

import kotlinx.coroutines.launch

class PlayListViewModel: BaseViewModel<Any>() {
  val playlistsLiveData = MutableLiveData<UserPlayListResponse>()
  val playlistNameLiveData = MutableLiveData<String>()
  val playlistIdLiveData =  MutableLiveData<String>()
    val lookUpLiveData = MutableLiveData<LookUpResponses>( )
  /**
   * Derived through PlaylistSwitchMapper from playlistsLiveData.
   */
  val playlistStateLiveData: LiveData<UserPlayListResponse> =
    playlistsLiveData.switchMap(PlaylistSwitchMapper(this))



    fun createPlaylist(url: String, token: String, item: HashMap<String, Any>) {

        viewModelScope.launch {
            // Sends a new map holding each value's string form, so an Int 3 becomes "3" and the
            // caller's map is left untouched.
            PlayListLookUpJob(this@PlayListViewModel, url, token, HashMap(item.mapValues { it.value.toString() })).execute()
        }
    }



}
