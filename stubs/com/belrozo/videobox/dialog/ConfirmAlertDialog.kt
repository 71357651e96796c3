package com.belrozo.videobox.dialog

import android.content.Context
import androidx.appcompat.app.AlertDialog
import us.zoom.proguard.ConfirmAlertListener

/**
 * Stand-in for the SDK's confirm dialog (in no file of the tree): a title, a message and two buttons; the positive
 * one tells the listener, the negative one only closes it.
 */
object ConfirmAlertDialog {
    @JvmStatic
    fun show(
        context: Context, title: String?, message: String?, positiveText: String?, negativeText: String?,
        listener: ConfirmAlertListener?,
    ): AlertDialog = AlertDialog.Builder(context)
        .setTitle(title)
        .setMessage(message)
        .setPositiveButton(positiveText) { _, _ -> listener?.onPositiveClick() }
        .setNegativeButton(negativeText, null)
        .show()
}
