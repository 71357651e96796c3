/*
 * Handles a click in a dialog by closing it and navigating up from the fragment held by the host's
 * reader.
 */
package app.dialog2

import android.app.AlertDialog
import android.view.View
import androidx.navigation.fragment.NavHostFragment

class AlreadyDeactivatedClickListener(val host:EbookHolder,val dialog: AlertDialog) :View.OnClickListener{
    override fun onClick(v: View) {
        // host.reader supplies the fragment whose NavController goes up; the dialog is dismissed
        // both before and after navigating.
        val callback = host.reader
        dialog.dismiss()
        val nav1 = NavHostFragment.findNavController(callback.fragment)
        nav1.navigateUp()
        dialog.dismiss()
    }
}
