package us.zoom.proguard

import androidx.fragment.app.Fragment

/**
 * Stand-in for the meeting SDK's zapp invite helpers (not in this tree): the contact and participant pickers an
 * invitation is picked in belong to the chat and meeting modules, which are not here, so showing them is logged.
 */
object ZappInviteHelper {
    @JvmStatic
    fun showInConf(fragment: Fragment) {
        Logger4.info(TAG, "showInConf: no participant picker")
    }

    @JvmStatic
    fun show(fragment: Fragment, appName: String, source: Int) {
        Logger4.info(TAG, "show $appName from $source: no contact picker")
    }

    private const val TAG = "ZappInviteHelper"
}

/** Where an invitation starts: the meeting's apps screen invites through [ZappInviteHelper.showInConf], so this is the client's, 0. */
object ZappInviteSourceHelper {
    @JvmStatic
    fun getSource(fragment: Fragment): Int = 0
}

/** Asks to confirm sending an app to the picked participants, then runs [onConfirm]. */
object ZappInviteConfirmHelper {
    @JvmStatic
    fun showConfirmDialog(fragment: Fragment, appName: String, names: String, onConfirm: () -> Unit) {
        val context = fragment.context ?: return
        androidx.appcompat.app.AlertDialog.Builder(context)
            .setTitle(appName)
            .setMessage(names)
            .setPositiveButton(android.R.string.ok) { _, _ -> onConfirm() }
            .setNegativeButton(android.R.string.cancel, null)
            .show()
    }
}
