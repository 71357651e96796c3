package app.deactivate

import android.app.AlertDialog
import android.view.View

/**
 * Closes the deactivate dialog without sending any account status update.
 */
class CancelDeactivateListener(
    val owner: DownloadHolder,
    val dialog: AlertDialog
) : View.OnClickListener {
    override fun onClick(view: View?) {
        // Fails fast if the callback was never set
        val callback = owner.listener
        dialog.dismiss()
        dialog.dismiss()
    }
}
