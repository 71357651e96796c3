package app.home

import android.view.View
import androidx.databinding.ViewDataBinding
import app.databinding.CategoryBinding
import app.launcher.BindingAdapter.BindingClickHandler
import app.launcher.BindingAdapter.BindingViewHolder
import com.bratemex.aol.model.cat_list.CatItem
import com.bratemex.aol.utils.AppUtils

class CatItemBinder(binding: CategoryBinding, val adapter: CatItemAdapter) :
    BindingViewHolder(binding) {
    override fun bindItem(binding: ViewDataBinding?, item: Any?, position: Int) {
        binding as CategoryBinding
        val data = item as CatItem?
        val cardView = binding.cardView
        val thumbUrl = data?.thumbs
        val context = adapter.context
        // A null or empty thumbs value skips loading, so the recycled view keeps its previous
        // image.
        if (thumbUrl.isNullOrEmpty().not()) {
            AppUtils.loadImage(context, thumbUrl, binding.videoThumbnailIv, "")
        }
        cardView.visibility = View.VISIBLE
        val items = adapter.categoryItems
        // The label is taken from the adapter list by position, not from the bound item. An empty
        // list leaves the text unchanged.
        if (items != null && items.isNotEmpty()) {
            cardView.text = items[position]?.category
        }
    }

    override fun releaseItem(item: Any?) {
        val bannerItem = item as CatItem?
    }

    override fun bindClickListener(
        clickListener: BindingClickHandler<*, *>?,
        binding: ViewDataBinding?,
        item: Any?
    ) {
        binding as CategoryBinding
        val dataItem = item as CatItem?
        binding.videoThumbnailIv.setOnClickListener(
            clickListener
        )
    }

    override fun createItemClickListener(
        binding: ViewDataBinding?,
        item: Any?,
        position: Int
    ): BindingClickHandler<*, *> {
        binding as CategoryBinding
        val dataItem = item as CatItem?
        return CatItemClickListener(dataItem, position, adapter)
    }
}
