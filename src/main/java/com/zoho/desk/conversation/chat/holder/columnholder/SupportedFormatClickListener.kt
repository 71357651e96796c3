/*
 * Opens a dialog describing the supported formats each time the view is clicked. A new dialog is
 * built on every click from zd_mime_dialog, using the holder's item view context. It gets a
 * rounded tertiary background, the localized "supported format" title, the message given at
 * construction, and a "done" button that dismisses it.
 */
package com.zoho.desk.conversation.chat.holder.columnholder

import android.app.AlertDialog
import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import android.widget.TextView
import com.zoho.desk.conversation.R
import com.zoho.desk.conversation.chat.util.BubbleBackgroundUtil
import com.zoho.desk.conversation.util.ZDResourceUtil
import com.zoho.gc.gc_base.ZDThemeUtil

class SupportedFormatClickListener(
    private val holder: UploadAttachmentHolder,
    val message: String
) : View.OnClickListener {
    override fun onClick(view: View) {
        val title = ZDResourceUtil.renderLabel(ZDResourceUtil.ZDResourceName.SUPPORTED_FORMAT)
        // Inflated with no parent view, since the dialog becomes the view's container once setView
        // attaches it.
        val dialogView: View = LayoutInflater.from(holder.itemView.context)
            .inflate(R.layout.zd_mime_dialog, null)
        val mDialogBuilder: AlertDialog.Builder = AlertDialog.Builder(holder.itemView.context)
        mDialogBuilder.setView(dialogView)
        // The dialog is created before the button is wired, because the dismiss listener needs
        // this dialog instance.
        val dialog = mDialogBuilder.create()
        val editTextBg = ZDThemeUtil.getColor(ZDThemeUtil.ZDColorEnum.TERTIARY_BACKGROUND)
        BubbleBackgroundUtil.applyRoundedBackground(
            editTextBg,
            dialogView
        )
        val titleText = dialogView.findViewById<TextView>(R.id.title)
        titleText.text = title
        titleText.setTextColor(ZDThemeUtil.getColor(ZDThemeUtil.ZDColorEnum.TEXT_COLOR_PRIMARY))
        val messageText = dialogView.findViewById<TextView>(R.id.message)
        messageText.text = message
        messageText.setTextColor(ZDThemeUtil.getColor(ZDThemeUtil.ZDColorEnum.TEXT_COLOR_PRIMARY))
        // Despite its name, this is the dismiss button from the dialog layout.
        val editButton = dialogView.findViewById<Button>(R.id.dismiss)
        editButton.text =
            ZDResourceUtil.renderLabel(ZDResourceUtil.ZDResourceName.DONE)
        editButton.setTextColor(ZDThemeUtil.getColor(ZDThemeUtil.ZDColorEnum.COLOR_ACCENT))
        editButton.setOnClickListener(DismissDialogClickListener(dialog))
        dialog.show()

    }
}
