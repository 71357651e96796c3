/*
 * Shows whiteboard pages as thumbnail items in a RecyclerView, taking page data and page actions
 * from the AnnoPageViewCallback that AnnoCallbackRegistry finds for viewInstInfo's instConfig.
 * Item count, binding and setModes each look that callback up again, so with none registered the
 * list is empty and binding does nothing. setModes switches among plain browsing, edit mode
 * (delete buttons) and save mode (tapping toggles which pages are selected). Taps call back into
 * the page callback, and into the PageCallback listener when a page is switched.
 */
package us.zoom.feature.annotate.containerview.wb.pagemanager

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.RequestManager
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import us.zoom.proguard.AnnoCallbackRegistry
import us.zoom.proguard.AnnoPageInfo
import us.zoom.proguard.AnnoPageViewCallback
import us.zoom.proguard.AnnoViewInstInfo
import us.zoom.proguard.ContextChecks
import us.zoom.proguard.Logger4
import us.zoom.videomeetings.R
import us.zoom.videomeetings.databinding.ZmMultiPagesForWhiteboardItemBinding

class AnnoMultiPageAdapter(
    private val viewInstInfo: AnnoViewInstInfo?,
    private val multiPageCallback: PageCallback,
    private val glideRequestManager: RequestManager,
) : RecyclerView.Adapter<AnnoMultiPageAdapter.PageViewHolder>() {

    /**
     * Called after a tap outside edit and save mode has switched the current page through the page
     * callback.
     */
    interface PageCallback {
        fun onPageSelected()
    }

    class PageViewHolder(val binding: ZmMultiPagesForWhiteboardItemBinding) : RecyclerView.ViewHolder(binding.root)

    /**
     * Shows delete buttons and stops taps from switching pages; changed only through setModes.
     */
    private var editMode = false

    /**
     * While true, taps toggle a page's selection instead of switching pages, and delete buttons
     * stay hidden.
     */
    private var saveMode = false

    private var pageViewCallback: AnnoPageViewCallback? = null

    /**
     * Shared Glide options for every thumbnail: cropped to fill the view, no animation, no disk
     * caching, and an error drawable if the load fails.
     */
    private val requestOptions: RequestOptions =
        RequestOptions()
            .centerCrop()
            .dontAnimate()
            .diskCacheStrategy(DiskCacheStrategy.NONE)
            .error(R.drawable.zm_image_download_error)

    /**
     * Not cached: each call asks the registry again, and logs an error and returns null when no
     * callback exists for this instance's config.
     */
    private fun getPageViewCallback(): AnnoPageViewCallback? {
        val pageViewCallback = AnnoCallbackRegistry.findPageViewCallback(viewInstInfo?.instConfig)
        if (pageViewCallback == null) {
            Logger4.e(TAG, "annoPageViewCallback is null")
        }
        return pageViewCallback
    }

    fun getViewInstInfo(): AnnoViewInstInfo? = viewInstInfo

    fun isEditMode() = editMode

    override fun onBindViewHolder(holder: PageViewHolder, position: Int) {
        // Uses the holder's current position rather than the passed one; NO_POSITION means the
        // holder no longer maps to an item, so nothing is bound.
        val adapterPosition = holder.bindingAdapterPosition
        if (adapterPosition == RecyclerView.NO_POSITION) {
            return
        }
        val pageViewCallback = getPageViewCallback() ?: return
        // 编辑模式下可删除，保存时不能删除
        holder.binding.btnDelWhiteboard.isVisible = editMode && !saveMode && itemCount > 1
        // With no page info the method returns before the image and the click listeners are set.
        val annoPageInfo = pageViewCallback.getPageInfo(adapterPosition) ?: return

        // In save mode the check button and preview mirror the page's stored selection.
        if (saveMode) {
            holder.binding.btnCheckWhiteboard.visibility = if (annoPageInfo.isSelected()) View.VISIBLE else View.GONE
            holder.binding.showWhiteboard.setSelected(annoPageInfo.isSelected())
        }
        // The image loads only when the view's context passes ContextChecks and the page has a
        // URL; thumbnail(0.5f) first shows a half-size version of the same image.
        if (ContextChecks.isValid(holder.binding.showWhiteboard.context) && annoPageInfo.imageUrl() != null) {
            glideRequestManager
                .setDefaultRequestOptions(requestOptions)
                .load(annoPageInfo.imageUrl())
                .thumbnail(0.5f)
                .into(holder.binding.showWhiteboard)
        }
        // 页面根布局 点击事件
        holder.binding.root.setOnClickListener {
            // The listeners capture the page info from this bind, and each rebind replaces them.
            onPageClick(annoPageInfo, holder, pageViewCallback)
        }
        holder.binding.btnDelWhiteboard.setOnClickListener {
            onDeleteClick(annoPageInfo, holder, pageViewCallback)
        }
        // 选中按钮事件
        holder.binding.btnCheckWhiteboard.setOnClickListener {
            togglePageSelection(annoPageInfo, holder)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PageViewHolder {
        return PageViewHolder(ZmMultiPagesForWhiteboardItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }

    /**
     * In edit mode outside save mode a tap does nothing.
     */
    private fun onPageClick(annoPageInfo: AnnoPageInfo, holder: PageViewHolder, pageViewCallback: AnnoPageViewCallback) {
        // 保存模式下切换选中，非编辑模式下切换到该页
        if (saveMode) {
            togglePageSelection(annoPageInfo, holder)
        } else if (!isEditMode()) {
            pageViewCallback.selectPage(annoPageInfo.pageId())
            multiPageCallback.onPageSelected()
        }
    }

    /**
     * Deletes through the callback first, so getItemCount already counts one page fewer when
     * notifyItemRemoved runs; the position is re-read because it may have shifted since binding.
     */
    private fun onDeleteClick(annoPageInfo: AnnoPageInfo, holder: PageViewHolder, pageViewCallback: AnnoPageViewCallback) {
        pageViewCallback.deletePage(annoPageInfo.pageId())
        val adapterPosition = holder.bindingAdapterPosition
        if (adapterPosition != RecyclerView.NO_POSITION) {
            notifyItemRemoved(adapterPosition)
        }
    }

    /**
     * Flips the stored selection and updates this holder directly, without notifying the adapter,
     * so the check mark and the preview's selected state match the page info.
     */
    private fun togglePageSelection(annoPageInfo: AnnoPageInfo, holder: PageViewHolder) {
        annoPageInfo.setSelected(!annoPageInfo.isSelected())
        holder.binding.btnCheckWhiteboard.visibility = if (annoPageInfo.isSelected()) View.VISIBLE else View.GONE
        holder.binding.showWhiteboard.setSelected(annoPageInfo.isSelected())
    }

    /**
     * Entering save mode from outside it marks every page selected, while staying in save mode
     * keeps earlier choices. No adapter notification is sent, so visible rows show the new modes
     * only when they are next bound.
     */
    fun setModes(editMode: Boolean, saveMode: Boolean) {
        if (saveMode && !this.saveMode) {
            getPageViewCallback()?.let { callback ->
                for (i in 0 until callback.getPageCount()) {
                    callback.getPageInfo(i)?.setSelected(true)
                }
            }
        }
        this.editMode = editMode
        this.saveMode = saveMode
    }

    /**
     * Zero when no page callback is registered.
     */
    override fun getItemCount(): Int = getPageViewCallback()?.getPageCount() ?: 0

    companion object {
        private const val TAG = "AnnoMultiPageAdapter"
    }
}
