/*
 * Handles the submit button of the email dialog that opens when deactivation finds no stored
 * email. A blank entry shows a toast asking for a valid address and sends nothing. Any other entry
 * is trimmed and passed to the view model's sendEmailOtp, together with the lookup value from
 * master data.
 */
package accountedit.functions

import android.app.Activity
import android.app.AlertDialog
import app.alert.email.EmailAlertDialog
import com.bratemex.aol.R
import com.bratemex.aol.customview.NormalEditText
import com.bratemex.aol.data.local.PrefManager
import com.bratemex.aol.ui.dashboard.profile.edit.account.AccountManagementFragment
import com.bratemex.aol.utils.AppUtils
import com.bratemex.aol.utils.showCustomToast

class DeactivateEmailDialogListener(val fragment: AccountManagementFragment) :
    EmailAlertDialog.EmailSubmitListener {
    override fun onSubmit(dialog: AlertDialog, emailAddress: NormalEditText) {
        // Trimming first means an entry of spaces alone counts as empty.
        if (emailAddress.text.toString().trim().isEmpty())
            (fragment.context as Activity).showCustomToast(
                fragment.resources.getString(R.string.please_enter_valid_email_address),
                1
            )
        else {
            PrefManager(fragment.requireContext()).run {
                fragment.viewModel.run {
                    // If result or lookup is null, null is passed on, not the text "null".
                    val lookup = AppUtils.getMasterData(fragment.requireContext()).result?.lookup
                    getPrefData(
                        "token"
                    )
                    // The address is trimmed again here, so the value sent is the same one that
                    // passed the emptiness check.
                    sendEmailOtp(
                        lookup,
                        emailAddress.text.toString().trim()
                    )
                }
            }
        }
    }
}
