package us.zoom.proguard

import android.app.Dialog
import android.content.Context
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView

/** Stand-in for the meeting SDK's loading dialog (not in this tree): a spinner beside a message. */
class LoadingDialog(context: Context) : Dialog(context) {
    private val messageView = TextView(context)

    init {
        val padding = (24 * context.resources.displayMetrics.density).toInt()
        setContentView(LinearLayout(context).apply {
            setPadding(padding, padding, padding, padding)
            addView(ProgressBar(context))
            addView(messageView.apply { setPadding(padding, 0, 0, 0) })
        })
    }

    fun setMessage(message: CharSequence?) {
        messageView.text = message
    }
}
