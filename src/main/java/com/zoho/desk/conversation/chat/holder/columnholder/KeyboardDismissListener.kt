/*
 * Dialog button listener that hides the soft keyboard using the DateTimeHolder's item-view window
 * token and then dismisses the dialog, whichever button was pressed.
 */
package com.zoho.desk.conversation.chat.holder.columnholder

import android.content.Context
import android.content.DialogInterface
import android.view.inputmethod.InputMethodManager

class KeyboardDismissListener(
    val holder: DateTimeHolder
) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, which: Int) {
        val imm = holder.itemView.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(holder.itemView.windowToken, 0)
        dialog.dismiss()
    }
}
