/*
 * Opens the holder's attachment file in a detail view when clicked.
 */
package com.zoho.desk.conversation.chat.holder

import android.view.View
import com.zoho.desk.conversation.chat.util.ZDAttachmentUtil
import com.zoho.desk.conversation.util.ZDUtil
import java.io.File

internal class ZDFileOpenListener(
    private val holder: ImageAttachmentViewHolder
) : View.OnClickListener {

    override fun onClick(v: View?) {
        val file: File = holder.getAttachmentFile()

        // Does nothing if no local copy exists yet.
        if (file.exists()) {
            val attachment = ZDAttachmentUtil.getAttachment(holder.messageModel.message)
            ZDUtil.openDetailView(holder.itemView.context, file, attachment)
        }
    }
}
