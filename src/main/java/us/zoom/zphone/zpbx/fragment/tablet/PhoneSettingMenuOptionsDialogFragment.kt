/*
 * Presents the menu-options settings screen of its parent class in a tablet dialog. onCreateDialog
 * builds the dialog through TabletDialogFactory with 0.7f, and onViewCreated adds small bottom
 * padding to the inflated view.
 */
package us.zoom.zphone.zpbx.fragment.tablet

import androidx.appcompat.app.AlertDialog
import android.app.Dialog
import android.os.Bundle
import android.view.View
import us.zoom.proguard.TabletDialogFactory
import us.zoom.videomeetings.R

class PhoneSettingMenuOptionsDialogFragment : PhoneSettingMenuOptionsFragment() {

    companion object {
        private const val TAG = "PhoneSettingMenuOptionsDialogFragment"
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return TabletDialogFactory.createDialogForTablet(requireContext(), 0.7f)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val paddingSmall = resources.getDimensionPixelSize(R.dimen.zm_padding_small_size)
        view.setPadding(0, 0, 0, paddingSmall)
        val dlg = dialog
        // The view is put into the dialog only when the dialog is an AlertDialog and the fragment
        // is shown as a dialog.
        if (dlg is AlertDialog && showsDialog) {
            dlg.setView(view)
        }
    }

}
