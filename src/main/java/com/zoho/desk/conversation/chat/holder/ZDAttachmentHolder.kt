/*
 * Binds an attachment bubble with an image preview, a type icon and a caption. bindBody does the
 * full rebind and bindPayloadBody only reloads the preview. The tag on fileTypeIcon records
 * whether the preview has loaded: bindBody clears it, and loadPreview sets it to the path it
 * loaded. loadPreview loads only while the tag is null, so repeated calls do nothing until the
 * next bindBody. The preview first tries the local copy under filesDir and then attachment.url.
 * Tapping the preview goes to ZDAttachmentClickListener.
 */
package com.zoho.desk.conversation.chat.holder

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.bumptech.glide.Glide
import com.zoho.businesschat.ChatHelper
import com.zoho.desk.conversation.R
import com.zoho.desk.conversation.chat.NewChatModel
import com.zoho.desk.conversation.chat.interfaces.ZDChatActionsInterface
import com.zoho.desk.conversation.chat.util.ZDAttachmentUtil
import com.zoho.gc.gc_base.ZDThemeUtil
import java.io.File

internal class ZDAttachmentHolder(
    itemView: View,
    actionListener: ZDChatActionsInterface
) : BaseChatHolder(itemView, actionListener) {

    private val previewImage: ImageView = itemView.findViewById(R.id.preview)
    private val fileTypeIcon: ImageView = itemView.findViewById(R.id.file_type)
    private val descriptionView: TextView = itemView.findViewById(R.id.description)

    /**
     * The caption colour is set once, when the holder is created, and not again on each bind.
     */
    init {
        descriptionView.setTextColor(
            ZDThemeUtil.getColor(ZDThemeUtil.ZDColorEnum.COLOR_ON_PRIMARY)
        )
    }

    override fun bindPayloadBody() {
        loadPreview(messageModel)
    }

    private fun loadPreview(model: NewChatModel) {
        val message = model.message
        val attachment = ZDAttachmentUtil.getAttachment(model.message)
        val chat = message.chat

        // Uses the same "appId/messageId_name" path as ZDAttachmentBaseHolder.getAttachmentFile,
        // kept inside filesDir by resolveInside.
        var fileToLoa = itemView.context.filesDir.resolveInside(
            chat.appId +
                    "/" +
                    chat.messageId +
                    "_" +
                    attachment.name
        )

        if (fileTypeIcon.tag == null) {
            // falls back to the attachment's own path when no local copy exists
            if (!fileToLoa.exists()) {
                // If neither file exists it returns without setting the tag, so a later
                // bindPayloadBody can try again once the file is present.
                if (!File(attachment.url).exists()) {
                    return
                }
                fileToLoa = File(attachment.url)
            }
            // The tag is set before Glide starts, so a second call made while this load is running
            // does not start another one.
            fileTypeIcon.tag = fileToLoa.absolutePath
            Glide.with(previewImage).load(fileToLoa.absolutePath).into(previewImage)
        }
    }

    /**
     * If the path would leave this directory, separators are flattened to "_" and the file sits
     * directly in this directory.
     */
    private fun File.resolveInside(relativePath: String): File {
        val file = File(this, relativePath)
        return if (file.canonicalPath.startsWith(canonicalPath + File.separator)) {
            file
        } else {
            File(this, relativePath.replace('/', '_').replace(File.separatorChar, '_'))
        }
    }

    override fun bindBody() {
        val chat = messageModel.message.chat

        // The caption is hidden for empty text or status "ERROR". It is not trimmed, so text made
        // only of whitespace is still shown.
        if (chat.message.isNotEmpty() && chat.status != "ERROR") {
            descriptionView.visibility = View.VISIBLE
            descriptionView.text = "\u201C ${chat.message}"
        } else {
            descriptionView.visibility = View.GONE
        }

        // Clearing the image and the tag stops a recycled view from showing the last message's
        // preview, and lets loadPreview run again.
        previewImage.setImageDrawable(null)
        fileTypeIcon.tag = null
        val attachment = ZDAttachmentUtil.getAttachment(messageModel.message)

        when {
            attachment.type.contains("audio") ->
                fileTypeIcon.setImageResource(R.drawable.zd_attachment_audio_type)
            attachment.type.contains("video") ->
                fileTypeIcon.setImageResource(R.drawable.zd_attachment_video_type)
            attachment.type.contains("image") ->
                fileTypeIcon.setImageResource(R.drawable.zd_attachment_image_type)
        }

        // Only "ATTACHMENT" chats get the accent bubble and a preview; other types keep the icon
        // and caption only.
        if (chat.type == "ATTACHMENT") {
            ChatHelper.applyBubbleStyle(messageModel, container, ZDThemeUtil.getColor(
                ZDThemeUtil.ZDColorEnum.COLOR_ACCENT))
            loadPreview(messageModel)
        }

        // A new listener is built on each bind so it holds this message's chat and attachment.
        previewImage.setOnClickListener(
            ZDAttachmentClickListener(this, chat, attachment)
        )
    }
}
