/*
 * Shows GIF previews in a RecyclerView, one cell per GiphyItem. setItems replaces the whole list.
 * Binding puts each cell in one of two states: a gray placeholder with a spinner while the item's
 * info or files are missing, or the GIF itself at its reported aspect ratio. updateGiphyInfo
 * reloads one item's info and rebinds only its position. Binding stores the item in the cell's
 * root tag, and the holder's click handler reads that tag, so a cell whose tag was cleared reports
 * no selection.
 */
package us.zoom.zmsg.fragment.composebox.emoji.giphy

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Rect
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import java.io.File
import us.zoom.proguard.DisplayUtils
import us.zoom.proguard.EmojiClickListener
import us.zoom.videomeetings.R
import us.zoom.videomeetings.databinding.ZmEmojiPanelGiphyRowCellBinding
import us.zoom.zmsg.fragment.composebox.emoji.EmojiViewCompact
import us.zoom.zmsg.view.GiphyPreviewView.GiphyPreviewItem as GiphyItem

internal class GiphyPreviewAdapter(private val onClickCellListener: EmojiClickListener?) :
    RecyclerView.Adapter<GiphyPreviewAdapter.GiphyViewHolder>() {

    companion object {
        const val DEFAULT_SPACING_DP = 8F
        private const val DEFAULT_RADIUS_DP = 4F
    }

    class GiphyItemSpacingDecoration : RecyclerView.ItemDecoration() {

        private var spacingPx: Int? = null

        override fun getItemOffsets(
            outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State
        ) {
            // The pixel value is worked out from the first view's context and then reused for
            // every later call.
            val spacing = this.spacingPx ?: DisplayUtils.dpToPx(view.context, DEFAULT_SPACING_DP)
                .also { this.spacingPx = it }

            outRect.apply {
                // Each side gets half the spacing, so two neighbouring cells end up a full spacing
                // apart. For example, 16px spacing gives 8px per side and 16px between cells, but
                // only 8px at the list's outer edges.
                val s = spacing / 2
                left = s
                top = s
                right = s
                bottom = s
            }
        }
    }

    class GiphyViewHolder(
        val binding: ZmEmojiPanelGiphyRowCellBinding, private val onClickCellListener: EmojiClickListener?
    ) : RecyclerView.ViewHolder(binding.root) {

        init {
            EmojiViewCompact.setTopCenterGravity(binding.root)
            binding.root.setOnClickListener {
                onItemClick(it)
            }
        }

        /**
         * A null tag or a tag of another type yields no callback.
         */
        private fun onItemClick(view: View) {
            (view.tag as? GiphyItem)?.let {
                onClickCellListener?.onItemSelected(it)
            }
        }
    }

    private val items = ArrayList<GiphyItem>()
    private var radiusPx: Int? = null
    private var inflater: LayoutInflater? = null

    /**
     * The caller's elements are copied into the adapter's own list, so later changes to that list
     * don't reach the adapter until setItems is called again.
     */
    @SuppressLint("NotifyDataSetChanged")
    fun setItems(list: List<GiphyItem>) {
        this.items.clear()
        this.items.addAll(list)
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): GiphyViewHolder =
        (inflater ?: LayoutInflater.from(parent.context).also { inflater = it }).let {
            ZmEmojiPanelGiphyRowCellBinding.inflate(it, parent, false)
        }.let { GiphyViewHolder(it, onClickCellListener) }

    override fun onBindViewHolder(holder: GiphyViewHolder, position: Int) {
        holder.binding.onBindViewHolder(items[position])
    }

    override fun getItemCount(): Int = items.size

    /**
     * The checks run in order: missing info, unusable size, missing files, then display. Each
     * early return leaves the gray placeholder with the spinner showing.
     */
    private fun ZmEmojiPanelGiphyRowCellBinding.onBindViewHolder(item: GiphyItem) {
        root.tag = item
        with(giphyPreviewItemGifView) {
            radius = radiusPx ?: DisplayUtils.dpToPx(context, DEFAULT_RADIUS_DP)
                .also { radiusPx = it }
        }

        val info = item.resolveInfo()
        // Without info nothing is known about the size, so a download is requested and the cell
        // stays square.
        if (info == null) {
            // set the ratio to 1
            item.requestDownload()
            giphyPreviewItemGifView.setImageResource(R.color.zm_gray_2)
            progressBarDownload.visibility = View.VISIBLE
            giphyPreviewItemGifView.setRatio("h,1:1")
            return
        }

        val width = info.mobileSizeSpec.width
        val height = info.mobileSizeSpec.height
        // A zero or negative dimension can't form a ratio, so the cell falls back to square.
        if (width <= 0L || height <= 0L) {
            // show loading state and set ratio to 1
            giphyPreviewItemGifView.setImageResource(R.color.zm_gray_2)
            progressBarDownload.visibility = View.VISIBLE
            giphyPreviewItemGifView.setRatio("h,1:1")
            return
        }

        val path = chooseDisplayPath(info.bigPicPath, info.localPath)
        // Neither file is on disk yet. The placeholder still takes the GIF's real ratio; for
        // example, 480 by 270 gives "h,480:270".
        if (path == null) {
            // request big pic download
            requestBigPicDownload(root.context, item, this)
            // gif is loading
            giphyPreviewItemGifView.setImageResource(R.color.zm_gray_2)
            progressBarDownload.visibility = View.VISIBLE
            // set the ratio as ori spec
            giphyPreviewItemGifView.setRatio("h,$width:$height")
            return
        }

        // set gif
        progressBarDownload.visibility = View.GONE
        giphyPreviewItemGifView.setGifResourse(path)
        // content description is the file name part of the path
        giphyPreviewItemGifView.contentDescription = path.substring(1 + (path.lastIndexOf("/")))
        // set ratio
        giphyPreviewItemGifView.setRatio("h,$width:$height")
    }

    // prefers the big picture, falls back to the preview
    private fun chooseDisplayPath(bigPicPath: String, previewPath: String): String? {
        // The big picture wins whenever both files exist.
        if (File(bigPicPath).exists()) {
            return bigPicPath
        }
        if (File(previewPath).exists()) {
            return previewPath
        }
        return null
    }

    private fun requestBigPicDownload(
        context: Context, item: GiphyItem, binding: ZmEmojiPanelGiphyRowCellBinding
    ) {
        binding.root.visibility = View.VISIBLE
        binding.giphyPreviewItemGifView.setImageResource(R.color.zm_gray_2)
        // clear tag
        binding.root.tag = null
        binding.progressBarDownload.visibility = View.VISIBLE
        // If zoomMessenger is null, nothing is requested and the cell keeps its placeholder.
        item.messengerInst.zoomMessenger?.checkGiphyAutoDownloadBigPic(
            context, item.getSessionId(), item.resolveInfo()?.id, false
        )
    }

    private fun View.setRatio(ratio: String) {
        // With any other layout params, the ratio is silently not applied.
        if (layoutParams !is ConstraintLayout.LayoutParams) return
        layoutParams.let { it as ConstraintLayout.LayoutParams }.apply {
            dimensionRatio = ratio
            // Assigning layoutParams back asks the view to lay out again, so the new ratio takes
            // effect.
            layoutParams = this
        }
    }

    fun updateGiphyInfo(id: String) {
        // refresh target item
        items.find { item -> id == item.resolveInfo()?.id }?.run {
            val info = (this.messengerInst.zoomMessenger?.getGiphyInfo(id))
            if (info != null) {
                this.updateInfo(info)
                notifyItemChanged(items.indexOf(this))
            }
        }
    }

}
