/*
 * Binds one row of the audio-language list and wires its button to an AudioLangClickHandler that
 * carries the row's position. The row's label and highlight come from the owning AudioLangAdapter
 * and its shared selectedLanguage, not from the bound item alone. A handler that changes
 * selectedLanguage and refreshes the adapter therefore moves the highlight on the next bind.
 */
package app.ui.settings

import app.databinding.ContentTitleBinding2
import app.launcher.BindingAdapter
import com.bratemex.aol.R
import com.bratemex.aol.utils.SubTitleModel

class AudioTrackViewBinder(
    itemBinding: ContentTitleBinding2,
    private val audioTrackAdapter: AudioLangAdapter
) : BindingAdapter.BindingViewHolder<ContentTitleBinding2, SubTitleModel>(itemBinding) {
    override fun bindItem(
        itemBinding: ContentTitleBinding2,
        item: SubTitleModel?,
        position: Int
    ) {
        val data = audioTrackAdapter.audioLanguages

        val context = audioTrackAdapter.context

        // A row is highlighted when its id equals selectedLanguage, or when selectedLanguage is
        // empty and this is row 0, so the first row shows as chosen before any pick.
        if (AudioLangAdapter.selectedLanguage == item?.getId() || (AudioLangAdapter.selectedLanguage == "" && position == 0)) {
            itemBinding.buttonLayout.background =
                context.resources.getDrawable(R.drawable.gray_backgraund, context.theme)
        } else {
            // Non-selected rows are reset to transparent explicitly so a recycled row does not
            // keep a previous highlight.
            itemBinding.buttonLayout.setBackgroundColor(context.resources.getColor(R.color.transparent))
        }

        if (data != null && data.isNotEmpty()) {
            // The label is read from audioLanguages by position rather than from item, and is
            // skipped when that list is null or empty.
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
        return AudioLangClickHandler(item, position, audioTrackAdapter)
    }

}
