package us.zoom.uicommon.dialog

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.FragmentManager
import us.zoom.uicommon.fragment.ZMDialogFragment
import us.zoom.videomeetings.R

/**
 * Stand-in for the meeting SDK's denied-permission dialog (not in this tree): says which permission the app lacks
 * and offers the app's system settings, where the user can grant it. Its static `show(manager, permission)` has the
 * signature of a dialog fragment's own `show`, so the dialog fragment is the nested [Dialog].
 */
class PermissionUnableAccessDialog private constructor() {
    class Dialog : ZMDialogFragment() {
        override fun onCreateDialog(savedInstanceState: Bundle?): android.app.Dialog {
            val context = requireContext()
            val permission = arguments?.getString(ARG_PERMISSION).orEmpty()
            val label = runCatching {
                context.packageManager.getPermissionInfo(permission, 0).loadLabel(context.packageManager)
            }.getOrNull() ?: permission.substringAfterLast('.')
            return AlertDialog.Builder(context)
                .setMessage(context.getString(R.string.zm_permission_unable_access_message, label))
                .setPositiveButton(R.string.zm_permission_unable_access_settings) { _, _ ->
                    context.startActivity(
                        Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", context.packageName, null))
                            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    )
                }
                .setNegativeButton(android.R.string.cancel, null)
                .create()
        }
    }

    companion object {
        private const val ARG_PERMISSION = "permission"
        private val TAG = Dialog::class.java.name

        /** Tells the user that [permission] is denied, unless the dialog already shows. */
        @JvmStatic
        fun show(manager: FragmentManager, permission: String) {
            if (!ZMDialogFragment.shouldShow(manager, TAG, null)) return
            Dialog().apply {
                arguments = Bundle().apply { putString(ARG_PERMISSION, permission) }
            }.show(manager, TAG)
        }
    }
}
