/*
 * Opens a tapped chat attachment. Image, video and audio MIME types go to ZDUtil.openDetailView,
 * and any other type goes to ZDFileChooserUtil.openIntentChooser. The given file is tried first,
 * then a file at the attachment's url path. If neither exists, the click does nothing, and
 * exceptions raised while opening are caught.
 */
package com.zoho.desk.conversation.chat.holder

import android.view.View
import com.zoho.desk.conversation.pojo.ZDAttachment
import com.zoho.desk.conversation.util.ZDUtil
import com.zoho.desk.filechooser.ZDFileChooserUtil
import java.io.File

class AttachmentClickListener (
    val mimeType:String,
    val file:File,
    val holder:FileAttachmentHolder,
    val attachment:ZDAttachment
    ): View.OnClickListener {
    override fun onClick(view: View) {

        try {
            // Matching is by substring and case-sensitive, so "image/png" and "video/mp4" both
            // count.
            var isImg: Boolean = mimeType.contains("image")
            var isVideo: Boolean = mimeType.contains("video")
            var isAudio: Boolean = mimeType.contains("audio")


            if (isImg||isVideo||isAudio) {
                if (file.exists()) {
                    ZDUtil.openDetailView(holder.itemView.context, file, attachment)
                } else if (File(attachment.url).exists()) {
                    ZDUtil.openDetailView(holder.itemView.context, File(attachment.url), attachment)
                }
            } else {
                if (file.exists()) {
                    ZDFileChooserUtil.openIntentChooser(view.context, file)
                } else if (File(attachment.url).exists()){
                    ZDFileChooserUtil.openIntentChooser(view.context, File(attachment.url))
                }
            }
        }catch (e:Exception){
            e.message
        }
        return
    }
}
