/*
 * Binds one tag button in TagAdapter's list. It shows "#"-style text taken from the hash_tag
 * string plus the tag title, and tints the background with the primary color for the row at
 * TagAdapter.selectedPosition. Clicks on the title text go to a TagItemViewHolder that is created
 * per item with its position and the adapter.
 */
package app.dashboard.cards

import androidx.databinding.ViewDataBinding
import app.databinding.ButtonLayoutBaseBinding
import app.launcher.BindingAdapter
import app.launcher.BindingAdapter.BindingClickHandler
import com.bratemex.aol.R
import com.bratemex.aol.model.watchlist.TypeItem
import com.bratemex.aol.utils.DrawableTintUtils

internal class TagItemBinder(binding: ButtonLayoutBaseBinding?, private val adapter: TagAdapter) :
    BindingAdapter.BindingViewHolder<ViewDataBinding, Any>(binding) {
    override fun bindItem(binding: ViewDataBinding, item: Any, position: Int) {
        val binder: ButtonLayoutBaseBinding = binding as ButtonLayoutBaseBinding
        val data = item as TypeItem
        val pos = position
        var dataList = adapter.getTags()
        val ctx = adapter.getContext()
        val root = binder.rootLayout
        // selectedPosition lives on TagAdapter, not on this holder. Every time the selected row is
        // bound, the listener is called again with that tag's title, not only when the selection
        // changes.
        if (TagAdapter.selectedPosition == pos) {
            DrawableTintUtils.applyTint(
                root.getBackground(),
                ctx.resources.getColor(R.color.colorPrimary)
            )
            adapter.getItemSelectedListener()
                .onTypeSelected(dataList?.get(TagAdapter.selectedPosition)?.title.toString())
        } else DrawableTintUtils.applyTint(
            root.getBackground(),
            ctx.resources.getColor(R.color.tag_background_color)
        )

        // The title comes from the adapter's list at this position rather than from item. When the
        // list is null or empty, the text is left unchanged.
        if (dataList != null && !dataList.isEmpty()) binder.titleText.setText(
            ctx.resources.getString(
                R.string.hash_tag
            ) + dataList.get(pos)?.title
        )

    }

    /**
     * No per-item preparation is needed before binding.
     */
    override fun prepareItem(item: Any) {}
    override fun bindClickHandler(
        clickHandler: BindingClickHandler<*, *>,
        binding: ViewDataBinding,
        item: Any
    ) {
        val binder: ButtonLayoutBaseBinding = binding as ButtonLayoutBaseBinding
        val typeItem = item as TypeItem
        // Only the title text receives clicks, not the rest of the root layout.
        binder.titleText.setOnClickListener(clickHandler)
    }

    override fun createClickHandler(
        binding: ViewDataBinding,
        item: Any,
        position: Int
    ): BindingClickHandler<*, *> {
        val binder: ButtonLayoutBaseBinding = binding as ButtonLayoutBaseBinding
        val model = item as TypeItem
        // The handler keeps this row's model and position, so each bind produces a handler tied to
        // that row.
        return TagItemViewHolder(model, position, adapter)
    }

}
