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

    /**
     * When the file is missing, the loader shows and the preview label is GONE. The button is
     * INVISIBLE rather than GONE, so it keeps its layout space.
     */
    override fun bindPreview() {
        if(getAttachmentFile().exists()) {
            loader.visibility = View.GONE;
            downloadButton.visibility = View.VISIBLE;
            previewLabel.visibility = View.VISIBLE
        } else {
            loader.visibility = View.VISIBLE;
            downloadButton.visibility = View.INVISIBLE;
            previewLabel.visibility = View.GONE
        }
    }


    /**
     * Set in a second init block. Init blocks run in declaration order, so this runs after the
     * first one.
     */
    val container2: ConstraintLayout;

    init {
        container2 = view.findViewById(R.id.holder)
    }

    override fun onBindContent() {
        super.onBindContent()

        // With action 0, ActionClickListener casts this holder back to FileAttachmentViewHolder
        // and opens the file. Both the label and the whole row respond to taps.
        val clickListener = ActionClickListener(this, 0);
        previewLabel.setOnClickListener(clickListener)
        container2.setOnClickListener(clickListener)
        val attachment = ZDAttachmentUtil.getAttachment(messageModel.message)

        downloadButton.imageTintList = ZDUIUtil.getTintColorList(ZDThemeUtil.getColor(ZDThemeUtil.ZDColorEnum.COLOR_ACCENT))
        fileName.setTextColor(ZDThemeUtil.getColor(ZDThemeUtil.ZDColorEnum.TEXT_COLOR_PRIMARY))
        previewLabel.text = ZDResourceUtil.renderLabel(ZDResourceUtil.ZDResourceName.PREVIEW)
        previewLabel.setTextColor(ZDThemeUtil.getColor(ZDThemeUtil.ZDColorEnum.COLOR_ACCENT))
        fileSize.setTextColor(ZDThemeUtil.getColor(ZDThemeUtil.ZDColorEnum.HINT))

        fileName.text = attachment.name
        // The size is parsed as Double and then truncated to Long, so "2048.0" gives 2048.
        // Non-numeric text throws NumberFormatException. An empty size skips the assignment, so
        // fileSize keeps whatever text it had.
        if(attachment.size.isNotEmpty()){
            fileSize.text = "${ZDUtil.bytesToMb(attachment.size.toDouble().toLong())} . ";
        }

    }

}
