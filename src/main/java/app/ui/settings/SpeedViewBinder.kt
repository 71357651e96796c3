/*
 * Binds one row of the speed list from SpeedAdapter and attaches a SpeedClickHandler carrying the
 * row's position to the row's button. The highlight follows SpeedAdapter.selectedSpeed.
 */
package app.ui.settings

import app.databinding.ContentTitleBinding2
import app.launcher.BindingAdapter
import com.bratemex.aol.R
import com.bratemex.aol.model.controller.SpeedControlModel

class SpeedViewBinder(
    itemBinding: ContentTitleBinding2,
    private val adapter: SpeedAdapter
) : BindingAdapter.BindingViewHolder<ContentTitleBinding2, SpeedControlModel>(itemBinding) {
    override fun bindItem(
        itemBinding: ContentTitleBinding2,
        item: SpeedControlModel?,
        position: Int
    ) {
        val data = adapter.categoryArrayList
        val context = adapter.context
        // Selection is an exact string match with speedTitle, so "1.0x" and "1x" count as
        // different speeds.
        if (SpeedAdapter.selectedSpeed == (item?.speedTitle)) {
            itemBinding.buttonLayout.background =
                context.resources.getDrawable(R.drawable.gray_backgraund, context.theme)
        } else {
            // Non-selected rows are reset to transparent so recycled rows drop an old highlight.
            itemBinding.buttonLayout.setBackgroundColor(context.resources.getColor(R.color.transparent))
        }
        if (data.isNotEmpty()) {
            // The label is taken from categoryArrayList by position; that list is non-null, so
            // only emptiness is checked.
            itemBinding.buttonLayout.text = data[position].speedTitle
        }


    }

    override fun prepareItem(item: SpeedControlModel?) {
    }

    override fun bindClickHandler(
        clickHandler: BindingAdapter.BindingClickHandler<*, *>,
        itemBinding: ContentTitleBinding2,
        item: SpeedControlModel?
    ) {
        itemBinding.buttonLayout.setOnClickListener(clickHandler)
    }

    override fun createClickHandler(
        itemBinding: ContentTitleBinding2,
        item: SpeedControlModel?,
        position: Int
    ): BindingAdapter.BindingClickHandler<*, *> {
        return SpeedClickHandler(item, position, adapter)
    }
}
