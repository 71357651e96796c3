package us.zoom.zphone.zpbx.fragment.tablet

import android.app.Dialog
import android.os.Bundle
import android.view.View

import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.FragmentManager

import us.zoom.proguard.TabletDialogFactory
import us.zoom.uicommon.fragment.ZMDialogFragment
import us.zoom.videomeetings.R

/**
 * The class is to display a pure dialog fragment version of phone tablet call out fragment
 *
 * [PhoneSettingCallOutDialogFragment] Usage:
 * [PhoneSettingCallOutDialogFragment.showDialog]
 */
class PhoneSettingCallOutDialogFragment : PhoneSettingCallOutFragment() {

    companion object {
        private const val TAG = "PhoneSettingCallOutDialogFragment"

        @JvmStatic
        fun showDialog(fm: FragmentManager?) {
            val frag = PhoneSettingCallOutDialogFragment()

            // showNow runs only after shouldShow accepts the manager and TAG, and showNow adds the
            // fragment synchronously.
            if (ZMDialogFragment.shouldShow(fm, TAG, null)) {
                frag.showNow(fm!!, TAG)
            }
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // This dialog-only variant replaces the default dialog with one built by
        // TabletDialogFactory.
        return TabletDialogFactory.createDialogForTablet(requireContext(), 0.7f)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Only the bottom padding is set, to zm_padding_small_size; the other sides are zeroed.
        view.setPadding(
                0,
                0,
                0,
                resources.getDimensionPixelSize(R.dimen.zm_padding_small_size)
        )

        val dialog = dialog
        // The view is passed to dialog.setView only when the dialog is an AlertDialog and the fragment is
        // actually shown as a dialog.
        if (dialog is AlertDialog) {
            if (showsDialog) {
                dialog.setView(view)
            }
        }
    }
}
