/*
 * Shows a file attachment row with its name, size, a preview label and a download button.
 * bindPreview picks between the loader and the button plus label by whether the attachment file
 * exists locally. onBindContent runs the base binding first, then sets click listeners, theme
 * colors and text. openFile is also reached through ActionClickListener with action 0.
 */
package com.zoho.desk.conversation.chat.holder

import android.view.View
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.zoho.desk.conversation.R
import com.zoho.desk.conversation.chat.interfaces.ZDChatActionsInterface
import com.zoho.desk.conversation.chat.util.ZDAttachmentUtil
import com.zoho.desk.conversation.chat.util.ZDUtil
import com.zoho.desk.conversation.util.ZDResourceUtil
import com.zoho.desk.conversation.util.ZDUIUtil
import com.zoho.gc.gc_base.ZDThemeUtil

internal class FileAttachmentViewHolder(view: View, actionListener: ZDChatActionsInterface) :
    ZDAttachmentBaseHolder(view, actionListener) {

    val fileName: TextView
    val fileSize: TextView
    val downloadButton: ImageView;
    val previewLabel: TextView;
    val loader: ProgressBar;

    init {
        previewLabel = view.findViewById(R.id.preview)
        downloadButton = view.findViewById(R.id.download)
        fileSize = view.findViewById(R.id.file_size)
        fileName = view.findViewById(R.id.file_name)
        loader = view.findViewById(R.id.file_download_loader)
    }

    override fun bindPreview() {
        if(getAttachmentFile().exists()) {
            loader.visibility = View.GONE;
            downloadButton.visibility = View.VISIBLE;
            previewLabel.visibility = View.VISIBLE
        } else {
            // A missing file shows the loader. The button is made INVISIBLE rather than GONE, so
            // it keeps its layout space, and the label is removed.
            loader.visibility = View.VISIBLE;
            downloadButton.visibility = View.INVISIBLE;
            previewLabel.visibility = View.GONE
        }
    }


    val container2: ConstraintLayout;

    /**
     * Init blocks and property declarations run in source order, so container2 is assigned here,
     * after the first block.
     */
    init {
        container2 = view.findViewById(R.id.holder)
    }

    /** A tap opens the attachment's detail view, once the file exists locally. */
    fun openFile() {
        val file = getAttachmentFile()
        if (file.exists()) {
            val attachment = ZDAttachmentUtil.getAttachment(messageModel.message)
            com.zoho.desk.conversation.util.ZDUtil.openDetailView(itemView.context, file, attachment)
        }
    }

    override fun onBindContent() {
        super.onBindContent()

        // Both the label and the whole row open the file.
        val clickListener = View.OnClickListener { openFile() }
        previewLabel.setOnClickListener(clickListener)
        container2.setOnClickListener(clickListener)
        // The attachment is read again from the current message on each bind, so name and size
        // always match the bound row.
        val attachment = ZDAttachmentUtil.getAttachment(messageModel.message)

        // Colors are taken from the current theme on each bind rather than only once.
        downloadButton.imageTintList = ZDUIUtil.getTintColorList(ZDThemeUtil.getColor(ZDThemeUtil.ZDColorEnum.COLOR_ACCENT))
        fileName.setTextColor(ZDThemeUtil.getColor(ZDThemeUtil.ZDColorEnum.TEXT_COLOR_PRIMARY))
        previewLabel.text = ZDResourceUtil.renderLabel(ZDResourceUtil.ZDResourceName.PREVIEW)
        previewLabel.setTextColor(ZDThemeUtil.getColor(ZDThemeUtil.ZDColorEnum.COLOR_ACCENT))
        fileSize.setTextColor(ZDThemeUtil.getColor(ZDThemeUtil.ZDColorEnum.HINT))

        fileName.text = attachment.name
        // The size is parsed as Double and then truncated to Long, so "2048.0" gives 2048.
        // Non-numeric text throws NumberFormatException. A missing or empty size clears the
        // fileSize text.
        if(!attachment.size.isNullOrEmpty()){
            fileSize.text = "${ZDUtil.bytesToMb(attachment.size.toDouble().toLong())} . ";
        } else {
            fileSize.text = ""
        }

    }

}
