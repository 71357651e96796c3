/*
 * Confirms account deletion. It dismisses the dialog, marks the fragment with deleteFlag -1 and
 * shows loading. It then calls the view model's deleteAccount with the current access token on the
 * main dispatcher.
 */
package app.ui.dialog2

import android.app.AlertDialog
import android.view.View
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class AccountDeleteClickListener(private val owner: ViewModelHolder, private val dialog: AlertDialog) : View.OnClickListener {
    override fun onClick(v: View?) {

        val state = owner.state
        dialog.dismiss()
        state.fragment.deleteFlag = "-1"
        state.fragment.setLoading(true)

        val viewModel = state.fragment.viewModel
        // The token is read on the click thread before the coroutine starts.
        val token = state.fragment.getAccessToken()
        CoroutineScope(Dispatchers.Main).launch {
            viewModel.deleteAccount("delete", token)
        }
    }
}
