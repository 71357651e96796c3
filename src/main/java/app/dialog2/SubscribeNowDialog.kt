/*
 * Shows a non-cancelable subscribe prompt with a close button and a tappable subscribe text, and
 * the caller can optionally replace the text of each. show raises the shared shown flag, stores
 * the callback, displays the dialog and then wires the two views. The subscribe text reports
 * onLinkClick and leaves the dialog open, while the close button reports onConfirm and dismisses
 * it. The listeners look up subscribeNowDialogCallback when clicked, which is why it is assigned
 * before the dialog appears.
 */
package app.dialog2

import android.app.AlertDialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import androidx.databinding.DataBindingUtil
import com.bratemex.aol.R
import com.bratemex.aol.customview.MediumTextView
import app.databinding.PleaseSubscribeBaseBinding

class SubscribeNowDialog {

    interface SubscribeNowCallback {
        fun onConfirm(dialog: AlertDialog)
        fun onLinkClick(dialog: AlertDialog)
    }

    companion object {
        /**
         * One flag for the whole process, set to true by show; instances have no flag of their
         * own.
         */
        @JvmField var shown = false
    }

    /**
     * This is lateinit, so reading it before show has assigned it throws
     * UninitializedPropertyAccessException.
     */
    lateinit var subscribeNowDialogCallback: SubscribeNowCallback

    fun show(context: Context, callback: SubscribeNowCallback, closeMessage: String?, subscribeMessage: String?) {
        shown = true
        this.subscribeNowDialogCallback = callback

        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        val view = DataBindingUtil.inflate(inflater, R.layout.subscribe_now_popup, null, false) as PleaseSubscribeBaseBinding
        // Kept in a local because it is both given new text and given the link listener below.
        val mediumTextView : MediumTextView = view.pleaseSubscribeText
        val dialogBuilder = AlertDialog.Builder(context).apply {
            setView(view.root)
            setCancelable(false)
        }
        val subscribeDialog = dialogBuilder.create()
        subscribeDialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        subscribeDialog.show()

        // Replace the layout's default texts only when values are given
        if (!closeMessage.isNullOrEmpty()) {
            view.closeText.text = closeMessage
        }

        // For example, a null or empty subscribeMessage leaves the layout's own subscribe text in
        // place.
        if (!subscribeMessage.isNullOrEmpty()) {
            mediumTextView.text = subscribeMessage
        }

        mediumTextView.setOnClickListener(
            SubscribeNowConfirmListener(this, subscribeDialog)
        )
        view.closeButton.setOnClickListener(
            SubscribeNowCancelListener(this, subscribeDialog)
        )
        // EbookDismissListener runs on every dismissal, whether the close button or a callback
        // closed the dialog.
        subscribeDialog.setOnDismissListener(EbookDismissListener())
    }
}
