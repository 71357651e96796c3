package app.alert

import android.content.DialogInterface

/**
 * Hands the content-not-found dialog's dismissal on to its caller's callback.
 */
class DismissListener(private val dismissCallback: ContentAlertDialog.DismissCallback) :
    DialogInterface.OnDismissListener {
    override fun onDismiss(dialog: DialogInterface?) {
        dismissCallback.onDismiss()
    }
}
