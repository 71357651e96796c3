/*
 * Binds one row of the quality list from QualityAdapter and attaches a QualityClickListener
 * carrying the row's position. The highlight follows the shared QualityAdapter.selectedIndex,
 * which the listener sets to a height (or 0) before refreshing the adapter.
 */
package app.ui.settings

import app.databinding.ContentTitleBinding2
import app.launcher.BindingAdapter
import com.bratemex.aol.R
import com.bratemex.aol.model.controller.QualitySelectorModel

class QualityViewBinder(
    itemBinding: ContentTitleBinding2,
    private val adapter: QualityAdapter
) : BindingAdapter.BindingViewHolder<ContentTitleBinding2, QualitySelectorModel>(itemBinding) {
    override fun bindItem(
        itemBinding: ContentTitleBinding2,
        item: QualitySelectorModel?,
        position: Int
    ) {
        // The adapter's activity supplies the resources and theme for the row background.
        val context = adapter.activity
        // A row is highlighted when its height equals selectedIndex; after row 0 is chosen,
        // selectedIndex is 0, so row 0 is highlighted only if its item's height is 0.
        if (QualityAdapter.selectedIndex == item?.height) {
            itemBinding.buttonLayout.background =
                context.resources.getDrawable(R.drawable.gray_backgraund, context.theme)
        } else {
            // Non-selected rows are reset to transparent so recycled rows drop an old highlight.
            itemBinding.buttonLayout.setBackgroundColor(context.resources.getColor(R.color.transparent))
        }
        let {
            val data = adapter.qualities
            if (data.isNotEmpty()) {
                // Row 0 shows its title. Every other row shows its height with a "p" suffix, e.g.
                // height 720 becomes "720p". The label comes from qualities by position.
                if (position == 0) {
                    itemBinding.buttonLayout.text = "${data[position]?.title}"
                } else {
                    itemBinding.buttonLayout.text = "${data[position]?.height}" + "p"
                }
            }
        }
    }

    override fun prepareItem(item: QualitySelectorModel?) {

    }

    override fun bindClickHandler(
        clickHandler: BindingAdapter.BindingClickHandler<*, *>,
        itemBinding: ContentTitleBinding2,
        item: QualitySelectorModel?
    ) {
        itemBinding.buttonLayout.setOnClickListener(clickHandler)
    }

    override fun createClickHandler(
        itemBinding: ContentTitleBinding2,
        item: QualitySelectorModel?,
        position: Int
    ): BindingAdapter.BindingClickHandler<*, *> {
        return QualityClickListener(item, position, adapter)
    }

}
