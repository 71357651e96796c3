/*
 * Shows the channel meeting details screen as a tablet dialog. showDialog packs the result target,
 * request code and session ID into the arguments, then shows the fragment synchronously under a
 * fixed tag. When the fragment shows as an AlertDialog, the dialog is handed the content view and
 * resized on each layout change of that view. Results are sent back through FragmentResultHelper.
 */
package com.belrozo.videobox.fragment.tablet.chats

import android.app.Dialog
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.FragmentManager
import com.belrozo.videobox.VideoBoxApplication
import com.belrozo.videobox.channelmeeting.IMChannelMeetingDetailsFragment
import kotlin.jvm.JvmStatic
import us.zoom.proguard.FragmentResultHelper
import us.zoom.proguard.TabletDialogFactory
import us.zoom.uicommon.fragment.ZMDialogFragment
import us.zoom.videomeetings.R

class IMChannelMeetingDetailsDialogFragment : IMChannelMeetingDetailsFragment() {
        override fun dismiss() {
        finishFragment(true)
    }

    
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // The dialog comes from TabletDialogFactory with a fixed 0.7f argument.
        return TabletDialogFactory.createDialogForTablet(requireContext(), 0.7f)
    }

    
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The bottom padding is read from the application's resources rather than from the
        // fragment's context.
        view.setPadding(0, 0, 0, VideoBoxApplication.getNonNullInstance().getResources().getDimensionPixelSize(R.dimen.zm_padding_small_size))

        val dialog: Dialog? = getDialog()
        // The view handoff and resize listener run only when the dialog is an AlertDialog and the
        // fragment is showing as a dialog.
        if (dialog is AlertDialog) {
            if (getShowsDialog()) {
                dialog.j(view)

                // re-adjust the dialog size whenever the layout changes
                view.addOnLayoutChangeListener { v, left, top, right, bottom, oldLeft, oldTop, oldRight, oldBottom ->
                    adjustDialogSize(dialog)
                }
            }
        }
    }

    
    override fun setTabletFragmentResult(args: Bundle?) {
        // A null result bundle is dropped and nothing is sent.
        if (args == null) return

        FragmentResultHelper.sendResult(this, args)
    }

    companion object {
        private const val TAG: String = "IMChannelMeetingDetailsDialogFragment"

        @JvmStatic
        fun showDialog(
            fragmentManager: FragmentManager?,
            requestCode: Int,
            resultTargetId: String?,
            sessionId: String?) {
            // No fragment is created unless ZMDialogFragment.shouldShow accepts the manager and
            // TAG.
            if (ZMDialogFragment.shouldShow(fragmentManager, TAG, null)) {
                var fragment = IMChannelMeetingDetailsDialogFragment()
                var args = Bundle()
                FragmentResultHelper.putResultTarget(args, resultTargetId, requestCode)
                // The session ID goes under the "sessionID" key, beside the result target and
                // request code.
                args.putString("sessionID", sessionId)

                fragment.setArguments(args)
                // showNow commits synchronously, so the fragment is added before this returns; a
                // null manager returns without showing.
                fragment.showNow(fragmentManager ?: return, TAG)
            }
        }
    }
}
