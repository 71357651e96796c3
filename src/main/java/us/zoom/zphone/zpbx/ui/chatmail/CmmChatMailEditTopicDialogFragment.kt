package us.zoom.zphone.zpbx.ui.chatmail

import android.app.Dialog
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.FragmentManager
import us.zoom.proguard.TabletDialogFactory
import us.zoom.uicommon.fragment.ZMDialogFragment
import us.zoom.videomeetings.R

/**
 * Dialog fragment version of chat mail topic editor fragment.
 */
class CmmChatMailEditTopicDialogFragment : CmmChatMailEditTopicFragment() {

    companion object {
        private const val TAG = "CmmChatMailEditTopicDialogFragment"

        /**
         * Shows chat mail editor fragment as a dialog with specified params.
         *
         * @param fragmentManager [FragmentManager] instance that this fragment should be in.
         * @param groupId ID of the chat mail conversation.
         */
        fun show(fragmentManager: FragmentManager, groupId: String?) {
            // Shows the dialog only when shouldShow allows it for this TAG; otherwise the call
            // does nothing.
            if (ZMDialogFragment.shouldShow(fragmentManager, TAG, null)) {
                val args = Bundle().also {
                    // Unlike the parent's show, a null or empty groupId is not rejected here.
                    it.putString(ARG_GROUP_ID, groupId)
                }

                val dialogFragment = CmmChatMailEditTopicDialogFragment().apply {
                    arguments = args
                }

                // showNow commits at once, so the dialog is attached when this returns.
                dialogFragment.showNow(fragmentManager, TAG)
            }
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return TabletDialogFactory.createDialogForTablet(requireContext(), 0.7f)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // setPadding replaces all four sides, so any layout padding is reset to zero except the
        // bottom.
        view.setPadding(0, 0, 0, resources.getDimensionPixelSize(R.dimen.zm_padding_small_size))
        (dialog as? AlertDialog)?.apply {
            // The view goes into the AlertDialog only in dialog mode, and the dialog is resized
            // after every layout pass.
            if (showsDialog) {
                setView(view)
                view.addOnLayoutChangeListener { _, _, _, _, _, _, _, _, _ ->
                    adjustDialogSize(this)
                }
            }
        }
    }
}
