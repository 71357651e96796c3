/*
 * Draws the parts that every attachment bubble shares and finds where the attachment's local copy
 * is stored. onBindContent clears the container background, picks a type icon, styles the bubble
 * with the left-bubble colour and sets the caption, then calls the subclass's bindPreview.
 * bindContent runs only bindPreview, so a lighter rebind leaves the styling as it is.
 * getAttachmentFile and resolveInside build the file path under the app's files directory and keep
 * it there.
 */
package com.zoho.desk.conversation.chat.holder

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.zoho.businesschat.ChatHelper
import com.zoho.desk.conversation.R
import com.zoho.desk.conversation.chat.interfaces.ZDChatActionsInterface
import com.zoho.desk.conversation.chat.util.ZDAttachmentUtil
import com.zoho.gc.gc_base.ZDThemeUtil
import java.io.File

internal abstract class ZDAttachmentBaseHolder(
    itemView: View,
    actionListener: ZDChatActionsInterface
) : ChatMessageViewHolder(itemView, actionListener) {

    val descriptionText: TextView = itemView.findViewById(R.id.description)
    /**
     * Nullable, and every use goes through ?., so layouts without a file_type view still bind.
     */
    val fileTypeIcon: ImageView? = itemView.findViewById(R.id.file_type)

    /**
     * Final, so subclasses cannot add their own work to this lighter bind path; they can only
     * change bindPreview.
     */
    final override fun bindContent() {
      bindPreview()
    }

    /**
     * Builds "appId/messageId_name" under filesDir, for example appId "a1", messageId "42" and
     * name "x.pdf" give filesDir/a1/42_x.pdf. It does not check that the file exists.
     */
    fun getAttachmentFile(): File {
        val message = messageModel.message

        val attachment = ZDAttachmentUtil.getAttachment(messageModel.message)
        val chat = message.chat

        return itemView.context.filesDir.resolveInside(
            chat.appId +
                    "/" +
                    chat.messageId +
                    "_" +
                    attachment.name
        )
    }

    /**
     * If the canonical path leaves this directory, for example through ".." in the name, each
     * separator becomes "_" and the result is one flat name directly in this directory. Adding the
     * separator before startsWith stops a sibling such as "files2" from matching "files".
     */
    private fun File.resolveInside(relativePath: String): File {
        val file = File(this, relativePath)
        return if (file.canonicalPath.startsWith(canonicalPath + File.separator)) {
            file
        } else {
            File(this, relativePath.replace('/', '_').replace(File.separatorChar, '_'))
        }
    }

    abstract fun bindPreview()

    override fun onBindContent() {
        container.background = null
        val chat = messageModel.message.chat
        val attachment = ZDAttachmentUtil.getAttachment(messageModel.message)

        // The checks run in order, so a type that contains both "audio" and "video" gets the audio
        // icon. Any other type leaves the icon as it already was.
        when {
            attachment.type.contains("audio") ->
                fileTypeIcon?.setImageResource(R.drawable.zd_attachment_audio_type)
            attachment.type.contains("video") ->
                fileTypeIcon?.setImageResource(R.drawable.zd_attachment_video_type)
            attachment.type.contains("image") ->
                fileTypeIcon?.setImageResource(R.drawable.zd_attachment_image_type)
        }


            ChatHelper.applyBubbleStyle(
                messageModel,
                container,
                ZDThemeUtil.getColor(
                    ZDThemeUtil.ZDColorEnum.LEFT_BUBBLE_COLOR
                )
            )
            // Trimming first hides captions that are only whitespace. The text is still set below
            // even when the view is hidden.
            descriptionText.visibility = if (chat.message.trim().isEmpty()) {
                View.GONE
            } else {
                View.VISIBLE
            }
            descriptionText.text = "\u201C ${chat.message}"
            descriptionText.setTextColor(ZDThemeUtil.getColor(
                ZDThemeUtil.ZDColorEnum.TEXT_COLOR_PRIMARY))

        // Runs last, so the subclass preview is drawn after the shared styling.
        bindPreview()
    }
}
