/*
 * Shows the meeting update notification as a tablet dialog. show commits the fragment
 * synchronously, and onCreateDialog supplies the tablet dialog. onViewCreated adds bottom padding,
 * places the view in the dialog and resizes the dialog on each later layout of its content.
 */
package com.belrozo.videobox.fragment.tablet.settings

import android.app.Dialog
import android.os.Bundle
import android.view.View
import androidx.fragment.app.FragmentManager
import com.belrozo.videobox.VideoBoxApplication
import com.belrozo.videobox.fragment.ZmMeetingUpdateNotificationFragment
import us.zoom.proguard.TabletDialogFactory
import us.zoom.uicommon.fragment.ZMDialogFragment
import us.zoom.videomeetings.R

class ZmMeetingUpdateNotificationDialogFragment : ZmMeetingUpdateNotificationFragment() {

    companion object Launcher {

        // tag
        const val TAG = "ZmMeetingUpdateNotificationDialogFragment"

        /**
         * Show the fragment as a dialog
         */
        @JvmStatic
        fun show(fragmentManager: FragmentManager, requestCode: Int) {
            if (ZMDialogFragment.shouldShow(fragmentManager, TAG, null)) {
                // No arguments bundle is set here, so the fragment starts with null arguments,
                // unlike the activation code launcher.
                ZmMeetingUpdateNotificationDialogFragment()
                    .showNow(fragmentManager, TAG)
            }
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return TabletDialogFactory.createDialogForTablet(requireContext(), 0.7f)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The padding dimension is read through VideoBoxApplication.getNonNullInstance() rather
        // than through the view's own resources.
        view.setPadding(
            0,
            0,
            0,
            VideoBoxApplication.getNonNullInstance().resources
                .getDimensionPixelSize(R.dimen.zm_padding_small_size)
        )
        val dialog = dialog
        // The dialog is taken over and resized only when it is an AlertDialog and the fragment is
        // showing as a dialog. In any other case the view keeps just its padding.
        if (dialog is androidx.appcompat.app.AlertDialog && showsDialog) {
            dialog.setView(view)
            // resize the dialog whenever its content is laid out again
            view.addOnLayoutChangeListener { v, left, top, right, bottom, oldLeft, oldTop, oldRight, oldBottom ->
                adjustDialogSize(dialog)
            }
        }
    }
}
