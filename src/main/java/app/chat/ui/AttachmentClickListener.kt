/*
 * Handles a tap on a chat message attachment in one of two ways. If a non-empty local copy exists,
 * the tap opens it through the MessageEventListener: images go to the image viewer and other types
 * go to a file opener. If there is no local copy, the tap queues a download in the shared
 * PendingDownloads singleton. It then marks the attachment icon and rebinds the holder. The
 * holder's message and chat are read at click time, so the action follows whatever the holder is
 * bound to when tapped.
 */
package app.chat.ui

import android.view.View
import android.widget.ImageView

import com.zoho.livechat.android.R
import com.zoho.livechat.android.modules.messages.domain.entities.Message
import com.zoho.livechat.android.utils.ImageUtils

import extensions.orZero
import fw.DimenUtil
import listeners.MessageEventListener
import app.livechat.tasks.PendingDownloads

import java.io.File

class AttachmentClickListener(
    val viewHolder: ChatMessageHost,
    val callback: MessageEventListener?
) : View.OnClickListener {
    // Opens the attachment when its local file is present, otherwise starts downloading it.
    override fun onClick(view: View) {
        val imageViewRef: ImageView? = viewHolder.imageViewRef
        // Three conditions must all hold: the attachment exists, its declared size is not 0, and
        // the large local file is longer than 0 bytes. orZero turns a missing path into 0, so a
        // null path counts as not downloaded.
        val fileExists =
            viewHolder.message?.attachment != null && viewHolder.message?.attachment?.size != 0L &&
                viewHolder.message!!.extras?.localFileLarge?.let { File(it).length() }.orZero() > 0L
        if (fileExists) {
            // Identity comparison on the enum constant picks the image viewer; every other message
            // type is opened as a plain file.
            if (viewHolder.message?.messageType === Message.Type.Image) {
                if (callback != null) {
                    callback.openImage(viewHolder.getImageView(), viewHolder.message)
                }
            } else {
                val localFilePath =
                    viewHolder.message?.extras?.localFileLarge
                if (localFilePath != null && callback != null) {
                    callback.openFile(File(localFilePath))
                }
            }
        } else if (viewHolder.message != null
            && !PendingDownloads.getInstance().activeDownloads.contains(viewHolder.message?.id)
        ) {
            val urlBuilder = viewHolder.getAttachmentUrlBuilder(viewHolder.chat, viewHolder.message!!.attachment)
            PendingDownloads.getInstance().startDownload(
                viewHolder.message?.chatId,
                viewHolder.message!!.id,
                urlBuilder,
                ImageUtils.getFileName(
                    viewHolder.message!!.attachment?.fileName,
                    viewHolder.message?.id.orEmpty()
                ),
                viewHolder.message?.attachment?.size.orZero()
            )
            // The icon changes right after the download is queued, with 4dp padding on every side.
            imageViewRef?.setImageResource(R.drawable.salesiq_vector_cancel_light)
            val paddingSize = DimenUtil.dpToPx(4)
            imageViewRef?.setPadding(paddingSize, paddingSize, paddingSize, paddingSize)
            // Rebinding redraws the row from the current message, so the rest of the UI reflects
            // the newly queued download.
            viewHolder.bind(viewHolder.chat, viewHolder.message!!)
        }
    }
}
