package homemodel

import androidx.lifecycle.LiveData
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.liveData
import app.paging.AudioPagingSource
import com.bratemex.aol.model.AllAudioModel
import com.bratemex.aol.model.content.Content

/**
 * Turns each playlist request (a playlist's items, or an audio search) into its pages.
 */
class PlaylistResultMapper : (AllAudioModel) -> LiveData<PagingData<Content>> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(model: AllAudioModel): LiveData<PagingData<Content>> =
        Pager(PagingConfig(pageSize = 10)) { AudioPagingSource(model) }.liveData as LiveData<PagingData<Content>>
}
