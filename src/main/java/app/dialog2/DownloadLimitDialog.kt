/*
 * Shows a non-cancelable alert telling the user the download limit has been reached. The single
 * static entry point inflates the layout, shows the dialog, then fills in the message and hooks up
 * the count text. It keeps no state, sets no shown flag and attaches no dismiss listener, so each
 * call opens a new dialog.
 */
package app.dialog2

import android.app.AlertDialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import androidx.databinding.DataBindingUtil
import com.bratemex.aol.R
import app.databinding.BaseCancelBinding

class DownloadLimitDialog {

    companion object {
        /**
         * item is passed as the format argument of the message string resource.
         */
        fun showDownloadLimit(context: Context, item: String) {
            val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
            val layoutId = R.layout.download_limit_exceed
            val view = DataBindingUtil.inflate(inflater, layoutId, null, false) as BaseCancelBinding
            val dialogBuilder = AlertDialog.Builder(context).apply {
                setView(view.root)
                setCancelable(false)
            }
            val subscribeDialog = dialogBuilder.create()
            // The transparent window background lets the inflated layout's own look show in place
            // of the default dialog frame.
            subscribeDialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            subscribeDialog.show()
            view.cancelText.text = context.getString(
                R.string.you_have_too_many_downloads_please_delete_a_download_and_try_again_your_maximum_download_limit, item)
            // Back presses and outside taps cannot close this dialog, so this listener on
            // countText is the only handler wired here.
            view.countText.setOnClickListener(AlertDismissClickListener(subscribeDialog))
        }
    }
}
