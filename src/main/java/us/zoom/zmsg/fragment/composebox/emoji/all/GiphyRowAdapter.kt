/*
 * Renders the GIF category row of the all-emoji panel: a header with a label and an arrow, above a
 * nested staggered grid of previews shown by a GiphyPreviewAdapter. onCreateViewHolder fixes each
 * grid's column count when the holder is created. bindViewHolder updates the label, the header tap
 * and the preview list, and it follows the same search-state rules as the emoji rows.
 */
package us.zoom.zmsg.fragment.composebox.emoji.all

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager

import us.zoom.proguard.BaseRowItem
import us.zoom.proguard.EmojiClickListener
import us.zoom.proguard.RowRenderer
import us.zoom.proguard.StringUtils
import us.zoom.proguard.TabHandler
import us.zoom.videomeetings.databinding.ZmEmojiPanelAllItemBinding
import us.zoom.zmsg.fragment.composebox.emoji.RowType
import us.zoom.zmsg.fragment.composebox.emoji.TabData
import us.zoom.zmsg.fragment.composebox.emoji.giphy.GiphyPreviewAdapter
import us.zoom.zmsg.view.GiphyPreviewView

class GiphyRowAdapter(
    private val onClickCellListener: EmojiClickListener?,
    private val tabHandler: TabHandler
) : RowRenderer {
    /**
     * Taken from the first parent's context and reused for every holder after that.
     */
    private var inflater: LayoutInflater? = null

    override fun getRowType(): RowType = RowType.GIPHY

    override fun bindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int,
        item: BaseRowItem<*>
    ) {
        // The bind is skipped entirely unless both the item and the holder belong to this GIF row.
        val customEmojiItem = item as? GiphyItem ?: return
        val emojiHolder = holder as? GiphyViewHolder ?: return
        emojiHolder.binding.label.text = StringUtils.safeString(customEmojiItem.categoryName)
        // A non-empty search text disables the header tap and hides the arrow; empty text enables
        // and shows them.
        val isSearching = StringUtils.isNotEmpty(tabHandler.getSearchText())
        emojiHolder.binding.searchLayout.setOnClickListener(if (!isSearching) clickListener else null)
        emojiHolder.binding.arrowImage.isVisible = !isSearching
        (emojiHolder.binding.recyclerView.adapter as? GiphyPreviewAdapter)
            ?.apply {
                // The previews are replaced only when the inner adapter is a GiphyPreviewAdapter.
                setItems(customEmojiItem.data)
            }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        inflater = inflater ?: LayoutInflater.from(parent.context)
        val binding = ZmEmojiPanelAllItemBinding.inflate(inflater!!, parent, false)
        binding.recyclerView.apply {
            isNestedScrollingEnabled = false
            // The column count is read once per created holder, so an existing holder keeps its
            // count until it is recreated.
            val spanCount = TabData.getGridColumnCount(context)
            layoutManager = StaggeredGridLayoutManager(spanCount, RecyclerView.VERTICAL)
            addItemDecoration(GiphyPreviewAdapter.GiphyItemSpacingDecoration())

            // This row takes only the tap listener; no messenger instance or long-press handler is
            // passed.
            adapter = GiphyPreviewAdapter(onClickCellListener)
            // The container is kept out of focus, clicks and accessibility, while its preview
            // cells remain accessible.
            isFocusable = false
            isClickable = false
            importantForAccessibility = View.IMPORTANT_FOR_ACCESSIBILITY_NO
        }
        return GiphyViewHolder(binding)
    }

    /**
     * Initialised at construction; a header tap passes RowType.GIPHY to the tab handler.
     */
    private val clickListener = View.OnClickListener {
        tabHandler.onSearchClicked(getRowType())
    }

    class GiphyItem(
        data: List<GiphyPreviewView.GiphyPreviewItem>,
        tag: String? = null
    ) :
        BaseRowItem<GiphyPreviewView.GiphyPreviewItem>(RowType.GIPHY, data, tag)

    class GiphyViewHolder(val binding: ZmEmojiPanelAllItemBinding) :
        RecyclerView.ViewHolder(binding.root)
}
