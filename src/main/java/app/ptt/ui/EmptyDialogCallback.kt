/*
 * Click listener with an empty body, used as the disconnect dialog's cancel action.
 */
package app.ptt.ui

import android.content.DialogInterface

class EmptyDialogCallback : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, i: Int) {
    }
}
