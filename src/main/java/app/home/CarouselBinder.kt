/*
 * Binds one home-screen carousel row. It sizes the more-info view by the row's layout, fills a
 * horizontal snapping list from a new FeatureBannerAdapter, draws one indicator dot per list item
 * and hands the dots to a CategoryScrollListener. The banner adapter is also stored on the shared
 * HomeParentAdapter as headerCallback, so that field points at whichever carousel was bound last.
 * Clicks go through a MoreInfoClickListener, which createClickHandler builds and bindClickHandler
 * attaches to the dot indicator.
 */
package app.home

import android.widget.ImageView
import android.widget.LinearLayout
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSnapHelper
import app.databinding.CarouselBinding
import app.launcher.BindingAdapter.BindingClickHandler
import app.launcher.BindingAdapter.BindingViewHolder
import com.bratemex.aol.R
import com.bratemex.aol.model.home.HomeCategoryItem
import com.bratemex.aol.utils.AppUtils

class CarouselBinder(binding: CarouselBinding, val owner: HomeParentAdapter) :
    BindingViewHolder<ViewDataBinding, Any?>(binding.root) {

    /**
     * Kept across binds so the listener from the previous bind can be removed before a new one is
     * added; otherwise each rebind of a recycled row would stack another listener on the same
     * list.
     */
    private var scrollListener: CategoryScrollListener? = null

    init {
        this.binding = binding
    }

    override fun bindItem(binding: ViewDataBinding?, data: Any?, pos: Int) {
        val carBinding = binding as CarouselBinding?
        val carouselData = data as HomeCategoryItem?
        val multiLayoutItem = HomeParentAdapter.buildMultipleLayout(carouselData)
        val context = owner.context
        // Only "rectangle_16x9" gets a 16:9 ratio; "vertical_9x16" and every other value get 3:4.
        when (multiLayoutItem.layout) {
            "rectangle_16x9" -> AppUtils.setViewAspectRatio(context, carBinding?.moreInfo, 16, 9)

            "vertical_9x16" -> AppUtils.setViewAspectRatio(context, carBinding?.moreInfo, 3, 4)

            else -> AppUtils.setViewAspectRatio(context, carBinding?.moreInfo, 3, 4)
        }

        val layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        carBinding?.carouselList?.layoutManager = layoutManager
        owner.headerCallback = FeatureBannerAdapter(
            owner.context,
            carouselData,
            carouselData?.catId,
            carBinding?.carouselList,
            owner.menuListener,
        )
        // A SnapHelper fails to attach when the list already has a fling listener, and a recycled
        // row still carries the snap helper from its earlier bind, so the listener is cleared
        // first.
        carBinding?.carouselList?.onFlingListener = null
        carBinding?.carouselList?.adapter = owner.headerCallback
        val snapHelper = LinearSnapHelper()
        snapHelper.attachToRecyclerView(carBinding?.carouselList)

        val dotSizePx = context.resources.getDimensionPixelSize(R.dimen.dot_size)
        // Pixel value used as both left and right margin, so neighbouring dots sit 16 px apart.
        val indicatorSpacing = 8

        val itemCount = carBinding?.carouselList?.adapter?.itemCount ?: 0
        val dotViews = Array(itemCount) { ImageView(context) }

        // Clears dots from the previous bind, so 5 items leave exactly 5 dots rather than 5 more.
        carBinding?.carouselRecyclerView?.removeAllViews()

        for (i in 0 until itemCount) {
            dotViews[i].setImageResource(R.drawable.dark_radious)
            val params =
                LinearLayout.LayoutParams(dotSizePx, dotSizePx)
            params.setMargins(indicatorSpacing, 0, indicatorSpacing, 0)
            carBinding?.carouselRecyclerView?.addView(dotViews[i], params)
        }
        // The first dot starts highlighted; with no items getOrNull finds no dot and nothing
        // changes.
        dotViews.getOrNull(0)?.setImageResource(R.drawable.blue_radius)

        scrollListener?.let { carBinding?.carouselList?.removeOnScrollListener(it) }
        scrollListener = carBinding?.let {
            CategoryScrollListener(
                snapHelper,
                carouselData,
                it,
                owner,
                layoutManager,
                dotViews,
            )
        }
        scrollListener?.let { carBinding?.carouselList?.addOnScrollListener(it) }
    }

    override fun prepareItem(data: Any?) {
        // Only a cast: null passes, and any other non-HomeCategoryItem value throws
        // ClassCastException.
        data as HomeCategoryItem?
    }

    override fun bindClickHandler(
        clickHandler: BindingClickHandler<*, *>?,
        binding: ViewDataBinding?,
        data: Any?,
    ) {
        val carBinding = binding as CarouselBinding?
        data as HomeCategoryItem?
        carBinding?.dotIndicator?.setOnClickListener(clickHandler)
    }

    override fun createClickHandler(
        binding: ViewDataBinding?,
        data: Any?,
        pos: Int,
    ): BindingClickHandler<*, *> {
        binding as CarouselBinding?
        val carouselData = data as HomeCategoryItem?
        return MoreInfoClickListener(
            carouselData,
            owner,
        )
    }
}
