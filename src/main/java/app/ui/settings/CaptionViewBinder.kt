/*
 * Binds one row of the caption list from SubtitleAdapter and attaches a CaptionClickListener
 * carrying the row's position to the row's button. After a tap, that listener updates
 * SubtitleAdapter.selectedSubtitle and refreshes the adapter, so bindItem redraws the highlight.
 */
package app.ui.settings

import app.databinding.ContentTitleBinding2
import app.launcher.BindingAdapter
import com.bratemex.aol.R
import com.bratemex.aol.utils.SubTitleModel

class CaptionViewBinder(
    itemBinding: ContentTitleBinding2,
    private val adapter: SubtitleAdapter
) : BindingAdapter.BindingViewHolder<ContentTitleBinding2, SubTitleModel>(itemBinding) {
    override fun bindItem(itemBinding: ContentTitleBinding2, item: SubTitleModel?, position: Int) {
        val data = adapter.subtitles
        val context = adapter.context
        // Only the row whose id equals the shared selectedSubtitle is highlighted; unlike the
        // audio list there is no row-0 default, so if no id matches, no row is highlighted.
        if (SubtitleAdapter.selectedSubtitle == item?.getId()) {
            itemBinding.buttonLayout.background =
                context.resources.getDrawable(R.drawable.gray_backgraund, context.theme)
        } else {
            itemBinding.buttonLayout.setBackgroundColor(context.resources.getColor(R.color.transparent))
        }

        // The label comes from subtitles by position and is skipped when that list is null or empty.
        if (data != null && data.isNotEmpty()) {
            itemBinding.buttonLayout.text = data[position]?.getName()
        }

    }

    override fun prepareItem(item: SubTitleModel?) {

    }

    override fun bindClickHandler(
        clickHandler: BindingAdapter.BindingClickHandler<*, *>,
        itemBinding: ContentTitleBinding2,
        item: SubTitleModel?
    ) {
        itemBinding.buttonLayout.setOnClickListener(clickHandler)
    }

    override fun createClickHandler(
        itemBinding: ContentTitleBinding2,
        item: SubTitleModel?,
        position: Int
    ): BindingAdapter.BindingClickHandler<*, *> {
        return CaptionClickListener(item, position, adapter)
    }

}
