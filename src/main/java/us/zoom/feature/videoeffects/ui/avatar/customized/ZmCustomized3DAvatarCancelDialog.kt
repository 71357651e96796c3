/*
 * Asks a user who is creating a customized 3D avatar whether to exit or keep editing. The
 * companion `show` and `hide` find the single instance through its tag. Exit dismisses the dialog
 * and closes the host only when it is a `ZmCreateCustomized3DAvatarActivity`. Keep editing only
 * writes a log line and changes no state here.
 */
package us.zoom.feature.videoeffects.ui.avatar.customized

import android.app.Dialog
import android.os.Bundle
import androidx.fragment.app.FragmentManager
import us.zoom.proguard.ZmLogHelper
import us.zoom.uicommon.dialog.ZmAlertDialog
import us.zoom.uicommon.fragment.ZMDialogFragment
import us.zoom.videomeetings.R

class ZmCustomized3DAvatarCancelDialog : ZMDialogFragment() {

    companion object {

        private const val TAG = "ZmCustomized3DAvatarCancelDialog"

        fun show(fragmentMgr: FragmentManager) {
            // When `shouldShow` declines for this tag, no dialog is created.
            if (!shouldShow(fragmentMgr, TAG, null)) {
                return
            }

            ZmCustomized3DAvatarCancelDialog().showNow(fragmentMgr, TAG)
        }

        fun hide(fragmentMgr: FragmentManager) {
            val fragment = fragmentMgr.findFragmentByTag(TAG)
            // Only a fragment of this class under the tag is dismissed.
            if (fragment is ZmCustomized3DAvatarCancelDialog) {
                fragment.dismiss()
            }
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val ctx = context
        // With no context, an empty placeholder dialog is returned instead of the alert.
        if (ctx == null) {
            return createEmptyDialog()
        }

        return ZmAlertDialog.Builder(ctx)
            .setTitle(R.string.zm_alert_create_avatar_cancel_creation_title_371962)
            .setMessage(R.string.zm_alert_create_avatar_cancel_creation_message_371962)
            .setPositiveButton(R.string.zm_alert_create_avatar_cancel_creation_btn_exit_371962) { _, _ -> clickExit() }
            .setNegativeButton(R.string.zm_alert_create_avatar_cancel_creation_btn_keep_editing_371962) { _, _ -> clickKeepEditing() }
            .setVerticalOptionStyle(true)
            .create()
    }

    private fun clickExit() {
        ZmLogHelper.d(TAG, "onClickYes() called")
        dismiss()
        val pa = activity
        // The host is checked by type, so when the dialog sits over any other activity, exit only
        // dismisses it.
        if (pa is ZmCreateCustomized3DAvatarActivity) {
            pa.close()
        }
    }

    private fun clickKeepEditing() {
        // No state changes here; the creation flow carries on as before.
        ZmLogHelper.d(TAG, "onClickNo() called")
    }
}
