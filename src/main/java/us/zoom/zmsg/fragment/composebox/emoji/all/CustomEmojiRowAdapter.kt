/*
 * Renders one custom-emoji category row of the all-emoji panel: a header with a label and an
 * arrow, above a nested grid filled by an EmojiPanelAdapter. onCreateViewHolder sets up the inner
 * grid once per holder, and bindViewHolder then only changes the label, the header behaviour and
 * the list. The header state is read from the TabHandler's search text at bind time, so a search
 * change shows only after the row is bound again.
 */
package us.zoom.zmsg.fragment.composebox.emoji.all

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView

import us.zoom.proguard.BaseRowItem
import us.zoom.proguard.EmojiClickListener
import us.zoom.proguard.EmojiData
import us.zoom.proguard.EmojiPanelAdapter
import us.zoom.proguard.MessengerInstance
import us.zoom.proguard.RowRenderer
import us.zoom.proguard.StringUtils
import us.zoom.proguard.TabHandler
import us.zoom.videomeetings.R
import us.zoom.videomeetings.databinding.ZmEmojiPanelAllItemBinding
import us.zoom.zmsg.fragment.composebox.emoji.EmojiViewCompact
import us.zoom.zmsg.fragment.composebox.emoji.RowType

class CustomEmojiRowAdapter(
    private val zmMessengerInst: MessengerInstance?,
    private val onClickCellListener: EmojiClickListener?,
    private val tabHandler: TabHandler
) : RowRenderer {
    /**
     * Created from the first parent's context, then reused for every later holder.
     */
    private var inflater: LayoutInflater? = null

    override fun getRowType(): RowType = RowType.CUSTOM_EMOJI

    override fun bindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int,
        item: BaseRowItem<*>
    ) {
        // If the item or the holder has another type, the bind does nothing, and a recycled holder
        // keeps whatever it showed before.
        val customEmojiItem = item as? CustomEmojiItem ?: return
        val emojiHolder = holder as? CustomEmojiViewHolder ?: return
        emojiHolder.binding.label.text = StringUtils.safeString(customEmojiItem.categoryName)
        // Any non-empty search text, such as "sm", removes the header click and hides the arrow.
        // Empty text restores both.
        val isSearching = StringUtils.isNotEmpty(tabHandler.getSearchText())
        emojiHolder.binding.searchLayout.setOnClickListener(if (!isSearching) clickListener else null)
        emojiHolder.binding.arrowImage.isVisible = !isSearching
        (emojiHolder.binding.recyclerView.adapter as? EmojiPanelAdapter)
            ?.apply {
                // The list is only submitted when the inner adapter really is an
                // EmojiPanelAdapter; otherwise the old cells stay.
                submitList(customEmojiItem.data)
            }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        inflater = inflater ?: LayoutInflater.from(parent.context)
        val binding = ZmEmojiPanelAllItemBinding.inflate(inflater!!, parent, false)
        binding.recyclerView.apply {
            // The inner grid does not take part in nested scrolling, so it never claims scroll
            // gestures from the outer list.
            isNestedScrollingEnabled = false
            layoutManager = EmojiViewCompact.CustomGridLayoutManager(this, parent.context, 6)
            val itemSpace = context.resources.getDimensionPixelSize(R.dimen.zm_margin_small)
            addItemDecoration(EmojiViewCompact.GridDividerDecoration(itemSpace))
            addItemDecoration(EmojiViewCompact.GridSpacingDecoration())
            adapter = EmojiPanelAdapter(
                zmMessengerInst,
                onClickCellListener,
            )
            // Only the container takes no focus or clicks and is marked not important for
            // accessibility; its child cells are still exposed.
            isFocusable = false
            isClickable = false
            importantForAccessibility = View.IMPORTANT_FOR_ACCESSIBILITY_NO
        }
        return CustomEmojiViewHolder(binding)
    }

    /**
     * This property is initialised during construction, so it exists before any bind. It passes
     * this row's type to the tab handler.
     */
    private val clickListener = View.OnClickListener {
        tabHandler.onSearchClicked(getRowType())
    }

    /**
     * Unlike EmojiItem, this class has no default tag, so every caller must supply one.
     */
    class CustomEmojiItem(list: List<EmojiData>, tag: String?) :
        BaseRowItem<EmojiData>(RowType.CUSTOM_EMOJI, list, tag)

    class CustomEmojiViewHolder(val binding: ZmEmojiPanelAllItemBinding) :
        RecyclerView.ViewHolder(binding.root)
}
