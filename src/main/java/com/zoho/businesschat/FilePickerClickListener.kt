/*
 * Click handler that opens the system content picker for any openable file, limited to the
 * accepted MIME types. The picker is started from the fragment with request code 1003, and then
 * the popup is closed.
 */
package com.zoho.businesschat

import android.content.Intent
import android.view.View
import com.google.common.primitives.ChatLayoutChoices
import com.zoho.bm.chat.AnimatedPopupWindow

class FilePickerClickListener(private val target: ChatFragment2, private val isEnable: AnimatedPopupWindow) :
    View.OnClickListener {
    override fun onClick(view: View?) {
        val targets = target
        val dialog = isEnable

        val intent = Intent(Intent.ACTION_GET_CONTENT)
        intent.addCategory(Intent.CATEGORY_OPENABLE)
        // The broad type is needed so that EXTRA_MIME_TYPES can narrow the choice to the listed
        // types.
        intent.type = "*/*"
        val mimeTypes = ChatLayoutChoices.mimeTypesOf("accept")
        intent.putExtra(Intent.EXTRA_MIME_TYPES, mimeTypes)

        targets.startActivityForResult(intent, 1003)
        dialog.dismiss()
    }
}
