/*
 * Submits the given Content paging data to the video details activity's adapter from within a
 * coroutine.
 */
package app.details

import androidx.paging.PagingData
import com.bratemex.aol.model.content.Content
import com.bratemex.aol.ui.dashboard.home.details.VideoDetailsActivity
import kotlinx.coroutines.CoroutineScope

class PagingDataSubmitter(
    private val activity: VideoDetailsActivity,
    private val pagingData: PagingData<Content>?
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // pagingData must be non-null when this runs, or the !! throws.
        activity.getAdapter().submitData(pagingData!!)
    }
}
