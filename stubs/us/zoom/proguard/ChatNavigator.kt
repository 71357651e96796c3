package us.zoom.proguard

import android.app.Activity
import android.content.Context
import androidx.appcompat.app.AlertDialog
import us.zoom.videomeetings.R

/**
 * Stand-in for the chat screens' navigator (not in this tree), with the dialogs a failed send opens: the account's
 * restriction (by its code) and a send the chat blocks.
 */
class ChatNavigator {
    fun showRestrictionDialog(activity: Activity?, restrictionCode: Long) {
        if (activity == null || activity.isFinishing) return
        AlertDialog.Builder(activity)
            .setMessage(activity.getString(R.string.zm_mm_msg_send_restricted, restrictionCode))
            .setPositiveButton(android.R.string.ok, null)
            .show()
    }

    fun showSendBlockedDialog(context: Context, isExternalGroup: Boolean) {
        AlertDialog.Builder(context)
            .setMessage(if (isExternalGroup) R.string.zm_mm_msg_send_blocked_external else R.string.zm_mm_msg_send_blocked)
            .setPositiveButton(android.R.string.ok, null)
            .show()
    }
}
