/*
 * Sets each row's label in the type list to the title at the same position in
 * TypeAdapter.typeItems. Unlike the other binders here, it applies no selection highlight.
 */
package app.ui.settings

import app.databinding.ContentTitleBinding2
import app.launcher.BindingAdapter
import com.bratemex.aol.model.watchlist.TypeItem

class TypeViewBinder(
    itemBinding: ContentTitleBinding2,
    private val adapter: TypeAdapter
) : BindingAdapter.BindingViewHolder<ContentTitleBinding2, TypeItem>(itemBinding) {
    override fun bindItem(itemBinding: ContentTitleBinding2, item: TypeItem?, position: Int) {
        val data = adapter.typeItems
        // The label is read by position from typeItems rather than from item, and is skipped when
        // that list is null or empty.
        if (data != null && data.isNotEmpty()) {
            itemBinding.buttonLayout.text = data[position]?.title
        }
    }

    override fun prepareItem(item: TypeItem?) {

    }

    override fun bindClickHandler(
        clickHandler: BindingAdapter.BindingClickHandler<*, *>,
        itemBinding: ContentTitleBinding2,
        item: TypeItem?
    ) {
    }

    override fun createClickHandler(
        itemBinding: ContentTitleBinding2,
        item: TypeItem?,
        position: Int
    ): BindingAdapter.BindingClickHandler<*, *> {
        return TypeItemClickHandler(item)
    }

}
