/*
 * Presents the group member screen inherited from PBXChatMailGroupMemberFragment as a tablet-sized
 * dialog. show builds it with the group ID argument only when ZMDialogFragment.shouldShow allows
 * it. Once the view exists, it gets small bottom padding. When it is hosted in an AlertDialog, the
 * view is installed as that dialog's content and its size is readjusted on every layout change.
 */
package us.zoom.zphone.zpbx.ui.chatmail

import android.app.Dialog
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.FragmentManager
import us.zoom.proguard.TabletDialogFactory
import us.zoom.uicommon.fragment.ZMDialogFragment
import us.zoom.videomeetings.R

class PBXChatMailGroupMemberDialogFragment : PBXChatMailGroupMemberFragment() {
    companion object {
        private const val TAG = "PBXChatMailGroupMemberDialogFragment"

        @JvmStatic
        fun show(fragmentManager: FragmentManager, groupId: String) {
            if (ZMDialogFragment.shouldShow(fragmentManager, TAG, null)) {
                PBXChatMailGroupMemberDialogFragment()
                    .apply {
                        arguments = Bundle().apply {
                            putString("group_id", groupId)
                        }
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
            resources.getDimensionPixelSize(R.dimen.zm_padding_small_size)
        )
        val dialog = getDialog()
        // Skipped when the fragment is not shown as a dialog or the dialog is not a AlertDialog.
        if (dialog is AlertDialog && showsDialog) {
            dialog.setView(view)
            // Fires on every layout pass that changes the view's bounds, so the dialog size keeps
            // following the content.
            view.addOnLayoutChangeListener { _, _, _, _, _, _, _, _, _ ->
                adjustDialogSize(dialog)
            }
        }
    }
}
