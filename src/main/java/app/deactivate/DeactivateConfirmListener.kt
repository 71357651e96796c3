package app.deactivate

import android.app.AlertDialog
import android.view.View
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class DeactivateConfirmListener(
    val owner: DownloadHolder,
    val dialog: AlertDialog
) : View.OnClickListener {
    override fun onClick(view: View?) {
        // The callback is read before the dialog is dismissed.
        val callback = owner.deactivateConfirmDialogCallback
        dialog.dismiss()
        val fragment = callback.fragment
        fragment.actionType = "1"
        fragment.showProgress(true)
        val viewModel = fragment.viewModel
        val userId = fragment.getUserId()
        // The status update runs in a new main-thread scope, so onClick returns before it
        // finishes.
        CoroutineScope(Dispatchers.Main).launch {
            viewModel.updateAccountStatus("deactivate", userId)
        }
    }
}
