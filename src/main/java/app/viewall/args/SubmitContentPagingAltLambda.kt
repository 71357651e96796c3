/*
 * Hands a stream of content pages to the view-all screen's adapter, which is reached through
 * getAdapter().
 */
package app.viewall.args

import androidx.paging.PagingData
import com.bratemex.aol.model.content.Content
import com.bratemex.aol.ui.dashboard.home.other.ViewAllFragment

class SubmitContentPagingAltLambda(
    private val fragment: ViewAllFragment,
    private val pagingData: PagingData<Content>
) {
    suspend operator fun invoke() {
        // submitData is suspending, so invoke must be called from a coroutine.
        fragment.getAdapter().submitData(pagingData)
    }
}
