/*
 * Handles a dialog click in one of two ways, chosen by kind. When kind is 0, target is cast to
 * ChatFragment2, the dialog is dismissed and the host activity's back press runs. Any other kind
 * casts target to FragmentActivity and hands it, the dialog and the button index to
 * handleSelectLanguageClick.
 */
package chat.ui

import android.content.DialogInterface
import androidx.fragment.app.FragmentActivity
import us.zoom.captions.ui.ZmOnStartLttRequestApprovedDialog

class DismissOrBackListener(
    private val target: Any,
    private val kind: Int, // 0 = dismissOrBack (ChatFragment2), 1 = handleSelectLanguageClick (FragmentActivity)
) : DialogInterface.OnClickListener {
    override fun onClick(
        dialogInterface: DialogInterface,
        i: Int,
    ) {
        when (kind) {
            0 -> {
                // If target does not match the type that kind implies, the cast throws
                // ClassCastException when the button is clicked.
                val fragment = target as ChatFragment2
                dialogInterface.dismiss()
                fragment.activity?.onBackPressed()
            }
            else -> {
                val activity = target as FragmentActivity
                ZmOnStartLttRequestApprovedDialog.handleSelectLanguageClick(activity, dialogInterface, i)
            }
        }
    }
}
