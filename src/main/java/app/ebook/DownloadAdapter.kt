/*
 * Lists downloaded videos with the adapter_download layout and builds a DownloadItemBinder for
 * each row, which reads back this adapter's context, source and list. selectAll and
 * updateDownloadExpiry change items in place and then refresh rows. The selection callback is told
 * of each selection change.
 */
package app.ebook

import android.annotation.SuppressLint
import android.content.Context
import androidx.databinding.ViewDataBinding
import app.databinding.BaseDownloadItemBinding
import app.launcher.BindingAdapter
import callbacks.DownloadItemCallback
import com.bratemex.aol.R
import com.bratemex.aol.data.local.roomdb.entities.DownloadedVideo

class DownloadAdapter(
        val context: Context,
        val downloads: ArrayList<DownloadedVideo>,
        val source: String,
        val selectionListener: DownloadItemCallback
) : BindingAdapter<ViewDataBinding, Any>(downloads as ArrayList<Any>) {

    companion object {
        /**
         * Shared by every adapter instance. DownloadItemBinder reads it to show or hide each row's
         * progress bar.
         */
        var showCheckBoxes: Boolean = false
    }

    init {
        for (content: DownloadedVideo in downloads) {
            content.progress = content.progress
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.adapter_download
    }

    override fun createViewHolder(binding: ViewDataBinding): BindingAdapter.BindingViewHolder<*, *> {
        val b = binding as BaseDownloadItemBinding
        return DownloadItemBinder(b, this)
    }

    @SuppressLint("NotifyDataSetChanged")
    fun selectAll(isCheck: Boolean) {
        // Each item is reported one by one, so the listener receives one call per download. A
        // single full refresh then redraws all checkboxes.
        for (item in downloads) {
            item.isCheck = isCheck
            if (isCheck) {
                selectionListener.onSelectionChanged(itemCount, item.is_group, item.contentId)
            } else {
                selectionListener.onDeselected(item.contentId)
            }
        }
        notifyDataSetChanged()
    }

    fun updateDownloadExpiry(contentId: String, expiry: String, keyId: String?) {
        // Only the first item with a matching contentId is updated, and an unknown id changes
        // nothing. A null keyId leaves the stored keySetId as it was.
        val index = downloads.indexOfFirst { it.contentId == contentId }
        if (index < 0) return
        downloads[index].downloadExpiry = expiry
        if (keyId != null) {
            downloads[index].keySetId = keyId
        }
        notifyItemChanged(index)
    }
}
