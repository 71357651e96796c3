/*
 * Handles a home page response for MainFragment, or passes a boolean to a static helper for any
 * other kind. Kind 0 hides the loading view and, unless a load is in progress or the last page was
 * reached, adds the response's categories to the adapter. The fragment's isLoading, isLastPage and
 * pageOffset fields hold the paging state across calls.
 */
package app.dashboard.callbacks

import android.view.View
import com.bratemex.aol.model.home.Home4Response
import com.bratemex.aol.model.home.HomeCategoryItem
import com.bratemex.aol.ui.dashboard.home.MainFragment
import java.util.ArrayList
import us.zoom.proguard.fp4

public final class HomeResponseCallback(
  val target: Any?,
  val kind: Int
) : Function1<Any?, Any?> {
  public override fun invoke(p1: Any?): Any? = when (kind) {
        0 -> {
            val fragment = target as MainFragment
            val pageData = p1 as Home4Response?
            fragment.binding.loadingView.visibility = View.GONE
            // isLoading is set before the work and cleared after it; isLastPage, once true, makes
            // every later call skip this block.
            if (!fragment.isLoading && !fragment.isLastPage) {
                fragment.isLoading = true
                // On the first page the recycler view is built from the fragment's lists and any
                // existing items are cleared, so that page replaces the list instead of appending
                // to it.
                if (fragment.pageOffset == 0) {
                    fragment.setupRecyclerView(
                        fragment.catItems,
                        fragment.singerList,
                        fragment.languageList,
                        fragment.continueWatchingList,
                        fragment.singerContentList,
                        fragment.langContentList
                    )
                    if (null != fragment.recyclerAdapter) {
                        fragment.recyclerAdapter?.items?.clear()
                        fragment.recyclerAdapter?.notifyDataSetChanged()
                    }
                }
                if (null != fragment.recyclerAdapter) {
                    // The response may carry a category list; a null list adds nothing.
                    fragment.recyclerAdapter?.items?.addAll(
                        (pageData?.result?.dashboard?.homeCategory as ArrayList<HomeCategoryItem>?)
                            ?: ArrayList<HomeCategoryItem>()
                    )
                    fragment.recyclerAdapter?.notifyDataSetChanged()
                }
                // With pageOffset at 0, the test is false, so isLastPage becomes true and the
                // offset becomes 1; any later call then skips the block.
                if (fragment.pageOffset < 0) {
                    fragment.recyclerAdapter?.hasMore = true
                } else fragment.isLastPage = true
                fragment.pageOffset++
                fragment.isLoading = false
            }
            Unit
        }
        else -> fp4.v(target as fp4, p1 as Boolean)
    }
}
