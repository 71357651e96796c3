/*
 * Pages the category list as it scrolls. When PaginationScrollListener asks for more, the fragment
 * is flagged as loading, its offset moves on by 10 and loading restarts through
 * CategoryFragment.loadWithLoginState. Scrolling also pauses the shared ExoPlayer.
 */
package app.category

import androidx.recyclerview.widget.RecyclerView
import app.player.ExoPlayerHolder
import com.bratemex.aol.ui.dashboard.home.category.CategoryFragment
import com.bratemex.aol.utils.CustomLayoutManager
import com.bratemex.aol.utils.PaginationScrollListener

class CategoryPagingListener(
    private val layoutManager2: CustomLayoutManager,
    private val fragment: CategoryFragment
) : PaginationScrollListener(layoutManager2) {
    override fun isLoading(): Boolean {
        return fragment.hasMoreItems
    }

    override fun isLastPage(): Boolean {
        return fragment.isLoadingMore
    }

    override fun loadMore() {
        fragment.isLoadingMore = true
        // Starting from offset 0, successive calls ask for 10, then 20, then 30.
        fragment.offset += 10
        CategoryFragment.loadWithLoginState(fragment)
    }

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        super.onScrolled(recyclerView, dx, dy)
        val firstVisible: Int = layoutManager2.findFirstVisibleItemPosition()
        // The pause runs on every scroll event while item 2 is exactly the first visible one.
        // Other positions leave the player alone.
        if (firstVisible == 2) {
            val mExoPlayer = ExoPlayerHolder.player
            mExoPlayer?.pause()
        }
    }
}
