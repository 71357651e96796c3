/*
 * Fills one category row and wires its tap. The image comes from the bound item's thumbs URL,
 * while the label is read from the adapter's own list at the bound position. createClickHandler
 * builds a CatItemClickListener that carries the position and the adapter, and bindClickHandler
 * sets that handler on the image view, so the tap is resolved against the adapter's list later.
 */
package app.home

import android.view.View
import androidx.databinding.ViewDataBinding
import app.databinding.CategoryBinding
import app.launcher.BindingAdapter.BindingClickHandler
import app.launcher.BindingAdapter.BindingViewHolder
import com.bratemex.aol.model.cat_list.CatItem
import com.bumptech.glide.Glide
import com.bratemex.aol.utils.AppUtils

class CatItemBinder(binding: CategoryBinding, val adapter: CatItemAdapter) :
    BindingViewHolder<CategoryBinding, CatItem>(binding) {
    override fun bindItem(binding: CategoryBinding?, item: CatItem?, position: Int) {
        binding as CategoryBinding
        val data = item as CatItem?
        val cardView = binding.cardView
        val thumbUrl = data?.thumbs
        val context = adapter.context
        // A null or empty thumbs value skips loading and clears the recycled view's previous
        // image, cancelling a load still on its way.
        if (thumbUrl.isNullOrEmpty().not()) {
            AppUtils.loadImage(context, thumbUrl, binding.scroll, "")
        } else {
            Glide.with(context).clear(binding.scroll)
        }
        // The label is made visible on every bind, but its text is set only when the adapter's
        // list has entries; with an empty list a recycled row keeps whatever text it showed
        // before.
        cardView.visibility = View.VISIBLE
        val items = adapter.categoryItems
        if (items != null && items.isNotEmpty()) {
            cardView.text = items[position]?.category
        }
    }

    override fun prepareItem(item: CatItem?) {
        val bannerItem = item as CatItem?
    }

    override fun bindClickHandler(
        clickListener: BindingClickHandler<*, *>?,
        binding: CategoryBinding?,
        item: CatItem?
    ) {
        binding as CategoryBinding
        val dataItem = item as CatItem?
        binding.scroll.setOnClickListener(
            clickListener
        )
    }

    override fun createClickHandler(
        binding: CategoryBinding?,
        item: CatItem?,
        position: Int
    ): BindingClickHandler<*, *> {
        binding as CategoryBinding
        val dataItem = item as CatItem?
        return CatItemClickListener(dataItem, position, adapter)
    }
}
