/*
 * Inflates the data-bound email layout into a cancelable AlertDialog with a transparent window
 * background, then shows it. The close button dismisses the dialog. A tap on the content area goes
 * through EmailAlertClickListener to the caller's EmailSubmitListener.
 */
package app.alert.email

import android.app.AlertDialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import androidx.databinding.DataBindingUtil
import app.databinding.BaseEmailBinding
import com.bratemex.aol.R
import com.bratemex.aol.customview.NormalEditText

object EmailAlertDialog {


    @JvmStatic
    fun show(context: Context, submitListener: EmailSubmitListener) {
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        // A null parent with attachToParent false leaves the root free to be handed to the dialog
        // builder as its view.
        val  binding: BaseEmailBinding = DataBindingUtil.inflate(inflater, R.layout.alert_email_dialog, null, false)
        // Build AlertDialog
        val builder = AlertDialog.Builder(context)
        builder.setView(binding.root)
        builder.setCancelable(true)
        val alertDialog = builder.create()
        // The transparent window background means only the inflated layout's own drawing is
        // visible.
        alertDialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        // Set button click listeners
        alertDialog.show()
        binding.closeButton.setOnClickListener { alertDialog.dismiss() }
        binding.content.setOnClickListener(EmailAlertClickListener(submitListener,alertDialog,binding))
    }



    /**
     * The implementer receives the dialog, so it decides whether and when to dismiss it after
     * reading the email field.
     */
    interface EmailSubmitListener {
        fun onSubmit(dialog: AlertDialog, email: NormalEditText)
    }


}
