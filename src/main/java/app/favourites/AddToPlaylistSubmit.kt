/*
 * Hands a ready page set to the given playlist screen's adapter, which then updates its list.
 */
package app.favourites

import androidx.paging.PagingData
import com.bratemex.aol.model.content.Content
import com.bratemex.aol.ui.dashboard.mylist.AddToPlayList

class AddToPlaylistSubmit(private val playlist: AddToPlayList, private val pagingData: PagingData<Content>) {
    suspend fun submit() {
        playlist.adapter.submitData(pagingData)
    }
}
