/*
 * Shows a non-cancelable dialog from the content-not-found layout with a transparent window
 * background, and keeps it in a field so that a repeat call first dismisses one still on screen.
 * Tapping the binding's image view dismisses the dialog, and the dismissal reaches the caller
 * through a DismissListener built from the given callback.
 */
package app.alert

import android.app.AlertDialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import androidx.databinding.DataBindingUtil
import app.databinding.ImageHeaderBinding
import com.bratemex.aol.R
import com.bratemex.aol.base.BaseActivity2

class ContentAlertDialog(val activity: BaseActivity2<*, *>) {

    lateinit var dialog:AlertDialog


    fun showDialog(dismissCallback: DismissCallback) {
        val layoutId = R.layout.alert_content_not_found
        val binding  = DataBindingUtil.inflate<ImageHeaderBinding>(activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater,layoutId , null, false)

        val builder = AlertDialog.Builder(activity)
        val alertView = binding.root

        builder.setView(alertView)
        builder.setCancelable(false)
        // The isInitialized check avoids reading the lateinit field before the first call, which
        // would throw.
        if (::dialog.isInitialized && dialog.isShowing) {
            dialog.dismiss()
        }
        dialog = builder.create()
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        dialog.setOnDismissListener(DismissListener(dismissCallback))
        if (dialog.isShowing) {
            dialog.dismiss()
        }


        dialog.show()
        binding.imageView.setOnClickListener {
            dialog.dismiss()
        }
    }

    interface DismissCallback
    {
        fun onDismiss()
    }

}
