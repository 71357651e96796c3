/*
 * Shows the emergency calling settings screen as a tablet dialog instead of a full page, reusing
 * the parent fragment's views and logic. The static show skips showing when shouldShow refuses for
 * this tag, and otherwise shows the dialog at once.
 */
package us.zoom.zphone.zpbx.fragment.tablet

import android.app.Dialog
import android.os.Bundle
import android.view.View
import androidx.fragment.app.FragmentManager
import us.zoom.proguard.TabletDialogFactory
import us.zoom.uicommon.fragment.ZMDialogFragment
import us.zoom.videomeetings.R

class PhoneSettingEmergencyCallingDialogFragment : PhoneSettingEmergencyCallingFragment() {

    companion object {
        private const val TAG = "PhoneSettingEmergencyCallingDialogFragment"

        @JvmStatic
        fun show(fragmentManager: FragmentManager) {
            if (!ZMDialogFragment.shouldShow(fragmentManager, TAG, null)) {
                return
            }
            PhoneSettingEmergencyCallingDialogFragment().showNow(fragmentManager, TAG)
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return TabletDialogFactory.createDialogForTablet(requireContext(), 0.7f)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Adds a small bottom padding to the inherited layout in dialog form.
        view.setPadding(
            0,
            0,
            0,
            resources.getDimensionPixelSize(R.dimen.zm_padding_small_size)
        )
        val dialog = dialog
        // The view is passed on only when the dialog is of this type and the fragment is actually
        // shown as a dialog.
        if (dialog is androidx.appcompat.app.b_2 && showsDialog) {
            dialog.j(view)
        }
    }
}
