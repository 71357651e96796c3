/*
 * Shows the content-file chat list as a tablet-style dialog. The static show method packs the file
 * id, each share action and the operator session ids into arguments and shows the fragment at
 * once. onViewCreated then places the view inside the AlertDialog built by onCreateDialog and, on
 * each layout change, calls adjustDialogSize. Dismissal goes through finishFragment.
 */
package us.zoom.zimmsg.chats.tablet

import android.app.Dialog
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.FragmentManager
import com.davemorrissey.labs.subscaleview.a_2
import us.zoom.libtools.ZmBaseApplication
import us.zoom.proguard.TabletDialogFactory as AlertDialogHelper
import us.zoom.uicommon.fragment.ZMDialogFragment
import us.zoom.videomeetings.R
import us.zoom.zimmsg.view.mm.contentfile.ContentFileChatListFragment
import us.zoom.zmsg.model.MMZoomShareAction

class ContentFileChatListDialogFragment: ContentFileChatListFragment() {

    companion object {
        private const val TAG = "ContentFileChatListDialogFragment"

        @JvmStatic
        fun show(
            fragmentManager: FragmentManager?,
            fileId: String,
            fileShareSessionIds: ArrayList<MMZoomShareAction>,
            fileShareOperatorSessionIds: ArrayList<String>
        ) {
            // This literal tag must match the one passed to showNow below.
            if (ZMDialogFragment.shouldShow(fragmentManager, "ContentFileChatListDialogFragment", null as String?)) {
                val temp = ContentFileChatListDialogFragment()
                val args = a_2.c("file_id", fileId)
                val shareSize = fileShareSessionIds.size
                args.putInt("file_share_session_size", shareSize)

                // Each share action is stored as its own serializable entry keyed by index, with
                // the count stored beside them so a reader knows how many keys to fetch; two
                // actions give keys file_share_session_id_0 and file_share_session_id_1.
                for (i in 0 until shareSize) {
                    args.putSerializable("file_share_session_id_" + i, fileShareSessionIds[i])
                }

                args.putStringArrayList("file_share_operator_session_id_list", fileShareOperatorSessionIds)
                temp.arguments = args
                // showNow commits synchronously, so the fragment is attached when show returns.
                temp.showNow(fragmentManager, "ContentFileChatListDialogFragment")
            }
        }

        private fun onLayoutChangeAdjust(
            styleListDialogFragment: ContentFileChatListDialogFragment,
            dialogIn: Dialog,
            view: View,
            left: Int,
            top: Int,
            right: Int,
            bottom: Int,
            oldLeft: Int,
            oldTop: Int,
            oldRight: Int,
            oldBottom: Int
        ) {
            // The bounds are ignored; only the dialog is resized.
            styleListDialogFragment.adjustDialogSize(dialogIn)
        }
    }

    /**
     * Close fragment handler
     */
    override fun dismiss() {
        finishFragment(true)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return AlertDialogHelper.createDialogForTablet(requireContext(), 0.7f)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val context = ZmBaseApplication.getAppContext()
        // When the app context is null, no padding is set, the view is not placed in the dialog
        // and no layout listener is attached.
        if (context != null) {
            view.setPadding(
                0,
                0,
                0,
                context.getResources().getDimensionPixelSize(R.dimen.zm_padding_small_size)
            )
            val dialogIn = getDialog()
            if (dialogIn is AlertDialog) {
                // The view is moved into the dialog and watched only when this fragment is shown
                // as a dialog and its dialog is an AlertDialog.
                if (this.showsDialog) {
                    dialogIn.setView(view)
                    // Fires on every layout change, not only size changes, so adjustDialogSize can
                    // run many times.
                    view.addOnLayoutChangeListener { view: View, left: Int, top: Int, right: Int, bottom: Int, oldLeft: Int, oldTop: Int, oldRight: Int, oldBottom: Int ->
                        onLayoutChangeAdjust(
                            this,
                            dialogIn,
                            view,
                            left,
                            top,
                            right,
                            bottom,
                            oldLeft,
                            oldTop,
                            oldRight,
                            oldBottom
                        )
                    }
                }
            }
        }
    }

}
