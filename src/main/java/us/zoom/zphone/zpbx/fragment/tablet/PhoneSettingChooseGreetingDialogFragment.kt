/*
 * Shows the greeting chooser inherited from PhoneSettingChooseGreetingFragment inside a tablet
 * dialog that TabletDialogFactory builds with 0.7f. After the parent creates its view, small
 * bottom padding is added, and when the fragment is shown as a dialog that is an AlertDialog, the
 * view is set on it. showGreetingDialog adds the fragment under its tag only when
 * ZMDialogFragment.shouldShow allows it.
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

/**
 * Greeting chooser shown as a tablet dialog
 */
class PhoneSettingChooseGreetingDialogFragment : PhoneSettingChooseGreetingFragment() {

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return TabletDialogFactory.createDialogForTablet(requireContext(), 0.7f)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.setPadding(0, 0, 0, resources.getDimensionPixelSize(R.dimen.zm_padding_small_size))
        if (showsDialog) {
            (dialog as? AlertDialog)?.setView(view)
        }
    }

    companion object {
        private const val TAG = "PhoneSettingChooseGreetingFragment"

        @JvmStatic
        fun showGreetingDialog(fm: FragmentManager?) {
            if (ZMDialogFragment.shouldShow(fm, TAG, null)) {
                // showNow adds the fragment synchronously instead of scheduling the transaction.
                PhoneSettingChooseGreetingDialogFragment().showNow(fm!!, TAG)
            }
        }
    }
}
