/*
 * Shows a one-message alert built from the alert_webcast_video_layout binding. The last dialog is
 * kept in a shared field, so a new call first dismisses one that is still showing.
 */
package app.ui.dialog

import android.app.AlertDialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import com.bratemex.aol.DataBinderMapperImpl
import app.databinding.BaseCloseBinding
import com.bratemex.aol.R

object AlertDialogHelper {
    @JvmField
    var dialog: AlertDialog? = null

    @JvmStatic
    fun showAlert(context: Context, message: String) {
        dialog?.let {
            if (it.isShowing) it.dismiss()
        }

        val layoutInflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        val layoutId = R.layout.alert_webcast_video_layout
        val mapper: DataBinderMapperImpl = DataBinderMapperImpl()
        val view = layoutInflater.inflate(layoutId, null, false)
        val binding = mapper.getDataBinder(null, view, layoutId) as BaseCloseBinding
        val builder = AlertDialog.Builder(context)
        builder.setView(binding.root)
        builder.setCancelable(true)
        dialog = builder.create()
        // The window background is made transparent before show, so only the inflated layout's own
        // drawing appears around the message.
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        binding.closeText.text = message
        binding.closeIcon.setOnClickListener(DialogDismissListener())

        dialog?.show()
    }
}
