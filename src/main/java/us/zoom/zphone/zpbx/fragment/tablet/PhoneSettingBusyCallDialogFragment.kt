/*
 * Tablet dialog form of the busy-call settings. show opens it only when shouldShow allows under
 * its tag, and the dialog comes from TabletDialogFactory at 0.7F. After the view is built, it adds
 * bottom padding and places the view inside the dialog when that dialog is an AlertDialog.
 */
package us.zoom.zphone.zpbx.fragment.tablet

import androidx.appcompat.app.AlertDialog
import android.app.Dialog
import android.os.Bundle
import android.view.View
import androidx.fragment.app.FragmentManager
import us.zoom.proguard.TabletDialogFactory
import us.zoom.uicommon.fragment.ZMDialogFragment
import us.zoom.videomeetings.R

class PhoneSettingBusyCallDialogFragment : PhoneSettingBusyCallFragment() {

    companion object {
        private const val availableFormats = "PhoneSettingBusyCallDialogFragment"

        @JvmStatic
        fun show(fragmentManager: FragmentManager) {
            // The same tag is passed to the shouldShow check and to showNow.
            if (ZMDialogFragment.shouldShow(fragmentManager, availableFormats, null)) {
                PhoneSettingBusyCallDialogFragment().showNow(
                    fragmentManager, availableFormats)
            }
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return TabletDialogFactory.createDialogForTablet(requireContext(), 0.7F)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.setPadding(0, 0, 0, resources.getDimensionPixelSize(R.dimen.zm_padding_small_size))
        val alertDialog: Dialog? = dialog
        // The view is placed in the dialog only when it really shows as an AlertDialog.
        if (alertDialog is AlertDialog && showsDialog) {
            alertDialog.setView(view)
        }
    }

}
