/*
 * Click handler that opens the system document picker for openable images through the fragment and
 * then closes the popup.
 */
package com.zoho.businesschat

import android.content.Intent
import android.view.View
import com.zoho.bm.chat.AnimatedPopupWindow

class ImagePickerClickListener(private val target: ChatFragment2, private val isEnable: AnimatedPopupWindow) :
    View.OnClickListener {
    override fun onClick(view: View?) {
        val targets = target
        val dialog = isEnable

        val intent = Intent(Intent.ACTION_OPEN_DOCUMENT)
        intent.addCategory(Intent.CATEGORY_OPENABLE)
        intent.type = "image/*"

        // Shares request code 1003 with the file picker, so the code alone cannot tell the two
        // results apart.
        targets.startActivityForResult(intent, 1003)
        dialog.dismiss()
    }
}
