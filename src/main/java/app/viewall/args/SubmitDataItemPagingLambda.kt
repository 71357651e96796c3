/*
 * Hands a stream of singer item pages to the view-all screen's singer adapter.
 */
package app.viewall.args

import androidx.paging.PagingData
import com.bratemex.aol.model.singer_list.DataItem
import com.bratemex.aol.ui.dashboard.home.other.ViewAllFragment
import home.adapters.ViewAllListAdapter

class SubmitDataItemPagingLambda(
    private val fragment: ViewAllFragment,
    private val pagingData: PagingData<DataItem>
) {
    suspend operator fun invoke() {
        // singerAdapter must be a ViewAllListAdapter, or the cast below throws ClassCastException.
        val adapterRef = fragment.singerAdapter
        (adapterRef as ViewAllListAdapter).submitData(pagingData)
    }
}
