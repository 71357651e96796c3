/*
 * Presents the voicemail prioritization add screen as a tablet dialog. show creates it only when
 * ZMDialogFragment.shouldShow allows this TAG. onCreateDialog builds the window through
 * TabletDialogFactory with 0.7f. onViewCreated adds bottom padding and places the inflated view
 * inside the dialog when it is an AlertDialog.
 */
package us.zoom.zphone.zpbx.ui.voicemail.prioritization

import android.app.Dialog
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.FragmentManager
import us.zoom.proguard.TabletDialogFactory
import us.zoom.uicommon.fragment.ZMDialogFragment
import us.zoom.videomeetings.R

class PBXVoicemailPrioritizationAddDialogFragment : PBXVoicemailPrioritizationAddFragment() {

    companion object {
        private const val TAG = "PBXVoicemailPrioritizationAddDialogFragment"

        @JvmStatic
        fun show(fragmentManager: FragmentManager) {
            if (ZMDialogFragment.shouldShow(fragmentManager, TAG, null)) {
                // showNow commits the transaction at once, so a second show call sees this
                // fragment under TAG.
                PBXVoicemailPrioritizationAddDialogFragment().showNow(fragmentManager, TAG)
            }
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return TabletDialogFactory.createDialogForTablet(requireContext(), 0.7f)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        view.setPadding(0, 0, 0, resources.getDimensionPixelSize(R.dimen.zm_padding_small_size))

        val dialog = dialog
        // The view is attached only while the fragment is shown as a dialog; otherwise the dialog
        // is left untouched.
        if (dialog is AlertDialog && showsDialog) {
            dialog.setView(view)
        }
    }
}
