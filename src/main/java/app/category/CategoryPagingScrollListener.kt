/*
 * Pages the category list while scrolling. loadMore flags the fragment as loading, adds 10 to its
 * offset and reloads through CategoryFragment.loadWithLoginState. The shared ExoPlayer is paused
 * whenever position 2 is first visible.
 */
package app.category

import androidx.recyclerview.widget.RecyclerView
import app.player.ExoPlayerHolder
import com.bratemex.aol.ui.dashboard.home.category.CategoryFragment
import com.bratemex.aol.utils.CustomLayoutManager
import com.bratemex.aol.utils.PaginationScrollListener

class CategoryPagingScrollListener(
    manager: CustomLayoutManager,
    private val fragment: CategoryFragment,
    private val layoutManager3: CustomLayoutManager
) : PaginationScrollListener(manager) {
    override fun isLoading(): Boolean {
        return fragment.hasMoreItems
    }

    override fun isLastPage(): Boolean {
        return fragment.isLoadingMore
    }

    override fun loadMore() {
        fragment.isLoadingMore = true
        fragment.offset += 10
        CategoryFragment.loadWithLoginState(fragment)
    }

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        super.onScrolled(recyclerView, dx, dy)
        // The pause check reads layoutManager3, not the manager given to the base class. The two
        // may be different instances.
        val firstVisible: Int = layoutManager3.findFirstVisibleItemPosition()
        if (firstVisible == 2) {
            val mExoPlayer = ExoPlayerHolder.player
            mExoPlayer?.pause()
        }
    }

}
