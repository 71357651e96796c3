/*
 * Opens a detail view of an uploaded attachment when it is tapped. It takes the file path and
 * progress from the holder's chatLayout through parsePathAndProgress.
 */
package com.zoho.desk.conversation.chat.holder.columnholder

import android.view.View
import com.zoho.desk.conversation.util.ZDUtil
import java.io.File

class DetailViewClickListener(
    val holder: UploadAttachmentHolder,
    val title: String
) : View.OnClickListener {

    override fun onClick(view: View) {
        val chatLayout = holder.chatLayout
        val (path, prog) = UploadAttachmentHolder.parsePathAndProgress(chatLayout!!)
        // Progress of 0, below 0 or above 100 opens nothing; for example, 50 opens the file at the
        // parsed path.
        if (prog in 1..100) {
            val file = File(path)
            ZDUtil.openDetailView(holder.itemView.context, file, title)
        }
    }
}
