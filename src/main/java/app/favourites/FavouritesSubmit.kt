/*
 * Hands a ready page set to the fragment's shared adapter, which then redraws the favourites list.
 */
package app.favourites

import androidx.paging.PagingData
import com.bratemex.aol.model.content.Content

class FavouritesSubmit(private val fragment: FavouritesFragment, private val pagingData: PagingData<Content>) {
    suspend fun submit() {
        fragment.adapter.submitData(pagingData)
    }
}
