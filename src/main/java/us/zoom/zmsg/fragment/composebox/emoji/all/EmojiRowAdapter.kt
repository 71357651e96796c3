/*
 * Renders the standard emoji category row of the all-emoji panel: a labelled header with an arrow,
 * above a nested grid backed by an EmojiAdapter. onCreateViewHolder builds the inner grid and
 * wires both the tap and long-press listeners into it once per holder. bindViewHolder refreshes
 * the label, the header click and the emoji list each time. Header interactivity follows the
 * TabHandler's search text as it was when the row was last bound.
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
import us.zoom.proguard.MessengerInstance
import us.zoom.proguard.RowRenderer
import us.zoom.proguard.StringUtils
import us.zoom.proguard.TabHandler
import us.zoom.videomeetings.R
import us.zoom.videomeetings.databinding.ZmEmojiPanelAllItemBinding
import us.zoom.zmsg.fragment.composebox.emoji.EmojiViewCompact
import us.zoom.zmsg.fragment.composebox.emoji.RowType
import us.zoom.zmsg.fragment.composebox.emoji.emoji.EmojiAdapter

class EmojiRowAdapter(
    private val zmMessengerInst: MessengerInstance?,
    private val onClickCellListener: EmojiClickListener?,
    private val onLongClickListener: EmojiAdapter.OnEmojiLongClickListener,
    private val tabHandler: TabHandler
) : RowRenderer {
    /**
     * Created lazily from the first parent's context and shared by all holders this renderer
     * creates.
     */
    private var inflater: LayoutInflater? = null

    override fun getRowType(): RowType = RowType.EMOJI

    override fun bindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int,
        item: BaseRowItem<*>
    ) {
        // A wrong item or holder type returns early without touching the views, so stale content
        // can remain on a recycled holder.
        val emojiItem = item as? EmojiItem ?: return
        val emojiHolder = holder as? EmojiViewHolder ?: return
        emojiHolder.binding.label.text = StringUtils.safeString(emojiItem.categoryName)
        // While a search is active (non-empty text), the header can't be tapped and the arrow is
        // hidden. Clearing the text brings both back on the next bind.
        val isSearching = StringUtils.isNotEmpty(tabHandler.getSearchText())
        emojiHolder.binding.searchLayout.setOnClickListener(if (!isSearching) clickListener else null)
        emojiHolder.binding.arrowImage.isVisible = !isSearching
        (emojiHolder.binding.recyclerView.adapter as? EmojiAdapter)
            ?.apply {
                // setEmojis is called only when the cast to EmojiAdapter succeeds; otherwise the
                // previous emojis remain.
                setEmojis(emojiItem.data)
            }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        inflater = inflater ?: LayoutInflater.from(parent.context)
        val binding = ZmEmojiPanelAllItemBinding.inflate(inflater!!, parent, false)
        binding.recyclerView.apply {
            // Disabled so the nested grid scrolls along with the outer list rather than consuming
            // nested-scroll events.
            isNestedScrollingEnabled = false
            layoutManager = EmojiViewCompact.CustomGridLayoutManager(this, parent.context, 6)
            val itemSpace = context.resources.getDimensionPixelSize(R.dimen.zm_margin_small)
            addItemDecoration(EmojiViewCompact.GridDividerDecoration(itemSpace))
            addItemDecoration(EmojiViewCompact.GridSpacingDecoration())
            // The long-press listener goes only to this adapter; the custom and GIF rows receive
            // just the tap listener.
            adapter = EmojiAdapter(
                zmMessengerInst,
                onClickCellListener,
                onLongClickListener
            )
            // The container itself is excluded from focus, clicks and accessibility, while its
            // cells stay reachable.
            isFocusable = false
            isClickable = false
            importantForAccessibility = View.IMPORTANT_FOR_ACCESSIBILITY_NO
        }
        return EmojiViewHolder(binding)
    }

    /**
     * A header tap reports RowType.EMOJI to the tab handler through getRowType().
     */
    private val clickListener = View.OnClickListener {
        tabHandler.onSearchClicked(getRowType())
    }

    /**
     * The tag defaults to null, so callers may build an item from the list alone.
     */
    class EmojiItem(list: List<EmojiData>, tag: String? = null) :
        BaseRowItem<EmojiData>(RowType.EMOJI, list, tag)

    class EmojiViewHolder(val binding: ZmEmojiPanelAllItemBinding) :
        RecyclerView.ViewHolder(binding.root)
}
