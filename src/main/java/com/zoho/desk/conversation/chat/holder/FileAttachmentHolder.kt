/*
 * Shows a file attachment message with its name, size, a preview label and a download icon that
 * trades places with a progress loader. Which one shows depends on whether the file already exists
 * in app-private storage. bindBody themes the views, fills in the name and size, styles the bubble
 * and checks the download state for ATTACHMENT chats, then sets a click listener that carries the
 * local file and its mime type. bindPayloadBody only reruns the download-state check, so a payload
 * bind can flip the loader to the icon without a full rebind. Both paths build the same local path
 * with localAttachmentPath, from the chat's appId and messageId plus the attachment name.
 */
package com.zoho.desk.conversation.chat.holder

import android.view.View
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.zoho.businesschat.ChatHelper
import com.zoho.desk.conversation.R
import com.zoho.desk.conversation.chat.interfaces.ZDChatActionsInterface
import com.zoho.desk.conversation.chat.util.BubbleBackgroundUtil
import com.zoho.desk.conversation.chat.util.ZDAttachmentUtil
import com.zoho.desk.conversation.chat.util.ZDUtil
import com.zoho.desk.conversation.pojo.ZDAttachment
import com.zoho.desk.conversation.util.ZDColorUtil
import com.zoho.desk.conversation.util.ZDResourceUtil
import com.zoho.desk.conversation.util.ZDUIUtil
import com.zoho.gc.gc_base.ZDThemeUtil
import java.io.File

class FileAttachmentHolder(view: View, actionListener: ZDChatActionsInterface) :
    BaseChatHolder(view, actionListener) {
    private val previewLabel: TextView = itemView.findViewById(R.id.preview)
    private val downloadIcon: ImageView = itemView.findViewById(R.id.download)
    private val downloadLoader: ProgressBar = itemView.findViewById(R.id.file_download_loader)
    private val fileSizeView: TextView = itemView.findViewById(R.id.file_size)
    private val fileNameView: TextView = itemView.findViewById(R.id.file_name)
    private val holderLayout: ConstraintLayout = itemView.findViewById(R.id.holder)


    /**
     * Styling that does not depend on the message is done once per holder, not on every bind.
     */
    init {
        downloadLoader.indeterminateDrawable.setTint(ZDThemeUtil.getColor(ZDThemeUtil.ZDColorEnum.COLOR_ACCENT))
        BubbleBackgroundUtil.applyRoundedBackground(
            ZDThemeUtil.getColor(ZDThemeUtil.ZDColorEnum.CONTAINER_COLOR),
            downloadIcon
        )
    }

    override fun bindPayloadBody() {
        updateDownloadState()
    }

    override fun bindBody() {
        messageModel.message.chat.apply {
            val attachment: ZDAttachment = ZDAttachmentUtil.getAttachment(messageModel.message)
            val downloadIconTintList =
                ZDUIUtil.getTintColorList(ZDThemeUtil.getColor(ZDThemeUtil.ZDColorEnum.COLOR_ACCENT))
            downloadIcon.imageTintList = downloadIconTintList
            fileNameView.setTextColor(
                ZDThemeUtil.getColor(ZDThemeUtil.ZDColorEnum.TEXT_COLOR_PRIMARY)
            )
            previewLabel.text = ZDResourceUtil.renderLabel(ZDResourceUtil.ZDResourceName.PREVIEW)
            previewLabel.setTextColor(
                ZDThemeUtil.getColor(
                    ZDThemeUtil.ZDColorEnum.COLOR_ACCENT
                )
            )
            fileSizeView.setTextColor(
                ZDThemeUtil.getColor(
                    ZDThemeUtil.ZDColorEnum.HINT
                )
            )
            dateView.setTextColor(ZDThemeUtil.getColor(ZDThemeUtil.ZDColorEnum.HINT))
            ZDColorUtil.createCardBgColor(
                ZDThemeUtil.getColor(ZDThemeUtil.ZDColorEnum.TERTIARY_BACKGROUND),
                holderLayout
            )
            fileNameView.text = attachment.name

            val filesize = attachment.size
            // A size string such as "2048.7" is parsed as a Double and truncated to a Long before
            // conversion, and " . " is appended to the result. A null or empty size clears the
            // text, so a recycled row does not keep an older size.
            if (!filesize.isNullOrEmpty()) {
                fileSizeView.text = "${
                    ZDUtil.bytesToMb(
                        filesize.toDouble().toLong()
                    )
                } . "
            } else {
                fileSizeView.text = ""
            }
            // Only ATTACHMENT chats get the bubble style and the loader/icon toggle here.
            if (type == "ATTACHMENT") {
                ChatHelper.applyBubbleStyle(
                    messageModel,
                    container,
                    ZDThemeUtil.getColor(ZDThemeUtil.ZDColorEnum.COLOR_ACCENT)
                )
                updateDownloadState()
            }
            // Local copy of the attachment: <filesDir>/<appId>/<messageId>_<name>
            val file =
                localAttachmentPath("${appId}", "${messageId}_${attachment.name}")

            // An unknown mime type is passed on as an empty string rather than null.
            val mimeType = ZDAttachmentUtil.getMimeType(file) ?: ""
            itemView.setOnClickListener(
                AttachmentClickListener(
                    mimeType, File(file),this@FileAttachmentHolder, attachment
                )
            )
        }
    }


    /**
     * Builds <filesDir>/<folder>/<fileName> and uses canonical paths to check that it stays under
     * <filesDir>/<folder>. If fileName resolves outside that folder, only its last segment is
     * kept. For example, "a/../../x" resolves to <filesDir>/x, which is outside the base, so the
     * result is <base>/x.
     */
    private fun localAttachmentPath(folder: String, fileName: String): String {
        val baseDir = File(itemView.context.filesDir.absolutePath, folder)
        val path = "${baseDir.path}/$fileName"
        // The trailing separator stops a sibling directory such as <folder>2 from passing the
        // prefix check.
        val basePrefix = baseDir.canonicalPath + File.separator
        return if (File(path).canonicalPath.startsWith(basePrefix)) {
            path
        } else {
            "${baseDir.path}/${File(fileName).name}"
        }
    }

    /**
     * The existence of the local file is the only download signal. When the file is present, the
     * icon and preview label show. When it is absent, the loader shows and both are GONE. The
     * loader uses INVISIBLE, so it keeps its space.
     */
    private fun updateDownloadState() {
        messageModel.message.chat.apply {
            val attachment =
                ZDAttachmentUtil.getAttachment(messageModel.message)
            // The name is set here as well, so it is filled in even when only bindPayloadBody
            // runs.
            fileNameView.text = attachment.name
            val isDownloaded =
                File(localAttachmentPath("${appId}", "${messageId}_${attachment.name}")).exists()
            if (isDownloaded) {
                downloadLoader.visibility = View.INVISIBLE
                downloadIcon.visibility = View.VISIBLE
                previewLabel.visibility = View.VISIBLE
            } else {
                downloadLoader.visibility = View.VISIBLE
                downloadIcon.visibility = View.GONE
                previewLabel.visibility = View.GONE
            }
        }
    }


}
