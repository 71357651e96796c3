/*
 * Hands a stream of content pages to the view-all screen's adapter property.
 */
package app.viewall.args

import androidx.paging.PagingData
import com.bratemex.aol.model.content.Content
import com.bratemex.aol.ui.dashboard.home.other.ViewAllFragment

class SubmitContentPagingLambda(
    private val fragment: ViewAllFragment,
    private val pagingData: PagingData<Content>
) {
    suspend operator fun invoke() {
        // Because submitData suspends, invoke can only run inside a coroutine.
        fragment.adapter.submitData(pagingData)
    }
}
