/*
 * Holds the state behind the favourites and watchlist screens. A FavouriteModel posted through
 * postFavourite drives favouriteStateLiveData, which FavouritesMapper turns into paged items.
 * fetchWatchlistType and deleteWatchlistItems call the API service on viewModelScope. The first
 * publishes its result in watchlistTypeLiveData, and the second hands it to the attached view.
 */
package com.bratemex.aol.ui.dashboard.mylist.model

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.LiveData
import androidx.lifecycle.switchMap
import androidx.lifecycle.viewModelScope
import androidx.paging.PagingData
import android.content.Context
import api.ApiClientFactory
import com.bratemex.aol.R
import com.bratemex.aol.extra.ApiPathKeys
import com.bratemex.aol.model.login.LookUpResponses
import kotlinx.coroutines.launch
import kotlinx.coroutines.CancellationException

import app.playlist.async.FavouritesMapper
import app.state.ViewState

import com.bratemex.aol.base.BaseViewModel
import com.bratemex.aol.model.favourites.FavouriteModel
import com.bratemex.aol.model.user_list.UserPlayListResponse
import com.bratemex.aol.model.watchlist.WatchlistTypeResponse

class FavouritesViewModel: BaseViewModel<ViewState>() {

    val favouriteLiveData = MutableLiveData<FavouriteModel>()
    val watchlistTypeLiveData = MutableLiveData<WatchlistTypeResponse>()
    private val playlistsLiveData = MutableLiveData<UserPlayListResponse>()


    /**
     * Each new FavouriteModel replaces the previous source, so only the latest request's pages are
     * observed.
     */
    val favouriteStateLiveData: LiveData<PagingData<Any>> =
        favouriteLiveData.switchMap(FavouritesMapper(this))



    fun postFavourite(favourite: FavouriteModel) {

        // Copies each field through toString, so a null field reaches the request as the text
        // "null".
        val favouriteModel= FavouriteModel(
            favourite.url.toString(),
            favourite.cType.toString(),
            favourite.token.toString(),favourite.userId.toString()
        )
        // postValue lets this be called from any thread.
        favouriteLiveData.postValue(favouriteModel)
    }

    /** Loads the watchlist's content types (plain JSON) into watchlistTypeLiveData. */
    fun fetchWatchlistType(context: Context, url: String?) {
        viewModelScope.launch {
            try {
                watchlistTypeLiveData.postValue(ApiClientFactory.createApiService()?.getWatchlistTypes(url.toString()))
            } catch (e: CancellationException) {
                // Rethrown so cancelling viewModelScope still stops the coroutine instead of
                // posting null.
                throw e
            } catch (e: Exception) {
                e.printStackTrace()
                watchlistTypeLiveData.postValue(null)
            }
        }
    }

    /** Removes the comma-joined content ids from the user's watchlist; the answer goes to the screen. */
    fun deleteWatchlistItems(context: Context, url: String, token: String, userId: String, ids: String) {
        viewModelScope.launch {
            val response = try {
                ApiClientFactory.createApiService()?.submitCidUidType(url, token, ids, userId, ApiPathKeys.WATCHLIST.path)
            } catch (e: Exception) {
                e.printStackTrace()
                null
            } ?: LookUpResponses(error = context.getString(R.string.something_went_wrong))
            getViewRef()?.onDeleteResponse(response)
        }
    }
}
