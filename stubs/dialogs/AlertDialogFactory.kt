package dialogs

import android.content.Context
import android.content.DialogInterface
import android.app.AlertDialog

/**
 * Stand-in for the live-chat SDK's alert dialog helper (the SDK's core is not in this tree), with the
 * member its callers use: an alert with an optional title, a message and up to two buttons, each
 * button with its listener and, where given, its text colour; it is shown at once and returned. With
 * [linksClickable], the links in the message (its clickable spans) open when tapped.
 */
object AlertDialogFactory {
    @JvmStatic
    @JvmOverloads
    fun showAlertDialog(
        context: Context?,
        title: String? = null,
        alertMessage: CharSequence?,
        positiveBtnMsg: String?,
        positiveListener: DialogInterface.OnClickListener? = null,
        positiveBtnColor: Int? = null,
        negativeBtnMsg: String? = null,
        negativeListener: DialogInterface.OnClickListener? = null,
        negativeBtnColor: Int? = null,
        cancelListener: DialogInterface.OnCancelListener? = null,
        dismissListener: DialogInterface.OnDismissListener? = null,
        cancelable: Boolean = true,
        linksClickable: Boolean = false,
    ): AlertDialog? {
        if (context == null) return null
        val builder = AlertDialog.Builder(context).setMessage(alertMessage).setCancelable(cancelable)
        if (title != null) builder.setTitle(title)
        if (positiveBtnMsg != null) builder.setPositiveButton(positiveBtnMsg, positiveListener)
        if (negativeBtnMsg != null) builder.setNegativeButton(negativeBtnMsg, negativeListener)
        if (cancelListener != null) builder.setOnCancelListener(cancelListener)
        if (dismissListener != null) builder.setOnDismissListener(dismissListener)
        val dialog = builder.show()
        positiveBtnColor?.let { dialog.getButton(DialogInterface.BUTTON_POSITIVE)?.setTextColor(it) }
        negativeBtnColor?.let { dialog.getButton(DialogInterface.BUTTON_NEGATIVE)?.setTextColor(it) }
        if (linksClickable) dialog.findViewById<android.widget.TextView>(android.R.id.message)?.movementMethod = android.text.method.LinkMovementMethod.getInstance()
        return dialog
    }
}
