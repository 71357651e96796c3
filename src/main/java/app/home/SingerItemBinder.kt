/*
 * Binds one DataItem into a CategoryItemBinding row for SingerListAdapter, loading the item's
 * image into categoryTitle and writing a name onto cardView. The click handler it creates is a
 * SingerItemClickListener2 that carries the item, position and adapter. bindClickHandler then
 * attaches that handler to categoryTitle.
 */
package app.home

import android.view.View
import androidx.databinding.ViewDataBinding
import app.launcher.BindingAdapter
import com.bratemex.aol.model.singer_list.DataItem
import com.bratemex.aol.utils.AppUtils
import app.databinding.CategoryItemBinding

class SingerItemBinder(binding: CategoryItemBinding, val adapter: SingerListAdapter) :
    BindingAdapter.BindingViewHolder<CategoryItemBinding, DataItem>(binding) {
    override fun bindItem(
        binding: CategoryItemBinding?,
        item: DataItem?,
        position: Int
    ) {
        // The casts only narrow the nullable parameters; a null binding throws here instead of
        // being skipped.
        binding as CategoryItemBinding
        item as DataItem?
        val items = adapter.items
        val cardView = binding.cardView
        // The image loads only when the item and its URL are non-null and the URL is non-empty.
        if (item?.image != null && item?.image?.length!! > 0) {
            AppUtils.loadImage(adapter.context, item?.image, binding.categoryTitle, "")
        }
        cardView.visibility = View.VISIBLE
        // The name is read from adapter.items at position rather than from item; an empty list
        // leaves the text as it was.
        if (items.size > 0) {
            cardView.text = items.get(position).name
        }
    }

    override fun prepareItem(item: DataItem?) {
        item as DataItem?
    }

    override fun bindClickHandler(
        clickHandler: BindingAdapter.BindingClickHandler<*, *>?,
        binding: CategoryItemBinding?,
        item: DataItem?
    ) {
        binding as CategoryItemBinding
        item as DataItem?
        binding.categoryTitle.setOnClickListener(clickHandler)
    }

    override fun createClickHandler(
        binding: CategoryItemBinding?,
        item: DataItem?,
        position: Int
    ): BindingAdapter.BindingClickHandler<*, *> {
        binding as CategoryItemBinding
        item as DataItem?
        return SingerItemClickListener2(item, position, adapter)
    }
}
