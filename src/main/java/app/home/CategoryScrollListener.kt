/*
 * Keeps a carousel's dot indicators and its parent adapter's remembered position in step with the
 * item that a LinearSnapHelper snaps to. While scrolling, it checks whether the snapped item of
 * the category has a non-empty trailerUrl. It shows or hides binding.dotIndicator from that check.
 * It records the snapped position in host.lastPosition only while the indicator is visible. When
 * scrolling comes to rest, it highlights the indicator image whose index equals the snapped
 * position and dims every other one.
 */
package app.home

import android.view.View
import android.widget.ImageView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.LinearSnapHelper
import com.bratemex.aol.R
import com.bratemex.aol.model.home.HomeCategoryItem
import app.databinding.CarouselBinding

class CategoryScrollListener(
    snapHelper: LinearSnapHelper,
    category: HomeCategoryItem?,
    binding: CarouselBinding,
    parent: HomeParentAdapter,
    lm: LinearLayoutManager,
    indicators: Array<ImageView>
) : RecyclerView.OnScrollListener() {
    val snapHelper: LinearSnapHelper
    val category: HomeCategoryItem?
    val binding: CarouselBinding
    val host: HomeParentAdapter
    val lm: LinearLayoutManager
    val indicators: Array<ImageView>

    /**
     * Copies each constructor argument into its field; parent is stored under the name host.
     */
    init {
        this.snapHelper = snapHelper
        this.category = category
        this.binding = binding
        host = parent
        this.lm = lm
        this.indicators = indicators
    }

    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        // Acts only on the idle state; dragging and settling states leave the indicator images as
        // they were.
        if (newState == RecyclerView.SCROLL_STATE_IDLE) {
            // Defaults to position 1 when snapHelper.findSnapView returns no view.
            var lastVisibleItemPosition = 1
            val snapView = snapHelper.findSnapView(lm)
            if (snapView != null) {
                lastVisibleItemPosition = lm.getPosition(snapView)
            }
            // Indicator index i is matched against the adapter position, so indicator k stands for
            // item k: with snapped position 2 and four indicators, the third gets blue_radius and
            // the other three get dark_radious.
            var i = 0
            for (indicator in indicators) {
                indicator?.setImageResource(
                    if (i == lastVisibleItemPosition) R.drawable.blue_radius else R.drawable.dark_radious
                )
                i++
            }
        }
    }

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        val snapView = snapHelper.findSnapView(recyclerView.layoutManager)
        // Defaults to position 1 when snapHelper.findSnapView returns no view.
        val lastVisibleItemPosition = if (snapView != null) lm.getPosition(snapView) else 1
        // The dot indicator shows only when the category and its catCntn are non-null, the snapped
        // entry is non-null, and its trailerUrl is non-null and non-empty; any other case hides
        // it.
        if (category != null
            && category.catCntn != null
            && category.catCntn!!.get(lastVisibleItemPosition) != null
            && category.catCntn!!.get(lastVisibleItemPosition).trailerUrl != null
            && category.catCntn!!.get(
                lastVisibleItemPosition
            ).trailerUrl!!.length > 0
        ) {
            binding.dotIndicator.visibility = View.VISIBLE
        } else {
            binding.dotIndicator.visibility = View.GONE
        }
        // Overwritten only while the indicator is visible, so scrolling onto an item without a
        // trailer keeps the last position that had one.
        host.lastPosition =
            if (binding.dotIndicator.visibility == View.GONE) host.lastPosition else lastVisibleItemPosition
    }
}
