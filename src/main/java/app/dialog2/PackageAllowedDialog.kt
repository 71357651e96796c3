/*
 * Shows a non-cancelable popup whose only wired control is a close icon. Tapping it reports
 * onConfirm to the stored callback and dismisses the popup. show is declared as an extension on
 * PackageAllowedDialog inside its own companion. A caller therefore needs the companion in scope,
 * for instance inside the class or within with(PackageAllowedDialog), and an instance to call it
 * on.
 */
package app.dialog2

import android.app.AlertDialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import androidx.databinding.DataBindingUtil
import com.bratemex.aol.R
import app.databinding.CloseIconBinding

class PackageAllowedDialog {
    interface PackageAllowedCallback{
        fun onConfirm(dialog:AlertDialog)
    }
    companion object{
        fun PackageAllowedDialog.show(context: Context,callback: PackageAllowedCallback){
            // The callback is stored on the receiver before anything is shown, because
            // PackageAllowedConfirmListener reads it at click time.
            this.packageAllowedDialogCallback = callback
            val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
            val layoutId = R.layout.package_allowed_popup
            val view = DataBindingUtil.inflate(inflater,layoutId,null,false) as CloseIconBinding
            val dialogBuilder = AlertDialog.Builder(context)
                .apply {
                    setView(view.root)
                    setCancelable(false)
                }
            val subscribeDialog = dialogBuilder.create()
            subscribeDialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            subscribeDialog.show()
            view.closeIcon.setOnClickListener(PackageAllowedConfirmListener(this,subscribeDialog))
        }
    }
    /**
     * This is lateinit, so reading it before show has assigned it throws
     * UninitializedPropertyAccessException.
     */
    lateinit var packageAllowedDialogCallback:PackageAllowedCallback
}
