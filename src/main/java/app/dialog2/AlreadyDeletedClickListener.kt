/*
 * Handles a click in a dialog by closing it and navigating up from the fragment held by the host's
 * item.
 */
package app.dialog2

import android.app.AlertDialog
import android.view.View
import androidx.navigation.fragment.NavHostFragment

class AlreadyDeletedClickListener(val host:ItemHolder,val dialog: AlertDialog) :View.OnClickListener{
    override fun onClick(v: View) {
        // host.item supplies the fragment whose NavController goes up; the dialog is dismissed
        // both before and after navigating.
        val callback = host.item
        dialog.dismiss()
        val nav1 = NavHostFragment.findNavController(callback.fragment)
        nav1.navigateUp()
        dialog.dismiss()
    }
}
