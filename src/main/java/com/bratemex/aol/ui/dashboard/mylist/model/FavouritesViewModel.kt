package com.bratemex.aol.ui.dashboard.mylist.model

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.n1_2
import androidx.lifecycle.p0_2

import app.playlist.async.FavouritesMapper
import app.state.ViewState

import com.bratemex.aol.base.BaseViewModel
import com.bratemex.aol.model.favourites.FavouriteModel
import com.bratemex.aol.model.user_list.UserPlayListResponse
import com.bratemex.aol.model.watchlist.WatchlistTypeResponse

/**
 * Holds favourite requests and the state derived from them.
 */
class FavouritesViewModel: BaseViewModel<ViewState>() {

    val favouriteLiveData = MutableLiveData<FavouriteModel>()
    val watchlistTypeLiveData = MutableLiveData<WatchlistTypeResponse>()
    private val playlistsLiveData = MutableLiveData<UserPlayListResponse>()


    /**
     * Recomputed through FavouritesMapper each time favouriteLiveData changes.
     */
    val favouriteStateLiveData: p0_2 =
        n1_2.b(favouriteLiveData, FavouritesMapper(this))



    fun postFavourite(favourite: FavouriteModel) {

        // Each field is copied as a string, so a null field becomes the text "null".
        val favouriteModel= FavouriteModel(
            favourite.url.toString(),
            favourite.cType.toString(),
            favourite.token.toString(),favourite.userId.toString()
        )
        // postValue can be called off the main thread. If several values are posted before
        // delivery, only the last one is seen.
        favouriteLiveData.postValue(favouriteModel)
    }
}
