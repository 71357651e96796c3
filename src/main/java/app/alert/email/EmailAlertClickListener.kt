/*
 * Forwards a click to the submit listener, passing along the open dialog and the binding's email
 * field so the caller can read the entered address.
 */
package app.alert.email

import android.app.AlertDialog
import android.view.View
import app.databinding.BaseEmailBinding

class EmailAlertClickListener(
    private val submitListener: EmailAlertDialog.EmailSubmitListener,
    private val dialog: AlertDialog,
    private val binding: BaseEmailBinding
) : View.OnClickListener {
    override fun onClick(v: View?) {
        submitListener.onSubmit(dialog, binding.emailAddress)
    }
}
