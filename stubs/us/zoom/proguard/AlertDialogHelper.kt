package us.zoom.proguard

import android.content.DialogInterface
import us.zoom.uicommon.activity.ZMActivity
import us.zoom.uicommon.dialog.ZmAlertDialog

/**
 * Stand-in for the meeting SDK's alert helper (not in this tree), with the form its built caller uses: an alert
 * with a title, a message and up to three buttons, shown on a running activity.
 */
object AlertDialogHelper {
    private const val DESTRUCTIVE_TEXT_COLOR = 0xFFE02828.toInt()

    /**
     * Shows the alert and returns it (none for a finishing activity). A button with an empty or null text is left
     * out; each tap runs its listener and closes the alert; a button whose flag is set is a destructive one, drawn
     * in red.
     */
    @JvmStatic
    fun showAlertDialog(
        activity: ZMActivity,
        cancelable: Boolean,
        title: CharSequence?,
        message: CharSequence?,
        positiveText: CharSequence?,
        positiveListener: DialogInterface.OnClickListener?,
        positiveDestructive: Boolean,
        neutralText: CharSequence?,
        neutralListener: DialogInterface.OnClickListener?,
        neutralDestructive: Boolean,
        negativeText: CharSequence?,
        negativeListener: DialogInterface.OnClickListener?,
        negativeDestructive: Boolean,
    ): ZmAlertDialog? {
        if (activity.isFinishing) return null
        val builder = ZmAlertDialog.Builder(activity).setCancelable(cancelable).setTitle(title).setMessage(message)
        if (!positiveText.isNullOrEmpty()) builder.setPositiveButton(positiveText, positiveListener)
        if (!neutralText.isNullOrEmpty()) builder.setNeutralButton(neutralText, neutralListener)
        if (!negativeText.isNullOrEmpty()) builder.setNegativeButton(negativeText, negativeListener)
        val dialog = builder.show()
        val flags = mapOf(
            DialogInterface.BUTTON_POSITIVE to positiveDestructive,
            DialogInterface.BUTTON_NEUTRAL to neutralDestructive,
            DialogInterface.BUTTON_NEGATIVE to negativeDestructive,
        )
        for ((which, destructive) in flags) {
            if (destructive) dialog.getButtonView(which)?.setTextColor(DESTRUCTIVE_TEXT_COLOR)
        }
        return dialog
    }
}
