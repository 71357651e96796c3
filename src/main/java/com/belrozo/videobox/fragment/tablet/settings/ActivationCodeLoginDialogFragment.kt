/*
 * Shows the activation code login screen as a sized tablet dialog rather than as an embedded page.
 * The static show call creates the fragment with a dialog flag in its arguments and commits it at
 * once with showNow. onCreateDialog supplies the tablet dialog, and onViewCreated puts the
 * inflated view inside it and keeps the dialog size in step with later layouts.
 */
package com.belrozo.videobox.fragment.tablet.settings

import android.app.Dialog
import android.os.Bundle
import android.view.View
import androidx.fragment.app.FragmentManager
import com.belrozo.videobox.fragment.ActivationCodeLoginFragment
import us.zoom.proguard.TabletDialogFactory
import us.zoom.uicommon.fragment.ZMDialogFragment
import us.zoom.videomeetings.R
import androidx.core.os.bundleOf

class ActivationCodeLoginDialogFragment : ActivationCodeLoginFragment() {

    companion object Launcher {
        // tag
        const val TAG = "ActivationCodeLoginDialogFragment"

        /**
         * Show the fragment as a dialog
         */
        @JvmStatic
        fun show(fragmentManager: FragmentManager) {
            // When shouldShow returns false for this TAG, nothing is created or committed.
            if (ZMDialogFragment.shouldShow(fragmentManager, TAG, null)) {
                ActivationCodeLoginDialogFragment()
                    .apply {
                        // Arguments are set before showNow so that they are already in place when
                        // the fragment's lifecycle starts.
                        arguments = bundleOf(
                            "SHOW_AS_DIALOG" to true
                        )
                    }
                    .showNow(fragmentManager, TAG)
            }
        }
    }


    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return TabletDialogFactory.createDialogForTablet(requireContext(), 0.7f)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.setPadding(
            0,
            0,
            0,
            view.resources.getDimensionPixelSize(R.dimen.zm_padding_small_size)
        )
        val dialog = dialog
        // The view is moved into the dialog only for an AlertDialog while showsDialog is true.
        // Otherwise only the bottom padding is applied.
        if (dialog is androidx.appcompat.app.AlertDialog && showsDialog) {
            dialog.setView(view)
            // resize the dialog whenever its content is laid out again
            view.addOnLayoutChangeListener { v, left, top, right, bottom, oldLeft, oldTop, oldRight, oldBottom ->
                adjustDialogSize(dialog)
            }
        }
    }
}
