/*
 * A tap opens the attachment's detail view. The copy at filesDir/appId/messageId_name is used
 * first if it exists; otherwise attachment.url is read as a local path. If neither file exists,
 * the tap does nothing.
 */
package com.zoho.desk.conversation.chat.holder

import android.view.View
import com.zoho.desk.conversation.pojo.Chat
import com.zoho.desk.conversation.pojo.ZDAttachment
import com.zoho.desk.conversation.util.ZDUtil
import java.io.File

internal class ZDAttachmentClickListener(
    private val holder: ZDAttachmentHolder,
    private val chat: Chat,
    private val attachment: ZDAttachment,
) : View.OnClickListener {

    override fun onClick(view: View) {
        val filePath =
            "${holder.itemView.context.filesDir.absolutePath}/${chat.appId}/${chat.messageId}" +
                "_${attachment.name}"
        val file = File(filePath)
        // The built path must resolve, after canonicalisation, to a place under filesDir;
        // otherwise it is not used.
        if (isInsideDir(holder.itemView.context.filesDir, file) && file.exists()) {
            ZDUtil.openDetailView(holder.itemView.context, file, attachment)
        } else {
            val localFile = File(attachment.url)
            if (localFile.exists()) {
                ZDUtil.openDetailView(holder.itemView.context, localFile, attachment)
            }
        }
    }

    private fun isInsideDir(baseDir: File, file: File): Boolean {
        val basePath = baseDir.canonicalPath
        val filePath = file.canonicalPath
        // The separator is appended so that a sibling such as "files2" doesn't match "files", and
        // filesDir itself doesn't count as inside.
        return filePath.startsWith(basePath + File.separator)
    }
}
