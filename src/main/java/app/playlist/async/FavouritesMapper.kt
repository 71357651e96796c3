package app.playlist.async

import androidx.lifecycle.LiveData
import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.cachedIn
import androidx.paging.liveData
import app.paging.FavouritesPagingSource
import com.bratemex.aol.model.favourites.FavouriteModel
import com.bratemex.aol.ui.dashboard.mylist.model.FavouritesViewModel

/**
 * Turns each favourites request into the pages of that watchlist type, kept for the view model's life.
 */
class FavouritesMapper(private val viewModel: FavouritesViewModel) : (FavouriteModel) -> LiveData<PagingData<Any>> {
    override fun invoke(model: FavouriteModel): LiveData<PagingData<Any>> =
        Pager(PagingConfig(pageSize = 10)) { FavouritesPagingSource(model) }.liveData.cachedIn(viewModel.viewModelScope)
}
