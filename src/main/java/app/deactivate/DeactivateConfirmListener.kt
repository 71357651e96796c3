/*
 * Confirms account deactivation from a dialog button: it closes the dialog, flags the fragment
 * reached through the owner's listener and shows its loading state, then starts the view model's
 * delete request on the main dispatcher.
 */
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
        val callback = owner.listener
        dialog.dismiss()
        val fragment = callback.fragment
        fragment.deleteFlag = "1"
        fragment.setLoading(true)
        val viewModel = fragment.viewModel
        val userId = fragment.getAccessToken()
        CoroutineScope(Dispatchers.Main).launch {
            viewModel.deleteAccount("deactivate", userId)
        }
    }
}
