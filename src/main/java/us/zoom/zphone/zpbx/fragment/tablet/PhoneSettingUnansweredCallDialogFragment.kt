/*
 * Presents the unanswered-call settings screen of its parent class in a tablet dialog built by
 * TabletDialogFactory with 0.7f. It pads the view at the bottom and sets it into the dialog when
 * that dialog is an AlertDialog.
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

class PhoneSettingUnansweredCallDialogFragment : PhoneSettingUnansweredCallFragment() {

    companion object {
        private const val TAG = "PhoneSettingUnansweredCallDialogFragment"

        /**
         * Adds the dialog only when ZMDialogFragment.shouldShow allows it for this TAG. showNow
         * commits at once, so the fragment is attached before show returns.
         */
        @JvmStatic
        fun show(fragmentManager: FragmentManager) {
            if (ZMDialogFragment.shouldShow(fragmentManager, TAG, null)) {
                val fragment = PhoneSettingUnansweredCallDialogFragment()
                fragment.showNow(fragmentManager, TAG)
            }
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return TabletDialogFactory.createDialogForTablet(requireContext(), 0.7f)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val paddingSmall = resources.getDimensionPixelSize(R.dimen.zm_padding_small_size)
        view.setPadding(0, 0, 0, paddingSmall)
        val dlg = dialog
        if (dlg is AlertDialog && showsDialog) {
            dlg.setView(view)
        }
    }

}
