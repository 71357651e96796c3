/*
 * Checks whether a message's downloaded file exists and has a positive size, reading both through
 * Ref holders. It then posts FileReadyRunnable or FileMissingRunnable to the item view, so the
 * follow-up runs on the view's UI thread.
 */
package app.chat.ui

import com.zoho.livechat.android.modules.messages.domain.entities.Message

import java.io.File

import kotlin.jvm.internal.Ref

class FileCheckRunnable(
    val fileRef: Ref.ObjectRef<File?>,
    val sizeRef: Ref.LongRef,
    val viewHolder: ChatMessageHost,
    val message: Message?
) : Runnable {
    override fun run() {
        // An existing file with a size of 0 still takes the missing path; both conditions must
        // hold.
        if (fileRef.element != null && fileRef.element!!.exists() && sizeRef.element > 0L) {
            viewHolder.itemView.post(FileReadyRunnable(viewHolder, message, fileRef))
        } else {
            viewHolder.itemView.post(
                FileMissingRunnable(
                    viewHolder,
                    sizeRef,
                    message
                )
            )
        }
    }
}
